// Stand-in for ChatLayout of the app's TUIKit fork (com.tencent.qcloud.tim.uikit), which no package
// provides: a chat screen's body (title, message list, input), showing one conversation of the IM SDK
// stand-in: its history, the messages sent from here and the new ones that arrive while it is open.
// The app's chat layouts extend it and may load their history from the app's server instead.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.AbsChatLayoutListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private TitleBarLayout titleBar;
    private MessageLayout messageLayout;
    private InputLayout inputLayout;
    private final ChatManagerKit chatManager = new ChatManagerKit();
    private ChatProvider provider;
    private AbsChatLayoutListener chatLayoutListener;
    private int roll;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the title, the message list and the input area (once). */
    public void initDefault() {
        if (titleBar != null) return;
        titleBar = new TitleBarLayout(getContext());
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(getContext());
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(getContext());
        inputLayout.setChatLayout(this);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout.setLoadMoreHandler(this::loadMessages);
        messageLayout.setAddPhraseHandler(text -> {
            if (chatLayoutListener != null) chatLayoutListener.onAddCommonPhrase(text);
        });
    }

    /** Gets the text of a message the doctor keeps as a common phrase (from the message menu). */
    public void setAbsChatLayoutListener(AbsChatLayoutListener listener) {
        chatLayoutListener = listener;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    /** The viewer's role in this chat, as the screen gives it. */
    public int getRoll() {
        return roll;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }

    /** Shows the conversation: its title and latest messages, then each new one. */
    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.setTitle(chatInfo.getChatName());
        chatManager.setCurrentChatInfo(chatInfo);
        setDataProvider(chatManager.getCurrentProvider());
        chatManager.listen(true);
        loadChatMessages(null);
    }

    public ChatInfo getChatInfo() {
        return chatManager.getCurrentChatInfo();
    }

    public void setDataProvider(ChatProvider provider) {
        this.provider = provider;
        ((MessageListAdapter) messageLayout.getAdapter()).setDataSource(provider);
    }

    /** Loads the messages before lastMessage (the latest ones when null). */
    public void loadChatMessages(MessageInfo lastMessage) {
        loadChatMessages(lastMessage, null);
    }

    public void loadChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack) {
        chatManager.loadChatMessages(lastMessage, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (lastMessage == null) scrollToEnd();
                if (callBack != null) callBack.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callBack != null) callBack.onError(module, errCode, errMsg);
            }
        });
    }

    /** Loads the messages older than the first one shown. */
    public void loadMessages() {
        List<MessageInfo> shown = provider == null ? null : provider.getDataSource();
        loadChatMessages(shown == null || shown.isEmpty() ? null : shown.get(0));
    }

    /** Adds a page of older messages (from the app's server) in front; null: there are no more. */
    public void addHistoryDataMessages(ArrayList<MessageInfo> messages) {
        if (provider != null) provider.addMessageInfoList(messages, true);
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        chatManager.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public void scrollToEnd() {
        if (messageLayout != null) messageLayout.scrollToEnd();
    }

    @Override
    protected void onDetachedFromWindow() {
        chatManager.listen(false);
        super.onDetachedFromWindow();
    }
}
