/*
 * Collects and submits a patient referral. On start it clears RecipeCart, loads referral info to
 * pick a starting organization, and loads the patient if an id was passed in. Results from other
 * screens arrive over the event bus as patient, service-item and organization events. Those events
 * update the shared fields patientInfo, projectBean, suggestion and referralOrg, which
 * submitReferral later reads when it builds the request. Submission runs in a fixed order: field
 * checks, a confirmation popup, an electronic-signature check, then the add call, which opens the
 * success screen and finishes.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.doctor.core.account.AccessToken
import app.doctor.core.model.PageData
import app.doctor.core.dialog.DialogHelper
import app.base.ui.ViewClickUtils
import app.recipe.cart.RecipeCart
import app.doctor.core.module.recipe.signature.SignatureViewModel
import app.helper.FeeTypeHolder
import app.util.ImageUploader
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.util.setVisibleOrGone
import app.viewmodel.ReferralViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.event.patient.PatientSelectEvent
import com.bridavo.doctor.bean.event.referral.ChoiceOrgEvent
import com.bridavo.doctor.bean.event.treatment.AddTreatmentEvent
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.recipe.ElectronicSignatureBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.referral.AddReferralBean
import com.bridavo.doctor.bean.referral.ReferralInfoBean
import com.bridavo.doctor.bean.referral.ReferralOrgBean
import com.bridavo.doctor.bean.referral.ReferralSuggestionBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddReferralBinding
import com.bridavo.doctor.ui.fastrecipe.FastRecipeActivity
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity
import com.bridavo.doctor.ui.recipe.treatment.AddTreatmentServerActivity
import com.bridavo.doctor.ui.referral.dialog.ReferralConfirmPopupView
import com.bridavo.doctor.ui.referral.dialog.ReferralSuggestBottomPopupView
import com.bridavo.doctor.ui.referral.dialog.ReferralTypePopupView
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.blankj.utilcode.util.RegexUtils
import java.lang.ref.WeakReference

/**
 * Hosts the referral form. The private nested classes below hold the activity or its binding
 * through WeakReference, so their callbacks do nothing once that object is gone.
 */
class AddReferralActivity : BaseVBActivity<ActivityAddReferralBinding>() {

    companion object {
        private const val EXTRA_PATIENT_ID = "patientId"

        /**
         * A null activity makes this a no-op. The patient id extra is only added when given;
         * without it initView reads null and skips the first patient load.
         */
        fun start(activity: Activity?, patientId: String? = null) {
            activity?.let {
                it.startActivity(Intent(it, AddReferralActivity::class.java).apply {
                    patientId?.let { id -> putExtra(EXTRA_PATIENT_ID, id) }
                })
            }
        }
    }

    /**
     * Set from the launch extra or from a PatientSelectEvent, and the patient is reloaded each
     * time it changes.
     */
    private var patientId: String? = null

    private val referralViewModel: ReferralViewModel by viewModels()

    private val patientViewModel: PatientViewModel by viewModels()

    private val signatureViewModel: SignatureViewModel by viewModels()

    private val pictureAdapter by lazy { RemarkImageAdapter() }

    /**
     * Built once and reused; showSuggestPopup refreshes its organization code before each showing.
     */
    private val suggestPopup by lazy { ReferralSuggestBottomPopupView(this, SuggestItemCallback(this)) }

    /** 患者信息 */
    private var patientInfo: PatientInfo? = null

    /** 诊疗项目 */
    private var projectBean: RecipeProjectBean? = null

    /** 建议 */
    private var suggestion: ReferralSuggestionBean? = null

