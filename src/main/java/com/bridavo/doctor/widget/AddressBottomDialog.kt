/*
 * Picks up to three address levels in one bottom sheet: picked holds one choice per level, and
 * level is the level shown. Picking a row stores it, drops deeper choices and either loads the
 * next level or, at the last level, hands the choices to the listener and closes. Each level is
 * loaded with the code of the choice above it.
 */
package com.bridavo.doctor.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.base.ui.awaitRequest
import app.util.setVisibleOrGone
import com.bridavo.doctor.bean.main.AddressBean
import com.bridavo.doctor.databinding.DialogBottomAddressBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jupin.yishibang.doctor.R
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

/**
 * 省市区选择：province, then city, then district, each level loaded by the code of the one above.
 * A tab goes back to its level; the listener gets the three picks (fewer when a level has no
 * children) and the dialog closes.
 */
class AddressBottomDialog(context: Context) : BottomSheetDialog(context) {

    private val binding = DialogBottomAddressBinding.inflate(LayoutInflater.from(context))
    private val picked = arrayOfNulls<AddressBean>(3)
    private var level = 0
    private var listener: ((List<AddressBean>?) -> Unit)? = null

    private val adapter = object : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.adapter_hot_province) {
        override fun convert(helper: BaseViewHolder, item: AddressBean) {
            helper.setText(R.id.tv_name, item.name)
        }
    }

    init {
        setContentView(binding.root)
        binding.layoutHotCity.setVisibleOrGone(false)
        binding.rvProvince.layoutManager = LinearLayoutManager(context)
        binding.rvProvince.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
        listOf(binding.tvAddr1, binding.tvAddr2, binding.tvAddr3).forEachIndexed { index, tab ->
            tab.setOnClickListener { if (index == 0 || picked[index - 1] != null) showLevel(index) }
        }
        adapter.setOnItemClickListener { _, _, position ->
            picked[level] = adapter.getItem(position)
            // Picking again at a level drops the deeper choices; for example, a new province
            // clears the old city and district.
            for (i in level + 1 until picked.size) picked[i] = null
            if (level == picked.size - 1) finishPick() else showLevel(level + 1)
        }
        showLevel(0)
    }

    fun setOnAddressSelectedListener(listener: (List<AddressBean>?) -> Unit): AddressBottomDialog {
        this.listener = listener
        return this
    }

    private fun showLevel(newLevel: Int) {
        level = newLevel
        val tabs = listOf(binding.tvAddr1, binding.tvAddr2, binding.tvAddr3)
        val indicators = listOf(binding.ivIndicator, binding.ivIndicator2, binding.ivIndicator3)
        tabs.forEachIndexed { i, tab ->
            tab.text = picked[i]?.name ?: if (i == level) "请选择" else ""
            tab.setVisibleOrGone(i <= level)
            indicators[i].setVisibleOrGone(i == level)
        }
        // The old rows are cleared at once so they can't be tapped while the new level loads;
        // provinces are asked for with parent code "0".
        adapter.setNewData(null)
        val parentCode = if (level == 0) "0" else picked[level - 1]?.code
        lifecycleScope.launch {
            // A null response ends the coroutine and leaves the list empty.
            val response = awaitRequest { ApiFactory.getDoctorApi().getCity(parentCode).awaitResponse().body() } ?: return@launch
            // If another level was opened in the meantime, this answer is stale and is dropped.
            if (newLevel != level) return@launch
            val list = response.data.orEmpty()
            // An empty level below the first ends the pick early; for example, a city with no
            // districts gives the listener two choices, while an empty first level just shows no
            // rows.
            if (list.isEmpty() && level > 0) finishPick() else adapter.setNewData(list)
        }
    }

    private fun finishPick() {
        listener?.invoke(picked.filterNotNull())
        dismiss()
    }
}
