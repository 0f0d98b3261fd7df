/*
 * Shows a searchable, paged list of patients. Each edit of the search box, pull-to-refresh or
 * load-more sets pageNo, then refreshPatients sends pageNo and keyword to PatientViewModel. The
 * patientListLiveData observer stops the refresh indicators and replaces the rows for page 1 or
 * appends them for later pages. It flags the end of data once the adapter holds total rows.
 * Tapping a row opens PatientInfoActivity for that patient.
 */
package com.bridavo.doctor.ui.patient

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jupin.yishibang.doctor.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySearchPatientBinding
import com.bridavo.doctor.ui.patient.adapter.MyPatientAdapter
import com.bridavo.doctor.viewmodel.PatientViewModel
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2

class SearchPatientActivity : BaseVBActivity<ActivitySearchPatientBinding>() {

    private val viewModel: PatientViewModel by viewModels()
    /**
     * Page of the next request. The observer reads it to choose between replacing and appending,
     * so it must still hold the requested page when the result arrives.
     */
    private var pageNo = 1
    /**
     * Trimmed text of the search box, updated on every edit and sent as kw.
     */
    private var keyword = ""

    private val adapter by lazy {
        MyPatientAdapter()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.patientListLiveData.observe(this) {
            hideLoading()
            binding.includeList.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            // A null result only stops the indicators and leaves the current rows unchanged.
            it?.run {
                if (pageNo == 1) {
                    adapter.setNewData(list)
                } else {
                    adapter.addData(ListUtils.nonNullList(list))
                }
                // Stops further load-more once the rows match the reported total. For example,
                // total 45 is reached after pages of 20, 20 and 5.
                if (total == adapter.data.size) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        binding.apply {


            titleBarView.setOnLeftBtnClickListener { finish() }

            includeList.rvList.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    SpaceItemDecoration2(10f)
                )
                adapter = this@SearchPatientActivity.adapter
            }
            includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    refreshPatients()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request, so with the fixed size of 20, page
                    // 2 asks for rows 21 to 40.
                    pageNo++
                    refreshPatients()
                }

            })

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    keyword = s.toString().trim()
                    // A new keyword starts a fresh result set, so an earlier no-more-data state is
                    // cleared before page 1 is requested.
                    binding.includeList.refreshLayout.resetNoMoreData()

                    pageNo = 1
                    refreshPatients()
                }
            })
            adapter.setOnItemClickListener { adapter, view, position ->
                this@SearchPatientActivity.adapter.data[position]?.let {
                    PatientInfoActivity.start(this@SearchPatientActivity, it.patientId.toString(), true)
                }
            }

            showLoading()
            refreshPatients()
        }
    }

    /**
     * Builds the query with a fixed page size of 20. Callers must set pageNo, and keyword where
     * needed, before calling.
     */
    private fun refreshPatients() {
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["kw"] = keyword
        viewModel.requestPatientList(map)
    }
}
