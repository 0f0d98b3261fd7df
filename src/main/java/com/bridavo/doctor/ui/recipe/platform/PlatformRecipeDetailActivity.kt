/*
 * Shows one platform prescription and lets the doctor invoke it, add it as a common prescription,
 * pin it or collect it. start passes an id and mode flags as extras. initView loads the detail,
 * which fills the views and sets four flags (top, collected, secret, ysbTop); updateBottomButtons
 * then reads those flags to choose which tags and buttons show. Collect and invoke results are
 * observed per request, while set-top and add-common results arrive through view-model streams
 * that observeData subscribes to once.
 */
package com.bridavo.doctor.ui.recipe.platform

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.PlatformRecipeCollectEvent
import com.bridavo.doctor.bean.event.recipe.PlatformRecipeListRefreshEvent
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPlatformRecipeDetailBinding
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity
import app.doctor.core.event.AppEvent
import app.base.ui.singleClick
import app.base.intercept.ResponseIntercept
import app.util.EventPoster
import app.doctor.core.dialog.DialogHelper
import app.doctor.core.dialog.TipDialog
import lib.doctor.core.result.CommonSetResult
import app.recipe.invoke.RecipeInvokeViewModel
import app.util.ActivityNavigator
import org.greenrobot.eventbus.EventBus

/** 平台处方详情页 */
class PlatformRecipeDetailActivity : BaseVBActivity<ActivityPlatformRecipeDetailBinding>() {

    /**
     * Single view model that serves the detail load and every action request on this screen.
     */
    private val viewModel: RecipeInvokeViewModel by viewModels()
    /**
     * Defaults to false when the extra is absent; when true the right button reads "调用" and a tap
     * invokes the prescription instead of adding it as a common one.
     */
    private val isInvoke by lazy { intent.getBooleanExtra("isInvoke", false) }
    /**
     * Mirrors the loaded isTop and is refreshed from each set-top result; a tap on btnSetTop
     * always requests the opposite value.
     */
    private var top: Boolean = false
    /**
     * A collect tap sends !collected. This value is not changed after the request, because the
     * screen finishes on success.
     */
    private var collected: Boolean = false
    /**
     * True only when isSecrecy is the string "1". It is sent with invokeRecipe and hides the right
     * button outside invoke mode.
     */
    private var secret: Boolean = false
    /**
     * When true, the collect tags stay untouched and, outside the all-recipe mode, the set-top
     * button is hidden.
     */
    private var ysbTop: Boolean = false

    companion object {
        /**
         * Returns silently for a null activity. id and isAllRecipe are put only when non-null, so
         * the readers below fall back to "" and false.
         */
        fun start(activity: Activity?, id: String?, isInvoke: Boolean, isAllRecipe: Boolean?) {
            activity ?: return
            Intent(activity, PlatformRecipeDetailActivity::class.java).apply {
                id?.let { putExtra("id",it) }
                putExtra("isInvoke", isInvoke)
                isAllRecipe?.let { putExtra("isAllRecipe", it) }
            }.let { activity.startActivity(it) }
        }
    }

    /**
     * Becomes "" when no id extra was passed, and that empty id is still sent in every request.
     */
    private val recipeId by lazy { intent.getStringExtra("id") ?: "" }
    private val isAllRecipe by lazy { intent.getBooleanExtra("isAllRecipe", false) }

