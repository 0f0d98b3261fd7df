/*
 * Shows a paged list of consultation orders for one order type and sends each row's buttons to
 * detail, expert suggestions, chat, payment or cancellation. The order type comes from the
 * arguments set by newInstance. The first page loads on the first onResume, and later pages are
 * appended as the refresh layout asks for more. Paying builds a WeChat PayReq from the server's
 * pay info and keeps the row's groupId and orderNo in fields until a PayResultEvent arrives. That
 * event posts OrderRefreshEvent, which reloads from page one, and on success it also opens the
 * chat.
 */
package com.bridavo.doctor.ui.ysbhz

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.doctor.core.AppInitializer
import app.base.ui.BaseBindingFragment
import app.base.ui.bindAdapter
import app.base.ui.finishLoading as finishRefreshing
import app.doctor.core.base.hideLoading
import app.base.ui.setRefreshListener
import app.doctor.core.base.showLoading
import app.doctor.core.dialog.DialogHelper
import app.ui.consultation.ConsultationViewModel
import app.util.EventPoster
import app.util.toImmutable as copy
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.RecipePayViewModel
import com.jupin.yishibang.doctor.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.FragmentConsultationListBinding
import com.bridavo.doctor.ui.huizhen.ExpertsSuggestListActivity
import com.bridavo.doctor.ui.msg.TXConsultationChatActivity
import com.bridavo.doctor.ui.ysbhz.adapter.ConsultationListAdapter

class ConsultationListFragment : BaseBindingFragment<FragmentConsultationListBinding>() {
    
    private val payViewModel by viewModels<RecipePayViewModel>()
    private val vm by viewModels<ConsultationViewModel>()
    private val adapter by lazy { ConsultationListAdapter() }
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails, so a failed request for page 3 leaves it at 2.
     */
    private var pageIndex = 1
    /**
     * Makes onResume show the loading indicator and load only once per fragment instance. Later
     * loads come from the refresh layout or from OrderRefreshEvent.
     */
    private var loaded = false
    /**
     * groupId and orderNo are set only by a pay tap and cleared once a PayResultEvent is handled.
     * A PayResultEvent with either one still null or blank is ignored.
     */
    private var groupId: String? = null
    private var orderNo: String? = null
    
    companion object {
        fun newInstance(otc: OrderTypeConst): ConsultationListFragment {
            val fragment = ConsultationListFragment()
            fragment.arguments = Bundle().apply { putSerializable("OrderTypeConst", otc) }
            return fragment
        }
    }
    
    /**
     * Requires the argument stored by newInstance. If it is absent, the non-null cast fails on
     * first access.
     */
    private val orderType by lazy { arguments?.getSerializable("OrderTypeConst") as OrderTypeConst }
    
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeList.refreshLayout.setRefreshListener { isFirst ->
            pageIndex = if (isFirst) 1 else pageIndex + 1
            loadData()
        }
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f))
        binding.includeList.rvList.adapter = adapter
        
        bindAdapter(adapter, binding.includeList.rvList)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { bean ->
                ConsultationRecordDetailActivity.start(activity, bean.orderNo)
            }
        }
        
        adapter.setOnItemChildClickListener { _, view, position ->
            adapter.getItem(position)?.let { bean ->
                when (view.id) {
                    R.id.btn_zjjj -> {
                        ExpertsSuggestListActivity.start(activity, bean.orderNo,bean.patientId.toString())
                    }
                    R.id.btn_enter_room -> {
                        TXConsultationChatActivity.start(activity, bean.groupId, bean.orderNo)
                    }
                    R.id.btn_pay -> {
                        groupId = bean.groupId
                        orderNo = bean.orderNo
                        payOrder(bean.orderNo)
                    }
                    R.id.btn_cancel_wz -> {
                        cancelOrder(bean.orderNo)
                    }
                    R.id.btn_start_wz -> {
                        TXConsultationChatActivity.start(activity, bean.groupId, bean.orderNo)
                    }
                }
            }
        }
        
        registerEvent {
            when (it) {
                is OrderRefreshEvent -> {
                    pageIndex = 1
                    loadData()
                }
                is PayResultEvent -> {
                    val g = groupId
                    val on = orderNo
                    // Handles a payment result only once per pay tap. The OrderRefreshEvent posted
                    // here is handled by this same listener and reloads page one whether or not
                    // payment succeeded.
                    if (!g.isNullOrBlank() && !on.isNullOrBlank()) {
                        EventPoster.post(OrderRefreshEvent())
                        //支付成功
                        if (it.isSuccess) {
                            TXConsultationChatActivity.start(activity, g, on)
                        }
                        groupId = null
                        orderNo = null
                    }
                }
            }
        }
    }
    
    private fun cancelOrder(orderNo: String?) {
        DialogHelper.showConfirm(
            "您是否确定取消该会诊订单", hint = "暂不取消", hint2 = "确定取消", listener1 = {
                showLoading()
                vm.orderRefund(orderNo).observe(this) {
                    hideLoading()
                    // Any BaseResponse counts as a completed refund. It refreshes all listening
                    // lists and opens the order's detail. Any other result only hides the loading
                    // indicator.
                    if (it is BaseResponse<*>) {
                        EventPoster.post(OrderRefreshEvent())
                        ConsultationRecordDetailActivity.start(activity, orderNo)
                    }
                }
            }
        )
    }
    
    override fun onResume() {
        super.onResume()
        
        if (!loaded) {
            loaded = true
            showLoading()
            loadData()
        }
    }
    
    private fun payOrder(orderNo: String?) {
        showLoading()
        payViewModel.getPayInfo(orderNo).observe(this) {
            // Any result that is not a PayInfoResp sends nothing to WeChat, and loading is still
            // hidden. The fixed package value "Sign=WXPay" is the one WeChat app payment expects.
            if (it is PayInfoResp) {
                val req = PayReq()
                req.appId = it.appId
                req.partnerId = it.partnerId
                req.prepayId = it.prePayId
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.nonceStr
                req.timeStamp = it.timestamp
                req.sign = it.paySign
                AppInitializer.wxApi.sendReq(req)
            }
            hideLoading()
        }
    }
    
    private fun loadData() {
        vm.orderList(pageIndex, orderType.value).observe(this) {
            hideLoading()
            
            if (it is BaseResponse<*>) {
                adapter.isUseEmpty(true)
                binding.includeList.refreshLayout.finishRefreshing()
                // Rows that are not AskOrderListBean are dropped. The cast requires data to be a
                // list.
                val data = (it.data as List<*>).filterIsInstance<AskOrderListBean>()
                // Page 1 replaces the adapter's rows, so a refresh discards earlier pages. Other
                // pages append.
                if (pageIndex == 1) {
                    adapter.setNewData(data)
                } else {
                    adapter.addData(data.copy())
                }
                
                // every order is loaded, no further pages
                if (adapter.data.size == it.total) {
                    // The end of the list is found by comparing the row count with the server
                    // total. With a total of 25, if pages bring 10, 10 and 5 rows, the size
                    // reaches 25 after page 3 and load-more stops.
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.includeList.refreshLayout.finishRefreshing()
                // Undoes the increment from the load-more listener so the same page is requested
                // on the next attempt.
                if (pageIndex > 1) pageIndex--
            }
        }
    }
}
