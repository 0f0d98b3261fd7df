/*
 * Lets a doctor build a list of patent drugs or medical materials, chosen by the dosageForm extra,
 * and submit it as a suggestion for a consultation order. Items are picked in
 * SuggestXiSearchActivity and read back from DrugDetailCache, which initView clears and onResume
 * copies into the adapter. Unit changes, deletes and reloads refresh the total price, and deletes
 * and reloads also recheck the item cap that controls the footer's add row. Tapping complete
 * validates the list and opens a preview popup whose callback calls submit, which sends a map
 * built from the adapter's copied data.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import app.base.ui.clickNoRepeat
import app.consult.suggestion.DrugDetailCache
import app.consult.suggestion.SuggestionViewModel
import app.util.ToastUtil
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySuggestionXiAddBinding
import com.bridavo.doctor.databinding.FootAddMaterialSearchBinding
import com.bridavo.doctor.ui.huizhen.dialog.SuggestPreviewPopup
import com.bridavo.doctor.ui.recipe.adapter.xi.AddDrugXiAdapter
import app.util.ActivityNavigator

/**
 * 医生建议处方界面
 */
class SuggestionXiAddActivity : BaseVBActivity<ActivitySuggestionXiAddBinding>() {
    /**
     * viewModels() ties the ViewModel to this activity, so it outlives configuration changes.
     */
    private val viewModel: SuggestionViewModel by viewModels()
    private val adapter: AddDrugXiAdapter by lazy {
        AddDrugXiAdapter(true)
    }
    private val footBinding: FootAddMaterialSearchBinding by lazy {
        FootAddMaterialSearchBinding.inflate(layoutInflater)
    }

    /**
     * The extras are read lazily and may be null, since start() leaves out null arguments;
     * "patent" picks drugs and any other value, null included, is treated as materials.
     */
    private val dosageForm: String? by lazy {
        intent.getStringExtra("dosageForm")
    }
    private val orderNo: String? by lazy {
        intent.getStringExtra("orderNo")
    }
    private val askDoctorId: String? by lazy {
        intent.getStringExtra("askDoctorId")
    }
    private val typeLabel: String by lazy {
        if (dosageForm == "patent") "药品" else "材料"
    }

    override fun onResume() {
        super.onResume()
        // The adapter contents are replaced with whatever the cache holds, then the total and the
        // add row are recomputed for that list.
        adapter.setNewData(DrugDetailCache.getDrugDetails())
        updateAddButton()
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // Clearing here means the cache holds nothing from an earlier use of this screen when the
        // list is first loaded from it.
        DrugDetailCache.clear()
        binding.tvDosageFormName.text = if (dosageForm == "patent") "中西成药" else "医用材料"
        footBinding.tvSearch.text = "添加$typeLabel"
        binding.rvDrugsList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SuggestionXiAddActivity.adapter
        }
        // The footer carries the add row and the five-drug hint that updateAddButton toggles.
        adapter.addFooterView(footBinding.root)
        adapter.setChangeUnitListener {
            updateTotalPrice()
        }
        // The tapped item is removed by identity. updateAddButton then lets the add row come back
        // below the cap: a patent list at 5 items drops to 4, 4 < 5, so llAddDrug shows again.
        adapter.setOnItemChildClickListener { _, view, position ->
            adapter.getItem(position)?.let {
                if (view.id == R.id.iv_delete) {
                    adapter.data.remove(it)
                    adapter.notifyDataSetChanged()
                    updateAddButton()
                }
            }
        }
        // The bottom bar is hidden while the soft keyboard is open and shown again once it closes.
        KeyboardUtils.registerSoftInputChangedListener(this) { _ ->
            binding.flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE
        }
    }

    private fun updateTotalPrice() {
        binding.tvTotalPrice.text = "¥${adapter.calculateTotalPrice()}"
    }

    private fun updateAddButton() {
        updateTotalPrice()
        // 成药最多 5 个，材料最多 20 个
        val maxNum = if (dosageForm == "patent") 5 else 20
        // With 20 materials the add row hides, but tvHint5Drug is left as it was because only the
        // patent branch shows it.
        if (adapter.data.size >= maxNum) {
            footBinding.llAddDrug.visibility = View.GONE
            if (dosageForm == "patent") {
                footBinding.tvHint5Drug.visibility = View.VISIBLE
            }
        } else {
            footBinding.llAddDrug.visibility = View.VISIBLE
            footBinding.tvHint5Drug.visibility = View.GONE
        }
    }

    override fun initListener() {
        super.initListener()
        // clickNoRepeat shares one handler among the three views and is used to keep a quick
        // double tap from acting twice.
        clickNoRepeat(binding.ivBack, binding.tvComplete, footBinding.tvSearch) { v ->
            if (v == binding.ivBack) {
                onBackPressed()
            } else if (v == footBinding.tvSearch) {
                SuggestXiSearchActivity.start(this, dosageForm)
            } else if (v == binding.tvComplete) {
                // Checks run in order, empty list first and then a zero quantity, and either one
                // stops before the preview opens.
                if (adapter.copyData().isEmpty()) {
                    ToastUtil.showToast("请添加$typeLabel")
                    return@clickNoRepeat
                }
                if (adapter.hasZeroQuantity()) {
                    ToastUtil.showToast("${typeLabel}数量不能设置为0")
                    return@clickNoRepeat
                }
                showPreview()
            }
        }
    }

    private fun showPreview() {
        XPopup.Builder(this).asCustom(
            SuggestPreviewPopup(this, adapter.copyData()) {
                submit()
            }
        ).show()
    }

    private fun submit() {
        showLoading()
        // Each item is cut down to four fields, and null extras are sent as null values in the
        // outer map.
        val list = adapter.copyData().map {
            hashMapOf(
                "pharmacopoeiaId" to it.pharmacopoeiaId,
                "productName" to it.productName,
                "quantity" to it.quantity,
                "unit" to it.unit,
            )
        }
        val map = hashMapOf(
            "askOrderNo" to orderNo,
            "type" to dosageForm,
            "askDoctorId" to askDoctorId,
            "drugs" to list,
        )
        viewModel.suggestSubmit(map).observe(this) {
            // Loading is dismissed for any result, but the screen only closes when the result is a
            // BaseResponse; a successful submit closes HuiZhenVideoActivity too when it is in the
            // stack.
            dismissLoading()
            if (it is BaseResponse<*>) {
                if (ActivityNavigator.isActivityInStack(HuiZhenVideoActivity::class.java)) {
                    ActivityNavigator.finishActivity(HuiZhenVideoActivity::class.java)
                }
                onBackPressed()
            }
        }
    }

    companion object {
        /**
         * 跳转方法
         */
        fun start(activity: Activity?, dosageForm: String?, orderNo: String?, askDoctorId: String?) {
            // A null activity returns with no navigation.
            if (activity == null) return
            activity.startActivity(Intent(activity, SuggestionXiAddActivity::class.java).apply {
                if (dosageForm != null) putExtra("dosageForm", dosageForm)
                if (orderNo != null) putExtra("orderNo", orderNo)
                if (askDoctorId != null) putExtra("askDoctorId", askDoctorId)
            })
        }
    }
}
