/*
 * Shows an editable medical-record form whose sections come from a template loaded through
 * EmrViewModel, and turns the user's input back into an EmrInfoBean. onViewCreated sets up the
 * lists, listens for diagnosis-completion events and requests the template. When the template
 * arrives, its items fill two list adapters, the body-info and image sections are attached as
 * footers of one list or the other, and refreshViews copies emrInfo and any pending inquiry-card
 * data into the views. buildEmrInfo goes the other way: it checks the template's required flags
 * and writes values into the shared emrInfo, stopping at the first failure. emrInfo and calendar
 * are the state that setEmrInfo, showEmrInfo, the date picker and the diagnosis event all change
 * in place.
 */
package com.bridavo.doctor.ui.emr.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.doctor.core.account.AccessToken
import app.base.ui.BaseBindingFragment
import app.base.ui.ViewClickUtils
import app.doctor.core.media.FileTypeUtils
import app.recipe.CiteBeanStore
import app.recipe.CiteBeanStore as DiagnosisStore
import app.util.CalendarUtils
import app.util.ImagePreview
import app.util.ImageUploader
import app.util.appendLabel
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.util.setOptionalLabel
import app.util.setVisibleOrGone
import app.doctor.core.viewmodel.EmrViewModel
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.emr.EmrTemplateInfoBean
import com.bridavo.doctor.bean.emr.EmrTemplateItemBean
import com.bridavo.doctor.bean.event.recipe.CompleteClinicalDiagnosisEvent
import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.common.LoadingPopupView
import com.bridavo.doctor.databinding.FragmentEmrBinding
import com.bridavo.doctor.databinding.ItemEmrProjectBodyInfoBinding
import com.bridavo.doctor.databinding.ItemEmrProjectImageBinding
import com.bridavo.doctor.ui.emr.adapter.EmrBodyInfoAdapter
import com.bridavo.doctor.ui.emr.adapter.EmrInfoImagesAdapter
import com.bridavo.doctor.ui.main.VideoPlayActivity
import com.bridavo.doctor.ui.recipe.adapter.emr.EmrInPrescriptionAdapter
import com.bridavo.doctor.ui.recipe.diagnosis.ClinicalDiagnosisActivity
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar
import java.util.Date

class EmrFragment : BaseBindingFragment<FragmentEmrBinding>() {
    /**
     * Loading popup, built once from the activity on first use; it is null if the fragment has no
     * activity at that moment. Touch-outside and back do not close it, so only the upload
     * callbacks dismiss it. Because it is not destroyed on dismiss, the same instance is shown
     * again for each upload.
     */
    private val popupView by lazy {
        activity?.let {
            XPopup.Builder(activity)
                .isDestroyOnDismiss(false)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asCustom(LoadingPopupView(it))
        }
    }

    private val viewModel by viewModels<EmrViewModel>()
    /**
     * Set by getEntrance or setOnAIAuxiliaryClickListener and called with "InquirySheet" or
     * "AIAnalyze" from initListeners; while null, clicks on those two views do nothing.
     */
    private var clickCallback: ((type: String) -> Unit)? = null
    /**
     * Stays null until loadTemplate delivers a bean. Until then every `?.isRequired == true` check
     * in buildEmrInfo is false, so those fields are not enforced.
     */
    private var template: EmrTemplateInfoBean? = null
    /**
     * The image and body-info sections are inflated once and attached as footers in
     * observeTemplate, under whichever list the template flags choose.
     */
    private val imageBinding by lazy { ItemEmrProjectImageBinding.inflate(layoutInflater) }
    private val bodyInfoBinding by lazy { ItemEmrProjectBodyInfoBinding.inflate(layoutInflater) }
    private val projectAdapter by lazy { EmrInPrescriptionAdapter(true) }
    private val unMustProjectAdapter by lazy { EmrInPrescriptionAdapter() }
    private val imagesAdapter by lazy { EmrInfoImagesAdapter(false) }
    private val bodyInfoAdapter by lazy { EmrBodyInfoAdapter() }
    private val minCalendar by lazy {
        CalendarUtils.minCalendar()
    }
    private val maxCalendar by lazy {
        CalendarUtils.maxCalendar()
    }
    /**
     * Default date for the picker. setEmrInfo replaces it when diseaseTime parses, and a confirmed
     * pick updates it.
     */
    private var calendar = Calendar.getInstance()
    /**
     * The record being edited. buildEmrInfo fills this same instance and returns it, so callers
     * get the fragment's own object, not a copy.
     */
    private var emrInfo: EmrInfoBean = EmrInfoBean()
    /**
     * Read from the arguments written by newInstance, with "writeRecipe" as the default. It
     * filters diagnosis events and decides whether a fee type is passed on.
     */
    private val entrance by lazy { arguments?.getString("entrance") ?: "writeRecipe" }
    /**
     * Reads the view binding, so it can only be used while the fragment's view exists.
     */
    val chiefComplaintText: String
        get() = binding.etChiefComplaint.text.toString().trim()

