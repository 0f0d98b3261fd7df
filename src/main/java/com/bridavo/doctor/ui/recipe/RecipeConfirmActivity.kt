/*
 * Shows the payment detail fetched for `parentNo`, lets the user choose a shipping address and
 * adjust the total price, then submit the order or pay for it. Loading starts in `initView`, goes
 * through `loadPayModerDetail` and `bindPayModerDetail`, and may continue into `selectAddress`
 * before `bindPrice` fills the amounts. Paying runs `loadYsbAccount`, then `submit(true)`, then
 * either `offlineZeroPay` or `wechatPay`. The WeChat result returns as a `PayResultEvent` through
 * `observeEvents`. `payPrice`, `address`, `onlyTreatment` and the `needAuth` field are shared
 * state: later requests read what earlier callbacks stored, and each chain closes the loading
 * dialog in its last callback.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.doctorhelp.YsbAccountResp
import com.bridavo.doctor.bean.event.recipe.RecipeStatusChangeEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.recipe.pay.PayModerDetailResp
import com.bridavo.doctor.bean.recipe.pay.PayPriceBean
import com.bridavo.doctor.bean.recipe.pay.SettlementAmountDetailBean
import com.bridavo.doctor.bean.recipe.pay.UseExpressResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeConfirmBinding
import com.bridavo.doctor.ui.mine.shippingaddress.MyAddressListActivity
import com.bridavo.doctor.ui.recipe.adapter.RecipeConfirmProjectAdapter
import com.bridavo.doctor.ui.recipe.dialog.RaisePricePopup
import com.bridavo.doctor.ui.recipe.dialog.SettlementAmountDetailPopupView
import com.bridavo.doctor.ui.setup.PersonalCertificateActivity
import app.doctor.core.AppInitializer
import app.base.ui.setOnClickListeners
import app.setup.SetupViewModel
import app.util.EventPoster
import app.util.NumberUtils2
import app.util.PriceCalculator
import app.util.setVisibleOrGone
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.RecipePayViewModel
import app.doctor.core.dialog.DialogHelper
import java.math.RoundingMode
import java.util.HashMap

/**
 * 处方确认页面
 */
class RecipeConfirmActivity : BaseVBActivity<ActivityRecipeConfirmBinding>() {

    /**
     * Read lazily from the extras that `LAUNCHER.start` puts in. It is null when the caller passed
     * null, because `start` then skips the extra. It is only forwarded to the status event and the
     * success screen.
     */
    private val moid by lazy { intent.getStringExtra("moid") }
    /**
     * Keys every request made here: detail, express, submit, zero pay and pay info.
     */
    private val parentNo by lazy { intent.getStringExtra("parentNo") }

    private val viewModel by viewModels<RecipePayViewModel>()
    private val setupViewModel by viewModels<SetupViewModel>()

    /**
     * Stored by `loadPayModerDetail` so that `bindPayModerDetail` can read it after the request
     * returns.
     */
    private var payModerDetail: PayModerDetailResp? = null

    // 需要认证状态
    private var needAuth = false

    // 支付信息
    private var payPrice: PayPriceBean? = null

    // 地址信息
    private var address: AddressListBean? = null

    // 结算金额明细
    private var settlementDetails: List<SettlementAmountDetailBean>? = null

    // 是否仅诊疗，此时无需收货地址
    private var onlyTreatment = true

    // 进入类型，为 0 时可提交订单
    private val enterType by lazy { intent.getIntExtra("enterType", 0) }

