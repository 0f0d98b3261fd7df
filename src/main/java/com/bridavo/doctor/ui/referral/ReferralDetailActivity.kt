/*
 * Shows the detail screen for one referral. It reads the referral id from the launching intent,
 * fetches the detail through the referral view model, and fills the layout, lists and bottom
 * buttons from the result. Detail is reloaded after a revoke event for this referral's service
 * order, after any successful pay result event and after a completed offline payment. Each load
 * replaces the cached referralInfo that the click handlers and payment calls read. The pay button
 * builds a list of payment methods, shows them in a popup and sends the chosen code to WeChat app
 * pay, a QR code screen or offline pay.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.util.PhoneUtils
import app.doctor.core.AppInitializer
import app.base.ui.ViewClickUtils
import app.util.EventPoster
import app.util.PrivacyMasker
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.RecipePayViewModel
import app.viewmodel.ReferralViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.treatment.TreatmentRevokeEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.his.PayMethodBean
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.referral.ReferralContactInfoBean
import com.bridavo.doctor.bean.referral.ReferralInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityReferralDetailBinding
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter
import com.bridavo.doctor.ui.recipe.dialog.PayMethodPopupView
import com.bridavo.doctor.ui.referral.adapter.ReferralRemarkAdapter
import com.bridavo.doctor.ui.treatment.ServiceOrderDetailActivity

class ReferralDetailActivity : BaseVBActivity<ActivityReferralDetailBinding>() {

    companion object {
        /**
         * Does nothing when activity is null; a null id starts the screen without the "id" extra,
         * so the lazy id field later reads null.
         */
        fun start(activity: Activity?, id: String?) {
            if (activity == null) return
            activity.startActivity(Intent(activity, ReferralDetailActivity::class.java).apply {
                id?.let { putExtra("id", it) }
            })
        }
    }

    private val payViewModel by viewModels<RecipePayViewModel>()
    private val referralViewModel by viewModels<ReferralViewModel>()
    private val remarkImageAdapter by lazy { RemarkImageAdapter(false) }
    private val remarkAdapter by lazy { ReferralRemarkAdapter() }
    private val contactInfoAdapter by lazy { ContactInfoAdapter() }
    /**
     * Resolved from the intent on first use, which is the first loadDetail call; null when the
     * extra was never put.
     */
    private val id by lazy { intent.getStringExtra("id") }
    /**
     * The last detail that loaded successfully. It is null until the first load returns, so until
     * then the service-order click does nothing and the payment calls receive null ids.
     */
    private var referralInfo: ReferralInfoBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this.window)
        // 标题栏
        viewBinding()
            .titleBarView
            .setOnLeftBtnClickListener { finish() }
        // 提交的单据图片
        viewBinding().rvPics.addItemDecoration(SpaceItemDecoration(10f, 10f, 0))
        viewBinding().rvPics.adapter = remarkImageAdapter
        // Starts the picture list empty; bindReferral replaces it only when the detail carries a
        // non-null photo list.
        remarkImageAdapter.setImages(arrayListOf())
        // 备注
        viewBinding().rvRemark.addItemDecoration(SpaceItemDecoration2(15f))
        viewBinding().rvRemark.adapter = remarkAdapter
        // 联系方式
        viewBinding().rvContactInfo.addItemDecoration(SpaceItemDecoration(10f, 2f, 0))
        viewBinding().rvContactInfo.adapter = contactInfoAdapter
        // 点击拨打联系电话
        contactInfoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = contactInfoAdapter.data[position] ?: return@setOnItemClickListener
            val phone = item.phone ?: return@setOnItemClickListener
            if (phone.isBlank()) return@setOnItemClickListener
            PhoneUtils.dial(phone)
        }
        // 服务单撤销或支付成功时刷新详情
        observeEvent { event: IEventBusEvent ->
            if (event is TreatmentRevokeEvent) {
                // Only revocations whose orderId equals the cached trasOrderId trigger a reload.
                if (event.orderId == referralInfo?.trasOrderId) {
                    loadDetail()
                }
            } else if (event is PayResultEvent && event.isSuccess) {
                loadDetail()
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        showLoading()
        // A result that is not a ReferralInfoBean only hides the loading indicator, and the
        // previous data stays on screen.
        referralViewModel.getReferralDetail(id).observe(this) { result ->
            dismissLoading()
            if (result is ReferralInfoBean) {
                this.referralInfo = result
                bindReferral(result)
            }
        }
    }

    private fun bindReferral(data: ReferralInfoBean) {
        viewBinding().tvReferralNo.text = data.referralSn
        viewBinding().tvReferralDate.text = data.createTime.toString()
        // A null ageText becomes empty, so the age part renders as just "岁" after the name and
        // sex.
        viewBinding().tvPatientInfo.text = "${data.patientName} ${data.sexText} ${data.ageText ?: ""}岁"
        // The phone is written through PrivacyMasker instead of being assigned directly, so the
        // view holds a masked form.
        PrivacyMasker.INSTANCE.maskPhone(viewBinding().tvPatientPhone, data.patientPhoneText)
        viewBinding().tvPatientAddress.text = data.patientAddress
        viewBinding().tvReferralReason.text = data.reason
        viewBinding().tvSuggestion.text = data.suggestion
        viewBinding().tvReferralOrg.text = data.orgName
        viewBinding().tvReferralType.text = data.referralType
        contactInfoAdapter.setNewData(data.contactList)
        // The service section and bottom buttons appear only when orderDetailButton is exactly
        // true; null or false hides the buttons and resets the item and price text.
        if (data.orderDetailButton == true) {
            // A null product list leaves the service item text unchanged; product names are joined
            // with a full-width semicolon.
            data.orderProductList?.let { products ->
                viewBinding().tvServiceItem.text = products.joinToString("；") { it.productName.toString() }
            }
            // A null price renders as "¥0.00".
            viewBinding().tvServicePrice.text = "¥${data.price ?: "0.00"}"
            viewBinding().llBottomBtn.visibility = View.VISIBLE
            // Within the bottom bar, the pay button shows only for statusFlag 0.
            viewBinding().tvPay.visibility = if (data.statusFlag == 0) View.VISIBLE else View.GONE
        } else {
            viewBinding().llBottomBtn.visibility = View.GONE
            viewBinding().tvServiceItem.text = ""
            viewBinding().tvServicePrice.text = "¥0.00"
        }
        // 到诊标记
        if (data.status != -1) {
            viewBinding().llMarkArrival.visibility = View.VISIBLE
            // For statuses other than 1, the arrival-mark info and arrival time rows are hidden.
            if (data.status != 1) {
                viewBinding().tvMarkInfo.visibility = View.GONE
                viewBinding().tvMarkArrivalTime.visibility = View.GONE
            }
            viewBinding().tvMarkTime.text = "标记时间：${data.markTime}"
            // Status 1 shows statusName alone. Other statuses append statusRemark when present,
            // e.g. name "A" and remark "B" give "A；B".
            val status = if (data.status == 1) {
                data.statusName
            } else if (data.statusRemark != null) {
                "${data.statusName}；${data.statusRemark}" ?: data.statusName
            } else {
                data.statusName
            }
            viewBinding().tvMarkStatus.text = "到诊状态：$status"
            viewBinding().tvMarkInfo.text = "到诊标记：${data.cureItem ?: ""}"
            viewBinding().tvMarkServiceConsumption.text = "关联服务是否同步执行完成：${data.completeStatusStr}"
            viewBinding().tvMarkArrivalTime.text = "到诊时间：${data.arrivalTime ?: ""}"
        }
        // 提交的单据图片
        data.referralPhotoList?.let {
            // Each photo becomes an ImageUploadBean built from its url.
            remarkImageAdapter.setImages(it.map { ImageUploadBean(it.url) }.toMutableList())
        }
        // The remark block is made visible only for a non-empty list; an empty or null list leaves
        // its visibility as it was.
        if (!data.referralRemarkList.isNullOrEmpty()) {
            viewBinding().llRemark.visibility = View.VISIBLE
            remarkAdapter.setNewData(data.referralRemarkList)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Both views share one handler, which dispatches on the clicked view.
        ViewClickUtils.setOnClick(viewBinding().tvServiceOrder, viewBinding().tvPay) {
            when (it) {
                viewBinding().tvServiceOrder -> {
                    // Opens the service order detail with the cached trasOrderId; nothing happens
                    // before the detail has loaded.
                    referralInfo?.let { ServiceOrderDetailActivity.open(this, it.trasOrderId) }
                }

                viewBinding().tvPay -> {
                    showPayMethods()
                }
            }
        }
    }


    private fun showPayMethods() {
        showLoading()
        val payMethods = arrayListOf<PayMethodBean>()
        // The two WeChat methods are always offered; these codes must match the branches in
        // showPayPopup.
        payMethods.add(PayMethodBean("PAY_Now_Wx", "立即支付（微信）"))
        payMethods.add(PayMethodBean("Pay_code", "他人扫码支付（微信）"))
        // The popup opens after the offline check returns, whatever its result; the offline option
        // is appended only when the answer is exactly true.
        payViewModel.sdfIsOfflinePay(referralInfo?.moid).observe(this) {
            if (it == true) {
                // The label embeds the organisation name, so a null orgName shows as "null".
                payMethods.add(PayMethodBean("Pay_offline", "线下到院支付（${referralInfo?.orgName}）"))
            }
            dismissLoading()
            showPayPopup(payMethods)
        }
    }

    private fun showPayPopup(payMethods: List<PayMethodBean>) {
        XPopup.Builder(this)
            .isViewMode(true)
            .asCustom(PayMethodPopupView(this, payMethods) {
                // Both WeChat paths use morderSn, while offline pay uses moid; an unmatched code
                // does nothing.
                when (it.payMethodCode) {
                    "PAY_Now_Wx" -> {
                        payWeChat(referralInfo?.morderSn)
                    }

                    "Pay_code" -> {
                        payQrCode(referralInfo?.morderSn)
                    }

                    "Pay_offline" -> {
                        payOffline()
                    }
                }
            })
            .show()
    }

    private fun payOffline() {
        showLoading()
        // Any BaseResponse result counts as success: it shows a toast, reloads the detail and
        // posts an OrderRefreshEvent carrying this screen's referral id.
        payViewModel.sdfOfflinePay(referralInfo?.moid)
            .observe(this) {
                dismissLoading()
                if (it is BaseResponse<*>) {
                    ToastUtils.showShort("转线下到院支付成功")
                    loadDetail()
                    EventPoster.post(OrderRefreshEvent(id))
                }
            }
    }

    /**
     * 微信支付
     */
    private fun payWeChat(morderSn: String?) {
        showLoading()
        // A PayInfoResp is turned into a WeChat PayReq and sent through the shared API. This
        // screen refreshes only when a successful PayResultEvent is later posted.
        payViewModel.getPayInfo(morderSn)
            .observe(this) {
                if (it is PayInfoResp) {
                    val req = PayReq().apply {
                        appId = it.appId
                        partnerId = it.partnerId
                        prepayId = it.prePayId
                        // Fixed package value that WeChat app pay requires.
                        packageValue = "Sign=WXPay"
                        nonceStr = it.nonceStr
                        timeStamp = it.timestamp
                        sign = it.paySign
                    }
                    AppInitializer.getWxApi().sendReq(req)
                }
                // The loading indicator is hidden after the request is sent, or immediately when
                // the result is not a PayInfoResp.
                dismissLoading()
            }
    }


    private fun payQrCode(addId: String?) {
        showLoading()
        // The QR screen opens only when the response carries a non-null payQRCode; the order
        // serial number is passed along with it.
        payViewModel.getSdfPayInfo(addId, "DOCTOR_APP_NATIVE")
            .observe(this) {
                dismissLoading()
                if (it is PayInfoResp) {
                    it.payQRCode?.let { qr ->
                        PayQrCodeShowActivity.start(this, qr, addId)
                    }
                }
            }
    }


    /**
     * Each contact row shows name and phone separated by a space; a null field appears as "null".
     */
    inner class ContactInfoAdapter : BaseQuickAdapter<ReferralContactInfoBean, BaseViewHolder>(com.jupin.yishibang.doctor.R.layout.adapter_referral_contact_info_item) {
        override fun convert(holder: BaseViewHolder, item: ReferralContactInfoBean) {
            holder.setText(com.jupin.yishibang.doctor.R.id.tv_phone, "${item.name} ${item.phone}")
        }
    }
}
