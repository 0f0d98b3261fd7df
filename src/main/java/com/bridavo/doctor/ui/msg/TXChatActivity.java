/*
 * A doctor's chat screen for one consultation order in a group chat. It loads the order by its
 * number, then sets up the chat layout, and then branches on the order's status. A waiting order
 * is accepted and reloaded. An in-process order gets input actions and a per-minute countdown. Any
 * other status shows a finished label. Voice calls, phone callbacks, finishing the order and
 * remote "cmd" messages all report to the backend through ApiFactory calls, and the askOrder field
 * that each of them reads is filled only after loadOrderDetail succeeds. onResume/onPause and
 * initData/onDestroy write or clear the current group id in static fields that other classes can
 * read.
 */
package com.bridavo.doctor.ui.msg;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jupin.yishibang.doctor.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsCustomChatInput;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.CustomTIMAdvancedMsgListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean;
import com.bridavo.doctor.bean.event.ConversationTypeBean;
import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.event.ask.NewAskEvent;
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent;
import com.bridavo.doctor.bean.main.DiagnosisType;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.bean.msg.CommentMsgInfo;
import com.bridavo.doctor.bean.msg.VideoNotifyStatus;
import com.bridavo.doctor.bean.org.OrgInfoBean;
import com.bridavo.doctor.bean.patient.PatientInfo;
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo;
import com.bridavo.doctor.consts.OrderTypeConst;
import com.bridavo.doctor.ui.diagnosis.ChatReportActivity;
import com.bridavo.doctor.ui.emr.EmrForAskActivity;
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateListActivity;
import com.bridavo.doctor.ui.inquiry.InquirySheetDetailActivity;
import com.bridavo.doctor.ui.inquiry.InquirySheetMannerActivity;
import com.bridavo.doctor.ui.inquiry.InquiryType;
import com.bridavo.doctor.ui.main.fragment.MessageFragment;
import com.bridavo.doctor.ui.msg.custom.AskChatLayout;
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw;
import com.bridavo.doctor.ui.msg.dialog.ChangePhoneConfirmPopupView;
import com.bridavo.doctor.ui.msg.dialog.PhoneConfirmPopupView;
import com.bridavo.doctor.ui.patient.PatientInfoActivity;
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity;
import com.bridavo.doctor.widget.CommentBottomDialog;
import com.bridavo.doctor.widget.HMsgSwitcher;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;
import app.doctor.core.AppInitializer;
import app.config.AppConfig;
import app.doctor.core.event.AppEvent;
import app.chat.callback.CommentCallbackAdapter;
import app.followup.FollowUpCache;
import app.doctor.core.net.ApiCallback;
import app.api.ApiFactory;
import app.util.AgeUtils;
import app.util.CalendarUtils;
import app.util.LogUtils;
import app.util.NumberUtils2;
import app.doctor.core.util.PermissionTipUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * tx窗口
 * 医生问诊聊天界面
 */
public class TXChatActivity extends BaseActivity implements CustomTIMAdvancedMsgListener {

    /**
     * Intent extra keys read back in initData. launch writes all three: the start flag, the order
     * number and the group id used as the chat id.
     */
    public static final String KEY_IS_START_DIAGNOSIS = "is_start_diagnosis";
    public static final String KEY_ORDER_NO = "keyOrderNo";
    public static final String KEY_GROUP_ID = "KeyGroupId";

    @BindView(R.id.tv_diagnosis_history)
    public TextView tv_diagnosis_history;// 问诊历史
    @BindView(R.id.tv_diagnosis_going)
    public TextView tv_diagnosis_going;
    @BindView(R.id.tv_diagnosis_doc)
    public TextView tv_diagnosis_doc;
    @BindView(R.id.ll_top_layout)
    public LinearLayout ll_top_layout;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;// 倒计时
    @BindView(R.id.chat_layout)
    public AskChatLayout chat_layout;
    @BindView(R.id.rl_container)
    public RelativeLayout rl_container;

    /**
     * Group conversation descriptor built in initData from the intent. Its order id is filled in
     * later from the loaded order.
     */
    public ChatInfo chatInfo;
    /**
     * The only tab currently marked activated; selectTab keeps it in step with the views.
     */
    public TextView selectedTab;