    /** 加载平台处方详情 */
    private fun loadDetail() { showLoading(); viewModel.getPlatformDetail(recipeId).observe(this) { data -> hideLoading(); (data as? PlatformDetailBean)?.run {
        // 根据 isYsbTop、isCollect、isSecrecy 决定收藏标签和底部按钮的显示
        ysbTop = isYsbTop == 1
        collected = isCollect == 1
        // Secrecy arrives as a string and is compared with "1", while the top and collect flags
        // are compared with the integer 1.
        secret = isSecrecy == "1"
        // 底部按钮
        updateBottomButtons()
        // 基本信息
        binding.tvName.text = programName
        binding.tvDosageFormName.isVisible = true
        binding.tvDosageFormName.text = dosageName
        binding.tvIndication.text = applicableDisease
        binding.tvAttending.text = indicationsDisease
        // 适应病症
        binding.tvAdaptiveDisease.text = adaptiveDisease
        // 置顶（平台处方有置顶标记时显示）
        top = (isTop == 1)
        // Must run after ysbTop is set above, because updateTopButton reads it when deciding
        // whether to show the top tag.
        updateTopButton(top)
        // 平台提示（调用模式下）
        if (isInvoke) {
            binding.tvPlatformHint.isVisible = true
            // The fee is inserted through %s. The secret variant adds a rule that the prescription
            // may go only to the platform pharmacy.
            binding.tvPlatformHint.text = if (isSecrecy == "1") {
                StringBuilder().apply {
                    append(String.format("温馨提示：\n1、此方为平台提供的协定保密处方，需收取经方调用费%s元/次；", price))
                    append("\n2、经方调用费由患者承担，该处方仅能流转到平台药房；")
                    append("\n3、此方来源由平台审核保证，平台安排中医师审核签名。")
                }
            } else {
                StringBuilder().apply {
                    append(String.format("温馨提示：\n1、此方为平台提供的协定处方，需收取经方调用费%s元/次，由患者承担；", price))
                    append("\n2、此方来源由平台审核保证，平台安排中医师审核签名。")
                }
            }
        }
        // 保密标签
        binding.tvIsSecret.isVisible = isSecrecy == "1"
        // 药材列表（isSecrecy==1 时只取前2味药材并拼上省略号）
        binding.tvDrugs.text = drugs?.let { list ->
            if (isSecrecy == "1") {
                // For secret prescriptions, five drugs show only the first two followed by "，...";
                // a single drug still gets the ellipsis. A null drug list sets the text to null.
                list.take(2).joinToString("，") { "${it.commonName} ${it.quantity}${it.unit}" } + "，..."
            } else {
                list.joinToString("，") { "${it.commonName} ${it.quantity}${it.unit}" }
            }
        }
        // 处理方法
        binding.tvProcessMethod.text = if (processName.isNullOrEmpty()) "无" else "${processName}-${processSpecification}-${processUnit}-${processUnitPrice}"
        // 用法
        usage?.let {
            // These views are filled only when usage is non-null; otherwise they keep whatever
            // text they already had.
            binding.tvNumber.text = "${it.number}剂"
            binding.tvMedicineUsage.text = it.medicineUsage
            binding.tvMedicationTime.text = it.medicationTime
            binding.tvMedicineFreq.text = it.medicineFreq
            binding.tvDosage.text = it.dosage
            binding.tvContraindication.text = it.contraindications
        }
    } } }

    /** 调用平台处方（成功后跳转 DrugUserZYActivity） */
    private fun callRecipe() { showLoading(); viewModel.invokeRecipe(recipeId, secret).observe(this) {data -> hideLoading()
        // An intercept response opens an alert whose close button does nothing. Any other non-null
        // result opens DrugUserZYActivity, and a null result only hides the loading indicator.
        if (data is ResponseIntercept && data.code() == "RespResultIntercept") { DialogHelper.showAlert(data.message(), confirmText = "关闭") { } }
        else if (data != null) { startActivity(Intent(this, DrugUserZYActivity::class.java)) }
    } }

    private fun updateTopButton(isTop: Boolean) {
        // Example: top=true, isAllRecipe=false and ysbTop=false show the tag; any one of the other
        // two flags being set hides it.
        binding.tvIsTop.isVisible = isTop && !isAllRecipe && !ysbTop
        binding.btnSetTop.text = if (isTop) "取消置顶" else "设为置顶"
    }

    private fun doToggleCollect() {
        showLoading()
        // The toast reads the old collected value, so collecting shows "添加收藏成功". The event carries
        // the new state, and the screen then closes instead of refreshing.
        viewModel.collect(recipeId, !collected).observe(this) {
            hideLoading()
            if (it is BaseResponse<*>) {
                ToastUtils.showShort(if (collected) "取消收藏成功" else "添加收藏成功")
                EventPoster.post(PlatformRecipeCollectEvent(recipeId, !collected))
                finish()
            }
        }
    }

    private fun showCollectTag() {
        if (ysbTop) return
        binding.tvCollect.isVisible = true
        binding.tvCollect.text = if (collected) "已收藏" else "收藏"
        binding.tvCollect.isSelected = collected
    }

