/*
 * Collects the dose count, processing method and usage details for a Chinese-medicine
 * prescription, keeping each choice in RecipeSession and showing a backend cost estimate in a
 * header above the usage list. initContentContainer wires the list and header, the quantity
 * watcher, values already in the session and the process-method event, then starts three loads:
 * default process method, usage dictionary and config. Changes to the quantity or the process
 * method go through refreshPrice, which asks the backend to price a project built from the current
 * session. Confirm runs submitUsage, which validates, writes usage and quantity into the session,
 * then hands off to checkStockAndSave to save and close RecipeCreateActivity.
 */
package com.bridavo.doctor.ui.recipe.zhong

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.ActivityNavigator
import app.base.ui.ViewClickUtils
import app.recipe.CiteBeanStore
import app.recipe.session.RecipeSession
import app.viewmodel.RecipeViewModel
import app.util.NumberUtils2
import app.util.PriceCalculator
import app.util.ToastUtil
import app.util.setVisibleOrGone
import app.viewmodel.DoctorInfoViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager
import com.bridavo.doctor.bean.event.recipe.SelectProcessMethodEvent
import com.bridavo.doctor.bean.main.ConfigByTypResp
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.DrugUsageBean
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.bean.recipe.zy.ZYStockValidResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.ConfigByType
import com.bridavo.doctor.databinding.ActivityDrugUseZyBinding
import com.bridavo.doctor.databinding.HeadViewDrugUsedZyBinding
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.recipe.adapter.DrugUsedAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 药物用法-中医
 */
class DrugUserZYActivity : BaseVBActivity<ActivityDrugUseZyBinding>() {

    private val recipeViewModel by viewModels<RecipeViewModel>()
    private val configViewModel by viewModels<DoctorInfoViewModel>()
    /**
     * Holds one row per usage field; submitUsage reads the chosen values back from its data.
     */
    private val usageAdapter by lazy { DrugUsedAdapter() }
    /**
     * Inflated once and added as the adapter's header; it carries the quantity input, price
     * labels, config arrow and process-method row.
     */
    private val headViewDrugUsedZyBinding by lazy { HeadViewDrugUsedZyBinding.inflate(layoutInflater) }

    /**
     * 开方剂数
     */
    private var quantity: Int? = RecipeSession.getNumber()

    /**
     * A null or zero quantity clears all four labels without a request; otherwise the project's
     * number is overwritten with the typed quantity before estimating. Each call observes a new
     * LiveData from costEstimate.
     */
    private fun refreshPrice() {
        val quantity = this.quantity ?: 0
        if (quantity == 0) {
            headViewDrugUsedZyBinding.tvNumber.text = ""
            headViewDrugUsedZyBinding.tvProcessPrice.text = ""
            headViewDrugUsedZyBinding.tvWeight.text = ""
            headViewDrugUsedZyBinding.tvTotalPrice.text = ""
        } else {
            val bean = RecipeSession.buildProject()
            bean.productExtraInfo?.number = quantity

            //请求后端计算金额
            recipeViewModel.costEstimate(bean).observe(this) { data ->
                if (data !is CostEstimateBean) return@observe
                // Drops replies for a count that is no longer current: if the user typed 1 then
                // 12, a late reply with number "1" does not match 12, so the labels are blanked
                // instead of showing a stale price.
                if (this@DrugUserZYActivity.quantity != NumberUtils2.parseIntSafe(data.number)) {
                    headViewDrugUsedZyBinding.tvNumber.text = ""
                    headViewDrugUsedZyBinding.tvProcessPrice.text = ""
                    headViewDrugUsedZyBinding.tvWeight.text = ""
                    headViewDrugUsedZyBinding.tvTotalPrice.text = ""
                    return@observe
                }
                // The weight label reads as singleWeight "g*" dose count "剂=" computed weight "g".
                val weight = PriceCalculator.calculateWeight(data.number, data.singleWeight)
                headViewDrugUsedZyBinding.tvProcessPrice.text = "¥${data.processingPrice}"
                headViewDrugUsedZyBinding.tvWeight.text =
                    "${data.singleWeight}g*${NumberUtils2.parseLongSafe(data.number)}剂=${weight}g"
                headViewDrugUsedZyBinding.tvTotalPrice.text = "¥${data.prescriptionPrice}"
                headViewDrugUsedZyBinding.tvNumber.text = data.number
            }
        }
    }

    /**
     * A recipe type of exactly "grain" uses the grain key; any other type, or no type at all,
     * falls back to the herbal key.
     */
    private fun loadConfig() {
        val type = RecipeSession.getRecipeType()?.type.let {
            if (it == "grain") {
                ConfigByType.ysbGrainPM
            } else {
                ConfigByType.ysbHerbalPM
            }
        }
        // The arrow is shown only when the flag is 1; the process-method click handler later reads
        // its visibility to decide whether changing the method is allowed.
        configViewModel.getConfigByType(type).observe(this) {
            if (it is ConfigByTypResp) {
                if (it.flag == 1) {
                    headViewDrugUsedZyBinding.ivArrowRight.setVisibleOrGone(true)
                }
            }
        }
    }

