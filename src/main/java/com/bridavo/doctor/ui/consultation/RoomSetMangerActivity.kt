/*
 * Lets a group owner pick members to make managers of a consultation group and drop existing
 * managers. load() first fetches the current managers, stores them in managers and caps the
 * adapter's selection at MAX_MANAGER minus that count. Only then does it fetch the first page of
 * members and refill the adapter, so the cap is set before the rows appear. Ticking rows updates
 * the count line through the selection listener, the confirm button sends the ticked ids, and a
 * tap on a current manager's row opens a cancel popup. A successful set or cancel calls load()
 * again, so the managers, the cap and the rows are refreshed together.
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
import com.bridavo.doctor.databinding.ActivityRoomSetMangerBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomMemberListAdapter
import com.bridavo.doctor.ui.consultation.dialog.MangerCancelPopupView
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import com.lxj.xpopup.XPopup

/**
 * 设置管理员（群主）：勾选成员设为管理员，最多 3 名；点一名现任管理员可以取消他的管理员身份
 */
class RoomSetMangerActivity : BaseVBActivity<ActivityRoomSetMangerBinding>() {

    companion object {
        /**
         * Upper bound of managers per group; with 2 managers already set, load() lets only 3 - 2 =
         * 1 more member be ticked.
         */
        const val MAX_MANAGER = 3

        fun start(activity: Activity?, groupId: String?) {
            activity?.startActivity(Intent(activity, RoomSetMangerActivity::class.java).putExtra("groupId", groupId))
        }
    }

    private val viewModel by viewModels<CloudRoomViewModel>()
    private val groupId: String by lazy { intent.getStringExtra("groupId").orEmpty() }
    private val adapter by lazy { RoomMemberListAdapter(true) }
    /**
     * Managers from the latest manageList result; used both for the selection cap and to decide
     * whether a row tap offers cancelling.
     */
    private var managers: List<MemberListBean> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("设置管理员")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.titleBarView.rightTextView.text = "确定"
        binding.titleBarView.rightTextView.setOnClickListener { save() }
        binding.includeList.rvList.adapter = adapter
        // Members come from page 1 only, so load-more stays off; pull-to-refresh reruns the whole
        // load().
        binding.includeList.refreshLayout.setEnableLoadMore(false)
        binding.includeList.refreshLayout.setOnRefreshListener { load() }
        adapter.setSelectionListener { showCount() }
        adapter.setOnItemClickListener { _, view, position ->
            val member = adapter.getItem(position) ?: return@setOnItemClickListener
            // Only a row whose id matches a current manager reacts to a tap here; taps on other
            // rows do nothing in this listener.
            if (managers.any { it.id == member.id }) {
                XPopup.Builder(this).atView(view).asCustom(MangerCancelPopupView(this) {
                    // A non-null cancel result reloads, which shrinks managers and so raises the
                    // selection cap by one.
                    viewModel.cancelManager(groupId, member.id).observe(this) { if (it != null) load() }
                }).show()
            }
        }
        load()
    }

    private fun load() {
        viewModel.manageList(groupId).observe(this) { page ->
            managers = (page as? PageData<*>)?.list?.filterIsInstance<MemberListBean>().orEmpty()
            // 还能再设的人数
            adapter.setMaxSelectCount(MAX_MANAGER - managers.size)
            adapter.setLimitMessage("最多设置${MAX_MANAGER}名管理员")
            // Members are requested inside the manager callback, so the rows are shown only once
            // managers and the cap are known.
            viewModel.memberList(groupId, 1).observe(this) {
                binding.includeList.refreshLayout.finishRefresh()
                // Ticks from before the reload are dropped, so the count and the next save start
                // from none.
                adapter.selectedMembers.clear()
                adapter.setNewData((it as? PageData<*>)?.list?.filterIsInstance<MemberListBean>().orEmpty().toMutableList())
                showCount()
            }
        }
    }

    private fun showCount() {
        binding.tvMangerCount.text = "已有${managers.size}名管理员，已选${adapter.selectedMembers.size}人"
    }

    private fun save() {
        val ids = adapter.selectedMembers.map { it.id }
        // Nothing ticked: warn and send no request.
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择成员")
            return
        }
        // A non-null result counts as success and reloads; a null one leaves the ticks as they
        // were.
        viewModel.setManagers(groupId, ids).observe(this) {
            if (it != null) {
                ToastUtils.showShort("已设置管理员")
                load()
            }
        }
    }
}
