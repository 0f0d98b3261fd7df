/*
 * Lists a patient's past medical records in pages. The refresh listener sets page to 1 on refresh
 * or advances it on load-more. loadEmrs then fetches that page for patientId and replaces or
 * appends rows.
 */
package com.bridavo.doctor.ui.emr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.doctor.core.model.PageData
import app.doctor.core.viewmodel.EmrViewModel
import com.bridavo.doctor.bean.emr.EmrListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityEmrListBinding
import com.bridavo.doctor.ui.emr.adapter.EmrListAdapter

/**
 * 既往病历：患者在本医生处的病历，下拉刷新、上拉加载下一页
 */
class EmrListActivity : BaseVBActivity<ActivityEmrListBinding>() {

    private val viewModel by viewModels<EmrViewModel>()
    private val adapter by lazy { EmrListAdapter() }
    private val patientId by lazy { intent.getStringExtra("patientId") }
    private var page = 1

    companion object {
        fun start(activity: Activity?, patientId: String?) {
            activity?.startActivity(Intent(activity, EmrListActivity::class.java).putExtra("patientId", patientId))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("既往病历")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.includeList.rvList.adapter = adapter
        ViewClickUtils.setRefreshListener(binding.includeList.refreshLayout) {
            // For example, two load-mores give page 3, and a pull-to-refresh resets it to 1.
            if (it) page = 1 else page += 1
            loadEmrs()
        }
        loadEmrs()
    }

    private fun loadEmrs() {
        viewModel.getEmrList(page, patientId).observe(this) {
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            val data = it as? PageData<*>
            // Rows come from records if present, else from list; entries that are not EmrListBean
            // are dropped, and no data gives an empty list.
            val rows = (data?.records ?: data?.list)?.filterIsInstance<EmrListBean>() ?: emptyList()
            if (page == 1) adapter.setNewData(rows.toMutableList()) else adapter.addData(rows)
            // A failed load-more steps page back, so after failing on page 3 page is 2 and the
            // next load-more asks for 3 again.
            if (data == null && page > 1) page -= 1
        }
    }
}
