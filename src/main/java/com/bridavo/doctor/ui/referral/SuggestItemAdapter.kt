/*
 * A Callback can be used as a plain function of the item; invoking it calls onEditSuggest when the
 * item's id is -1, otherwise onSuggestItem.
 */
package com.bridavo.doctor.ui.referral

import com.bridavo.doctor.bean.referral.ReferralSuggestionBean

/**
 * 转诊意见弹窗的条目点击：“其他”（id -1）转为自行填写，其余为选中该意见
 */
object SuggestItemAdapter {

    interface Callback : (ReferralSuggestionBean) -> Unit {
        fun onSuggestItem(item: ReferralSuggestionBean?)

        fun onEditSuggest(item: ReferralSuggestionBean?)

        override fun invoke(item: ReferralSuggestionBean) {
            if (item.id == -1) onEditSuggest(item) else onSuggestItem(item)
        }
    }
}
