/*
 * Layout that shows a group's past messages from the doctor API rather than from the chat SDK, in
 * pages of 30. setChatInfo points the shared HistoryGroupChatManagerKit at a GroupInfo copy of the
 * chat and loads the first page. Every later loadChatMessages call fetches the next page.
 * Converted pages are added to the manager's current provider, which is bound to this layout on
 * the first append, while pageNo and noMoreHistory carry paging state between requests.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.jupin.yishibang.doctor.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.HistoryGroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;

import app.doctor.core.model.PageData;
import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.doctor.core.ui.msg.im.MessageConverter;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryChatLayout extends ChatLayout {
    public HistoryGroupChatManagerKit chatManager;
    /**
     * Fetched from chatManager on the first append and reused afterwards.
     */
    public ChatProvider provider;

    /**
     * Set only when the context is a BaseActivity; its lifecycle is handed to the API callback.
     */
    public BaseActivity activity;
    public int pageNo = 1;
    public ChatInfo chatInfo;
    public boolean noMoreHistory;

    public HistoryChatLayout(Context context) {
        super(context);
    }

    public HistoryChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDefault() {
        super.initDefault();

        Context context = this.getContext();
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        // setChatInfo must run before any load, because chatInfo and chatManager, which loading
        // uses, are set here.
        this.chatInfo = chatInfo;
        String[] types = {"receive_diagnosis"};
        ChatProvider.addCustomMsgFilter(types);

        MessageLayoutUI messageLayout = this.getMessageLayout();
        messageLayout.setAvatar(R.drawable.ic_default_head_corners);
        messageLayout.setRightAvatar(R.drawable.ic_default_doctor);

        // The manager is a singleton, so the GroupInfo set here becomes the current chat for
        // everything that uses it.
        chatManager = HistoryGroupChatManagerKit.getInstance();
        ChatInfo groupInfo = new GroupInfo();
        groupInfo.setId(chatInfo.getId());
        groupInfo.setChatName(chatInfo.getChatName());
        chatManager.setCurrentChatInfo(groupInfo);

        // A null lastMessage makes this a first-page load.
        loadChatMessages(null);

    }


    @Override
    public void loadChatMessages(MessageInfo lastMessage) {
        loadHistoryPage(lastMessage);
    }


    /**
     * On the first call, the provider is fetched, filled and then bound with setDataProvider;
     * later calls only add to it. Exceptions are printed, not thrown.
     */
    public void appendMessages(ArrayList<MessageInfo> messages) {
        try {
            if (this.provider == null) {
                this.provider = this.chatManager.getCurrentProvider();
                this.provider.addMessageInfoList(messages, false);
                this.setDataProvider(this.provider);
            } else {
                this.provider.addMessageInfoList(messages, false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void loadHistoryPage(MessageInfo lastMessage) {
        // Once the last page has been seen, no request is made until the next first load.
        // appendMessages(null) ends the load without new data.
        if (lastMessage == null) this.noMoreHistory = false;
        if (this.noMoreHistory) {
            this.appendMessages(null);
        } else {
            // 没有上一条消息时从第一页开始加载
            if (lastMessage == null) {
                this.pageNo = 1;
            } else {
                ++this.pageNo;
            }

            HashMap params = new HashMap();
            params.put("groupID", this.chatInfo.getId());
            params.put("pageNo", this.pageNo);
            params.put("pageSize", 30);
            // With no activity, the callback gets a null lifecycle.
            ApiFactory.getDoctorApi().imMsgList(params).enqueue(new ApiCallback<PageData<HistoryMessageBean>>(activity != null ? activity.getLifecycle() : null) {
                @Override
                public void onSuccess(BaseResponse<PageData<HistoryMessageBean>> response) {
                    if (response == null) {
                        // A null response rolls pageNo back so the next load asks for the same
                        // page again. For example, a failed page 3 returns pageNo to 2, and the
                        // retry increments it to 3. Page 1 is never lowered.
                        if (HistoryChatLayout.this.pageNo > 1) {
                            --HistoryChatLayout.this.pageNo;
                        }

                        HistoryChatLayout.this.appendMessages(null);
                    } else {
                        PageData<HistoryMessageBean> page = response.getData();
                        // Marks the end when the current page is not below the page count. Current
                        // 2 of 2 pages sets it; current 1 of 3 does not.
                        HistoryChatLayout.this.noMoreHistory = !(page.getCurrent() < page.getPages());
                        ArrayList<MessageInfo> messages = MessageConverter.convert(page.getRecords());
                        HistoryChatLayout.this.appendMessages(messages);
                    }

                }
            });
        }
    }

}
