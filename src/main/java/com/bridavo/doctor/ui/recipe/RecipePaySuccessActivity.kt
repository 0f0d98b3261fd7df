/*
 * Shows the outcome screen for a prescription order after it is submitted or paid, keyed by the
 * order id passed in the launch intent. Launcher packs moid, parentNo and isPayed as extras, and
 * the lazy fields read them back. initView sets the tip and pay button from isPayed and listens
 * for events that close the screen or hide the pay button. The buttons lead to paying, starting a
 * new prescription, cancelling or going home. Cancelling first reloads the order detail so the
 * prompt and the cancel call match its status, and every path to a new prescription goes through
 * openRecipeCreate, which rebuilds shared CiteBeanStore state and then finishes this screen.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.ui.setClick
import app.recipe.CiteBeanStore
import app.doctor.core.dialog.DialogHelper
import app.util.setVisibleOrGone
import app.viewmodel.RecipeViewModel
import app.viewmodel.cancelRecipe
import app.viewmodel.loadDetail
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.recipe.RecipeStatusChangeEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.recipe.RecipeInfoBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.MorderStatus
import com.bridavo.doctor.databinding.ActivityRecipePaySuccessBinding
import com.bridavo.doctor.ui.main.MainActivity

class RecipePaySuccessActivity : BaseVBActivity<ActivityRecipePaySuccessBinding>() {

    companion object {
        val LAUNCHER = Launcher()
    }

    /**
     * These are read lazily from the launch intent, so moid and parentNo are null if the extra was
     * never put.
     */
    private val moid by lazy { intent.getStringExtra("moid") }
    private val parentNo by lazy { intent.getStringExtra("parentNo") }
    /**
     * A missing extra defaults to false, which shows the pay button and the submitted tip.
     */
    private val isPayed by lazy { intent.getBooleanExtra("isPayed", false) }

    class Launcher {
        fun start(
            activity: Activity?,
            moid: String?,
            parentNo: String? = "",
            isPayed: Boolean = false
        ) {
            // A null activity makes the launch a silent no-op.
            if (activity == null) return
            val intent = Intent(activity, RecipePaySuccessActivity::class.java)
            intent.putExtra("moid", moid)
            intent.putExtra("parentNo", parentNo)
            intent.putExtra("isPayed", isPayed)
            activity.startActivity(intent)
        }
    }

    private val viewModel: RecipeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }

        // 待付款显示支付按钮
        viewBinding.tvPayOrder.setVisibleOrGone(!isPayed)
        viewBinding.tvTip.text = if (isPayed) "支付成功" else "提交成功"
        observeEvents {
            if (it is RecipeStatusChangeEvent) {
                // The event id is turned into text to compare with the string extra, and only a
                // cancel event for this same order closes the screen.
                if (moid == "${it.moid}" && it.isCancelOperation) {
                    finish()
                }
            } else if (it is PayResultEvent) {
                // A failed payment leaves the pay button visible so the doctor can retry.
                if (it.isSuccess) {
                    viewBinding.tvPayOrder.setVisibleOrGone(false)
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        viewBinding.apply {
            arrayOf<View>(tvContinueRecipe, tvCancelRecipe, tvBackHome, tvPayOrder)
                .setClick {
                    when (it) {
                        tvPayOrder -> {
                            // This screen finishes after handing off, so going back from the
                            // confirm screen does not return here.
                            RecipeConfirmActivity.LAUNCHER.start(this@RecipePaySuccessActivity, moid, parentNo, 2)
                            finish()
                        }
                        tvContinueRecipe -> {
                            openRecipeCreate()
                        }
                        tvCancelRecipe -> {
                            confirmCancelRecipe()
                        }

                        tvBackHome -> {
                            // Unlike the other branches, this one does not call finish(), so this
                            // screen stays in the back stack.
                            MainActivity.Launcher.start(this@RecipePaySuccessActivity)
                        }
                    }
                }
        }
    }

    private fun confirmCancelRecipe() {
        showLoading()
        // The loading indicator is hidden once the detail arrives, and a null detail shows no
        // dialog at all.
        viewModel.loadDetail(moid).observe(this) {
            dismissLoading()
            if (it != null) {
                // A waiting-payment order gets an empty second line, which also turns off the
                // bottom button animation.
                val isWaitPay = it.status == MorderStatus.MORDER_WAIT_PAY.code
                val tip = if (isWaitPay) {
                    ""
                } else {
                    "撤销后 如有以下情况，需全部完成后，收费处才可退款：\n" +
                            "（1）药品/材料如药房已调配，需告知药房进行退药；\n" +
                            "（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；"
                }
                DialogHelper.showConfirmDialog(
                    "撤销后该处方订单将关闭，确定要撤销吗？",
                    tip,
                    canceledOnTouchOutside = false,
                    isNeedBottomBtnAnim = tip.isNotBlank(),
                    positiveCallBack = {
                        showLoading()
                        viewModel.cancelRecipe(moid, isWaitPay).observe(this@RecipePaySuccessActivity) { data ->
                            dismissLoading()
                            // A null result only hides the loading indicator, with no toast or
                            // dialog.
                            if (data != null) {
                                if (isWaitPay) {
                                    ToastUtils.showShort("撤销成功")
                                    openRecipeCreate()
                                } else {
                                    // Paid orders get a one-button tip dialog that must be
                                    // dismissed before the new prescription screen opens.
                                    DialogHelper.showTipDialog(
                                        "操作成功",
                                        " 如有以下情况，需全部完成后，收费处才可退款：\n" +
                                                "（1）药品/材料如药房已调配，需告知药房进行退药；\n" +
                                                "（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；",
                                        canceledOnTouchOutside = false,
                                        isSingleBtn = true
                                    ) { openRecipeCreate() }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun openRecipeCreate() {
        // The shared recipeInfo is replaced with a fresh bean that carries over only the fee type,
        // department and original diagnosis list; other fields keep their defaults.
        CiteBeanStore.recipeInfo = RecipeInfoBean().apply {
            feeTypeBean = CiteBeanStore.feeTypeBean
            deptByMedicareBean = CiteBeanStore.deptByMedicareBean
            diagnosisList = CiteBeanStore.diseasesOriginal?.diagnosisList
        }
        // Only source, patientId and sourceNo are copied, and an empty OpenRecipeInfo is passed
        // when the store holds none.
        val openRecipeInfo = OpenRecipeInfo()
        CiteBeanStore.openRecipeInfo?.let {
            openRecipeInfo.source = it.source
            openRecipeInfo.patientId = it.patientId
            openRecipeInfo.sourceNo = it.sourceNo
        }
        RecipeCreateActivity.LAUNCHER.start(
            this@RecipePaySuccessActivity,
            openRecipeInfo
        )
        finish()
    }


}