    fun getChiefComplaint(): String = chiefComplaintText

    /**
     * Runs the full validation, including its toasts, and returns null when a check fails.
     */
    fun getEmrInfo(): EmrInfoBean? = buildEmrInfo()

    fun reuseEmrInfo(bean: EmrInfoBean?) = showEmrInfo(bean)

    fun reloadData() = refreshInquiry()

    /**
     * Writes the same clickCallback field as getEntrance, so it replaces any earlier callback.
     * Only "AIAnalyze" reaches click; "InquirySheet" clicks are then ignored.
     */
    fun setOnAIAuxiliaryClickListener(click: () -> Unit) = getEntrance { if (it == "AIAnalyze") click() }

    /**
     * Resets presMark to "mz" and shows the arrow again, so llDiagnosis clicks, which are blocked
     * only for "mb", open the diagnosis screen again.
     */
    fun clearDiagnosis() {
        ViewClickUtils.setTextSafely(binding.etDiagnosis, "")
        binding.ivDiagnosisArrow.visibility = View.VISIBLE
        emrInfo.diagnosisList = null
        emrInfo.presMark = "mz"
    }

    /**
     * 构建并返回病历信息，校验不通过时返回null
     */
    fun buildEmrInfo(): EmrInfoBean? {
        // Checks run in this order: disease date, diagnosis, chief complaint, template items, body
        // info, attachments. The first failure shows a toast and returns null. Fields already
        // assigned before that failure stay written in emrInfo.
        if (template?.diseaseDate?.isRequired == true && emrInfo.diseaseTime.isNullOrBlank()) {
            ToastUtils.showShort("请选择" + (template?.diseaseDate?.name ?: "发病日期"))
            return null
        }
        val diagnosis = binding.etDiagnosis.text.toString().trim()
        if (template?.clinicalDiagnosis?.isRequired == true && diagnosis.isBlank()) {
            ToastUtils.showShort("请输入病人的病因或症状")
            binding.etDiagnosis.requestFocus()
            return null
        }
        // Replaces any diagnosis list received from ClinicalDiagnosisActivity with one entry
        // holding the free text and uuid "-". This happens even when the text is blank.
        emrInfo.diagnosisList = arrayListOf(ClinicalDiagnosisBean(diagnosisDesc = diagnosis, uuid = "-"))

        val complaint = binding.etChiefComplaint.text.toString().trim()
        if (template?.principalAction?.isRequired == true && complaint.isBlank()) {
            ToastUtils.showShort("请输入症状与时间")
            return null
        }
        emrInfo.principalAction = complaint
        // Items from the first list come before those from the second, so a failing item in the
        // first list is reported first.
        val tempList = ArrayList<EmrTemplateItemBean>().apply {
            addAll(projectAdapter.data)
            addAll(unMustProjectAdapter.data)
        }
        for (itemBean in tempList) {
            // The value is stored before the length check. When required, it needs at least 20
            // characters: 19 characters fails, and null counts as length 0. When not required, any
            // value passes.
            if (itemBean.code == "presentMedicalHistory") {
                emrInfo.presentMedicalHistory = itemBean.value
                if (itemBean.isRequired && (emrInfo.presentMedicalHistory?.length ?: 0) < 20) {
                    ToastUtils.showShort("现病史输入不符合要求，内容不够20个字，请完善")
                    return null
                }
            } else {
                // Other required items only need a non-blank value. No minimum length applies.
                if (itemBean.isRequired && itemBean.value.isNullOrBlank()) {
                    ToastUtils.showShort(itemBean.name + "输入不符合要求，内容必填，请完善")
                    return null
                }
            }
            // Only these four codes (plus presentMedicalHistory above) are copied into emrInfo.
            // Items with any other code are checked but not stored.
            when (itemBean.code) {
                "disposalOpinion" -> emrInfo.disposalOpinion = itemBean.value
                "pastMedicalHistory" -> emrInfo.pastMedicalHistory = itemBean.value
                "assistCheck" -> emrInfo.assistCheck = itemBean.value
                "fourDiagnostic" -> emrInfo.fourDiagnostic = itemBean.value
            }
        }

        // Body-info rows follow the same rule: when required they must be non-blank. Only the six
        // codes below reach emrInfo.
        for (bodyBean in bodyInfoAdapter.data) {
            if (bodyBean.isRequired && bodyBean.value.isNullOrBlank()) {
                ToastUtils.showShort("请输入正确的" + bodyBean.name)
                return null
            }
            when (bodyBean.code) {
                "bloodSugar" -> emrInfo.bloodSugar = bodyBean.value
                "systolicPressure" -> emrInfo.systolicPressure = bodyBean.value
                "weight" -> emrInfo.weight = bodyBean.value
                "diastolicPressure" -> emrInfo.diastolicPressure = bodyBean.value
                "heartRate" -> emrInfo.heartRate = bodyBean.value
                "temperature" -> emrInfo.temperature = bodyBean.value
            }
        }

        // Attachments are required only when the template says so. The URLs are joined with the
        // full-width '；', and a null imgUrl becomes an empty segment. setImagesFromUrls, by
        // contrast, splits on ASCII ';'.
        if (template?.attachments?.isRequired == true && imagesAdapter.getRealAttachments().isNullOrEmpty()) {
            ToastUtils.showShort("请上传" + template?.attachments?.name)
            return null
        }
        emrInfo.attachmentList = imagesAdapter.getRealAttachments()
        emrInfo.attachments = imagesAdapter.getRealAttachments().joinToString("；") { it.imgUrl.orEmpty() }
        return emrInfo
    }

