/*
 * Builds the phrase picker from two lists in one bottom popup: group titles run across the top and
 * the chosen group's phrases sit below. On creation it loads the groups, shows them and opens the
 * first one. Clicking a group calls showGroup, which marks that group selected and loads its
 * phrases. Both requests run in the context's lifecycle scope. titles.selected is what ties a
 * phrase response to the group that asked for it.
 */
package com.bridavo.doctor.ui.commonphrase.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ApiClient
import app.base.ui.awaitRequest
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean
import com.bridavo.doctor.databinding.FragmentCommonPhraseBinding
import com.bridavo.doctor.databinding.PopupViewCommonPhraseBinding
import com.bridavo.doctor.ui.commonphrase.PhraseTitleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.launch

/**
 * The doctor's common phrases, by group: picking one hands it to [onSelect] (the chat puts it in
 * the message box) and closes the popup.
 */
class CommonPhrasePopupView(context: Context, private val onSelect: (CommonPhrasesContentBean) -> Unit) : BottomPopupView(context) {

    private val titles = PhraseTitleAdapter()
    private val phrases = object : BaseQuickAdapter<CommonPhrasesContentBean, BaseViewHolder>(R.layout.adapter_phrase_select_title) {
        override fun convert(helper: BaseViewHolder, item: CommonPhrasesContentBean) {
            helper.setText(R.id.tv_title, item.content)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_common_phrase

    override fun onCreate() {
        super.onCreate()
        val binding = PopupViewCommonPhraseBinding.bind(popupImplView)
        // The phrase screen's own layout is inflated straight into the container and attached, so
        // its two lists are reused without a fragment.
        val lists = FragmentCommonPhraseBinding.inflate(LayoutInflater.from(context), binding.flFragmentContainer, true)
        binding.tvBack.setOnClickListener { dismiss() }
        binding.tvEdit.visibility = View.GONE
        lists.rvPhraseTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        lists.rvPhraseTitle.adapter = titles
        lists.includeList.rvList.layoutManager = LinearLayoutManager(context)
        lists.includeList.rvList.adapter = phrases
        titles.setOnItemClickListener { _, _, position -> titles.getItem(position)?.let { showGroup(it) } }
        phrases.setOnItemClickListener { _, _, position ->
            phrases.getItem(position)?.let {
                onSelect(it)
                dismiss()
            }
        }
        launch {
            // A null result or null data ends the load and leaves both lists empty. With an empty
            // group list, no phrase request is made.
            val groups = awaitRequest { ApiClient.doctorApi.listCommonPhraseTitles() }?.data ?: return@launch
            titles.setNewData(groups.toMutableList())
            groups.firstOrNull()?.let { showGroup(it) }
        }
    }

    private fun showGroup(title: CommonPhrasesTitleBean) {
        titles.selected = title
        launch {
            val page = awaitRequest {
                // Only the first page is fetched, holding up to 100 phrases.
                ApiClient.doctorApi.listCommonPhraseContents(mapOf("titleId" to title.id, "pageNo" to 1, "pageSize" to 100))
            }?.data ?: return@launch
            // If another group was picked while this request ran, the late answer is dropped so it
            // cannot overwrite the newer group's phrases. The check compares identity, not
            // equality.
            if (titles.selected !== title) return@launch
            // records is used first, then list; if both are null the phrase list is cleared.
            phrases.setNewData((page.records ?: page.list ?: emptyList()).toMutableList())
        }
    }

    /**
     * If the context is not a LifecycleOwner the block never runs and nothing loads. Otherwise the
     * work is tied to that owner's lifecycle rather than to the popup's.
     */
    private fun launch(block: suspend () -> Unit) {
        (context as? LifecycleOwner)?.lifecycleScope?.launch { block() }
    }
}
