/*
 * Edits a suggested herbal drug list in which every row is a drug with an editable quantity.
 * addDrug appends a drug, refreshes the whole list, calls dataChangedCallback and records
 * pendingFocusId. The next bind of that row then focuses its quantity field and raises the
 * keyboard once. Quantity edits write back into the bound DrugZYBean through DrugQuantityWatcher,
 * which clamps values at 999.
 */
package com.bridavo.doctor.ui.recipe.adapter.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;

import app.util.NumberUtils2;
import app.util.ToastUtil;
import app.doctor.core.widget.SimpleTextWatcher;

import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SuggestZYAddDrugsAdapter extends BaseQuickAdapter<DrugZYBean, BaseViewHolder> {
    /**
     * Called after each successful add or remove. It may be null.
     */
    public Function0<Unit> dataChangedCallback;
    /**
     * Id of a drug waiting for auto-focus. -1 is the initial value and -2 means the focus has been
     * used.
     */
    public long pendingFocusId = -1;

    public SuggestZYAddDrugsAdapter() {
        super(R.layout.adapter_suggest_zy_add_drugs);
    }


    @Override
    public void convert(BaseViewHolder helper, DrugZYBean item) {
        // Binding the watcher before setText means a zero or unparseable quantity is shown empty
        // and stored as "0".
        bindQuantityWatcher(helper, item);
        helper.setGone(R.id.iv_delete, true);

        helper.setText(R.id.tv_drug_name, item.getCommonName());
        helper.setText(R.id.et_input, NumberUtils2.parseLongSafe(item.getQuantity()) == 0 ? "" : String.valueOf(item.getQuantity()));
        helper.setText(R.id.tv_unit, item.getUnit());
        helper.addOnClickListener(R.id.iv_delete);
        EditText et_input = helper.getView(R.id.et_input);
        et_input.setSelection(et_input.getText().length());
        bindEditor(helper, item);
    }



    /** 添加完整药品（含 pharmacopoeiaId），返回 true 表示成功 */
    public boolean addDrug(DrugZYBean drug) {
        // A duplicate shows the "药品已存在！" toast and returns false.
        if (drug == null || containsPharmacopoeiaId(drug.getPharmacopoeiaId())) return false;
        pendingFocusId = drug.getPharmacopoeiaId();
        // Appends at the end and refreshes every row, so the new row is bound and picks up
        // pendingFocusId.
        getData().add(drug);
        notifyDataSetChanged();
        Function0<Unit> callback = dataChangedCallback;
        if (callback != null) callback.invoke();
        return true;
    }

    /**
     * A new list holding the same bean objects.
     */
    public List<DrugZYBean> getDrugsCopy() {
        return new ArrayList<>(getData());
    }

    /** 检查是否有数量为 0 的药品 */
    public boolean hasEmptyQuantity() {
        List<DrugZYBean> drugs = getDrugsCopy();
        for (DrugZYBean drug : drugs) {
            if (NumberUtils2.parseIntOrZero(drug.getQuantity()) == 0) {
                return true;
            }
        }
        return false;
    }

    /** 检查药品是否已存在，存在返回 true */
    public boolean containsPharmacopoeiaId(long pharmacopoeiaId) {
        DrugZYBean existing = null;
        for (DrugZYBean drug : getData()) {
            if (drug.getPharmacopoeiaId() == pharmacopoeiaId) {
                existing = drug;
                break;
            }
        }
        if (existing != null) {
            ToastUtil.showToast("药品已存在！");
            return true;
        }
        return false;
    }

    public boolean removeDrugAt(DrugZYBean drug, int index) {
        if (drug == null) return false;
        // Only index picks the row; the drug argument is checked only for null.
        if (index >= getData().size() || index < 0) return false;
        getData().remove(index);
        notifyDataSetChanged();
        Function0<Unit> callback = dataChangedCallback;
        if (callback != null) callback.invoke();
        return true;
    }

    public long getPendingFocusId() {
        return pendingFocusId;
    }

    public void setDataChangedCallback(Function0<Unit> callback) {
        dataChangedCallback = callback;
    }

    public void bindQuantityWatcher(BaseViewHolder helper, DrugZYBean item) {
        EditText et = helper.getView(R.id.et_input);
        DrugQuantityWatcher watcher = new DrugQuantityWatcher(helper, item);
        // The field's untagged tag holds its current quantity watcher, so rebinding a recycled
        // view swaps watchers instead of stacking them.
        Object tag = et.getTag();
        if (tag instanceof DrugQuantityWatcher)
            et.removeTextChangedListener((TextWatcher) tag);
        else if (tag != null)
            throw new IllegalStateException("tag 已经被使用");
        et.addTextChangedListener(watcher);
        et.setTag(watcher);
    }

    public void bindEditor(BaseViewHolder holder, DrugZYBean item) {
        EditText editText = holder.getView(R.id.et_input);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returns false only for IME_ACTION_DONE, which lets the default handling run. Every
            // other action is reported as consumed.
            return actionId != EditorInfo.IME_ACTION_DONE; // 不处理完成
        });

        // 如果此条目是刚添加的，延迟聚焦
        if (pendingFocusId == item.getPharmacopoeiaId()) {
            pendingFocusId = -2;//已经执行过一次表示已经添加过了
            editText.postDelayed(() -> requestFocusAndShowKeyboard(editText), 200);
        }

    }

    /**
     * Focuses at once and shows the keyboard for the top Activity 300 ms later.
     */
    public static void requestFocusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        editText.postDelayed(() -> {
            KeyboardUtils.showSoftInput(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        }, 300);
    }

    /** 滚动到最后一项 */
    public void scrollToBottomDelayed() {
        // Any throwable raised while posting is ignored.
        try {
            getRecyclerView().postDelayed(() -> scrollToBottom(this), 100);
        } catch (Throwable ignored) {
        }
    }

    public static void scrollToBottom(SuggestZYAddDrugsAdapter adapter) {
        // Scrolls to the last position. An empty list gives position -1.
        adapter.getRecyclerView().smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * 数量变化监听器（内部类）
     */
    public final class DrugQuantityWatcher extends SimpleTextWatcher {
        public final DrugZYBean drug;
        public EditText quantityEdit;

        public DrugQuantityWatcher(BaseViewHolder helper, DrugZYBean drug) {
            this.drug = drug;
            this.quantityEdit = helper.getView(R.id.et_input);
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Empty, non-numeric or out-of-int-range text is stored as "0". Typing "1500" resets
            // the field to "999", shows a toast and stores "999".
            if (drug == null) return;
            if (quantityEdit.getId() == R.id.et_input) {
                long amount = 0;
                try {
                    amount = Integer.parseInt(s.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
