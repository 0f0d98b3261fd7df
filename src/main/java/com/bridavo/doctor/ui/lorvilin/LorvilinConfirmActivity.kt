/*
 * Runs the booking confirmation screen for a shared appointment slot, from showing the chosen slot
 * through payment. The caller passes the slot detail and a morning/afternoon tag, which fill the
 * labels and later the create request. A selected-patient event fills selectedPatient, and the
 * confirm button needs it before it creates the order. The create response is kept in
 * createResult, which the pay-method popup and the payment-result event both read. So the order is
 * always created before payment, and success is handled only through PayResultEvent.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import app.doctor.core.AppInitializer
import app.doctor.core.account.AccessToken
import app.doctor.core.dialog.DialogHelper
import app.lorvilin.viewmodel.LorvilinViewModel
import app.viewmodel.RecipePayViewModel
import app.base.ui.ViewClickUtils
import app.widget.popup.listener.OnSelectListener
import app.util.ActivityNavigator
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.bean.event.patient.PatientSelectEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.lorvilin.LorvilinExpDetailBean
import com.bridavo.doctor.bean.referral.LorvilinCreateResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLorvilinConfirmBinding
import com.bridavo.doctor.ui.fastrecipe.FastRecipeActivity
import com.bridavo.doctor.ui.lorvilin.dialog.SelectPayMethodPopupView

/**
 * 拼号订单确认页
 */
class LorvilinConfirmActivity : BaseVBActivity<ActivityLorvilinConfirmBinding>() {

    /**
     * Set only by PatientSelectEvent. It stays null until a patient is picked, and confirming is
     * blocked while it has no phone.
     */
    private var selectedPatient: PatientInfoBean? = null
    /**
     * Holds the last successful create response. Both payment paths and the success navigation
     * read their order numbers from here.
     */
    private var createResult: LorvilinCreateResp? = null

    private val lorvilinViewModel by viewModels<LorvilinViewModel>()
    private val payViewModel by viewModels<RecipePayViewModel>()

    /**
     * The extra is read as a plain Parcelable and then safe-cast, so a missing or mismatched extra
     * yields null. In that case no slot labels are filled and the organization fields are left out
     * of the create request.
     */
    private val expDetailBean: LorvilinExpDetailBean? by lazy {
        intent.getParcelableExtra<Parcelable>("expDetailBean") as? LorvilinExpDetailBean
    }

    /**
     * Besides choosing the displayed half-day, this value is sent unchanged as time_tag when the
     * order is created.
     */
    private val timeTag: String? by lazy {
        intent.getStringExtra("timeTag")
    }

