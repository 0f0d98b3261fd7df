/*
 * Lets the user choose how many times to execute each order product, with useCount on the product
 * item as the shared state. convert stores the remaining count on the item, rebinds the focus
 * listener and text watcher, writes useCount into the field, then hooks the minus and plus
 * buttons. The buttons change useCount and rebind the row through notifyItemChanged. Typing
 * updates useCount through ProductInputWatcher. Rows whose writeOffAuthority is "2" show the
 * authority label instead of the controls.
 */
package com.bridavo.doctor.ui.treatment.adapter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean;

import app.doctor.core.widget.SimpleTextWatcher;

import app.util.NumberUtils2;
import app.util.ToastUtil;

import com.blankj.utilcode.util.ColorUtils;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ServiceVerificationProductAdapter extends BaseQuickAdapter<TreatmentOrderDetailBean.OrderProduct, BaseViewHolder> {

    public ServiceVerificationProductAdapter() {
        super(R.layout.adapter_service_verification_product_item);
    }

    @Override
    public void convert(BaseViewHolder holder, TreatmentOrderDetailBean.OrderProduct item) {
        if (item != null) {
            // 设置输入框监听
            bindInputWatcher(holder, item);

            holder.setText(R.id.tv_product_name, item.getProductName());
            int unUseNum = (item.getWriteOffNum() == null ? 0 : item.getWriteOffNum()) * (item.getNum() == null ? 0 : item.getNum());
            unUseNum -= (item.getWriteOffNumUsed() == null ? 0 : item.getWriteOffNumUsed());
            // Stored on the item because the plus button and the watcher later read getUnUseNum as
            // the upper limit.
            item.setUnUseNum(unUseNum);
            holder.setText(R.id.tv_product_info, "总执行次数：" + ((item.getWriteOffNum() == null ? 0 : item.getWriteOffNum()) * (item.getNum() == null ? 0 : item.getNum())) + "，剩余执行次数：" + unUseNum);
            holder.setVisible(R.id.tv_authority, Objects.equals(item.getWriteOffAuthority(), "2"));
            // The controls also hide when nothing remains, for example 2 × 1 − 2 used = 0.
            holder.setVisible(R.id.ll_controls, !Objects.equals(item.getWriteOffAuthority(), "2") && unUseNum != 0);
            // The watcher is already attached, so this setText triggers it. On every bind it
            // refreshes the button icons and text colour from useCount and writes the count back.
            holder.setText(R.id.et_input, String.valueOf(item.getUseCount()));

            bindCountButtons(holder, item);
        }
    }

    /**
     * 绑定加减按钮的点击
     */
    public final void bindCountButtons(BaseViewHolder holder, TreatmentOrderDetailBean.OrderProduct item) {
        holder.getView(R.id.iv_subtract).setOnClickListener(view -> {
            // Stops at zero. A value that is already negative is decremented and then reset to 0.
            if (item.getUseCount() == 0) return;
            item.setUseCount(item.getUseCount() - 1);
            if (item.getUseCount() < 0) {
                item.setUseCount(0);
            }
            // Rebinding reruns convert for this row, which rewrites the field and refreshes the
            // icons through the watcher.
            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        });
        holder.getView(R.id.iv_add).setOnClickListener(view -> {
            // With 3 remaining, plus steps 0→1→2→3 and then does nothing. Typing can still go past
            // this limit.
            if (item.getUseCount() >= item.getUnUseNum()) return;
            item.setUseCount(item.getUseCount() + 1);
            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        });
    }

    /**
     * 绑定输入框的监听
     */
    public final void bindInputWatcher(BaseViewHolder helper, TreatmentOrderDetailBean.OrderProduct item) {
        EditText editText = helper.getView(R.id.et_input);

        // 失去焦点时处理输入值
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // 输入数量为0时重置
            if (!hasFocus && v.getVisibility() == View.VISIBLE && NumberUtils2.parseIntSafe(StringsKt.trim(editText.getText().toString()).toString()) == 0) {
                item.setUseCount(0);
                notifyItemChanged(helper.getAbsoluteAdapterPosition());
            }
        });
        ProductInputWatcher productInputWatcher = new ProductInputWatcher(helper, item);
        // The focus listener replaces itself on each set, but text watchers accumulate. Keeping
        // the watcher in the tag lets a recycled field drop the previous row's watcher, which
        // would otherwise keep writing to another item. Any other tag object throws
        // IllegalStateException.
        Object tag = editText.getTag();
        if (tag instanceof ProductInputWatcher) {
            editText.removeTextChangedListener((ProductInputWatcher) tag);
        } else if (tag != null) {
            throw new IllegalStateException("tag 已经被使用".toString());
        }
        editText.addTextChangedListener(productInputWatcher);
        editText.setTag(productInputWatcher);
    }

    /**
     * Tied to one row's holder and product, and caches that row's input field when it is built.
     */
    public final class ProductInputWatcher extends SimpleTextWatcher {
        public final BaseViewHolder helper;
        public final TreatmentOrderDetailBean.OrderProduct item;
        public EditText editText;

        public ProductInputWatcher(BaseViewHolder helper, TreatmentOrderDetailBean.OrderProduct item) {
            this.helper = helper;
            this.item = item;
            editText = helper.getView(R.id.et_input);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (item != null) {
                // Typing 1200 rewrites the field to 999. That setText fires this method again with
                // 999 before the outer call continues, also with 999.
                int count = NumberUtils2.parseIntSafe(s.toString());
                // 判断是否超过最大次数999次
                if (count > 999) {
                    editText.setText(String.valueOf(999));
                    editText.setSelection(String.valueOf(999).length());
                    ToastUtil.showToast("最大输入量999");
                    count = 999;
                }
                // With 2 remaining, typing 3 shows the add icon for the limit, uses the fafa2a3c
                // text colour, and keeps the enabled minus icon.
                helper.setImageResource(R.id.iv_subtract, count == 0 ? R.drawable.ic_service_sub_disable : R.drawable.icon_follow_task_delete);
                helper.setImageResource(R.id.iv_add, count >= item.getUnUseNum() ? R.drawable.ic_maincolor_plus : R.drawable.icon_follow_task_add);
                if (count > item.getUnUseNum()) {
                    editText.setTextColor(ColorUtils.getColor(R.color.color_fafa2a3c));
                } else {
                    editText.setTextColor(ColorUtils.getColor(R.color.color333333));
                }
                // useCount takes the typed value even above the remaining count. Only the 999
                // limit is enforced here.
                item.setUseCount(count);
            }
        }
    }
}