    public HMsgSwitcher newDiagnosisSwitcher;
    /**
     * Order number taken from the intent. Order loads, accepting the order and opening doctor
     * advice use it, not askOrder's copy.
     */
    public String orderNo;
    /**
     * Order detail from the last successful loadOrderDetail. It stays null until then, which is
     * why most actions check it first and show a toast when it is missing.
     */
    public AskOrderListBean askOrder;
    /**
     * Built only once by showPhoneConfirmPopup. Later calls reuse it with the orderNo and phone
     * captured the first time.
     */
    public BasePopupView popupView;

    /**
     * Set from the intent flag and cleared after the welcome message is sent in setupChatLayout,
     * so repeated order loads don't send it again.
     */
    public boolean startDiagnosisOnOpen;
    /**
     * Listener for the call engine, registered in setupChatLayout and removed in onDestroy. Only
     * entry, end, reject, no-answer and busy events act on the order; the rest only log.
     */
    public final TRTCAVCallListener callListener = new TRTCAVCallListener() {
        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            LogUtils.logInfo("SONG", "IM call listener--onInvited:");
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
            LogUtils.logInfo("SONG", "IM call listener--onGroupCallInviteeListUpdate:");
        }

        // When the other party joins the call, the backend is told the call is connected. Nothing
        // is sent if no order is loaded.
        @Override
        public void onUserEnter(String userId) {
            LogUtils.logInfo("SONG", "IM call listener--onUserEnter:" + userId);
            if (askOrder == null) return;
            notifyVideoStatus(askOrder.getOrderId(), VideoNotifyStatus.CONNECTED);
        }

        @Override
        public void onUserLeave(String userId) {
            LogUtils.logInfo("SONG", "IM call listener--onUserLeave:" + userId);
        }

        // Reject, no answer and a busy line all cancel the video call on the backend through
        // closeOrder.
        @Override
        public void onReject(String userId) {
            closeOrder();
            LogUtils.logInfo("SONG", "IM call listener--onReject:" + userId);
        }

        @Override
        public void onNoResp(String userId) {
            closeOrder();
            LogUtils.logInfo("SONG", "IM call listener--onNoResp:" + userId);
        }

        @Override
        public void onLineBusy(String userId) {
            closeOrder();
            LogUtils.logInfo("SONG", "IM call listener--onLineBusy:" + userId);
        }

        @Override
        public void onCallingCancel() {
            LogUtils.logInfo("SONG", "IM call listener--onCallingCancel");
        }

        @Override
        public void onCallingTimeout() {
            LogUtils.logInfo("SONG", "IM call listener--onCallingTimeout");
        }

