/*
 * Shows a paged list of consumable orders, optionally filtered by the status passed in the
 * arguments, with the first load deferred to the first onResume. Pull-to-refresh sets pageNo to 1,
 * load-more increments it, and both call loadList, whose result onListLoaded either replaces or
 * appends the adapter data. The pay button remembers the order in selectedOrderNo, fetches pay
 * info and sends a WeChat PayReq. A later PayResultEvent uses that remembered order, and an
 * OrderRefreshEvent reloads from page 1.
 */
package com.bridavo.doctor.ui.consumables

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.doctor.core.AppInitializer
import app.base.ui.BaseBindingFragment
import app.base.ui.ViewClickUtils
import app.doctor.core.base.hideLoading
import app.doctor.core.base.showLoading
import app.consumable.ConsumableViewModel
import app.doctor.core.model.PageData
import app.util.EventPoster
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.RecipePayViewModel
import com.jupin.yishibang.doctor.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.bean.consumable.ConsumableOrderBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.consts.PasStatus
import com.bridavo.doctor.databinding.FragmentConsultationListBinding
import com.bridavo.doctor.ui.consumables.adapter.ConsumablesRecordAdapter
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity

/**
 * 耗材申请记录列表
 */
class ConsumablesListFragment : BaseBindingFragment<FragmentConsultationListBinding>() {

    private val adapter by lazy { ConsumablesRecordAdapter() }
    private val listViewModel by viewModels<ConsumableViewModel>()

    /**
     * Null when no status was passed, in which case loadList requests orders with a null status
     * code.
     */
    private val pasStatus: PasStatus? by lazy {
        arguments?.getSerializable("PasStatus") as? PasStatus
    }
    /**
     * Makes the first load happen once per fragment instance instead of on every resume.
     */
    private var loaded: Boolean = false
    private var pageNo = 1
    private val payViewModel: RecipePayViewModel by viewModels()
    private var selectedOrderNo: String? = null // 记录当前选中的订单号，用于支付完成后刷新

    companion object {
        /**
         * With the default null, a null value is stored under "PasStatus", and pasStatus reads it
         * back as null.
         */
        fun newInstance(pasStatus: PasStatus? = null): ConsumablesListFragment {
            val fragment = ConsumablesListFragment()
            val bundle = Bundle()
            bundle.putSerializable("PasStatus", pasStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // pageNo is changed before loadList because onListLoaded reads it to decide between
        // replacing and appending.
        ViewClickUtils.setRefreshCallback(binding.includeList.refreshLayout) { isRefresh ->
            if (isRefresh) {
                pageNo = 1
            } else {
                pageNo++
            }
            loadList()
        }

        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f))

        binding.includeList.rvList.adapter = adapter
        ViewClickUtils.bindRecycler(adapter, binding.includeList.rvList)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { consumablesOrder ->
                // 跳转到耗材申请详情页
                ConsumablesApplyDetailActivity.start(activity, consumablesOrder.orderNo)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            adapter.getItem(position)?.let { consumablesOrder ->
                // 处理按钮点击
                when (view.id) {
                    R.id.btn_pay -> {
                        // 点击立即支付按钮，发起微信支付
                        selectedOrderNo = consumablesOrder.orderNo
                        payOrder(consumablesOrder.orderNo)
                    }
                    R.id.btn_view_logistics -> {
                        // 点击查看物流按钮，跳转到物流信息页面
                        LogisticsInfoActivity.start(activity, consumablesOrder.orderNo)
                    }
                }
            }
        }

        // 订阅订单刷新与支付结果事件
        subscribeEvent {
            // Resetting pageNo to 1 makes onListLoaded replace the list instead of appending to
            // it.
            if (it is OrderRefreshEvent) {
                // 刷新列表
                pageNo = 1
                loadList()
            } else if (it is PayResultEvent) {
                // 处理支付结果：若支付成功，跳转到耗材申请详情页
                val orderNo = selectedOrderNo
                // A result event with no remembered order is ignored, and a failed payment only
                // clears the selection without navigating.
                if (!orderNo.isNullOrBlank()) {
                    if (it.isSuccess) {
                        // 支付成功，发送订单刷新事件并跳转到耗材申请详情页
                        EventPoster.post(OrderRefreshEvent())
                        ConsumablesApplyDetailActivity.start(activity, orderNo)
                    }
                    // Cleared after both success and failure, so a later result event cannot act
                    // on the same order again.
                    selectedOrderNo = null
                }
            }
        }
    }

    /**
     * 处理微信支付信息结果
     */
    private fun onWxPayInfo(any: Any?) {
        // Any other value, such as null from a failed request, sends no payment request, but the
        // loading shown by payOrder is still hidden.
        if (any is PayInfoResp) {
            val req = PayReq()
            req.appId = any.appId
            req.partnerId = any.partnerId
            req.prepayId = any.prePayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = any.nonceStr
            req.timeStamp = any.timestamp
            req.sign = any.paySign

            AppInitializer.getWxApi().sendReq(req)
        }
        hideLoading()
    }

    private fun onListLoaded(any: Any?) {
        // Hides the loading shown by onResume and ends the refresh or load-more animation, even
        // when the result is not a PageData.
        hideLoading()
        ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
        if (any is PageData<*>) {
            adapter.isUseEmpty(true)
            // Items that are not ConsumableOrderBean are dropped, and a null list stays null.
            val byMap = any.list?.filterIsInstance<ConsumableOrderBean>()
            // A refresh (pageNo 1) replaces the data, while load-more (pageNo 2, 3, …) appends it.
            // ListUtils.nonNull is used for the append.
            if (pageNo == 1) {
                adapter.setNewData(byMap)
            } else {
                adapter.addData(ListUtils.nonNull(byMap))
            }
            // 已加载全部数据
            if (adapter.data.size == any.total)
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun loadList() {
        // 获取当前状态对应的状态码
        val statusCode = pasStatus?.code
        // Each call observes a new result with this fragment as the lifecycle owner.
        listViewModel.consumableOrderList(
            pageNo,
            statusCode
        ).observe(this) { onListLoaded(it) }
    }

    /**
     * 调用微信支付
     */
    private fun payOrder(orderNo: String?) {
        showLoading()
        // The loading started here stays visible until onWxPayInfo hides it.
        payViewModel.getPayInfo(orderNo).observe(this) { onWxPayInfo(it) }
    }

    override fun onResume() {
        super.onResume()
        // Only the first load shows the loading indicator; later refreshes rely on the refresh
        // layout's own animation.
        if (!loaded) {
            loaded = true
            showLoading()
            loadList()
        }
    }
}
