/*
 * Lets the doctor search clinical diagnoses and build a selection for the record being written.
 * initView seeds the selection from the record in CiteBeanStore. Each tap on a search result adds
 * that diagnosis once by code, and the summary line is redrawn from the whole selection. Typing
 * reruns the search, filtered by the fee type code. confirm needs at least one pick; it saves the
 * picks back with a mark and posts the completion event carrying the entrance.
 */
package com.bridavo.doctor.ui.recipe.diagnosis

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import app.doctor.core.widget.SimpleTextWatcher
import app.recipe.CiteBeanStore
import app.util.EventPoster
import app.viewmodel.RecipeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.recipe.CompleteClinicalDiagnosisEvent
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityClinicalDiagnosisBinding
import com.bridavo.doctor.ui.recipe.adapter.ClinicalDiagnosisAdapter

/**
 * 临床诊断：search the clinical diagnoses and pick them for the record being written. The choice is
 * kept in CiteBeanStore (with "mb" when a filed chronic disease is among them) and announced with a
 * CompleteClinicalDiagnosisEvent of the entrance that opened the page.
 */
class ClinicalDiagnosisActivity : BaseVBActivity<ActivityClinicalDiagnosisBinding>() {

    companion object {
        /**
         * Only the fee type code travels in the intent, not the whole FeeTypeBean; search passes
         * it on to the diagnosis query.
         */
        fun start(activity: Activity?, entrance: String?, feeType: FeeTypeBean?) {
            activity?.startActivity(Intent(activity, ClinicalDiagnosisActivity::class.java)
                .putExtra("entrance", entrance).putExtra("feeTypeCode", feeType?.feeTypeCode))
        }
    }

    private val viewModel by viewModels<RecipeViewModel>()
    private val adapter by lazy { ClinicalDiagnosisAdapter() }
    /**
     * The picks in tap order. The click handler keeps codes unique, but entries loaded from the
     * store at startup are not checked against each other.
     */
    private val selected = mutableListOf<ClinicalDiagnosisBean>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // the diagnoses the record has so far, typed descriptions left out
        CiteBeanStore.load()?.diagnosisList?.filter { !it.name.isNullOrBlank() }?.let { selected.addAll(it) }
        binding.rvSearchList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { diagnosis ->
                if (selected.none { it.code == diagnosis.code }) selected.add(diagnosis)
                showSelected()
            }
        }
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                search(s.toString().trim())
            }
        })
        showSelected()
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener { confirm() }
    }

    private fun search(keyword: String) {
        viewModel.searchDiagnosis(keyword, intent.getStringExtra("feeTypeCode")).observe(this) { list ->
            if (keyword != binding.etSearch.text.toString().trim()) return@observe
            adapter.setNewData((list as? List<*>)?.filterIsInstance<ClinicalDiagnosisBean>().orEmpty().toMutableList())
        }
    }

    private fun showSelected() {
        binding.tvSelected.text = CiteBeanStore.diagnosisText(selected)
    }

    private fun confirm() {
        if (selected.isEmpty()) {
            ToastUtils.showShort("请选择诊断")
            return
        }
        // "mb" if any pick has beiAnManBing "是" (e.g. one of three), otherwise "mz".
        val presMark = if (selected.any { it.beiAnManBing == "是" }) "mb" else "mz"
        CiteBeanStore.save(DiseasesOriginalBean(selected.toMutableList(), presMark))
        EventPoster.post(CompleteClinicalDiagnosisEvent(intent.getStringExtra("entrance")))
        finish()
    }
}
