/*
 * Shows a searchable, paged list of referral records and lets the user open a record, open its
 * service order, or pay for it. initView wires the title bar, pull-to-refresh and load-more, the
 * search box, the list clicks and app-wide event handling, then loads page 1. loadReferralList and
 * refreshList share the pageNum counter. Tapping pay stores the row in selectedReferral.
 * showPayMethods and the popup callback then send the user to WeChat pay, QR-code pay or offline
 * pay, and each of these reads that stored row.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.doctor.core.AppInitializer
import app.doctor.core.model.PageData
import app.base.ui.click
import app.base.ui.clickItem
import app.base.ui.clickable
import app.base.ui.onRefreshLoadMore
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.RecipePayViewModel
import app.viewmodel.ReferralViewModel
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.RecipeSuccessEvent
import com.bridavo.doctor.bean.event.treatment.TreatmentRevokeEvent
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.bridavo.doctor.bean.his.PayMethodBean
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.referral.ReferralInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityReferralRecordBinding
import com.bridavo.doctor.ui.recipe.dialog.PayMethodPopupView
import com.bridavo.doctor.ui.referral.adapter.ReferralRecordAdapter
import com.bridavo.doctor.ui.treatment.ServiceOrderDetailActivity

/**
 * 转诊记录列表
 */
class ReferralRecordActivity : BaseVBActivity<ActivityReferralRecordBinding>() {

