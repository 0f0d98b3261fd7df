/*
 * Shows a full-width popup attached to an anchor view, holding three linked lists for province,
 * city and area. The province list is filled from regionList. Picking a province loads its
 * children into the city list and empties the area list. Picking a city loads the area list.
 * Picking an area reports the shared mutable `choice`, which builds up across these clicks,
 * through onChoice and dismisses the popup. A province entry named "全部地区" instead reports a fresh
 * empty choice at once.
 */
package com.bridavo.doctor.ui.referral.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAlphaAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.bean.referral.RegionBean
import com.bridavo.doctor.databinding.PopupViewAreaChoiceBinding
import com.blankj.utilcode.util.ScreenUtils

class AreaChoicePopupView(
    context: Context,
    private val regionList: List<RegionBean>,
    private val onChoice: (ChoiceRegionBean) -> Unit
) : AttachPopupView(context) {

    private val provinceAdapter: AreaChoiceItemAdapter by lazy { AreaChoiceItemAdapter() }
    private val cityAdapter: AreaChoiceItemAdapter by lazy { AreaChoiceItemAdapter() }
    private val areaAdapter: AreaChoiceItemAdapter by lazy { AreaChoiceItemAdapter() }
    /**
     * This is lazy because popupImplView only exists after the impl layout is inflated, so the
     * binding is first touched in onCreate.
     */
    private val viewBindingLazy: PopupViewAreaChoiceBinding by lazy { PopupViewAreaChoiceBinding.bind(popupImplView) }

    /**
     * This is the same instance that is handed to onChoice, so edits made here after a callback
     * show through the caller's reference.
     */
    var choice = ChoiceRegionBean()

    override fun onCreate() {
        super.onCreate()
        viewBindingLazy.apply {
            rvProvince.adapter = provinceAdapter
            rvCity.adapter = cityAdapter
            rvArea.adapter = areaAdapter
        }
        provinceAdapter.setNewData(regionList)
        provinceAdapter.setOnItemClickListener { _, _, position ->
            val item = provinceAdapter.getItem(position)
            if (item != null) {
                if (item.name == "全部地区") {
                    // A new bean with all-empty fields stands for "no region filter".
                    choice = ChoiceRegionBean()
                    onChoice.invoke(choice)
                    dismiss()
                    return@setOnItemClickListener
                }
                choice.province = item.name
                choice.provinceCode = item.code
                // Highlights are cleared downward so that a stale city or area row from another
                // province is not drawn as selected.
                provinceAdapter.selectedPosition = position
                cityAdapter.selectedPosition = -1
                cityAdapter.setNewData(item.list)
                // Passing null empties the area list until a city is picked.
                areaAdapter.setNewData(null)
            }
        }
        cityAdapter.setOnItemClickListener { _, _, position ->
            val item = cityAdapter.getItem(position)
            if (item != null) {
                choice.city = item.name
                choice.cityCode = item.code
                cityAdapter.selectedPosition = position
                areaAdapter.selectedPosition = -1
                areaAdapter.setNewData(item.list)
            }
        }
        areaAdapter.setOnItemClickListener { _, _, position ->
            val item = areaAdapter.getItem(position)
            if (item != null) {
                areaAdapter.selectedPosition = position
                choice.area = item.name
                choice.areaCode = item.code
                // The choice is reported only at area level, so a province or city click alone
                // never closes the popup.
                onChoice.invoke(choice)
                dismiss()
            }
        }
    }

    /**
     * The popup slides down from the top with a fade, over the popup's configured
     * animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator {
        return TranslateAlphaAnimator(
            popupContentView, animationDuration, PopupAnimation.TranslateAlphaFromTop
        )
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_area_choice

    /**
     * Every field defaults to an empty string, so an untouched instance reads as "all regions".
     */
    data class ChoiceRegionBean(
        var province: String? = "",
        var provinceCode: String? = "",
        var city: String? = "",
        var cityCode: String? = "",
        var area: String? = "",
        var areaCode: String? = ""
    )

    inner class AreaChoiceItemAdapter :
        BaseQuickAdapter<RegionBean, BaseViewHolder>(R.layout.adapter_area_choice_item) {
        /**
         * A value of -1 means no row is highlighted. Every assignment redraws the whole list so
         * the old highlight clears.
         */
        var selectedPosition: Int = -1
            set(value) {
                field = value
                field.run { notifyDataSetChanged() }
            }

        override fun convert(helper: BaseViewHolder, item: RegionBean) {
            helper.setText(R.id.tv_item_text, item.name)
            // The highlight compares against absoluteAdapterPosition. This matches the click
            // position only because these lists add no header.
            helper.itemView.isSelected = selectedPosition == helper.absoluteAdapterPosition
        }
    }
}