    /**
     * 点击回调，类型为 AIAnalyze 或 InquirySheet
     */
    fun getEntrance(click: (type: String) -> Unit) {
        this.clickCallback = click
    }

    /**
     * Changes the items in place and returns the same list. Items whose code is not listed keep
     * their current value.
     */
    private fun applyEmrValues(list: List<EmrTemplateItemBean>): List<EmrTemplateItemBean> {
        for (itemBean in list) {
            when (itemBean.code) {
                "disposalOpinion" -> itemBean.value = emrInfo.disposalOpinion
                "presentMedicalHistory" -> itemBean.value = emrInfo.presentMedicalHistory
                "pastMedicalHistory" -> itemBean.value = emrInfo.pastMedicalHistory
                "assistCheck" -> itemBean.value = emrInfo.assistCheck
                "fourDiagnostic" -> itemBean.value = emrInfo.fourDiagnostic
            }
        }
        return list
    }

    /**
     * 请求模板
     */
    private fun observeTemplate() {
        // emrInfo is passed to the request. Results that arrive after the fragment is destroyed,
        // or that are not an EmrTemplateInfoBean, are ignored.
        viewModel.loadTemplate(emrInfo).observe {
            if (this.lifecycle.currentState == Lifecycle.State.DESTROYED) return@observe
            (it as? EmrTemplateInfoBean)?.let { template ->
                this.template = template
                // requiredArr and unRequiredArr replace the whole contents of the two adapters.
                projectAdapter.setNewData(template.requiredArr)
                unMustProjectAdapter.setNewData(template.unRequiredArr)

                // Title labels are appended using the template's names and required flags.
                binding.tvDiseaseTimeTitle.appendLabel(template.diseaseDate?.name, template.diseaseDate?.isRequired == true)
                binding.tvDiagnosisTitle.appendLabel(template.clinicalDiagnosis?.name, template.clinicalDiagnosis?.isRequired == true)
                binding.tvChiefComplaintTitle.appendLabel(template.principalAction?.name, template.principalAction?.isRequired == true)

                bodyInfoAdapter.setNewData(template.bodyInfo)
                // Only the first body-info row's flag is checked. With flag 2, the section goes
                // under the second list. Otherwise, including when bodyInfo is null or empty, it
                // goes under the first list.
                if (!template.bodyInfo.isNullOrEmpty() && template.bodyInfo[0].flag == 2) {
                    unMustProjectAdapter.addFooterView(bodyInfoBinding.root)
                } else {
                    projectAdapter.addFooterView(bodyInfoBinding.root)
                }
                // The attachments section follows the same rule. Only the first-list branch sets
                // the optional label on the image title.
                if (template.attachments?.flag == 2) {
                    unMustProjectAdapter.addFooterView(imageBinding.root)
                } else {
                    imageBinding.tvImgTitle.setOptionalLabel(template.attachments?.name)
                    projectAdapter.addFooterView(imageBinding.root)
                }

                // "More" is shown only if the second list has rows or footers. For example,
                // bodyInfo with flag 2 and an empty unRequiredArr still shows it, because
                // footerLayoutCount is 1.
                binding.tvMore.setVisibleOrGone(unMustProjectAdapter.footerLayoutCount + unMustProjectAdapter.data.size > 0)
                // Runs after the adapters hold the template items, so fillFromInquiryCite can find
                // items by code.
                refreshViews()
            }
        }
    }

