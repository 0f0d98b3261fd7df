/*
 * Loads the whole list for its status in one request, with load-more turned off, and reloads it on
 * pull. The first onResume does the initial load behind a loading view; later loads come only from
 * pull to refresh.
 */
package com.bridavo.doctor.ui.reserve.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.ui.ApiClient
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.base.ui.ViewClickUtils
import app.doctor.core.base.hideLoading
import app.doctor.core.base.showLoading
import app.util.ListUtils
import com.bridavo.doctor.bean.reserve.ReserveActivityBean
import com.bridavo.doctor.databinding.FragmentReserveActivityListBinding
import com.bridavo.doctor.ui.reserve.adapter.ReserveActivityListAdapter

/** The reserve activities of one status ("all" lists every one); pull to refresh. */
class ReserveActivityListFragment : BaseBindingFragment<FragmentReserveActivityListBinding>() {

    private val viewModel by viewModels<BaseViewModel>()
    private val adapter by lazy { ReserveActivityListAdapter() }
    /**
     * A missing argument falls back to "all", the value that sends no activityStatus, so the map
     * stays empty.
     */
    private val status by lazy { arguments?.getString("status") ?: "all" }
    private var loaded = false

    companion object {
        fun newInstance(status: String): ReserveActivityListFragment = ReserveActivityListFragment().apply {
            arguments = Bundle().apply { putString("status", status) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeList.refreshLayout.setEnableLoadMore(false)
        ViewClickUtils.setRefreshCallback(binding.includeList.refreshLayout) { loadList() }
        binding.includeList.rvList.adapter = adapter
        ViewClickUtils.bindRecycler(adapter, binding.includeList.rvList)
    }

    override fun onResume() {
        super.onResume()
        // loaded makes the initial request happen once per fragment instance, not on every return
        // to the page.
        if (!loaded) {
            loaded = true
            showLoading()
            loadList()
        }
    }

    private fun loadList() {
        val map = hashMapOf<String, Any?>()
        if (status != "all") map["activityStatus"] = status
        viewModel.request<Any> { ApiClient.doctorApi().listReserveActivities(map) }.observe(viewLifecycleOwner) { list ->
            hideLoading()
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            (list as? List<*>)?.let {
                adapter.isUseEmpty(true)
                adapter.setNewData(ListUtils.nonNull(it.filterIsInstance<ReserveActivityBean>()))
            }
        }
    }
}
