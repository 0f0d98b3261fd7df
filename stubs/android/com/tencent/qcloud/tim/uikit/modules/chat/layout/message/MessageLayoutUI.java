// Stand-in for MessageLayoutUI of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the look of a chat
// list: the avatars of the other side (left) and of this account (right), and the drawer of custom
// messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;

public class MessageLayoutUI extends RecyclerView {
    private int avatar;
    private int rightAvatar;
    private IOnCustomMessageDrawListener customMessageDrawListener;

    public MessageLayoutUI(Context context) {
        super(context);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int resId) {
        avatar = resId;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public int getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(int resId) {
        rightAvatar = resId;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return customMessageDrawListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customMessageDrawListener = listener;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }
}
