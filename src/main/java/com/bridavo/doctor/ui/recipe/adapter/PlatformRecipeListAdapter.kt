/*
 * Binds PlatformDetailBean cards for a recipe list whose layout is set by two flags fixed for the
 * adapter's lifetime. menuMode switches between the menu buttons and the collect icon.
 * invokeEnabled swaps the set-top and set-common buttons for the invoke button. Presence checks on
 * isTopTime and isCollectTime decide the labels, and isSecrecy "1" shortens the drug summary. Taps
 * on three child views reach the host through the child-click listener.
 */
package com.bridavo.doctor.ui.recipe.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean

class PlatformRecipeListAdapter(
    private val invokeEnabled: Boolean,
    private val menuMode: Boolean
) : BaseQuickAdapter<PlatformDetailBean, BaseViewHolder>(R.layout.adapter_platform_recipe_list) {

    override fun convert(helper: BaseViewHolder, item: PlatformDetailBean) {
        helper.setGone(R.id.ll_btn_menu, !menuMode)
        helper.setGone(R.id.iv_collect, when{
            // In menu mode the icon shows unless isYsbTop is 1, and a null isYsbTop counts as
            // shown. Outside menu mode it is hidden.
            menuMode -> item.isYsbTop?.run { this != 1 } ?: true
            else -> false
        })
        // Does not depend on menuMode: the icon shows only when isCollectTime is non-blank and
        // isYsbTop is not 1.
        helper.setGone(R.id.iv_collect_menu, when{
            item.isYsbTop == 1 -> false
            !item.isCollectTime.isNullOrBlank() -> true
            else -> false
        })
        // The top label appears only outside menu mode, and only when isTopTime is non-blank.
        helper.setGone(R.id.tv_is_top, when{
            menuMode -> false
            !item.isTopTime.isNullOrBlank() -> true
            else -> false
        })

        helper.getView<ImageView>(R.id.iv_collect).isSelected = !item.isCollectTime.isNullOrBlank()
        helper.setText(R.id.tv_name, item.programName)
        helper.setText(R.id.tv_dosageForm_name, item.dosageName)
        helper.setText(R.id.tv_applicable_disease, "适应症状：${item.applicableDisease ?: ""}")
        helper.setText(R.id.tv_indications_disease, "功能主治：${item.indicationsDisease ?: ""}")
        helper.setVisible(R.id.tv_is_secret, item.isSecrecy == "1")

        helper.setText(R.id.tv_recipe_set_top, if (item.isTopTime.isNullOrBlank()) "设为置顶" else "取消置顶")

        // With isSecrecy "1", only the first two drugs are joined and "，..." is added, so A 10g, B
        // 5g, C 3g gives "A 10g，B 5g，...". Null drugs leaves druInfo null, which shows as an empty
        // summary.
        var druInfo: String? = null
        (if(item.isSecrecy == "1") item.drugs?.take(2) else item.drugs)
                ?.run { this.joinToString(separator = "，") { "${it.commonName} ${it.quantity}${it.unit}" } }
                ?.let { if (item.isSecrecy == "1") druInfo = "$it，..." else druInfo = it }
        helper.setText(R.id.tv_drug_info, "处方用药：${druInfo ?: ""}")

        //是否调取处方按钮
        helper.setGone(R.id.tv_recipe_invoke, invokeEnabled)
        // Hidden when invoking is enabled or isYsbTop is 1.
        helper.setGone(R.id.tv_recipe_set_top, if(invokeEnabled || item.isYsbTop == 1) false else true)
        // Shown only when invoking is disabled and the recipe is not marked secret.
        helper.setGone(R.id.tv_recipe_setup_common, when{
            invokeEnabled -> false
            item.isSecrecy == "1" -> false
            else -> true
        })
        helper.addOnClickListener(R.id.tv_recipe_set_top, R.id.iv_collect, R.id.iv_collect_menu)
    }
}
