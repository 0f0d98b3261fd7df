/*
 * Lets the doctor enter a down payment against a total read from CiteBeanStore, shows the
 * remaining balance while typing, and submits the amount. AmountTextWatcher caps the entry at the
 * activity's maxAmount and works out the balance from it. submitPayment sends the trimmed text
 * through the view model. On success it opens the success screen and closes the
 * prescription-creation screen if that screen is still in the back stack.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.recipe.CiteBeanStore
import app.base.ui.ViewClickUtils
import app.util.PriceCalculator
import app.util.ToastUtil
import app.viewmodel.RecipeViewModel
import app.viewmodel.submitInstallmentPayment
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipePayInstallmentsBinding
import java.math.BigDecimal

/**
 * 分期付款
 */
class RecipePayInstallmentsActivity : BaseVBActivity<ActivityRecipePayInstallmentsBinding>() {
    private val viewModel: RecipeViewModel by viewModels()
    /**
     * Read once on first use, so later changes in CiteBeanStore do not show on this screen.
     */
    private val maxAmount: BigDecimal by lazy { CiteBeanStore.maxAmount() }

    companion object Launcher {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, RecipePayInstallmentsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = viewBinding
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        binding.tvTotalAmount.text = "¥$maxAmount"
        binding.etDownPayment.addTextChangedListener(AmountTextWatcher(binding, this))
    }

    override fun initListeners() {
        super.initListeners()
        val binding = viewBinding
        ViewClickUtils.onClick(arrayOf(binding.tvConfirm)) {
            when (it) {
                binding.tvConfirm -> submitPayment()
            }
        }
    }

    /**
     * 提交缴款
     */
    private fun submitPayment() {
        val amount = viewBinding.etDownPayment.text.trim()
        if (amount.isBlank()) {
            ToastUtils.showShort("请输入首付金额")
            return
        }
        showLoading()
        // The trimmed text is sent unchanged. A null result only hides the loading indicator and
        // leaves the user on this screen.
        viewModel.submitInstallmentPayment(amount.toString()).observe(this) {
            hideLoading()
            if (it != null) {
                RecipeSuccessActivity.start(this, it.id, it.no)
                //关闭开处方界面
                if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(RecipeCreateActivity::class.java)) {
                    // Finishes every activity above RecipeCreateActivity and that screen itself,
                    // with exit animations.
                    com.blankj.utilcode.util.ActivityUtils.finishToActivity(RecipeCreateActivity::class.java, true, true)
                }
            }
        }
    }

    /**
     * Keeps the down-payment field to two decimals and within the maximum amount, and updates the
     * balance after each valid edit. A blank field counts as 0, so the balance then equals the
     * full total.
     */
    class AmountTextWatcher internal constructor(
        private val binding: ActivityRecipePayInstallmentsBinding,
        private val activity: RecipePayInstallmentsActivity
    ) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            val value = editable.toString().trim().run { ifBlank { "0" } }
            // Extra decimals are removed by dropping the last character. For example, "12.345" has
            // 4 characters from the point onward (4 > 3), so it becomes "12.34".
            if (value.contains(".") && value.length - value.indexOf(".") > 3) {
                //保留2位小数
                val substring = value.dropLast(1)
                ViewClickUtils.setTextSafely(binding.etDownPayment, substring)
                binding.etDownPayment.setSelection(substring.length)
            } else {
                //计算 首付款余额
                val decimalFirst = PriceCalculator.toDecimal(value)
                // An entry above the total is replaced by the total itself, with the cursor placed
                // at the end. The balance text is not updated in this branch.
                if (decimalFirst > activity.maxAmount) {
                    ToastUtil.showToast("首付金额超过最大值")
                    ViewClickUtils.setTextSafely(binding.etDownPayment, activity.maxAmount.toString())
                    binding.etDownPayment.setSelection(binding.etDownPayment.text.length)
                } else {
                    // With a total of 100 and an entry of 30.5, the balance shows 69.5.
                    binding.tvBalance.text = activity.maxAmount.subtract(decimalFirst).toString()
                }
            }
        }
    }
}
