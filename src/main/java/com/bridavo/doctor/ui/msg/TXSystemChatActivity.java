/*
 * Shows system messages as a read-only chat screen for the fixed conversation id administrator,
 * with the title and input bars hidden. History comes from the app's own server API in pages of 10
 * rather than from the IM message store. The chat layout calls back onMessage, which passes its
 * message argument to loadHistoryMessages, and each converted page goes back to the layout through
 * addHistoryDataMessages. initData also marks the IM conversation read and sets the open
 * conversation id in two static fields that onDestroy clears. Tapping certain message texts opens
 * the settings screen or an order detail screen.
 */
package com.bridavo.doctor.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jupin.yishibang.doctor.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.event.ConversationTypeBean;
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent;
import com.bridavo.doctor.ui.doctorhelp.fragment.YsbConversationFragment;
import com.bridavo.doctor.ui.huizhen.HuiZhenDetailActivity;
import com.bridavo.doctor.ui.main.fragment.MessageFragment;
import com.bridavo.doctor.ui.morder.MorderDetailActivity;
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw;
import com.bridavo.doctor.ui.msg.custom.SystemChatLayout;
import com.bridavo.doctor.ui.setup.SetupActivity;

import app.util.ActivityNavigator;
import app.doctor.core.model.PageData;
import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.chat.callback.MessageListener;
import app.doctor.core.ui.msg.im.MessageConverter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class TXSystemChatActivity extends BaseActivity implements MessageListener {
    /**
     * 操作类
     */
    public SystemChatLayout chatLayout;

    /**
     * 聊天基础信息类
     */
    public ChatInfo chatInfo;
    /**
     * 1-based number of the last page requested; each load with a message raises it, and a null
     * response lowers it again.
     */
    public int pageNo = 1;
    /**
     * Set from the server's page counters and never reset, so once it is true every later load
     * returns no messages, even a request for page 1.
     */
    public boolean isLastPage;

    public static void start(Activity context) {
        startIntent(context, new Intent(context, TXSystemChatActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_tx_local_chat;
    }

    /**
     * A null message starts over at page 1, and any other message moves on to the next page. The
     * layout always receives a call to addHistoryDataMessages, with null when there is nothing to
     * add.
     */
    public final void loadHistoryMessages(MessageInfo lastMessage) {
        if (isLastPage) {
            chatLayout.addHistoryDataMessages(null);
            return;
        }

        if (lastMessage == null) {
            pageNo = 1;
        } else {
            pageNo++;
        }

        HashMap<String, Object> param = new HashMap<>();
        param.put("userID", "administrator");
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);

        ApiFactory.getDoctorApi().imSysMsgList(param).enqueue(new ApiCallback<PageData<HistoryMessageBean>>(this.getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<PageData<HistoryMessageBean>> resp) {
                // A null response steps pageNo back, so the next request asks for the same page
                // again instead of skipping it.
                if (resp == null) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    chatLayout.addHistoryDataMessages(null);
                    return;
                }

                PageData<HistoryMessageBean> data = resp.getData();
                // Example: current 3 of 3 pages marks the last page, so the next scroll returns at
                // once without a request.
                isLastPage = data.getCurrent() >= data.getPages();
                ArrayList<MessageInfo> list = MessageConverter.convert(data.getRecords());
                chatLayout.addHistoryDataMessages(list);
            }
        });
    }

    @Override
    public void onMessage(MessageInfo lastMessage) {
        loadHistoryMessages(lastMessage);
    }

    @Override
    public void initData() {
        adjustContent();
        chatInfo = new ChatInfo();
        // 设置聊天类型
        chatInfo.setType(1);
        // 设置聊天会话 id
        //单聊是对方的id  群聊是群的id
        chatInfo.setId("administrator");
        // 设置聊天会话名称
        //单聊是对方的昵称 群聊是群名字
        chatInfo.setChatName("系统消息");

        chatLayout = findViewById(R.id.chat_layout);
        // 初始化聊天面板
        chatLayout.initDefault();
        chatLayout.setOnLoadCustomMsgListener(this);
        //会话界面标题栏
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.getInputLayout().setVisibility(View.GONE);
        // 传入 ChatInfo 类型 的聊天基本信息
        chatLayout.setChatInfo(chatInfo);
        chatLayout.setRoll(3);
        // These static ids tell the message lists which conversation is open. Both are reset in
        // onDestroy.
        MessageFragment.currentConversationId = chatInfo.getId();
        YsbConversationFragment.currentChatId = chatInfo.getId();
        showTitle("系统消息");
        CustomMessageDraw emptyOrderMessageDraw = new CustomMessageDraw(this);
        //自定义消息
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(emptyOrderMessageDraw);
        // Marks the C2C conversation with administrator as read. On success, an event with its
        // type and id is posted so listeners can refresh its unread count; errors are ignored.
        final TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, chatInfo.getId());
        conversation.setReadMessage(null, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new ConversationRefreshUnreadEvent(new ConversationTypeBean(TIMConversationType.C2C, chatInfo.getId())));
            }
        });
        // The click listener is attached only when the message list already has an adapter.
        MessageListAdapter adapter = (MessageListAdapter) chatLayout.getMessageLayout().getAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onTextClick(View v, int position, MessageInfo messageInfo) {
                    if (!(v instanceof TextView)) {
                        return;
                    }
                    String content = ((TextView) v).getText().toString();
                    // Each check below runs on its own, so text containing several of the phrases
                    // triggers every matching action.
                    if (content.contains("实名认证未审核通过")) {
                        //跳转实名认证页面
                        ActivityNavigator.startActivity(SetupActivity.class);
                    }
                    if (content.contains("的订单：M")) {
                        // '的订单：' is four characters, so start lands on the M, and the order number
                        // is the 20 characters from there. For example, if the phrase begins at
                        // index 10, the number spans indices 14 to 33.
                        int start = content.indexOf("的订单：M") + 4;
                        String orderNo = content.substring(start, start + 20);
                        MorderDetailActivity.start(TXSystemChatActivity.this, null, orderNo);
                    }
                    if (content.contains("您有一条新的【远程会诊】订单")) {
                        // '订单：' is three characters, so start lands on the A, and the next 17
                        // characters are used as the consultation order number.
                        int start = content.indexOf("订单：A") + 3;
                        String orderNo = content.substring(start, start + 17);
                        HuiZhenDetailActivity.Companion.start(TXSystemChatActivity.this, orderNo);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the open chat ids so this conversation is no longer treated as the one on screen.
        MessageFragment.currentConversationId = "";
        YsbConversationFragment.currentChatId = "";
    }
}
