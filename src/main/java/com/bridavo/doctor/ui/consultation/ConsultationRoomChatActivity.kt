/*
 * Opens the group chat for the groupId extra and keeps the room's detail current. Each resume
 * reloads the detail through CloudRoomViewModel, which updates the title, the new-application
 * banner and the cached detail. The settings menu is built from that cached detail, so it does
 * nothing until the first load returns. Menu picks lead to the manager screen, the verify-type
 * popup, or a confirmation before dismissing or leaving. A successful dismiss or exit finishes the
 * activity.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityConsultationRoomChatBinding
import com.bridavo.doctor.ui.consultation.dialog.RoomBottomListPopup
import com.bridavo.doctor.ui.consultation.dialog.VerifyMethodChangePopup
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import app.im.bottomlist.BottomListItemBean
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 云诊室的群聊。群主、管理员可以处理入群申请、设置加入验证方式；群主设置管理员、解散诊室；成员可以退出。
 */
class ConsultationRoomChatActivity : BaseVBActivity<ActivityConsultationRoomChatBinding>() {

    companion object {
        /**
         * Menu ids are carried in BottomListItemBean.type and matched in showMenu's handler, so
         * they only need to be distinct.
         */
        private const val MENU_MANAGER = 1
        private const val MENU_VERIFY = 2
        private const val MENU_DISMISS = 3
        private const val MENU_EXIT = 4

        fun start(activity: Activity?, groupId: String?) {
            // A null or blank id is refused with a toast before any activity starts.
            if (groupId.isNullOrBlank()) {
                ToastUtils.showShort("群组ID获取失败，请重试")
                return
            }
            activity?.startActivity(Intent(activity, ConsultationRoomChatActivity::class.java).putExtra("groupId", groupId))
        }
    }

    private val viewModel by viewModels<CloudRoomViewModel>()
    /**
     * A missing extra becomes an empty string.
     */
    private val groupId: String by lazy { intent.getStringExtra("groupId").orEmpty() }
    private var detail: GroupDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.titleBarView.rightTextView.text = "设置"
        binding.titleBarView.rightTextView.setOnClickListener { showMenu() }
        binding.tvNewApply.setOnClickListener { RoomNewApplyActivity.start(this, groupId) }
        binding.chatLayout.run {
            initDefault()
            setChatInfo(ChatInfo().apply {
                type = ChatInfo.TYPE_GROUP
                id = groupId
            })
        }
    }

    override fun onResume() {
        super.onResume()
        loadDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to the chat layout so it can handle its own requests.
        binding.chatLayout.handleActivityResult(requestCode, resultCode, data)
    }

    private fun loadDetail() {
        // Reloading on each resume means the count is refreshed after returning from the
        // application screen.
        viewModel.groupDetail(groupId).observe(this) {
            val bean = it as? GroupDetailBean ?: return@observe
            detail = bean
            binding.titleBarView.setTitle(bean.groupName)
            // A null applyNum counts as 0. The banner shows only for role 1 or 2 with at least one
            // application; for example, role 2 with applyNum 3 shows "3条新的入群申请", while any other
            // role hides it.
            val applyNum = bean.applyNum ?: 0
            binding.tvNewApply.setVisibleOrGone(isManager(bean) && applyNum > 0)
            binding.tvNewApply.text = "${applyNum}条新的入群申请"
        }
    }

    /** 群主（1）或管理员（2） */
    private fun isManager(bean: GroupDetailBean) = bean.role == 1 || bean.role == 2

    private fun showMenu() {
        val bean = detail ?: return
        val items = ArrayList<BottomListItemBean>()
        // The owner gets set-managers, verify type and dismiss. An admin gets verify type and
        // leave, and any other role gets only leave.
        if (bean.role == 1) items.add(BottomListItemBean(MENU_MANAGER, "设置管理员"))
        if (isManager(bean)) items.add(BottomListItemBean(MENU_VERIFY, "加入验证方式"))
        items.add(if (bean.role == 1) BottomListItemBean(MENU_DISMISS, "解散诊室") else BottomListItemBean(MENU_EXIT, "退出诊室"))
        XPopup.Builder(this).asCustom(RoomBottomListPopup(this, items) { item ->
            when (item.type) {
                MENU_MANAGER -> RoomSetMangerActivity.start(this, groupId)
                MENU_VERIFY -> XPopup.Builder(this).asCustom(VerifyMethodChangePopup(this) { type ->
                    viewModel.setVerifyType(groupId, type).observe(this) { if (it != null) ToastUtils.showShort("已修改") }
                }).show()
                MENU_DISMISS -> confirmLeave("确定解散该诊室？") { viewModel.dismissGroup(groupId) }
                MENU_EXIT -> confirmLeave("确定退出该诊室？") { viewModel.exitGroup(groupId) }
            }
        }).show()
    }

    private fun <T> confirmLeave(message: String, request: () -> LiveData<T>) {
        XPopup.Builder(this).asConfirm("", message) {
            // Only a non-null result closes the chat; a null one keeps the user on this screen.
            request().observe(this) { if (it != null) finish() }
        }.show()
    }
}
