/*
 * Lists orderable consumables page by page, lets the doctor set counts per product, and shows
 * running totals. It then turns the selection into an order and starts WeChat payment. The flow
 * runs from the pay button to chooseAddress, which needs at least one selected type, then the
 * address popup, createOrder and pay; after that the screen opens the records list and closes. The
 * adapter holds selection, counts and totals, and showTotals reads them after each load, count
 * edit or adapter change. An address can also arrive by event from the address list screen and is
 * pushed into the open popup.
 */
package com.bridavo.doctor.ui.consumables

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.base.ui.click
import app.consumable.ConsumableViewModel
import app.doctor.core.AppInitializer
import app.doctor.core.model.PageData
import app.util.EventPoster
import app.util.ListUtils
import app.viewmodel.RecipePayViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.consumable.ConsumableOrderBean
import com.bridavo.doctor.bean.consumable.ConsumableProductBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityConsumablesAddBinding
import com.bridavo.doctor.ui.consumables.adapter.ConsumablesAddAdapter
import com.bridavo.doctor.ui.consumables.dialog.AddressChoicePopup
import com.bridavo.doctor.ui.consumables.dialog.ConsumeableEditCountPopup
import com.bridavo.doctor.ui.consumables.dialog.ConsumeableInfoPopup
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * 耗材申请: pick consumables and their counts, confirm the shipping address, create the order and pay it.
 */
class ConsumablesAddActivity : BaseVBActivity<ActivityConsumablesAddBinding>() {

    private val viewModel: ConsumableViewModel by viewModels()
    private val payViewModel: RecipePayViewModel by viewModels()
    private val adapter by lazy { ConsumablesAddAdapter() }
    /**
     * Page last requested; refresh resets it to 1 and load-more advances it before loadProducts
     * reads it.
     */
    private var pageNo = 1
    /**
     * Kept so that an address delivered by event can be set into the popup that is showing.
     */
    private var addressPopup: AddressChoicePopup? = null

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, ConsumablesAddActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            ViewClickUtils.setRefreshCallback(includeList.refreshLayout) { isRefresh ->
                pageNo = if (isRefresh) 1 else pageNo + 1
                loadProducts()
            }
            includeList.rvList.adapter = adapter
            ViewClickUtils.bindRecycler(adapter, includeList.rvList)
            adapter.setChangeListener { showTotals() }
            adapter.setOnItemChildClickListener { _, view, position ->
                val product = adapter.getItem(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    // The popup starts from the product's current count and writes the new count
                    // straight into the item, then redraws that row and the totals.
                    R.id.tv_count -> showPopup(ConsumeableEditCountPopup(this@ConsumablesAddActivity, product.count) {
                        product.count = it
                        adapter.notifyItemChanged(position)
                        showTotals()
                    })
                    R.id.iv_avatar -> showPopup(ConsumeableInfoPopup(this@ConsumablesAddActivity, product))
                }
            }
            click(btnBack, btnApplyRecords, btnPay) {
                when (it) {
                    btnBack -> finish()
                    btnApplyRecords -> ConsumablesRecordsActivity.start(this@ConsumablesAddActivity)
                    btnPay -> chooseAddress()
                }
            }
        }
        // The address list screen hands the chosen address back by event.
        observeEvent { if (it is AddressListBean) addressPopup?.setAddress(it) }
        // Totals are drawn once before any product data arrives.
        showTotals()
        showLoading()
        loadProducts()
    }

    private fun loadProducts() {
        viewModel.consumableList(pageNo).observe(this) { data ->
            hideLoading()
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            (data as? PageData<*>)?.let { page ->
                adapter.isUseEmpty(true)
                // Entries that are not ConsumableProductBean are dropped.
                val products = page.list?.filterIsInstance<ConsumableProductBean>()
                // Page 1 replaces the rows, later pages append to them.
                if (pageNo == 1) adapter.setNewData(ListUtils.nonNull(products)) else adapter.addData(ListUtils.nonNull(products))
                // Once the adapter holds as many rows as the server total (for example 20 of 20),
                // load-more stops.
                if (adapter.data.size >= page.total) binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                showTotals()
            }
        }
    }

    private fun showTotals() {
        binding.tvRecordCount.text = "已选${adapter.selectedTypeCount}种，共${adapter.selectedCount}件"
        binding.tvTotalAmount.text = "¥${adapter.totalPrice}"
    }

    private fun chooseAddress() {
        // No selected type means nothing to order, so no address popup opens.
        if (adapter.selectedTypeCount == 0) {
            ToastUtils.showShort("请选择耗材")
            return
        }
        // The callback ignores a null address, so closing the popup without choosing creates no
        // order.
        AddressChoicePopup(this, null) { address -> address?.let { createOrder(it) } }.also {
            addressPopup = it
            showPopup(it)
        }
    }

    private fun createOrder(address: AddressListBean) {
        val map = HashMap<String, Any>()
        // Each selected product becomes one materialId/num entry, so two selected products give a
        // two-element list.
        map["materialList"] = adapter.selectedProducts.map { mapOf("materialId" to it.id, "num" to it.count) }
        map["shippingName"] = address.name ?: ""
        map["shippingMobile"] = address.phone ?: ""
        // Province, city, area and street are joined with no separator.
        map["shippingAddress"] = "${address.province}${address.city}${address.area}${address.address}"
        showLoading()
        viewModel.consumableCreate(map).observe(this) { order ->
            hideLoading()
            (order as? ConsumableOrderBean)?.let {
                // The order list is told to refresh as soon as the order exists, before payment
                // starts.
                EventPoster.post(OrderRefreshEvent())
                pay(it.orderNo)
            }
        }
    }

    /** WeChat app pay of the new order; the order list then shows it (unpaid until WeChat reports the payment). */
    private fun pay(orderNo: String?) {
        showLoading()
        payViewModel.getPayInfo(orderNo).observe(this) { info ->
            hideLoading()
            (info as? PayInfoResp)?.let {
                val req = PayReq()
                req.appId = it.appId
                req.partnerId = it.partnerId
                req.prepayId = it.prePayId
                // Fixed package value that WeChat app pay expects.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.nonceStr
                req.timeStamp = it.timestamp
                req.sign = it.paySign
                // This only hands the request to the WeChat app; the payment result comes back
                // through WeChat, not here.
                AppInitializer.getWxApi().sendReq(req)
            }
            // Runs whether or not pay info came back, so the screen moves to the records list and
            // closes in both cases.
            ConsumablesRecordsActivity.start(this)
            finish()
        }
    }

    private fun showPopup(popup: BasePopupView) {
        XPopup.Builder(this).asCustom(popup).show()
    }
}
