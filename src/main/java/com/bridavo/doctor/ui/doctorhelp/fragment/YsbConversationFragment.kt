package com.bridavo.doctor.ui.doctorhelp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ApiClient
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.util.NumberUtils2
import app.util.UserStore
import com.bridavo.doctor.base.BaseActivity
import com.bridavo.doctor.bean.event.im.ConversationMsgUpdateEvent
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.bridavo.doctor.bean.msg.ConversationListBean
import com.bridavo.doctor.databinding.FragmentYsbConversationBinding
import com.bridavo.doctor.ui.main.adapter.ConversationListAdapter
import com.bridavo.doctor.ui.msg.DrugsDeliveryActivity
import com.bridavo.doctor.ui.msg.GuaHaoMessageActivity
import com.bridavo.doctor.ui.msg.WenZhenMessageActivity
import com.jupin.yishibang.doctor.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean

/**
 * The doctor's conversations (system messages, consultation groups, inquiries), latest first, each
 * with its last message and unread count, as the server lists them; each new IM message updates its
 * conversation (MainActivity posts ConversationMsgUpdateEvent), reading a chat clears its count
 * (ConversationRefreshUnreadEvent). Type 0: the latest page, embedded on the home page; type 1: every
 * conversation, with pull-to-refresh and load-more, below the entries of the push message lists.
 */
class YsbConversationFragment : BaseBindingFragment<FragmentYsbConversationBinding>() {

    companion object {
        private const val PAGE_SIZE = 20

        /** The conversation open in a chat screen: its messages are read there, not counted here. */
        @JvmField
        var currentChatId: String? = ""

        fun newInstance(type: Int): YsbConversationFragment = YsbConversationFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    private val vm by viewModels<BaseViewModel>()
    private val adapter by lazy { ConversationListAdapter() }
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    private var pageNo = 1

    override fun initView(savedInstanceState: Bundle?) {
        val refreshLayout = binding.includeList.refreshLayout
        refreshLayout.setEnableRefresh(type == 1)
        refreshLayout.setEnableLoadMore(type == 1)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadConversations()

            override fun onLoadMore(refreshLayout: RefreshLayout) = loadPage(pageNo + 1)
        })
        binding.includeList.rvList.layoutManager = LinearLayoutManager(context)
        binding.includeList.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
        if (type == 1) addMessageListsHeader()
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_delete) deleteConversation(item) else openChat(item)
        }
        observeEvent {
            when (it) {
                is ConversationMsgUpdateEvent -> it.timMessage?.let { msg -> onNewMessage(msg) }
                is ConversationRefreshUnreadEvent -> it.conversationBean?.conversationId?.let { id -> markRead(id) }
            }
        }
        loadConversations()
    }

    /** The push message lists above the conversations: registrations, inquiry reminders, drug delivery. */
    private fun addMessageListsHeader() {
        val header: View = LayoutInflater.from(context).inflate(R.layout.header_ysb_conversation, binding.includeList.rvList, false)
        header.findViewById<View>(R.id.tv_gua_hao_message)?.setOnClickListener {
            BaseActivity.startActivityOfClass(activity, GuaHaoMessageActivity::class.java)
        }
        header.findViewById<View>(R.id.tv_wen_zhen_message)?.setOnClickListener {
            BaseActivity.startActivityOfClass(activity, WenZhenMessageActivity::class.java)
        }
        header.findViewById<View>(R.id.tv_drugs_delivery)?.setOnClickListener {
            BaseActivity.startActivityOfClass(activity, DrugsDeliveryActivity::class.java)
        }
        adapter.addHeaderView(header)
    }

    /** Reloads the list from its first page. */
    fun loadConversations() {
        if (view == null) return
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        val refreshLayout = binding.includeList.refreshLayout
        if (UserStore.instance.isTokenEmpty()) {
            adapter.setNewData(null)
            refreshLayout.finishRefresh()
            return
        }
        ApiClient.launch(vm, { ApiClient.doctorApi.listImGroups(mapOf("pageNo" to page, "pageSize" to PAGE_SIZE)) }) { response ->
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            val data = response?.data ?: return@launch
            val rows = data.records ?: data.list ?: emptyList()
            pageNo = page
            if (page == 1) adapter.setNewData(rows.toMutableList()) else adapter.addData(rows)
            if (rows.size < PAGE_SIZE) refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onNewMessage(msg: TIMMessage) {
        val peer = msg.conversation?.peer ?: return
        val item = adapter.data.firstOrNull { it.getRealGroupId() == peer }
        if (item == null) {
            // a conversation this list does not hold yet
            loadConversations()
            return
        }
        item.msgTime = msg.timestamp()
        item.msgBody = bodyOf(msg)
        if (!msg.isSelf && peer != currentChatId) item.unRead = (NumberUtils2.parseLongSafe(item.unRead) + 1).toString()
        adapter.data.remove(item)
        adapter.data.add(0, item)
        adapter.notifyDataSetChanged()
    }

    /** The message as the list shows a last message: its kind and its text (or command JSON). */
    private fun bodyOf(msg: TIMMessage) = HistoryMessageBean.MsgBody().apply {
        when (val elem = msg.getElement(0)) {
            is TIMTextElem -> {
                msgType = "TIMTextElem"
                msgContent.text = elem.text
            }
            is TIMCustomElem -> {
                msgType = "TIMCustomElem"
                msgContent.data = String(elem.data)
            }
            else -> msgType = when (elem?.type) {
                TIMElemType.Image -> "TIMImageElem"
                TIMElemType.Sound -> "TIMSoundElem"
                TIMElemType.Video -> "TIMVideoFileElem"
                TIMElemType.File -> "TIMFileElem"
                else -> null
            }
        }
    }

    private fun markRead(conversationId: String) {
        adapter.data.filter { it.getRealGroupId() == conversationId }.forEach { it.unRead = "0" }
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens the conversation's chat: the system messages, else the inquiry chat of its order. The
     * chat screens are named, not linked, so this list does not depend on them.
     */
    private fun openChat(item: ConversationListBean) {
        val context = context ?: return
        val intent = Intent().setClassName(context, if (item.groupType == 1) "com.bridavo.doctor.ui.msg.TXSystemChatActivity"
            else "com.bridavo.doctor.ui.msg.TXChatActivity")
            .putExtra("keyOrderNo", item.orderNo)
            .putExtra("KeyGroupId", item.groupId)
        if (intent.resolveActivity(context.packageManager) != null) startActivity(intent)
    }

    private fun deleteConversation(item: ConversationListBean) {
        ApiClient.launch(vm, { ApiClient.doctorApi.deleteImMessage(mapOf("groupId" to item.groupId)) }) { response ->
            if (response == null) return@launch
            adapter.data.remove(item)
            adapter.notifyDataSetChanged()
        }
    }
}