        // Tells the backend the call has ended, keyed by the loaded order's id.
        @Override
        public void onCallEnd() {
            LogUtils.logInfo("SONG", "IM call listener--onCallEnd");
            if (askOrder == null) return;
            notifyVideoStatus(askOrder.getOrderId(), VideoNotifyStatus.END_CALL);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            LogUtils.logInfo("SONG", "IM call listener--onError:" + errorMsg);
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            LogUtils.logInfo("SONG", "IM call listener--onUserVoiceVolume");
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            LogUtils.logInfo("SONG", "IM call listener--onUserVideoAvailable：" + userId + "," + isVideoAvailable);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
            LogUtils.logInfo("SONG", "IM call listener--onUserVideoAvailable：" + userId + "," + isVideoAvailable);
        }
    };
    /**
     * Main-thread handler that runs only the countdown runnable. Every
     * removeCallbacksAndMessages(null) on it stops the countdown.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by calcExpireMinutes, which stores the computed remaining value here, and the
     * countdown runnable, which decrements it once per minute.
     */
    public int remainingSeconds = 0;// 结束倒计时

    /**
     * Callbacks from custom-drawn messages. onCancel opens the history chat, onDelete opens the
     * inquiry sheet with the given id in cite mode, onCommentClick shows the comment read-only
     * with the current doctor's details. Both onCancel and onDelete read askOrder.
     */
    public CommentCallbackAdapter chatInputListener = new CommentCallbackAdapter() {
        @Override
        public void onCancel() {
            TXHistoryChatActivity.start(TXChatActivity.this, chatInfo.getId(), askOrder.getOrderNo());
        }

        @Override
        public void onReplyTo(String id) {
        }

        @Override
        public void onDelete(String id) {
            InquirySheetDetailActivity.start(TXChatActivity.this, id, InquiryType.Cite, askOrder.getOrderNo());
        }

        @Override
        public void onCommentClick(CommentMsgInfo commentMsgInfo) {
            CommentBottomDialog dialog = new CommentBottomDialog(TXChatActivity.this);
            UserBean userBean = AppInitializer.getUserInfo();
            dialog.setDoctorInfo(userBean.getRealName(), userBean.getTitleName(), userBean.getDocPhoto());
            dialog.setEditable(false);
            dialog.setCommentInfo(commentMsgInfo);
            dialog.show();
        }
    };

    /**
     * Entry point for other screens. isDiagnosis is passed as the start flag that makes
     * setupChatLayout send the welcome message.
     */
    public static void launch(Activity activity, String orderNo, String groupId,
                              boolean isDiagnosis) {
        Intent intent = new Intent(activity, TXChatActivity.class);
        intent.putExtra(KEY_IS_START_DIAGNOSIS, isDiagnosis);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        intent.putExtra(KEY_GROUP_ID, groupId);
        startIntent(activity, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tx_chat;
    }

    /**
     * 点击事件
     */
    @OnClick({2131362402, R.id.tv_diagnosis_going, R.id.tv_diagnosis_history, R.id.tv_diagnosis_doc, R.id.tv_history_msg})
    public void doClick(View view) {
        // The doctor-info, history and history-message cases each need a loaded order and show a
        // "consultation ended" toast without one. Clicks on other bound ids fall through with no
        // action.
        switch (view.getId()) {
            case R.id.tv_diagnosis_doc:
                if (askOrder != null) {
                    PatientInfoActivity.launch(TXChatActivity.this, NumberUtils2.toLongOrZero(askOrder.getPatientId()), false);
                } else {
                    ToastUtils.showShort("问诊已结束");
                }
                break;
            case R.id.tv_diagnosis_history:
                if (askOrder != null) {
                    DiagnosisHistoryActivity.launch(TXChatActivity.this, NumberUtils2.toLongOrZero(askOrder.getPatientId()));
                } else {
                    ToastUtils.showShort("问诊已结束");
                }
                break;
            case R.id.tv_history_msg:
                if (askOrder != null) {
                    TXHistoryChatActivity.start(this, chatInfo.getId(), askOrder.getOrderNo());
                } else {
                    ToastUtils.showShort("问诊已结束");
                }
                break;
        }
    }

    private void openReportPage(String orderNo, View view) {
        ChatReportActivity.Companion.start(this, orderNo);
    }

    /**
     * Callback from requestVideoCallPermissions. When both permissions are granted and the order
     * is in process, the backend is notified first; the call itself starts later in
     * fetchRemainingTime.
     */
    private void onCallPermissionResult(boolean allGrant, List<String> grantedList, List<String> isNeverAskList, List<String> deniedList) {
        if (allGrant) {
            // 接通电话，直接发送通知给后台
            if (askOrder == null) {
                ToastUtils.showShort("订单信息不存在");
                return;
            }

            // Orders in any status other than in-process are silently ignored here, so no call is
            // started.
            if (askOrder.getSheetStatus() == OrderTypeConst.IN_PROCESS.getValue()) {
                notifyVideoStatus(askOrder.getOrderId(), VideoNotifyStatus.CALL);
            }
        } else {
            // Only one denial tip is shown; the camera tip wins when both permissions are refused.
            if (deniedList.contains(Manifest.permission.CAMERA)) {
                PermissionTipUtils.instance.showCameraDeniedTip(null);
            } else if (deniedList.contains(Manifest.permission.RECORD_AUDIO)) {
                PermissionTipUtils.instance.showRecordAudioDeniedTip(null);
            }
        }
    }

    /**
     * Deactivates the previous tab before activating the new one, so at most one tab is ever
     * activated. A null view leaves the selection unchanged.
     */
    public final void selectTab(TextView textView) {
        if (textView == null) return;
        if (selectedTab != null) {
            selectedTab.setActivated(false);
        }
        textView.setActivated(true);
        selectedTab = textView;
    }

    /**
     * Last step of the video-call chain. It asks the backend how many seconds remain for this
     * order and starts the call to the patient's IM name with that limit. It also closes the
     * loading dialog that notifyVideoStatus left open.
     */
    public void fetchRemainingTime(long orderNo) {
        ApiFactory.getDoctorApi().getVideoDuration(orderNo)
                .enqueue(new ApiCallback<String>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        dismissDialog();
                        if (response == null) return;
                        // The response data is a number in text form, e.g. "600" starts a call
                        // limited to 600 seconds. Zero or a negative value stops with a "not
                        // enough time left" toast.
                        int secondsLeft = NumberUtils2.parseIntOrZero(response.getData());
                        if (secondsLeft <= 0) {
                            ToastUtils.showShort("剩余时长不够");
                        } else {
                            if (askOrder != null) {
                                String id = askOrder.getUserImName();
                                chat_layout.startVideoCall(id, secondsLeft);
                            }
                        }
                    }
                });
    }

    /**
     * First popup of the phone callback path. Confirm dials through callPhoneNumber with the given
     * phone; cancel opens the change-number popup instead.
     */
    public final void showPhoneConfirmPopup(String orderNo, String phone) {
        // The popup is anchored on the current top activity and created once, so its listeners
        // keep the arguments of the first call.
        if (popupView == null) {
            popupView = new XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).asCustom(new PhoneConfirmPopupView(this, phone, new PhoneConfirmPopupView.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    callPhoneNumber(orderNo, phone);
                }

                /**
                 * 点击取消按钮
                 */
                @Override
                public void onCancel() {
                    showChangePhonePopup(orderNo, phone);
                }
            }));
        }
        popupView.show();
    }

    /**
     * Asks for camera and microphone together; the result goes to onCallPermissionResult.
     */
    public final void requestVideoCallPermissions() {
        PermissionUtils.permission(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .callback((allGrant, grantedList, isNeverAskList, deniedList) -> onCallPermissionResult(allGrant, grantedList, isNeverAskList, deniedList))
                .request();
    }

    /**
     * Local end of a consultation, reached from finishOrder or an "end_diagnosis" message. It
     * stops the countdown, hides input and the top bar, shows the finished label and then
     * broadcasts an app event.
     */
    public final void endConsultation() {
        handler.removeCallbacksAndMessages(null);
        chat_layout.getInputLayout().setVisibility(View.GONE);
        tv_end_time.setText("本次问诊已完成");
        ll_top_layout.setVisibility(View.GONE);
        AppEvent event = new AppEvent(32);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Registers the chosen phone for this order with the backend, then dials the number the
     * backend returns in its data. Dialing happens only after CALL_PHONE is granted; otherwise a
     * denial tip is shown.
     */
    public final void callPhoneNumber(String orderNo, String phone) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("doctorBuildPhone", phone);
        ApiFactory.getDoctorApi().confirmPhoneNo(params).enqueue(new ApiCallback<String>(getLifecycle()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                dismissDialog();
                if (response == null) return;
                try {
                    // The dialed number comes from the response data, not from the phone argument.
                    String data = response.getData();
                    PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                            .callback((allGrant, grantedList, isNeverAskList, deniedList) -> {
                                if (allGrant) {
                                    PhoneUtils.dial(data);
                                } else {
                                    PermissionTipUtils.instance.showCallPhoneDeniedTip(null);
                                }
                            })
                            .request();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Opens recipe creation with the patient id, a fixed source label and the order number as
     * source number.
     */
    public final void openRecipe(AskOrderListBean askOrder) {
        OrgInfoBean orgInfoBean = new OrgInfoBean();
        orgInfoBean.setOrganizationId(String.valueOf(NumberUtils2.toLongOrZero(askOrder.getOrgId())));
        orgInfoBean.setOrganizationCode(askOrder.getOrgCode());
        orgInfoBean.setOrganizationName(askOrder.getOrgName());
        orgInfoBean.setDeptId(String.valueOf(NumberUtils2.toLongOrZero(askOrder.getDeptId())));
        orgInfoBean.setDeptCode(askOrder.getDeptCode());
        orgInfoBean.setDeptName(askOrder.getDeptName());

        // Only this info object is handed to RecipeCreateActivity; the organization bean built
        // above is not passed along.
        OpenRecipeInfo info = new OpenRecipeInfo();
        info.setPatientId(askOrder.getPatientId() + "");
        info.setSource("问诊");
        info.setSourceNo(askOrder.getOrderNo());
        RecipeCreateActivity.start(this, info);
    }

    /**
     * Confirmed from the end dialog in bindInputActions. The screen switches to its finished state
     * only after the backend call succeeds.
     */
    public final void finishOrder(String orderNo) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        ApiFactory.getDoctorApi().finishAsk(params)
                .enqueue(new ApiCallback<Object>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dismissDialog();
                        if (response == null) return;
                        endConsultation();
                    }
                });
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" expiry string and converts the time left with
     * CalendarUtils. The result is also written to remainingSeconds, which seeds the countdown. A
     * past expiry or an unparsable string returns 0, and in that case the field is left unchanged.
     */
    public final int calcExpireMinutes(String expireTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date expireDate = sdf.parse(expireTime);
            Date currentDate = new Date();

            // An expiry equal to or before now counts as expired and yields 0.
            if (expireDate.after(currentDate)) {
                long diffMillis = expireDate.getTime() - currentDate.getTime();
                long diffHours = CalendarUtils.millisToHours(diffMillis);
                long diffMinutes = CalendarUtils.millisToMinutes(diffMillis);

                int remainingMinutes = (int) (diffHours * 60 + diffMinutes);
                // Assigns and returns in one step, so the value shown by updateCountdown and the
                // runnable's starting value match.
                return remainingSeconds = remainingMinutes;
            } else {
                return 0;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads the intent, builds the group ChatInfo and marks this group as the current conversation
     * in MessageFragment. It then shows the report button and starts the order load, whose success
     * finishes setting up the screen. A NewAskEvent later only changes the switcher text.
     */
    @Override
    public void initData() {
        adjustContent();
        startDiagnosisOnOpen = getIntent().getBooleanExtra(KEY_IS_START_DIAGNOSIS, false);
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO);
        String groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        chatInfo = new ChatInfo();
        // 群组会话
        chatInfo.setType(2);
        chatInfo.setId(groupId);
        chatInfo.setOrderNo(orderNo);
        newDiagnosisSwitcher = findViewById(R.id.hs_new_diagnosis);
        MessageFragment.currentConversationId = groupId;
        showReportButton(orderNo);
        // This loading dialog is dismissed by loadOrderDetail's callback, or by the accept/reload
        // chain when the order still has to be accepted.
        showLoading();
        loadOrderDetail();// 加载订单信息
        newDiagnosisSwitcher.setFactory(2);
        // The bus subscription reacts to new-consultation events while this screen is open.
        registerEvent(event -> onEventReceived(event));
    }

    private void onEventReceived(IEventBusEvent event) {
        if (event instanceof NewAskEvent) {
            newDiagnosisSwitcher.setText("有新问诊");
        }
    }

    /**
     * Called after each successful order load, because it needs the order id set on chatInfo.
     * Input stays hidden here and is shown only for in-process orders. Messages on the group are
     * marked read, and then a refresh-unread event is posted for the conversation list.
     */
    public final void setupChatLayout() {
        chat_layout.setAbsChatLayoutListener(chat_layout::handleChatLayoutEvent);
        chat_layout.setVisibility(View.VISIBLE);
        chat_layout.initDefault();
        chat_layout.setChatInfo(chatInfo);
        chat_layout.setRoll(2);
        chat_layout.getTitleBar().setVisibility(View.GONE);
        // Hidden by default; loadOrderDetail shows it again only for in-process orders.
        chat_layout.getInputLayout().setVisibility(View.GONE);
        CustomTIMAdvancedMsgListener customTimAdvancedMsgListener = this;
        // Routes incoming custom messages to onReceiveNewMessage.
        chat_layout.getChatManager().setCustomTIMAdvancedMsgListener(customTimAdvancedMsgListener);
        // 接听TRTC电话通知
        TRTCAVCallImpl.sharedInstance(this).addListener(callListener);
        MessageLayoutUI mMessageLayout = chat_layout.getMessageLayout();
        CustomMessageDraw draw = new CustomMessageDraw(this);
        draw.setListener(chatInputListener);
        mMessageLayout.setOnCustomMessageDrawListener(draw);
        // The welcome message is sent at most once from the launch flag; acceptAsk sends its own
        // after accepting.
        if (startDiagnosisOnOpen) {
            sendWelcomeMessage();
            startDiagnosisOnOpen = false;
        }
        // A failure to mark messages read is ignored, and no unread refresh is posted then.
        TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, chatInfo.getId())
                .setReadMessage(null, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {
                        ConversationRefreshUnreadEvent event = new ConversationRefreshUnreadEvent(new ConversationTypeBean(TIMConversationType.Group, chatInfo.getId()));
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    }
                });
        // Every setup resets the tab highlight to the ongoing-consultation tab.
        selectTab(tv_diagnosis_going);
    }

    /**
     * Turns the title bar's second right text into a report button; each click opens the report
     * page for this orderNo.
     */
    public final void showReportButton(String orderNo) {
        TextView tvMiniProgramBind = getRightSecondText();
        tvMiniProgramBind.setVisibility(View.VISIBLE);
        tvMiniProgramBind.setText("举报");
        tvMiniProgramBind.setTextColor(ColorUtils.string2Int("#EA893A"));
        tvMiniProgramBind.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_report, 0, 0);
        tvMiniProgramBind.setOnClickListener(view -> openReportPage(orderNo, view));
    }

    /**
     * Central refresh, reached from initData, acceptAsk and a "start_diagnosis" message. A waiting
     * order is accepted and this method runs again through acceptAsk. An in-process order starts
     * the countdown and binds input. Any other status shows the finished label.
     */
    public final void loadOrderDetail() {
        ApiFactory.getDoctorApi().getOrderDetail(orderNo)
                .enqueue(new ApiCallback<AskOrderListBean>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<AskOrderListBean> response) {
                        if (response != null) {
                            askOrder = response.getData();
                            // The diagnosis type is looked up from the order's ask type and later
                            // decides which input actions bindInput offers.
                            DiagnosisType diagnosisType = DiagnosisType.getByName(askOrder.getAskType());
                            chatInfo.setOrderId(askOrder.getOrderId() == null ? 0 : askOrder.getOrderId());// 问诊单号
                            setupChatLayout();
                            showTitle(askOrder.getPatientName() + "  " + askOrder.getPatientSex() + "  " + AgeUtils.formatAge(askOrder.getPatientAge()) + "岁");
                            // 未接诊
                            if (askOrder.getSheetStatus() == OrderTypeConst.WAITING_DIAGNOSIS.getValue()) {
                                // Returns early without dismissing the dialog; acceptAsk and the
                                // reload that follows it own the loading state from here.
                                acceptAsk(orderNo);
                                return;
                            } else if (askOrder.getSheetStatus() == OrderTypeConst.IN_PROCESS.getValue()) {
                                chat_layout.getInputLayout().setVisibility(View.VISIBLE);
                                ll_top_layout.setVisibility(View.VISIBLE);
                                // A new runnable is scheduled on every load that finds the order
                                // in progress, after any earlier countdown is cleared. It is also
                                // removed by endConsultation or onDestroy.
                                Runnable countdownRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each tick subtracts one and redraws. Once the value goes
                                        // below zero the runnable stops rescheduling itself, so
                                        // the countdown ends on its own.
                                        remainingSeconds--;
                                        if (remainingSeconds < 0) return;
                                        updateCountdown(remainingSeconds);
                                        handler.postDelayed(this, 60000); // 每分钟更新一次
                                    }
                                };
                                // Clearing first keeps repeated loads from stacking several
                                // countdown loops on the same handler.
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(countdownRunnable, 60000); // 初始延迟1分钟
                                // Runs after the runnable is posted but well before it first
                                // fires, so the first tick starts from the freshly computed value.
                                int expireMinutes = calcExpireMinutes(askOrder.getExpireTime());
                                updateCountdown(expireMinutes);
                                bindInputActions(diagnosisType);// 绑定底部事件
                                chat_layout.scrollToEnd();
                            } else {
                                tv_end_time.setText("本次问诊已完成");
                            }
                        }
                        // Reached for in-process and finished orders and for a null response; only
                        // the accept path skips it.
                        dismissDialog();
                    }
                });
    }

    /**
     * Forwards results so camera, photo and file picks started by the chat layout reach it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        chat_layout.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tears down everything this screen registered: the switcher, pending countdown ticks and the
     * call listener. It also clears the static current-conversation id; exceptions are caught so
     * teardown finishes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (newDiagnosisSwitcher != null) {
                newDiagnosisSwitcher.release();
            }
            handler.removeCallbacksAndMessages(null);
            TRTCAVCallImpl.sharedInstance(this).removeListener(callListener);
            MessageFragment.currentConversationId = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AppConfig.token is cleared while the screen is in the background; onResume sets it back to
     * this group's id.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppConfig.token = "";
    }

    /**
     * Handles custom messages from the chat manager. The element data is read as JSON, and its
     * "cmd" field ends the consultation or reloads the order. Other commands are ignored, and any
     * exception is caught and printed here.
     */
    @Override
    public void onReceiveNewMessage(V2TIMMessage v2TIMMessage) {
        try {
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            String data = new String(customElem.getData());
            String cmd = JsonUtils.getString(data, "cmd");
            // "end_diagnosis" only changes the local UI, while "start_diagnosis" refetches the
            // order so the status branches in loadOrderDetail apply.
            if ("end_diagnosis".equals(cmd)) {
                endConsultation();
            } else if ("start_diagnosis".equals(cmd)) {
                loadOrderDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes this group's id in AppConfig.token while the screen is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppConfig.token = chatInfo.getId();
    }

    /**
     * Reports a video call state for the given order id, sent under the "orderNo" key with the
     * status code.
     */
    public void notifyVideoStatus(long sheetId, VideoNotifyStatus status) {
        LogUtils.logInfo("SONG", "sheetId=" + sheetId + ",status=" + status.getCode());
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", sheetId);
        params.put("status", status.getCode());
        ApiFactory.getDoctorApi().notifyVideoApp(params)
                .enqueue(new ApiCallback<Object>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (response != null) {
                            // For CALL, the loading dialog is left open and closed by
                            // fetchRemainingTime. All other statuses, and a null response, close
                            // it here.
                            if (status == VideoNotifyStatus.CALL) {
                                fetchRemainingTime(sheetId);
                                return;
                            }
                        }
                        dismissDialog();
                    }
                });
    }

    /**
     * Accepts a waiting order on the backend, greets the patient and then reloads the order so the
     * screen moves on to its in-process state. A null response just closes the dialog.
     */
    public final void acceptAsk(String orderNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        showLoading();
        ApiFactory.getDoctorApi().receiveAsk(params)
                .enqueue(new ApiCallback<ReceiveAskRespBean>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<ReceiveAskRespBean> response) {
                        if (response == null) {
                            dismissDialog();
                            return;
                        }
                        // The greeting goes out before the reload, so it appears even if the
                        // reload fails.
                        sendWelcomeMessage();
                        loadOrderDetail();// 加载订单信息
                    }
                });
    }

    /**
     * Cancels the video call on the backend for the loaded order. The result is not used and
     * nothing happens without a loaded order.
     */
    public final void closeOrder() {
        if (askOrder == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", askOrder.getOrderNo());
        ApiFactory.getDoctorApi().cancelVideoCall(params)
                .enqueue(new ApiCallback<Object>(getLifecycle()) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {

                    }
                });

    }

    /**
     * Builds the greeting from the current doctor's real name and sends it as a text message
     * through the chat layout. Failures are printed, not raised.
     */
    public final void sendWelcomeMessage() {
        try {
            UserBean userBean = AppInitializer.getUserInfo();
            String content = String.format("您好,您的问诊医生%s已进入诊室,正在查看您的问诊信息,请稍等...", userBean.getRealName());
            MessageInfo messageInfo = MessageInfoUtil.buildTextMessage(content);
            chat_layout.sendMessage(messageInfo, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the input bar's action buttons for the given diagnosis type. Calls, ending and
     * follow-up check that askOrder exists before acting.
     */
    public final void bindInputActions(DiagnosisType diagnosisType) {
        chat_layout.bindInput(diagnosisType, new AbsCustomChatInput() {
            @Override
            public void onVideoCall() {
                if (askOrder != null) {
                    // 申请相机和录音权限后呼叫
                    requestVideoCallPermissions();
                }
            }

            @Override
            public void onEnd() {
                // Ending needs a confirmation dialog; confirming calls finishOrder with the loaded
                // order's number.
                if (askOrder != null) {
                    new XPopup.Builder(TXChatActivity.this)
                            .asConfirm("", "是否结束问诊", () -> finishOrderAfterConfirm())
                            .show();
                }
            }

            private void finishOrderAfterConfirm() {
                finishOrder(askOrder.getOrderNo());
            }

            // Starts the phone path with the doctor's stored phone number, which the doctor can
            // confirm or replace.
            @Override
            public void onPhoneCall() {
                if (askOrder != null) {
                    showPhoneConfirmPopup(askOrder.getOrderNo(), AppInitializer.getDoctorPhone());
                }
            }

            @Override
            public void onOpenRecipe() {
                openRecipe(askOrder);
            }

            @Override
            public void onCamera() {
                chat_layout.openCamera();
            }

            @Override
            public void onPhrase() {
                super.onPhrase();
                chat_layout.showPhrases();
            }

            @Override
            public void onSendPhoto() {
                chat_layout.selectPhoto();
            }

            @Override
            public void onInquirySheet() {
                InquirySheetMannerActivity.Launcher.launch(TXChatActivity.this);
            }

            @Override
            public void onDoctorAdvice() {
                EmrForAskActivity.launch(TXChatActivity.this, orderNo);
            }

            @Override
            public void onFile() {
                chat_layout.selectFile();
            }

            // The patient is stored in FollowUpCache before the template list opens. The id is
            // converted from its string form with parseLongSafe.
            @Override
            public void onFollow() {
                if (askOrder != null) {
                    PatientInfo patientInfo = new PatientInfo();
                    patientInfo.setPatientId(NumberUtils2.parseLongSafe(askOrder.getPatientId().toString()));
                    patientInfo.setPatientName(askOrder.getPatientName());
                    FollowUpCache.INSTANCE.setPatientInfo(patientInfo);
                    FollowPlanTemplateListActivity.launch(TXChatActivity.this);
                }
            }
        });
    }

    // 更新倒计时
    public final void updateCountdown(int remainingMinutes) {
        // Splits the value into two fields by 60 and clamps each at zero, so 125 renders as
        // "02:05" and -5 as "00:00". Both parts are zero-padded to two digits.
        int minutes = remainingMinutes / 60;
        int seconds = remainingMinutes % 60;
        if (minutes < 0) minutes = 0;
        if (seconds < 0) seconds = 0;
        SpanUtils.with(tv_end_time)
                .append("已接诊，剩余问诊时长：")
                .append(String.format("%s:%s", minutes < 10 ? "0" + minutes : minutes, seconds < 10 ? "0" + seconds : seconds))
                .setForegroundColor(ColorUtils.getColor(R.color.mainColor))
                .create();
    }

    /**
     * Lets the doctor enter a different number. A new popup is built on each call, with the soft
     * keyboard not opened automatically and hidden on dismiss.
     */
    public final void showChangePhonePopup(String orderNo, String phone) {
        XPopup.Builder builder = new XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        builder.autoOpenSoftInput(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                KeyboardUtils.hideSoftInput(TXChatActivity.this);
            }
        });
        // Confirming dials the entered number through callPhoneNumber for the same order;
        // cancelling does nothing.
        builder.asCustom(new ChangePhoneConfirmPopupView(this, phone, new ChangePhoneConfirmPopupView.OnConfirmListener() {
            /**
             * 点击确认按钮
             */
            @Override
            public void onConfirm(String s) {
                callPhoneNumber(orderNo, s);
            }

            @Override
            public void onCancel() {

            }
        })).show();
    }
}
