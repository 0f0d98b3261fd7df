/*
 * Shows a paged, searchable list of inquiry sheet records, filtered by a patient when one is
 * passed in the launching intent. The two launchers write the intent extras, and the lazy fields
 * read them back. initView wires the title bar, search box, refresh layout and adapter, then makes
 * the first load. Every load goes through loadList, which reads page and keyword and ignores
 * responses replaced by a newer request. Tapping a row either posts a selection event and closes,
 * or opens the detail screen; the title bar button opens a popup of sheet types fetched once and
 * then cached.
 */
package com.bridavo.doctor.ui.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.doctor.core.model.PageData
import app.inquiry.viewmodel.InquirySheetViewModel
import app.util.EventPoster
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.util.ListUtils
import app.util.visibleOrGone
import app.base.ui.clickThrottle
import app.base.ui.setRefreshListener
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.event.inquiry.SelectInquiryEvent
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityInquirySheetHistoryBinding
import com.bridavo.doctor.databinding.LayoutEmptyBinding
import com.bridavo.doctor.ui.inquiry.adapter.InquirySheetHistoryAdapter
import com.bridavo.doctor.ui.inquiry.dialog.SelectSheetPopupView

/**
 * 问诊单历史
 */
class InquirySheetHistoryActivity : BaseVBActivity<ActivityInquirySheetHistoryBinding>() {