    /** 转诊机构 */
    private var referralOrg: ReferralOrgBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(window)
        patientId = intent.getStringExtra(EXTRA_PATIENT_ID)
        // Clears the shared cart on entry so service totals from an earlier screen do not carry
        // into this referral's price.
        RecipeCart.clear()
        with(viewBinding) {
            titleBarView.run {
                setOnLeftBtnClickListener { finish() }
                rightTextView.text = "转诊记录"
                ViewClickUtils.setOnSingleClickListener(arrayOf<View>(rightTextView)) {
                    ReferralRecordActivity.start(this@AddReferralActivity)
                }
            }
            // Each watcher cuts its field to a fixed length; the reason and suggestion watchers
            // also keep a character counter current.
            etAddress.addTextChangedListener(AddressTextWatcher(this))
            etReasonInfo.addTextChangedListener(ReasonTextWatcher(this))
            etSuggestInfo.addTextChangedListener(SuggestTextWatcher(this))
            KeyboardUtils.registerSoftInputChangedListener(this@AddReferralActivity) {
                // 控制键盘关闭时控件的显示处理
                flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this@AddReferralActivity)) View.GONE else View.VISIBLE
            }
            // 处理图片逻辑
            pictureAdapter.run {
                // The count listener writes the image count into tvRemarkCount and shows
                // linearlayout only while fewer than three images exist.
                setOnCountChangeListener(PictureCountListener(this@with)::onCountChanged)
                rvPics.addItemDecoration(SpaceItemDecoration(5f, 5f, 0))
                rvPics.adapter = this
                // The adapter hands over paths to upload. Loading stays shown until UploadCallback
                // reports success or error, and both of those hide it.
                setOnUploadListener { paths ->
                    showLoading()
                    ImageUploader.uploadFiles("doctor_common", paths, UploadCallback(this@AddReferralActivity))
                }
                setImages(arrayListOf())
            }
        }
        // 处理事件消息
        registerEventBus { msg ->
            when (msg) {
                is PatientSelectEvent -> {
                    msg.patientInfoBean?.let { patient ->
                        patient.patientId?.let {
                            // Round-trips the id through Int, so "0042" becomes "42", then reloads
                            // the patient with it.
                            this.patientId = it.toInt().toString()
                            loadPatientInfo()
                        }
                    }
                }
                is AddTreatmentEvent -> {
                    // 只获取转诊推荐过来的
                    if (msg.source == "转诊推荐") {
                        // Events with any other source are ignored by the check above. The project
                        // is kept for submitReferral to build the treatment order.
                        projectBean = msg.projectBean
                        // Names are joined with a full-width semicolon, so items A and B show as
                        // "A；B". The price is totalled by RecipeCart over only the
                        // ServiceProductBean entries.
                        msg.projectBean?.productDrugList?.let { lst ->
                            // 显示服务项目
                            viewBinding.tvServiceItem.text = lst.map { it.productName }.joinToString("；")
                            // 显示费用
                            viewBinding.tvTotalPrice.text = "¥${RecipeCart.calculateTotal(lst.filterIsInstance<ServiceProductBean>())}"
                        }
                    }
                }
                is ChoiceOrgEvent -> {
                    // Picking the organization that is already set does nothing. A different code
                    // replaces the organization and resets everything chosen for the old one.
                    if (msg.orgBean?.organizationCode != referralOrg?.organizationCode) {
                        referralOrg = msg.orgBean
                        refreshOrgInfo()
                        if (projectBean != null || suggestion != null) {
                            // The warning only shows when a service project or a suggestion had
                            // been chosen, since those are what get discarded below.
                            Toast.makeText(this@AddReferralActivity, "转诊机构切换成功，请重新核对服务项目和建议措施的内容", Toast.LENGTH_LONG)
                                .show()
                        }
                        // 清除服务项目、建议
                        projectBean = null
                        // The cart is cleared together with projectBean, so the next service
                        // selection totals from zero.
                        RecipeCart.clear()
                        viewBinding.tvServiceItem.text = ""
                        viewBinding.tvTotalPrice.text = "¥0.00"
                        suggestion = null
                        viewBinding.tvSelectSuggest.text = ""
                        // 重新加载建议
                        loadSuggestions()
                    }
                }
            }
        }
        // The patient load only runs when an id came with the launch. Referral info always loads
        // and may open the organization picker.
        loadPatientInfo() // 尝试加载患者信息
        requestReferralInfo() // 获取转诊信息
    }

    /**
     * 仅仅是刷新Org的机构信息
     */
    private fun refreshOrgInfo() {
        // With no organization set this does nothing, and whatever text is on screen stays.
        referralOrg?.let { org ->
            viewBinding.tvOrgName.text = org.organizationName
            viewBinding.tvOrgAddress.text = org.fullAddress
        }
    }

    /** 点击提交的逻辑处理 */
    private fun submitReferral() {
        // Checks run in order and stop at the first failure with a single toast: organization,
        // patient, phone (non-blank and an exact mobile number per RegexUtils), address,
        // complaint, then referral type.
        with(viewBinding) {
            // 校验转诊机构
            val orgCode = referralOrg?.organizationCode
            if (orgCode.isNullOrBlank()) {
                ToastUtils.showShort("请选择转诊机构")
                return
            }
            // 校验患者
            if (patientInfo?.patientName.isNullOrBlank()) {
                ToastUtils.showShort("请选择患者")
                return
            }
            // 校验电话
            val phone = etPatientPhone.text.toString().trim()
            if (phone.isBlank()) {
                ToastUtils.showShort("请输入患者电话")
                return
            }
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("电话号码不合规")
                return
            }
            // 校验地址
            val address = etAddress.text.toString().trim()
            if (address.isBlank()) {
                ToastUtils.showShort("请输入患者住址")
                return
            }
            // 校验主诉
            val reason = etReasonInfo.text.toString().trim()
            if (reason.isBlank()) {
                ToastUtils.showShort("请输入患者主诉")
                return
            }
            // 校验转诊类型
            val refType = tvReferralType.text.trim()
            if (refType.isBlank()) {
                ToastUtils.showShort("请选择转诊类型")
                return
            }
            // 诊疗建议
            var suggest: String? = etSuggestInfo.text.toString().trim()
            // The typed text is the default. A picked suggestion replaces it only while the picker
            // is VISIBLE, and loadSuggestions sets that only when the organization has
            // suggestions.
            if (tvSelectSuggest.visibility == View.VISIBLE && suggestion != null) {
                // 选择的不是自定义建议时使用所选建议的内容
                suggestion?.run {
                    // Inside run, suggestion resolves to the bean's own text field. Only an id of
                    // -1 keeps the typed text, so id 7 or a null id sends the bean's text.
                    if (id == null || id != -1) {
                        suggest = suggestion
                    }
                }
            }
            // 开始构建提交的数据
            val param = HashMap<String, Any?>()
            // Within run, patientId and the location fields come from PatientInfo rather than the
            // activity. this.address is needed because the local address from the edit field would
            // otherwise be used.
            patientInfo?.run {
                param["patientId"] = patientId // 患者id
                param["patientName"] = patientName // 患者姓名
                param["patientIdNo"] = idCardNo // 患者身份证
                param["province"] = province // 省
                param["city"] = city // 市
                param["county"] = county // 区划
                param["patientAddress"] = this.address // 患者详细地址
            }
            // The edited phone and address are sent under their own keys, next to the patient
            // record's stored location.
            param["patientPhone"] = phone
            param["address"] = address
            param["reason"] = reason
            param["suggestion"] = suggest
            referralOrg?.run {
                param["orgId"] = organizationId
                param["orgCode"] = organizationCode
            }
            // The doctor's own organization code and name from AccessToken are sent beside the
            // chosen referral organization.
            param["xyyOrgCode"] = AccessToken.getOrgCode()
            param["xyyOrgName"] = AccessToken.getUserInfo().organizationName
            param["referralType"] = refType
            // 资料照片
            param["referralPhotoList"] = pictureAdapter.getImages().map { it.imgUrl }
            // 诊疗项目
            projectBean?.let { treatment ->
                if (treatment.productDrugList != null) {
                    // The treatment order is added only when a chosen project has a drug list;
                    // otherwise no trasRequest key is sent.
                    param["trasRequest"] = HashMap<String, Any?>().run {
                        // Uses the stored fee type or falls back to the default. The tvServiceItem
                        // picker uses the same fallback, so the picker and the order agree.
                        val feeType = FeeTypeHolder.getFeeType() ?: FeeTypeHolder.getDefaultFeeType()
                        put("feeTypeCode", feeType.feeTypeCode)
                        put("feeTypeShortName", feeType.feeTypeShortName)
                        put("feeTypeFullName", feeType.feeTypeFullName)

                        put("serviceTypeName", "转诊推荐") // 转诊推荐
                        put("platformSource", "app端")
                        put("subOrderNum", 1)
                        put("subOrderTypeDesc", "服务项目")

                        // Here patientId is the activity's field, because HashMap has no property
                        // of that name.
                        put("patientId", patientId)
                        put("source", "转诊推荐")
                        put("subitems", listOf(HashMap<String, Any?>().apply {
                            put("type", "treatment")
                            put("sort", 0)
                            // Only ServiceProductBean items are sent, each mapped to its product
                            // id, name and count.
                            put("drugs", projectBean?.productDrugList?.filterIsInstance<ServiceProductBean>()?.map { item ->
                                hashMapOf(
                                    "pharmacopoeiaId" to item.productId,
                                    "productName" to item.productName,
                                    "quantity" to item.count
                                )
                            })
                        }))
                        // run returns the map itself so it becomes the trasRequest value.
                        this
                    }
                }
            }
            // Tapping outside does not dismiss the popup. Confirming moves on to the signature
            // check with the built parameters.
            XPopup.Builder(this@AddReferralActivity)
                .dismissOnTouchOutside(false)
                .asCustom(ReferralConfirmPopupView(this@AddReferralActivity, referralOrg?.organizationName) {
                    requestSignature(param)
                }).show()
        }
    }

    /** 请求电子签名 */
    private fun requestSignature(param: HashMap<String, Any?>) {
        // Loading stays shown through the signature check and the add call; submitAddReferral
        // hides it when that call returns.
        showLoading()
        signatureViewModel.getElectronicSignature().observe(this) { result ->
            (result as? ElectronicSignatureBean)?.run {
                // With no signature the doctor can go sign. Cancelling closes the whole form, so
                // nothing entered is kept.
                if (electronicSignature.isNullOrBlank()) {
                    hideLoading()
                    DialogHelper.showTipDialog(
                        "您还没有设置电子签名，请前去设置~", "", false,
                        agreeText = "去签名",
                        agree = this@AddReferralActivity::openSignDraw, cancel = this@AddReferralActivity::closeActivity
                    )
                } else {
                    submitAddReferral(param)
                }
            }
        }
    }

    /** 打开电子签名 */
    private fun openSignDraw() {
        startActivity(Intent(this, SignDrawActivity::class.java))
    }

    private fun closeActivity() {
        finish()
    }

    private fun submitAddReferral(param: HashMap<String, Any?>) {
        // Loading is hidden for any result. Only an AddReferralBean opens the success screen, with
        // the organization name filled in, and then closes this form.
        referralViewModel.ysbAddReferral(param).observe(this) { result ->
            hideLoading()
            (result as? AddReferralBean)?.run {
                // 打开成功界面
                ReferralSuccessActivity.start(this@AddReferralActivity, this.apply { orgName = referralOrg?.organizationName })
                finish()
            }
        }
    }

    /** 显示转诊类型 */
    private fun showReferralTypePopup() {
        // The chosen type is written into tvReferralType, which submitReferral reads. The
        // service-item section is hidden only for "住院" and shown for every other type.
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(ReferralTypePopupView(this) {
                viewBinding.tvReferralType.text = it
                viewBinding.clService.setVisibleOrGone(it != "住院")
            }).show()
    }

    override fun setListeners() {
        super.setListeners()
        with(viewBinding) {
            ViewClickUtils.setOnSingleClickListener(
                arrayOf<View>(tvOrgNameChange, tvSelectPatient, tvSelectSuggest, tvServiceItem, tvReferralType, tvMedicalRecordInformation, tvSubmit)
            ) { view ->
                when (view) {
                    tvOrgNameChange -> {
                        // 选择转诊机构
                        ReferralOrgSelectActivity.start(this@AddReferralActivity, referralOrg?.organizationCode)
                    }
                    tvSelectPatient -> {
                        // The chosen patient comes back as a PatientSelectEvent.
                        FastRecipeActivity.start(this@AddReferralActivity, "SelectPatient")
                    }
                    tvServiceItem -> {
                        // The "转诊推荐" tag lets the returned AddTreatmentEvent pass the source
                        // filter in initView. The fee type and organization code are passed along
                        // with it.
                        AddTreatmentServerActivity.start(this@AddReferralActivity, "转诊推荐", (FeeTypeHolder.getFeeType() ?: FeeTypeHolder.getDefaultFeeType()).feeTypeCode, referralOrg?.organizationCode)
                    }
                    tvSelectSuggest -> {
                        showSuggestPopup()
                    }
                    tvReferralType -> {
                        showReferralTypePopup()
                    }
                    tvSubmit -> {
                        // 提交数据
                        submitReferral()
                    }
                }
            }
        }
    }

    /** 加载患者信息 */
    private fun loadPatientInfo() {
        // Needs a patient id; loading shows until the result arrives. A PatientInfo result is
        // stored for submitReferral and also fills the patient line, phone and address.
        patientId?.let {
            showLoading()
            patientViewModel.getPatientInfo(it).observe(this) { result ->
                hideLoading()
                (result as? PatientInfo)?.let { info ->
                    patientInfo = info
                    viewBinding.run {
                        // A patient "A" with sex text 男 and age text 30 shows "A 男 30岁". A null
                        // sex or age leaves an empty slot, but the 岁 suffix stays.
                        tvSelectPatient.text = "${info.patientName} ${info.sexText ?: ""} ${info.ageText ?: ""}岁"
                        ViewClickUtils.setEditText(etPatientPhone, info.patientPhoneText)
                        // Province, city, county and street are joined with no separator, and the
                        // 50-character address watcher then applies to the result.
                        ViewClickUtils.setEditText(etAddress, "${info.province}${info.city}${info.county}${info.address}")
                    }
                } ?: run {
                    // Any other result opens the organization picker with the current code.
                    ReferralOrgSelectActivity.start(this@AddReferralActivity, referralOrg?.organizationCode)
                }
            }
        }
    }

    /** 显示选择建议的View */
    private fun showSuggestPopup() {
        // The popup reads referralOrgCode, so it is set just before showing to match the current
        // organization.
        suggestPopup.run {
            referralOrgCode = referralOrg?.organizationCode
        }
        XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(suggestPopup).show()
    }

    /** 加载最新的建议 */
    private fun loadSuggestions() {
        val orgCode = referralOrg?.organizationCode
        // Requests page 1 of the current organization's suggestions. The result decides between
        // showing the picker and showing free-text input.
        referralViewModel.getReferralSuggestions(1, orgCode).observe(this) { result ->
            (result as? PageData<*>)?.let { page ->
                if ((page.list?.size ?: 0) > 0) {
                    // 显示建议
                    viewBinding.run {
                        tvSelectSuggest.visibility = View.VISIBLE
                        flSuggestOther.visibility = View.GONE
                    }
                } else {
                    // 显示自定义建议区域
                    viewBinding.run {
                        // INVISIBLE keeps the picker's space in the layout. Because it is no
                        // longer VISIBLE, submitReferral uses the typed text.
                        tvSelectSuggest.visibility = View.INVISIBLE
                        flSuggestOther.visibility = View.VISIBLE
                    }
                }
            } ?: run {
                // 显示自定义建议区域
                viewBinding.run {
                    tvSelectSuggest.visibility = View.INVISIBLE
                    flSuggestOther.visibility = View.VISIBLE
                }
            }
        }
    }

    /** 请求转诊相关信息 */
    private fun requestReferralInfo() {
        showLoading()
        // The returned organization is used only when orgStatus and referralStatus both equal 1.
        // Any other status or result type falls through to the organization picker.
        referralViewModel.getReferralInfo().observe(this) { result ->
            hideLoading()
            (result as? ReferralInfoBean)?.let { referralInfo ->
                if (referralInfo.orgStatus == 1 && referralInfo.referralStatus == 1) {
                    // 状态正常则认为已经开启
                    referralOrg = ReferralOrgBean(
                        organizationCode = referralInfo.orgCode,
                        organizationName = referralInfo.orgName,
                        organizationId = referralInfo.orgId,
                        fullAddress = referralInfo.fullAddress
                    )
                    // 显示转诊机构
                    loadSuggestions()
                    refreshOrgInfo()
                    // Returning from the observer skips the picker launch below.
                    return@observe
                }
            }
            // 选择转诊机构
            ReferralOrgSelectActivity.start(this, referralOrg?.organizationCode)
        }
    }

    private class UploadCallback(activity: AddReferralActivity) : ImageUploader.MultiUploadCallback {

        private val activityRef = WeakReference(activity)

        override fun onSuccess(results: List<ImageUploadBean>) {
            activityRef.get()?.run {
                hideLoading()
                // Entries without a URL are dropped and the new results appended. For example,
                // two uploaded entries plus one without a URL, followed by one result, leaves
                // three entries.
                pictureAdapter.setImages(pictureAdapter.getImages().filter { it.imgUrl != null }
                    .toMutableList().apply {
                        addAll(results)
                    }.toMutableList())
            }
        }

        /**
         * On error only loading is hidden; the adapter keeps its current entries.
         */
        override fun onError() {
            activityRef.get()?.run {
                hideLoading()
            }
        }
    }

    private class PictureCountListener(activityBinding: ActivityAddReferralBinding) {
        private val vb = WeakReference(activityBinding)
        fun onCountChanged(count: Int) {
            vb.get()?.run {
                tvRemarkCount.text = count.toString()
                // Two images keep linearlayout shown; a third hides it.
                linearlayout.setVisibleOrGone(count < 3)
            }
        }

    }

    private class AddressTextWatcher(activityBinding: ActivityAddReferralBinding) : TextWatcher {
        private val vb = WeakReference(activityBinding)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 限制50个字符
            vb.get()?.let { vb ->
                val limit = 50
                val len = s.toString().length
                // setText fires afterTextChanged again, but the length then equals the limit, so
                // this does not repeat. Pasting 60 characters keeps the first 50, with the cursor
                // at the end.
                if (len > limit) {
                    vb.etAddress.setText(s.toString().substring(0, limit))
                    vb.etAddress.setSelection(vb.etAddress.text.toString().length)
                }
            }
        }
    }

    private class ReasonTextWatcher(activityBinding: ActivityAddReferralBinding) : TextWatcher {
        private val vb = WeakReference(activityBinding)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 限制500个字符
            vb.get()?.let { vb ->
                val limit = 500
                val len = s.toString().length
                if (len > limit) {
                    vb.etReasonInfo.setText(s.toString().substring(0, limit))
                    vb.etReasonInfo.setSelection(vb.etReasonInfo.text.toString().length)
                }
                // The counter updates on every change and after any cut, so it never shows more
                // than 500/500.
                vb.tvReasonCount.text = "${vb.etReasonInfo.text.toString().length}/500"
            }
        }
    }

    private class SuggestTextWatcher(activityBinding: ActivityAddReferralBinding) : TextWatcher {
        private val vb = WeakReference(activityBinding)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 限制200个字符
            vb.get()?.let { vb ->
                val limit = 200
                val len = s.toString().length
                if (len > limit) {
                    vb.etSuggestInfo.setText(s.toString().substring(0, limit))
                    vb.etSuggestInfo.setSelection(vb.etSuggestInfo.text.toString().length)
                }
                // Same cut-then-count order as the reason field, with a limit of 200.
                vb.tvSuggestCount.text = "${vb.etSuggestInfo.text.toString().length}/200"
            }
        }
    }

    /**
     * Receives choices from the suggestion popup and writes them back into the activity's
     * suggestion state.
     */
    private class SuggestItemCallback(activity: AddReferralActivity) : SuggestItemAdapter.Callback {
        private val activityRef = WeakReference(activity)

        override fun onSuggestItem(item: ReferralSuggestionBean?) {
            activityRef.get()?.run {
                // The stored bean is what submitReferral sends, unless its id is -1.
                suggestion = item
                viewBinding.tvSelectSuggest.text = item?.suggestion
            }
        }

        override fun onEditSuggest(item: ReferralSuggestionBean?) {
            activityRef.get()?.run {
                // The bean is stored here too, but hiding the picker makes submitReferral send the
                // typed text instead.
                suggestion = item
                // 显示自定义建议区域
                viewBinding.run {
                    tvSelectSuggest.visibility = View.INVISIBLE
                    flSuggestOther.visibility = View.VISIBLE
                    etSuggestInfo.requestFocus()
                    KeyboardUtils.showSoftInput(etSuggestInfo)
                }
            }
        }
    }
}
