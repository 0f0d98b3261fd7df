/*
 * Lists pending join applications for the groupId extra and approves one when a child view in its
 * row is clicked. The list loads once, as page 1 only. Each approval that returns a result shows a
 * toast and removes that application from the adapter.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.doctor.core.model.PageData
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomNewApplyBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomNewApplyMemberListAdapter
import com.bridavo.doctor.viewmodel.CloudRoomViewModel

/**
 * 入群申请（群主、管理员）：申请人和申请原因，点“同意”让他入群
 */
class RoomNewApplyActivity : BaseVBActivity<ActivityRoomNewApplyBinding>() {

    companion object {
        fun start(activity: Activity?, groupId: String?) {
            activity?.startActivity(Intent(activity, RoomNewApplyActivity::class.java).putExtra("groupId", groupId))
        }
    }

    private val viewModel by viewModels<CloudRoomViewModel>()
    private val groupId: String by lazy { intent.getStringExtra("groupId").orEmpty() }
    private val adapter by lazy { RoomNewApplyMemberListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("入群申请")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvList.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val apply = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // The item is looked up again by indexOf when the answer arrives, because earlier
            // removals may have shifted positions in the meantime.
            viewModel.agreeApply(apply.id).observe(this) {
                if (it != null) {
                    ToastUtils.showShort("已同意")
                    adapter.remove(adapter.data.indexOf(apply))
                }
            }
        }
        viewModel.applyMemberList(groupId, 1).observe(this) {
            // Items that are not MemberListBean are dropped, and a null or non-page result gives
            // an empty list.
            adapter.setNewData((it as? PageData<*>)?.list?.filterIsInstance<MemberListBean>().orEmpty().toMutableList())
        }
    }
}
