/*
 * Hosts the group chat for one consultation order, taking the group id and an optional order
 * number from intent extras. onInit builds the chat view lazily, registers a call listener, loads
 * the order and marks the group's messages as read. The loaded order status decides the input
 * area: an in-process order gets input actions and a minute-by-minute countdown, and any other
 * status hides the input. The order ends through finishDiagnosis in two ways: the doctor confirms
 * "end" from the input panel, or a custom message with cmd end_diagnosis arrives; start_diagnosis
 * reloads the order instead. onDestroy undoes the listener, the current-conversation marker and
 * the timer.
 */
package com.bridavo.doctor.ui.msg

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.chat.callback.CommentCallbackAdapter
import app.config.AppConfig
import app.consult.suggestion.SuggestionViewModel
import app.util.DateTimeUtils
import app.util.EventPoster
import app.util.LifecycleCountDownTimer
import app.util.LogUtils
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.model.TRTCAVCallImpl
import com.tencent.liteav.model.TRTCAVCallListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsCustomChatInput
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.CustomTIMAdvancedMsgListener
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.avcall.ConversationVideoEnterParameters
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.bean.event.ConversationTypeBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityTxHuiZhenBinding
import com.bridavo.doctor.ui.diagnosis.ChatReportActivity
import com.bridavo.doctor.ui.huizhen.HuiZhenVideoActivity
import com.bridavo.doctor.ui.huizhen.SuggestZyDrugAddActivity
import com.bridavo.doctor.ui.huizhen.SuggestionXiAddActivity
import com.bridavo.doctor.ui.huizhen.dialog.SuggestTypePopup
import com.bridavo.doctor.ui.inquiry.InquirySheetDetailActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.main.fragment.MessageFragment
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw
import com.bridavo.doctor.ui.ysbhz.dialog.ExpertsSuggestPopupView
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.DiagnosisViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import org.greenrobot.eventbus.EventBus

/**
 * Implementing CustomTIMAdvancedMsgListener lets the chat manager, set up in chatLayout, hand
 * every new message to onReceiveNewMessage.
 */
class TXHuiZhenActivity : BaseVBActivity<ActivityTxHuiZhenBinding>(), CustomTIMAdvancedMsgListener {

    /**
     * Scoped to this activity; it supplies the order detail and finishAsk, while the suggestion
     * model supplies suggestion detail.
     */
    private val diagnosisViewModel by viewModels<DiagnosisViewModel>()
    private val suggestViewModel by viewModels<SuggestionViewModel>()

    /**
     * Read once from the extras; it is null whenever start was given a null order number, so
     * callers pass orderNo.orEmpty().
     */
    private val orderNo: String? by lazy {
        intent.getStringExtra("orderNo")
    }
    /**
     * start refuses a blank group id, but an intent built elsewhere could still leave this null.
     */
    private val groupId: String? by lazy {
        intent.getStringExtra("groupId")
    }

    /**
     * Null until loadOrderInfo's observer receives an AskOrderListBean; until then the video call
     * and end confirmation do nothing, and showSuggestTypePopup passes the text "null" as doctor
     * id.
     */
    private var orderInfo: AskOrderListBean? = null
    /**
     * Kept so startCountdown can reuse it and loadOrderInfo and onDestroy can cancel it.
     */
    private var countDownTimer: LifecycleCountDownTimer? = null

