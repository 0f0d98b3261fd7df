/*
 * Shows a paged list of prescription orders, filtered by a status label taken from the start extra
 * and by a patient keyword. A pull to refresh, every edit of the search text and each
 * RecipeStatusChangeEvent call reload. reload clears the no-more flag and asks for page 1, while
 * load-more moves the page forward by one. loadList tags each request with a sequence number and
 * ignores any response that is not the latest. The no-more flag is set once the adapter holds the
 * server's total.
 */
package com.bridavo.doctor.ui.morder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.doctor.core.model.PageData
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.RecipeViewModel
import app.viewmodel.getMorderList
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.event.recipe.RecipeStatusChangeEvent
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.MorderStatus
import com.bridavo.doctor.databinding.ActivityWaitPayRecipeListBinding
import com.bridavo.doctor.ui.morder.adapter.MorderListAdapter
import com.bridavo.doctor.ui.recipe.RecipeConfirmActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 处方订单（结算）列表：按状态筛选、按患者搜索，待支付的订单可去支付
 */
class MorderListActivity : BaseVBActivity<ActivityWaitPayRecipeListBinding>() {

    companion object {
        /** status: 0 全部，1 待支付，2 已支付，3 已关闭 */
        fun start(activity: Activity?, status: Int) {
            activity?.startActivity(Intent(activity, MorderListActivity::class.java).putExtra("status", status))
        }
    }

    private val viewModel: RecipeViewModel by viewModels()
    /**
     * Rows are MorderListItemBean.
     */
    private val adapter by lazy { MorderListAdapter() }
    /**
     * The page most recently requested, starting at 1.
     */
    private var page = 1
    /**
     * The trimmed search text, sent as patientKw.
     */
    private var keyword = ""
    /**
     * Counts the requests issued, so each response can tell whether a newer request has replaced
     * it.
     */
    private var requestSeq = 0
    private val statusName by lazy {
        val status = intent.getIntExtra("status", 0)
        // The status selects a MorderStatus by position: status 1 gives values()[0], and status 2
        // gives values()[1]. Status 0, or any value outside the range, sends "全部".
        MorderStatus.values().getOrNull(status - 1)?.desc ?: "全部"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("处方订单")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f))
        binding.includeList.rvList.adapter = adapter
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reload()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. A failed response lowers it again, in
                // loadList.
                page++
                loadList()
            }
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change to the text reloads from page 1. Typing three characters sends
                // three requests, and only the last one's response is applied.
                keyword = s.toString().trim()
                reload()
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { MorderDetailActivity.start(this, it.id, it.parentNo) }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_pay) {
                RecipeConfirmActivity.start(this, item.id, item.parentNo, 1)
            }
        }
        // A recipe status change anywhere reloads from page 1.
        observeEvent { if (it is RecipeStatusChangeEvent) reload() }
        // The loading indicator shows only for this first load. The first response that is still
        // current hides it.
        showLoading()
        loadList()
    }

    private fun reload() {
        // Clears a no-more state left from the end of the list, so load-more works again.
        binding.includeList.refreshLayout.resetNoMoreData()
        page = 1
        loadList()
    }

    private fun loadList() {
        val map = hashMapOf<String, Any?>("page" to page, "pageSize" to 20, "statusName" to statusName, "patientKw" to keyword)
        // Suppose typing sends seq 1 and then seq 2. If the response to 1 arrives after requestSeq
        // has become 2, it is dropped.
        val seq = ++requestSeq
        viewModel.getMorderList(map).observe(this) {
            if (seq != requestSeq) return@observe
            hideLoading()
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            // A response that is not a PageData gives no rows. On page 2 or later it also lowers
            // page again, so the next load-more asks for the same page.
            val pageData = it as? PageData<*> ?: run { if (page > 1) page--; return@observe }
            // Entries that are not MorderListItemBean are dropped, and a null list becomes empty.
            val list = pageData.list?.filterIsInstance<MorderListItemBean>().orEmpty()
            if (page == 1) adapter.setNewData(list.toMutableList()) else adapter.addData(list)
            // With a total of 45 and 20 rows per page, page 3 brings the adapter to 45 rows. From
            // then on, loading more is switched off.
            if (adapter.data.size >= pageData.total) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
