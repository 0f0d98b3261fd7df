// Stand-in for MessageLayout of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the scrolling list of
// a chat's messages; scrolling to its top asks for older ones; a message's menu copies it, keeps its
// text as a common phrase or removes it.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

public class MessageLayout extends MessageLayoutUI {
    private Runnable loadMore;
    private AddPhraseHandler addPhrase;

    /** Keeps a message's text as a common phrase. */
    public interface AddPhraseHandler {
        void addPhrase(String text);
    }

    /** Taps on a message row; each does nothing until overridden. */
    public abstract static class OnItemClickListener {
        public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
        }

        public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        }

        public void onTextClick(View view, int position, MessageInfo messageInfo) {
        }
    }

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageListAdapter(this));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy < 0 && !view.canScrollVertically(-1) && loadMore != null) loadMore.run();
            }
        });
    }

    /** What to run when the list is scrolled to its top (load the older messages). */
    public void setLoadMoreHandler(Runnable loadMore) {
        this.loadMore = loadMore;
    }

    public void setAddPhraseHandler(AddPhraseHandler addPhrase) {
        this.addPhrase = addPhrase;
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) scrollToPosition(getAdapter().getItemCount() - 1);
    }

    public void showItemPopMenu(int position, MessageInfo info, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            menu.getMenu().add(0, 1, 0, "复制");
            if (addPhrase != null) menu.getMenu().add(0, 3, 1, "添加常用语");
        }
        menu.getMenu().add(0, 2, 2, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) SoftKeyBoardUtil.copy(getContext(), String.valueOf(info.getExtra()));
            else if (item.getItemId() == 3) addPhrase.addPhrase(String.valueOf(info.getExtra()));
            else ((MessageListAdapter) getAdapter()).remove(info);
            return true;
        });
        menu.show();
    }
}
