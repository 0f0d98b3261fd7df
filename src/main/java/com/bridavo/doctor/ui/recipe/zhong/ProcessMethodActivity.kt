/*
 * Lists the processing methods from searchProcesses, with the one whose id was passed in
 * preselected. Tapping a row changes the selection, 清除 empties it, and 确认 posts the selected
 * method as an event and closes the page.
 */
package com.bridavo.doctor.ui.recipe.zhong

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.util.EventPoster
import app.util.setVisibleOrGone
import app.viewmodel.RecipeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.recipe.SelectProcessMethodEvent
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.PopupProcessMethodBinding
import com.bridavo.doctor.ui.recipe.adapter.ProcessMethodAdapter

/**
 * 加工方式：the processing methods of the herbal recipe being edited; the chosen one goes back to the
 * usage page as a SelectProcessMethodEvent.
 */
class ProcessMethodActivity : BaseVBActivity<PopupProcessMethodBinding>() {

    companion object {
        fun start(activity: Activity?, processId: Int?) {
            // A null processId is sent as -1, the same value 清除 sets for no selection.
            activity?.startActivity(Intent(activity, ProcessMethodActivity::class.java).putExtra("processId", processId ?: -1))
        }
    }

    private val viewModel by viewModels<RecipeViewModel>()
    private val adapter by lazy { ProcessMethodAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvProcessMethod.adapter = adapter
        adapter.setSelectedProcessId(intent.getIntExtra("processId", -1))
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { adapter.setSelectedProcessId(it.processId) }
        }
        showLoading()
        // A response that isn't a list yields no methods, and the empty hint is shown.
        viewModel.searchProcesses().observe(this) { list ->
            hideLoading()
            val methods = (list as? List<*>)?.filterIsInstance<ProcessMethodBean>().orEmpty()
            adapter.setNewData(methods.toMutableList())
            binding.tvNoMethod.setVisibleOrGone(methods.isEmpty())
        }
    }

    override fun initListener() {
        ViewClickUtils.setOnClickListeners(binding.tvClear, binding.tvConfirm) {
            if (it == binding.tvClear) {
                adapter.setSelectedProcessId(-1)
                return@setOnClickListeners
            }
            val method = adapter.selectedProcessMethod
            // With nothing selected, for instance after 清除, 确认 only shows a toast and the page
            // stays open.
            if (method == null) {
                ToastUtils.showShort("请选择加工方式")
                return@setOnClickListeners
            }
            // The choice travels only through this event; no activity result is set.
            EventPoster.post(SelectProcessMethodEvent(method))
            finish()
        }
    }
}
