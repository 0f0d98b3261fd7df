/*
 * Shows the doctor's common recipes as a refreshable list loaded 20 per page. pageNo is shared by
 * the refresh listener, onResume and load. Refresh and onResume set pageNo back to 1, and the
 * other refresh branch advances it. load then replaces the adapter's rows when pageNo is 1, or
 * appends them for later pages.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.ui.ApiClient
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.base.ui.ViewClickUtils
import app.doctor.core.model.PageData
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean
import com.bridavo.doctor.databinding.GlobalRefreshListBinding
import com.bridavo.doctor.ui.recipe.adapter.common.MyCommonRecipeListAdapter

/**
 * 我的常用方；每次回到这一页（如新增常用方之后）从第一页重新加载
 */
class MyCommonRecipeListFragment : BaseBindingFragment<GlobalRefreshListBinding>() {

    private val viewModel by viewModels<BaseViewModel>()
    private val adapter by lazy { MyCommonRecipeListAdapter(false) }
    private var pageNo = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.adapter = adapter
        ViewClickUtils.setRefreshListener(binding.refreshLayout) {
            // A true argument restarts at page 1; false moves on to the next page.
            if (it) pageNo = 1 else pageNo += 1
            load()
        }
    }

    override fun onResume() {
        super.onResume()
        pageNo = 1
        load()
    }

    private fun load() {
        viewModel.request<Any?>({ ApiClient.doctorApi().listCommonProgrammes(mapOf("pageNo" to pageNo, "pageSize" to 20)) }).observe(viewLifecycleOwner) {
            ViewClickUtils.finishRefresh(binding.refreshLayout)
            val data = it as? PageData<*>
            // Rows come from list, or from records when list is null. Anything that isn't a
            // CommonRecipeDetailBean is dropped, so a reply that isn't PageData gives an empty
            // list, and on page 1 that empties the list.
            val rows = (data?.list ?: data?.records)?.filterIsInstance<CommonRecipeDetailBean>() ?: emptyList()
            if (pageNo == 1) adapter.setNewData(rows.toMutableList()) else adapter.addData(rows)
        }
    }
}