    /**
     * Starts empty and is filled from `subOrder` once the detail arrives.
     */
    private val projectAdapter by lazy { RecipeConfirmProjectAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.run {
            titleBarView.setOnLeftBtnClickListener { finish() }
            // Only `enterType` 0 shows the submit button. Other values keep only the pay button
            // and give it a different background.
            tvSubmitOrder.setVisibleOrGone(enterType == 0)
            if (enterType != 0) {
                tvPay.setBackgroundResource(R.drawable.shape_maincolor_right_circle)
            }
            // 项目列表
            rvRecipe.addItemDecoration(SpaceItemDecoration2(10f))
            rvRecipe.adapter = projectAdapter
            tvExpertMore.isSelected = true
            // An `AddressListBean` event reruns pricing for that address. A `PayResultEvent`
            // closes the page only on success, so a failed payment leaves the page open for
            // another try.
            observeEvents {
                when (it) {
                    is AddressListBean -> selectAddress(it)
                    is PayResultEvent -> {
                        if (it.isSuccess) {
                            // 通知处方状态变更
                            EventPoster.post(RecipeStatusChangeEvent(moid))
                            // With `enterType` 1 the page just closes after the status event,
                            // without opening the success screen.
                            if (enterType != 1) {
                                RecipePaySuccessActivity.LAUNCHER.start(this@RecipeConfirmActivity, moid, parentNo, true)
                            }
                            finish()
                        }
                    }
                }
            }
            // The loading dialog opened here stays up until the last step of the detail chain
            // dismisses it.
            loadPayModerDetail()
        }
    }

    override fun initListeners() {
        super.initListeners()
        viewBinding.run {
            // One handler serves all seven views, and the `when` chooses the action by view
            // identity.
            setOnClickListeners(ivRaisePrice, tvSelectAddress, tvChangeAddress, tvExpertMore, tvPay, tvSubmitOrder,tvAmountDetail) {
                when (it) {
                    // 加价
                    ivRaisePrice -> showRaisePricePopup()
                    // 选择或编辑地址
                    tvSelectAddress, tvChangeAddress -> {
                        MyAddressListActivity.LAUNCHER.start(this@RecipeConfirmActivity, true)
                    }
                    // 展开或收起专家信息
                    tvExpertMore -> {
                        // The text "收起" means the expert group is currently visible, so a tap
                        // hides it, flips the selected state and switches the text to "展开". The
                        // next tap reverses all three.
                        val isOpen = tvExpertMore.text == "收起"
                        groupExpert.setVisibleOrGone(!isOpen)
                        tvExpertMore.isSelected = isOpen
                        tvExpertMore.text = if (isOpen) "展开" else "收起"
                    }
                    // 支付
                    tvPay -> {
                        // An address is required only when the order is not treatment-only, and it
                        // counts as present only if its `name` is not blank.
                        if (!onlyTreatment && address?.name.isNullOrBlank()) {
                            ToastUtils.showShort("请选择收货地址")
                            return@setOnClickListeners
                        }
                        // Paying never submits directly: the account check runs first and calls
                        // `submit(true)` itself.
                        loadYsbAccount()
                    }
                    // 提交处方
                    tvSubmitOrder -> {
                        if (!onlyTreatment && address?.name.isNullOrBlank()) {
                            ToastUtils.showShort("请选择收货地址")
                            return@setOnClickListeners
                        }
                        submit()
                    }
                    // 结算金额明细
                    tvAmountDetail -> {
                        showSettlementDetail()
                    }
                }
            }
        }
    }

