/*
 * Shows a bottom popup listing departments by medicareDeptName; tapping a row passes its bean to
 * onClick and then closes the popup. The binding and the inner adapter are created lazily.
 * onCreate wires the close button, attaches the adapter, registers the row click handler and only
 * then supplies the data.
 */
package com.bridavo.doctor.ui.emr.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.databinding.PopupViewBottomDeptChoiceBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 *
 * @description 科室选择弹窗
 *
 */
class DeptChoicePopup(
    context: Context,
    private val beans: List<DeptByMedicareBean>,
    val onClick: ((DeptByMedicareBean) -> Unit)?
) : BottomPopupView(context) {

    /**
     * Lazy so that binding happens only after the popup has inflated popupImplView, which onCreate
     * relies on after super.onCreate().
     */
    private val viewBinding: PopupViewBottomDeptChoiceBinding by lazy {
        PopupViewBottomDeptChoiceBinding.bind(popupImplView)
    }

    private val deptChoiceItemAdapter: DeptChoiceItemAdapter by lazy {
        DeptChoiceItemAdapter()
    }

    override fun onCreate() {
        super.onCreate()

        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        viewBinding.rvContent.adapter = deptChoiceItemAdapter
        if (beans.isEmpty()) {
            // With no departments, the list keeps a minimum height of SizeUtils.dp2px(250f).
            viewBinding.rvContent.minimumHeight = SizeUtils.dp2px(250f)
        }

        // getItem may return null, for example for an out-of-range position; in that case onClick
        // is not called and the popup stays open.
        deptChoiceItemAdapter.setOnItemClickListener { adapter, view, position ->
            deptChoiceItemAdapter.getItem(position)?.let { bean ->
                onClick?.invoke(bean)
                // Dismisses only after onClick has run, so the caller receives the choice before
                // the popup closes.
                dismiss()
            }
        }
        deptChoiceItemAdapter.setNewData(beans)
    }

    override fun getMaxHeight(): Int {
        // Capped at 60% of ScreenUtils.getAppScreenHeight(), truncated. For example, 2000 gives 1200.
        return (ScreenUtils.getAppScreenHeight() * 0.6f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_bottom_dept_choice
    }

    /**
     * Inner class, so each adapter instance belongs to the popup that created it.
     */
    inner class DeptChoiceItemAdapter :
        BaseQuickAdapter<DeptByMedicareBean, BaseViewHolder>(R.layout.popup_view_bottom_recycler_center_item) {
        override fun convert(helper: BaseViewHolder, item: DeptByMedicareBean) {
            helper.setText(R.id.tv_item, item.medicareDeptName)
        }
    }

}