    /**
     * Added to the instance from TRTCAVCallImpl.sharedInstance in initImConversation and removed
     * in onDestroy; its callbacks only log the call events.
     */
    private val callListener = object : TRTCAVCallListener {
        override fun onCallEnd() {
            LogUtils.logInfo("SONG", "IM call listener--onCallEnd")
            orderInfo?.let {
            }
        }

        override fun onCallingCancel() {
            LogUtils.logInfo("SONG", "IM call listener--onCallingCancel")
        }

        override fun onCallingTimeout() {
            LogUtils.logInfo("SONG", "IM call listener--onCallingTimeout")
        }

        override fun onError(code: Int, msg: String) {
            LogUtils.logInfo("SONG", "IM call listener--onError:$msg")
        }

        override fun onGroupCallInviteeListUpdate(userIdList: MutableList<String>) {
            LogUtils.logInfo("SONG", "IM call listener--onGroupCallInviteeListUpdate:")
        }

        override fun onInvited(sponsor: String, userIdList: MutableList<String>, isGroupCall: Boolean, callType: Int) {
            LogUtils.logInfo("SONG", "IM call listener--onInvited:")
        }

        override fun onLineBusy(userId: String) {
            LogUtils.logInfo("SONG", "IM call listener--onLineBusy:$userId")
        }

        override fun onNoResp(userId: String) {
            LogUtils.logInfo("SONG", "IM call listener--onNoResp:$userId")
        }

        override fun onReject(userId: String) {
            LogUtils.logInfo("SONG", "IM call listener--onReject:$userId")
        }

        override fun onUserAudioAvailable(userId: String, isAvailable: Boolean) {
            LogUtils.logInfo("SONG", "IM call listener--onUserVideoAvailable：$userId,$isAvailable")
        }

        override fun onUserEnter(userId: String) {
            LogUtils.logInfo("SONG", "IM call listener--onUserEnter:$userId")
            orderInfo?.let {
            }
        }

        override fun onUserLeave(userId: String) {
            LogUtils.logInfo("SONG", "IM call listener--onUserLeave:$userId")
        }

        override fun onUserVideoAvailable(userId: String, isAvailable: Boolean) {
            LogUtils.logInfo("SONG", "IM call listener--onUserVideoAvailable：$userId,$isAvailable")
        }

        override fun onUserVoiceVolume(volumeMap: Map<String, Int>) {
            LogUtils.logInfo("SONG", "IM call listener--onUserVoiceVolume")
        }
    }

