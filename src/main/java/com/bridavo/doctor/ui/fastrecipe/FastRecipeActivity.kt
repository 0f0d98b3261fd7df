/*
 * Shows a searchable, paged list of patients and decides what a tapped patient leads to, based on
 * the "entrance" extra given to start. Pull-to-refresh, load-more, search typing and add-patient
 * events each change pageNo or keyword and then call requestPatients. The results come back only
 * through patientListLiveData, which initObserver watches. Page 1 replaces the list and later
 * pages append to it. Tapping a patient either posts a PatientSelectEvent, which this screen also
 * receives and closes on, or opens RecipeCreateActivity.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.event.patient.AddPatientSuccessEvent
import com.bridavo.doctor.bean.event.patient.InvokePatientEvent
import com.bridavo.doctor.bean.event.patient.PatientSelectEvent
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFastRecipeBinding
import com.bridavo.doctor.ui.fastrecipe.adapter.PatientListAdapter
import com.bridavo.doctor.ui.patient.AddPatientActivity
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.viewmodel.PatientViewModel
import app.base.ui.ViewClickUtils
import app.util.EventPoster
import app.util.ListUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.HashMap

class FastRecipeActivity : BaseVBActivity<ActivityFastRecipeBinding>() {

    private val patientViewModel by viewModels<PatientViewModel>()
    /**
     * The adapter's flag is true only when entrance equals "SelectPatient", so it is read lazily
     * after the intent is available.
     */
    private val patientListAdapter by lazy { PatientListAdapter(entrance == "SelectPatient") }

    /**
     * Pages count from 1, and the observer treats pageNo 1 as "replace the list" rather than
     * "append".
     */
    private var pageNo = 1
    /**
     * Sent as "kw"; it holds the trimmed search text, or an empty string when the box is empty.
     */
    private var keyword: String = ""
    private var selectedPatient: PatientInfoBean? = null

    /**
     * Null when the screen is opened without the extra, which sends item taps to the else branch
     * below.
     */
    private val entrance by lazy {
        intent.getStringExtra("entrance")
    }

    override fun initObserver() {
        patientViewModel.patientListLiveData.observe(this@FastRecipeActivity) { pageData ->
            dismissLoading()
            binding.includeList.refreshLayout.run {
                // Both the load-more and refresh animations are stopped on every response,
                // whichever gesture started it and even when pageData is null.
                finishLoadMore()
                finishRefresh()
                pageData?.also {
                    if (pageNo == 1) {
                        patientListAdapter.setNewData(it.list)
                    } else {
                        // Appending goes through nonNullList, which guards against a null list
                        // arriving on a later page.
                        patientListAdapter.addData(ListUtils.nonNullList(it.list))
                    }
                    // For example, with a total of 120 and a page size of 50, pages 1 to 3 bring
                    // the adapter to 120, and load-more stays off until resetNoMoreData is called.
                    if (patientListAdapter.data.size == it.total) {
                        binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    if (patientListAdapter.data.isEmpty()) {
                        patientListAdapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.setOnLeftBtnClickListener { finish() }
            titleBarView.setTitle("选择患者")
            includeList.rvList.apply {
                addItemDecoration(
                    SpaceItemDecoration2(1, 0.5f, ColorUtils.getColor(R.color.color_f1f1f1))
                )
                layoutManager = LinearLayoutManager(context)
                adapter = patientListAdapter
            }
            includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    // The page is advanced before the request, so the response lands in the append
                    // branch of the observer.
                    pageNo++
                    requestPatients()
                }

                override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    pageNo = 1
                    requestPatients()
                }
            })
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    keyword = s.toString().trim()
                    // Clears the no-more-data state left by the previous keyword; every text
                    // change restarts from page 1.
                    includeList.refreshLayout.resetNoMoreData()
                    pageNo = 1
                    requestPatients()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            patientListAdapter.setOnItemClickListener { _, view, position ->
                if (DebouncingUtils.isValid(view)) {
                    selectedPatient = patientListAdapter.data[position]
                    when (entrance) {
                        "SelectPatient" -> {
                            // The event is posted only when the patient has an ID number;
                            // otherwise the tap does nothing, and the row's btn_perfect_idNo child
                            // can be used to open AddPatientActivity for that patient.
                            if (!selectedPatient?.patientIdNo.isNullOrBlank()) {
                                // This post is also received by observeEvents below, whose
                                // PatientSelectEvent branch finishes this screen.
                                EventPoster.post(PatientSelectEvent(selectedPatient))
                            }
                        }

                        "ConsultationPresSelectPatient" -> {
                            // The consultation entrance marks the recipe as suggest-drug and
                            // closes this screen after opening the recipe screen.
                            selectedPatient?.patientId?.toInt()?.let { id ->
                                RecipeCreateActivity.start(
                                    this@FastRecipeActivity, OpenRecipeInfo(
                                        patientId = id.toString(),
                                        isSuggestDrug = true
                                    )
                                )
                                finish()
                            }
                        }

                        else -> {
                            // Any other entrance opens the recipe screen but keeps this list on
                            // the back stack.
                            selectedPatient?.patientId?.toInt()?.let { id ->
                                RecipeCreateActivity.start(
                                    this@FastRecipeActivity, OpenRecipeInfo(
                                        patientId = id.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            }
            patientListAdapter.setOnItemChildClickListener { _, view, position ->
                val item = patientListAdapter.getItem(position) ?: return@setOnItemChildClickListener
                if (DebouncingUtils.isValid(view)) {
                    when (view.id) {
                        R.id.btn_perfect_idNo -> {
                            AddPatientActivity.start(this@FastRecipeActivity, true, item.patientId.toString())
                        }
                    }
                }
            }
            // AddPatientSuccessEvent reloads from page 1 with a loading indicator;
            // InvokePatientEvent triggers no action.
            observeEvents {
                when (it) {
                    is InvokePatientEvent -> {
                    }

                    is AddPatientSuccessEvent -> {
                        includeList.refreshLayout.resetNoMoreData()
                        showLoading()
                        pageNo = 1
                        requestPatients()
                    }

                    is PatientSelectEvent -> finish()
                }
            }
            // The first load shows the loading indicator, which the observer then dismisses.
            showLoading()
            requestPatients()
        }
    }

    override fun initClickListeners() {
        super.initClickListeners()
        binding.run {
            // flAddPatient and tvAddPatient both open AddPatientActivity, and tvImportPatient
            // opens the QR import screen.
            ViewClickUtils.setOnClickListeners(
                arrayOf(
                    flAddPatient,
                    tvAddPatient,
                    tvImportPatient
                ), action = {
                    when (it) {
                        tvImportPatient -> {
                            startActivity(Intent(this@FastRecipeActivity, QrImportPatientActivity::class.java))
                        }

                        flAddPatient, tvAddPatient -> {
                            AddPatientActivity.start(this@FastRecipeActivity, true)
                        }
                    }
                }
            )
        }
    }

    /**
     * The query map is rebuilt from the current pageNo and keyword on every call; pageSize stays
     * at 50.
     */
    private fun requestPatients() {
        val map = HashMap<String, Any>().also {
            it["pageNo"] = pageNo
            it["pageSize"] = 50
            it["kw"] = keyword
        }
        patientViewModel.requestPatientList(map)
    }

    companion object {
        /**
         * 打开快问快开
         */
        fun start(activity: Activity?, entrance: String = "fast_recipe") {
            // When activity is null, nothing is started.
            activity?.startActivity(Intent(activity, FastRecipeActivity::class.java).also {
                it.putExtra("entrance", entrance)
            })
        }
    }
}
