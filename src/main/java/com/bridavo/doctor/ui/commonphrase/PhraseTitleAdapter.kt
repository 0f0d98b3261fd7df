/*
 * Lists phrase groups, one tv_title row per group, and marks the row whose item equals selected by
 * turning on that view's selected state.
 */
package com.bridavo.doctor.ui.commonphrase

import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/** The doctor's common-phrase groups; the chosen one is shown selected. */
class PhraseTitleAdapter : BaseQuickAdapter<CommonPhrasesTitleBean, BaseViewHolder>(R.layout.adapter_phrase_select_title) {

    /**
     * Assigning redraws the whole list, so the old row loses its mark and the new one gains it;
     * setting null clears every mark.
     */
    var selected: CommonPhrasesTitleBean? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: CommonPhrasesTitleBean) {
        helper.setText(R.id.tv_title, item.title)
        helper.getView<android.view.View>(R.id.tv_title).isSelected = item == selected
    }
}
