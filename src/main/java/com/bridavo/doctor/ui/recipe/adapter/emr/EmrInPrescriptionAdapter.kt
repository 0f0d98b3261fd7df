package com.bridavo.doctor.ui.recipe.adapter.emr

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import app.doctor.core.widget.SimpleTextWatcher
import app.util.appendLabel
import com.bridavo.doctor.bean.emr.EmrTemplateItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * The text items of a record template (present history, past history, advice ...): the item's
 * name (marked required in the list of [isRequiredList]) and its text, written back to the item as it
 * is typed, with a count of at most 500 characters.
 */
class EmrInPrescriptionAdapter(private val isRequiredList: Boolean = false) :
    BaseQuickAdapter<EmrTemplateItemBean, BaseViewHolder>(R.layout.item_emr_project_input) {

    override fun convert(helper: BaseViewHolder, item: EmrTemplateItemBean) {
        helper.getView<TextView>(R.id.tv_emr_project_title).apply {
            text = ""
            appendLabel(item.name, isRequiredList && item.isRequired)
        }
        helper.setText(R.id.tv_emr_title_count, "${item.value?.length ?: 0}/500")
        helper.getView<EditText>(R.id.et_emr_project_content).apply {
            (tag as? SimpleTextWatcher)?.let { removeTextChangedListener(it) }
            setText(item.value)
            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    item.value = s.toString()
                    helper.setText(R.id.tv_emr_title_count, "${s.length}/500")
                }
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }
}
