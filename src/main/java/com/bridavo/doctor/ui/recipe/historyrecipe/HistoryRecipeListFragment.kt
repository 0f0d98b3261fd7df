/*
 * Shows a paged list of history prescriptions, filtered by search text, by a dosage form picked in
 * a popup and by an optional patient id. Every query goes through search(), which reads the
 * current pageNo, the trimmed search text, keyword and patientId, and observes the view model's
 * result. onRecipeListLoaded then replaces or appends the rows depending on whether pageNo is 1.
 * Refresh, text edits and a dosage form choice reset pageNo to 1, while load-more increments it,
 * always before search() runs. The first load waits for the first onResume, and item clicks open a
 * detail screen or the patient's history.
 */
package com.bridavo.doctor.ui.recipe.historyrecipe

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.ui.BaseBindingFragment
import app.base.ui.bindAdapter
import app.base.ui.ViewClickUtils.finishRefresh
import app.doctor.core.base.hideLoading
import app.base.ui.setOnClickListener
import app.base.ui.ViewClickUtils.setRefreshListener as setOnRefreshListener
import app.doctor.core.base.showLoading
import app.doctor.core.model.PageData
import app.recipe.invoke.RecipeInvokeViewModel
import app.doctor.core.widget.SimpleTextWatcher as TextWatcherAdapter
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean
import com.bridavo.doctor.databinding.FragmentMyHistoryRecipeListBinding
import com.bridavo.doctor.ui.morder.material.MaterialDetailListActivity
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity
import com.bridavo.doctor.ui.recipe.adapter.HistoryRecipeListAdapter
import com.bridavo.doctor.ui.recipe.commonrecipe.DosageFormSelectPopupView

class HistoryRecipeListFragment : BaseBindingFragment<FragmentMyHistoryRecipeListBinding>() {
    /**
     * Guards the one-time initial load in onResume; it is never reset, so later resumes do not
     * reload.
     */
    private var hasLoaded = false
    /**
     * One-based page index; onRecipeListLoaded compares it to 1 to choose between replacing and
     * appending.
     */
    private var pageNo = 1
    // dosage form code chosen in the dosage form popup
    private var keyword = ""
    private val viewModel by viewModels<RecipeInvokeViewModel>()
    private val adapter by lazy { HistoryRecipeListAdapter() }
    // set when the list shows one patient's prescriptions (HistoryRecipeWithPatientActivity)
    private val patientId by lazy { arguments?.getString("patientId") }

    override fun initView(bundle: Bundle?) {

        setOnRefreshListener(binding.includeRefreshList.refreshLayout) {
            // True means pull-to-refresh and restarts at page 1; false means load-more, so after
            // pages 1 and 2 the next request is page 3.
            if (it) pageNo = 1
            else pageNo++
            search()
        }

        binding.includeRefreshList.rvList.run {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = this@HistoryRecipeListFragment.adapter
            bindAdapter(this@HistoryRecipeListFragment.adapter, this)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Clears the no-more-data state so load-more works again for the new text; every
                // edit starts a fresh page-1 query.
                binding.includeRefreshList.refreshLayout.resetNoMoreData()
                pageNo = 1
                search()
            }
        })
    }


    override fun initListener() {
        super.initListener()
        setOnClickListener(binding.tvJiXing) { it ->
            activity?.let { activity ->
                XPopup.Builder(activity)
                    .atView(it)
                    .asCustom(DosageFormSelectPopupView(activity, 2) { (code, name) ->
                        binding.includeRefreshList.refreshLayout.finishRefresh()
                        binding.includeRefreshList.refreshLayout.finishLoadMore()
                        binding.tvJiXing.text = name
                        keyword = code
                        pageNo = 1
                        search()
                        true
                    }).show()
            }
        }
    }

    private fun search() {
        viewModel.queryHistoryRecipes(
            pageNo,
            binding.etSearch.text.toString().trim { it <= ' ' },
            keyword,
            patientId
        ).observe(this, this::onRecipeListLoaded)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the fragment's own adapter rather than the adapter parameter.
        this.adapter.getItem(position)?.let {
            when (view.id) {
                R.id.ll_item_view -> {
                    // Rows whose dosageForm is "material" open the material detail; every other
                    // form opens the prescription detail.
                    if (it.dosageForm == "material") {
                        MaterialDetailListActivity.start(activity, it.id.toString())
                    } else {
                        RecipeDetailActivity.start(activity, it.id.toString())
                    }
                }
                R.id.tv_check_detail -> {
                    HistoryRecipeWithPatientActivity.start(activity, it.patientId.toString())
                }
            }
        }
    }

    private fun onRecipeListLoaded(data: Any?) {
        hideLoading()
        finishRefresh(binding.includeRefreshList.refreshLayout)
        this.adapter.isUseEmpty(true)
        // If the result is not PageData, only the loading state and refresh indicator are cleared.
        val pageDate = data as? PageData<*>
        pageDate?.let {
            // Elements that are not HistoryListItemBean are dropped, and a null list is treated as
            // empty.
            val list = it.list?.mapNotNull { i -> i as? HistoryListItemBean } ?: arrayListOf()
            if (pageNo == 1) this.adapter.setNewData(list)
            else this.adapter.addData(list)

            // Stops load-more only when the row count equals total exactly: with total 25, loads
            // of 10, 10 and 5 rows reach 25 on the third.
            if (this.adapter.data.size == it.total) {
                binding.includeRefreshList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    companion object {
        /**
         * No arguments are set here, so patientId stays null and the list is not limited to one
         * patient.
         */
        fun createFragment(): Fragment {
            return HistoryRecipeListFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            showLoading()
            search()
        }
    }
}
