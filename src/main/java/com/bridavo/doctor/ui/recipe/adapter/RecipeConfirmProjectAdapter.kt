/*
 * Binds a confirmation list of SubOrder rows, where each itemType has its own layout and bind
 * method. convert fills the type name and remark shared by all layouts, then hands the row to one
 * bind method. Each bind method builds a new child adapter for the row's rv_drugs and fills it
 * with products. The herbal branch also reads the processing method from the global RecipeSession,
 * so every herbal row shows the same processing text. That session value should be set before
 * these rows bind. Holders are marked non-recyclable, so each row keeps its own nested list.
 */
package com.bridavo.doctor.ui.recipe.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipe.session.RecipeSession
import app.doctor.core.util.decoration.SpaceItemDecoration2
import app.res.ColorResUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.recipe.pay.Product
import com.bridavo.doctor.bean.recipe.pay.SubOrder
import com.bridavo.doctor.ui.recipe.adapter.zhong.ConfirmDrugsZYAdapter

class RecipeConfirmProjectAdapter(item: List<SubOrder>) :
    BaseMultiItemQuickAdapter<SubOrder, BaseViewHolder>(item) {

    /**
     * The SubOrder's itemType selects one of these layouts. Each layout must contain the view ids
     * that its bind method looks up.
     */
    init {
        addItemType(1, R.layout.item_recipe_confirm_project_cy)
        addItemType(2, R.layout.item_recipe_confirm_project_zy)
        addItemType(3, R.layout.item_recipe_confirm_project_fwxm)
        addItemType(4, R.layout.item_recipe_confirm_project_yycl)
    }

    override fun convert(helper: BaseViewHolder, item: SubOrder?) {
        helper.setIsRecyclable(false)
        item?.run {
            helper.setText(R.id.tv_type_name, item.dosageFormName.toString())

            // A null or blank comment is shown as "无".
            helper.setText(
                R.id.tv_explanation,
                "补充说明：" + (if (item.comments.isNullOrBlank()) "无" else {
                    item.comments
                })
            )

            //itemType 是该Item的类型   1中成药 2中草药 3服务项目 4义耗材
            when (item.itemType) {
                // Item types other than 1 to 4 show only the type name and remark.
                1 -> bindDrugItem(helper, item)
                2 -> bindHerbalItem(helper, item)
                3 -> bindServiceItem(helper, item)
                4 -> bindConsumableItem(helper, item)
                else -> {
                }
            }
        }
    }

    /**
     * Uses a new ConfirmDrugsXiAdapter on every bind, so nested state does not carry over from an
     * earlier bind.
     */
    fun bindDrugItem(helper: BaseViewHolder, item: SubOrder?) {
        item?.run {
            val rv_drugs = helper.getView<RecyclerView>(R.id.rv_drugs)
            val drugsXiAdapter = lazy { ConfirmDrugsXiAdapter() }
            rv_drugs.adapter = drugsXiAdapter.value
            drugsXiAdapter.value.setNewData(item.products)
        }
    }

    fun bindServiceItem(helper: BaseViewHolder, item: SubOrder?) {
        item?.run {
            val rv_drugs = helper.getView<RecyclerView>(R.id.rv_drugs)
            val treatmentAdapter = lazy { ConfirmTreatmentProductsAdapter() }
            // A divider is added once per row view, on its first bind. Item type 3 is the only type
            // that gets one.
            if (rv_drugs.itemDecorationCount == 0) rv_drugs.addItemDecoration(SpaceItemDecoration2(1f, ColorResUtils.getColor(
                R.color.color_f1f1f1)))
            rv_drugs.adapter = treatmentAdapter.value
            treatmentAdapter.value.setNewData(item.products)
        }
    }

    /**
     * Consumables reuse the same child adapter class as type 1, so their products render the same
     * way.
     */
    fun bindConsumableItem(helper: BaseViewHolder, item: SubOrder?) {
        item?.run {
            val rv_drugs = helper.getView<RecyclerView>(R.id.rv_drugs)
            val consumableAdapter = lazy { ConfirmDrugsXiAdapter() }
            rv_drugs.adapter = consumableAdapter.value
            consumableAdapter.value.setNewData(item.products)
        }
    }

    fun bindHerbalItem(helper: BaseViewHolder, item: SubOrder?) {
        item?.run {
            val rv_drugs = helper.getView<RecyclerView>(R.id.rv_drugs)
            val adapter: BaseQuickAdapter<Product, BaseViewHolder> = ConfirmDrugsZYAdapter()
            // Row direction with wrapping lets herbal products flow across and onto extra lines.
            // The layout manager is replaced on every bind.
            val flexboxLayoutManager = FlexboxLayoutManager(rv_drugs.context, FlexDirection.ROW, FlexWrap.WRAP)
            rv_drugs.layoutManager = flexboxLayoutManager
            rv_drugs.adapter = adapter

            helper.setText(R.id.tvUsageDosage, "用量用法：${item.medicineUsage}，${item.medicineFreq}，${item.dosage}，共${item.number}剂")
            helper.setText(R.id.tvContraindications, "用药禁忌：${
                if (item.contraindications.isNullOrBlank()) "无"
                else item.contraindications
            }")
            helper.setText(R.id.tvMedicationTime, "服药时间：${
                if (item.medicationTime.isNullOrBlank()) "无"
                else item.medicationTime
            }")
            // The label is "无" when the session has no method name or a blank one. Otherwise it is
            // "name-specification", for example "A-B".
            val processName =
                if (RecipeSession.processMethod?.name.isNullOrBlank()) "无"
                else "${RecipeSession.processMethod?.name}-${RecipeSession.processMethod?.specification}"

            val tvProcessMethod = helper.getView<TextView>(R.id.tvProcessMethod)

            // When isExistent is true, SpanUtils adds a second span colored with color_ff2a3c
            // after the label. In every other case, including a null method, plain text is set.
            if (RecipeSession.processMethod?.isExistent == true) {
                SpanUtils.with(tvProcessMethod)
                        .append("加工方式：$processName")
                        .append(" 加工方式不存在").setForegroundColor(ColorResUtils.getColor(R.color.color_ff2a3c))
                        .create()
            }else tvProcessMethod.text = "加工方式：$processName"

            // Products are set last, after the adapter and layout manager are already attached to
            // rv_drugs.
            adapter.setNewData(item.products)
        }
    }
}