    /**
     * Only when the session has no named method does this take the default method from the view
     * model; answers with a blank name are ignored.
     */
    private fun observeProcessMethod() {
        if (!RecipeSession.getProcessMethod()?.name.isNullOrBlank()) {
            return
        }
        recipeViewModel.processMethodData().observe(this) { data ->
            if (data !is ProcessMethodBean) return@observe
            if (data.name.isNullOrBlank()) return@observe
            setProcessMethod(data)
        }
    }

    /**
     * Builds five rows in a fixed order, each prefilled from the usage already in the session; the
     * last two are optional and contraindications allow several choices. submitUsage matches rows
     * by these exact titles.
     */
    private fun getUsageDict() {
        showLoading()
        recipeViewModel.usageDict().observe(this) { data ->
            hideLoading()
            if (data is UsageDictBean) {
                val usage = RecipeSession.getUsage()
                val list = mutableListOf<DrugUsageBean>()
                list.add(
                    DrugUsageBean("用药方法", data.medicineUsage, defaultString = usage?.medicineUsage)
                )
                list.add(DrugUsageBean("给药频率", data.medicineFreq, defaultString = usage?.medicineFreq))
                list.add(DrugUsageBean("单次药量", data.dosage, defaultString = usage?.dosage))
                list.add(
                    DrugUsageBean(
                        "服药时间", data.medicationTime, isOptional = true, defaultString = usage?.medicationTime
                    )
                )
                list.add(
                    DrugUsageBean(
                        "用药禁忌", data.contraindications, isOptional = true, defaultString = usage?.contraindications, multiChoice = true
                    )
                )
                usageAdapter.setNewData(list)
                binding.rvUse.scrollToPosition(0)
            }

            // Runs after any reply, loaded or not, and opens the keyboard on the quantity field
            // half a second later.
            lifecycleScope.launch {
                delay(500)
                KeyboardUtils.showSoftInput(headViewDrugUsedZyBinding.etQuantity)
            }
        }
    }

