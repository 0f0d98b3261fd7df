/*
 * Confirms a created prescription order and offers the next steps, driven by the "moid" extra and
 * by shared state in CiteBeanStore (open recipe info, fee type, patient, diagnosis). initView
 * posts a RecipeSuccessEvent, adjusts the buttons for the fee type and source, and closes the
 * screen when a RecipeStatusChangeEvent reports this order cancelled. ButtonClickHandler routes
 * each button to payment, new recipe, cancel or navigation actions. Cancelling fetches the order
 * detail, confirms in a dialog, calls cancelRecipe, and then startRecipeCreate rebuilds the recipe
 * state from the store, opens a fresh recipe and finishes this screen.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.util.ActivityNavigator
import app.recipe.CiteBeanStore
import app.doctor.core.dialog.DialogHelper
import app.base.ui.ViewClickUtils
import app.viewmodel.RecipePayViewModel
import app.viewmodel.RecipeViewModel
import app.viewmodel.cancelRecipe
import app.viewmodel.getMorderDetail
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.RecipeStatusChangeEvent
import com.bridavo.doctor.bean.event.recipe.RecipeSuccessEvent
import com.bridavo.doctor.bean.recipe.RecipeInfoBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.MorderStatus
import com.bridavo.doctor.databinding.ActivityRecipeSuccessBinding
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import org.greenrobot.eventbus.EventBus

class RecipeSuccessActivity : BaseVBActivity<ActivityRecipeSuccessBinding>() {
    private val recipeViewModel: RecipePayViewModel by viewModels()
    private val morderViewModel: RecipeViewModel by viewModels()
    /**
     * Read lazily from the launching intent, so it is null when Launcher.start was given a null
     * moid.
     */
    private val moid: String? by lazy { intent.getStringExtra("moid") }
    private val morderNo: String? by lazy { intent.getStringExtra("morderNo") }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        // A null openRecipeInfo or any other source leaves the continue-ask button in its layout
        // state.
        if ("问诊" == CiteBeanStore.openRecipeInfo?.source) {
            binding.tvContinueAsk.visibility = View.VISIBLE
        }
        // Posted every time initView runs, before any button is touched.
        EventBus.getDefault().post(RecipeSuccessEvent())
        val feeType = CiteBeanStore.feeTypeBean
        // The same fee code is checked again on the SMS click and passed on as isWaiPei, so the
        // relabelled button opens the notice screen in that mode.
        if (feeType?.feeTypeCode == "waiPeiChuFang") {
            binding.tvPatientQrPay.visibility = View.GONE
            binding.tvPatientSmsPay.text = "短信通知患者查看"
        }
        // Offline pay availability is queried only for this fee code, so for other codes
        // tvOfflinePay is never made visible here.
        if (feeType?.feeTypeCode == "ziFee") {
            observeOfflinePay()
        }
        observeEvent { event ->
            if (event is RecipeStatusChangeEvent) {
                // The event's moid is turned into a string before comparing, and a null moid here
                // never matches.
                if (moid == event.moid.toString() && event.isCancelOperation()) {
                    finish()
                }
            }
        }
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        ViewClickUtils.setOnClickListener(
            binding.tvContinueRecipe, binding.tvCancelRecipe,
            binding.tvCheckRecipe, binding.tvBackHome, binding.tvContinueAsk,
            binding.tvPatientSmsPay, binding.tvPatientQrPay, binding.tvOfflinePay, callback = ButtonClickHandler(binding, this)
        )
    }

    /**
     * Implements the click callback as a function type, matching the clicked view by identity
     * against the bound views; views with no branch do nothing. Being nested, it can call the
     * activity's private methods.
     */
    class ButtonClickHandler(
        private val binding: ActivityRecipeSuccessBinding,
        private val activity: RecipeSuccessActivity
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            when {
                v === binding.tvPatientQrPay -> {
                    QrCodeShowActivity.start(activity, activity.moid)
                }
                v === binding.tvPatientSmsPay -> {
                    val isWaiPei = CiteBeanStore.feeTypeBean?.feeTypeCode == "waiPeiChuFang"
                    RecipeSMSNoticeActivity.start(activity, activity.moid, CiteBeanStore.patientInfo?.userPhone, isWaiPei)
                }
                v === binding.tvOfflinePay -> {
                    activity.loadPayStatus()
                }
                v === binding.tvContinueRecipe -> {
                    activity.startRecipeCreate()
                }
                v === binding.tvCancelRecipe -> {
                    activity.requestCancel()
                }
                v === binding.tvContinueAsk -> {
                    // Returns to an existing chat screen on the back stack; without one, finishing
                    // this screen is the only step back.
                    if (ActivityNavigator.isActivityExists(TXChatActivity::class.java)) {
                        ActivityNavigator.backTo(TXChatActivity::class.java, false, true)
                    } else {
                        activity.finish()
                    }
                }
                v === binding.tvBackHome -> {
                    MainActivity.start(activity, 0)
                }
                v === binding.tvCheckRecipe -> {
                    MorderDetailActivity.start(activity, activity.moid)
                }
            }
        }
    }

    /**
     * Only a true Boolean shows the button; false, null or any other type leaves it unchanged.
     */
    private fun showOfflinePay(any: Any?) {
        if (any is Boolean) {
            if (any) {
                binding.tvOfflinePay.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Dismisses the loading popup started in loadPayStatus whatever arrives, but only a
     * BaseResponse counts as paid: all three pay buttons are hidden and the tip and title change.
     */
    private fun showPaidState(it: Any?) {
        dismissLoadingPopup()
        if (it is BaseResponse<*>) {
            binding.tvPatientQrPay.visibility = View.GONE
            binding.tvPatientSmsPay.visibility = View.GONE
            binding.tvOfflinePay.visibility = View.GONE
            binding.tvTip.text = "请提醒患者到机构收费处缴费"
            binding.titleBarView.setTitle("完成")
        }
    }

    private fun requestCancel() {
        showLoadingPopup()
        // A null detail only hides the loading popup and shows no dialog.
        morderViewModel.getMorderDetail(moid).observe(this) {
            dismissLoadingPopup()
            it?.let {
                val isWaitPay = MorderStatus.MORDER_WAIT_PAY.code == it.status
                // For an order still waiting for payment the tip is blank, so showContent is false
                // and the dialog shows only its question; any other status adds the refund
                // conditions.
                val tipStr = if (isWaitPay) {
                    ""
                } else {
                    "撤销后 如有以下情况，需全部完成后，收费处才可退款：\n" +
                        "（1）药品/材料如药房已调配，需告知药房进行退药；\n" +
                        "（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；"
                }
                DialogHelper.showConfirm(
                    "撤销后该处方订单将关闭，确定要撤销吗？", tipStr, false,
                    showContent = tipStr.isNotBlank(),
                    action = {
                        doCancel(isWaitPay)
                    }
                )
            }
        }
    }

    /**
     * True shows a toast and restarts at once; false shows a single-button tip dialog and restarts
     * only when it is confirmed. A null result only hides the loading popup.
     */
    private fun doCancel(isCancel: Boolean) {
        showLoadingPopup()
        morderViewModel.cancelRecipe(moid, isCancel).observe(this) {
            dismissLoadingPopup()
            it?.let {
                if (isCancel) {
                    ToastUtils.showShort("撤销成功")
                    startRecipeCreate()
                } else {
                    val tipStr =
                        " 如有以下情况，需全部完成后，收费处才可退款：\n" +
                            "（1）药品/材料如药房已调配，需告知药房进行退药；\n" +
                            "（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；"
                    DialogHelper.showTip("操作成功", tipStr, false, singleButton = true) {
                        startRecipeCreate()
                    }
                }
            }
        }
    }

    private fun startRecipeCreate() {
        // Replaces the stored recipe info, carrying over only fee type, medicare department and
        // diagnosis list.
        val recipeInfoBean = RecipeInfoBean()
        recipeInfoBean.feeTypeBean = CiteBeanStore.feeTypeBean
        recipeInfoBean.deptByMedicareBean = CiteBeanStore.deptByMedicareBean
        recipeInfoBean.diagnosisList = CiteBeanStore.diagnosisBean?.diagnosisList
        CiteBeanStore.setRecipeInfo(recipeInfoBean)
        // The new OpenRecipeInfo keeps source, patientId and sourceNo, so the next recipe stays
        // tied to the same patient and source; with no stored info it is left empty.
        val info = OpenRecipeInfo()
        val recipeInfo = CiteBeanStore.openRecipeInfo
        if (recipeInfo != null) {
            info.source = recipeInfo.source
            info.patientId = recipeInfo.patientId
            info.sourceNo = recipeInfo.sourceNo
        }
        RecipeCreateActivity.start(this, info)
        // Finishing here keeps this screen off the stack behind the new recipe.
        finish()
    }

    // Shows the offline payment option when the order allows it
    private fun observeOfflinePay() {
        recipeViewModel.isOfflinePay(moid).observe(this) {
            showOfflinePay(it)
        }
    }

    private fun loadPayStatus() {
        showLoadingPopup()
        recipeViewModel.offlinePay(moid).observe(this) {
            showPaidState(it)
        }
    }

    /**
     * A null activity makes start do nothing.
     */
    companion object Launcher {
        fun start(activity: Activity?, moid: String?, morderNo: String?) {
            activity?.apply {
                startActivity(Intent(this, RecipeSuccessActivity::class.java).apply {
                    putExtra("moid", moid)
                    putExtra("morderNo", morderNo)
                })
            }
        }
    }
}
