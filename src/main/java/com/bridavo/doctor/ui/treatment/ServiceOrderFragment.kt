/*
 * Shows a paged, searchable list of treatment service orders for one status, ten per page. Pull to
 * refresh and the search key restart at page 1, and load-more asks for the next page. 核销 loads the
 * order's detail into a dialog for write-off counts, and 撤销记录 loads its last write-off for
 * rollback. Either action, once successful, reloads from page 1.
 */
package com.bridavo.doctor.ui.treatment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseBindingFragment
import app.base.ui.ViewClickUtils
import app.doctor.core.base.hideLoading
import app.doctor.core.base.showLoading
import app.doctor.core.model.PageData
import app.util.ListUtils
import app.viewmodel.TreatmentServiceViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderListBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean
import com.bridavo.doctor.bean.treatment.TreatmentVerifyRecordDetailBean
import com.bridavo.doctor.consts.TreatmentServiceStatus
import com.bridavo.doctor.databinding.FragmentServiceOrderBinding
import com.bridavo.doctor.ui.treatment.adapter.ServiceOrderListAdapter
import com.bridavo.doctor.ui.treatment.adapter.ServiceVerificationProductAdapter
import com.bridavo.doctor.ui.treatment.adapter.ServiceVerificationProductConfirmAdapter
import com.jupin.yishibang.doctor.R

/**
 * The service orders of one status: search by keyword, write off executions of an order's products (核销)
 * and roll back its last write-off (撤销记录).
 */
class ServiceOrderFragment : BaseBindingFragment<FragmentServiceOrderBinding>() {

    private val viewModel by viewModels<TreatmentServiceViewModel>()
    private val adapter by lazy { ServiceOrderListAdapter() }
    /**
     * Without arguments the fragment lists every status; ALL's code is also the value that sends
     * no statusFlag.
     */
    private val statusCode by lazy { arguments?.getInt("statusCode") ?: TreatmentServiceStatus.ALL.code }
    /**
     * pageNo is the page last asked for; loadList reads it to build the request and to decide
     * whether to replace or append.
     */
    private var pageNo = 1
    private var loaded = false

    companion object {
        fun newInstance(statusCode: Int): ServiceOrderFragment = ServiceOrderFragment().apply {
            arguments = Bundle().apply { putInt("statusCode", statusCode) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewClickUtils.setRefreshCallback(binding.includeList.refreshLayout) { isRefresh ->
            pageNo = if (isRefresh) 1 else pageNo + 1
            loadList()
        }
        binding.includeList.rvList.adapter = adapter
        ViewClickUtils.bindRecycler(adapter, binding.includeList.rvList)
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) reload()
            // Only the search action is consumed; other editor actions return false and keep their
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val order = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Both buttons first load fresh data for the order, then open their dialog from that
            // answer.
            when (view.id) {
                R.id.tv_verify -> loadOrderToVerify(order)
                R.id.tv_cancel_record -> loadWriteOff(order)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // loaded limits the first load to the first onResume; later loads come from refresh,
        // search or a finished write-off or rollback.
        if (!loaded) {
            loaded = true
            reload()
        }
    }

    fun reload() {
        pageNo = 1
        showLoading()
        loadList()
    }

    private fun loadList() {
        // The keyword is always sent, as an empty string when the box is blank.
        val map = hashMapOf<String, Any?>("page" to pageNo, "pageSize" to 10, "keyword" to binding.etSearch.text.toString().trim())
        if (statusCode != TreatmentServiceStatus.ALL.code) map["statusFlag"] = statusCode
        viewModel.treatmentOrderList(map).observe(viewLifecycleOwner) { data ->
            hideLoading()
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            (data as? PageData<*>)?.let { page ->
                adapter.isUseEmpty(true)
                val rows = ListUtils.nonNull(page.list?.filterIsInstance<TreatmentOrderListBean>())
                // Whether the rows are replaced or extended depends on pageNo at the moment the
                // answer arrives.
                if (pageNo == 1) adapter.setNewData(rows) else adapter.addData(rows)
                // Load-more is closed once the rows reach the total; for example, with a total of
                // 23, page 3 brings the rows to 23 and no more pages are asked for.
                if (adapter.data.size >= page.total) binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun loadOrderToVerify(order: TreatmentOrderListBean) {
        showLoading()
        viewModel.treatmentOrderDetail(order.id).observe(viewLifecycleOwner) { data ->
            hideLoading()
            (data as? TreatmentOrderDetailBean)?.let { showVerifyDialog(it) }
        }
    }

    /** The products with their executions left; the doctor enters how many to write off now. */
    private fun showVerifyDialog(detail: TreatmentOrderDetailBean) {
        val productAdapter = ServiceVerificationProductAdapter()
        productAdapter.setNewData(ListUtils.nonNull(detail.productList))
        AlertDialog.Builder(requireContext())
            .setTitle("核销 ${detail.orderSn}")
            .setView(listView(productAdapter))
            .setNegativeButton("取消", null)
            .setPositiveButton("确认核销") { _, _ ->
                val chosen = productAdapter.data.filter { it.useCount > 0 }
                when {
                    chosen.isEmpty() -> ToastUtils.showShort("请输入核销次数")
                    // Any count above a product's remaining executions blocks the whole write-off;
                    // for example, a count of 4 against unUseNum 3.
                    chosen.any { it.useCount > it.unUseNum } -> ToastUtils.showShort("核销次数不能超过剩余执行次数")
                    else -> verify(TreatmentOrderVerityParameterBean(detail.id,
                        chosen.map { TreatmentOrderVerityParameterBean.WriteOffItem(it.id, it.useCount) }))
                }
            }
            .show()
    }

    private fun verify(parameter: TreatmentOrderVerityParameterBean) {
        showLoading()
        viewModel.verifyOrderProgress(parameter).observe(viewLifecycleOwner) {
            hideLoading()
            // A null answer counts as failure: only the loading view is hidden, and the list is
            // not reloaded.
            if (it != null) {
                ToastUtils.showShort("核销成功")
                reload()
            }
        }
    }

    private fun loadWriteOff(order: TreatmentOrderListBean) {
        showLoading()
        viewModel.getWriteOffDetail(order.id).observe(viewLifecycleOwner) { data ->
            hideLoading()
            (data as? TreatmentVerifyRecordDetailBean)?.let { showRollbackDialog(it) }
        }
    }

    /** The last write-off of the order; confirming rolls it back. */
    private fun showRollbackDialog(record: TreatmentVerifyRecordDetailBean) {
        val recordAdapter = ServiceVerificationProductConfirmAdapter()
        recordAdapter.setNewData(ListUtils.nonNull(record.writeOffList))
        AlertDialog.Builder(requireContext())
            .setTitle("撤销 ${record.createTime} 的核销")
            .setView(listView(recordAdapter))
            .setNegativeButton("取消", null)
            .setPositiveButton("确认撤销") { _, _ ->
                showLoading()
                // The rollback targets the record's writeOffId, not the order id; success shows a
                // toast and reloads from page 1.
                viewModel.rollbackOrderProgress(record.writeOffId).observe(viewLifecycleOwner) {
                    hideLoading()
                    if (it != null) {
                        ToastUtils.showShort("撤销成功")
                        reload()
                    }
                }
            }
            .show()
    }

    /**
     * Builds the list view used as the body of both dialogs, with a vertical LinearLayoutManager
     * and a fixed view id.
     */
    private fun listView(listAdapter: RecyclerView.Adapter<*>) = RecyclerView(requireContext()).apply {
        id = R.id.i9_dialog_list
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }
}
