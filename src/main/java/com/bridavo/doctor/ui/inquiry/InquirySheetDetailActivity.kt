/*
 * Shows the detail of one inquiry sheet: patient basics, self-report, questionnaire answers, five
 * generated text sections and three image grids. The sheet is loaded by the sheet id taken from
 * the launching Intent. initView sets up the grids and the left navigation column, then
 * loadSheetDetail fetches the detail. Each result is stored in detailResp and rendered, and while
 * any generated section is still blank the fetch repeats every 2 seconds. Depending on the launch
 * type, buttons let the doctor write a recipe, send the inquiry, or copy pieces into the shared
 * citeBean, which is saved before RecipeCreateActivity opens.
 */
package com.bridavo.doctor.ui.inquiry

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.forEach
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.inquiry.InquiryCiteBean
import com.bridavo.doctor.bean.inquiry.InquirySheetDetailResp
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityInquirySheetDetailBinding
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.widget.CustomGridLayoutManager
import io.noties.markwon.Markwon
import java.util.HashMap
import app.doctor.core.dialog.TipDialog
import app.base.ui.singleClick
import app.recipe.CiteBeanStore
import app.ui.consultation.ConsultationViewModel
import app.inquiry.viewmodel.InquirySheetViewModel
import app.viewmodel.RecipeViewModel
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.util.setShown
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.RecipeTypeBean

/**
 * 问诊单详情
 */