    companion object {
        /**
         * A null or blank group id shows a toast and launches nothing, a null activity is silently
         * ignored, and the order-number extra is left out when null.
         */
        fun start(activity: Activity?, orderNo: String?, groupId: String?) {
            if (groupId.isNullOrBlank()) {
                ToastUtils.showShort("群组ID获取失败，请重试")
                return
            }
            activity?.let {
                val intent = Intent(it, TXHuiZhenActivity::class.java)
                intent.putExtra("groupId", groupId)
                if (orderNo != null) {
                    intent.putExtra("orderNo", orderNo)
                }
                it.startActivity(intent)
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        // The history button opens the same group and order in TXHistoryChatActivity.
        ViewClickUtils.setClickListener(arrayOf(binding.tvHistoryMsg)) {
            when (it) {
                binding.tvHistoryMsg -> {
                    TXHistoryChatActivity.start(this@TXHuiZhenActivity, groupId, orderNo)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results to the chat view so files chosen after requestFilePermission reach
        // the conversation.
        chatLayout.handleFileResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // All three cleanups share one try, so a throw in removeListener skips clearing the
        // conversation id and cancelling the timer, and the error is swallowed.
        try {
            TRTCAVCallImpl.sharedInstance(this).removeListener(callListener)
            // Resets the value set in onInit once this chat is gone.
            MessageFragment.currentConversationId = ""
            countDownTimer?.cancel()
        } catch (e: Throwable) {
        }
    }

    override fun onPause() {
        super.onPause()
        AppConfig.token = ""
    }

    override fun onResume() {
        super.onResume()
        AppConfig.token = groupId
    }

    /**
     * The order matters: the current conversation id is set first, then the bare chatLayout
     * reference forces its lazy setup, so the layout exists before loadOrderInfo touches
     * chatLayout.inputLayout.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        // Keeps the content resizing when the soft keyboard opens.
        KeyboardUtils.fixAndroidBug5497(this)
        MessageFragment.currentConversationId = groupId ?: ""
        chatLayout
        initTitleBar()
        initImConversation()

    }

    /**
     * Called once from onInit; loadOrderInfo runs before the read receipt so the order request
     * starts first.
     */
    private fun initImConversation() {
        val trtcCalling = TRTCAVCallImpl.sharedInstance(this)
        trtcCalling.addListener(callListener)
        loadOrderInfo()
        // Marks the group's messages as read; only on success is ConversationRefreshUnreadEvent
        // posted so other screens refresh unread counts, and errors are ignored.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId)
            .setReadMessage(null, object : TIMCallBack {
                override fun onError(code: Int, desc: String) {
                }

                override fun onSuccess() {
                    EventBus.getDefault().post(ConversationRefreshUnreadEvent(ConversationTypeBean(TIMConversationType.Group, groupId)))
                }

            })
    }

    /**
     * The left button closes the screen; the right text view becomes the report entry with an icon
     * above its text.
     */
    private fun initTitleBar() {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        binding.titleBarView.rightTextView.run {
            text = "举报"
            setTextColor(ColorUtils.string2Int("#EA893A"))
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_report, 0, 0)
            setOnClickListener {
                onReportClicked(it)
            }
        }
    }

    private fun onReportClicked(view: View) {
        ChatReportActivity.start(this, groupId)
    }

    /**
     * Runs at start and again on start_diagnosis. A null status or any value other than
     * IN_PROCESS.value counts as finished. Example: status equal to IN_PROCESS.value shows the
     * prefix plus the formatted admissionsTime, shows the input, installs actions and starts the
     * countdown. Non-bean results only hide the progress.
     */
    private fun loadOrderInfo() {
        showProgress()
        diagnosisViewModel.getAskDetailShortLive(orderNo.orEmpty()).observe(this) {
            hideProgress()
            (it as? AskOrderListBean)?.let { orderDetailBean ->
                orderInfo = orderDetailBean
                binding.titleBarView.setTitle(orderDetailBean.patientName)
                if (orderDetailBean.orderStatus == null || orderDetailBean.orderStatus != OrderTypeConst.IN_PROCESS.value) {
                    chatLayout.inputLayout.visibility = View.GONE
                    binding.tvEndTime.text = "本次问诊已完成"
                    countDownTimer?.cancel()
                } else {
                    setRemainingTime(time = DateTimeUtils.formatHourMinute(orderDetailBean.admissionsTime))
                    chatLayout.inputLayout.visibility = View.VISIBLE
                    // Installed on every in-process load, so a reload replaces the previous input
                    // action object.
                    setupInputActions()

                    startCountdown(orderDetailBean.admissionsTime)
                }
            }
        }
    }

    /**
     * Maps each input panel button to a chat-layout permission request, a popup or an order
     * action.
     */
    private fun setupInputActions() {
        chatLayout.setupInputAction(object : AbsCustomChatInput() {
            override fun onCamera() {
                chatLayout.requestMediaPermissions()
            }

            override fun onExpertsSuggest() {
                showSuggestTypePopup()
            }

            override fun onFile() {
                chatLayout.requestFilePermission()
            }

            override fun onPhrase() {
                super.onPhrase()
                chatLayout.showCommonPhrasePopup()
            }

            override fun onSendPhoto() {
                chatLayout.requestAlbumPermission()
            }

            // Opens the video screen only after both camera and microphone are granted and the
            // order is loaded; the parameters combine order fields with this group id.
            override fun onConnectPatient() {

                PermissionPreHandlerUtil.requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    ), "为方便您进行视频交流，系统将获取相机和麦克风权限"
                ) { accept ->
                    if (accept) {
                        orderInfo?.let {
                            val conversationVideoEnterParameters = ConversationVideoEnterParameters(
                                it.userImName,
                                groupId, it.patientName, it.ysbDoctorPhoto, it.ysbDoctorId, it.orderNo, it.orderId
                            )
                            HuiZhenVideoActivity.start(
                                this@TXHuiZhenActivity,
                                conversationVideoEnterParameters
                            )
                        }
                    }
                }
            }

            // Confirming calls requestOrderDetail, which ends the order through finishAsk; nothing
            // shows before the order is loaded.
            override fun onEnd() {
                orderInfo?.let {
                    XPopup.Builder(this@TXHuiZhenActivity)
                        .asConfirm("", "是否结束会诊") {
                            requestOrderDetail()
                        }
                        .show()
                }
            }

        })
    }

    /**
     * Any BaseResponse result counts as success and runs finishDiagnosis; any other value only
     * hides the progress.
     */
    private fun requestOrderDetail() {
        showProgress()
        diagnosisViewModel.finishAsk(orderNo.orEmpty()).observe(this) {
            hideProgress()
            if (it is BaseResponse<*>) {
                finishDiagnosis()
            }
        }
    }

    /**
     * Given to CustomMessageDraw so taps on custom message cards land here with that card's order
     * number: comments open the suggestion popup, delete opens the inquiry sheet with
     * InquiryType.None.
     */
    private val inquiryListener = object : CommentCallbackAdapter() {
        override fun onSendComment(orderNo: String?) {
            requestSuggestions(orderNo)
        }

        override fun onDelete(orderNo: String?) {
            InquirySheetDetailActivity.start(this@TXHuiZhenActivity, orderNo, InquiryType.None)
        }

    }

    /**
     * Only a SuggestListBean result opens ExpertsSuggestPopupView in view mode; other results are
     * dropped after hiding progress.
     */
    private fun requestSuggestions(orderNo: String?) {
        showProgress()
        suggestViewModel.suggestDetail(orderNo).observe(this) {
            hideProgress()

            val bean = if (it is SuggestListBean) it else null
            if (bean != null) {
                XPopup.Builder(this@TXHuiZhenActivity).isViewMode(true).asCustom(
                    ExpertsSuggestPopupView(this@TXHuiZhenActivity, bean) {
                    }
                ).show()
            }
        }
    }

    /**
     * The popup returns a type key: herbal and grain open SuggestZyDrugAddActivity, patent and
     * material open SuggestionXiAddActivity, and other keys do nothing.
     */
    private fun showSuggestTypePopup() {
        XPopup.Builder(this@TXHuiZhenActivity)
            .asCustom(SuggestTypePopup(this) {
                val doctorId = orderInfo?.ysbDoctorId.toString()
                when (it) {
                    "herbal", "grain" -> {
                        SuggestZyDrugAddActivity.start(this, it, orderNo, doctorId)

                    }

                    "patent", "material" -> {
                        SuggestionXiAddActivity.start(this, it, orderNo, doctorId)
                    }

                    else -> {}

                }
            })
            .show()
    }

    /**
     * Shared by the end confirmation and the end_diagnosis message; posting OrderRefreshEvent
     * tells order lists to reload.
     */
    private fun finishDiagnosis() {
        chatLayout.inputLayout.setVisibleOrGone(false)
        binding.tvEndTime.text = "本次问诊已完成"
        EventPoster.post(OrderRefreshEvent())
    }

    /**
     * Configured once, on first access: the built-in title bar is hidden because titleBarView is
     * used instead, and input stays hidden until loadOrderInfo decides from the order status.
     */
    private val chatLayout by lazy {
        binding.chatLayout.apply {
            setAbsChatLayoutListener {
                showPhraseSelectPopup(it)
            }
            initDefault()
            setChatInfo(this@TXHuiZhenActivity.chatInfo)
            chatManager.setCustomTIMAdvancedMsgListener(this@TXHuiZhenActivity)
            roll = 2
            titleBar.visibility = View.GONE
            inputLayout.visibility = View.GONE
            val drawer = CustomMessageDraw(this@TXHuiZhenActivity)
            drawer.setListener(inquiryListener)
            messageLayout.setOnCustomMessageDrawListener(drawer)
        }
    }

    /**
     * Built from the intent extras when chatLayout is first configured.
     */
    private val chatInfo by lazy {
        ChatInfo().apply {
            type = 2
            id = groupId
            orderNo = this@TXHuiZhenActivity.orderNo
        }
    }

    /**
     * Reads the custom element's bytes as UTF-8 JSON and branches on its cmd field; any failure
     * reading or parsing is printed and the message is skipped, and other cmd values are ignored.
     */
    override fun onReceiveNewMessage(msg: V2TIMMessage) {
        try {
            val data = msg.customElem.data
            val jsonstr = String(data, Charsets.UTF_8)
            val cmd = JsonUtils.getString(jsonstr, "cmd")
            if ("end_diagnosis" == cmd) {
                finishDiagnosis()
            } else if ("start_diagnosis" == cmd) {
                loadOrderInfo()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called on each in-process load with the order's admissionsTime.
     */
    private fun startCountdown(time: String?) {
        // When no timer is held the safe call yields null, so a new one is built; otherwise start
        // is called on the existing timer and nothing new is built.
        if (countDownTimer?.start() == null) {
            // Duration comes from getDurationMillis on the same time string; ticks come every
            // 60000 ms, one minute, and the timer is tied to this lifecycle.
            val durationMillis = DateTimeUtils.getDurationMillis(time)
            countDownTimer = object : LifecycleCountDownTimer(
                durationMillis, 60000, lifecycle
            ) {
                // Ends the session locally like finishDiagnosis, but posts no refresh event.
                override fun onFinish() {
                    super.onFinish()
                    chatLayout.inputLayout.setVisibleOrGone(false)
                    binding.tvEndTime.text = "本次问诊已完成"
                }

                // Redraws the label each minute through setRemainingTime.
                override fun onTick(millisUntilFinished: Long) {
                    super.onTick(millisUntilFinished)
                    setRemainingTime(time = DateTimeUtils.formatHourMinute(time))
                }
            }
        }
    }

    /**
     * SpanUtils styles the last appended segment, so only the time text gets mainColor; a null
     * time leaves just the prefix.
     */
    private fun setRemainingTime(prefix: String = "已接诊，剩余问诊时长：", time: String?) {
        SpanUtils
            .with(binding.tvEndTime)
            .append(prefix).append(time ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.mainColor))
            .create()
    }
}