    /**
     * The parameter `needAuth` marks the pay path (true) versus plain submit (false). It shadows
     * the field of the same name, which is read below as `this.needAuth`. `totalPrice` comes from
     * `payPrice`, so it includes any change made in the raise-price popup.
     */
    private fun submit(needAuth: Boolean = false) {
        showLoading()
        val map = HashMap<String, Any?>().apply {
            put("parentNo", parentNo)
            address?.let {
                put("provinceCode", it.provinceCode)
                put("cityCode", it.cityCode)
                put("areaCode", it.areaCode)
                put("province", it.province)
                put("city", it.city)
                put("area", it.area)
                put("address", it.address)
                put("shippingName", it.name)
                put("shippingMobile", it.phone)
                put("longitude", it.longitude)
                put("latitude", it.latitude)
            }
            payPrice?.let {
                put("totalPrice", it.totalPrice)
            }
        }
        viewModel.getDoctorPayMap(map).observe(this, Observer {
            // Only a `String` result counts as success. Any other value just closes the loading
            // dialog.
            if (it is String) {
                // 继续支付流程，加载框由后续请求关闭
                if (needAuth) {
                    // The field is set by `loadYsbAccount`. For an unauthenticated account the
                    // order is submitted first, then the page opens certification and closes.
                    if (this.needAuth) {
                        PersonalCertificateActivity.Launcher.start(this@RecipeConfirmActivity)
                        finish()
                    } else {
                        // 结算金额为0直接走离线结算流程
                        if (NumberUtils2.parseToDouble(payPrice?.settlementPrice) == 0.0) {
                            offlineZeroPay()
                        } else {
                            wechatPay()
                        }
                    }
                    // Returning here skips `dismissLoading`, leaving the dialog for
                    // `offlineZeroPay` or `wechatPay` to close.
                    return@Observer
                }
                // A plain submit opens the success screen without the trailing `true` flag that
                // the payment paths pass.
                RecipePaySuccessActivity.LAUNCHER.start(this, moid, parentNo)
                finish()
            }
            dismissLoading()
        })
    }

    /**
     * 结算金额为0直接走离线结算入口
     */
    private fun offlineZeroPay() {
        viewModel.doctorOfflineZeroPay(parentNo).observe(this, Observer {
            dismissLoading()
            // Success is recognised by a `BaseResponse`. It then posts the same status event and
            // follows the same `enterType` rule as a successful `PayResultEvent`.
            if (it is BaseResponse<*>) {
                // 通知处方状态变更
                EventPoster.post(RecipeStatusChangeEvent(moid))
                if (enterType != 1) {
                    RecipePaySuccessActivity.LAUNCHER.start(this@RecipeConfirmActivity, moid, parentNo, true)
                }
                finish()
            }
        })
    }

    // 加载处方支付详情
    private fun loadPayModerDetail() {
        showLoading()
        // A null `parentNo` is sent as an empty string. On success the loading stays up, because
        // `bindPayModerDetail` decides when to close it.
        viewModel.getPayModerDetail(parentNo.orEmpty()).observe(this, Observer {
            if (it is PayModerDetailResp) {
                payModerDetail = it
                bindPayModerDetail()
            } else {
                dismissLoading()
            }
        })
    }

    // 查询账户认证信息
    private fun loadYsbAccount() {
        showLoading()
        setupViewModel.ysbAccount().observe(this, Observer {
            if (it is YsbAccountResp) {
                // For an authenticated account, `submit(true)` is called with the loading still
                // showing. The early return keeps this observer from dismissing it.
                if (it.isAuthed) {
                    needAuth = false
                    submit(true)
                    return@Observer
                }
                // This is set before the dialog, so a later `submit(true)` sends the user to
                // certification instead of paying.
                needAuth = true
                // With `enterType` 0 the confirm button submits the order and then certifies.
                // Otherwise it only opens certification.
                val confirmText = if (enterType == 0) "提交订单并认证" else "认证"
                DialogHelper.showConfirmDialog7(
                    "提示",
                    "当前账号暂未认证，请认证后结算",
                    cancelText = "关闭",
                    confirmText = confirmText,
                    onConfirm = {
                        if (enterType == 0) {
                            submit(true)
                        } else {
                            PersonalCertificateActivity.Launcher.start(this@RecipeConfirmActivity)
                        }
                    }
                )
            }
            dismissLoading()
        })
    }

    // 选择地址后使用快递
    private fun selectAddress(bean: AddressListBean) {
        // `useExpress` returns the resolved address together with new prices. `address`,
        // `settlementDetails` and `payPrice` are all replaced from that one response.
        showLoading()
        viewModel.useExpress(parentNo, bean).observe(this, Observer {
            dismissLoading()
            if (it is UseExpressResp) {
                address = it.addressListBean
                settlementDetails = it.settlementPriceList
                showAddress(address)
                bindPrice(it.getPayPriceBean())
                // After an address is applied, the raise-price button is shown even if the new
                // total is zero.
                if (viewBinding.ivRaisePrice.visibility == View.GONE) {
                    viewBinding.ivRaisePrice.setVisibleOrGone(true)
                }
            }
        })
    }

