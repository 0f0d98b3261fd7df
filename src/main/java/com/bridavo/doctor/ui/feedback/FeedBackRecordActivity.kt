/*
 * Shows the user's feedback records as a paged list with pull-to-refresh and load-more. A refresh
 * resets pageIndex to 1 and a load-more advances it. requestPage then asks FeedbackViewModel for
 * that page. handleResult stops the loading indicator, replaces or appends rows, and ends
 * load-more once the adapter holds as many rows as the reported total. Tapping a row opens its
 * detail screen by id.
 */
package com.bridavo.doctor.ui.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.doctor.core.model.PageData
import app.base.ui.bindRecyclerView
import app.base.ui.finishLoading
import app.base.ui.onRefreshOrLoadMore
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.util.fastListRemoveNull
import app.viewmodel.FeedbackViewModel
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFeedBackRecordBinding
import com.bridavo.doctor.ui.feedback.adapter.FeedBackRecordAdapter

class FeedBackRecordActivity : BaseVBActivity<ActivityFeedBackRecordBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, FeedBackRecordActivity::class.java))
        }
    }

    private val viewModel by viewModels<FeedbackViewModel>()

    /**
     * A 1-based page number read by requestPage and filterList; page 1 means the list is replaced
     * rather than extended.
     */
    private var pageIndex = 1
    private val adapter by lazy { FeedBackRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.includeList.refreshLayout.onRefreshOrLoadMore {
            // A value of it == true marks a refresh; any other value loads the next page, e.g.
            // from 2 to 3.
            pageIndex = if (it == true) 1 else pageIndex + 1
            requestPage()
        }
        binding.includeList.rvList.apply {
            this@FeedBackRecordActivity.adapter.bindRecyclerView(this)
            addItemDecoration(SpaceItemDecoration(10f))
            setAdapter(this@FeedBackRecordActivity.adapter)
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.apply {
                FeedbackDetailActivity.start(this@FeedBackRecordActivity, id.toString())
            }
        }
        requestPage()
    }

    private fun requestPage() {
        viewModel.feedbackList(pageIndex).observe(this) {
            handleResult(it)
        }
    }

    private fun handleResult(data: Any?) {
        binding.includeList.refreshLayout.finishLoading()
        (data as? PageData<*>)?.apply {
            adapter.isUseEmpty(true)
            adapter.filterList(list)
            // For example, with total 23, load-more stops only once the loaded pages together
            // bring the adapter to exactly 23 rows.
            if (adapter.data.size == total) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } ?: run {
            // No page data came back, so the same page is requested again next time.
            if (pageIndex > 1) pageIndex--
        }
    }

    private fun FeedBackRecordAdapter.filterList(rows: List<*>?) {
        val list = rows?.filterIsInstance<FeedbackDetailBean>()
        // Page 1 replaces all rows, so a refresh drops earlier pages; later pages are appended
        // with nulls removed.
        if (pageIndex == 1) {
            setNewData(list)
        } else {
            addData(list.fastListRemoveNull())
        }
    }
}