    /**
     * Starts the screen with no extras; a null activity means nothing is launched.
     */
    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, ReferralRecordActivity::class.java))
        }
    }

    /**
     * Both view models are scoped to this activity, so payment and list requests share its
     * lifecycle.
     */
    private val payViewModel: RecipePayViewModel by viewModels()
    private val referralViewModel: ReferralViewModel by viewModels()
    /**
     * Set only when a row's pay button is tapped. Every later payment step reads it, so payments
     * act on the most recently tapped record.
     */
    private var selectedReferral: ReferralInfoBean? = null

    private val recordAdapter by lazy { ReferralRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.run {
            titleBarView.setOnLeftBtnClickListener { finish() }
            titleBarView.rightTextView.run {
                text = "新增转诊"
                click(this) {
                    AddReferralActivity.start(this@ReferralRecordActivity)
                }
            }
            // A true flag means pull-to-refresh and restarts at page 1; otherwise the next page is
            // requested. For example, after page 2 has loaded, a load-more asks for page 3.
            onRefreshLoadMore(includeList.refreshLayout) {
                if (it) pageNum = 1 else pageNum++
                loadReferralList()
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Each edit restarts at page 1 and clears the no-more-data state, so a new query
                // can page again. A request is sent on every text change.
                override fun afterTextChanged(p0: Editable?) {
                    includeList.refreshLayout.resetNoMoreData()
                    pageNum = 1
                    loadReferralList()
                }
            })
            includeList.rvList.run {
                val spaceItemDecoration = SpaceItemDecoration2(10f)
                addItemDecoration(spaceItemDecoration)
                adapter = recordAdapter
            }
            clickItem(recordAdapter, includeList.rvList)
            recordAdapter.setOnItemClickListener { _, view, position ->
                val data = recordAdapter.getItem(position)
                data?.let {
                    // The detail screen receives the record id as a string.
                    ReferralDetailActivity.start(this@ReferralRecordActivity, it.id.toString())
                }
            }
            recordAdapter.setOnItemChildClickListener { _, view, position ->
                val data = recordAdapter.getItem(position)
                data?.let {
                    // Pay stores the row before showing methods, because the asynchronous steps
                    // that follow read selectedReferral rather than this local item.
                    when (view.id) {
                        R.id.tv_pay -> {
                            selectedReferral = data
                            showPayMethods()
                        }

                        R.id.tv_service_order -> {
                            ServiceOrderDetailActivity.start(
                                this@ReferralRecordActivity,
                                it.trasOrderId
                            )
                        }
                    }
                }
            }
            // Events raised elsewhere reload page 1. A revoke only reloads if a loaded row has a
            // matching trasOrderId, and a payment result only reloads on success.
            observeEvent {
                when (it) {
                    is TreatmentRevokeEvent -> {
                        val find = recordAdapter.data.find { it2 ->
                            it2.trasOrderId == it.orderId
                        }
                        if (find != null) {
                            refreshList()
                        }
                    }

                    is RecipeSuccessEvent -> {
                        refreshList()
                    }

                    is PayResultEvent -> {
                        if (it.isSuccess)
                            refreshList()
                    }

                    else -> {

                    }
                }
            }
            // Shows the loading indicator for the first request; the response observer in
            // loadReferralList dismisses it.
            showLoading()
            loadReferralList()
        }
    }

    /**
     * The page currently shown. It is raised before a load-more request and rolled back if that
     * response is not page data.
     */
    private var pageNum = 1
    private fun loadReferralList() {
        viewBinding.run {
            // The trimmed search text is sent as the keyword along with the current page.
            referralViewModel.getReferralRecordPage(pageNum, etSearch.text.trim().toString())
                .observe(this@ReferralRecordActivity, Observer {
                    clickable(includeList.refreshLayout)
                    dismissLoading()
                    // Any response that is not PageData counts as a failure. The else branch then
                    // steps pageNum back, so the next load-more asks for the same page again.
                    val pageData = (it as? PageData<*>)
                    pageData?.let {
                        recordAdapter.isUseEmpty(true)
                        // Items that are not ReferralInfoBean are dropped; the list may be null.
                        val list = pageData.list?.filterIsInstance<ReferralInfoBean>()
                        // Page 1 replaces the adapter data and later pages append to it.
                        if (pageNum == 1) {
                            recordAdapter.setNewData(list)
                        } else {
                            recordAdapter.addData(ListUtils.toList(list))
                        }
                        // No more data is declared when the loaded count equals the server total.
                        // For example, with a total of 23 and pages of 10, 10 and 3 rows, the
                        // check passes after the third page.
                        if (recordAdapter.data.size == pageData.total) {
                            includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } ?: run { if (pageNum > 1) pageNum-- }
                })
        }
    }

    /**
     * Builds the payment request from server-supplied fields, with a fixed package value. The
     * loading indicator is dismissed whether or not the response parsed.
     */
    private fun launchWeChatPay(morderSn: String?) {
        showLoading()
        payViewModel.getWxPayInfo(morderSn)
            .observe(this) {
                val payInfoResp = (it as? PayInfoResp)
                payInfoResp?.let { it2 ->
                    val req = PayReq().apply {
                        appId = payInfoResp.appId
                        partnerId = payInfoResp.partnerId
                        prepayId = payInfoResp.prePayId
                        packageValue = "Sign=WXPay"
                        nonceStr = payInfoResp.nonceStr
                        timeStamp = payInfoResp.timestamp
                        sign = payInfoResp.paySign
                    }
                    AppInitializer.getWxApi().sendReq(req)
                }
                dismissLoading()
            }
    }

    private fun payWithQrCode(morderSn: String?) {
        showLoading()
        // Requests QR-code payment data with a fixed channel string. The QR screen opens only when
        // payQRCode is non-null.
        payViewModel.getSdfPayInfo(morderSn, "DOCTOR_APP_NATIVE")
            .observe(this) {
                dismissLoading()
                val payInfoResp = it as? PayInfoResp
                payInfoResp?.payQRCode?.let { it2 ->
                    PayQrCodeShowActivity.start(this, it2, orderSn = morderSn)
                }
            }
    }

    /**
     * The two WeChat options are always offered. The offline option is added only when the view
     * model answers true, and it is labelled with the record's organisation name. The popup shows
     * after any response.
     */
    private fun showPayMethods() {
        showLoading()
        val list: MutableList<PayMethodBean> = ArrayList()
        list.add(PayMethodBean("PAY_Now_Wx", "立即支付（微信）"))
        list.add(PayMethodBean("Pay_code", "他人扫码支付（微信）"))
        payViewModel.sdfIsOfflinePay(selectedReferral?.moid)
            .observe(this@ReferralRecordActivity) {
                val isShow = (it as? Boolean)
                if (isShow == true) {
                    list.add(
                        PayMethodBean(
                            "Pay_offline",
                            "线下到院支付（${selectedReferral?.orgName}）"
                        )
                    )
                }
                dismissLoading()
                showPayMethodPopup(list)
            }
    }

    private fun showPayMethodPopup(list: MutableList<PayMethodBean>) {
        // Dispatches on the code strings set in showPayMethods, so the two places must use
        // identical codes.
        val callback: (PayMethodBean) -> Unit = {
            when (it.payMethodCode) {
                "PAY_Now_Wx" -> {
                    launchWeChatPay(selectedReferral?.morderSn)
                }

                "Pay_code" -> {
                    payWithQrCode(selectedReferral?.morderSn)
                }

                "Pay_offline" -> {
                    payOffline()
                }

                else -> {}
            }
        }
        // The popup is destroyed on dismiss, so each pay tap builds a new one from the current
        // list.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(PayMethodPopupView(this, list, callback))
            .show()
    }

    /**
     * Any BaseResponse is treated as success: the user sees a toast and the list reloads from page
     * 1.
     */
    private fun payOffline() {
        showLoading()
        payViewModel.sdfOfflinePay(selectedReferral?.moid).observe(this) {
            dismissLoading()
            val data = (it as? BaseResponse<*>)
            data?.let {
                ToastUtils.showShort("转线下到院支付成功")
                refreshList()
            }
        }
    }

    /**
     * Repeats the search reset, so load-more works again after a refresh that follows a
     * no-more-data state.
     */
    private fun refreshList() {
        viewBinding.includeList.refreshLayout.resetNoMoreData()
        pageNum = 1
        loadReferralList()
    }
}
