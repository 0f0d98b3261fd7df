/*
 * Collects the dose count and usage options for a recipe. A header holding the count field is
 * added to a list of usage rows. The rows are built from a dictionary that the view model loads
 * for the cached recipe type, and each row is pre-filled from UsageCache. On confirm, the count
 * and the required rows are checked, and a UsageBean is written to UsageCache. The screen then
 * posts AppEvent(29) and unwinds to AddEditCommonRecipeActivity. A tap outside the focused
 * EditText clears its focus and hides the keyboard.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ViewClickUtils
import app.doctor.core.event.AppEvent
import app.doctor.core.ui.recipe.cache.UsageCache
import app.util.NumberUtils2
import app.util.ToastUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.recipe.DrugUsageBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityDrugUseZyBinding
import com.bridavo.doctor.databinding.HeadViewDrugUsedZyBinding
import com.bridavo.doctor.ui.recipe.adapter.DrugUsedAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.WriteRecipeViewModel
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CommonDrugUseActivity : BaseVBActivity<ActivityDrugUseZyBinding>() {

    /**
     * One header instance serves three roles: it is added to the adapter, read on confirm, and
     * used for the delayed keyboard request.
     */
    private val headViewDrugUsedZyBinding by lazy {
        HeadViewDrugUsedZyBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<WriteRecipeViewModel>()

    override fun initContentContainer(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(window)
        val binding = viewBinding()
        headViewDrugUsedZyBinding.apply {
            binding.titleBarView.setOnLeftBtnClickListener {
                finish()
            }

            binding.rvUse.apply {
                visibility = View.VISIBLE
                val linearLayoutManager = LinearLayoutManager(context)
                // Items are laid out from the bottom, which is why the list is scrolled back to
                // position 0 once data arrives.
                linearLayoutManager.stackFromEnd = true
                layoutManager = linearLayoutManager
                adapter = usageAdapter

            }
            clProcessMethod.visibility = View.GONE
            clDrugUsedPrice.visibility = View.GONE
            // The header is added before the dictionary loads, so the count field is visible while
            // loading.
            usageAdapter.addHeaderView(root)
            etQuantity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    val value = p0.toString()
                    // For example, typing "1000" gives 1000, so the text becomes "999" and the
                    // cursor moves to 3, the end of that text. The rewrite fires this watcher
                    // again, but 999 is not above 999, so it does not loop.
                    if (NumberUtils2.parseLongSafe(value) > 999L) {
                        ViewClickUtils.setEditText(etQuantity, "999")
                        etQuantity.setSelection(3)
                        ToastUtil.showToast("最大输入量999")
                    }
                }
            })
            // A previously saved count is restored into the field before the rows load.
            UsageCache.getUsageBean()?.apply {
                number?.let {
                    ViewClickUtils.setEditText(etQuantity, it.toLong().toString())
                }
            }
            // The bottom bar is hidden while the soft keyboard is visible and shown again when it
            // closes.
            KeyboardUtils.registerSoftInputChangedListener(this@CommonDrugUseActivity) {
                viewBinding().flBottom.visibility =
                    if (KeyboardUtils.isSoftInputVisible(this@CommonDrugUseActivity)) View.GONE else View.VISIBLE
            }

            getUsageForZY()
        }
    }

    private fun getUsageForZY() {
        showLoading()
        val type =
            if (UsageCache.getRecipeType() == "YP") "herbal" else "grain"
        viewModel.loadUsage(type).observe(this) {
            // Loading is hidden on every result. Only a UsageDictBean rebuilds the rows; any other
            // result leaves the list as it was.
            hideLoading()
            (it as? UsageDictBean)?.let { bean ->
                val tempList = arrayListOf<DrugUsageBean>()
                // There are five rows in a fixed order. The first three are required and the last
                // two are optional. Their titles must match the strings in the confirm handler's
                // when, or a row's value is not saved.
                tempList.add(
                    DrugUsageBean(
                        "用药方法",
                        bean.medicineUsage,
                        defaultString = UsageCache.getUsageBean()?.medicineUsage
                    )
                )
                tempList.add(
                    DrugUsageBean(
                        "给药频率",
                        bean.medicineFreq,
                        defaultString = UsageCache.getUsageBean()?.medicineFreq
                    )
                )
                tempList.add(DrugUsageBean("单次药量", bean.dosage, defaultString = UsageCache.getUsageBean()?.dosage))
                tempList.add(
                    DrugUsageBean(
                        "服药时间",
                        bean.medicationTime,
                        isOptional = true,
                        defaultString = UsageCache.getUsageBean()?.medicationTime
                    )
                )
                tempList.add(
                    DrugUsageBean(
                        "用药禁忌",
                        bean.contraindications,
                        isOptional = true,
                        defaultString = UsageCache.getUsageBean()?.contraindications,
                        multiChoice = true
                    )
                )

                usageAdapter.setNewData(tempList)
                viewBinding().rvUse.scrollToPosition(0)
            }
            // This runs in lifecycleScope, so it is cancelled if the activity is destroyed. Each
            // result from loadUsage launches another delayed keyboard request.
            lifecycleScope.launch {
                delay(500)
                KeyboardUtils.showSoftInput(headViewDrugUsedZyBinding.etQuantity)
            }

        }
    }

    /**
     * The view's screen position is compared with the raw touch point. For example, if the field
     * has left 100 and width 200, then right is 300, and a rawX of 350 is outside. Because the
     * comparisons are strict, a touch exactly on an edge also counts as outside. A focused view
     * that is not an EditText always returns false.
     */
    private fun isOutsideEditText(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    override fun initListener() {
        super.initListener()
        val binding = viewBinding()
        binding.apply {
            ViewClickUtils.setOnClick(arrayOf(tvConfirm), listener = {
                when (it) {
                    tvConfirm -> {
                        val number = headViewDrugUsedZyBinding.etQuantity.text.toString()
                        val numberValue = NumberUtils2.parseLongSafe(number)
                        // If the count parses to 0, the user is told to enter it and nothing is
                        // saved.
                        if (numberValue == 0L) {
                            ToastUtils.showShort("请输入开方剂数")
                            return@setOnClick
                        }
                        val usageBean = UsageBean()
                        // Rows are checked in list order. The first required row with empty detail
                        // stops the save with a toast naming its title. Optional rows are copied
                        // even when empty.
                        usageAdapter.data.forEach { e ->
                            if (e.getDetail().isEmpty() && !e.isOptional) {
                                ToastUtils.showShort("请输入${e.title}")
                                return@setOnClick
                            }
                            e.title?.let { title ->
                                when (title) {
                                    "用药方法" -> usageBean.medicineUsage = e.getDetail()
                                    "单次药量" -> usageBean.dosage = e.getDetail()
                                    "给药频率" -> usageBean.medicineFreq = e.getDetail()
                                    "服药时间" -> usageBean.medicationTime = e.getDetail()
                                    "用药禁忌" -> usageBean.contraindications = e.getDetail()

                                }
                            }
                        }
                        // The watcher keeps the field at 999 or less, so toInt does not lose the
                        // value.
                        usageBean.number = numberValue.toInt()
                        UsageCache.setUsageBean(usageBean)
                        UsageCache.setRecipeData(UsageCache.getRecipeData())
                        EventBus.getDefault().post(AppEvent(29))
                        // Passing false keeps AddEditCommonRecipeActivity open and finishes this
                        // screen along with any screen above it.
                        ActivityUtils.finishToActivity(AddEditCommonRecipeActivity::class.java, false, true)
                    }
                }
            })
        }

    }

    /**
     * This is lazy, so it is created on first use in initContentContainer, even though it is
     * declared after that code.
     */
    private val usageAdapter by lazy {
        DrugUsedAdapter()
    }

    // 点击输入框以外区域时清除焦点并收起软键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is inspected. The event is always passed on to super, so the tap still
        // reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && isOutsideEditText(view, ev)) {
                view.clearFocus()
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
