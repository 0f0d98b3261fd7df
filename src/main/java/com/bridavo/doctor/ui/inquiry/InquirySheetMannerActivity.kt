/*
 * Shows the inquiry sheet types in a list and lets the user open one to fill in, open the history
 * screen, or open the setup screen. The type list is observed when the view is set up. Each time
 * it emits, the adapter data and count label are replaced and the sheet config is requested and
 * passed to the adapter. An InquiryChangeDefaultEvent also requests the config again, without
 * reloading the list.
 */
package com.bridavo.doctor.ui.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.click
import app.inquiry.viewmodel.InquirySheetViewModel
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.event.inquiry.InquiryChangeDefaultEvent
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityInquirySheetMannerBinding
import com.bridavo.doctor.ui.inquiry.adapter.InquirySheetListAdapter
import com.blankj.utilcode.util.ColorUtils

class InquirySheetMannerActivity : BaseVBActivity<ActivityInquirySheetMannerBinding>() {
    companion object Launcher {
        fun launch(activity: Activity?) {
            // A null activity launches nothing.
            activity?.startActivity(Intent(activity, InquirySheetMannerActivity::class.java))
        }
    }

    val viewModel by viewModels<InquirySheetViewModel>()

    val adapter by lazy {
        InquirySheetListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        binding.titleBarView.rightTextView.apply {
            setTextColor(ColorUtils.getColor(R.color.mainColor))
            setOnClickListener {
                // The history screen always opens with the FastPres type, whichever list item is
                // shown.
                InquirySheetHistoryActivity.start(this@InquirySheetMannerActivity, InquiryType.FastPres)
            }
        }
        binding.rvSheetList.apply {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = this@InquirySheetMannerActivity.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // The tapped item's type and name go to the write screen; a null item at that
                // position opens nothing.
                WriteInquirySheetActivity.start(this, it.type, it.name)
            }
        }

        observeEvent {
            when (it) {
                is InquiryChangeDefaultEvent -> {
                    observeConfig()
                }
            }
        }
        observeTypeList()
    }

    override fun setClickListeners() {
        click(binding.llSetupInquirySheet) {
            if (it == binding.llSetupInquirySheet) {
                SetupInquirySheetActivity.start(this)
            }
        }
    }

    fun observeConfig() {
        // A result that is not an InquirySheetConfigResp is ignored, so the adapter keeps its
        // previous config.
        viewModel.inquirySheetConfig().observe(this) {
            (it as? InquirySheetConfigResp)?.let { data ->
                adapter.setConfig(data)
            }
        }
    }

    fun observeTypeList() {
        viewModel.inquiryTypeList().observe(this) {
            (it as? List<*>)?.let { list ->
                adapter.setNewData(list.filterIsInstance<InquirySheetListBean>())
                binding.tvSheetCount.text = "共${adapter.data.size}个"
                observeConfig()
            }
        }
    }
}
