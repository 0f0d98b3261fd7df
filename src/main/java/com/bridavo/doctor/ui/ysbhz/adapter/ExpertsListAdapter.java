/*
 * Binds one expert per row: name, title, institution and department, specialty, consultation price
 * and an avatar loaded by Glide with a default-doctor placeholder. The call button is exposed to
 * the host through child-click events.
 */
package com.bridavo.doctor.ui.ysbhz.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.consultation.ExpertListBean;

import app.util.GlideOptions;

/**
 * Describe: 专家列表适配器
 */
public final class ExpertsListAdapter extends BaseQuickAdapter<ExpertListBean, BaseViewHolder> {
    public ExpertsListAdapter() {
        super(R.layout.adapter_experts_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ExpertListBean item) {
        // The item must not be null; its fields are read without a check.
        holder.setText(R.id.tv_doctor_name, item.getDoctorName());
        holder.setText(R.id.tv_doctor_title, item.getTitleName());
        holder.setText(R.id.tv_dept, item.getWorkInstName() + "-" + item.getDeptName());
        holder.setText(R.id.tv_goodat, "擅长：" + item.getProfessional());
        // The price is shown exactly as the bean returns it after the currency sign, with no
        // formatting, and a null prints "null".
        holder.setText(R.id.tv_amount, "¥" + item.getConsultationPrice());

        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // The placeholder drawable shows while the avatar loads and stays if loading yields
        // nothing.
        Glide.with(ivAvatar).load(item.getAvatar()).apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor)).into(ivAvatar);

        holder.addOnClickListener(R.id.btn_call);
    }
}
