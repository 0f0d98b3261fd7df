/*
 * Shows a paged list of collected videos with pull-to-refresh and load-more, fetching each page
 * through StudyViewModel into StudyListAdapter. The page counter is shared state: refresh resets
 * it, load-more increments it, and loadList reads it to decide between replacing and appending.
 * Tapping an item opens its detail screen, and an un-collect event drops the matching entry.
 */
package com.bridavo.doctor.ui.healthy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.healthy.study.StudyViewModel
import app.base.ui.ViewClickUtils
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.bridavo.doctor.bean.event.study.VideoUnCollectEvent
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityVideoCollectListBinding
import com.bridavo.doctor.ui.healthy.adapter.StudyListAdapter

/**
 * 视频收藏列表
 */

class VideoCollectListActivity : BaseVBActivity<ActivityVideoCollectListBinding>() {

    private val viewModel by viewModels<StudyViewModel>()

    private val adapter by lazy {
        StudyListAdapter(ArrayList())
    }
    /**
     * The page number is 1-based and is read inside the observer when the result arrives, so
     * changing it between a request and its response changes how that response is applied.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        ViewClickUtils.setOnRefreshLoadMore(binding.includeList.refreshLayout) { isRefresh ->
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            loadList()
        }
        val recyclerView = binding.includeList.rvList
        recyclerView.addItemDecoration(SpaceItemDecoration2(10f))
        recyclerView.adapter = adapter
        ViewClickUtils.bindEmptyView(adapter, recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                VideoDetailActivity.start(this, it.id)
            }
        }
        registerEventBus {
            if (it is VideoUnCollectEvent) {
                // Only the id is set; the bean is matched against the list entries by equality
                if (adapter.data.remove(InformationListBean(it.videoId))) {
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // The first load requests page 1, and the observer hides this loading indicator.
        showLoading()
        loadList()
    }

    private fun loadList() {
        viewModel.getVideoCollectionList(page).observe(this) { data ->
            dismissLoading()
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            // On null data only the indicators stop and the current list stays as it is.
            data?.let {
                adapter.isUseEmpty(true)
                // Entries that are not InformationListBean are dropped before display.
                val list = it.list?.filterIsInstance<InformationListBean>()
                if (this.page == 1) {
                    adapter.setNewData(list)
                } else {
                    adapter.addData(ListUtils.nonNull(list))
                }
                // Load-more closes only when the count equals total exactly, e.g. pages of 10, 10
                // and 5 reach a total of 25.
                if (adapter.data.size == it.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    companion object Navigator {

        /**
         * With a null activity nothing is started.
         */
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, VideoCollectListActivity::class.java))
        }
    }
}
