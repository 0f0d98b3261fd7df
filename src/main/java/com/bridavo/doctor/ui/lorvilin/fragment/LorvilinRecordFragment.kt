/*
 * Shows a paged, searchable list of reservation orders, filtered by the status passed in its
 * arguments, and lets the user pay for or cancel each order. Refresh, load-more, search edits and
 * order-refresh events all lead to loadOrders, which sends the current page, the status and the
 * keyword to LorvilinViewModel, then replaces or appends adapter data. After each load, a
 * coroutine ticker updates unpaid rows once a second while any unpaid order is listed. Paying
 * stores the order number in selectedOrderSn, which a later PayResultEvent reads and then clears.
 */
package com.bridavo.doctor.ui.lorvilin.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.res.ColorResUtils
import app.doctor.core.AppInitializer
import app.viewmodel.RecipePayViewModel
import app.lorvilin.viewmodel.LorvilinViewModel
import app.base.ui.BaseBindingFragment
import app.doctor.core.base.LoadingUtils
import app.base.ui.finishRefreshAndLoadMore
import app.base.ui.setupAdapter
import app.base.ui.setupRefresh
import app.util.EventPoster
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.util.toImmutable
import app.widget.popup.listener.OnSelectListener
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderBean
import com.bridavo.doctor.consts.ReserveOrderTypeConst.ReserveOrderStatus
import com.bridavo.doctor.databinding.FragmentLorvilinRecordBinding
import com.bridavo.doctor.ui.lorvilin.LorvilinCancelOrderActivity
import com.bridavo.doctor.ui.lorvilin.LorvilinOrderDetailActivity
import com.bridavo.doctor.ui.lorvilin.LorvilinPayQrCodeShowActivity
import com.bridavo.doctor.ui.lorvilin.adapter.LorvilinOrderListAdapter
import com.bridavo.doctor.ui.lorvilin.dialog.SelectPayMethodPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LorvilinRecordFragment : BaseBindingFragment<FragmentLorvilinRecordBinding>() {

    private val orderViewModel: RecipePayViewModel by viewModels()
    private val paymentViewModel: LorvilinViewModel by viewModels()

    private val listAdapter: LorvilinOrderListAdapter by lazy { LorvilinOrderListAdapter() }
    /**
     * Read once from the arguments set by newInstance; it is null if none were given and is then
     * sent as null under order_status.
     */
    private val recipeStatus: String? by lazy { arguments?.getString("recipeStatus") }

    /**
     * Makes only the first onResume load data; later loads come from refresh, search and events.
     */
    private var hasLoaded = false
    /**
     * Pending payment target, set when the pay button is tapped and cleared by PayResultEvent, so
     * payment results with no pending order are ignored.
     */
    private var selectedOrderSn: String? = null
    private var timerJob: Job? = null
    private var searchKeyword = ""
    /**
     * One-based page index; after a refresh and two load-more pulls it is 3.
     */
    private var page = 1

    companion object {
        /**
         * Carries the status filter in the arguments Bundle rather than a constructor parameter.
         */
        fun newInstance(recipeStatus: String) = LorvilinRecordFragment().apply {
            arguments = Bundle().apply { putString("recipeStatus", recipeStatus) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.includeList.rvList.run {
            addItemDecoration(SpaceItemDecoration2(10f, ColorResUtils.getColor(R.color.colorGrayBg)))
            adapter = listAdapter
            listAdapter.setupAdapter(this)
        }

        // Refresh sets page back to 1, load-more increments it, and both then fetch that page.
        viewBinding.includeList.refreshLayout.setupRefresh { isRefresh ->
            if (isRefresh) page = 1 else page++
            loadOrders()
        }

        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.data[position] ?: return@setOnItemClickListener
            LorvilinOrderDetailActivity.start(activity, item.reserveOrderSn)
        }

        // DebouncingUtils.isValid screens out repeated taps on the same child view before any
        // action runs.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            if (!DebouncingUtils.isValid(view)) return@setOnItemChildClickListener
            val item = listAdapter.data[position] ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_pay -> {
                    // Stored before the popup opens because the popup's listener reads it instead
                    // of the tapped item.
                    selectedOrderSn = item.reserveOrderSn
                    showPayMethodPopup()
                }
                R.id.tv_cancel_order -> LorvilinCancelOrderActivity.start(activity, item.reserveOrderSn)
            }
        }

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit, down to a single typed character, resets to page 1 and reloads with the
            // new keyword.
            override fun afterTextChanged(editable: Editable?) {
                searchKeyword = editable.toString()
                resetAndLoad()
            }
        })

        subscribeEvent { event ->
            when (event) {
                is OrderRefreshEvent -> {
                    // Reloads only when the refreshed order is among the pages already loaded;
                    // events for other orders are ignored.
                    if (listAdapter.data.find { it.reserveOrderSn == event.orderNo } != null) {
                        resetAndLoad()
                    }
                }
                is PayResultEvent -> {
                    val sn = selectedOrderSn
                    if (sn.isNullOrBlank()) return@subscribeEvent
                    // On success the pending order is announced as an OrderRefreshEvent for lists
                    // showing it; on failure nothing is posted, but the pending number is still
                    // cleared.
                    if (event.isSuccess) {
                        EventPoster.post(OrderRefreshEvent(sn))
                    }
                    selectedOrderSn = null
                }
            }
        }
    }

    private fun loadOrders() {
        // Page size is fixed at 20, and the search keyword is sent as the patient name.
        val params = hashMapOf<String, Any?>(
            "page" to page,
            "pageSize" to 20,
            "order_status" to recipeStatus,
            "patient_name" to searchKeyword
        )
        paymentViewModel.reserveList(params).observeForever { result ->
            // The observer is not bound to the lifecycle, so ignore results after destruction
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@observeForever
            LoadingUtils.hide(this)
            viewBinding.includeList.refreshLayout.finishRefreshAndLoadMore()
            (result as? BaseResponse<*>)?.let { response ->
                listAdapter.isUseEmpty(true)
                (response.data as? List<*>)?.let { list ->
                    if (response.currentPage == 1) listAdapter.setNewData(list.filterIsInstance<LorvilinOrderBean>())
                    else listAdapter.addData(list.filterIsInstance<LorvilinOrderBean>().toImmutable())
                    // With a total of 45, pages of 20, 20 and 5 reach 45 on the third load, which
                    // turns off further load-more until resetAndLoad re-enables it.
                    if (listAdapter.data.size == response.total) viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                    // Re-checked after every list update, so the ticker starts or stops as unpaid
                    // orders appear or vanish.
                    updateCountdownTimer()
                }
            }
        }
    }

    private fun payByWechatApp(reserveOrderSn: String?) {
        LoadingUtils.show(this)
        // observe(this) binds this observer to the fragment lifecycle.
        orderViewModel.getPayInfo(reserveOrderSn).observe(this) { result ->
            (result as? PayInfoResp)?.let { info ->
                with(PayReq()) {
                    appId = info.appId
                    partnerId = info.partnerId
                    prepayId = info.prePayId
                    // Fixed package value that WeChat app payment requests carry.
                    packageValue = "Sign=WXPay"
                    nonceStr = info.nonceStr
                    timeStamp = info.timestamp
                    sign = info.paySign
                    // A request is sent only when the result is a PayInfoResp; the loading
                    // indicator is hidden in either case.
                    AppInitializer.getWxApi().sendReq(this)
                }
            }
            LoadingUtils.hide(this)
        }
    }

    private fun payByQrCode(reserveOrderSn: String?) {
        LoadingUtils.show(this)
        // Requests QR-code payment data for the channel "DOCTOR_APP_NATIVE"; when payQRCode is
        // null, no screen is opened.
        orderViewModel.getSdfPayInfo(reserveOrderSn, "DOCTOR_APP_NATIVE").observe(this) { result ->
            LoadingUtils.hide(this)
            (result as? PayInfoResp)?.payQRCode?.let {
                LorvilinPayQrCodeShowActivity.start(activity, it, reserveOrderSn)
            }
        }
    }

    private fun updateCountdownTimer() {
        // Any row still in the RESERVE_WAIT_PAY state keeps the ticker alive; when none is left,
        // it is cancelled.
        if (listAdapter.data.any { it.orderStatus == ReserveOrderStatus.RESERVE_WAIT_PAY.code }) {
            startTimer()
        } else {
            cancelTimer()
        }
    }

    private fun startTimer() {
        // Cancels the previous ticker first so that repeated loads never leave two loops running.
        timerJob?.cancel()
        // Refreshes the countdown of unpaid orders once per second
        timerJob = paymentViewModel.viewModelScope.launch {
            while (isActive) {
                listAdapter.data.forEachIndexed { i, item ->
                    if (item.orderStatus == ReserveOrderStatus.RESERVE_WAIT_PAY.code)
                        // Notifies each unpaid row with payload 1 on each tick.
                        listAdapter.notifyItemChanged(i, 1)
                }
                delay(1000)
            }
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            LoadingUtils.show(this)
            loadOrders()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it stops notifying listAdapter once the fragment is destroyed.
        cancelTimer()
    }

    private fun resetAndLoad() {
        // Clears the no-more-data state left by an earlier full load so that load-more works again
        // for the new query.
        viewBinding.includeList.refreshLayout.resetNoMoreData()
        page = 1
        loadOrders()
    }

    private fun showPayMethodPopup() {
        activity?.let {
            XPopup.Builder(it).enableDrag(false).asCustom(
                SelectPayMethodPopupView(it).withList(listOf("微信在线支付", "微信扫码支付")).withCurrentItem(1)
                    .setListener(object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            // The QR-code label goes to payByQrCode; any other text, including the
                            // first label or null, goes to payByWechatApp, both using
                            // selectedOrderSn.
                            when (text) {
                                "微信扫码支付" -> payByQrCode(selectedOrderSn)
                                else -> payByWechatApp(selectedOrderSn)
                            }
                        }

                        override fun onCancel() {}
                    })
            ).show()
        }
    }
}
