/*
 * Shows one status-filtered page of consultation orders in a pull-to-refresh list and lets the
 * doctor open, accept or enter an order. The status comes from the arguments set by newInstance.
 * The first onResume does the initial load, and later loads come from the refresh listener or an
 * OrderRefreshEvent. Each load sends pageNo with a page size of 10 to the view model. The observer
 * replaces the adapter rows on page 1 or appends them otherwise, and closes load-more once the row
 * count equals the reported total.
 */
package com.bridavo.doctor.ui.huizhen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.doctor.core.AppInitializer
import app.base.ui.BaseBindingFragment
import app.base.ui.bindRecyclerView as bindAdapter
import app.base.ui.finishRefreshAndLoadMore as finishRefresh
import app.doctor.core.base.hideLoading
import app.base.ui.setRefreshListener
import app.doctor.core.base.showLoading
import app.util.EventPoster
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.FragmentConsultationListBinding
import com.bridavo.doctor.ui.huizhen.adapter.HuiZhenListAdapter
import com.bridavo.doctor.ui.msg.TXHuiZhenActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel

class HuiZhenListFragment : BaseBindingFragment<FragmentConsultationListBinding>() {
    private val viewModel by viewModels<DiagnosisViewModel>()
    private val adapter by lazy { HuiZhenListAdapter() }

    private val orderType: OrderTypeConst by lazy {
        // The cast assumes newInstance stored the argument; a fragment created without it fails
        // the first time orderType is read.
        arguments?.getSerializable("OrderTypeConst") as OrderTypeConst
    }

    /**
     * Page sent with each request; 1 means the list is replaced, any larger value means the page
     * is appended.
     */
    private var pageNo = 1

    companion object {
        fun newInstance(otc: OrderTypeConst): HuiZhenListFragment {
            val fragment = HuiZhenListFragment()
            val bundle = Bundle()
            bundle.putSerializable("OrderTypeConst", otc)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Makes the first load, with its loading indicator, happen once per fragment instance rather
     * than on each resume.
     */
    private var dataLoaded = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeList.refreshLayout.setRefreshListener { isRefresh ->
            pageNo = if (isRefresh) 1 else pageNo + 1
            requestOrders()
        }
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f))
        binding.includeList.rvList.adapter = adapter
        adapter.bindAdapter(binding.includeList.rvList)
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onOrderClick(baseQuickAdapter, view, i)
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onOrderChildClick(baseQuickAdapter, view, i)
        }

        // Any OrderRefreshEvent, including the one receiveAsk posts, reloads from page 1 without
        // showing the loading indicator.
        observeEvents {
            if (it is OrderRefreshEvent) {
                pageNo = 1
                requestOrders()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            showLoading()
            requestOrders()
        }
    }

    private fun onOrderClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the fragment's adapter field, not the listener parameter; if getItem gives
        // null nothing is opened.
        val item = this.adapter.getItem(position)

        item?.let {
            HuiZhenDetailActivity.start(activity, it.orderNo)
        }
    }

    private fun onOrderChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)

        item?.let {
            // Child views other than these three buttons are ignored.
            when (view.id) {
                R.id.btn_zjjj -> {
                    ExpertsSuggestListActivity.start(activity, it.orderNo)
                }
                R.id.btn_receive_ask -> {
                    //接诊
                    receiveAsk(it.orderNo.orEmpty(),it.groupId.orEmpty())
                }
                R.id.btn_enter_room -> {
                    TXHuiZhenActivity.start(activity,it.orderNo,it.groupId)
                }
            }
        }
    }

    /**
     * 发起问诊（接诊）
     */
    private fun receiveAsk(orderNo: String, groupId: String) {
        showLoading()
        // Observed with the fragment as owner; a null result only hides the loading indicator and
        // opens nothing.
        viewModel.receiveAsk(orderNo).observe(this) {
            hideLoading()
            it?.let {
                TXHuiZhenActivity.start(activity,orderNo,groupId)

                // Posted after starting the room so that lists observing the event reload from
                // page 1.
                EventPoster.post(OrderRefreshEvent())
            }
        }
    }

    private fun requestOrders() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        map["orgCode"] = AppInitializer.getOrganizationCode()
        // Limits results to the status this fragment was created for.
        map["orderStatus"] = orderType.value
        map["askType"] = 4

        viewModel.getOrderList(map).observe(this) {
            hideLoading()
            // Ends whichever refresh or load-more is running, even when the response is not a
            // BaseResponse and the list is left unchanged.
            binding.includeList.refreshLayout.finishRefresh()

            val data = it as? BaseResponse<*>
            data?.let {
                adapter.isUseEmpty(true)

                var listData: ArrayList<AskOrderListBean>? = null
                val items = data.data
                // Data that is not a list leaves listData null, and elements that are not
                // AskOrderListBean are dropped.
                if (items is List<*>) {
                    listData = arrayListOf()
                    for (item in items) {
                        if (item is AskOrderListBean) {
                            listData.add(item)
                        }
                    }
                }

                if (pageNo == 1) {
                    // Page 1 replaces the rows, so a refresh does not keep orders from earlier
                    // loads.
                    adapter.setNewData(listData)
                } else {
                    adapter.addData(ListUtils.nonNull(listData))
                }

                // Example: with total 23, pages of 10 give 10, 20, then 23 rows, and at 23
                // load-more is closed; if the count never equals the total exactly, load-more
                // stays open.
                if (adapter.data.size == data.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