    companion object {
        /**
         * A null activity makes this a no-op. Both extras are read back through the lazy
         * properties above.
         */
        fun start(activity: Activity?, expDetailBean: LorvilinExpDetailBean, timeTag: String?) {
            activity ?: return
            val intent = Intent(activity, LorvilinConfirmActivity::class.java)
            intent.putExtra("expDetailBean", expDetailBean)
            intent.putExtra("timeTag", timeTag)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }

        expDetailBean?.let { detail ->
            binding.tvOrgName.text = detail.organizationName
            // The four address parts are concatenated with no separator.
            binding.tvOrgAddress.text = "${detail.province}${detail.city}${detail.area}${detail.address}"
            binding.tvDept.text = detail.deptName
            binding.tvDoctor.text = detail.doctorName
            // Only the exact value "morning" selects the morning date. Any other value, null
            // included, shows the afternoon date.
            val scheduleDate = if (timeTag == "morning") detail.orderTreatmentMorningDate else detail.orderTreatmentAfternoonDate
            binding.tvDate.text = "${detail.orderTreatmentDate} $scheduleDate"
            binding.tvAmount.text = "￥${detail.reserveFee}"
        }

        // Events without a patient or any other event type leave the screen unchanged.
        observeEvent { event ->
            when (event) {
                is PatientSelectEvent -> {
                    event.patientInfoBean?.let { patient ->
                        selectedPatient = patient
                        binding.tvPatient.text = "${patient.patientName} ${patient.sexText} ${patient.ageText}岁"
                    }
                }
                is PayResultEvent -> {
                    // A failed payment does nothing here. A success with no stored createResult
                    // also does nothing.
                    if (event.isSuccess) {
                        createResult?.let { result ->
                            LorvilinSuccessActivity.start(this, result.reserveNo, result.reserveOrderSn)
                            // Opens the success screen first, then closes the bespeak list screen
                            // so it does not stay in the back stack.
                            ActivityNavigator.finishActivity(LorvilinBespeakListActivity::class.java, false)
                        }
                    }
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        ViewClickUtils.click(binding.tvPatient, binding.btnConfirm) {
            when (it) {
                binding.tvPatient -> {
                    // The patient is returned asynchronously through PatientSelectEvent, not as an
                    // activity result.
                    FastRecipeActivity.start(this, "SelectPatient")
                }
                binding.btnConfirm -> {
                    showConfirmDialog()
                }
            }
        }
    }

    private fun showConfirmDialog() {
        // The safe call gives null for either a missing patient or a missing phone, so both cases
        // show the toast and stop before the dialog.
        if (selectedPatient?.patientPhone.isNullOrBlank()) {
            ToastUtils.showShort("请选择就诊人")
            return
        }
        DialogHelper.showTipDialog(
            "提醒",
            "在医生开始接诊前24小时内及系统确定拼号成功后将不能发起退款，确定支付吗？"
        ) { createLorvilin() }
    }

    private fun createLorvilin() {
        showLoading()
        // Values may be null, because missing detail or patient fields are put in as they are.
        val map = HashMap<String, Any?>()
        expDetailBean?.let { detail ->
            map["sdf_organization_id"] = detail.organizationId
            map["sdf_organization_code"] = detail.organizationCode
            map["reserve_id"] = detail.reserveId
        }
        selectedPatient?.let { patient ->
            map["xyy_patient_id"] = patient.patientId
            map["patient_name"] = patient.patientName
            map["patient_id_no"] = patient.idCardNo
            map["patient_phone"] = patient.patientPhone
            // fall back to the patient's phone when the account phone is empty
            map["member_phone"] = if (patient.userPhone.isNullOrBlank()) patient.patientPhone else patient.userPhone
        }
        map["xyy_organization_name"] = AccessToken.getInstance().organizationName
        map["time_tag"] = timeTag
        map["register_way"] = "reserve"

        // Non-LorvilinCreateResp results only hide the loading state. Each successful confirm
        // overwrites createResult with the new order.
        lorvilinViewModel.lorvilinCreate(map).observe(this) {
            hideLoading()
            if (it is LorvilinCreateResp) {
                createResult = it
                showPayMethodPopup()
            }
        }
    }

    private fun showPayMethodPopup() {
        val popup = SelectPayMethodPopupView(this)
        // Lists two options with index 1, the QR option, passed as the current item. The choice is
        // matched by its label text, so changing the label breaks routing.
        popup.withList(listOf("微信在线支付", "微信扫码支付"))
            .withCurrentItem(1)
            .setListener(object : OnSelectListener {
                override fun onSelect(position: Int, t: String?) {
                    if (t == "微信扫码支付") {
                        // Both routes pass the order number from createResult, which is null if
                        // the popup outlives a missing create result.
                        payByQrCode(createResult?.reserveOrderSn)
                    } else {
                        payOnline(createResult?.reserveOrderSn)
                    }
                }

                override fun onCancel() {}
            })
        XPopup.Builder(this).enableDrag(false).asCustom(popup).show()
    }

    private fun payOnline(orderSn: String?) {
        showLoading()
        // Unlike the QR path, loading is hidden after the WeChat request is sent. Any other result
        // type just hides it.
        payViewModel.getSdfPayInfo(orderSn).observe(this) {
            if (it is PayInfoResp) {
                val request = PayReq()
                request.appId = it.appId
                request.partnerId = it.partnerId
                request.prepayId = it.prePayId
                // The WeChat Pay SDK expects this fixed package value. The remaining fields come
                // from the server-signed pay info.
                request.packageValue = "Sign=WXPay"
                request.nonceStr = it.nonceStr
                request.timeStamp = it.timestamp
                request.sign = it.paySign
                AppInitializer.getWxApi().sendReq(request)
            }
            hideLoading()
        }
    }

    private fun payByQrCode(orderSn: String?) {
        showLoading()
        // The extra argument asks for native QR payment data instead of in-app payment data.
        payViewModel.getSdfPayInfo(orderSn, "DOCTOR_APP_NATIVE").observe(this) {
            hideLoading()
            if (it is PayInfoResp) {
                val qrCode = it.payQRCode
                // A null QR code, or a missing createResult, leaves the user on this screen with
                // only the loading indicator hidden.
                if (qrCode != null) {
                    createResult?.let { result ->
                        LorvilinPayQrCodeShowActivity.start(this, qrCode, result.reserveOrderSn)
                    }
                }
            }
        }
    }
}
