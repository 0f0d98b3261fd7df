/*
 * Lists the expert suggestions for one consultation order and lets the user copy one into
 * FastRecipeActivity. The companion start method passes the order number and patient id as extras.
 * initView sets up the list and its child click handler, then loadSuggestList asks
 * SuggestionViewModel for the order's suggestions and fills the adapter. A child click passes that
 * row's bean to copySuggest. When the view model returns a non-null result, copySuggest opens
 * FastRecipeActivity. Both requests show a loading state until their LiveData emits.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels

import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityExpertsSuggestListBinding
import com.bridavo.doctor.ui.fastrecipe.FastRecipeActivity
import com.bridavo.doctor.ui.huizhen.adapter.ExpertsSuggestListAdapter

import app.consult.suggestion.SuggestionViewModel
import app.util.LogUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2

class ExpertsSuggestListActivity : BaseVBActivity<ActivityExpertsSuggestListBinding>() {

    private val viewModel by viewModels<SuggestionViewModel>()
    private val adapter by lazy { ExpertsSuggestListAdapter() }
    private val askOrderNo: String? by lazy { intent.getStringExtra("askOrderNo") }  // 咨询单号
    private val patientId: String? by lazy { intent.getStringExtra("patientId") }


    companion object {
        /**
         * Both ids default to empty strings. A null activity logs the order number and starts
         * nothing.
         */
        fun start(activity: Activity?, askOrderNo: String? = "", patientId: String? = "") {
            LogUtils.logDebug("askOrderNo", askOrderNo)
            activity?.let {
                val intent = Intent(it, ExpertsSuggestListActivity::class.java)
                intent.putExtra("askOrderNo", askOrderNo)
                intent.putExtra("patientId", patientId)
                it.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        binding.rvList.apply {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = this@ExpertsSuggestListActivity.adapter
        }
        // Fires for a click on any child view of a row. If getItem returns null for the position,
        // the click is ignored.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                copySuggest(it)
            }
        }
        loadSuggestList()
    }

    /**
     * Each call adds a new observer on the LiveData the view model returns. The loading state is
     * cleared on every emission.
     */
    private fun copySuggest(suggestBean: SuggestListBean) {
        showLoading()
        viewModel.copySuggest(suggestBean).observe(this) {
            setLoading()
            // A null result clears the loading state but does not navigate.
            it ?: return@observe
            FastRecipeActivity.start(
                this,
                "ConsultationPresSelectPatient"
            )
        }
    }

    private fun loadSuggestList() {
        showLoading()
        // If the result is not a MutableList, the adapter keeps its current rows.
        viewModel.suggestList(askOrderNo).observe(this) {
            setLoading()
            (it as? MutableList<*>)?.let { data->
                val list = ArrayList<SuggestListBean>()
                // Only SuggestListBean elements are kept. For example, [bean, null, bean] becomes
                // a list of two items.
                for (datum in data) {
                    if (datum is SuggestListBean) {
                        list.add(datum)
                    }
                }
                adapter.setNewData(list)
            }
        }
    }
}
