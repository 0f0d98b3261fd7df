// Stand-in for MessageListAdapter of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): one row per
// message, the avatar on the sender's side and the message in a bubble; custom messages are drawn by
// the list's IOnCustomMessageDrawListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Builds each row in code on every bind: the row is cleared, then an avatar and a Bubble are
 * added, bubble first for your own messages. The avatar comes from the MessageLayoutUI: right for
 * your own, left otherwise, and none when the resource is 0. It is 40 dp, so 120 px at density 3.
 * Custom messages go to the layout's draw listener when one is set; anything else shows getExtra
 * as text. Clicks report holder.getAdapterPosition(), and a long press is always consumed.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.Holder> {
    private final MessageLayoutUI layout;
    private ChatProvider provider;
    private MessageLayout.OnItemClickListener onItemClickListener;

    static class Holder extends RecyclerView.ViewHolder {
        final LinearLayout row;

        Holder(LinearLayout row) {
            super(row);
            this.row = row;
        }
    }

    /** The bubble of one message. */
    static class Bubble extends FrameLayout implements ICustomMessageViewGroup {
        Bubble(Context context) {
            super(context);
        }

        @Override
        public void addMessageItemView(View view) {
            removeAllViews();
            addView(view);
        }
    }

    public MessageListAdapter(MessageLayoutUI layout) {
        this.layout = layout;
    }

    public void setDataSource(ChatProvider provider) {
        this.provider = provider;
        provider.setAdapter(this);
    }

    public MessageInfo getItem(int position) {
        return provider.getDataSource().get(position);
    }

    void remove(MessageInfo info) {
        if (provider != null) provider.remove(info);
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return provider == null ? 0 : provider.getDataSource().size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MessageInfo info = getItem(position);
        Context context = holder.row.getContext();
        holder.row.removeAllViews();
        holder.row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);

        ImageView avatar = new ImageView(context);
        int avatarRes = info.isSelf() ? layout.getRightAvatar() : layout.getAvatar();
        if (avatarRes != 0) avatar.setImageResource(avatarRes);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));

        Bubble bubble = new Bubble(context);
        if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && layout.getOnCustomMessageDrawListener() != null) {
            layout.getOnCustomMessageDrawListener().onDraw(bubble, info);
        } else {
            TextView text = new TextView(context);
            text.setText(String.valueOf(info.getExtra()));
            text.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onTextClick(v, holder.getAdapterPosition(), info);
            });
            bubble.addMessageItemView(text);
        }
        avatar.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
        });
        bubble.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
            return true;
        });
        if (info.isSelf()) {
            holder.row.addView(bubble);
            holder.row.addView(avatar);
        } else {
            holder.row.addView(avatar);
            holder.row.addView(bubble);
        }
    }
}