    private val viewModel by viewModels<InquirySheetViewModel>()
    private val adapter by lazy {
        InquirySheetHistoryAdapter()
    }
    /**
     * Built lazily and attached at setup, but hidden by isUseEmpty(false) until the first
     * response, so the hint does not flash before data arrives.
     */
    private val emptyBinding by lazy {
        LayoutEmptyBinding.inflate(layoutInflater).apply {
            ivNothing.setImageResource(R.drawable.ic_no_ai_report)
            tvNothingHint.text = "未查询到当前患者的“问诊单AI报告”\n请点击右上角“问诊单填写”进行新增"
        }
    }
    /**
     * Pages start at 1. Refresh resets it to 1, load-more increments it, and a failed later-page
     * load rolls it back.
     */
    private var page = 1
    private var keyword = ""
    /**
     * Incremented on each loadList call. Only the observer whose captured seq equals the latest
     * value acts, so an older response cannot overwrite results for newer keystrokes.
     */
    private var requestSeq = 0
    private val patientId by lazy { intent.getStringExtra("patientId") }
    private val patientStr by lazy { intent.getStringExtra("patientStr") }
    private val inquiryType by lazy {
        // The extra is read as a Parcelable and then cast. If it is absent or of another type,
        // inquiryType is null, which matches no consultation branch.
        intent.getParcelableExtra<Parcelable>("InquiryType") as? InquiryType
    }
    private val orderNo by lazy {
        intent.getStringExtra("orderNo")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBarView.setOnLeftBtnClickListener {
            this.finish()
        }
        mBinding.titleBarView.rightTextView.apply {
            text = "问诊单填写"
            clickThrottle(this) {
                openSheetSelector()
            }
        }
        if (!patientId.isNullOrBlank())
            mBinding.titleBarView.setTitle("报告列表")

        // This check runs after the patient title is set, so in these modes "选择患者问诊单" replaces
        // "报告列表".
        if (inquiryType == InquiryType.ConsultationChoice || inquiryType ==  InquiryType.ConsultationSend){
            mBinding.titleBarView.setTitle("选择患者问诊单")
            mBinding.flSearch.visibleOrGone(true)
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every text change resets to page 1 and reloads. requestSeq discards replies to
            // earlier keystrokes.
            override fun afterTextChanged(s: Editable?) {
                keyword = s?.trim().toString()
                page = 1
                loadList()
            }

        })
        mBinding.includeList.refreshLayout.setRefreshListener { isRefresh ->
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            loadList()
        }
        mBinding.includeList.rvList.apply {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = this@InquirySheetHistoryActivity.adapter
        }
        adapter.apply {
            setEmptyView(emptyBinding.root)
            isUseEmpty(false)
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                bean?.let {
                    // Only ConsultationChoice posts the event. Every other type, ConsultationSend
                    // included, opens the detail screen with the type and orderNo.
                    if (inquiryType== InquiryType.ConsultationChoice){
                        // 选择问诊单
                        EventPoster.post(SelectInquiryEvent(it.id, it.orderName,it.patientName))
                        finish()
                    }else{
                        InquirySheetDetailActivity.start(
                            this@InquirySheetHistoryActivity, 
                            it.id.toString(), 
                            inquiryType, 
                            orderNo
                        )
                    }
                }
            }
        }
        showLoading()
        loadList()
    }

    private fun loadList() {
        val seq = ++requestSeq
        viewModel.getInquirySheetList(page, patientId, keyword).observe(this) { pageData ->
            if (seq != requestSeq) return@observe
            mBinding.includeList.refreshLayout.finishRefresh()
            mBinding.includeList.refreshLayout.finishLoadMore()
            dismissLoading()
            (pageData as? PageData<*>)?.also {
                adapter.isUseEmpty(true)
                // The list may be null. Elements of other types are dropped.
                val list = it.list?.filterIsInstance<InquirySheetHistoryListBean>()
                if (page == 1) {
                    adapter.setNewData(list)
                } else {
                    adapter.addData(ListUtils.nonNull(list))
                }
                // Paging stops only when the loaded count equals total exactly. For example, with
                // total 25, it stops once the pages have added 25 rows in all.
                if (adapter.data.size == it.total) {
                    mBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } ?: run { if (page > 1) page-- }
        }
    }

    private var sheets: List<InquirySheetListBean>? = null
    private var sheetPopup: SelectSheetPopupView? = null
    private fun openSheetSelector() {
        // The type list is fetched once and cached in the field. After the fetch, the method calls
        // itself again to show the popup when the list is not empty.
        val sheets = sheets
        if (sheets.isNullOrEmpty()) {
            showLoading()
            viewModel.inquiryTypeList().observe(this) { result ->
                dismissLoading()
                this.sheets = (result as? MutableList<*>)?.filterIsInstance<InquirySheetListBean>()
                // The method recurses only when the fetch gave a non-empty list. An empty result
                // shows nothing, and the next tap fetches again.
                if (!this.sheets.isNullOrEmpty()) openSheetSelector()
            }
        } else {
            // The popup is created once with the cached list and reused on later taps.
            val sheetPopup = sheetPopup ?: SelectSheetPopupView(this, this.sheets) { item ->
                    WriteInquirySheetActivity.start(this, item?.type, item?.name,  patientStr)
            }.also {
                sheetPopup = it
            }
            XPopup.Builder(this)
                .asCustom(sheetPopup)
                .show()
        }
    }

    companion object Launcher {
        /**
         * 问诊单列表
         */
        fun start(activity: Activity? ,type: InquiryType? = InquiryType.None, orderNo: String? = "") {
            if (activity == null) return
            val intent = Intent(activity, InquirySheetHistoryActivity::class.java)
            // The cast picks the Parcelable putExtra overload, which matches getParcelableExtra in
            // inquiryType. A null type passes through as null.
            intent.putExtra("InquiryType", type as Parcelable?)
            intent.putExtra("orderNo", orderNo)
            activity.startActivity(intent)
        }
        /**
         * 问诊单列表
         */
        fun startWithPatient(activity: Activity?, patientId: String?, patientStr: String?, type: InquiryType?) {
            if (activity == null) return
            val intent = Intent(activity, InquirySheetHistoryActivity::class.java)
            // No orderNo is put here, so screens opened this way read orderNo as null.
            intent.putExtra("patientId", patientId)
            intent.putExtra("patientStr", patientStr)
            intent.putExtra("InquiryType", type as Parcelable?)
            activity.startActivity(intent)
        }
    }
}
