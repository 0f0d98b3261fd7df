/*
 * Lets the doctor pick an earlier inquiry sheet and attach check images, then creates a
 * consultation order and either settles it as free or sends a WeChat payment request, opening the
 * consultation chat afterwards. Clicking confirm builds the request map, and submitOrder stores
 * the created order and branches on the intent's price into createOrder or startPay. The stored
 * consultationOrder is read later by openChat, so the chat can open only after orderCreate has
 * returned an order. The chosen inquiry and the payment outcome arrive as events handled in
 * initViews.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.ActivityNavigator as ActivityStack
import app.doctor.core.AppInitializer
import app.doctor.core.account.AccessToken
import app.base.ui.ViewClickUtils
import app.ui.consultation.ConsultationViewModel
import app.util.ImagePreview
import app.util.ImageUploader
import app.util.NumberUtils2
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.viewmodel.RecipePayViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.consultation.ConsultationOrderBean
import com.bridavo.doctor.bean.event.inquiry.SelectInquiryEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.common.LoadingPopupView
import com.bridavo.doctor.databinding.ActivitySelectPatientInfoBinding
import com.bridavo.doctor.ui.emr.adapter.EmrInfoImagesAdapter
import com.bridavo.doctor.ui.inquiry.InquirySheetHistoryActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.msg.TXConsultationChatActivity
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.utils.PermissionPreHandlerUtil

class SelectPatientInfoActivity : BaseVBActivity<ActivitySelectPatientInfoBinding>() {

    private val payViewModel: RecipePayViewModel by viewModels()

    private val orderViewModel: ConsultationViewModel by viewModels()

    /**
     * The popup is kept after dismissal, so this one instance is shown and hidden around each
     * upload and order step. The user cannot close it by touching outside or pressing back.
     */
    private val loadingPopup: BasePopupView by lazy { XPopup.Builder(this).isDestroyOnDismiss(false).isLightStatusBar(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasShadowBg(false).asCustom(LoadingPopupView(this)) }

    private val imageAdapter: EmrInfoImagesAdapter by lazy { EmrInfoImagesAdapter(false) }
    /**
     * Falls back to 0 when start was given a null doctorId, because the extra is then never put.
     */
    private val doctorId: Int by lazy { intent.getIntExtra("doctorId", 0) }
    private val consultationPrice: String? by lazy { intent.getStringExtra("consultationPrice") }

    /**
     * Set from a SelectInquiryEvent and null until the user picks an inquiry; while null,
     * aiAskOrderId is left out of the request.
     */
    private var inquiryId: Int? = null

    /**
     * Assigned in submitOrder before either settlement path runs; openChat does nothing while it
     * is null.
     */
    private var consultationOrder: ConsultationOrderBean? = null


    private fun pickImage() {
        val permissionTip = "为方便您上传病历或检查单，系统将获取相机及存储权限"
        // Images are chosen and uploaded only when all requested permissions are granted; a
        // refusal leaves the list unchanged.
        PermissionPreHandlerUtil.requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), permissionTip) { isAllGranted ->
            if (isAllGranted) {
                // Caps the selection at what is left of 50 images; for example, 12 images already
                // in the adapter allow 38 more.
                ImagePreview.selectImages(50 - imageAdapter.getImageCount(), true, object : ImagePreview.ImagePickListener() {
                    override fun onImagesSelected(imagesUrl: List<String>?) {
                        loadingPopup.show()
                        ImageUploader.uploadFiles("doctor_common", imagesUrl, object : ImageUploader.MultiUploadCallback {
                            // A failed upload appends nothing and only closes the popup.
                            override fun onError() {
                                loadingPopup.dismiss()
                            }

                            override fun onSuccess(fileUrl: List<ImageUploadBean>) {
                                loadingPopup.dismiss()
                                // Each uploaded file becomes an attachment whose imgUrl is the
                                // returned image URL and whose realUrl is the source file.
                                imageAdapter.appendImages(fileUrl.map {
                                    AttachmentBean(it.imgUrl, realUrl = it.sourceFile)
                                }.toList())
                            }
                        })
                    }
                })
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getViewBinding().run {
            titleBarView.setOnLeftBtnClickListener {
                finish()
            }
            rvImg.addItemDecoration(SpaceItemDecoration(7f, 3f, 0))
            rvImg.adapter = imageAdapter
            imageAdapter.setOnItemClickListener { _, _, position ->
                imageAdapter.getItem(position)?.run {
                    // the "paizhao" item is the entry for adding new photos
                    if ("paizhao" == imgUrl) {
                        pickImage()
                    } else {
                        // Previews just the tapped image through its real URL, as index 0 of a
                        // one-item list.
                        ImagePreview.preview(0, listOf(getRealUrl()))
                    }
                }
            }
            // Starts the adapter from an empty list before any upload appends to it.
            imageAdapter.setImageData(ArrayList())
            observeEvent { event ->
                if (event is SelectInquiryEvent) {
                    inquiryId = event.id
                    tvSelectPatient.text = "${event.patientName} - ${event.orderName}"
                } else if(event is PayResultEvent) {
                    if (event.isSuccess) {
                        openChat()
                    }
                    finish()
                }
            }
        }
    }

    override fun initListeners() {
        getViewBinding().run {
            ViewClickUtils.setOnClickListener(arrayOf(tvConfirm, llSelectPatient)) {
                if (it == tvConfirm) {
                    // Joins attachment URLs with semicolons, so two images give "a.jpg;b.jpg";
                    // with no attachments the checklist is an empty string.
                    val checkSheet =
                        imageAdapter.getRealAttachments().map { file -> file.imgUrl }
                            .joinToString(";")
                    // askType is fixed at 4 here, and a missing orgCode is sent as an empty string
                    // rather than omitted.
                    val hashMap = hashMapOf<String, Any>(
                        "doctorId" to doctorId,
                        "orgCode" to AccessToken.getOrgCode().orEmpty(),
                        "askType" to 4,
                        "checklist" to checkSheet
                    )
                    inquiryId?.let {
                        hashMap["aiAskOrderId"] = it
                    }
                    submitOrder(hashMap)
                } else if (it == llSelectPatient) {
                    InquirySheetHistoryActivity.start(this@SelectPatientInfoActivity, InquiryType.ConsultationChoice)
                }
            }
        }
    }

    private fun createOrder(orderNo: String?) {
        // Settles a zero-priced order on the server. A BaseResponse result opens the chat and
        // closes the screen; any other result only hides the loading popup.
        payViewModel.doctorOfflineZeroPay(orderNo).observe(this) {
            hideLoading()
            if (it is BaseResponse<*>) {
                openChat()
                finish()
            }
        }
    }

    private fun startPay(orderNo: String?) {
        payViewModel.getPayInfo(orderNo).observe(this) {
            // A result that is not a PayInfoResp sends no request and just hides the popup. A sent
            // request's outcome comes back later as a PayResultEvent.
            val result = it as? PayInfoResp
            if (result != null) {
                val payReq = PayReq()
                payReq.appId = result.appId
                payReq.partnerId = result.partnerId
                payReq.prepayId = result.prePayId
                // The WeChat app-payment request uses this fixed package value next to the
                // server-signed fields copied above and below.
                payReq.packageValue = "Sign=WXPay"
                payReq.nonceStr = result.nonceStr
                payReq.timeStamp = result.timestamp
                payReq.sign = result.paySign
                AppInitializer.wxApi.sendReq(payReq)
            }
            hideLoading()
        }
    }

    private fun submitOrder(hashMap: HashMap<String, Any>) {
        // Loading stays visible through the following pay or zero-pay call, and each branch hides
        // it when that call returns.
        showLoading()
        orderViewModel.orderCreate(hashMap).observe(this) { resp ->
            val result = resp as? ConsultationOrderBean
            if (result != null) {
                consultationOrder = result
                // a free consultation skips the WeChat payment
                val price = NumberUtils2.parseDoubleSafe(consultationPrice)
                if(price == 0.0) {
                    createOrder(result.orderNo)
                } else {
                    startPay(result.orderNo)
                }

            } else {
                hideLoading()
            }
        }
    }

    private fun openChat() {
        consultationOrder?.let {
            // When a recipe-creation screen is in the stack, the stack is first unwound to
            // MainActivity so the chat opens above the main screen.
            if (ActivityStack.isActivityInStack(RecipeCreateActivity::class.java)) {
                ActivityStack.finishToActivity(MainActivity::class.java, false)
            }
            TXConsultationChatActivity.start(this, it.groupId, it.orderNo)
        }
    }
    
    companion object {
        /**
         * A null activity starts nothing. A null doctorId or price is simply not put as an extra,
         * so the screen reads 0 and null.
         */
        fun start(activity: Activity?, doctorId: Int?, consultationPrice: String?) {
            activity?.run {
                val intent = Intent(this, SelectPatientInfoActivity::class.java)
                doctorId?.let { intent.putExtra("doctorId", it) }
                consultationPrice?.let { intent.putExtra("consultationPrice", it) }
                startActivity(intent)
            }
        }
    }
}
