/*
 * Shows the services already picked for a treatment in a bottom sheet, with a list, a badge count,
 * a heading count and a total amount. A caller fills the list through setDataList. The summary is
 * recomputed each time the sheet shows and whenever the adapter reports a data change. The
 * complete button only hands control back through onCompleteClick and does not close the sheet
 * itself.
 */
package com.bridavo.doctor.ui.recipe.treatment.dialog

import android.content.Context
import android.view.View
import app.base.ui.ViewClickUtils
import app.recipe.cart.RecipeCart
import app.util.ScreenUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.databinding.PopupAddedServiceBottomBinding
import com.bridavo.doctor.ui.recipe.treatment.adapter.AddedServerListAdapter

class AddedServiceBottomPopupView(
    content: Context,
    private val onCompleteClick: () -> Unit,
) : BottomPopupView(content) {

    private val adapterServerList by lazy {
        AddedServerListAdapter()
    }

    /**
     * Bound lazily so it is first read in onCreate, after the layout from getImplLayoutId has been
     * inflated into popupImplView.
     */
    private val viewBinding by lazy {
        PopupAddedServiceBottomBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.popup_added_service_bottom

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            ViewClickUtils.setOnClickListeners(tvClear, tvComplete, ivServiceBox) {
                when (it) {
                    tvClear -> {
                        // Zeroes each item's count before the list is emptied, so the bean
                        // objects, if they are also held by the caller, no longer read as
                        // selected.
                        adapterServerList.data.map {
                            it.count = 0
                        }
                        adapterServerList.data.clear()
                        dismiss()
                    }

                    // Only reports completion; the sheet stays open unless the callback dismisses
                    // it.
                    tvComplete -> onCompleteClick.invoke()
                    ivServiceBox -> dismiss()
                }
            }

            with(rvSortList) {
                itemAnimator = null
                addItemDecoration(SpaceItemDecoration2(1F, com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorGrayBg)))
                adapter = adapterServerList
                // The empty layout appears whenever the list holds no items, for example right
                // after Clear.
                adapterServerList.setEmptyView(R.layout.layout_empty, this)
            }

            // Keep the count and amount in step with the selected services
            adapterServerList.setOnDataChangeListener {
                updateSummary()
            }
        }
    }

    /**
     * The cap uses the screen width, not the height: on a 1080 px wide screen the sheet stops
     * growing at 540 px.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenWidth(context) * 0.5f).toInt()

    fun updateSummary() {
        viewBinding.run {
            // Counts list entries, not the sum of the items' count fields, so three services with
            // one at count 2 still show 3.
            val count = adapterServerList.data.size
            tvCount.text = count.toString()
            // The badge is hidden rather than showing 0 when nothing is selected.
            tvCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            tvServiceCount.text = "已选服务（$count）"
            tvAmount.text = "¥ ${RecipeCart.calculateTotal(adapterServerList.data)}"
        }
    }

    fun setDataList(list: List<ServiceProductBean>) {
        adapterServerList.setNewData(list)
    }

    override fun onShow() {
        super.onShow()
        // Refreshes on every show, so data passed to setDataList before showing is reflected in
        // the totals.
        updateSummary()
    }
}