    private fun setMenuButtonsVisible(showTop: Boolean, showRight: Boolean) {
        // Hides the whole row when neither button is wanted; the divider appears only when both
        // buttons are visible.
        if (!showTop && !showRight) {
            binding.llBtnMenu.isVisible = false
        } else {
            binding.llBtnMenu.isVisible = true
            binding.btnSetTop.isVisible = showTop
            binding.btnRight.isVisible = showRight
            binding.vBtnLine.isVisible = showTop && showRight
        }
    }

    private fun updateBottomButtons() {
        binding.llBottomBtn.isVisible = true
        // Invoke mode always shows the collect tag and the right button. In all-recipe mode a
        // non-secret prescription gets the same, while a secret one hides the menu and shows the
        // larger collect button unless ysbTop is set. Otherwise the collect tag shows, set-top
        // shows unless ysbTop is set, and the right button shows only for non-secret
        // prescriptions.
        when {
            isInvoke -> {
                showCollectTag()
                setMenuButtonsVisible(showTop = false, showRight = true)
            }
            isAllRecipe -> {
                if (!secret) {
                    showCollectTag()
                    setMenuButtonsVisible(showTop = false, showRight = true)
                } else {
                    setMenuButtonsVisible(showTop = false, showRight = false)
                    if (!ysbTop) {
                        binding.tvCollectLarger.isVisible = true
                        binding.tvCollectLarger.text = if (collected) "取消收藏" else "收藏"
                        binding.tvCollectLarger.isSelected = collected
                    }
                }
            }
            else -> {
                showCollectTag()
                if (!secret) {
                    setMenuButtonsVisible(showTop = !ysbTop, showRight = true)
                } else {
                    setMenuButtonsVisible(showTop = !ysbTop, showRight = false)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        super.observeData()

        // A null result only hides loading. Otherwise top follows the server's value, and the list
        // is told to refresh through the posted event.
        viewModel.setTopResult().observe(this) {
            hideLoading()
            it?.let { t ->
                top = t.isTop == 1
                updateTopButton(top)
                ToastUtils.showShort(if (top) "置顶成功" else "取消成功")
                EventPoster.post(PlatformRecipeListRefreshEvent())
            }
        }

        viewModel.addCommonResult().observe(this) {
            hideLoading()
            when (it) {
                // Success offers two callbacks: one posts AppEvent(28) and closes this screen; the
                // other posts AppEvent(30, 0) and unwinds to MyRecipeListActivity.
                CommonSetResult.SET_SUCCESS -> TipDialog.showConfirm(
                    "提示", "设为常用方成功", "查看常用方", "继续添加",
                    {
                        EventBus.getDefault().post(AppEvent(28))
                        this@PlatformRecipeDetailActivity.finish()
                    },
                    {
                        EventBus.getDefault().post(AppEvent(30, 0))
                        ActivityNavigator.finishToActivity(MyRecipeListActivity::class.java, false, true)
                    }
                )
                // A duplicate name opens an input popup, and the entered name is resent through
                // addCommon. That result comes back to this same observer, so another clash shows
                // this tip again.
                CommonSetResult.NAME_EXISTS -> TipDialog.showTip(
                    "提示", "尊敬的用户，系统中已存在${binding.tvName.text}处方，不能重复添加，请修改处方名称后再添加。", "修改",
                    onConfirm = { XPopup.Builder(ActivityNavigator.getTopActivity())
                        .asInputConfirm("修改名称", null, null, "请输入名称", { name ->
                            showLoading(); viewModel.addCommon(recipeId, name)
                        }, null, R.layout.popup_change_common_name_input
                        ).show()
                    }
                )
                else -> {}
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        if (isInvoke) binding.btnRight.text = "调用"
        loadDetail()
    }

    override fun initListeners() {
        // One singleClick handler covers all four views and routes each tap by comparing view
        // identity.
        arrayOf<View>(binding.btnRight, binding.btnSetTop, binding.tvCollect, binding.tvCollectLarger).singleClick {
            when {
                // Without invoke mode the recipe is added as a common prescription with no name;
                // the outcome is handled in observeData.
                it == binding.btnRight -> if (isInvoke) callRecipe() else { showLoading(); viewModel.addCommon(recipeId) }
                it == binding.btnSetTop -> { showLoading(); viewModel.setTop(recipeId, !top) }
                it == binding.tvCollect || it == binding.tvCollectLarger -> doToggleCollect()
            }
        }
    }
}
