/*
 * A group chat with the expert of a consultation. start refuses a blank group id. initView sets up
 * the chat layout for that group and hides the input, then loads the order. loadOrderDetail runs
 * at start and on every OrderRefreshEvent. Each time it keeps the detail and sets the title, the
 * expert-advice button, whether the input shows and the status line from sheetStatus.
 * finishConsultation asks the server to end the consultation and, when that succeeds, posts an
 * OrderRefreshEvent.
 */
package com.bridavo.doctor.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.consultation.ConsultationViewModel
import app.util.EventPoster
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityTxConsultationChatBinding
import com.bridavo.doctor.ui.huizhen.ExpertsSuggestListActivity
import com.bridavo.doctor.ui.inquiry.InquirySheetHistoryActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsCustomChatInput
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 会诊聊天（我向专家发起的会诊）：和专家的群聊，发图片、拍照、文件、问诊单，结束会诊，查看专家建议
 */
class TXConsultationChatActivity : BaseVBActivity<ActivityTxConsultationChatBinding>() {

    companion object {
        fun start(activity: Activity?, groupId: String?, orderNo: String?) {
            // A null or blank group id shows a toast and opens nothing. A null activity also opens
            // nothing.
            if (groupId.isNullOrBlank()) {
                ToastUtils.showShort("群组ID获取失败，请重试")
                return
            }
            activity?.run {
                val intent = Intent(this, TXConsultationChatActivity::class.java)
                intent.putExtra("groupId", groupId)
                intent.putExtra("orderNo", orderNo)
                startActivity(intent)
            }
        }
    }

    private val viewModel by viewModels<ConsultationViewModel>()
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    private val orderNo: String? by lazy { intent.getStringExtra("orderNo") }
    /**
     * The last detail that loaded, null until the first one does. The expert-advice button reads
     * the patient id from it.
     */
    private var orderDetail: AskOrderDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // The button opens the expert advice for this order and its patient.
        binding.titleBarView.rightTextView.setOnClickListener {
            ExpertsSuggestListActivity.start(this, orderNo, orderDetail?.orderAskVo?.patientId.toString())
        }
        // Opens the history of this group and order.
        binding.tvHistoryMsg.setOnClickListener { TXHistoryChatActivity.start(this, groupId, orderNo) }
        binding.chatLayout.run {
            initDefault()
            setChatInfo(ChatInfo().apply {
                type = ChatInfo.TYPE_GROUP
                // The chat is the group named by groupId.
                id = groupId
                // Qualified with the activity, because inside apply the bare name refers to
                // ChatInfo's own orderNo.
                orderNo = this@TXConsultationChatActivity.orderNo
            })
            // The input stays hidden until loadOrderDetail has read the status.
            inputLayout.visibility = View.GONE
            setupInputAction(object : AbsCustomChatInput() {
                override fun onSendPhoto() = requestAlbumPermission()
                override fun onCamera() = requestCaptureMedia()
                override fun onFile() = requestSendFile()
                override fun onInquirySheet() =
                    InquirySheetHistoryActivity.start(this@TXConsultationChatActivity, InquiryType.ConsultationSend, orderNo)

                override fun onEnd() {
                    // Ending the consultation asks for confirmation first.
                    XPopup.Builder(this@TXConsultationChatActivity).asConfirm("", "是否结束会诊") { finishConsultation() }.show()
                }
            })
        }
        // Every OrderRefreshEvent reloads the order, which updates the input and the status line.
        registerEventListener { if (it is OrderRefreshEvent) loadOrderDetail() }
        loadOrderDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands results to the chat layout, so picks it started by itself reach it.
        binding.chatLayout.handleActivityResult(requestCode, resultCode, data)
    }

    private fun loadOrderDetail() {
        showLoading()
        viewModel.getAskDetail(orderNo).observe(this) {
            hideLoading()
            // A response that is not an AskOrderDetailBean, or that lacks orderAskVo, changes
            // nothing except hiding the loading indicator.
            val order = (it as? AskOrderDetailBean)?.orderAskVo ?: return@observe
            orderDetail = it
            binding.titleBarView.setTitle(order.doctorName)
            // The text is "专家建议" only when isPasSuggest is 1. Any other value leaves the right
            // text empty.
            binding.titleBarView.rightTextView.text = if (order.isPasSuggest == 1) "专家建议" else ""
            // 专家接诊后才能继续发消息；结束后只能看记录
            val inProcess = order.sheetStatus == OrderTypeConst.IN_PROCESS.value
            // The input shows while the order waits for the expert or is in process. Every other
            // status hides it.
            binding.chatLayout.inputLayout.setVisibleOrGone(inProcess || order.sheetStatus == OrderTypeConst.WAITING_DIAGNOSIS.value)
            // Waiting and in-process each have their own line. Any other status reads as ended.
            binding.tvEndTime.text = when (order.sheetStatus) {
                OrderTypeConst.WAITING_DIAGNOSIS.value -> "等待专家接诊"
                OrderTypeConst.IN_PROCESS.value -> "专家已接诊"
                else -> "本次会诊已结束"
            }
        }
    }

    private fun finishConsultation() {
        showLoading()
        // A null orderNo is sent as an empty string.
        viewModel.finishAsk(orderNo ?: "").observe(this) {
            hideLoading()
            // A null result posts no event and leaves the screen as it was.
            if (it != null) {
                EventPoster.post(OrderRefreshEvent())
            }
        }
    }
}
