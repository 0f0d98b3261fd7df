/*
 * Shows the products of one prescription, found by the id passed to start. The loading indicator
 * stays up until the prescription detail arrives. Its product list then fills MaterialListAdapter.
 */
package com.bridavo.doctor.ui.morder.material

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.viewmodel.RecipeViewModel
import app.viewmodel.getPrescriptionDetail
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMaterialDetailListBinding

/**
 * 医用材料处方的材料明细
 */
class MaterialDetailListActivity : BaseVBActivity<ActivityMaterialDetailListBinding>() {

    companion object {
        fun start(activity: Activity?, id: String?) {
            activity?.startActivity(Intent(activity, MaterialDetailListActivity::class.java).putExtra("id", id))
        }
    }

    private val viewModel: RecipeViewModel by viewModels()
    private val materialAdapter by lazy { MaterialListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("材料明细")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvList.adapter = materialAdapter
        showLoading()
        // A missing extra passes a null id to getPrescriptionDetail.
        viewModel.getPrescriptionDetail(intent.getStringExtra("id")).observe(this) {
            hideLoading()
            // A response that is not a PrescriptionInfoResp, or that has no products, passes null
            // to the adapter.
            materialAdapter.setNewData((it as? PrescriptionInfoResp)?.products?.toMutableList())
        }
    }
}
