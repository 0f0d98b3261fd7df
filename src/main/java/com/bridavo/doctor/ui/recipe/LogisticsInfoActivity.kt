/*
 * Shows the pickup or delivery details of one sub-order whose id arrives in the launching intent.
 * The companion start method stores the id under the "subId" extra. initView wires the back
 * button, then loadLogistics chooses one of two view-model requests by the id's prefix and
 * observes its result. showLogisticsInfo hides the loading indicator and, for a LogisticsInfoBean,
 * fills either the self-pickup views or the delivery views with a courier timeline list.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.recipe.LogisticsInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLogisticsInfoBinding
import com.bridavo.doctor.ui.recipe.adapter.ExpressInfoAdapter
import app.doctor.main.ui.recipe.invoke.InvokeViewModel
import app.util.PrivacyMasker
import app.res.ColorResUtils

/**
 * @description 物流信息页面
 */
class LogisticsInfoActivity : BaseVBActivity<ActivityLogisticsInfoBinding>() {
    companion object {
        /**
         * Nothing starts when activity is null. A null subId launches without the extra, so the
         * page later reads null and takes the non-"G" request.
         */
        fun start(activity: Activity?, subId: String?) {
            activity?.apply {
                val intent = Intent(this, LogisticsInfoActivity::class.java)
                subId?.let {
                    intent.putExtra("subId", it)
                }
                startActivity(intent)
            }
        }
    }


    /**
     * Lazy delays reading the intent until loadLogistics first uses it, after the activity has
     * been created with its intent.
     */
    private val subId: String? by lazy { intent.getStringExtra("subId") }

    private val viewModel: InvokeViewModel by viewModels()
    private val expressAdapter: ExpressInfoAdapter by lazy { ExpressInfoAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding().titleBarView.setOnLeftBtnClickListener { finish() }
        loadLogistics()
    }

    /**
     * Both branches return something observable, and whichever is chosen is observed with this
     * activity as lifecycle owner. For example, "G12" goes to getGroupLogistics, while "12" or a
     * null id goes to getLogistics.
     */
    private fun loadLogistics() {
        showLoading()
        // ids starting with "G" are queried through a separate request
        if (subId?.startsWith("G") == true) {
            viewModel.getGroupLogistics(subId)
        } else {
            viewModel.getLogistics(subId)
        }.observe(this) { showLogisticsInfo(it) }
    }

    /**
     * hideLoading runs for every result, so a null or non-bean result clears the spinner and
     * leaves all views unchanged.
     */
    private fun showLogisticsInfo(any: Any?) {
        hideLoading()
        if (any is LogisticsInfoBean) {
            with(getBinding()) {
                // Only a logisticsType of exactly "1" takes the self-pickup layout. Any other
                // value, including null, falls through to the delivery layout.
                if (any.logisticsType == "1") {
                    // 自提模式的信息展示
                    PrivacyMasker.INSTANCE.maskPhone(
                        tvReceiverAddress,
                        any.shippingMobile,
                        "自提点联系人信息：${any.shippingName} "
                    )
                    // 填写地址
                    SpanUtils.with(tvReceiverInfo)
                        .append("自提点地址：").append(any.shippingAddress.toString()).setForegroundColor(
                            ColorResUtils.getColor(R.color.color333333)
                        ).create()
                    // 提货方式
                    tvLogisticsType.text = "提货方式：自提"
                    llPickupInfo.visibility = View.VISIBLE
                    // When pickup is null, the picked-status line stays unset. Any isPickup value
                    // other than 1 shows "否" and leaves the picker details empty.
                    any.pickup?.let { info ->
                        tvIsPicked.text = String.format("是否已自提：%s", if (info.isPickup == 1) "是" else "否")
                        if (info.isPickup == 1) {
                            PrivacyMasker.INSTANCE.maskPhone(
                                tvPickerInfo,
                                info.pickupMobile,
                                "提货人信息：${info.pickupName} "
                            )
                        }
                    }
                } else {
                    // 物流模式
                    PrivacyMasker.INSTANCE.maskPhone(
                        tvReceiverInfo,
                        any.shippingMobile,
                        "收货人信息：${any.shippingName} "
                    )
                    SpanUtils.with(tvReceiverAddress)
                        .append("收 货 地 址：").append(any.shippingAddress.toString()).setForegroundColor(
                            ColorResUtils.getColor(R.color.color333333)
                        ).create()
                    // 提货方式
                    tvLogisticsType.text = "提货方式：配送"
                    // 如果已经开始物流，则展示物流信息
                    if (any.logistics?.expName.isNullOrBlank()) {
                        // A null logistics object or a blank or missing courier name shows only
                        // the no-express placeholder.
                        tvNoExpressInfo.visibility = View.VISIBLE
                    } else {
                        llLogisticsInfo.visibility = View.VISIBLE
                        // The layout manager and adapter are assigned again on every emitted
                        // result. setNewData then replaces the timeline rows with it.list.
                        any.logistics?.let {
                            tvExpressName.text = it.expName
                            SpanUtils.with(tvExpressNumber)
                                .append("快递单号：").append(it.number.toString())
                                .setForegroundColor(ColorResUtils.getColor(R.color.color333333)).create()
                            rvExpressInfo.layoutManager =
                                LinearLayoutManager(this@LogisticsInfoActivity)
                            rvExpressInfo.adapter = expressAdapter
                            expressAdapter.setNewData(it.list)
                        }
                    }

                }
            }
        }
    }
}
