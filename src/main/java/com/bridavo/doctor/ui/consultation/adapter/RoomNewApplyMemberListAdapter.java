/*
 * Lists doctors asking to join, each with a name, an avatar and their stated reason after a fixed
 * label.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.MemberListBean;

import app.util.GlideOptions;

public final class RoomNewApplyMemberListAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    public RoomNewApplyMemberListAdapter() {
        super(R.layout.adapter_room_new_apply_member_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MemberListBean memberListBean) {
        if (memberListBean == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_member_name, memberListBean.getDoctorName());
        baseViewHolder.setText(R.id.tv_apply_mark, "申请原因：" + memberListBean.getApplyRemark());
        ImageView imageView = baseViewHolder.getView(R.id.iv_member_icon);
        Glide.with(imageView).load(memberListBean.getDoctorAvatar()).apply(GlideOptions.roundedOptionsWithPlaceholder(4.0f, R.drawable.ic_default_doctor)).into(imageView);
        // Taps on the agree button go to the child-click listener set on the adapter rather than
        // being handled inside the row.
        baseViewHolder.addOnClickListener(R.id.tv_agree);
    }
}
