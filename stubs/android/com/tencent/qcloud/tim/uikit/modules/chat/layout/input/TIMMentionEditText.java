// Stand-in for TIMMentionEditText of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the message box,
// which tells its listener when "@" is typed (to pick a group member).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {
    private OnMentionInputListener listener;

    public interface OnMentionInputListener {
        void onMentionCharacterInput(String tag);
    }

    public TIMMentionEditText(Context context) {
        super(context);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null && count == 1 && s.charAt(start) == '@') listener.onMentionCharacterInput("@");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.listener = listener;
    }
}