    override fun initContentContainer(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(window)
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        binding.rvUse.apply {
            val manager = CustomLinearLayoutManager(context)
            // Anchors the list to the bottom, so short content sits at the bottom of the screen.
            manager.stackFromEnd = true
            layoutManager = manager
            adapter = usageAdapter
        }
        usageAdapter.addHeaderView(headViewDrugUsedZyBinding.root)

        headViewDrugUsedZyBinding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Above 999 the field is reset to "999" with the cursor after the third character, and
            // quantity is not updated in that branch; any other value, including zero, becomes the
            // quantity and triggers a price refresh.
            override fun afterTextChanged(p0: Editable?) {
                val text = NumberUtils2.parseIntSafe(p0.toString())
                if (text > 999) {
                    ViewClickUtils.setText(headViewDrugUsedZyBinding.etQuantity, "999")
                    headViewDrugUsedZyBinding.etQuantity.setSelection(3)
                    ToastUtil.showToast("最大输入量999")
                } else {
                    this@DrugUserZYActivity.quantity = text
                    refreshPrice()
                }
            }

        })

        //设置加工方式
        if (!RecipeSession.getProcessMethod()?.name.isNullOrBlank()) {
            // Restores a saved method in the same "name-specification" form that setProcessMethod
            // uses.
            val bean = RecipeSession.getProcessMethod()!!
            headViewDrugUsedZyBinding.tvProcessMethod.text = "${bean.name}-${bean.specification}"
            headViewDrugUsedZyBinding.tvProcessMethodHint.text = bean.tip
        }
        //设置开方剂数
        if (RecipeSession.getNumber() != null) {
            // A stored count of zero leaves the field empty.
            RecipeSession.getNumber()!!.toInt().let {
                if (it != 0) {
                    ViewClickUtils.setText(headViewDrugUsedZyBinding.etQuantity, it.toString())
                }
            }
        }

        KeyboardUtils.registerSoftInputChangedListener(this) {
            // Hides the bottom bar while the keyboard is showing.
            binding.flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE
        }

        // A selected method replaces the session's method and re-prices through setProcessMethod.
        observeEvents {
            when (it) {
                is SelectProcessMethodEvent -> {
                    setProcessMethod(it.processMethodBean)
                }
            }
        }

        observeProcessMethod()
        getUsageDict()
        loadConfig()
    }

    override fun initListeners() {
        super.initListeners()

        //打开加工方式选择页面
        ViewClickUtils.setOnClickListeners(
            binding.tvConfirm, headViewDrugUsedZyBinding.clProcessMethod
        ) {
            // Changing the method is refused when the config arrow is hidden or when the current
            // method's processId equals the programme invoker's; otherwise the picker opens with
            // the current processId.
            if (it == headViewDrugUsedZyBinding.clProcessMethod) {
                if (!headViewDrugUsedZyBinding.ivArrowRight.isVisible) {
                    ToastUtils.showShort("为保证药效质量加工方式不可修改")
                    return@setOnClickListeners
                }
                val bean = RecipeSession.getProcessMethod()
                if (bean != null && bean.processId == RecipeSession.getProgrammeInvoker()?.processId) {
                    ToastUtils.showShort("平台方已绑定加工方式，不支持切换")
                    return@setOnClickListeners
                }
                ProcessMethodActivity.start(
                    this, RecipeSession.getProcessMethod()?.processId
                )
            } else if (it == binding.tvConfirm) {
                submitUsage()
            }
        }
    }

    /**
     * A null bean clears both labels; the session is updated before refreshPrice because the
     * estimate is built from the session project.
     */
    private fun setProcessMethod(bean: ProcessMethodBean?) {
        if (bean == null) {
            headViewDrugUsedZyBinding.tvProcessMethod.text = ""
            headViewDrugUsedZyBinding.tvProcessMethodHint.text = ""
        } else {
            headViewDrugUsedZyBinding.tvProcessMethod.text = "${bean.name}-${bean.specification}"
            headViewDrugUsedZyBinding.tvProcessMethodHint.text = bean.tip
        }
        RecipeSession.setProcessMethod(bean)
        refreshPrice()
    }

    /**
     * The reason, if any, is only shown as a toast and saving still goes ahead. isExistent becomes
     * true only when processList is null or empty and processId is not 0: an empty list with id 5
     * gives true, while a non-empty list gives false.
     */
    private fun checkStockAndSave() {
        showLoading()
        val bean = RecipeSession.buildProject()
        recipeViewModel.stockCheck(bean).observe(this) {
            if (it is ZYStockValidResp) {
                hideLoading()
                if (it.reason != null) {
                    ToastUtils.showShort(it.reason)
                }
                bean.productExtraInfo?.selectProcessMethod?.let { method ->
                    method.isExistent = ((it.processList?.isEmpty() ?: true) && method.processId != 0)
                }
                RecipeSession.saveProject()
                // Clears the suggested-drug flag once the project is saved.
                CiteBeanStore.getOpenRecipeInfo()?.isSuggestDrug = false
                if (ActivityNavigator.isActivityOpen(RecipeCreateActivity::class.java)) {
                    ActivityNavigator.finishActivity(RecipeCreateActivity::class.java, false, true)
                }
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: count of at least 2 (the watcher caps it
     * at 999), a named process method, then every non-optional row in list order. Rows with titles
     * not listed below are skipped.
     */
    private fun submitUsage() {
        if ((quantity ?: 0) < 2) {
            ToastUtils.showShort("开方剂数限制输入范围 2-999")
            return
        }

        if (RecipeSession.getProcessMethod()?.name.isNullOrBlank()) {
            ToastUtils.showShort("请选择加工方式")
            return
        }
        val usageData = UsageBean()
        for (vo in usageAdapter.data) {
            if (vo.getDetail().isEmpty() && !vo.isOptional) {
                ToastUtils.showShort("请选择${vo.title}")
                return
            }
            when (vo.title) {
                "给药频率" -> {
                    usageData.medicineFreq = vo.getDetail()
                }

                "用药方法" -> {
                    usageData.medicineUsage = vo.getDetail()
                }

                "单次药量" -> {
                    usageData.dosage = vo.getDetail()
                }

                "服药时间" -> {
                    usageData.medicationTime = vo.getDetail()
                }

                "用药禁忌" -> {
                    usageData.contraindications = vo.getDetail()
                }
            }
        }

        // Usage and quantity are written to the session before checkStockAndSave builds its
        // project from it.
        RecipeSession.setUsage(usageData)
        RecipeSession.setNumber(quantity)
        checkStockAndSave()
    }

    /**
     * A press outside the focused EditText clears focus and hides the keyboard; the event is still
     * passed on as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isTouchOutsideEditText(v, ev)) {
                v.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares raw screen coordinates with the view's bounds; a touch exactly on an edge counts as
     * outside, and any view that is not an EditText returns false.
     */
    private fun isTouchOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        if (v is EditText) {
            val loc = intArrayOf(0, 0)
            v.getLocationOnScreen(loc)
            val left = loc[0]
            val top = loc[1]
            val bottom = top + v.height
            val right = left + v.width
            return ev.rawX <= left || ev.rawX >= right || ev.rawY <= top || ev.rawY >= bottom
        }
        return false
    }
}
