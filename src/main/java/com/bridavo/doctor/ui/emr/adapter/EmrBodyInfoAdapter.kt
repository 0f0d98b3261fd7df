/*
 * Binds one row per template item: a name label with its required mark, and an input whose every
 * edit is written straight into that item's value, so the adapter's data holds what was typed.
 */
package com.bridavo.doctor.ui.emr.adapter

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import app.doctor.core.widget.SimpleTextWatcher
import app.util.appendLabel
import com.bridavo.doctor.bean.emr.EmrTemplateItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/** The body measurements of a record (temperature, heart rate, blood pressure ...), each written back to its item as it is typed. */
class EmrBodyInfoAdapter : BaseQuickAdapter<EmrTemplateItemBean, BaseViewHolder>(R.layout.adapter_emr_body_info_item) {

    override fun convert(helper: BaseViewHolder, item: EmrTemplateItemBean) {
        helper.getView<TextView>(R.id.tv_name).apply {
            text = ""
            appendLabel(item.name, item.isRequired)
        }
        helper.getView<EditText>(R.id.et_value).apply {
            (tag as? SimpleTextWatcher)?.let { removeTextChangedListener(it) }
            setText(item.value)
            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    item.value = s.toString()
                }
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }
}
