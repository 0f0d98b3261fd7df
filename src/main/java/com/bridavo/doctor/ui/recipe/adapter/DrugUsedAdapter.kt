/*
 * Binds each DrugUsageBean as a row with a title, an optional-field marker, a free-text field and
 * a nested list of choices. The bean is the shared state: the text watcher writes the typed text
 * into otherInputStr, and taps on the nested list edit selectList in place. After each change, the
 * nested adapter's updateSelection receives the selection, and its Boolean result shows or hides
 * rl_detail.
 */
package com.bridavo.doctor.ui.recipe.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.ViewClickUtils
import app.doctor.core.util.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.recipe.DrugUsageBean

class DrugUsedAdapter :
    BaseQuickAdapter<DrugUsageBean, BaseViewHolder>(R.layout.adapter_drug_used) {

    override fun convert(helper: BaseViewHolder, item: DrugUsageBean?) {
        // Keeps this holder from being reused for another bean, so the watcher attached below
        // stays tied to this row's bean.
        helper.setIsRecyclable(false)
        item?.run {
            helper.setText(R.id.tv_user_title, item.title)
            helper.setGone(R.id.tv_is_optional, item.isOptional)
            val et_detail = helper.getView<EditText>(R.id.et_detail)
            // For the title "频次" the hint gains a 20-character note; any other title gets only the
            // plain prompt.
            et_detail.hint =
                if ("频次" == item.title) "请输入" + item.title + "，20字以内" else "请输入" + item.title
            et_detail.addTextChangedListener(OtherInputWatcher(item, helper))
            et_detail.onFocusChangeListener = View.OnFocusChangeListener { v, hasF ->
                if (hasF) {
                    KeyboardUtils.showSoftInput(v)
                }
            }

            ViewClickUtils.bindText(et_detail, item.otherInputStr)

            // The lazy value is read at once on the next lines, so a new nested adapter is built
            // on every bind.
            val usageAdapter = lazy { DrugUseItemAdapter(this.dataList) }
            val rv_usage = helper.getView<RecyclerView>(R.id.rv_usage)
            // Adds spacing only when the list has none yet, so binding again does not stack
            // decorations.
            if (rv_usage.itemDecorationCount == 0) rv_usage.addItemDecoration(SpaceItemDecoration(10f, 10f, 0))
            rv_usage.adapter = usageAdapter.value
            val updateSelection = usageAdapter.value.updateSelection(this.selectList)
            helper.setGone(R.id.rl_detail, updateSelection)
            usageAdapter.value
                    .setOnItemClickListener { adapter, view, position ->
                        val data = usageAdapter.value.getItem(position) ?: return@setOnItemClickListener
                        if (this.multiChoice) {
                            // This check runs before the toggle, so the keyboard opens only when
                            // "其它" is being selected, not when it is deselected.
                            if (data == "其它" && !(this.selectList.contains("其它"))) KeyboardUtils.showSoftInput(et_detail)

                            if (this.selectList.contains(data)) this.selectList.remove(data)
                            else this.selectList.add(data)
                        } else {
                            // In single-choice mode the list is cleared first, so it holds exactly
                            // the tapped value afterwards.
                            this.selectList.clear()
                            this.selectList.add(data)

                            when (data) {
                                "其它" -> KeyboardUtils.showSoftInput(et_detail)
                            }
                        }

                        helper.setGone(R.id.rl_detail, usageAdapter.value.updateSelection(this.selectList))
                    }
        }
    }

    /**
     * Copies each edit into the bean and updates the counter beside the field; for example, "abc"
     * shows "3/20".
     */
    class OtherInputWatcher(
        private val bean:DrugUsageBean,
        private val holder: BaseViewHolder
    ): TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            bean.otherInputStr = s.toString()
            holder.setText(R.id.et_detail_count, "${s.toString().length}/20")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
}
