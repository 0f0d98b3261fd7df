/*
 * Shows one reservation order, looked up by the order number passed in the launching intent, and
 * lets the user pay for it, cancel it or copy its number. initData wires the item taps and bus
 * events and then calls loadOrderDetail, which observes the view model and hands each
 * LorvilinOrderDetailResp to refreshUI. refreshUI fills the views and decides which buttons and
 * notices show. Paying goes through showPayMethodDialog to either an in-app payment request or a
 * QR-code screen. A successful PayResultEvent reloads the order and posts an OrderRefreshEvent
 * carrying this order number.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderDetailResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.ReserveOrderTypeConst
import com.bridavo.doctor.databinding.ActivityLorvilinOrderDetailBinding
import com.bridavo.doctor.ui.morder.adapter.MorderDetailItemAdapter
import com.bridavo.doctor.ui.morder.material.MaterialDetailListActivity
import com.bridavo.doctor.ui.lorvilin.dialog.SelectPayMethodPopupView
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity
import com.bridavo.doctor.ui.treatment.ServiceOrderDetailActivity
import app.base.ui.ViewClickUtils
import app.doctor.core.AppInitializer
import app.lorvilin.viewmodel.LorvilinViewModel
import app.util.EventPoster
import app.util.GlideOptions
import app.util.isAllGone
import app.util.setVisibleOrGone
import app.viewmodel.RecipePayViewModel

class LorvilinOrderDetailActivity : BaseVBActivity<ActivityLorvilinOrderDetailBinding>() {

    private val detailViewModel: LorvilinViewModel by viewModels()
    private val payViewModel: RecipePayViewModel by viewModels()
    private val itemAdapter: MorderDetailItemAdapter by lazy { MorderDetailItemAdapter() }
    /**
     * Holds the latest response accepted by loadOrderDetail; null until the first one arrives.
     */
    private var orderDetail: LorvilinOrderDetailResp? = null

    /**
     * Read once, lazily, from the same extra key that start writes; if the extra is absent it
     * stays null and is passed on as null to every request and screen.
     */
    private val reserveOrderSn: String? by lazy {
        intent.getStringExtra("reserveOrderSn")
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        itemAdapter.setOnItemClickListener { _, _, position ->
            val item = itemAdapter.getItem(position) ?: return@setOnItemClickListener
            // dosageForm picks the target screen: "material" and "treatment" have their own
            // screens, and any other value, including null, opens the recipe detail.
            when (item.dosageForm) {
                "material" -> MaterialDetailListActivity.start(this, item.id.toString())
                "treatment" -> ServiceOrderDetailActivity.start(this, item.id)
                else -> RecipeDetailActivity.start(this, item.id.toString())
            }
        }
        itemAdapter.setOnItemChildClickListener { _, view, position ->
            val item = itemAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // Only the logistics view is handled; clicks on other child views do nothing.
                R.id.tv_view_logistics ->
                    LogisticsInfoActivity.start(this, item.id.toString())
            }
        }
        addEventListener { busEvent ->
            when (busEvent) {
                is PayResultEvent -> {
                    // A failed payment leaves the screen unchanged; success reloads it and tells
                    // other listeners that this order changed.
                    if (busEvent.isSuccess) {
                        loadOrderDetail()
                        EventPoster.post(OrderRefreshEvent(reserveOrderSn))
                    }
                }

                is OrderRefreshEvent -> {
                    // Refresh events carrying a different order number are ignored.
                    if (busEvent.orderNo == reserveOrderSn) {
                        loadOrderDetail()
                    }
                }
            }
        }
        loadOrderDetail()
    }

    private fun loadOrderDetail() {
        showLoading()
        // Each call observes whatever reserveDetail returns. Loading is dismissed on any emission,
        // but the views change only for a LorvilinOrderDetailResp, so any other value leaves the
        // previous content in place.
        detailViewModel.reserveDetail(reserveOrderSn).observe(this) {
            dismissLoading()
            if (it is LorvilinOrderDetailResp) {
                orderDetail = it
                refreshUI(it)
            }
        }
    }

    private fun refreshUI(detail: LorvilinOrderDetailResp) {
        val bind = binding
        // Content is made visible on every successful load.
        bind.llContent.visibility = View.VISIBLE
        bind.tvTopStatus.text = detail.orderStatusText
        // doctor info
        bind.tvDoctorName.text = detail.doctorName
        bind.tvDoctorTitle.text = detail.doctorTitle
        Glide.with(bind.ivAvatar).load(detail.avatar)
            .apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor))
            .into(bind.ivAvatar)
        // patient info
        bind.tvPatientInfo.text = "${detail.patientName} ${detail.patientSex} ${detail.patientAge ?: ""}岁"
        // amount
        bind.tvAmount.text = "¥${detail.reserveFee}"
        // org / lorvilin no
        bind.tvOrg.text = detail.reserveOrgName
        bind.tvLorvilinNo.text = detail.reserveNo
        bind.tvVisitingTime.text = "${detail.treatmentDate} ${detail.treatmentStartHour}-${detail.treatmentEndHour}"
        bind.tvReceiveTime.text = detail.receiveTime
        bind.groupReceiveTime.visibility = if (detail.receiveTime.isNullOrBlank()) View.GONE else View.VISIBLE
        bind.tvAddress.text = detail.address
        // order info
        bind.tvOrderNum.text = detail.reserveOrderSn
        // refund or pay info
        bind.groupRefund.setVisibleOrGone(false)
        bind.groupPayInfo.setVisibleOrGone(false)
        // This uses contains, not equality, so any status string that includes the refund code
        // selects the refund group. A null status falls to the pay group, and only one of the two
        // groups is ever shown.
        if (detail.orderStatus?.contains(ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_REFUND.code) == true) {
            bind.groupRefund.setVisibleOrGone(true)
            bind.tvCancelReason.text = detail.reason
            bind.tvRefundAmount.text = "¥${detail.refundFee}"
            bind.tvRefundApplyTime.text = detail.refundCreateTime
            bind.tvRefundNum.text = detail.refundOrderSn
        } else {
            bind.groupPayInfo.setVisibleOrGone(true)
            bind.tvPayType.text = detail.payMethodText
            bind.tvPayTime.text = detail.payTime
            bind.tvPayNum.text = detail.outTradeNo
        }
        // buttons
        bind.btnPay.setVisibleOrGone(false)
        bind.btnCancelOrder.setVisibleOrGone(false)
        bind.tvRefundReason.setVisibleOrGone(false)
        // This is an exact match on the status; statuses not listed here leave all three views
        // hidden.
        when (detail.orderStatus) {
            ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_WAIT_PAY.code -> {
                bind.btnPay.setVisibleOrGone(true)
            }
            ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_WAIT_TREATMENT.code -> {
                // Cancelling is offered only when the flag is exactly "Y".
                if (detail.isUserShowMark == "Y") {
                    bind.btnCancelOrder.setVisibleOrGone(true)
                }
            }
            ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_REFUND_PROCESSING.code -> {
                bind.tvRefundReason.setVisibleOrGone(true)
                // The notice is shown either way, but its text is set only for organisation
                // cancellations; a null cancelReason would print as "null" before the suffix.
                if (detail.isOrgCancel == "Y") {
                    val reason = detail.cancelReason + "，如有疑问请联系客服 "
                    // setClickSpan applies to the span appended just before it, so only the
                    // hotline number is clickable and dials.
                    SpanUtils.with(bind.tvRefundReason)
                        .append(reason)
                        .append(ServiceHotline)
                        .setClickSpan(ColorUtils.getColor(R.color.mainColor), false) { dialServiceHotline(it) }
                        .create()
                }
            }
            ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_REFUND_FAIL.code -> {
                bind.tvRefundReason.setVisibleOrGone(true)
                val text = "您申请退款的订单因系统原因导致退款失败，请联系客服 "
                // Here the clickable hotline sits between two plain pieces of text, and the
                // trailing text is appended after the click span.
                SpanUtils.with(bind.tvRefundReason)
                    .append(text)
                    .append(ServiceHotline)
                    .setClickSpan(ColorUtils.getColor(R.color.mainColor), false) { dialRefundHotline(it) }
                    .append("进行退款处理")
                    .create()
            }
        }
        // The button bar is shown only while at least one child of llBtnRoot is visible.
        bind.groupBtn.setVisibleOrGone(!bind.llBtnRoot.isAllGone())
    }

    private fun showPayMethodDialog() {
        // These labels double as keys: onItemSelected compares the chosen text against the second
        // label.
        val payMethods = listOf("微信在线支付", "微信扫码支付")
        // withCurrentItem(1) preselects the second entry, the scan option.
        val dialog = SelectPayMethodPopupView(this)
            .withList(payMethods)
            .withCurrentItem(1)
            .setListener(object : com.lxj.xpopupext.listener.CommonPickerListener {
                override fun onItemSelected(position: Int, content: String?) {
                    if (content == "微信扫码支付") {
                        // The reservation number serves as the trade number for both payment
                        // paths.
                        requestQrPay(reserveOrderSn)
                    } else {
                        requestAppPay(reserveOrderSn)
                    }
                }

                override fun onCancel() {}
            })
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(dialog)
            .show()
    }

    private fun requestAppPay(outTradeNo: String?) {
        showLoading()
        payViewModel.getPayInfo(outTradeNo).observe(this) {
            if (it is PayInfoResp) {
                // The request is built from the server's signed fields; packageValue is the fixed
                // "Sign=WXPay" that WeChat's app payment requires.
                val req = PayReq()
                req.appId = it.appId
                req.partnerId = it.partnerId
                req.prepayId = it.prePayId
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.nonceStr
                req.timeStamp = it.timestamp
                req.sign = it.paySign
                AppInitializer.wxApi.sendReq(req)
            }
            // Loading is dismissed after any emission, whether or not a request was sent.
            dismissLoading()
        }
    }

    private fun requestQrPay(outTradeNo: String?) {
        showLoading()
        // This path passes "DOCTOR_APP_NATIVE" as a second argument, and the QR screen opens only
        // when the response carries a non-null payQRCode; otherwise only the loading indicator
        // goes away.
        payViewModel.getSdfPayInfo(outTradeNo, "DOCTOR_APP_NATIVE").observe(this) {
            dismissLoading()
            if (it is PayInfoResp) {
                it.payQRCode?.let { qrCode ->
                    LorvilinPayQrCodeShowActivity.start(this, qrCode, outTradeNo)
                }
            }
        }
    }

    private fun dialServiceHotline(view: View) {
        PhoneUtils.dial(ServiceHotline)
    }

    /**
     * This handler backs the refund-failure notice and dials the same number as
     * dialServiceHotline.
     */
    private fun dialRefundHotline(view: View) {
        PhoneUtils.dial(ServiceHotline)
    }

    override fun setListeners() {
        super.setListeners()
        val bind = binding
        // One handler serves all three views and dispatches on which view was clicked.
        ViewClickUtils.onClick(arrayOf<View>(bind.btnPay, bind.btnCancelOrder, bind.tvCopyOrder)) { view ->
            when (view) {
                bind.btnPay -> showPayMethodDialog()
                bind.btnCancelOrder -> {
                    LorvilinCancelOrderActivity.start(this, reserveOrderSn)
                }
                bind.tvCopyOrder -> {
                    // This copies the number from the intent, so it does not depend on the detail
                    // having loaded.
                    ClipboardUtils.copyText(reserveOrderSn)
                    ToastUtils.showShort("已复制")
                }
            }
        }
    }

    companion object {
        /**
         * This number is both shown in the refund notices and dialed by their click spans.
         */
        private const val ServiceHotline = "000-000-0000"

        /**
         * A null context makes this a no-op, and the extra key must match the one read by
         * reserveOrderSn.
         */
        fun start(context: Activity?, reserveOrderSn: String?) {
            context?.let {
                val intent = Intent(it, LorvilinOrderDetailActivity::class.java)
                intent.putExtra("reserveOrderSn", reserveOrderSn)
                it.startActivity(intent)
            }
        }
    }
}