    private fun initViews() {
        //是否展示AI分析的入口
        if (entrance == "writeRecipe" && !AccessToken.isLogin()) {
            binding.tvAiAnalyze.setVisibleOrGone(true)
            binding.tvInquirySheet.setVisibleOrGone(true)
        }
        // Nested scrolling is turned off for both lists, so they scroll with the page.
        binding.rvEmrProject.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = projectAdapter
            addItemDecoration(
                SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.color_f1f1f1))
            )
        }
        binding.rvEmrUnMustProject.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = unMustProjectAdapter
            addItemDecoration(
                SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.color_f1f1f1))
            )
        }
        bodyInfoBinding.rvBodyInfo.apply {
            adapter = bodyInfoAdapter
        }
        imageBinding.rvImg.apply {
            addItemDecoration(SpaceItemDecoration(7f, 3f, 0))
            adapter = imagesAdapter
        }
        // Shows the count reported by the adapter as "n/50".
        imagesAdapter.setOnChangeListener {
            imageBinding.tvImgCount.text = String.format("%s/50", it)
        }
        // The item whose imgUrl is "paizhao" starts a permission request and the picker. Any other
        // item plays as video when FileTypeUtils says so, or opens in the image preview.
        imagesAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val itemBean = imagesAdapter.getItem(position)
            itemBean?.let {
                if ("paizhao" == it.imgUrl) {
                    //拍照上传
                    requestStoragePermissionAndPick()
                } else {
                    if (FileTypeUtils.isVideo(it.imgUrl)) {
                        VideoPlayActivity.start(activity, it.getRealUrl())
                    } else {
                        ImagePreview.preview(0, listOf(it.getRealUrl()))
                    }
                }
            }
        }
        // The image list starts empty; refreshViews later appends emrInfo.attachmentList.
        imagesAdapter.setImageData(ArrayList())

        binding.etDiagnosis.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current diagnosis length as "n/500".
                binding.tvDiagnosisCount.text = String.format("%s/500", s?.length)
            }
        })
    }

    /**
     * 图文问诊卡信息
     */
    private fun fillFromInquiryCite() {
        // Each field that is present is copied once and then set to null on the stored cite. A
        // later call, such as refreshInquiry, therefore does not overwrite the user's edits with
        // the same data. For the two item fields, the value is lost if no adapter item carries
        // that code, because the field is cleared anyway.
        val inquiryCite = CiteBeanStore.inquiryCite()
        inquiryCite?.let {
            //主诉
            if (!it.chiefComplaint.isNullOrBlank()) {
                ViewClickUtils.setTextSafely(binding.etChiefComplaint, it.chiefComplaint)
                it.chiefComplaint = null
            }
            //图片
            if (!it.pics.isNullOrBlank()) {
                // Replaces all current images rather than appending.
                setImagesFromUrls(it.pics)
                it.pics = null
            }
            //现病史
            if (!it.respBqfx.isNullOrBlank()) {
                // Only "&quot;" is turned back into a double quote. Other entities are left as
                // they are.
                updateItemValue("presentMedicalHistory", it.respBqfx?.replace(Regex("&quot;"), "\""))
                it.respBqfx = null
            }
            //诊疗建议
            if (!it.zycfjy.isNullOrBlank()) {
                updateItemValue("disposalOpinion", it.zycfjy?.replace(Regex("&quot;"), "\""))
                it.zycfjy = null
            }
        }
    }

    /**
     * 展示病历信息
     */
    fun showEmrInfo(bean: EmrInfoBean?) {
        // A null bean keeps the current emrInfo, but the views are still redrawn from it. Unlike
        // refreshViews, this leaves images and inquiry-card data untouched.
        setEmrInfo(bean)
        //发病日期
        binding.tvDiseaseTime.text = emrInfo.diseaseTime
        //诊断信息
        ViewClickUtils.setTextSafely(
            binding.etDiagnosis,
            DiagnosisStore.diagnosisText(emrInfo.diagnosisList)
        )
        //主诉
        ViewClickUtils.setTextSafely(binding.etChiefComplaint, emrInfo.principalAction)

        // applyEmrValues changes the existing item objects, and the same list is then set again so
        // the adapter redraws.
        projectAdapter.setNewData(applyEmrValues(projectAdapter.data))
        unMustProjectAdapter.setNewData(applyEmrValues(unMustProjectAdapter.data))
        for (bodyBean in bodyInfoAdapter.data) {
            when (bodyBean.code) {
                "bloodSugar" -> bodyBean.value = emrInfo.bloodSugar
                "systolicPressure" -> bodyBean.value = emrInfo.systolicPressure
                "weight" -> bodyBean.value = emrInfo.weight
                "diastolicPressure" -> bodyBean.value = emrInfo.diastolicPressure
                "heartRate" -> bodyBean.value = emrInfo.heartRate
                "temperature" -> bodyBean.value = emrInfo.temperature
            }
        }
        // Body-info rows were changed in place, so the whole list is redrawn.
        bodyInfoAdapter.notifyDataSetChanged()
    }

    /**
     * 刷新病历信息
     */
    fun refreshViews() {
        //发病日期
        binding.tvDiseaseTime.text = emrInfo.diseaseTime
        //诊断信息
        ViewClickUtils.setTextSafely(
            binding.etDiagnosis,
            DiagnosisStore.diagnosisText(emrInfo.diagnosisList)
        )
        //主诉
        ViewClickUtils.setTextSafely(binding.etChiefComplaint, emrInfo.principalAction)
        // Appends to whatever images the adapter already holds.
        imagesAdapter.appendImages(emrInfo.attachmentList)

        //图文问诊卡信息
        fillFromInquiryCite()
    }

    fun refreshInquiry() {
        fillFromInquiryCite()
    }

    /**
     * Only a non-null bean replaces emrInfo. calendar changes only when diseaseTime parses as
     * yyyy-MM-dd; otherwise the previous date stays.
     */
    fun setEmrInfo(info: EmrInfoBean?) {
        info?.let {
            emrInfo = it
            it.diseaseTime?.let {
                val cal = Calendar.getInstance()
                cal.time = TimeUtils.string2Date(it, "yyyy-MM-dd") ?: return@let
                calendar = cal
            }
        }
    }

    private fun showTimePicker() {
        activity?.let {
            // Year-month-day picker, bounded by minCalendar and maxCalendar and opened on
            // calendar. Confirming writes the date as yyyy-MM-dd into both emrInfo and the label.
            val timePickerPopup = TimePickerPopup(it)
                .setDateRange(minCalendar, maxCalendar)
                .setDefaultDate(calendar)
                .setMode(TimePickerPopup.Mode.YMD)
                .setTimePickerListener(object : TimePickerListener {
                    override fun onTimeConfirm(date: Date, view: View?) {
                        calendar.time = date
                        emrInfo.diseaseTime = TimeUtils.date2String(date, "yyyy-MM-dd")
                        binding.tvDiseaseTime.text = emrInfo.diseaseTime
                    }

                    override fun onTimeChanged(date: Date) {}

                    override fun onCancel() {}

                })
            XPopup.Builder(it)
                .isViewMode(true)
                .asCustom(timePickerPopup)
                .show()
        }
    }

    /**
     * Asks for storage permission with an explanation. If it is refused, nothing happens. If
     * granted, the gallery opens with videos included.
     */
    private fun requestStoragePermissionAndPick() {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            "为方便您上传病历信息图片，系统将获取存储权限"
        ) {
            if (it) {
                val listener = object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // Each selected file is uploaded on its own and shows the shared popup.
                        // With several files, the first callback dismisses the popup while the
                        // other uploads continue.
                        result?.forEach {
                            popupView?.show()
                            val path = ImagePreview.getPath(it)
                            val isVideo = PictureMimeType.isHasVideo(it.mimeType)
                            TimeUtils.millis2String(it.duration, "mm:ss")
                            // Videos go to the "video" upload type and everything else to
                            // "member_common".
                            ImageUploader.uploadFile(
                                if (isVideo) "video" else "member_common",
                                path,
                                object :
                                    ImageUploader.UploadCallback {
                                    override fun onSuccess(url: String?) {
                                        popupView?.dismiss()
                                        // The uploaded URL is appended together with the local
                                        // path as sourceFile.
                                        imagesAdapter.appendImages(listOf(AttachmentBean(url, sourceFile = path)))
                                    }

                                    // A failed upload only closes the popup; nothing is added and
                                    // no message is shown.
                                    override fun onError() {
                                        popupView?.dismiss()
                                    }
                                }
                            )
                        }
                    }

                    override fun onCancel() {
                    }
                }
                ImagePreview.openGalleryWithVideo(listener)
            }
        }
    }

    /**
     * Sets the first item with this code in each list. A code present in both lists is updated in
     * both; a code in neither is ignored.
     */
    private fun updateItemValue(code: String, value: String?) {
        val firstData = projectAdapter.data.firstOrNull { it.code == code }
        firstData?.let {
            it.value = value
            projectAdapter.notifyDataSetChanged()
        }

        val unFirstData = unMustProjectAdapter.data.firstOrNull { it.code == code }
        unFirstData?.let {
            it.value = value
            unMustProjectAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each ';'-separated part is used as both arguments of AttachmentBean. A null input leaves the
     * images as they are.
     */
    private fun setImagesFromUrls(raw: String?) {
        val img =
            raw?.split(";")?.map { url -> AttachmentBean(url, url) }?.toMutableList() ?: return
        imagesAdapter.setImageData(img)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Lists and adapters must be bound before the event and template callbacks write into
        // them.
        initViews()
        observeEvents {
            // Only events carrying this fragment's entrance count. The edited list is read back
            // from DiagnosisStore, and a null result is ignored. presMark "mb" hides the arrow and
            // blocks further opening.
            if (it is CompleteClinicalDiagnosisEvent && it.entrance == entrance) {
                val edited = DiagnosisStore.load() ?: return@observeEvents
                emrInfo.diagnosisList = edited.diagnosisList
                emrInfo.presMark = edited.presMark
                binding.tvDiagnosis.text = DiagnosisStore.diagnosisText(emrInfo.diagnosisList)
                ViewClickUtils.setTextSafely(binding.etDiagnosis, DiagnosisStore.diagnosisText(emrInfo.diagnosisList))
                binding.ivDiagnosisArrow.visibility =
                    if (emrInfo.presMark == "mb") View.GONE else View.VISIBLE
            }
        }
        observeTemplate()
    }

    /**
     * The five views share one debounced click handler, which branches on the clicked view.
     */
    override fun initListeners() {
        super.initListeners()
        ViewClickUtils.setOnDebouncedClick(
            arrayOf(binding.tvDiseaseTime, binding.tvMore, binding.tvAiAnalyze, binding.tvInquirySheet, binding.llDiagnosis),
        ) {
            if (it == binding.tvInquirySheet) {
                //问诊单
                clickCallback?.invoke("InquirySheet")
            } else if (it == binding.tvAiAnalyze) {
                //AI分析
                clickCallback?.invoke("AIAnalyze")
            } else if (it == binding.tvMore) {
                //更多
                if (binding.rvEmrUnMustProject.visibility == View.VISIBLE) {
                    binding.rvEmrUnMustProject.visibility = View.GONE
                    binding.tvMore.text = "更多"
                    binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_down_select,
                        0
                    )
                } else {
                    binding.rvEmrUnMustProject.visibility = View.VISIBLE
                    binding.tvMore.text = "收起"
                    binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_up_select,
                        0
                    )
                }
            } else if (it == binding.tvDiseaseTime) {
                //发病日期
                showTimePicker()
            } else if (it == binding.llDiagnosis) {
                // A presMark of "mb" locks the diagnosis. Otherwise the current list, or an empty
                // one, is saved to DiagnosisStore, which onViewCreated reads back when a matching
                // event arrives.
                if (emrInfo.presMark == "mb") return@setOnDebouncedClick
                DiagnosisStore.save(DiseasesOriginalBean(emrInfo.diagnosisList ?: ArrayList()))
                // A fee type is looked up only for the "writeRecipe" entrance; other entrances
                // pass null.
                val feeType = if (entrance == "writeRecipe") CiteBeanStore.feeType() else null
                ClinicalDiagnosisActivity.start(activity, entrance, feeType)
            }
        }

    }

    companion object {
        /**
         * Stores entrance under the "entrance" key that the lazy entrance field reads.
         */
        fun newInstance(entrance: String): EmrFragment {
            val fra = EmrFragment()
            fra.arguments = Bundle().apply {
                putString("entrance", entrance)
            }
            return fra
        }
    }
}
