/*
 * Binds drug rows that show name, specification, maker and price, an editable quantity with step
 * buttons, and an optional usage line. Quantity changes come from a per-row text watcher or the
 * step buttons. Each one writes the bean's quantity and then calls the shared change listener so
 * the host can refresh. The host reads the whole list through the total-price, zero-quantity and
 * blank-dosage checks. Rows are not recycled, and each binding swaps out the watcher kept in the
 * EditText's tag.
 */
package com.bridavo.doctor.ui.recipe.adapter.xi

import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.util.setInputText
import app.util.NumberUtils2 as NumberUtils
import app.util.PriceCalculator
import app.util.ToastUtil
import app.doctor.core.widget.SimpleTextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import java.math.RoundingMode

/**
 * usageVisible decides whether the usage group is shown on every row.
 */
class AddDrugXiAdapter(
    private val usageVisible: Boolean = false
) : BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder>(R.layout.adapter_add_drug_xi) {

    /**
     * Stays null until a listener is set, and it is called after every quantity change from typing
     * or from the buttons.
     */
    private var changeUnitListener: (() -> Unit)? = null

    /**
     * Holds the bean from the binding that created it, so getWatcher must replace it whenever the
     * row is bound again.
     */
    inner class QuantityWatcher(helper: BaseViewHolder, private val info: DrugXiDetailBean) : SimpleTextWatcher() {

        private val etNum: EditText = helper.getView(R.id.et_quantity)
        private val tvPrice = helper.getView<TextView>(R.id.tv_price)
        private val tvHint = helper.getView<TextView>(R.id.tv_warn_hint)

        /**
         * Returns at most one hint: the out-of-stock reason first, then the non-insurance reason,
         * then the stock limit. A bean with the out-of-stock reason and a quantity above
         * availableNum shows only the out-of-stock hint.
         */
        private fun getHint(info: DrugXiDetailBean?, value: Long): String {
            if (info == null) return ""
            val reasonHint = if (info.reason == "缺货") {
                "缺货，请更换"
            } else {
                ""
            }
            val nmsHint = if (info.reason == "非医保范围") {
                "非医保范围，请更换"
            } else {
                ""
            }
            val numHint = if (value > NumberUtils.parseToFloat(info.availableNum)) {
                "库存可用${info.availableNum}，请修改"
            } else {
                ""
            }

            return if (reasonHint.isNotBlank()) {
                reasonHint
            } else if (nmsHint.isNotBlank()) {
                nmsHint
            } else if (numHint.isNotBlank()) {
                numHint
            } else {
                ""
            }
        }

        override fun afterTextChanged(s: Editable) {
            if (etNum.id == R.id.et_quantity) {
                var value = NumberUtils.parseToLong(s.toString())
                // Typing 1234 resets the field to 999. That fires this watcher again with 999,
                // which is not clamped, so it stops there, and this call goes on using 999.
                if (value > 999L) {
                    etNum.setText(999L.toString())
                    etNum.setSelection(999L.toString().length)
                    ToastUtil.showToast("最大输入量999")
                    value = 999
                }
                tvHint.text = getHint(info, value)
                info.quantity = value.toString()
                // Only shows the bean's existing price; it is not recalculated from the quantity.
                tvPrice.text = "¥" + info.price
                changeUnitListener?.invoke()
            }
        }
    }

    /**
     * Steps the number currently in the field by one and drops any result outside 1..999. Minus at
     * 1 or plus at 999 does nothing.
     */
    private fun changeQuantity(helper: BaseViewHolder, bean: DrugXiDetailBean, isAdd: Boolean) {
        val etQuantity = helper.getView<EditText>(R.id.et_quantity)
        var currentAmount = NumberUtils.parseToLong(etQuantity.text.toString())
        currentAmount += if (isAdd) 1 else -1
        if (currentAmount in 1L..999L) {
            bean.quantity = currentAmount.toString()
            changeUnitListener?.invoke()
            etQuantity.setInputText(currentAmount.toString())
            etQuantity.setSelection(currentAmount.toString().length)
        }
    }

    /**
     * Sums the price fields without multiplying by quantity, then rounds to two places. For
     * example, prices "10" and "2.5" give "12.50".
     */
    fun calculateTotalPrice(): String {
        return PriceCalculator.toBigDecimal(data.sumOf { NumberUtils.parseToDouble(it.price) }.toString())
            .setScale(2, RoundingMode.HALF_DOWN).toString()
    }

    /**
     * Makes a new list that holds the same bean objects.
     */
    fun copyData(): MutableList<DrugXiDetailBean> = data.toMutableList()

    fun hasZeroQuantity(): Boolean {
        return data.find { NumberUtils.parseToLong(it.quantity) == 0L } != null
    }

    /**
     * Returns true when at least one bean has a null or blank dosage.
     */
    fun hasAnyDosage(): Boolean {
        return data.find { it.dosage.isNullOrBlank() } != null
    }

    override fun convert(helper: BaseViewHolder, item: DrugXiDetailBean) {
        // Keeps each holder tied to its own views and watcher.
        helper.setIsRecyclable(false)
        getWatcher(helper, item)

        helper.setText(R.id.tv_name, item.productName)
        helper.setText(R.id.tv_specification, "规格：" + item.standardDesc)
        helper.setText(R.id.tv_company, item.productiveEnterprise)
        helper.setText(R.id.tv_price, "¥" + item.price)
        helper.getView<EditText>(R.id.et_quantity).setInputText(item.quantity)

        // Delete taps go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_delete)
        helper.getView<ImageView>(R.id.iv_minus).setOnClickListener { changeQuantity(helper, item, false) }
        helper.getView<ImageView>(R.id.iv_add).setOnClickListener { changeQuantity(helper, item, true) }

        helper.setGone(R.id.group_use, !usageVisible)
        val tvUsage = helper.getView<TextView>(R.id.tv_use)
        val usageEmpty = item.dosage.isNullOrBlank()
        // The selected state marks a missing dosage.
        tvUsage.isSelected = usageEmpty
        tvUsage.text = ("用法用量：" + if (usageEmpty) "暂无，点击设置" else item.usageDetail)
    }

    fun getWatcher(holder: BaseViewHolder, item: DrugXiDetailBean) {
        // Built lazily, only when it is passed to addTextChangedListener.
        val watcher by lazy { QuantityWatcher(holder, item) }
        holder.getView<EditText>(R.id.et_quantity).apply {
            setInputText(item.quantity)
            // The tag holds the watcher of the previous binding so it can be replaced
            val oldWatcher = tag
            if (oldWatcher is QuantityWatcher) {
                removeTextChangedListener(oldWatcher)
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }

    fun setChangeUnitListener(onChangeUnit: () -> Unit) {
        this.changeUnitListener = onChangeUnit
    }

    /**
     * Sets the same single listener slot, so a later call to either setter replaces the earlier
     * one.
     */
    fun setOnAddListener(onChangeUnit: () -> Unit) = setChangeUnitListener(onChangeUnit)
}
