/*
 * Shows the stored messages of one group conversation without an input bar. start passes the group
 * id and order number as extras, and initData reads them back and builds a ChatInfo.
 * initChatLayout then configures the chat layout with that info and hides its title bar and input.
 * Custom messages go through a CustomMessageDraw whose onDelete callback opens the inquiry sheet
 * detail screen.
 */
package com.bridavo.doctor.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.jupin.yishibang.doctor.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.ui.inquiry.InquirySheetDetailActivity;
import com.bridavo.doctor.ui.inquiry.InquiryType;
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw;
import com.bridavo.doctor.ui.msg.custom.HistoryChatLayout;

import app.chat.callback.CommentCallbackAdapter;

public class TXHistoryChatActivity extends BaseActivity {

    @BindView(R.id.chat_layout)
    public HistoryChatLayout chat_layout;
    public ChatInfo chatInfo;
    public String orderNo;

    /**
     * The extra keys KeyGroupId and orderNo must match the ones read in initData.
     */
    public static void start(Activity context, String groupId, String orderNo) {
        Intent intent = new Intent(context, TXHistoryChatActivity.class);
        intent.putExtra("KeyGroupId", groupId);
        intent.putExtra("orderNo", orderNo);
        startIntent(context, intent);
    }

    /**
     * The string given to onDelete becomes the second argument of
     * InquirySheetDetailActivity.start, together with InquiryType.None and an empty last argument.
     */
    public CommentCallbackAdapter inquiryListener = new CommentCallbackAdapter() {
        @Override
        public void onDelete(String data) {
            InquirySheetDetailActivity.start(TXHistoryChatActivity.this, data, InquiryType.None, "");
        }
    };

    @Override
    public void initData() {
        adjustContent();
        showTitle("历史记录");
        String groupId = getIntent().getStringExtra("KeyGroupId");
        orderNo = getIntent().getStringExtra("orderNo");
        chatInfo = new ChatInfo();
        // group conversation
        chatInfo.setType(2);
        chatInfo.setId(groupId);
        // Runs only after chatInfo is filled, since initChatLayout hands it to the layout.
        initChatLayout();
    }

    public final void initChatLayout() {
        chat_layout.initDefault();
        chat_layout.setChatInfo(chatInfo);
        chat_layout.setRoll(2);
        chat_layout.getTitleBar().setVisibility(View.GONE);
        // With the input layout gone, no message can be typed on this screen.
        chat_layout.getInputLayout().setVisibility(View.GONE);

        MessageLayoutUI layout = chat_layout.getMessageLayout();
        CustomMessageDraw customMessageDraw = new CustomMessageDraw(this);
        customMessageDraw.setListener(inquiryListener);
        layout.setOnCustomMessageDrawListener(customMessageDraw);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tx_history_chat;
    }
}
