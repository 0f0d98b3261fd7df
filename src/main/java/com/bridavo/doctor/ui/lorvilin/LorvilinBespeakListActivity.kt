/*
 * Shows a paged list of bookable experts that can be filtered by doctor name and region, and opens
 * an expert's details or the booking records screen. The page number, search text and chosen
 * region are shared state, read by loadBespeakList whenever it builds a request. Pull-to-refresh
 * and load-more change only the page number. A search edit or a region pick goes through
 * resetAndReload, which clears the no-more-data footer and restarts at page 1. Region data is
 * fetched only when the area selector is first tapped.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.lorvilin.LorvilinExpListBean
import com.bridavo.doctor.bean.referral.RegionBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLorvilinBespeakListBinding
import com.bridavo.doctor.ui.lorvilin.adapter.LorvilinBespeakListAdapter
import com.bridavo.doctor.ui.referral.dialog.AreaChoicePopupView
import com.blankj.utilcode.util.ColorUtils
import app.base.ui.clickDebounce
import app.base.ui.finishRefreshAndLoadMore
import app.base.ui.initEmptyView
import app.base.ui.onRefreshAndLoadMore
import app.lorvilin.viewmodel.LorvilinViewModel
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2

class LorvilinBespeakListActivity : BaseVBActivity<ActivityLorvilinBespeakListBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, LorvilinBespeakListActivity::class.java))
        }
    }

    private val viewModel by viewModels<LorvilinViewModel>()
    private val adapter by lazy { LorvilinBespeakListAdapter() }
    private var regionList: List<RegionBean>? = null
    /**
     * The initializer asserts regionList is non-null, so this popup must be touched only after
     * showAreaPopup has filled the list. A pick with a blank area shows the all-regions label
     * instead.
     */
    private val areaPopup by lazy {
        AreaChoicePopupView(this, regionList!!) {
            binding.tvChoiceArea.text = if (it.area.isNullOrBlank()) "全部地区" else it.area
            region = it
            resetAndReload()
        }
    }
    private var page = 1
    private var doctorName = ""
    private var region: AreaChoicePopupView.ChoiceRegionBean? = null

    override fun init(savedInstanceState: Bundle?) {
        binding.titleBarView.run {
            setOnLeftBtnClickListener {
                finish()
            }
            rightTextView.run {
                text = "预约记录"
                setTextColor(ColorUtils.getColor(R.color.mainColor))
                clickDebounce(this) {
                    LorvilinRecordActivity.start(this@LorvilinBespeakListActivity)
                }
            }
        }
        // A refresh restarts at page 1, while load-more moves to the next page. Both then issue
        // the same request.
        binding.includeList.refreshLayout.onRefreshAndLoadMore { isRefresh ->
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            loadBespeakList()
        }
        binding.includeList.rvList.run {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = this@LorvilinBespeakListActivity.adapter
            this@LorvilinBespeakListActivity.adapter.initEmptyView(this)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every text change, including each typed character, resets paging and sends a new
            // request.
            override fun afterTextChanged(s: Editable?) {
                doctorName = s.toString().trim()
                resetAndReload()
            }

        })
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.run {
                LorvilinDoctorDetailActivity.start(this@LorvilinBespeakListActivity, id)
            }
        }
        // The loading indicator shown here is hidden by the first response in loadBespeakList's
        // observer.
        showLoading()
        loadBespeakList()
    }

    override fun bindListeners() {
        clickDebounce(binding.tvChoiceArea) {
            showAreaPopup()
        }
    }

    private fun loadBespeakList() {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 10
        // Only the non-null parts of the region are sent, and with no region chosen all three keys
        // are left out.
        region?.run {
            province?.also { params["province"] = it }
            city?.also { params["city"] = it }
            area?.also { params["area"] = it }
        }
        params["doctorName"] = doctorName
        viewModel.expList(params).observe(this) {
            hideLoading()
            binding.includeList.refreshLayout.finishRefreshAndLoadMore()
            (it as? BaseResponse<*>)?.let { response ->
                adapter.isUseEmpty(true)
                (response.data as? List<*>)?.let { list ->
                    if (response.currentPage == 1) {
                        // Whether to replace or append is decided by the server's currentPage, not
                        // the local page counter.
                        adapter.setNewData(list.filterIsInstance<LorvilinExpListBean>())
                    } else {
                        adapter.addData(ListUtils.safeList(list.filterIsInstance<LorvilinExpListBean>()))
                    }
                    // The end is detected by exact equality with total. For example, with total
                    // 23, pages of 10, 10 and 3 reach 23, so the no-more-data footer is shown.
                    if (adapter.data.size == response.total) {
                        binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    /**
     * Clearing the no-more-data state first lets load-more work again for the new filter.
     */
    private fun resetAndReload() {
        binding.includeList.refreshLayout.resetNoMoreData()
        page = 1
        loadBespeakList()
    }

    private fun showAreaPopup() {
        // Regions are fetched on first use, then the popup is shown
        if (regionList.isNullOrEmpty()) {
            showLoading()
            viewModel.areaSearch().observe(this) {
                hideLoading()
                (it as? List<*>)?.also { list ->
                    regionList = list.filterIsInstance<RegionBean>()
                    // Calling itself again takes the else branch now that the list is filled. An
                    // empty result shows no popup.
                    if (!regionList.isNullOrEmpty()) showAreaPopup()
                }
            }
        } else {
            // Because the popup is kept on dismiss, the same lazy instance can be shown again. Its
            // height is capped at the list's current height.
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .atView(binding.tvChoiceArea)
                .maxHeight(binding.includeList.rvList.height)
                .asCustom(areaPopup)
                .show()
        }
    }
}
