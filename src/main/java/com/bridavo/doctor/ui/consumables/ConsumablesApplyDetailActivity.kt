/*
 * Shows one consumables order, fetched by the order number passed in the launching intent, and
 * offers paying, viewing logistics, contacting customer service and copying the order number.
 * `loadOrderDetail` stores the fetched order in `order`, and `bindOrderDetail` renders the views
 * from it. Pay requests are sent to the WeChat SDK as a `PayReq`. A successful `PayResultEvent`
 * triggers a fresh load, so the status text and buttons change after payment.
 */
package com.bridavo.doctor.ui.consumables

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.doctor.core.AppInitializer
import app.consumable.ConsumableViewModel
import app.base.ui.singleClick
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.util.JsonUtils.parseJson as readValue
import app.util.setVisibleOrGone
import app.viewmodel.RecipePayViewModel
import app.toolkit.base.util.AppInstallChecker
import app.toolkit.base.util.ClipboardHelper
import com.blankj.utilcode.util.ToastUtils
import com.fasterxml.jackson.core.type.TypeReference
import com.jupin.yishibang.doctor.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.bean.consumable.ConsumableOrderBean
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.PasStatus
import com.bridavo.doctor.databinding.ActivityConsumablesApplyDetailBinding
import com.bridavo.doctor.ui.consumables.adapter.ConsumablesDetailProduceAdapter
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity

class ConsumablesApplyDetailActivity: BaseVBActivity<ActivityConsumablesApplyDetailBinding>() {
    private val detailViewModel: ConsumableViewModel by viewModels()
    private val payViewModel: RecipePayViewModel by viewModels()
    /**
     * Stays null until the first detail response arrives; every bind reads from it.
     */
    private var order: ConsumableOrderBean? = null
    private val produceAdapter by lazy { ConsumablesDetailProduceAdapter() }
    private val remarkAdapter by lazy { RemarkImageAdapter() }

    /**
     * Read lazily from the launching intent; null when `start` was given a null order number.
     */
    private val orderNo by lazy {
        intent.getStringExtra("orderNo")
    }

