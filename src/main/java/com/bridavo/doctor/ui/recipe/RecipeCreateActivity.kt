/*
 * Runs the screen where a doctor builds prescriptions for one patient. An embedded EmrFragment
 * collects the medical record, and a list adapter shows the prescription projects held in
 * RecipeDataCenter. initView clears RecipeDataCenter and stores the launch OpenRecipeInfo in it,
 * then loadOrgUseStatus chains the patient, referral and past-record loads. Adding a project and
 * finishing both pass through checkElectronicSignature first; finishing then runs completeRecipe,
 * validateStock, checkFace and submitPrescription, which branches on the fee type. Editor screens
 * report their changes back as RecipeProjectRenewalEvent, which reloads the adapter from
 * RecipeDataCenter and prices the projects again.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.event.emr.EmrReuseEvent
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.event.recipe.CompleteClinicalDiagnosisEvent
import com.bridavo.doctor.bean.event.recipe.RecipeProjectRenewalEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.bean.org.OrgUseStatusInfo
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.bean.recipe.ElectronicSignatureBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.PresTypeListBean
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.bean.recipe.medicare.MedicalDeptByWorkResp
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeCreateBinding
import com.bridavo.doctor.databinding.ItemRecipeProjectAddBinding
import com.bridavo.doctor.ui.ai.AIAuxiliaryPopupView
import com.bridavo.doctor.ui.emr.dialog.DeptChoicePopup
import com.bridavo.doctor.ui.emr.dialog.FeeTypeChangePopup
import com.bridavo.doctor.ui.emr.fragment.EmrFragment
import com.bridavo.doctor.ui.inquiry.InquirySheetHistoryActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.inquiry.WriteInquirySheetActivity
import com.bridavo.doctor.ui.inquiry.dialog.SelectSheetPopupView
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.recipe.adapter.RecipeProjectAdapter
import com.bridavo.doctor.ui.recipe.dialog.AuditServiceFeeTipPopupView
import com.bridavo.doctor.ui.recipe.dialog.PreAuditParameterPopup
import com.bridavo.doctor.ui.recipe.dialog.PrescriptionTypeChoicePopupView
import com.bridavo.doctor.ui.recipe.dialog.RecipeChangeTypePopupView
import com.bridavo.doctor.ui.recipe.material.MaterialAddActivity
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity
import com.bridavo.doctor.ui.recipe.treatment.AddTreatmentServerActivity
import com.bridavo.doctor.ui.recipe.xi.AddDrugXiActivity
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity
import com.bridavo.doctor.ui.referral.AddReferralActivity
import com.bridavo.doctor.viewmodel.PatientViewModel
import app.util.DateTimeUtils
import app.util.ScreenUtils
import app.config.AppConfig
import app.doctor.core.model.PageData
import app.doctor.core.dialog.DialogHelper
import app.base.ui.singleClick
import app.helper.FeeTypeHolder as RecipeHelper
import app.base.intercept.ResponseIntercept
import app.inquiry.viewmodel.InquirySheetViewModel
import app.ui.main.viewmodel.FaceAuthViewModel
import app.recipe.CiteBeanStore as RecipeDataCenter
import lib.app.core.recipe.store.material.MaterialStore
import modules.doctor.app.ui.recipe.programme.ProgrammeViewModel
import app.doctor.core.module.recipe.signature.SignatureViewModel
import app.recipe.cart.RecipeCart
import modules.doctor.app.ui.recipe.xi.XiDrugDataCenter
import app.recipe.session.RecipeSession
import app.util.EventPoster
import app.util.PrivacyMasker
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.util.visibleIf
import app.doctor.core.viewmodel.EmrViewModel
import app.viewmodel.OrgViewModel
import app.viewmodel.RecipeViewModel
import app.viewmodel.ReferralViewModel
import java.io.Serializable
import unnamed.RecipeTypeBean

class RecipeCreateActivity : BaseVBActivity<ActivityRecipeCreateBinding>() {

    /**
     * Inquiry sheet types from inquiryTypeList. While this is null or empty, showInquirySheetPopup
     * fetches the list again instead of showing the popup.
     */
    private var inquirySheets: List<InquirySheetListBean>? = null
    /**
     * Built once, from the first non-empty sheet list, and reused afterwards, so a later change to
     * inquirySheets does not reach it.
     */
    private var sheetPopup: SelectSheetPopupView? = null
    //联网科室信息
    private var selectedDept: DeptByMedicareBean? = null

    /**
     * Becomes true after a non-blank electronic signature has been fetched. From then on
     * checkElectronicSignature skips the request for as long as this activity lives.
     */
    private var signed: Boolean = false
    /**
     * The title bar's referral button. setupViews hides it and loadReferralStatus shows it only
     * when the status is 1.
     */
    private var rightTitleView: TextView? = null
    /**
     * Every view-model is scoped to this activity. Each load method below calls one of them and
     * observes the result with the activity as lifecycle owner.
     */
    private val faceCheckViewModel: FaceAuthViewModel by viewModels()
    private val orgViewModel: OrgViewModel by viewModels()
    private val emrViewModel: EmrViewModel by viewModels()
    private val patientViewModel: PatientViewModel by viewModels()
    private val referralViewModel: ReferralViewModel by viewModels()
    private val electronicSignatureViewModel: SignatureViewModel by viewModels()
    private val programmeViewModel: ProgrammeViewModel by viewModels()
    private val prescriptionViewModel: RecipeViewModel by viewModels()
    private val inquirySheetViewModel: InquirySheetViewModel by viewModels()

    /**
     * Footer row of the project list, holding the add button and the AI inquiry entry. It is
     * inflated lazily and also handed out through getItemBindingOf.
     */
    private val addItemBinding: ItemRecipeProjectAddBinding by lazy { ItemRecipeProjectAddBinding.inflate(layoutInflater) }
    private val projectAdapter: RecipeProjectAdapter by lazy { RecipeProjectAdapter() }

    /**
     * The first silent department load picks the default department; later silent loads only check
     * that the current choice still exists.
     */
    private var firstDeptLoad: Boolean = true //首次进入页面加载科室
    /**
     * Empty until showPrescriptionTypePopup fetches the types. prescriptionTypePopup is created on
     * its first display, which comes after this list is filled, so the popup holds the fetched
     * list.
     */
    private var recipeTypes: List<RecipeTypeBean> = mutableListOf()
    /**
     * Filled by loadOrgUseStatus. feeTypePopup is built from the value held here when it is first
     * shown, and it keeps that list afterwards.
     */
    private var feeTypes: List<FeeTypeBean> = mutableListOf()

    /**
     * Reuses the fragment the fragment manager already holds in the container, for example after
     * the activity is recreated; otherwise it creates a new one. The entrance "writeRecipe" is the
     * value that CompleteClinicalDiagnosisEvent is filtered on in initView. The AI listener is
     * attached in both cases.
     */
    private val emrFragment: EmrFragment by lazy {
        (supportFragmentManager.findFragmentById(R.id.fl_emr_fragment_container) as? EmrFragment
            ?: EmrFragment.newInstance("writeRecipe")).apply {
            setOnAIAuxiliaryClickListener { showAIAuxiliary() }
        }
    }

    /**
     * Picking a fee type goes through changeFeeType, which may refuse the change or ask for
     * confirmation before applying it.
     */
    private val feeTypePopup by lazy {
        FeeTypeChangePopup(this, feeTypes) {
            changeFeeType(it)
        }
    }
    /**
     * A chosen type goes to addRecipe without an existing project, so a new project of that type
     * is started.
     */
    private val prescriptionTypePopup by lazy { PrescriptionTypeChoicePopupView(this, recipeTypes) { addRecipe(it) } }

    /**
     * The chief complaint is passed as a lambda, so the popup reads the fragment's current text
     * each time it asks for it, not the text at creation.
     */
    private val aiAuxiliaryPopup by lazy { AIAuxiliaryPopupView(this) { emrFragment.getChiefComplaint() } }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // The store is cleared before the launch info is stored, which drops projects and other
        // data left from an earlier session of this screen.
        intent?.let {
            RecipeDataCenter.clear()
            val data = it.getParcelableExtra<Parcelable>("openRecipeInfo")
            RecipeDataCenter.setOpenRecipeInfo(data as? OpenRecipeInfo)
        }
        // Seeds the record with today's date, formatted as yyyy-MM-dd, as the disease time.
        emrFragment.setEmrInfo(EmrInfoBean().apply { diseaseTime = DateTimeUtils.nowString(DateTimeUtils.dateFormat("yyyy-MM-dd")) })
        // Adds the fragment only when it is not yet attached, so a fragment found by container id
        // is not added a second time.
        if (!emrFragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.fl_emr_fragment_container, emrFragment).commit()
        }
        viewBinding.titleBarView.setOnLeftBtnClickListener { finish() }

        if (AppConfig.isInquiryHidden()) {
            viewBinding.includeEmr.run {
                tvWriteInquiry.visibleIf(false)
                tvInquiryReport.visibleIf(false)
            }
            addItemBinding.tvAiInquiry.visibleIf(false)
        }

        // A default fee type is stored before any project exists, so later fee-type comparisons in
        // changeFeeType start from it.
        RecipeDataCenter.setFeeType(RecipeHelper.getDefaultFeeType())

        // May open a drug or material editor on top of this screen straight away, when the launch
        // carries a suggested-drug cite.
        openSuggestDrugs()
        // Editor screens, deletions and type changes all report through this bus, and the handler
        // redraws the list from RecipeDataCenter instead of each caller touching the adapter.
        registerEventBus { event ->
            if (event is RecipeProjectRenewalEvent) {
                // An empty project list disables completion and clears the amount. Otherwise
                // completion is enabled and projects are priced and refreshed again.
                projectAdapter.setNewData(RecipeDataCenter.getRecipeProjects())
                if (RecipeDataCenter.getRecipeProjects().isEmpty()) {
                    viewBinding.tvComplete.isEnabled = false
                    viewBinding.tvAmount.text = ""
                } else {
                    viewBinding.tvComplete.isEnabled = true
                    estimateProjectCost()
                    refreshProjectList()
                }
            }
            else if (event is CompleteClinicalDiagnosisEvent) {
                // Only reacts to events whose entrance matches the one given to this screen's
                // EmrFragment.
                if (event.entrance == "writeRecipe") {
                    RecipeDataCenter.setPresMark(RecipeDataCenter.getDiseasesOriginal()?.presMark)
                    // The presMark "mb" forces a project refresh even when the projects have not
                    // changed.
                    if (RecipeDataCenter.getPresMark() == "mb") {
                        refreshProjectList(true)
                    }
                }
            }
            else if (event is EmrReuseEvent) {
                // The stored visit type is mapped onto the radio buttons only when the matching
                // button is visible, so an option hidden by the organisation status is never
                // selected.
                if (event.emrInfo?.visitType == "初诊" && viewBinding.includeEmr.rbFirstVisit.visibility == View.VISIBLE) { // 是初诊并且界面有初诊选项
                    viewBinding.includeEmr.rbFirstVisit.isChecked = true
                }
                if (event.emrInfo?.visitType == "复诊" && viewBinding.includeEmr.rbAgainVisit.visibility == View.VISIBLE) { // 是复诊并且界面有复诊选项
                    viewBinding.includeEmr.rbAgainVisit.isChecked = true
                }

                // Under a pre-audit fee type the diagnosis list is cleared before the record is
                // reused. apply changes the event's own emrInfo object rather than a copy.
                val emrInfo = if (RecipeHelper.isPreAuditFeeType(RecipeDataCenter.getFeeType()?.feeTypeCode)) {
                    event.emrInfo?.apply {
                        diagnosisList?.clear()
                    }
                } else {
                    event.emrInfo
                }
                emrFragment.reuseEmrInfo(emrInfo)
            }
            else if (event is FaceAuthResultEvent) {
                // The event's contents are not inspected here; receiving it resumes the submission
                // that checkFace paused, with the loading indicator shown again.
                showLoading()
                submitPrescription()
            }
        }
        setupViews()
        // Org status loads last, and the patient, referral and past-record loads wait for its
        // response.
        loadOrgUseStatus()
    }

    private fun setupViews() {
        viewBinding.run {
            val rightTextView = titleBarView.rightTextView
            rightTextView.run {
                // Hidden until loadReferralStatus reports status 1.
                visibility = View.GONE
                text = "患者转诊"
                singleClick(arrayOf<View>(this)) {
                    AddReferralActivity.start(this@RecipeCreateActivity, RecipeDataCenter.getOpenRecipeInfo()?.patientId)
                }
            }
            rightTitleView = rightTextView

            //来源患者默认设置为复诊
            val source = RecipeDataCenter.getOpenRecipeInfo()?.source
            // A source counted as a revisit hides the first-visit option.
            if (RecipeHelper.isRevisitSource(source)) {
                includeEmr.rbFirstVisit.visibility = View.GONE
                includeEmr.rbAgainVisit.isChecked = true
            }
            includeEmr.rbAgainVisit.isChecked = true

            //处方列表
            rvRecipe.run {
                addItemDecoration(SpaceItemDecoration(10f))
                adapter = projectAdapter
                // The footer is added to the adapter, so the add button always sits below the last
                // project.
                projectAdapter.addFooterView(addItemBinding.root)
            }

            // An out-of-range position yields a null item and the click is ignored.
            projectAdapter.setOnItemChildClickListener { _, view, position ->
                val bean = projectAdapter.getItem(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.iv_audit_fee -> {
                        showCostTip(view, bean)
                    }

                    R.id.tv_delete_recipe -> {
                        // After confirmation the project is removed from the store, and the posted
                        // event makes the bus handler redraw the list and update the total.
                        DialogHelper.showConfirmDialog("确认要删除当前类型吗？") {
                            RecipeDataCenter.removeProjects(arrayListOf(bean))
                            EventPoster.post(RecipeProjectRenewalEvent())
                        }
                    }

                    R.id.tv_edit -> {
                        // Edit reopens the project's own editor with the existing bean, keeping
                        // its recipe type.
                        addRecipe(bean.recipeType, bean)
                    }

                    R.id.tv_type_change -> {
                        changePresType(bean)
                    }
                }
            }

            // 键盘弹出时隐藏底部栏
            KeyboardUtils.registerSoftInputChangedListener(this@RecipeCreateActivity) {
                // The bottom bar is hidden while the soft keyboard is visible and shown again when
                // it closes.
                flBottom.visibleIf(!KeyboardUtils.isSoftInputVisible(this@RecipeCreateActivity))
            }
        }
    }

    /**
     * Fetches the prescription types only when the store holds none. A response that is not a list
     * shows no popup.
     */
    private fun changePresType(bean: RecipeProjectBean) {
        if (RecipeDataCenter.getPresTypeList()?.presTypeList.isNullOrEmpty()) {
            showLoading()
            prescriptionViewModel.getPresTypes().observe(this) {
                hideLoading()
                (it as? MutableList<*>)?.let { list ->
                    RecipeDataCenter.setPresTypeList(PresTypeListBean(list.filterIsInstance<PresTypeBean>().toMutableList()))
                    showChangeTypePopup(bean)
                }
            }
        } else {
            showChangeTypePopup(bean)
        }
    }

    /**
     * Returns without a popup when the project has no cost estimate, for example after
     * refreshPharmacy has cleared it.
     */
    private fun showCostTip(view: View, bean : RecipeProjectBean) {
        val costEstimateBean = when(bean.recipeType?.type) {
            "patent" -> bean.costEstimateBean
            else -> bean.costEstimateBean
        } ?: return
        var msg = "会员支付价（合计）：￥${costEstimateBean.productSalePrice}；"
        // The programme and processing fee segment is left out for "patent" projects. A patent
        // project shows two segments, member price and audit fee; any other type shows four.
        msg += "经方调用费：￥${costEstimateBean.programmePrice}；加工费：￥${costEstimateBean.processingPrice}；".takeIf { bean.recipeType?.type != "patent" } ?: ""
        msg += "审核服务费：￥${costEstimateBean.auditPrice}；"
        val popup = AuditServiceFeeTipPopupView(this, msg)
        // The popup is anchored above the tapped icon, moved 24dp further up, drawn without a
        // shadow and destroyed on dismiss.
        XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(false).atView(view).isViewMode(true).popupPosition(PopupPosition.Top).offsetY( - ScreenUtils.dpToPx(24f)).asCustom(popup).show()
    }

    private fun showFeeTypePopup() {
        XPopup.Builder(this).asCustom(feeTypePopup).show()
    }

    /**
     * Fills the patient header and stores the patient in RecipeDataCenter, where the inquiry
     * popups later read the name, age, phone and ids.
     */
    private fun loadPatientInfo() {
        patientViewModel.getPatientInfo(RecipeDataCenter.getOpenRecipeInfo()?.patientId).observe(this) {
            (it as? PatientInfo)?.let { info ->
                viewBinding.includeEmr.run {
                    tvPatientInfo.text = "${info.patientName} ${info.sexText} ${info.ageText ?: ""}岁"
                    // The VIP badge is shown only when isVip equals "是"; a null value counts as
                    // not VIP.
                    ivIsVip.visibleIf((info.isVip ?: "") == "是")
                    // Phone and ID card numbers are written through PrivacyMasker rather than set
                    // directly on the views.
                    PrivacyMasker.INSTANCE.maskPhone(tvPatientPhoneNum, info.patientPhoneText)
                    PrivacyMasker.INSTANCE.maskIdCard(tvPatientIdNo, info.patientIdCardNoText)
                }
                RecipeDataCenter.setPatientInfo(info)
            }
        }
    }

    /**
     * Any status other than 1, or a response that is not an Int, leaves the referral button as it
     * is.
     */
    private fun loadReferralStatus() {
        referralViewModel.getReferralStatus().observe(this) {
            (it as? Int)?.let { status ->
                rightTitleView?.visibleIf(status == 1)
            }
        }
    }

    /**
     * Requests page 1 of this patient's earlier records only to learn the total; the entry is
     * shown when at least one record exists.
     */
    private fun loadPastEmr() {
        emrViewModel.getEmrList(1, RecipeDataCenter.getOpenRecipeInfo()?.patientId).observe(this) {
            (it as? PageData<*>)?.let { page ->
                viewBinding.includeEmr.tvPastEmr.visibleIf(page.total > 0)
            }
        }
    }

    /**
     * visitStatus 1 allows only first visits and visitStatus 2 allows only revisits; other values
     * leave both options. The follow-up loads start in the observer, so they run after the
     * response whatever its type.
     */
    private fun loadOrgUseStatus() {
        showLoading()
        orgViewModel.getOrgUseStatus().observe(this) {
            (it as? OrgUseStatusInfo)?.let { info ->
                // 机构可用的费别
                feeTypes = info.feeTypeList.orEmpty()
                if (info.visitStatus == 1) {
                    // A revisit-source session under an organisation without revisits gets a
                    // dialog that cannot be cancelled and closes the screen. The early return
                    // skips the patient, referral and past-record loads.
                    if (RecipeHelper.isRevisitSource(RecipeDataCenter.getOpenRecipeInfo()?.source)) {
                        DialogHelper.showSingleTip("当前机构不支持复诊", cancelable = false) { finish() }
                        hideLoading()
                        return@observe
                    }
                    // The inquiry report entry is hidden together with the revisit option.
                    viewBinding.includeEmr.rbAgainVisit.visibleIf(false)
                    viewBinding.includeEmr.rbFirstVisit.isChecked = true
                    viewBinding.includeEmr.tvInquiryReport.visibleIf(false)
                }
                if (info.visitStatus == 2) {
                    viewBinding.includeEmr.rbFirstVisit.visibleIf(false)
                    viewBinding.includeEmr.rbAgainVisit.isChecked = true
                }
                viewBinding.includeEmr.tvMhsRecord.visibleIf(info.mhsStatus == 1)
                viewBinding.includeEmr.tvInsuranceInfo.visibleIf(info.mhsUserStatus == 1)
            }
            // Loading is hidden and the three loads run even when the response is not an
            // OrgUseStatusInfo.
            hideLoading()
            loadPatientInfo()
            loadReferralStatus()
            loadPastEmr()
        }
    }

    /**
     * Silent mode runs with no loading indicator and no chooser. It is used from applyFeeType to
     * check or preset the department for the new fee type.
     */
    private fun loadMedicalDepts(silent: Boolean = false) {
        if (!silent) {
            showLoading()
        }
        prescriptionViewModel.getMedicalDepts(RecipeDataCenter.getFeeType()?.feeTypeCode).observe(this) {
            if (!silent) {
                hideLoading()
            }
            val resp = it as? MedicalDeptByWorkResp ?: return@observe
            if (silent) {
                // On the first silent load the department whose id equals resp.isDefault is
                // selected. firstDeptLoad is cleared even when no department matches.
                if (firstDeptLoad) {
                    resp.list?.let { list ->
                        list.firstOrNull { dept -> dept.id == resp.isDefault }?.let { dept ->
                            selectedDept = dept
                            viewBinding.includeEmr.tvDept.text = dept.medicareDeptName
                        }
                    }
                    firstDeptLoad = false
                    return@observe
                }
                // On later silent loads a selection missing from the new list is cleared. For
                // example, selected id 5 against list ids 3 and 4 empties tvDept. A match keeps
                // the current object and does not replace it with the list's copy.
                val dept = resp.list?.firstOrNull { item -> item.id == selectedDept?.id }
                if (dept == null) {
                    selectedDept = null
                    viewBinding.includeEmr.tvDept.text = ""
                }
                return@observe
            }
            // Interactive mode shows a chooser, and the pick becomes selectedDept and the label
            // text.
            resp.list?.let { list ->
                val popup = DeptChoicePopup(this, list) { dept ->
                    selectedDept = dept
                    viewBinding.includeEmr.tvDept.text = dept.medicareDeptName
                }
                XPopup.Builder(this).isViewMode(true).asCustom(popup).show()
            }
        }
    }

    private fun estimateProjectCost() {
        // The observer may fire several times: once per priced project and once with a
        // ResponseIntercept tagged "RespResultFinish".
        prescriptionViewModel.estimateProjects(RecipeDataCenter.getRecipeProjects()).observe(this) {
            val bean = it as? RecipeProjectBean
            // A result redraws the whole list only when that bean is still in the store's project
            // list.
            if (bean != null && RecipeDataCenter.getRecipeProjects().indexOf(bean) >= 0) {
                projectAdapter.notifyDataSetChanged()
            }
            if ((it as? ResponseIntercept)?.tag == "RespResultFinish") {
                // The total is read from the store once all estimates are done and shown with a ¥
                // prefix.
                viewBinding.tvAmount.text = "¥" + RecipeDataCenter.getTotalAmount()
            }
        }
    }

    private fun refreshProjectList(force: Boolean = false) {
        // force is passed straight to the view-model. The list is redrawn only on the finishing
        // tag, not for each project.
        prescriptionViewModel.refreshProjects(RecipeDataCenter.getRecipeProjects(), force).observe(this) {
            if (it.tag == "RespResultFinish") {
                projectAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null result only hides the loading indicator. Every non-null result first posts a renewal
     * event, so the list is redrawn and priced again before the split, reason and submit checks
     * run in that order.
     */
    private fun validateStock(submit: Boolean = false, emrInfoBean: EmrInfoBean? = null) {
        showLoading()
        prescriptionViewModel.validateStock().observe(this) {
            if (it != null) {
                EventPoster.post(RecipeProjectRenewalEvent())
                if (it.canSplit == true) {
                    // The dialog cannot be cancelled. Confirming splits the projects by pharmacy;
                    // "返回修改" only closes it. Either way submission stops here and must be started
                    // again.
                    DialogHelper.showChoiceDialog("当前添加的药品/材料不在同一个药房，是否同意按照药房自动拆分成多个处方？", cancelable = false, cancelText = "返回修改", confirmText = "同意拆分", onConfirm = {
                        splitProjects(it)
                    })
                    hideLoading()
                    return@observe
                }
                // A non-blank reason blocks the flow with a notice dialog, even during submission.
                if (it.reason.isNullOrBlank().not()) {
                    DialogHelper.showNoticeDialog(it.reason, buttonText = "关闭")
                    hideLoading()
                    return@observe
                }
                if (submit) {
                    // The record is stored only when submitting. Loading stays visible because
                    // checkFace continues the chain and hides it later.
                    RecipeDataCenter.setEmrInfo(emrInfoBean)
                    checkFace()
                    return@observe
                }
            }
            hideLoading()
        }
    }

    override fun initListener() {
        super.initListener()
        val includeEmr = viewBinding.includeEmr
        // Eleven views share one debounced handler. tvMhsRecord, tvInsuranceInfo, tvPastEmr and
        // tvConsultation have no branch of their own and go to EmrRootClickListener.
        val views = arrayOf<View>(
                viewBinding.tvComplete,
                addItemBinding.tvAdd,
                includeEmr.tvFeeType,
                includeEmr.tvDept,
                includeEmr.tvMhsRecord,
                includeEmr.tvInsuranceInfo,
                includeEmr.tvPastEmr,
                includeEmr.tvWriteInquiry,
                includeEmr.tvInquiryReport,
                addItemBinding.tvAiInquiry,
                includeEmr.tvConsultation
        )

        singleClick(views) {
            when (it) {
                viewBinding.tvComplete -> {
                    // Completion runs the local checks first; only when they pass does it reach
                    // the signature check in submit mode.
                    if (checkSubmitEnabled()) {
                        checkElectronicSignature(true)
                    }
                }
                addItemBinding.tvAdd -> {
                    checkElectronicSignature()
                }
                includeEmr.tvFeeType -> {
                    showFeeTypePopup()
                }
                includeEmr.tvDept -> {
                    loadMedicalDepts()
                }
                includeEmr.tvWriteInquiry -> { //问诊单
                    showInquirySheetPopup()
                }
                includeEmr.tvInquiryReport -> {//诊断报告
                    openInquiryHistory(InquiryType.CiteBzzs)
                }
                addItemBinding.tvAiInquiry -> {
                    openInquiryHistory(InquiryType.CiteZyjy)
                }
                // 就诊记录、参保信息、既往病历、专家会诊
                else -> EmrRootClickListener(includeEmr, this).invoke(it)
            }
        }
    }

    /**
     * Three gates, checked in order. A department is required only when the fee type's
     * isDeptSelect is 1, and a visit radio must be checked. The last gate returns false when the
     * fragment gives no record, with no toast from here.
     */
    private fun checkSubmitEnabled(): Boolean {
        val data = RecipeDataCenter.getFeeType()
        if (data != null){
            when(data.isDeptSelect){
                1->{
                    if (selectedDept == null){
                        ToastUtils.showShort("请选择科室")
                        return false
                    }
                }
            }
        }
        viewBinding.includeEmr.run {
            if (!rbFirstVisit.isChecked && !rbAgainVisit.isChecked) {
                ToastUtils.showShort("请选择初诊或复诊")
                return false
            }
        }
        return emrFragment.getEmrInfo() != null
    }

    /**
     * checkface equal to 1 hands over to FaceAuthActivity, and submission resumes when
     * FaceAuthResultEvent arrives. Any other response, including one that is not a CheckFaceResp,
     * submits at once.
     */
    private fun checkFace() {
        faceCheckViewModel.checkFace().observe(this) {
            val resp = it as? CheckFaceResp
            if (resp != null && resp.checkface == 1) {
                hideLoading()
                FaceAuthActivity.start(this, "faceWritePres")
                return@observe
            }
            submitPrescription()
        }
    }

    /**
     * submit true leads to completeRecipe; false opens the prescription type popup. Once signed is
     * set, the fetch is skipped.
     */
    private fun checkElectronicSignature(submit: Boolean = false) {
        if (signed) {
            if (submit) {
                completeRecipe()
            } else {
                showPrescriptionTypePopup()
            }
            return
        }
        showLoading()
        electronicSignatureViewModel.getElectronicSignature().observe(this) {
            val bean = it as? ElectronicSignatureBean
            if (bean != null) {
                // A blank signature offers the drawing screen and stops. The user has to tap again
                // after drawing, and that tap fetches again because signed is still false.
                if (bean.electronicSignature.isNullOrBlank()) {
                    DialogHelper.showActionTip("您还没有设置电子签名，请前去设置~", "", false, "去签名") {
                        startActivity(Intent(this, SignDrawActivity::class.java))
                    }
                    hideLoading()
                    return@observe
                }
                // The signature is stored before signed is set, so later steps find it in
                // RecipeDataCenter. Loading stays visible for the next step to hide.
                RecipeDataCenter.setElectronicSignature(bean.electronicSignature)
                signed = true
                if (submit) {
                    completeRecipe()
                } else {
                    showPrescriptionTypePopup()
                }
                return@observe
            }
            // Reached only when the response is not an ElectronicSignatureBean.
            hideLoading()
        }
    }

    /**
     * Types are fetched once and cached in recipeTypes.
     */
    private fun showPrescriptionTypePopup() {
        if (recipeTypes.isEmpty()) {
            showLoading()
            prescriptionViewModel.getRecipeTypes().observe(this) {
                hideLoading()
                (it as? MutableList<*>)?.let { list ->
                    recipeTypes = list.filterIsInstance<RecipeTypeBean>().toMutableList()
                    XPopup.Builder(this).asCustom(prescriptionTypePopup).show()
                }
            }
        } else {
            // Hides the loading indicator that checkElectronicSignature may have left showing on
            // its fetch path.
            hideLoading()
            XPopup.Builder(this).asCustom(prescriptionTypePopup).show()
        }
    }

    /**
     * Each project's pharmacy is compared with the store's pharmacy for its recipe type. A changed
     * pharmacy drops the project's cost estimate, so showCostTip shows nothing until the project
     * is priced again.
     */
    private fun refreshPharmacy() {
        RecipeDataCenter.getRecipeProjects().forEach {
            if (it.pharmacy != RecipeDataCenter.getPharmacy(it.recipeType)) {
                it.pharmacy = RecipeDataCenter.getPharmacy(it.recipeType)
                // 切换药房 清空价格
                it.costEstimateBean = null
            }
        }
        // The stock check runs without submitting. Its renewal event redraws the list and prices
        // the projects again; with no projects nothing is checked.
        if (RecipeDataCenter.getRecipeProjects().isNotEmpty()) {
            validateStock(false)
        }
    }

    /**
     * Three paths. A pre-audit fee type goes through a parameter popup and pre-analysis;
     * "fenQiDaiShou" opens the installment screen; any other fee type submits directly.
     */
    private fun submitPrescription() {
        if (RecipeHelper.isPreAuditFeeType(RecipeDataCenter.getFeeType()?.feeTypeCode)) {
            hideLoading()
            // The popup cannot be closed by touching outside it. The pre-analysis response is
            // either an analysis result or a finished submission.
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(PreAuditParameterPopup(this) { requestBean ->
                showLoading()
                prescriptionViewModel.preAnalysis(requestBean).observe(this@RecipeCreateActivity) {
                    hideLoading()
                    (it as? PreAnalysisResp)?.let { resp ->
                        requestBean.mdtrtId = resp.mdtrtId
                        // The mdtrtId from the analysis is copied into the request before the
                        // request is handed to the warning screen. This activity stays open on
                        // this path.
                        AuditViolationWarningActivity.start(this, resp, requestBean)
                    }
                    (it as? PrescriptionSubmitResp)?.let { resp ->
                        RecipeSuccessActivity.start(this, resp.id, resp.no)
                        finish()
                    }
                }
            }).show()
        } else {
            if (RecipeDataCenter.getFeeType()?.feeTypeCode == "fenQiDaiShou") {
                hideLoading()
                // This activity stays open while the installment screen runs.
                RecipePayInstallmentsActivity.start(this)
            } else {
                prescriptionViewModel.submitPrescription().observe(this@RecipeCreateActivity) {
                    hideLoading()
                    // A null result only hides loading, and the user stays on this screen.
                    if (it != null) {
                        RecipeConfirmActivity.start(this, it.id, it.no)
                        this@RecipeCreateActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * Runs only after checkSubmitEnabled has passed, so a visit radio is checked and the fragment
     * has a record.
     */
    private fun completeRecipe() {

        RecipeDataCenter.getFeeType()?.run {
            // Runs only when a fee type is set. It lets selectedDept update itself for that fee
            // type and then stores it, and the stored value may be null.
            selectedDept?.updateMedicareCodeWithFeeType(RecipeDataCenter.getFeeType())
            RecipeDataCenter.setMedicareDept(selectedDept)
        }

        emrFragment.getEmrInfo()?.run {
            val emrInfo = this
            // A fresh DiseasesOriginalBean takes the record's diagnoses and presMark; null fields
            // are not copied.
            RecipeDataCenter.setDiseasesOriginal(DiseasesOriginalBean().apply{
                emrInfo.diagnosisList?.let { diagnosisList = it }
                emrInfo.presMark?.let { presMark = it }
            })
            // The visit type is written into the record before validateStock stores it for
            // submission.
            visitType = if (viewBinding.includeEmr.rbFirstVisit.isChecked) "初诊" else "复诊"
            validateStock(true, this)
        }
    }

    /**
     * A project is split only when its canSplit is true and a validSubitems entry has the same
     * itemId. Each drug named in drugListForSplit becomes its own single-drug project; for
     * example, three matched drugs give three new projects and one original to replace.
     */
    private fun splitProjects(it: CollectStockValidResp) {
        val projectBeans = RecipeDataCenter.getRecipeProjects()
        val canSplitBeans = mutableListOf<RecipeProjectBean>()
        val unKeyXiProjectBeans = mutableListOf<RecipeProjectBean>()
        projectBeans.forEach { recipeProjectBean ->
            if (recipeProjectBean.canSplit == true) {
                it.validSubitems?.find { resp ->
                    resp.itemId == recipeProjectBean.itemId
                }?.let { resp ->
                    resp.drugListForSplit?.map { productInfo ->
                        recipeProjectBean.productDrugList?.find { it.pharmacopoeiaId == productInfo.pharmacopoeiaId }
                            ?.apply {
                                // find returns the drug object held in the original project, so
                                // these updates change that object, which is then shared with the
                                // new project.
                                reason = productInfo.reason
                                productName = productInfo.productName
                                // Price and available count are taken from the split result only
                                // when the reason is not "缺货"; an out-of-stock drug keeps its old
                                // values.
                                if (reason != "缺货") {
                                    salesPrice = productInfo.salesPrice
                                    availableNum = productInfo.availableNum
                                }
                            }?.let {
                                canSplitBeans.add(RecipeProjectBean(recipeProjectBean.recipeType).apply {
                                    comments = recipeProjectBean.comments
                                    // The prescription type is copied per new project, so later
                                    // type changes on one project do not affect the others.
                                    presTypeBean = recipeProjectBean.presTypeBean?.copy()

                                    productDrugList = arrayListOf(it)
                                })
                            }
                    }
                    // The original goes into the list to replace whenever a matching subitem
                    // exists, even if none of its drugs matched.
                    unKeyXiProjectBeans.add(recipeProjectBean)
                }
            }
        }

        // The store receives the new projects together with the originals they replace.
        RecipeDataCenter.splitProjects(canSplitBeans, unKeyXiProjectBeans)

    }

    /**
     * Does nothing when the store has no prescription type list.
     */
    private fun showChangeTypePopup(bean: RecipeProjectBean) {
        RecipeDataCenter.getPresTypeList()?.presTypeList?.let {
            XPopup.Builder(this).isViewMode(true).asCustom(RecipeChangeTypePopupView(this, it) { presType ->
                bean.presTypeBean = presType
                // The bean comes from the store's list, so the assignment changes the stored
                // project. The event then redraws the list.
                EventPoster.post(RecipeProjectRenewalEvent())
            }).show()
        }
    }

    private fun openSuggestDrugs() {
        val openRecipeInfo = RecipeDataCenter.getOpenRecipeInfo()
        // Continues when there is no launch info or the launch info asks for suggested drugs, and
        // only when a suggested-drug cite is stored.
        if (openRecipeInfo != null && !openRecipeInfo.isSuggestDrug) return
        val info = RecipeDataCenter.getSuggestCite() ?: return
        // The dosage form becomes the recipe type, with its display name from RecipeHelper.
        val projectBean = RecipeProjectBean(RecipeTypeBean(info.dosageForm, RecipeHelper.getDosageFormName(info.dosageForm), 1))
        // Each dosage form fills its editor's store before that editor opens. An unknown form
        // starts nothing and the project is dropped.
        when (info.dosageForm) {
            "herbal", "grain" -> {
                RecipeSession.loadProject(projectBean)
                info.zyDrugList?.let { RecipeSession.drugList = it.toMutableList() }

                AddDrugZYActivity.start(this)
            }
            "patent" -> {
                XiDrugDataCenter.setProject(projectBean)
                info.xyDrugList?.let { XiDrugDataCenter.setDrugList(it)}

                AddDrugXiActivity.start(this)
            }
            "material" -> {
                // Material reuses the cite's xyDrugList, the same list used for "patent".
                MaterialStore.setProject(projectBean)
                info.xyDrugList?.let { MaterialStore.setDrugList(it)}

                MaterialAddActivity.start(this)
            }
        }
    }

    /**
     * Without an existing project a new one of the given type is made. When editing, the caller
     * passes the project's own type.
     */
    private fun addRecipe(recipeTypeBean: RecipeTypeBean?, recipeProjectBean: RecipeProjectBean? = null) {
        val projectBean = recipeProjectBean ?: RecipeProjectBean(recipeTypeBean)
        when (recipeTypeBean?.type) {
            "herbal", "grain" -> {
                RecipeSession.loadProject(projectBean)

                // Herbal and grain projects built from a user programme open the programme editor;
                // all others open the plain herbal editor.
                if (RecipeHelper.isUserProgramme(projectBean.productExtraInfo?.programmeInvokerInfo?.programmeType)) {
                    startActivity(Intent(this, DrugUserZYActivity::class.java))
                } else {
                    AddDrugZYActivity.start(this)
                }
            }

            "patent" -> {
                XiDrugDataCenter.setProject(projectBean)
                AddDrugXiActivity.start(this)
            }

            "material" -> {
                MaterialStore.setProject(projectBean)
                MaterialAddActivity.start(this)
            }

            "treatment" -> {
                RecipeCart.loadProject(projectBean)
                val interviewBean = RecipeDataCenter.getFeeType()
                // The treatment editor also gets the current fee type code.
                AddTreatmentServerActivity.start(this, feeTypeCode = interviewBean?.feeTypeCode)
            }

            else -> {

            }
        }
    }

    /**
     * Checks run in order and each failure ends with a toast. The same code does nothing.
     * Treatment projects block "waiPeiChuFang" and "fenQiDaiShou", and "waiPeiChuFang" allows at
     * most one project, so two projects are refused.
     */
    private fun changeFeeType(it: FeeTypeBean?) {
        if (RecipeDataCenter.getFeeType()?.feeTypeCode == it?.feeTypeCode) return
        if (RecipeDataCenter.getTreatmentProjects().isNotEmpty()) {
            if ("waiPeiChuFang" == it?.feeTypeCode) {
                ToastUtils.showShort("费别切换失败，外配处方不支持服务项目，请修改")
                return
            } else if ("fenQiDaiShou" == it?.feeTypeCode) {
                ToastUtils.showShort("费别切换失败，分期代收不支持服务项目，请修改")
                return
            }
        }
        if ("waiPeiChuFang" == it?.feeTypeCode && RecipeDataCenter.getRecipeProjects().size > 1) {
            ToastUtils.showShort("费别切换失败，外配处方仅支持添加1个类型。")
            return
        }
        // Platform projects are removed only after confirmation, and only then is the fee type
        // applied. Cancelling keeps both the projects and the old fee type.
        if (RecipeDataCenter.getPlatformRecipeProjects().isNotEmpty()) {
            DialogHelper.showConfirmDialog("切换费别后，当前处方已选平台方药品将会清空") {
                RecipeDataCenter.removeProjects(RecipeDataCenter.getPlatformRecipeProjects())
                applyFeeType(it)
            }
        } else {
            applyFeeType(it)
        }
    }

    /**
     * A null fee type changes nothing.
     */
    private fun applyFeeType(it: FeeTypeBean?) {
        it?.run {
            RecipeDataCenter.setFeeType(this)
            viewBinding.includeEmr.tvFeeType.text = feeTypeFullName
            // The department row shows only when isDeptSelect is 1. A silent load then checks or
            // presets the department; otherwise the selection is cleared.
            viewBinding.includeEmr.groupDept.visibleIf(isDeptSelect == 1)
            if (isDeptSelect == 1){
                loadMedicalDepts(true)
            }else{
                selectedDept = null
                viewBinding.includeEmr.tvDept.text = ""
            }
            // Diagnosis data is reset with every fee type change: the stored diseases, presMark
            // "mz" and the fragment's diagnoses.
            RecipeDataCenter.setDiseasesOriginal(null)
            RecipeDataCenter.setPresMark("mz")
            emrFragment.clearDiagnosis()
            // Projects are moved to the pharmacy the store names for the new fee type, and then
            // checked and priced again.
            refreshPharmacy()
        }
    }

    /**
     * The new intent's extras are not read here. The running screen only reloads the record and
     * takes up any pending inquiry cite.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        emrFragment.reloadData()
        invokeInquiryCite()
    }

    private fun invokeInquiryCite() {
        val params = RecipeDataCenter.getInquiryCite()
        if (params != null) {
          // Runs only for a stored cite with a non-blank sheetId. The herbal editor state is
          // seeded before the request, so the editor opens with it.
          if (params.sheetId != null && !params.sheetId.isNullOrBlank()) {
                showLoading()
                RecipeSession.loadProject(RecipeProjectBean(RecipeTypeBean("herbal", "中药饮片", 1)))
                programmeViewModel.invokeBySheetId(params.sheetId!!).observe(this@RecipeCreateActivity) {
                    hideLoading()
                    if (it != null) {
                        AddDrugZYActivity.start(this)
                    }
                }
                // sheetId is cleared as soon as the request starts, before its result arrives, so
                // a later onNewIntent does not run the same cite again.
                params.sheetId = null
            }
        }
    }

    private fun showAIAuxiliary() {
        // The AI popup needs a chief complaint; a blank one only shows a toast.
        if (emrFragment.getChiefComplaint().isBlank()) {
            ToastUtils.showShort("请先完善患者主诉后，再点击AI辅助")
            return
        }
        // Opens without the keyboard or focus and cannot be closed by touching outside it.
        XPopup.Builder(this).autoOpenSoftInput(false).autoFocusEditText(false).dismissOnTouchOutside(false).asCustom(aiAuxiliaryPopup).show()
    }

    private fun showInquirySheetPopup() {
        val sheets = inquirySheets
        if (sheets.isNullOrEmpty()) {
            showLoading()
            // After the fetch the method calls itself to show the popup. An empty or failed fetch
            // ends there, so there is no loop.
            inquirySheetViewModel.inquiryTypeList().observe(this) {
                hideLoading()
                (it as? MutableList<*>)?.let { list ->
                    inquirySheets = list.filterIsInstance<InquirySheetListBean>()
                }
                if (!inquirySheets.isNullOrEmpty()) {
                    showInquirySheetPopup()
                }
            }
            return
        }
        if (sheetPopup == null) {
            sheetPopup = SelectSheetPopupView(this, sheets) { bean ->
                val info = RecipeDataCenter.getPatientInfo()
                // Built at click time from the stored patient, so it reflects the patient info
                // current when a sheet is picked. The string starts with "&", and is null when no
                // patient is stored.
                val query = if (info != null) {
                    "&entrance=yizhu&patientName=${info.patientName}&patientAge=${info.ageText}&patientSex=${info.sexText}&patientPhone=${info.patientPhone}&patientId=${info.patientId}&userId=${info.userId}"
                } else {
                    null
                }
                WriteInquirySheetActivity.start(this, bean?.type, bean?.name, query)
            }
        }
        XPopup.Builder(this).asCustom(sheetPopup).show()
    }

    private fun openInquiryHistory(type: InquiryType) {
        // A first visit only offers to switch to revisit and then returns, even after
        // confirmation, so the user must tap again to open the history.
        if (viewBinding.includeEmr.rbFirstVisit.isChecked) {
            DialogHelper.showConfirmDialog("AI诊断报告不支持初诊，是否切换复诊。") {
                viewBinding.includeEmr.rbAgainVisit.isChecked = true
            }
            return
        }
        viewBinding.includeEmr.rbAgainVisit.isChecked = true
        // Nothing opens until patient info is stored, which happens in loadPatientInfo.
        val patientId = RecipeDataCenter.getPatientInfo()?.patientId ?: return
        val info = RecipeDataCenter.getPatientInfo()
        val query = if (info != null) {
            "&entrance=yizhu&patientName=${info.patientName}&patientAge=${info.ageText}&patientSex=${info.sexText}&patientPhone=${info.patientPhone}&patientId=${info.patientId}&userId=${info.userId}"
        } else {
            null
        }
        InquirySheetHistoryActivity.startWithPatient(this, patientId.toLong().toString(), query, type)
    }

    companion object LAUNCHER {
        // The selection and click pieces of this screen (ui/recipe/*Listener.kt, EmrTextProvider) reach it through these.
        fun setSelectedDept(activity: RecipeCreateActivity, dept: DeptByMedicareBean) { activity.selectedDept = dept }
        fun callChangeFeeType(activity: RecipeCreateActivity, feeType: FeeTypeBean) = activity.changeFeeType(feeType)
        fun callShowAiAuxiliary(activity: RecipeCreateActivity) = activity.showAIAuxiliary()
        fun callOpenSheetHistory(activity: RecipeCreateActivity, type: InquiryType) = activity.openInquiryHistory(type)
        fun getProjectAdapterOf(activity: RecipeCreateActivity) = activity.projectAdapter
        fun callAddRecipeType(activity: RecipeCreateActivity, recipeType: RecipeTypeBean) = activity.addRecipe(recipeType)
        fun getEmrFragmentOf(activity: RecipeCreateActivity) = activity.emrFragment
        fun callShowFeeTypePopup(activity: RecipeCreateActivity) = activity.showFeeTypePopup()
        fun callSelectDept(activity: RecipeCreateActivity) = activity.loadMedicalDepts()
        fun getItemBindingOf(activity: RecipeCreateActivity) = activity.addItemBinding
        fun callAddItem(activity: RecipeCreateActivity) = activity.checkElectronicSignature()
        fun callCanSubmit(activity: RecipeCreateActivity) = activity.checkSubmitEnabled()
        fun callHandleSignature(activity: RecipeCreateActivity, submit: Boolean) = activity.checkElectronicSignature(submit)
        fun callShowSheetPopup(activity: RecipeCreateActivity) = activity.showInquirySheetPopup()

        @JvmStatic
        fun start(activity: Activity?, openRecipeInfo: OpenRecipeInfo) {
            // Cites that this launch does not use are cleared before starting, even when activity
            // is null.
            if (!openRecipeInfo.isAICite) {
                RecipeDataCenter.setInquiryCite(null)
            }
            if (!openRecipeInfo.isSuggestDrug) {
                RecipeDataCenter.setSuggestCite(null)
            }
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>?>(Pair("openRecipeInfo", openRecipeInfo))
                val intent = Intent(activity, RecipeCreateActivity::class.java)
                for (pair in pairs) {
                    if (pair != null) {
                        // Each value goes through the putExtra overload for its runtime type, and
                        // values of other types are skipped. initView reads "openRecipeInfo" back
                        // with getParcelableExtra, so it has to arrive through the Parcelable
                        // branch.
                        when (val second = pair.second) {
                            is Int -> intent.putExtra(pair.first, second)
                            is Long -> intent.putExtra(pair.first, second)
                            is Boolean -> intent.putExtra(pair.first, second)
                            is String -> intent.putExtra(pair.first, second)
                            is Bundle -> intent.putExtra(pair.first, second)
                            is Parcelable -> intent.putExtra(pair.first, second)
                            is Array<*> -> intent.putExtra(pair.first, second as Serializable)
                        }
                    }
                }
                activity.startActivity(intent)
            }
        }
    }

}
