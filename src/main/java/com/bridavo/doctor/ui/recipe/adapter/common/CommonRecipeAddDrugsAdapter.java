/*
 * Drives a herbal-recipe editing list in which pharmacopoeiaId marks the row type. -1 is the
 * add-drug input row, -20 is the send button row, and any other value is a real drug with an
 * editable quantity. The host types into the add-drug row, and the adapter forwards each change to
 * mAddDrugTextChangedListener. Drugs are then added with insertDrugAt, which records lastAddedId;
 * the next bind of that row auto-clicks it to focus its quantity field. Quantity edits write
 * straight back into the bound DrugZYBean through DrugQuantityWatcher.
 */
package com.bridavo.doctor.ui.recipe.adapter.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;

import app.base.ui.ViewClickUtils;
import app.util.NumberUtils2;
import app.util.ToastUtil;
import app.doctor.core.widget.SimpleTextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 添加中药配方药品列表 适配器
 */
public final class CommonRecipeAddDrugsAdapter extends BaseQuickAdapter<DrugZYBean, BaseViewHolder> {

    /**
     * Receives the add-drug EditText and its text after every change. It is invoked without a null
     * check, so it must be set before the user types.
     */
    public Function2<? super EditText, ? super Editable, Unit> mAddDrugTextChangedListener;
    /**
     * Id of the drug most recently inserted. -1 is the initial value and -2 means the auto-focus
     * has already run.
     */
    public long lastAddedId = -1;
    /**
     * The add-drug field from the latest bind of the -1 row, kept so clearAddDrugInput can reach
     * it outside convert.
     */
    public EditText addDrugEditText; // Holds reference to "et_add_drug" EditText

    public CommonRecipeAddDrugsAdapter() {
        super(R.layout.adapter_common_recipe_add_drugs);
    }