    companion object {
        /**
         * Does nothing when the activity is null.
         */
        fun start(activity: Activity?, orderNo: String?) {
            activity?.let {
                Intent(it, ConsumablesApplyDetailActivity::class.java)
                    .apply {
                        // a null order number is not put as an extra
                        orderNo?.let { no -> putExtra("orderNo", no) }
                    }
                    .also { intent ->
                        it.startActivity(intent)
                    }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.titleBarView.rightImageView.also {
            it.setImageResource(R.drawable.icon_ke_fu)
            // Opens the WeChat customer-service link only when the WeChat package is installed;
            // otherwise it only shows a toast.
            singleClick(it) { _ ->
                val info = "weixin://biz/ww/kefu/https://work.weixin.qq.com/kfid/YOUR_KFID?schema=1&refkey="
                if(AppInstallChecker.isInstalled("com.tencent.mm")){
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(info)
                    startActivity(intent)
                }else{
                    ToastUtils.showShort("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行")
                }
            }
        }
        binding.rvConsumables.adapter = produceAdapter
        binding.rvTfjl.also {
            it.addItemDecoration(SpaceItemDecoration(10F, 10F, 0))
            it.adapter = remarkAdapter
        }
        // Runs before any data is loaded, so with `order` still null it returns at once.
        bindOrderDetail()
        registerEventListener { event ->
            if (event is PayResultEvent) {
                if (event.isSuccess) {
                    // Only a successful payment reloads the detail, which brings back the new
                    // status and hides the pay button.
                    loadOrderDetail()
                }
            }
        }
        loadOrderDetail()
    }

    /**
     * Shows the loading indicator and observes the returned data; loading is dismissed on every
     * emission. A result that is not a `ConsumableOrderBean` leaves the previous `order` and views
     * unchanged.
     */
    private fun loadOrderDetail() {
        showLoading()
        detailViewModel.consumableOrderDetail(orderNo)
            .observe(this) {
                dismissLoading()
                (it as? ConsumableOrderBean)?.let { orderDetail ->
                    order = orderDetail
                    bindOrderDetail()
                }
            }
    }

    override fun setListeners() {
        super.setListeners()
        // One handler serves all four views and picks the action by comparing the clicked view.
        singleClick(binding.btnViewLogistics,binding.btnPay, binding.btnRefund, binding.tvCopyOrder) {
            when (it) {
                binding.btnViewLogistics -> {
                    // Uses the number from the loaded order, so before the first load it passes
                    // null.
                    LogisticsInfoActivity.start(this,order?.orderNo)
                }
                binding.btnPay -> {
                   // Uses the intent's order number, which is available before the detail has
                   // loaded.
                   requestPayInfo(orderNo)
                }
                binding.btnRefund -> {
                    val info = "weixin://biz/ww/kefu/https://work.weixin.qq.com/kfid/YOUR_KFID?schema=1&refkey="
                    if(AppInstallChecker.isInstalled("com.tencent.mm")){
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(info)
                        startActivity(intent)
                    }else{
                        ToastUtils.showShort("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行")
                    }
                }
                binding.tvCopyOrder -> {
                    ClipboardHelper.copyText("$orderNo")
                    ToastUtils.showShort("已复制")

                }
            }
        }
    }

    /**
     * Builds the WeChat pay request from the server's pay info; `packageValue` is the fixed value
     * the SDK expects for app payments. This method does not handle the payment outcome.
     */
    private fun requestPayInfo(orderNo: String?) {
        showLoading()
        payViewModel.getPayInfo(orderNo).observe(this) { response ->
            (response as? PayInfoResp)?.let { info ->
                val request = PayReq()
                request.appId = info.appId
                request.partnerId = info.partnerId
                request.prepayId = info.prePayId
                request.packageValue = "Sign=WXPay"
                request.nonceStr = info.nonceStr
                request.timeStamp = info.timestamp
                request.sign = info.paySign
                AppInitializer.getWxApi().sendReq(request)
            }
            // Runs for any response, including ones that are not `PayInfoResp`, so the loading
            // indicator never stays up.
            dismissLoading()
        }
    }

    private fun bindOrderDetail() {
        val orderDetail = order ?: return
        binding.tvOrderStatus.text = orderDetail.statusDesc
        binding.tvReceiverName.text = "${orderDetail.shippingName} ${orderDetail.shippingMobile}"
        binding.tvAddress.text = orderDetail.shippingAddress
        binding.tvOrderTime.text = orderDetail.createTime
        binding.tvFkfs.text = orderDetail.paymentMethodDesc
        binding.tvZfsj.text = orderDetail.payTime
        binding.tvFkbh.text = orderDetail.transactionId
        binding.tvOrderNo.text = orderNo
        // Prefixes the amount with the ¥ sign, so a total of 12.5 shows as ¥12.5.
        binding.tvAmount.text = "${'\u00A5'}${orderDetail.totalAmount}"
        // Pay is visible only while the order waits for payment. Refund is visible only once it is
        // paid or dispensed. Logistics is visible only when a non-blank logistics number exists.
        binding.btnPay.setVisibleOrGone(orderDetail.status == PasStatus.PAS_WAIT_PAY.code)
        binding.btnRefund.setVisibleOrGone(orderDetail.status == PasStatus.PAS_PAYED.code||orderDetail.status == PasStatus.PAS_DISPENSED.code)
        binding.btnViewLogistics.setVisibleOrGone(!orderDetail.logisticsNo.isNullOrBlank())
        orderDetail.apply {
            // The refund block is filled only for refunded orders.
            if (status == PasStatus.PAS_REFUNDED.code){
                binding.groupRefund.setVisibleOrGone(true)
                binding.tvTfsj.text = markedRefundTime
                binding.tvTfje.text = markedRefundPrice
                // The refund remark is stored as a JSON list of strings; each string is wrapped in
                // an `ImageUploadBean` for the image grid, and an empty list clears it.
                readValue(markedRefundRemark, object : TypeReference<List<String>>() {}).also {
                    remarkAdapter.setNewData(mutableListOf<ImageUploadBean>().apply {
                        it.forEach { s ->
                            add(ImageUploadBean(s))
                        }
                    })
                }
            }
        }
        // Replaces the product list on every bind, including reloads after payment.
        produceAdapter.setNewData(orderDetail.materialList)
    }
}
