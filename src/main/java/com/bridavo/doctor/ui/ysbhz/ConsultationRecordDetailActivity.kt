/*
 * Shows one consultation order, fetched by the order number passed in the launching intent, and
 * lets the user pay, cancel, see expert suggestions or open the chat room. initView loads the
 * detail and listens for pay results. loadOrderDetail stores each response in orderDetail, and
 * bindOrderDetail redraws every section from it, so the button handlers act on whatever detail was
 * loaded last. Payment goes out through the WeChat SDK, and its outcome comes back as a
 * PayResultEvent, which reloads the detail, broadcasts an OrderRefreshEvent and, on success, opens
 * the chat screen. Cancelling requests a refund and then reloads the same way.
 */
package com.bridavo.doctor.ui.ysbhz

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.doctor.core.AppInitializer
import app.doctor.core.dialog.DialogHelper
import app.ui.consultation.ConsultationViewModel
import app.util.DateTimeUtils
import app.util.EventPoster
import app.util.GlideOptions
import app.util.MoneyFormatter
import app.util.PayUtils
import app.util.isAllGone
import app.util.parseDoubleSafe
import app.util.setVisibleOrGone
import app.base.ui.ViewClickUtils
import app.viewmodel.RecipePayViewModel
import com.bumptech.glide.Glide
import com.jupin.yishibang.doctor.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityConsultationRecordDetailBinding
import com.bridavo.doctor.ui.huizhen.ExpertsSuggestListActivity
import com.bridavo.doctor.ui.msg.TXConsultationChatActivity

class ConsultationRecordDetailActivity : BaseVBActivity<ActivityConsultationRecordDetailBinding>() {