    @Override
    public void convert(BaseViewHolder helper, DrugZYBean item) {

        long pharmacopoeiaId = item.getPharmacopoeiaId();
        // The add-drug row hides the drug content and shows only the input field.
        if (pharmacopoeiaId == -1) {
            helper.getView(R.id.ll_content).setVisibility(View.GONE);
            // "Add Drug" input row
            EditText editText = helper.getView(R.id.et_add_drug);
            addDrugEditText = editText;
            if (editText != null) {
                ViewClickUtils.setText(editText, "");
                editText.setVisibility(View.VISIBLE);
                // The previous watcher is stored as a tag keyed by R.id.et_add_drug. Removing it
                // keeps a recycled view from firing several listeners per keystroke.
                Object oldAddDrugWatcher = editText.getTag(R.id.et_add_drug);
                if (oldAddDrugWatcher instanceof TextWatcher)
                    editText.removeTextChangedListener((TextWatcher) oldAddDrugWatcher);
                SimpleTextWatcher addDrugWatcher = new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        mAddDrugTextChangedListener.invoke(editText, s);
                    }
                };
                editText.addTextChangedListener(addDrugWatcher);
                editText.setTag(R.id.et_add_drug, addDrugWatcher);
            }
            // In this holder, setGone(id, true) shows the view and false hides it.
            helper.setGone(R.id.fl_add_drug, true);
            helper.setGone(R.id.iv_delete, false);
            helper.setGone(R.id.tv_send, false);
        } else if (pharmacopoeiaId == -20) {
            // Send button row
            helper.setGone(R.id.fl_add_drug, false);
            // The send row exposes only the send button, whose clicks go to the adapter's
            // child-click listener.
            helper.setGone(R.id.tv_send, true);
            helper.addOnClickListener(R.id.tv_send);
        } else {
            // Regular drug row
            bindQuantityWatcher(helper, item);
            // A regular drug row shows its content and delete button and hides the add-drug field.
            helper.setGone(R.id.fl_add_drug, true);
            helper.setGone(R.id.iv_delete, true);
            helper.setGone(R.id.tv_send, false);
            helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.et_add_drug).setVisibility(View.GONE);

            helper.setText(R.id.tv_drug_name, item.getCommonName());
            // The watcher is bound before this setText, so setting the text also writes the parsed
            // value back. A quantity of "0" or one that does not parse shows as empty and is
            // stored as "0".
            helper.setText(R.id.et_input, NumberUtils2.parseLongSafe(item.getQuantity()) != 0 ? String.valueOf(item.getQuantity()) : "");
            helper.setText(R.id.tv_unit, item.getUnit());
            helper.addOnClickListener(R.id.iv_delete);
            EditText et_input = helper.getView(R.id.et_input);
            // Puts the caret after the existing digits.
            et_input.setSelection(et_input.getText().length());
        }

        // After insertDrugAt, the new row's first bind clicks it 300 ms later. The click handler
        // then sets lastAddedId to -2, so later rebinds do not click again.
        if (lastAddedId == item.getPharmacopoeiaId())
            helper.itemView.postDelayed(() -> helper.itemView.performClick(), 300);

        bindItemClick(helper, item);
    }

    /**
     * Replaces the row's click listener on every bind. The add-drug row focuses its input field, a
     * drug row focuses its quantity field, and the send row only resets lastAddedId.
     */
    public void bindItemClick(BaseViewHolder helper, DrugZYBean item) {
        helper.itemView.setOnClickListener(v -> {
            lastAddedId = -2;
            if (item.getPharmacopoeiaId() == -1) {//最后一个是点击 添加药品  没有加进来
                EditText addDrugEditText = helper.getView(R.id.et_add_drug);
                addDrugEditText.requestFocus();
                KeyboardUtils.showSoftInput(addDrugEditText);
            } else if (item.getPharmacopoeiaId() != -20) {
                EditText et_input = helper.getView(R.id.et_input);
                et_input.requestFocus();
                KeyboardUtils.showSoftInput(et_input);
            }
        });
    }

    public void setAddDrugTextChangedListener(Function2<? super EditText, ? super Editable, Unit> addDrugTextChangedListener) {
        this.mAddDrugTextChangedListener = addDrugTextChangedListener;
    }

    /**
     * 清空添加药品输入框
     */
    public void clearAddDrugInput() {
        EditText editText = addDrugEditText;
        if (editText != null) {
            ViewClickUtils.setText(editText, "");
        }
    }

    /**
     * Returns only real drug rows, leaving out the -1 and -20 marker rows, as a new list that the
     * caller can change freely.
     */
    public List<DrugZYBean> getValidDrugs() {
        // 排除添加药品输入行和发送按钮行
        List<DrugZYBean> validDrugs = new ArrayList<>();
        for (DrugZYBean drug : getData()) {
            if (drug.getPharmacopoeiaId() != -1 && drug.getPharmacopoeiaId() != -20) {
                validDrugs.add(drug);
            }
        }
        return new ArrayList<>(validDrugs);
    }

    /**
     * 检查药品数量是否为空
     */
    public boolean hasEmptyQuantity() {
        for (DrugZYBean drug : getValidDrugs()) {
            // An empty, zero or unparseable quantity all count as empty.
            if (NumberUtils2.parseIntOrZero(drug.getQuantity()) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查药品是否已存在列表中
     *
     * @return true 存在，false 不存在
     */
    public boolean containsPharmacopoeiaId(long pharmacopoeiaId) {
        // Scans every row, marker rows included. A match also shows a "药品已存在！" toast as a side
        // effect.
        DrugZYBean existingDrug = null;
        for (DrugZYBean drug : getData()) {
            if (drug.getPharmacopoeiaId() == pharmacopoeiaId) {
                existingDrug = drug;
                break;
            }
        }
        if (existingDrug != null) {
            ToastUtil.showToast("药品已存在！");
            return true;
        }
        return false;
    }

    /**
     * 插入药品
     *
     * @param drug  药品信息
     * @param index 插入位置
     * @return true 插入成功，false 插入失败
     */
    public boolean insertDrugAt(DrugZYBean drug, int index) {
        // A duplicate id returns false after the toast from containsPharmacopoeiaId.
        if (drug == null || containsPharmacopoeiaId(drug.getPharmacopoeiaId())) return false;
        lastAddedId = drug.getPharmacopoeiaId();
        // index counts back from the end of the list. With 4 rows and the default index 1, the
        // drug goes in at position 3, just before the last row.
        addData(getData().size() - index, drug);
        return true;
    }

    public boolean insertDrugAt(DrugZYBean drug) {
        return insertDrugAt(drug, 1);
    }

    /**
     * The drug argument is used only to refuse marker rows. The row actually removed is whatever
     * sits at index.
     */
    public boolean removeDrugAt(DrugZYBean drug, int index) {
        if (drug == null) return false;
        if (drug.getPharmacopoeiaId() == -1) return false;// 无法删除添加药品按钮
        if (drug.getPharmacopoeiaId() == -20) return false;// 无法删除添加按钮
        if (index >= getData().size() || index < 0) return false;
        getData().remove(index);
        notifyItemRemoved(index);
        return true;
    }

    /**
     * The field's untagged tag holds its current quantity watcher. Swapping it on each bind keeps
     * a recycled field from updating the drug it showed before. A tag of any other type throws.
     */
    public void bindQuantityWatcher(BaseViewHolder helper, DrugZYBean item) {

        EditText editText = helper.getView(R.id.et_input);
        DrugQuantityWatcher watcher = new DrugQuantityWatcher(helper, item);
        Object tag = editText.getTag();
        if (tag instanceof DrugQuantityWatcher)
            editText.removeTextChangedListener((TextWatcher) tag);
        else if (tag != null)
            throw new IllegalStateException("tag 已经被使用");
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * 药品数量文本监听器内部类
     * 负责处理药品数量输入的校验和实时更新。
     */
    public final class DrugQuantityWatcher extends SimpleTextWatcher {
        /**
         * The bean this watcher writes quantities into. It stays fixed even if the field is later
         * rebound.
         */
        public final DrugZYBean drug;
        // The EditText for drug quantity input.
        public EditText quantityEdit;
        public TextView warningView;

        public DrugQuantityWatcher(BaseViewHolder helper, DrugZYBean drug) {
            this.drug = drug;
            this.quantityEdit = helper.getView(R.id.et_input);
            this.warningView = helper.getView(R.id.tv_warning);
        }

        /**
         * Text that is empty, non-numeric or beyond int range is stored as quantity "0".
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (drug == null) return;
            if (quantityEdit.getId() == R.id.et_input) {
                long amount = 0;
                try {
                    amount = Integer.parseInt(s.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Typing "1234" resets the field to "999", which re-enters this method once under
                // the limit, shows a toast and stores "999".
                if (amount > 999) {
                    amount = 999;
                    quantityEdit.setText(String.valueOf(amount));
                    quantityEdit.setSelection(String.valueOf(amount).length());
                    ToastUtil.showToast("最大输入量999");
                }
                drug.setQuantity(String.valueOf(amount));
            }
        }
    }
}
