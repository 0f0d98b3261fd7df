/*
 * Holds the chosen services and edits their counts in place. Each button changes the item's count
 * and removes the item once the count drops to 0. It then redraws every row and calls the listener
 * set by setOnDataChangeListener.
 */
package com.bridavo.doctor.ui.recipe.treatment.adapter

import android.widget.EditText
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/** The chosen services with their counts: + and - change a count, - at 1 takes the service out of the list. */
class AddedServerListAdapter : BaseQuickAdapter<ServiceProductBean, BaseViewHolder>(R.layout.adapter_treatment_server_list_item) {

    private var onDataChange: (() -> Unit)? = null

    fun setOnDataChangeListener(listener: () -> Unit) {
        onDataChange = listener
    }

    override fun convert(helper: BaseViewHolder, item: ServiceProductBean) {
        helper.setText(R.id.tv_service_name, item.productName)
        helper.setText(R.id.tv_service_price, "¥${item.price}")
        helper.setText(R.id.tv_service_info, "执行次数：${item.writeOffNum ?: 0}")
        helper.setGone(R.id.iv_remark, false)
        // The count is only displayed here; text typed into the field isn't read back by this
        // adapter.
        helper.getView<EditText>(R.id.et_input).setText(item.count.toString())
        helper.getView<android.view.View>(R.id.iv_add).setOnClickListener { change(item, 1) }
        helper.getView<android.view.View>(R.id.iv_subtract).setOnClickListener { change(item, -1) }
    }

    private fun change(item: ServiceProductBean, step: Int) {
        item.count += step
        // Example: count 1 and - gives 0, so the item leaves the list. All rows are redrawn
        // because positions may shift.
        if (item.count <= 0) data.remove(item)
        notifyDataSetChanged()
        onDataChange?.invoke()
    }
}
