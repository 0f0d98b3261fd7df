/*
 * Shows the detail of one order, whose number comes from the launch intent. It fetches the order
 * through DiagnosisViewModel and fetches it again whenever an OrderRefreshEvent reaches
 * observeEvent. loadDetail keeps the result in orderDetail, and renderDetail turns it into text
 * fields and button visibility. The click handlers read that same orderDetail and orderNo.
 * Accepting the order opens the chat screen with the group id returned by the server and posts a
 * refresh event.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.util.EventPoster
import app.util.MoneyFormatter
import app.util.PayUtils
import app.util.isAllGone
import app.util.setVisibleOrGone
import app.toolkit.base.util.ClipboardHelper
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityHuiZhenDetailBinding
import com.bridavo.doctor.ui.msg.TXHuiZhenActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel

class HuiZhenDetailActivity : BaseVBActivity<ActivityHuiZhenDetailBinding>() {

    /**
     * Read lazily so the intent is available. It is null when start was given no number, and each
     * call then sends an empty string through orEmpty.
     */
    private val orderNo by lazy { intent.getStringExtra("orderNo") }

    private val viewModel: DiagnosisViewModel by viewModels()

    /**
     * Keeps the last loaded detail; a response that is not an AskOrderDetailBean leaves the
     * previous value and screen in place.
     */
    private var orderDetail: AskOrderDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }

        observeEvent {
            if (it is OrderRefreshEvent) {
                loadDetail()
            }
        }

        loadDetail()
    }

    private fun loadDetail() {
        showLoading()
        // dismissLoading runs on every emission, including failed ones, so the spinner never stays
        // up.
        viewModel.getAskDetail(orderNo.orEmpty()).observe(this) {
            dismissLoading()
            val detail = it as? AskOrderDetailBean
            if (detail != null) {
                orderDetail = detail
                renderDetail()
            }
        }
    }

    private fun receiveAsk() {
        showLoading()
        viewModel.receiveAsk(orderNo.orEmpty()).observe(this) {
            dismissLoading()
            // The chat is opened and the refresh posted only when the response carries a groupId;
            // otherwise only the spinner is dismissed.
            it?.groupId?.let { groupId ->
                TXHuiZhenActivity.start(this, orderNo, groupId)
                EventPoster.post(OrderRefreshEvent())
            }
        }
    }

    private fun renderDetail() {
        val binding = viewBinding
        // Returns early without touching any view when there is no detail or no orderAskVo.
        val detail = orderDetail ?: return

        val bean = detail.orderAskVo ?: return
        binding.tvOrderStatus.text = bean.orderStatusText
        binding.tvBelongOrg.text = "所属机构：${bean.ysbWorkInstName}"
        binding.tvDoctorInfo.text = "医生信息：${bean.patientName}"
        binding.tvAskTime.text = "问诊时间：${bean.createTime}"
        binding.tvOrderAmount.text = "订单金额：¥${MoneyFormatter.fenToYuan(bean.amount)}"
        binding.tvOrderNo.text = "订单编号：${bean.orderNo}"

        // Every optional section is hidden first so a re-render after a refresh drops state from
        // an earlier status. For example, the receive button disappears once the order has moved
        // to in process.
        setVisibleOrGone(binding.groupPay, false)
        setVisibleOrGone(binding.groupRefund, false)
        setVisibleOrGone(binding.btnReceiveAsk, false)
        setVisibleOrGone(binding.btnEnterRoom, false)

        setVisibleOrGone(binding.btnZjjj, bean.isPasSuggest == 1)


        // Any other status shows neither action button.
        when (bean.sheetStatus) {
            OrderTypeConst.WAITING_DIAGNOSIS.value -> {
                setVisibleOrGone(binding.btnReceiveAsk, true)

            }
            OrderTypeConst.IN_PROCESS.value -> {
                setVisibleOrGone(binding.btnEnterRoom, true)

            }
        }

        // Must come after the button visibility above, because groupBtn depends on the state of
        // the children of llBtnRoot.
        setVisibleOrGone(binding.groupBtn, !binding.llBtnRoot.isAllGone())

        // A null status is checked as 0. The refund and payment sections exclude each other, so a
        // refund order never shows payment details.
        if (OrderTypeConst.isRefundOrder(bean.sheetStatus ?: 0)) {
            if (detail.refundVo != null && !detail.refundVo!!.outRefundNo.isNullOrBlank()) {
                val refundBean = detail.refundVo
                setVisibleOrGone(binding.groupRefund, true)
                binding.tvQxyy.text = "取消原因：${refundBean!!.refundDesc}"
                binding.tvTkje.text = "退款金额：¥${MoneyFormatter.fenToYuan(refundBean.refundFee)}"
                // Refund time and number are filled only for refundStatus "2"; otherwise those
                // views keep their layout text or values from an earlier render.
                if (refundBean.refundStatus == "2") {
                    binding.tvTksj.text = "退款时间：${refundBean.refundTime}"
                    binding.tvTkbh.text = "退款编号：${refundBean.refundId}"
                }
            }
        } else {
            // The payment group appears only when a non-blank driver identifies the pay channel.
            if (detail.orderPay != null && !detail.orderPay!!.driver.isNullOrBlank()) {
                val payBean = detail.orderPay
                setVisibleOrGone(binding.groupPay, true)
                binding.tvFkfs.text = "付款方式：${PayUtils.getPayChannelName(payBean!!.driver)}"
                binding.tvZfsj.text = "支付时间：${payBean.payTime}"
                binding.tvFkbh.text = "付款编号：${payBean.transactionId}"
            }
        }
    }

    override fun initListeners() {
        val binding = viewBinding

        ViewClickUtils.setOnClickListeners(
            binding.btnZjjj,
            binding.tvCopyOrder,
            binding.btnReceiveAsk,
            binding.btnEnterRoom,
        ) {
            when (it) {
                binding.btnZjjj -> {
                    ExpertsSuggestListActivity.start(this, orderNo)
                }
                binding.btnReceiveAsk -> {
                    receiveAsk()
                }
                // Uses the groupId from the last loaded detail; tapping before any load succeeds
                // does nothing.
                binding.btnEnterRoom -> {
                    orderDetail?.orderAskVo?.groupId?.let { groupId ->
                        TXHuiZhenActivity.start(this, orderNo, groupId)
                    }
                }

                binding.tvCopyOrder -> {
                    ClipboardHelper.copyText(orderNo)
                    ToastUtils.showShort("已复制")
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity?, orderNo: String?) {
            // A null activity is ignored, and the orderNo extra is left out when the number is
            // null.
            if (activity == null) return
            val intent = Intent(activity, HuiZhenDetailActivity::class.java)
            if (orderNo != null) {
                intent.putExtra("orderNo", orderNo)
            }
            activity.startActivity(intent)
        }
    }

}