    private val consultationViewModel: ConsultationViewModel by viewModels()
    private val payViewModel: RecipePayViewModel by viewModels()
    /**
     * Null until the first detail response arrives, so a button pressed before then passes a null
     * groupId or patientId.
     */
    private var orderDetail: AskOrderDetailBean? = null
    /**
     * Read lazily from the intent on first use; it is null when start was called without an order
     * number.
     */
    private val orderNo: String? by lazy { intent.getStringExtra("orderNo") }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        loadOrderDetail()
        registerEventListener {
            if (it is PayResultEvent) {
                loadOrderDetail()
                EventPoster.post(OrderRefreshEvent())
                if (it.isSuccess) {
                    // The reload above is asynchronous, so this groupId comes from the detail
                    // loaded before the payment, not from the refreshed one.
                    val groupId = orderDetail?.orderAskVo?.groupId
                    TXConsultationChatActivity.start(this, groupId, orderNo)
                }
            }
        }
    }

    override fun initListener() {
        binding.run {
            ViewClickUtils.setOnClick(arrayOf(btnZjjj, btnCancelWz, btnStartWz, btnPay, btnEnterRoom)) {
                when (it) {
                    binding.btnZjjj -> {
                        val patientId = orderDetail?.orderAskVo?.patientId
                        ExpertsSuggestListActivity.start(this@ConsultationRecordDetailActivity, orderNo, patientId.toString())
                    }
                    binding.btnCancelWz -> showCancelDialog()
                    // Both buttons open the same chat room: btnStartWz is shown while waiting for
                    // diagnosis and btnEnterRoom while in process.
                    binding.btnStartWz, binding.btnEnterRoom -> {
                        val groupId = orderDetail?.orderAskVo?.groupId
                        TXConsultationChatActivity.start(this@ConsultationRecordDetailActivity, groupId, orderNo)
                    }
                    binding.btnPay -> requestWechatPay(orderNo)
                }
            }
        }
    }

    private fun loadOrderDetail() {
        showLoading()
        // hideLoading runs for any response, but only an AskOrderDetailBean replaces orderDetail
        // and redraws; any other response leaves the previous screen as it is.
        consultationViewModel.getAskDetail(orderNo).observe(this) { resp ->
            hideLoading()
            if (resp is AskOrderDetailBean) {
                this.orderDetail = resp
                bindOrderDetail()
            }
        }
    }

    private fun requestWechatPay(orderNo: String?) {
        showLoading()
        // The loading indicator is hidden whatever comes back, but a pay request is built only
        // from a PayInfoResp.
        payViewModel.getPayInfo(orderNo).observe(this) { resp ->
            if (resp is PayInfoResp) {
                val req = PayReq()
                req.appId = resp.appId
                req.partnerId = resp.partnerId
                req.prepayId = resp.prePayId
                // WeChat app payment expects this fixed package value rather than one from the
                // server response.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = resp.nonceStr
                req.timeStamp = resp.timestamp
                req.sign = resp.paySign
                // sendReq only hands the request to WeChat; the result arrives later as a
                // PayResultEvent, which initView handles.
                AppInitializer.wxApi.sendReq(req)
            }
            hideLoading()
        }
    }

    private fun showCancelDialog() {
        DialogHelper.showDialog(
            message = "您是否确定取消该会诊订单",
            negativeStr = "暂不取消",
            positiveStr = "确定取消",
            onClickPositiveButton = {
                cancelOrder()
            }
        )
    }

    private fun cancelOrder() {
        showLoading()
        // On success the loading indicator is not hidden here, because loadOrderDetail shows it
        // again and its own callback hides it.
        consultationViewModel.orderRefund(orderNo).observe(this) { res ->
            if (res is BaseResponse<*>) {
                loadOrderDetail()
                EventPoster.post(OrderRefreshEvent())
            } else {
                hideLoading()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderDetail() {
        binding.run {
            val d = orderDetail ?: return@run
            val order = d.orderAskVo ?: return@run
            tvOrderStatus.text = order.orderStatusText
            // A missing sheetStatus is treated as 0 in the status comparisons below.
            val status = order.sheetStatus ?: 0
            // 订单编号
            tvOrderNo.text = "订单编号：${order.orderNo}"
            // 订单时间
            tvOrderDate.text = "订单时间：${order.createTime}"
            // 订单金额
            tvOrderAmount.text = "订单金额：¥ ${MoneyFormatter.fenToYuan(order.amount)}"
            // 医生头像
            Glide.with(binding.ivAvatar).load(order.docPhoto)
                .apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor))
                .into(binding.ivAvatar)
            // 医生名字
            tvDoctorName.text = order.doctorName + " " + order.doctorTitle
            tvOrgDept.text = order.doctorWorkInstName + "-" + order.deptName
            // 查看建议按钮
            binding.btnZjjj.setVisibleOrGone(order.isPasSuggest == 1)
            // Every action button is hidden first and then only the one that matches the status is
            // shown, so a rebind after a status change leaves no stale button visible.
            binding.btnPay.setVisibleOrGone(false)
            binding.btnStartWz.setVisibleOrGone(false)
            binding.btnCancelWz.setVisibleOrGone(false)
            binding.btnEnterRoom.setVisibleOrGone(false)
            if (status == OrderTypeConst.WAIT_PAY.value) {
                binding.btnPay.setVisibleOrGone(true)
            } else if (status == OrderTypeConst.WAITING_DIAGNOSIS.value) {
                binding.btnStartWz.setVisibleOrGone(true)
                // Cancelling is offered only when there is money to refund: an amount of "30"
                // shows the cancel button, while "0" hides it and leaves only the start button.
                binding.btnCancelWz.setVisibleOrGone(order.amount.parseDoubleSafe() != 0.0)
                // Replaces the server's status text for this state.
                binding.tvOrderStatus.text = "待问诊"
            } else if (status == OrderTypeConst.IN_PROCESS.value) {
                binding.btnEnterRoom.setVisibleOrGone(true)
            }

            // The button bar is hidden when every button inside llBtnRoot is gone, for example for
            // a completed order without suggestions.
            binding.groupBtn.setVisibleOrGone(!binding.llBtnRoot.isAllGone())
            // The payment rows are written only when orderPay is present; otherwise they keep
            // their layout or earlier text.
            d.orderPay?.let {
                val payChannel = it.driver
                // 付款方式
                tvFkfs.text = "付款方式：${if (payChannel.isNullOrBlank()) "" else PayUtils.getPayChannelName(payChannel)}"
                // 付款时间
                tvFksj.text = "付款时间：${it.payTime ?: ""}"
                // 付款编号
                tvFkbh.text = "付款编号： ${it.transactionId ?: ""}"
            }

            // 接诊时间
            tvJzsj.setVisibleOrGone(status == OrderTypeConst.COMPLETED.value || status == OrderTypeConst.IN_PROCESS.value)
            tvJzsj.text = "接诊时间：${order.admissionsTime ?: ""}"
            // 距离会诊结束
            tvRemainingTime.setVisibleOrGone(status == OrderTypeConst.IN_PROCESS.value)
            // The countdown text is set whatever the status, but it is visible only while the
            // consultation is in process.
            tvRemainingTime.text = "${DateTimeUtils.formatDuration(order.admissionsTime)}后自动结束"
            // 完成时间
            tvWcsj.setVisibleOrGone(status == OrderTypeConst.COMPLETED.value)
            tvWcsj.text = "完成时间：${order.suspendTime ?: ""}"
            // For refund statuses a hint is shown; the refund rows appear only when the refund
            // record has a non-blank outRefundNo.
            if (OrderTypeConst.isRefundOrder(status)) {
                binding.tvRefundHint.setVisibleOrGone(true)
                d.refundVo?.let {
                    val outRefundNo = it.outRefundNo
                    if (!outRefundNo.isNullOrBlank()) {
                        groupRefund.setVisibleOrGone(true)
                        // 退款原因
                        tvTkyy.text = "退款原因：${it.refundDesc ?: ""}"
                        // 退款金额
                        tvTkje.text = "退款金额：¥${MoneyFormatter.fenToYuan(it.refundFee)}"
                        // 退款申请时间
                        tvTksqsj.text = "退款申请时间：${it.createTime ?: ""}"
                        // For refundStatus "2" the hint is hidden and the success time and refund
                        // id are filled in; any other value hides those two rows.
                        if(it.refundStatus == "2"){
                            binding.tvRefundHint.setVisibleOrGone(false)
                            // 退款成功时间
                            tvTkcgsj.text = "退款成功时间：${it.refundTime ?: ""}"
                            // 退款编号
                            tvTkbh.text = "退款编号：${it.refundId ?: ""}"
                        }else{
                            tvTkcgsj.setVisibleOrGone(false)
                            tvTkbh.setVisibleOrGone(false)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Does nothing when from is null; a null orderNo adds no extra, so the new screen reads a
         * null order number.
         */
        fun start(from: Activity?, orderNo: String?) {
            from?.let {
                val starter = Intent(it, ConsultationRecordDetailActivity::class.java)
                if (orderNo != null) starter.putExtra("orderNo", orderNo)
                it.startActivity(starter)
            }
        }
    }
}