class InquirySheetDetailActivity :
    BaseVBActivity<ActivityInquirySheetDetailBinding>() {

    /**
     * Builds the Intent with three extras whose keys must match the lazy readers below. The
     * parameters default to empty strings, so a caller that omits sheetId or askOrderNo still
     * writes those extras.
     */
    companion object Launcher {
        @JvmStatic
        fun start(
            activity: Activity?,
            sheetId: String? = "",
            inquiryType: InquiryType? = InquiryType.None,
            askOrderNo: String? = ""
        ) {
            // A null activity makes the call a no-op, and no Intent is built.
            if (activity == null) return
            val intent = Intent(activity, InquirySheetDetailActivity::class.java)
            intent.putExtra("sheetId", sheetId)                //问诊单ID
            // The type is stored only when the value implements Parcelable. Otherwise, including
            // null, the extra is absent, inquiryType reads back as null, and renderDetail falls
            // into its else branch with no action button shown.
            if (inquiryType is Parcelable) {
                intent.putExtra("InquiryType", inquiryType as Parcelable)  //InquiryType区分问诊单用途
            }
            intent.putExtra("askOrderNo", askOrderNo)        // 关联的问诊订单号
            activity.startActivity(intent)
        }
    }

    /**
     * Three separate view models are used. ConsultationViewModel sends the inquiry,
     * RecipeViewModel supplies recipe types and also hosts the polling coroutine in renderDetail,
     * and InquirySheetViewModel loads the detail.
     */
    private val submitViewModel by viewModels<ConsultationViewModel>()
    private val recipeTypeViewModel by viewModels<RecipeViewModel>()
    private val detailViewModel by viewModels<InquirySheetViewModel>()

    //问诊单ID
    private val sheetId: String? by lazy { intent.getStringExtra("sheetId") }

    // 关联的问诊订单号
    private val askOrderNo: String? by lazy { intent.getStringExtra("askOrderNo") }

    /**
     * The safe cast means a missing extra, or a Parcelable of another type, yields null instead of
     * throwing.
     */
    private val inquiryType: InquiryType? by lazy {
        (intent.getParcelableExtra<Parcelable>("InquiryType") as? InquiryType)
    }

    /**
     * Latest loaded detail, replaced on every successful poll. It is null until the first load
     * succeeds, and handlers that read it do nothing or fall back to defaults before then.
     */
    private var detailResp: InquirySheetDetailResp? = null

    //是否有问诊记录
    private var hasInquiryRecord: Boolean = false

    //舌象图片适配器
    private val tonguePicAdapter by lazy { RemarkImageAdapter() }

    //患者的检查单
    private val checklistPicAdapter by lazy { RemarkImageAdapter() }

    //患者的伤处图片
    private val injuredPlacePicAdapter by lazy { RemarkImageAdapter() }

    /**
     * One Markwon instance renders every markdown section, and its Glide plugin loads images
     * embedded in that markdown. It is built on first use inside renderDetail.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(this).usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(this)).build()
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        super.initListener()
        with(viewBinding) {
            // One handler serves all thirteen views, and the when below dispatches by view
            // identity.
            singleClick(
                tvWriteRecipe,
                tvCiteZycfjy,
                tvCiteBqfx,
                tvCiteChief,
                tvCitePics,
                tvInfoExpand,
                tvBqfxExpand,
                tvQxtljyExpand,
                tvSelfReportExpand,
                tvZycfjyExpand,
                tvXycfjyExpand,
                tvTlgcExpand,
                btnSendInquiry
            ) {
                when (it) {
                    //去开处方
                    tvWriteRecipe -> {
                        // Needs a loaded detail with a patient id; otherwise the click does
                        // nothing. Unlike launchRecipeCreate, this path saves no cite content and
                        // sets no source.
                        detailResp?.patientId?.let { pid ->
                            RecipeCreateActivity.start(
                                this@InquirySheetDetailActivity,
                                OpenRecipeInfo(patientId = pid.toString())
                            )
                        }
                    }
                    //去引用-图片
                    tvCitePics -> {
                        // The cite buttons pass a section code to citeSection: 1 for images, 2 for
                        // questionnaire text, 3 for the analysis.
                        citeSection(1)
                    }
                    //去引用-主诉(聚合信息)
                    tvCiteChief -> {
                        citeSection(2)
                    }
                    //去引用-病情分析
                    tvCiteBqfx -> {
                        citeSection(3)
                    }
                    //去引用-中药处方建议
                    tvCiteZycfjy -> {
                        // A null responsePres is treated as "[]", so both null and the literal
                        // text "[]" block citing. Any other text passes this check.
                        val haveSuggestedPresc = (detailResp?.responsePres ?: "[]") != "[]"
                        if (!haveSuggestedPresc) {
                            ToastUtils.showShort("暂无处方建议，无法引用")
                            return@singleClick
                        }
                        // The herbal text is copied only after the recipe-type permission check in
                        // the asynchronous callback succeeds.
                        fetchRecipeTypes()
                    }

                    tvInfoExpand -> {
                        // The label text holds the state. When it reads "收起" (collapse), the click
                        // sets "展开" (expand), marks the button selected and hides the group;
                        // otherwise it does the reverse. Here collapsed means "this click
                        // collapses".
                        val collapsed = tvInfoExpand.text == "收起"
                        tvInfoExpand.text = if (!collapsed) "收起" else "展开"
                        tvInfoExpand.isSelected = collapsed
                        groupBaseInfoExpand.setShown(!collapsed)
                    }
                    tvSelfReportExpand -> {
                        val collapsed = tvSelfReportExpand.text == "收起"
                        tvSelfReportExpand.text = if (!collapsed) "收起" else "展开"
                        tvSelfReportExpand.isSelected = collapsed
                        groupSelfReportExpand.setShown(!collapsed)

                    }
                    // Same label-driven toggle, but it changes the line count instead of
                    // visibility, and the same pattern repeats for the four sections below.
                    tvBqfxExpand -> {  //展开收起-病情分析
                        val collapsed = tvBqfxExpand.text == "收起"
                        tvBqfxExpand.text = if (!collapsed) "收起" else "展开"
                        tvBqfxExpand.isSelected = collapsed
                        // Expanding sets the lines to the count the TextView currently reports,
                        // and collapsing fixes them at 5. For example, a 12-line analysis shows 12
                        // lines when expanded and 5 when collapsed.
                        tvBqfx.setLines(if (!collapsed) tvBqfx.lineCount else 5)

                    }
                    tvQxtljyExpand -> {
                        val collapsed = tvQxtljyExpand.text == "收起"
                        tvQxtljyExpand.text = if (!collapsed) "收起" else "展开"
                        tvQxtljyExpand.isSelected = collapsed
                        tvQxtljy.setLines(if (!collapsed) tvQxtljy.lineCount else 5)
                    }
                    //展开收起-中药处方建议
                    tvZycfjyExpand -> {
                        val collapsed = tvZycfjyExpand.text == "收起"
                        tvZycfjyExpand.text = if (!collapsed) "收起" else "展开"
                        tvZycfjyExpand.isSelected = collapsed
                        tvZycfjy.setLines(if (!collapsed) tvZycfjy.lineCount else 5)
                    }
                    //展开收起-西药处方建议
                    tvXycfjyExpand -> {
                        val collapsed = tvXycfjyExpand.text == "收起"
                        tvXycfjyExpand.text = if (!collapsed) "收起" else "展开"
                        tvXycfjyExpand.isSelected = collapsed
                        tvXycfjy.setLines(if (!collapsed) tvXycfjy.lineCount else 5)
                    }
                    //展开收起-调理过程
                    tvTlgcExpand -> {
                        val collapsed = tvTlgcExpand.text == "收起"
                        tvTlgcExpand.text = if (!collapsed) "收起" else "展开"
                        tvTlgcExpand.isSelected = collapsed
                        tvTlgc.setLines(if (!collapsed) tvTlgc.lineCount else 5)

                    }
                    //发起问诊
                    btnSendInquiry -> {
                        submitSheetRecord()
                    }
                }
            }
        }
    }

    /**
     * Each branch copies one piece into citeBean and returns early with a toast when that piece is
     * empty, so the dialog is skipped in those cases. Pieces from earlier calls stay, because
     * citeBean is one lazy instance.
     */
    private fun citeSection(i: Int) {
        when (i) {
            1 -> {
                //图片
                detailResp?.let {
                    // Merges the three ";"-separated image fields and skips blank ones. For
                    // example, "a.jpg;b.jpg" and "c.jpg" become "a.jpg;b.jpg;c.jpg".
                    val list = mutableListOf<String>()
                    if (!it.selfDescSTSDImg.isNullOrBlank()) {
                        it.selfDescSTSDImg?.split(";")?.let { parts -> list.addAll(parts) }
                    }
                    if (!it.selfDescRecordImg.isNullOrBlank()) {
                        it.selfDescRecordImg?.split(";")?.let { parts -> list.addAll(parts) }
                    }
                    if (!it.selfDescFPAAImg.isNullOrBlank()) {
                        it.selfDescFPAAImg?.split(";")?.let { parts -> list.addAll(parts) }
                    }
                    val pics = list.joinToString(";")
                    // The result is blank only when all three fields are blank.
                    if (pics.isBlank()) {
                        ToastUtils.showShort("暂无图片，无法引用")
                        return
                    }
                    citeBean.pics = pics
                }

            }

            2 -> {
                //主诉
                if (!hasInquiryRecord) {
                    ToastUtils.showShort("暂无问诊单记录，无法引用")
                    return
                }
                // Copies the text already built into tvRecordDetail by renderDetail, not the raw
                // questionnaire fields.
                citeBean.chiefComplaint = viewBinding.tvRecordDetail.text.toString()
            }

            3 -> {
                //病情分析
                val bqfxText = detailResp?.responseContentForBqfxText
                if (bqfxText.isNullOrBlank()) {
                    ToastUtils.showShort("暂无分析结论，无法引用")
                    return
                }
                citeBean.respBqfx = bqfxText
            }
        }
        // The confirm button ("去开单") opens recipe creation carrying everything cited so far.
        TipDialog.show(
            "内容已引用成功\n请选择下一步操作",
            confirmText = "去开单",
            cancelText = "继续引用",
            confirmListener = {
                launchRecipeCreate()
            }
        )
    }

    /**
     * Created once per Activity instance and filled by citeSection and fetchRecipeTypes. It is
     * handed over in launchRecipeCreate.
     */
    private val citeBean by lazy {
        InquiryCiteBean()
    }

    /**
     * Runs only when a detail is loaded. It saves citeBean to CiteBeanStore before starting
     * RecipeCreateActivity and flags the info as an AI cite. Source and sourceNo are set only when
     * the screen was opened with a non-blank askOrderNo.
     */
    private fun launchRecipeCreate() {
        detailResp?.let { detail ->
            // 暂存引用内容
            CiteBeanStore.save(citeBean)
            val openRecipeInfo = OpenRecipeInfo(
                patientId = detail.patientId?.toString()
            )
            if (!askOrderNo.isNullOrBlank()) {
                openRecipeInfo.source = "问诊"
                openRecipeInfo.sourceNo = askOrderNo
            }
            openRecipeInfo.isAICite = true
            RecipeCreateActivity.start(this, openRecipeInfo)
        }
    }

    /**
     * Citing the herbal suggestion requires a "herbal" recipe type with permission 1. If no such
     * type is returned, nothing happens and no toast is shown.
     */
    private fun fetchRecipeTypes() {
        showLoadingDialog()
        // The loading dialog is dismissed on the first result, whatever its type. A result that is
        // not a MutableList ends there with nothing else done.
        recipeTypeViewModel.getRecipeTypes()
            .observe(this) { result ->
                dismissLoadingDialog()
                (result as? MutableList<*>)?.let { data ->
                    // 检查处方权限
                    val recipeType = data.filterIsInstance<RecipeTypeBean>().find { it.type == "herbal" }
                    recipeType?.let { bean ->
                        if (bean.permission != 1) {
                            ToastUtils.showShort("暂无权限")
                            // This return leaves only the let lambda, so a permission other than 1
                            // shows the toast and skips the copy below.
                            return@let
                        }
                        detailResp?.let {
                            // Copies the herbal text and the sheet id, then goes straight to
                            // recipe creation without the TipDialog that citeSection shows.
                            citeBean.zycfjy = it.responseContentForZycfjyText
                            citeBean.sheetId = it.id?.toString()
                            launchRecipeCreate()
                        }
                    }
                }
            }
    }

    /**
     * Sends the order number as orderNo and the sheet id as aiOrderId; either value may be null.
     */
    private fun submitSheetRecord() {
        showLoadingDialog()
        val args = HashMap<String, String?>().apply {
            put(
                "orderNo",
                askOrderNo
            )
            put("aiOrderId", sheetId)
        }
        submitViewModel.sendInquiry(args)
            .observe(this) { result ->
                dismissLoadingDialog()
                // Only a BaseResponse result navigates, by finishing activities back to
                // InquirySheetHistoryActivity when that screen is on the stack. Any other result
                // just dismisses the loading dialog and stays on this screen.
                if (result is BaseResponse<*>) {
                    if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(
                            InquirySheetHistoryActivity::class.java
                        )
                    ) com.blankj.utilcode.util.ActivityUtils.finishToActivity(
                        InquirySheetHistoryActivity::class.java, true, true
                    )
                }
            }
    }

    /**
     * The three image grids get identical setup: 4 columns with 7f item spacing, each with its own
     * adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(viewBinding) {
            titleBarView.setOnLeftBtnClickListener { finish() }
            //舌象图片(4列)
            rvTonguePic.addItemDecoration(
                SpaceItemDecoration(7f)
            )
            rvTonguePic.layoutManager = CustomGridLayoutManager(this@InquirySheetDetailActivity, 4)
            rvTonguePic.adapter = tonguePicAdapter
            //患者的检查单(4列)
            rvChecklistPic.addItemDecoration(
                SpaceItemDecoration(7f)
            )
            rvChecklistPic.layoutManager =
                CustomGridLayoutManager(this@InquirySheetDetailActivity, 4)
            rvChecklistPic.adapter = checklistPicAdapter
            //患者的伤处图片(4列)
            rvInjuredPlacePic.addItemDecoration(
                SpaceItemDecoration(7f)
            )
            rvInjuredPlacePic.layoutManager =
                CustomGridLayoutManager(this@InquirySheetDetailActivity, 4)
            rvInjuredPlacePic.adapter = injuredPlacePicAdapter
        }
        // Navigation listeners are wired before the first load. The loading dialog shown here is
        // dismissed in the loadSheetDetail observer.
        initNavigation()
        showLoadingDialog()
        loadSheetDetail()
    }

    private fun initNavigation() {
        with(viewBinding) {
            //左侧导航固定“基本信息”选中状态
            btnJbxx.isSelected = true
            //左侧导航滚动
            scrollView.isSmoothScrollingEnabled = false
            // Every child of clBtnRoot gets a handler. Clicking the tab that is already selected
            // does nothing, and the others jump directly to the top of their section because
            // smooth scrolling is off.
            clBtnRoot.forEach { btn ->
                singleClick(btn) {
                    if (btn.isSelected) {
                        return@singleClick
                    }
                    when (btn) {
                        //基本信息
                        btnJbxx -> {
                            // The section's top is its offset inside the scrolled content, so
                            // scrollTo places that section at the top of the viewport.
                            scrollView.scrollTo(0, clHzxx.top)
                        }
                        btnBzzs -> {
                            scrollView.scrollTo(0, clBzzs.top)
                        }
                        //病情分析
                        btnBqfx -> {
                            scrollView.scrollTo(0, clBqfx.top)
                        }
                        btnQxtljy -> {
                            scrollView.scrollTo(0, clQxtljy.top)
                        }
                        //中药处方建议
                        btnZycfjy -> {
                            scrollView.scrollTo(0, clZycfjy.top)
                        }
                        //西药处方建议
                        btnXychjy -> {
                            scrollView.scrollTo(
                                0, clXycfjy.top
                            )
                        }
                        //调理过程
                        btnAiTlgc -> {
                            scrollView.scrollTo(
                                0, clTlgc.top
                            )
                        }
                    }
                    // selectTab runs after the jump. If the scroll listener has already selected
                    // this tab, selectTab returns early.
                    selectTab(btn)
                }
            }
            //监听ScrollView滚动
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Each range is half-open between consecutive section tops. For example, with
                // clBzzs.top 800 and clBqfx.top 1500, scrollY 1000 selects btnBzzs and scrollY
                // 1500 selects btnBqfx.
                scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    when {
                        //基本信息
                        scrollY < clBzzs.top -> {
                            selectTab(btnJbxx)
                        }

                        scrollY >= clBzzs.top && scrollY < clBqfx.top -> {
                            selectTab(btnBzzs)
                        }

                        //病情分析
                        scrollY >= clBqfx.top && scrollY < clQxtljy.top -> {
                            selectTab(btnBqfx)
                        }

                        scrollY >= clQxtljy.top && scrollY < clZycfjy.top -> {
                            selectTab(btnQxtljy)
                        }

                        //中药处方建议
                        scrollY >= clZycfjy.top && scrollY < clXycfjy.top -> {
                            selectTab(btnZycfjy)
                        }

                        //西药处方建议
                        scrollY >= clXycfjy.top && scrollY < clTlgc.top -> {
                            selectTab(btnXychjy)
                        }

                        //调理过程
                        scrollY >= clTlgc.top -> {
                            selectTab(btnAiTlgc)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps one nav child selected. An already selected view returns at once; otherwise all
     * children of clBtnRoot are cleared before this view is marked.
     */
    private fun selectTab(view: View) {
        if (view.isSelected) {
            return
        }
        with(viewBinding) {
            clBtnRoot.forEach { it.isSelected = false }
        }
        view.isSelected = true
    }

    /**
     * Called by initView and by the 2-second poll. A result that is not an InquirySheetDetailResp
     * keeps the old detailResp and skips renderDetail, and since only renderDetail schedules the
     * next poll, polling stops there.
     */
    private fun loadSheetDetail() {
        detailViewModel.getInquirySheetDetail(sheetId).observe(
            this
        ) { result ->
            dismissLoadingDialog()
            (result as? InquirySheetDetailResp)?.let {
                detailResp = it
                renderDetail()
            }
        }
    }

    /**
     * Lets the cite-type auto-scroll happen only on the first of the repeated renders.
     */
    private var firstRender = true

    //根据InquirySheetDetailResp填充各字段
    @SuppressLint("SetTextI18n")
    private fun renderDetail() {
        // Rewrites every view from detailResp on each poll. Progress GIFs are loaded only while
        // hidden, so repeated renders do not reload them.
        with(viewBinding) {
            detailResp?.let {
                // Buttons are only ever shown here, never hidden, and only for the matching launch
                // type.
                when (inquiryType) {
                    //去开处方
                    InquiryType.FastPres -> {
                        tvWriteRecipe.setShown(true)
                    }
                    //发起问诊
                    InquiryType.ConsultationSend -> {
                        btnSendInquiry.setShown(true)
                    }
                    //引用
                    InquiryType.CiteBzzs, InquiryType.Cite, InquiryType.CiteZyjy -> {
                        groupCitePicsRecord.setShown(true)
                    }

                    else -> {}
                }
                // Fields are interpolated as they are, so a null value prints as the text "null".
                tvBaseInfo.text = "姓名：${it.patientName} 性别：${it.patientSex} 年龄：${it.patientAge}岁 \n身高：${it.patientHeight}cm 体重：${it.patientWeight}kg "
                //手机号码
                tvPhoneNum.text = "手机号码：${it.patientPhone} "
                //身份证号
                tvIdCard.text = "身份证号：${it.patientCardNo} "
                //过敏历史
                tvAllergicHistory.text =
                    "过敏历史：${it.allergyHistory.isNullOrBlank().let { v -> if (v) "无" else it.allergyHistory }} "
                //既往病史
                tvPreviousHistory.text =
                    "既往病史：${it.pastMedicalHistory.isNullOrBlank().let { v -> if (v) "无" else it.pastMedicalHistory!! }} "
                com.bumptech.glide.Glide.with(ivSheetTitle)
                    .load(it.orderTypeReportUrl).into(ivSheetTitle)
                tvCreateTime.text = it.createdAt
                //病情描述
                tvSelfReport.text = "病情描述：${it.selfDescDisease} "
                //问诊单记录
                val text = it.fillContent?.joinToString("\n") { content ->
                    "${content?.title}：\n" +
                            (content?.topic?.joinToString("\n") { topic ->
                                "${topic?.id}.${topic?.topic}" + (topic?.answer.let { a ->
                                    if (a.isNullOrBlank()) {
                                        "无"
                                    } else {
                                        // Any non-blank answer sets hasInquiryRecord, which
                                        // citeSection(2) requires. Nothing resets it to false.
                                        hasInquiryRecord = true
                                        topic!!.answer
                                    }
                                })
                            })
                }
                tvRecordDetail.text = text

                //病情分析
                var showPregress = false
                // The five sections share one rule. Blank content marks the page as pending and
                // shows the progress GIF; filled content hides the GIF, shows the expand toggle
                // and renders the markdown.
                if (it.responseContentForBqfx.isNullOrBlank()) {
                    showPregress = true
                    if (ivBqfxProgress.visibility != View.VISIBLE) {
                        ivBqfxProgress.setShown(true)
                        com.bumptech.glide.Glide.with(ivBqfxProgress).load(R.drawable.gif_ai_in_progress).into(ivBqfxProgress)
                    }
                } else {
                    ivBqfxProgress.setShown(false)
                    tvBqfxExpand.setShown(true)
                    markwon.setMarkdown(tvBqfx, it.responseContentForBqfx ?: "")
                    // The analysis cite group appears only for cite launch types and only once its
                    // content exists; the herbal cite group below follows the same rule.
                    if (isCiteType()) {
                        groupCiteBqfx.setShown(true)
                    }
                }
                if (it.responseContentForQxtljy.isNullOrBlank()) {
                    showPregress = true
                    if (ivQxtljyProgress.visibility != View.VISIBLE) {
                        ivQxtljyProgress.setShown(true)
                        com.bumptech.glide.Glide.with(ivQxtljyProgress).load(R.drawable.gif_ai_in_progress)
                            .into(ivQxtljyProgress)
                    }
                } else {
                    ivQxtljyProgress.setShown(false)
                    tvQxtljyExpand.setShown(true)
                    markwon.setMarkdown(viewBinding.tvQxtljy, it.responseContentForQxtljy ?: "")
                }
                //中药处方建议
                if (it.responseContentForZycfjy.isNullOrBlank()) {
                    showPregress = true
                    if (ivZycfjyProgress.visibility != View.VISIBLE) {
                        ivZycfjyProgress.setShown(true)
                        com.bumptech.glide.Glide.with(ivZycfjyProgress).load(R.drawable.gif_ai_in_progress).into(ivZycfjyProgress)
                    }
                } else {
                    ivZycfjyProgress.setShown(false)
                    tvZycfjyExpand.setShown(true)
                    markwon.setMarkdown(viewBinding.tvZycfjy, it.responseContentForZycfjy ?: "")
                    if (isCiteType()) {
                        groupCiteZycf.setShown(true)
                    }
                }
                //西药处方建议
                if (it.responseContentForXycfjy.isNullOrBlank()) {
                    showPregress = true
                    if (ivXycfjyProgress.visibility != View.VISIBLE) {
                        ivXycfjyProgress.setShown(true)
                        com.bumptech.glide.Glide.with(ivXycfjyProgress).load(R.drawable.gif_ai_in_progress).into(ivXycfjyProgress)
                    }
                } else {
                    ivXycfjyProgress.setShown(false)
                    tvXycfjyExpand.setShown(true)
                    markwon.setMarkdown(viewBinding.tvXycfjy, it.responseContentForXycfjy ?: "")
                }
                //调理过程
                if (it.responseProcess.isNullOrBlank()) {
                    showPregress = true
                    if (ivTlgcProgress.visibility != View.VISIBLE) {
                        ivTlgcProgress.setShown(true)
                        com.bumptech.glide.Glide.with(ivTlgcProgress).load(R.drawable.gif_ai_in_progress).into(ivTlgcProgress)
                    }
                } else {
                    ivTlgcProgress.setShown(false)
                    tvTlgcExpand.setShown(true)
                    markwon.setMarkdown(viewBinding.tvTlgc, it.responseProcess ?: "")
                }
                //首次渲染时按引用类型滚动到对应位置
                if (firstRender) {
                    firstRender = false
                    if (inquiryType == InquiryType.CiteBzzs) {
                        // The scroll is posted to run 300 ms later instead of during this render.
                        // The herbal branch below does the same for CiteZyjy.
                        scrollView.postDelayed({ scrollToBzzs() }, 300)
                    }
                    if (inquiryType == InquiryType.CiteZyjy) {
                        scrollView.postDelayed({ scrollToZycfjy() }, 300)
                    }
                }
                //有内容未生成时2秒后重新请求详情
                if (showPregress) {
                    recipeTypeViewModel.viewModelScope.launch {
                        delay(2000)
                        loadSheetDetail()
                    }
                }
                //填充舌相图片
                val selfDescSTSDImg = it.selfDescSTSDImg
                // Each grid is replaced only when its field is non-blank; for example, "x;y"
                // becomes two ImageUploadBean items. A blank field leaves the grid's previous data
                // in place.
                if (!selfDescSTSDImg.isNullOrBlank()) {
                    tonguePicAdapter.setNewData(selfDescSTSDImg.split(";").map { ImageUploadBean(
                        url = it
                    ) })
                }
                //填充检查单图片
                val selfDescRecordImg = it.selfDescRecordImg
                if (!selfDescRecordImg.isNullOrBlank()) {
                    checklistPicAdapter.setNewData(selfDescRecordImg.split(";").map { ImageUploadBean(
                        url = it
                    ) })
                }
                //填充伤处图片
                val selfDescFPAAImg = it.selfDescFPAAImg
                if (!selfDescFPAAImg.isNullOrBlank()) {
                    injuredPlacePicAdapter.setNewData(selfDescFPAAImg.split(";").map { ImageUploadBean(
                        url = it
                    ) })
                }
            }
        }
    }

    /**
     * Uses the same three types as the cite branch in renderDetail, and gates the analysis and
     * herbal cite groups.
     */
    private fun isCiteType(): Boolean = when (inquiryType) {
        InquiryType.CiteBzzs,
        InquiryType.Cite,
        InquiryType.CiteZyjy -> true

        else -> false
    }

    /**
     * Jumps to the herbal section using its current top, so the section must already be laid out
     * when this runs.
     */
    private fun scrollToZycfjy() {
        viewBinding.scrollView.scrollTo(0, viewBinding.clZycfjy.top)
    }

    private fun scrollToBzzs() {
        viewBinding.scrollView.scrollTo(0, viewBinding.clBzzs.top)
    }
}
