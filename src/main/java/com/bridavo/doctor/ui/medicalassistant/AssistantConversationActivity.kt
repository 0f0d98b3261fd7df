/*
 * Shows the conversations that an assistant account follows, one page of 20 at a time. initView
 * attaches the adapter and a refresh listener, then loads page 1. A pull sets the page back to 1,
 * while loading more moves it forward by one. loadConversations asks the server for the current
 * page; page 1 replaces the rows and any later page is added after them.
 */
package com.bridavo.doctor.ui.medicalassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ViewClickUtils
import app.doctor.core.model.PageData
import com.bridavo.doctor.bean.msg.ConversationListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.FragmentAssistantmessageBinding
import com.bridavo.doctor.ui.medicalassistant.adapter.AssistantMessageListAdapter

/**
 * 医助账号登录后的会话列表：医助跟进的问诊群（doctorType 为 assistant）
 */
class AssistantConversationActivity : BaseVBActivity<FragmentAssistantmessageBinding>() {

    private val viewModel: BaseViewModel by viewModels()
    private val adapter by lazy { AssistantMessageListAdapter() }
    private var page = 1

    companion object {
        fun start(context: Context?, doctorType: String?) {
            // A null context opens nothing.
            context ?: return
            context.startActivity(Intent(context, AssistantConversationActivity::class.java).putExtra("doctorType", doctorType))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.includeList.rvList.adapter = adapter
        ViewClickUtils.setRefreshListener(binding.includeList.refreshLayout) {
            // A true flag starts again from page 1. False moves on to the next page, so after page
            // 1 the next request asks for page 2.
            if (it) page = 1 else page += 1
            loadConversations()
        }
        loadConversations()
    }

    private fun loadConversations() {
        viewModel.request<Any?>({ ApiClient.doctorApi().listAssistantImGroups(mapOf("pageNo" to page, "pageSize" to 20)) }).observe(this) {
            // The refresh or load-more indicator stops on every response, whether or not it holds
            // data.
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            val data = it as? PageData<*>
            // The rows come from records, or from list when records is null, and any entry that is
            // not a ConversationListBean is dropped. A null response, or one that is not a
            // PageData, gives an empty list.
            val rows = (data?.records ?: data?.list)?.filterIsInstance<ConversationListBean>() ?: emptyList()
            // On page 1 the rows are replaced, so an empty answer clears the list. Any later page
            // is appended.
            if (page == 1) adapter.setNewData(rows.toMutableList()) else adapter.addData(rows)
        }
    }
}
