/*
 * Loads one treatment order's detail by the id passed in and shows its order number and product
 * list.
 */
package com.bridavo.doctor.ui.treatment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.viewmodel.TreatmentServiceViewModel
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityServiceOrderDetailBinding
import com.bridavo.doctor.ui.treatment.adapter.ServiceDetailProductAdapter

/**
 * 服务订单详情：订单号与服务项目的执行次数
 */
class ServiceOrderDetailActivity : BaseVBActivity<ActivityServiceOrderDetailBinding>() {

    companion object {
        fun start(activity: Activity?, id: Int?) {
            // A null id is sent as 0, which is also the default when the extra is read back.
            activity?.startActivity(Intent(activity, ServiceOrderDetailActivity::class.java).putExtra("id", id ?: 0))
        }

        /**
         * open is only another name for start.
         */
        fun open(activity: Activity?, trasOrderId: Int?) = start(activity, trasOrderId)
    }

    private val viewModel: TreatmentServiceViewModel by viewModels()
    private val productAdapter by lazy { ServiceDetailProductAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("服务订单详情")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvProduct.adapter = productAdapter
        showLoading()
        // A response that isn't a TreatmentOrderDetailBean hides the loading view and leaves the
        // page empty.
        viewModel.treatmentOrderDetail(intent.getIntExtra("id", 0)).observe(this) {
            hideLoading()
            (it as? TreatmentOrderDetailBean)?.let { detail ->
                binding.tvOrderSn.text = "订单号：${detail.orderSn.orEmpty()}"
                // The adapter gets a new mutable copy of productList, or null when the list is
                // absent; a null orderSn above shows the label alone.
                productAdapter.setNewData(detail.productList?.toMutableList())
            }
        }
    }
}