    // 显示地址信息
    private fun showAddress(address: AddressListBean?) {
        // A null address changes nothing, so views from earlier calls stay as they were.
        val viewBinding = viewBinding
        if (address != null) {
            viewBinding.tvSelectAddress.setVisibleOrGone(false)
            viewBinding.groupAddress.setVisibleOrGone(true)
            viewBinding.run {
                tvReceiverName.text = address.name
                tvReceiverPhone.text = address.phone
                tvReceiverAddress.text = "${address.province} ${address.city} ${address.area} ${address.address}"
            }
        }
    }

    // 绑定基础数据
    private fun bindPayModerDetail() {
        viewBinding.run {
            payModerDetail?.let { payModerDetail ->
                // 处方信息
                tvPatientInfo.text = "就 诊 人 ：${payModerDetail.patientName} ${payModerDetail.patientSex} ${payModerDetail.patientAge ?: ""}岁"
                tvBelongOrg.text = "所属机构：${payModerDetail.workInstName}"
                tvIdCardNo.text = "身份证号：${payModerDetail.patientCardNo}"
                // The server flag decides whether the address block, and with it the address check
                // before paying, applies.
                onlyTreatment = payModerDetail.isOnlyTreatment
                clAddress.setVisibleOrGone(!onlyTreatment)
                // 价格信息
                bindPrice(payModerDetail.getPayPriceBean()!!)
                projectAdapter.setNewData(payModerDetail.subOrder)
                // 结算金额明细
                settlementDetails = payModerDetail.settlementPriceList
                address = payModerDetail.addressBean
                // 地址信息
                if (onlyTreatment) {
                    // When an address exists and `totalPriceOld` parses to zero, prices are
                    // fetched through `selectAddress`, whose callback closes the loading.
                    // Otherwise the dialog is closed here.
                    if (address != null && NumberUtils2.parseToDouble(payModerDetail.totalPriceOld) == 0.0) {
                        selectAddress(address!!)
                    } else {
                        dismissLoading()
                    }
                } else {
                    if (address != null) {
                        groupAddress.setVisibleOrGone(true)
                        tvSelectAddress.setVisibleOrGone(false)
                        showAddress(address)
                        if (NumberUtils2.parseToDouble(payModerDetail.totalPriceOld) == 0.0) {
                            selectAddress(address!!)
                            // The return skips the `dismissLoading` below, because `selectAddress`
                            // will close the dialog.
                            return
                        } else {
                            // With a non-zero old total the stored prices are kept and the user
                            // may raise them.
                            ivRaisePrice.setVisibleOrGone(true)
                        }
                    } else {
                        groupAddress.setVisibleOrGone(false)
                        tvSelectAddress.setVisibleOrGone(true)
                    }
                    dismissLoading()
                }
            } ?: dismissLoading()
        }
    }

    // 绑定价格相关
    private fun bindPrice(priceBean: PayPriceBean) {
        viewBinding.run {
            // The same object becomes `payPrice`, so the in-place changes in `adjustPrice` and the
            // `totalPrice` sent by `submit` both use it.
            payPrice = priceBean
            tvAmount.text = "¥${priceBean.totalPrice}"
            tvTotalAmount.text = "¥${priceBean.totalPrice}"
            tvLogisticsFee.text = "¥${priceBean.logisticPrice} "
            tvSettlementAmount.text = "¥${priceBean.settlementPrice}"
            tvDifference.text = "¥${priceBean.shortfallPrice}"
            // `grossMarginPrice` holds a fraction. For example "0.25" times 100 gives 25.00, and
            // `setScale(0)` shows it as "25%".
            val decimal =
                    PriceCalculator.toDecimal(priceBean.grossMarginPrice).multiply(PriceCalculator.toDecimal("100"))
            tvRevenue.text = decimal.setScale(0).toString() + "%"
            // This only ever turns the button on. For example a `totalPrice` of "0" leaves it
            // hidden, and a later call never hides it again.
            if (ivRaisePrice.visibility == View.GONE) {
                val aboveZero = NumberUtils2.parseToDouble(payPrice?.totalPrice).toDouble() > 0.0
                ivRaisePrice.setVisibleOrGone(aboveZero)
            }
        }
    }

