/*
 * Binds chat_layout of a TXHistoryChatActivity to the HistoryChatLayout with that id in the source
 * view, and nulls it on unbind.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.ui.msg.custom.HistoryChatLayout;

public class TXHistoryChatActivity_ViewBinding implements Unbinder {
    public TXHistoryChatActivity target;

    public TXHistoryChatActivity_ViewBinding(TXHistoryChatActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a HistoryChatLayout.
        target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", HistoryChatLayout.class);
    }

    @Override
    public void unbind() {
        TXHistoryChatActivity target = this.target;
        if (target == null) {
            // A repeated call fails because the first unbind cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.chat_layout = null;
    }
}
