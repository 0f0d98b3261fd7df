/*
 * Lists the platform plans 20 per page, filtered by the search box's keyword, with refresh and
 * paging. Typing, collect or refresh events, a true refresh and the first load all call load with
 * pageNo at 1; the other refresh branch advances it. Tapping a row opens its detail, in invoke
 * mode when the hosting activity was started with isInvoke.
 */
package com.bridavo.doctor.ui.recipe.platform

import android.os.Bundle
import android.text.Editable
import androidx.fragment.app.viewModels
import app.base.ui.ApiClient
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.base.ui.ViewClickUtils
import app.doctor.core.model.PageData
import app.doctor.core.widget.SimpleTextWatcher
import com.bridavo.doctor.bean.event.recipe.PlatformRecipeCollectEvent
import com.bridavo.doctor.bean.event.recipe.PlatformRecipeListRefreshEvent
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean
import com.bridavo.doctor.databinding.FragmentPlatformRecipeListBinding
import com.bridavo.doctor.ui.recipe.adapter.PlatformRecipeListAdapter

/**
 * 平台方案（协定方 / 保密方）列表，按名称搜索；点一行看详情（调用、收藏、置顶、设为常用方）
 */
class PlatformRecipeListFragment : BaseBindingFragment<FragmentPlatformRecipeListBinding>() {

    private val viewModel by viewModels<BaseViewModel>()
    private val adapter by lazy { PlatformRecipeListAdapter(false, false) }
    private var pageNo = 1
    /**
     * Counts load calls. Each reply compares its own number with the latest, so only the newest
     * request's reply touches the list.
     */
    private var requestSeq = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeRefreshList.rvList.adapter = adapter
        ViewClickUtils.setRefreshListener(binding.includeRefreshList.refreshLayout) {
            if (it) pageNo = 1 else pageNo += 1
            load()
        }
        adapter.setOnItemClickListener { _, _, position ->
            // opened from a recipe (调取处方), the plan is invoked into it
            PlatformRecipeDetailActivity.start(activity, adapter.getItem(position)?.id?.toString(), activity?.intent?.getBooleanExtra("isInvoke", false) == true, false)
        }
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                pageNo = 1
                load()
            }
        })
        // collected / pinned in the detail: the list shows the new marks
        observeEvent {
            if (it is PlatformRecipeCollectEvent || it is PlatformRecipeListRefreshEvent) {
                pageNo = 1
                load()
            }
        }
        load()
    }

    private fun load() {
        val seq = ++requestSeq
        // The keyword is read when the request is built, so a later page uses whatever is in the
        // box then, trimmed.
        val params = mapOf("pageNo" to pageNo, "pageSize" to 20, "keyword" to binding.etSearch.text.toString().trim())
        viewModel.request<Any?>({ ApiClient.doctorApi().listYsbClassicals(params) }).observe(viewLifecycleOwner) {
            // A dropped reply also skips finishRefresh; the newer request's reply does that
            // instead.
            if (seq != requestSeq) return@observe
            ViewClickUtils.finishRefresh(binding.includeRefreshList.refreshLayout)
            val data = it as? PageData<*>
            val rows = (data?.list ?: data?.records)?.filterIsInstance<PlatformDetailBean>() ?: emptyList()
            // Example: after typing, pageNo is 1 and the rows replace the list; after paging to 2
            // they are appended.
            if (pageNo == 1) adapter.setNewData(rows.toMutableList()) else adapter.addData(rows)
        }
    }
}