    private fun showRaisePricePopup() {
        XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(RaisePricePopup(this, payPrice) {
                    // "##" reloads prices from `useExpress` for the current address and does
                    // nothing when there is no address. Any other string is a signed amount passed
                    // to `adjustPrice`.
                    if (it == "##") {
                        address?.let { it1 -> selectAddress(it1) }
                    } else {
                        adjustPrice(it)
                    }
                })
                .show()
    }

    // 结算金额明细
    private fun showSettlementDetail() {
        // The popup opens only after the detail or express response has supplied details.
        if (settlementDetails != null) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(SettlementAmountDetailPopupView(this, settlementDetails!!))
                .show()
        }
    }

    // 调整金额
    private fun adjustPrice(dif: String) {
        payPrice?.let {
            // The first character is the sign and the rest is the amount. Any string without "+"
            // is treated as a subtraction.
            val isAdd = dif.contains("+")
            val totalPrice = if (isAdd) {
                PriceCalculator.add(dif.substring(1), it.totalPrice)
            } else {
                PriceCalculator.subtract(it.totalPrice, dif.substring(1))
            }
            // Example: total "100", settlement "80" and input "+20" give total 120, shortfall 40,
            // and margin 40/80 = 0.50, shown as 50%.
            it.totalPrice = totalPrice.toString()
            it.shortfallPrice = PriceCalculator.subtract(it.totalPrice, it.settlementPrice).toString()
            // A zero settlement price gives a margin of "0" so there is no division, and a
            // shortfall of zero or less also gives "0".
            it.grossMarginPrice = if (NumberUtils2.parseToDouble(it.settlementPrice) != 0.0) {
                if (NumberUtils2.parseToDouble(it.shortfallPrice).toDouble() > 0.0) {
                    val divide =
                        PriceCalculator.divide(it.shortfallPrice, it.settlementPrice)
                    "${divide?.setScale(2, RoundingMode.HALF_UP)}"
                } else {
                    "0"
                }
            } else {
                "0"
            }
            // Re-renders from the same mutated object, which is the one `payPrice` already refers
            // to.
            bindPrice(it)
        }
    }

    private fun wechatPay() {
        viewModel.getPayInfo(parentNo).observe(this, Observer {
            if (it is PayInfoResp) {
                // Each field comes from the server's pay info except `packageValue`, which is
                // fixed.
                val request = PayReq()
                // 应用ID
                request.appId = it.appId
                // 商家ID
                request.partnerId = it.partnerId
                // 交易会话ID
                request.prepayId = it.prePayId
                // 扩展字段，固定值
                request.packageValue = "Sign=WXPay"
                // 随机字符串
                request.nonceStr = it.nonceStr
                // 时间戳
                request.timeStamp = it.timestamp
                // 签名
                request.sign = it.paySign
                // Only sends the request. The outcome comes back later as a `PayResultEvent`,
                // handled in `initView`.
                AppInitializer.wxApi.sendReq(request)
            }
            // Runs whether or not pay info came back, closing the dialog left open by `submit`.
            dismissLoading()
        })
    }


    companion object LAUNCHER {

        /**
         * A null activity makes this a no-op. A null `moid` or `parentNo` is not put in, so the
         * screen reads it back as null. `enterType` defaults to 0, which shows the submit button.
         */
        fun start(activity: Activity?, moid: String?,parentNo: String?, enterType: Int = 0) {
            activity ?: return
            val intent = Intent(activity, RecipeConfirmActivity::class.java)
            moid?.let { intent.putExtra("moid", it) }
            parentNo?.let { intent.putExtra("parentNo", it) }
            intent.putExtra("enterType", enterType)
            activity.startActivity(intent)
        }
    }
}
