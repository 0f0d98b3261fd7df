/*
 * Shows a paged list of referral organizations, 20 per request, filtered by a typed name and a
 * chosen region, and posts a ChoiceOrgEvent with the tapped item before closing. Any filter change
 * goes through refreshFromFirstPage, which sets page to 1 and calls loadOrgs. loadOrgs sends the
 * current page and filters to the view model, and observeBaseResponse either replaces or extends
 * the adapter data. The fields page, orgName and the three region codes hold the query state
 * shared by these calls. Regions are fetched on the first area tap, and the area popup is built
 * once they are present.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.util.EventPoster
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.ReferralViewModel
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.referral.ChoiceOrgEvent
import com.bridavo.doctor.bean.referral.ReferralOrgBean
import com.bridavo.doctor.bean.referral.RegionBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityReferralOrgSelectBinding
import com.bridavo.doctor.ui.referral.adapter.ReferralOrgSelectAdapter
import com.bridavo.doctor.ui.referral.dialog.AreaChoicePopupView

/**
 * desc:选择转诊机构
 */
class ReferralOrgSelectActivity : BaseVBActivity<ActivityReferralOrgSelectBinding>() {

    private var regions: List<RegionBean>? = null
    private val viewModel: ReferralViewModel by viewModels()
    private val adapter by lazy { ReferralOrgSelectAdapter() }
    /**
     * Null when start was given no code; it is handed to the adapter to mark the current
     * selection.
     */
    private val orgCode by lazy { intent.getStringExtra("orgCode") }
    /**
     * One-based page number: a refresh sets it to 1, load-more raises it before the request, and a
     * failed response lowers it again.
     */
    private var page = 1
    private var orgName: String = ""
    private var provinceCode: String = ""
    private var cityCode: String = ""
    private var areaCode: String = ""

    companion object {
        fun start(activity: Activity?, orgCode: String?) {
            if (activity == null) return
            activity.startActivity(Intent(activity, ReferralOrgSelectActivity::class.java).apply {
                if (orgCode != null) putExtra("orgCode", orgCode)
            })
        }
    }

    override fun setListeners() {
        ViewClickUtils.setOnClick(binding.tvChoiceArea) {
            showAreaChoice()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        //刷新和加载更多
        ViewClickUtils.setRefreshListener(binding.includeList.refreshLayout) {
            // True sets page back to 1; any other value advances to the next page.
            if (it) {
                page = 1
            } else {
                page++
            }
            loadOrgs()
        }
        //RecyclerView设置
        binding.includeList.rvList.apply {
            addItemDecoration(SpaceItemDecoration2(1f))
            adapter = this@ReferralOrgSelectActivity.adapter
        }
        adapter.setSelectedCode(orgCode)
        ViewClickUtils.setupList(adapter = adapter, recyclerView = binding.includeList.rvList)
        //搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                orgName = s?.trim().toString()
                // Every edit restarts the list from page 1 with the new name.
                refreshFromFirstPage()
            }
        })
        //列表条目点击事件
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.apply {
                EventPoster.post(ChoiceOrgEvent(this))
                finish()
            }
        }
        //刷新加载数据
        refreshFromFirstPage()
    }

    //从第一页开始加载
    private fun refreshFromFirstPage() {
        // Clears an earlier no-more-data state so that load-more works again for the new query.
        binding.includeList.refreshLayout.resetNoMoreData()
        binding.includeList.refreshLayout.autoRefresh()
        page = 1
        loadOrgs()
    }

    //请求机构列表数据
    private fun loadOrgs() {
        val params = HashMap<String, Any>(6)
        params["page"] = page
        params["pageSize"] = 20
        params["orgName"] = orgName
        params["provinceCode"] = provinceCode
        params["cityCode"] = cityCode
        params["areaCode"] = areaCode
        // Each call adds a new observer on the LiveData it returns.
        viewModel.orgYsbReferral(params).observe(this) { observeBaseResponse(it) }
    }

    //查询回调
    private fun observeBaseResponse(result: Any?) {
        ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
        // Any non-BaseResponse result undoes the page advance, so the next load-more asks for the
        // same page again, e.g. a failed page 3 sets page back to 2.
        val response = result as? BaseResponse<*> ?: run { if (page > 1) page--; return }
        adapter.isUseEmpty(true)
        //设置列表数据
        (response.data as? List<*>)?.apply {
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                adapter.setNewData(filterIsInstance<ReferralOrgBean>())
            } else {
                adapter.addData(ListUtils.toList(filterIsInstance<ReferralOrgBean>()))
            }
            // Turns load-more off once the loaded count equals the server total, e.g. total 45
            // after pages of 20, 20 and 5.
            if (adapter.data.size == response.total) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    //地区筛选
    private fun showAreaChoice() {
        // Regions are requested on each tap until a non-empty list arrives, and observeResult then
        // calls back into this method.
        if (regions.isNullOrEmpty()) {
            showLoading()
            viewModel.getRegionList().observe(this) { observeResult(it) }
        } else {
            // The popup is not destroyed on dismiss, so the one lazy instance is shown again, no
            // taller than the list.
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .atView(binding.tvChoiceArea)
                .maxHeight(binding.includeList.rvList.height)
                .asCustom(areaPopup)
                .show()
        }
    }

    //地区筛选弹窗
    private val areaPopup by lazy {
        // Built on first use, which is only reached after regions holds a non-empty list.
        AreaChoicePopupView(this, regions!!) {
            // A blank area means no area filter, shown as all regions; the codes are copied as
            // given, a null one as empty.
            binding.tvChoiceArea.text = if (it.area.isNullOrBlank()) "全部地区" else it.area
            provinceCode = it.provinceCode.orEmpty()
            cityCode = it.cityCode.orEmpty()
            areaCode = it.areaCode.orEmpty()
            refreshFromFirstPage()
        }
    }

    //加载完地区数据
    private fun observeResult(result: Any?) {
        hideLoading()
        val list = result as? List<*> ?: return
        regions = list.filterIsInstance<RegionBean>()
        // Reopens the area choice, which now takes the popup branch; an empty result leaves
        // regions empty, so the next tap fetches again.
        if (!regions.isNullOrEmpty()) showAreaChoice()
    }
}
