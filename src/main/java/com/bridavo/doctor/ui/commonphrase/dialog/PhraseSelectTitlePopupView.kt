/*
 * Loads the phrase groups into a list on creation. Tapping a row makes that group the adapter's
 * selected one, and confirm sends msg to it. The adapter's selected property is the only state
 * shared between the click handler and save.
 */
package com.bridavo.doctor.ui.commonphrase.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ApiClient
import app.base.ui.awaitRequest
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.databinding.PopupViewPhraseSelectTitleBinding
import com.bridavo.doctor.ui.commonphrase.PhraseTitleAdapter
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.launch

/** Saves [msg] as a common phrase: the doctor picks one of the phrase groups and confirms. */
class PhraseSelectTitlePopupView(context: Context, private val msg: String) : CenterPopupView(context) {

    private val adapter = PhraseTitleAdapter()

    override fun getImplLayoutId(): Int = R.layout.popup_view_phrase_select_title

    override fun onCreate() {
        super.onCreate()
        val binding = PopupViewPhraseSelectTitleBinding.bind(popupImplView)
        binding.rvPhraseTitle.layoutManager = LinearLayoutManager(context)
        binding.rvPhraseTitle.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.selected = adapter.getItem(position) }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { save() }
        launch {
            awaitRequest { ApiClient.doctorApi.listCommonPhraseTitles() }?.data?.let { adapter.setNewData(it.toMutableList()) }
        }
    }

    private fun save() {
        // Without a chosen group, a toast asks for one and nothing is sent.
        val title = adapter.selected ?: return ToastUtils.showShort("请选择常用语分组")
        launch {
            // A null result stops here: the popup stays open and no toast is shown. Only a
            // non-null answer closes it.
            awaitRequest { ApiClient.doctorApi.addCommonPhraseContent(mapOf("titleId" to title.id, "content" to msg)) } ?: return@launch
            ToastUtils.showShort("已添加到常用语")
            dismiss()
        }
    }

    /**
     * Requests run only when the context is a LifecycleOwner; otherwise loading and saving quietly
     * do nothing.
     */
    private fun launch(block: suspend () -> Unit) {
        (context as? LifecycleOwner)?.lifecycleScope?.launch { block() }
    }
}
