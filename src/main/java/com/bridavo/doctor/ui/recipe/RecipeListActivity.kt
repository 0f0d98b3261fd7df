/*
 * Shows a paged list of prescription orders, optionally narrowed to the source number passed in
 * the launch intent, and opens an order's detail screen when a row is tapped. Each request reads
 * the shared page counter. Page 1 replaces the adapter data and later pages are appended. A failed
 * load steps the counter back so that the next load-more asks for the same page again.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.doctor.core.model.PageData
import app.base.ui.ViewClickUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.viewmodel.RecipeViewModel
import app.viewmodel.getMorderList
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeListBinding
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.recipe.adapter.RecipeListAdapter

class RecipeListActivity : BaseVBActivity<ActivityRecipeListBinding>() {
    private val viewModel: RecipeViewModel by viewModels()
    private val adapter: RecipeListAdapter by lazy { RecipeListAdapter() }
    /**
     * Null when the launcher was given no source number; it is then still put into the request map
     * as a null value.
     */
    private val sourceNo by lazy { intent.getStringExtra("sourceNo") }

    /**
     * 页数 1开始
     */
    private var page = 1

    companion object Launcher {
        /**
         * 处方列表
         *
         * @param activity 活动实例
         * @param sourceNo 来源单号
         */
        fun start(activity: Activity?, sourceNo: String?) {
            if (activity == null) return
            val intent = Intent(activity, RecipeListActivity::class.java)
            // A null number is not added as an extra, so sourceNo reads back as null.
            if (sourceNo != null) intent.putExtra("sourceNo", sourceNo)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        val rvList = viewBinding.includeList.rvList
        rvList.addItemDecoration(SpaceItemDecoration2(10f, com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorGrayBg)))
        rvList.adapter = adapter
        ViewClickUtils.setupList(adapter, rvList)
        ViewClickUtils.setRefreshListener(viewBinding.includeList.refreshLayout) {
            // A true flag means pull-to-refresh and restarts at page 1; false means load more and
            // advances one page, e.g. 2 becomes 3.
            if (it) page = 1 else page += 1
            requestList()
        }
        // Rows whose data is null are ignored and open no detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] ?: return@setOnItemClickListener
            MorderDetailActivity.start(this, bean.id)
        }
        showLoading()
        requestList()
    }

    /**
     * 查询处方列表
     */
    private fun requestList() {
        val hashMap = hashMapOf<String, Any?>()
        hashMap["page"] = page
        hashMap["pageSize"] = 20
        hashMap["statusName"] = "全部"
        hashMap["patientKw"] = ""
        hashMap["sourceNo"] = sourceNo
        viewModel.getMorderList(hashMap).observe(this) {
            ViewClickUtils.finishRefresh(viewBinding.includeList.refreshLayout)
            adapter.isUseEmpty(true)
            hideLoading()
            // Anything other than PageData counts as a failure and the counter rolls back: a
            // failed page 3 leaves page at 2, so the next load-more requests 3 again. Page 1 is
            // never lowered.
            val pageData = it as? PageData<*> ?: run {
                if (page > 1) page -= 1
                return@observe
            }
            val pageList = pageData.list?.filterIsInstance<MorderListItemBean>() ?: arrayListOf()
            if (page == 1) {
                adapter.setNewData(pageList)
            } else {
                adapter.addData(pageList)
            }
        }
    }
}
