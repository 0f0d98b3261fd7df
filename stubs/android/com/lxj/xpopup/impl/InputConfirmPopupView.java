// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.jupin.yishibang.doctor.R;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * A confirm popup with an input (et_input in the bound layout): the input shows the given text and
 * hint, and confirm hands what was typed to the listener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    private CharSequence inputContent;
    private CharSequence hint;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint,
                                          OnInputConfirmListener listener, OnCancelListener cancelListener) {
        this.inputContent = inputContent;
        this.hint = hint;
        setListener(() -> {
            if (listener != null) {
                EditText input = getEditText();
                listener.onConfirm(input != null ? input.getText().toString() : "");
            }
        }, cancelListener);
        return this;
    }

    public EditText getEditText() {
        return getPopupImplView().findViewById(R.id.et_input);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText input = getEditText();
        if (input != null) {
            input.setHint(hint);
            if (inputContent != null) {
                input.setText(inputContent);
            }
        }
    }
}
