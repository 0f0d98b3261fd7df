/*
 * Shows search results against a selection list passed in by setSelectedList. That list is kept by
 * reference, so changes made here land in the caller's list. Rows are matched to the selection by
 * productId. + and - change the count on the matched selection entry, then redraw all rows and
 * call the listener.
 */
package com.bridavo.doctor.ui.recipe.treatment.adapter

import android.widget.EditText
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * The services found by a search. Each row shows the count chosen for it in the selection (the cart
 * list it was given): + adds the service to the selection at 1, - at 1 takes it out again.
 */
class TreatmentServerListAdapter : BaseQuickAdapter<ServiceProductBean, BaseViewHolder>(R.layout.adapter_treatment_server_list_item) {

    /**
     * Empty until setSelectedList is called; until then picks go into this adapter's own list.
     */
    private var selected: MutableList<ServiceProductBean> = mutableListOf()
    private var onSelectChanged: (() -> Unit)? = null

    fun setSelectedList(list: MutableList<ServiceProductBean>) {
        selected = list
        notifyDataSetChanged()
    }

    fun setOnSelectChangedListener(listener: () -> Unit) {
        onSelectChanged = listener
    }

    private fun selectedOf(item: ServiceProductBean) = selected.firstOrNull { it.productId == item.productId }

    override fun convert(helper: BaseViewHolder, item: ServiceProductBean) {
        val count = selectedOf(item)?.count ?: 0
        helper.setText(R.id.tv_service_name, item.productName)
        helper.setText(R.id.tv_service_price, "¥${item.price}")
        helper.setText(R.id.tv_service_info, "执行次数：${item.writeOffNum ?: 0}")
        // The remark icon shows only when the item has a mark, and its click goes to the adapter's
        // child-click listener. The - button and the count field show only once the count is above
        // 0.
        helper.setGone(R.id.iv_remark, !item.mark.isNullOrBlank())
        helper.setGone(R.id.iv_subtract, count > 0)
        helper.setGone(R.id.et_input, count > 0)
        helper.getView<EditText>(R.id.et_input).setText(count.toString())
        helper.addOnClickListener(R.id.iv_remark)
        helper.getView<android.view.View>(R.id.iv_add).setOnClickListener { change(item, 1) }
        helper.getView<android.view.View>(R.id.iv_subtract).setOnClickListener { change(item, -1) }
    }

    private fun change(item: ServiceProductBean, step: Int) {
        val chosen = selectedOf(item)
        if (chosen == null) {
            // A first + adds item.deepCopy(item) with count 1. A - on an item that isn't chosen
            // does nothing.
            if (step > 0) selected.add(item.deepCopy(item).apply { count = 1 })
        } else {
            chosen.count += step
            if (chosen.count <= 0) selected.remove(chosen)
        }
        notifyDataSetChanged()
        onSelectChanged?.invoke()
    }
}
