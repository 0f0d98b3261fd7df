/*
 * Shows a bottom sheet of referral suggestions loaded page by page from ReferralViewModel, and
 * passes the tapped entry to the caller's callback before closing. onCreate wires the cancel
 * button, adapter and refresh listener, then asks for page 1. Each refresh or load-more sets
 * pageNum before getData, and onDataLoaded reads pageNum to decide whether to replace or append
 * the list. Once the adapter holds page.total items, load-more is closed and an extra "其他" entry
 * built with -1 is appended at the end.
 */
package com.bridavo.doctor.ui.referral.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.base.ui.ViewClickUtils
import app.doctor.core.model.PageData
import app.util.ListUtils
import app.viewmodel.ReferralViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.referral.ReferralSuggestionBean
import com.bridavo.doctor.databinding.PopupViewBottomReferralSuggestBinding
import com.blankj.utilcode.util.ScreenUtils

/**
 * 转诊 开具诊断意见
 */
class ReferralSuggestBottomPopupView(
    context: Context,
    private val clickListener: (ReferralSuggestionBean) -> Unit
) : BottomPopupView(
    context
) {

    /**
     * The context must be a ViewModelStoreOwner or this cast throws on first access; the popup
     * then uses the ViewModel instance stored in that owner.
     */
    private val referralViewModel: ReferralViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[ReferralViewModel::class.java]
    }
    private val viewBinding: PopupViewBottomReferralSuggestBinding by lazy {
        // Binds to popupImplView, so it is only usable once the popup has inflated its layout,
        // from onCreate on.
        PopupViewBottomReferralSuggestBinding.bind(popupImplView)
    }

    /**
     * Set this before the popup's onCreate() runs, since the first request goes out there and every page
     * request sends it.
     */
    var referralOrgCode: String? = ""
    /**
     * 1-based page index that the refresh listener sets before each request and onDataLoaded reads
     * to choose between replacing and appending.
     */
    private var pageNum: Int = 1
    private val mChangeItemAdapter: ChangeItemAdapter by lazy {
        ChangeItemAdapter()
    }

    private fun onDataLoaded(data: Any?) {
        ViewClickUtils.finishLoading(viewBinding.includeList.refreshLayout)
        // A result that is not PageData, including null, ends the loading state and leaves the
        // list as it was; a failed later page is asked for again.
        val page = data as? PageData<*> ?: run {
            // With pageNum 3 this steps back to 2, so the next load-more increments it to 3 again.
            if (pageNum > 1) pageNum -= 1
            return
        }
        // Elements of any other type are dropped; a null list stays null.
        val dataList = page.list?.filterIsInstance<ReferralSuggestionBean>()
        if (pageNum == 1) {
            mChangeItemAdapter.setNewData(dataList)
        } else {
            mChangeItemAdapter.addData(ListUtils.toList(dataList))
        }
        // All pages loaded: stop loading more and append the "other" entry
        if (mChangeItemAdapter.data.size == page.total) {
            viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            mChangeItemAdapter.addData(
                ReferralSuggestionBean(
                    -1, suggestion = "其他"
                )
            )
        }
    }


    private fun onCancelClick(view: View) {
        dismiss()
    }


    inner class ChangeItemAdapter : BaseQuickAdapter<ReferralSuggestionBean, BaseViewHolder>(
        R.layout.popup_view_bottom_recycler_left_item
    ) {

        override fun convert(helper: BaseViewHolder, item: ReferralSuggestionBean) {
            helper.setText(R.id.tv_item, item.suggestion)
        }
    }

    private fun onSuggestionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions outside the data give null here, so those taps do nothing.
        mChangeItemAdapter.getItem(position)?.let {
            clickListener.invoke(it)
            dismiss()
        }
    }

    private fun getData() {
        // Each call adds a new observer tied to this popup's lifecycle, and its result goes to
        // onDataLoaded.
        referralViewModel.getReferralSuggestionPage(pageNum, referralOrgCode)
            .observe(this, this::onDataLoaded)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.ivCancel.setOnClickListener(this::onCancelClick)

        with(viewBinding.includeList) {
            rvList.adapter = mChangeItemAdapter
            // Here the minimum is 40% of the app screen height and getMaxHeight caps at 60%. For 2000 that gives
            // 800 and 1200.
            rvList.minimumHeight = (ScreenUtils.getAppScreenHeight() * .4f).toInt()
            // A refresh resets to page 1 so the list is replaced; a load-more moves to the next
            // page so results are appended.
            ViewClickUtils.setRefreshListener(refreshLayout) { isRefresh ->
                if (isRefresh) {
                    pageNum = 1
                } else {
                    pageNum += 1
                }
                getData()
            }
        }
        mChangeItemAdapter.setOnItemClickListener { adapter, view, position ->
            onSuggestionItemClick(
                adapter,
                view,
                position
            )
        }
        // The first load comes after the adapter and listeners are set, so the result has a list
        // and a refresh layout to update.
        getData()
    }

    override fun getMaxHeight(): Int = (ScreenUtils.getAppScreenHeight() * .6f).toInt()

    override fun getImplLayoutId(): Int = R.layout.popup_view_bottom_referral_suggest
}
