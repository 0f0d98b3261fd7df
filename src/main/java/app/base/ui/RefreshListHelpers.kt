package app.base.ui

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/*
 * The refresh and list helpers the booking and referral lists call.
 */

/** Pull to refresh calls [block] with true, load more with false. */
fun SmartRefreshLayout.onRefreshAndLoadMore(block: (isRefresh: Boolean) -> Unit) {
    setOnRefreshListener { block(true) }
    setOnLoadMoreListener { block(false) }
}

fun onRefreshLoadMore(layout: SmartRefreshLayout, block: (isRefresh: Boolean) -> Unit) = layout.onRefreshAndLoadMore(block)

/** Ends the refresh and the load more of [layout]. */
fun clickable(layout: SmartRefreshLayout) {
    layout.finishRefresh()
    layout.finishLoadMore()
}

/** The empty view of the adapter, shown once the caller turns it on (isUseEmpty) after the first load. */
fun BaseQuickAdapter<*, *>.initEmptyView(recyclerView: RecyclerView) {
    setEmptyView(R.layout.layout_empty, recyclerView)
    isUseEmpty(false)
}

fun clickItem(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.initEmptyView(recyclerView)
