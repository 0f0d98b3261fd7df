/*
 * Binds group member entries into RecyclerView rows, showing either a real member's name card and
 * avatar or one of two fixed action tiles chosen by the entry's add/delete flag.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.GroupMemberBean;

import app.util.GlideOptions;

public final class RoomInfoMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {
    public RoomInfoMemberAdapter() {
        super(R.layout.adapter_room_info_member);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GroupMemberBean groupMemberBean) {
        // Recycling is turned off for each holder bound here, so the holder is not reused for
        // another entry.
        baseViewHolder.setIsRecyclable(false);
        if (groupMemberBean == null) {
            return;
        }
        // The name is cleared first so the two action tiles show no text; only real members get a
        // name below.
        baseViewHolder.setText(R.id.tv_doctor_name, "");
        int addDelete = groupMemberBean.getAddDelete();
        // 1 = "add member" tile, 2 = "delete member" tile, anything else = a real member
        int iconType = 1;
        // Example: addDelete 1 skips this block and iconType stays 1, giving the add icon; 2 sets
        // iconType to 2 and falls through to the delete icon; 0 loads the member and returns
        // early.
        if (addDelete != 1) {
            iconType = 2;
            if (addDelete != 2) {
                baseViewHolder.setText(R.id.tv_doctor_name, groupMemberBean.getNameCard());
                ImageView imageView = baseViewHolder.getView(R.id.iv_head_icon);
                Glide.with(imageView).load(groupMemberBean.getHeadUrl()).apply(GlideOptions.roundedOptionsWithPlaceholder(4.0f, R.drawable.ic_default_doctor)).into(imageView);
                return;
            }
        }
        baseViewHolder.setImageResource(R.id.iv_head_icon, iconType == 1 ? R.drawable.ic_group_add_member : R.drawable.ic_group_delete_member);
    }
}
