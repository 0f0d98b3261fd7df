/*
 * Searches the rooms the doctor has not joined by keyword, paging through
 * CloudRoomViewModel.unJoinedGroups. Every edit restarts at page 1 and pull-to-refresh reloads
 * page 1. Load-more asks for pageNo plus one. keyword and pageNo are shared state that each
 * response checks or updates. Tapping a row's child view joins that room according to its
 * verifyType.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import app.base.ui.finishLoading
import app.base.ui.setRefreshListener
import app.doctor.core.model.PageData
import app.doctor.core.widget.SimpleTextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomSearchBinding
import com.bridavo.doctor.ui.consultation.adapter.ConsultationRoomListAdapter
import com.bridavo.doctor.ui.consultation.dialog.ApplyVerifyPopup
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import com.lxj.xpopup.XPopup

/**
 * 搜索诊室：按名称找到还没加入的诊室，直接加入（自动通过）或填写原因申请加入（管理员验证）
 */
class RoomSearchActivity : BaseVBActivity<ActivityRoomSearchBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, RoomSearchActivity::class.java))
        }
    }

    private val viewModel by viewModels<CloudRoomViewModel>()
    private val adapter by lazy { ConsultationRoomListAdapter(false) }
    private var keyword = ""
    private var pageNo = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("搜索诊室")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.includeList.rvList.adapter = adapter
        // pageNo advances only when a page arrives, so a failed load-more asks for the same next
        // page again.
        binding.includeList.refreshLayout.setRefreshListener { isRefresh -> search(if (isRefresh) 1 else pageNo + 1) }
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                keyword = s.toString().trim()
                search(1)
            }
        })
        adapter.setOnItemChildClickListener { _, _, position -> adapter.getItem(position)?.let { join(it) } }
        search(1)
    }

    private fun search(page: Int) {
        val searched = keyword
        viewModel.unJoinedGroups(searched, page).observe(this) {
            // Loading is stopped before the keyword check, so the spinner ends even for answers
            // that are then discarded.
            binding.includeList.refreshLayout.finishLoading()
            // 只显示当前输入的结果
            if (searched != keyword) return@observe
            val list = (it as? PageData<*>)?.list?.filterIsInstance<ClinicListBean>() ?: return@observe
            pageNo = page
            // Page 1 replaces the list and later pages append. For example, with pageNo 2,
            // load-more requests page 3 and sets pageNo to 3 once that page arrives.
            if (page == 1) adapter.setNewData(list.toMutableList()) else adapter.addData(list)
        }
    }

    private fun join(bean: ClinicListBean) {
        val groupId = bean.groupId.orEmpty()
        // verifyType 1 joins at once and opens the chat, and 2 refuses with a toast. Any other
        // value asks for a reason and sends an application.
        when (bean.verifyType) {
            1 -> viewModel.joinGroup(groupId).observe(this) {
                if (it != null) {
                    ToastUtils.showShort("已加入诊室")
                    ConsultationRoomChatActivity.start(this, groupId)
                    finish()
                }
            }
            2 -> ToastUtils.showShort("该诊室已禁止加入")
            else -> XPopup.Builder(this).asCustom(ApplyVerifyPopup(this) { reason ->
                viewModel.applyJoin(groupId, reason, bean).observe(this) {
                    if (it != null) ToastUtils.showShort("申请已发送，等待管理员验证")
                }
            }).show()
        }
    }
}
