/*
 * Lists members to pick for a mention, where tapping a whole row toggles it in a selection set
 * with a size cap that the adapter owns. Real members show a name, an organisation-department line
 * and an avatar. The id -1 entry shows a fixed icon and its own name with the organisation line
 * hidden. A row's pick is shown by the item view's selected state, rebuilt from the set on every
 * bind.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.MemberListBean;

import com.blankj.utilcode.util.DebouncingUtils;
import app.util.GlideOptions;
import app.util.ToastUtil;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class RoomSelectAtMemberAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    public String limitMessage;
    public int maxSelectCount;
    /**
     * Kept in pick order by the LinkedHashSet; getSelectedMembers returns this same set.
     */
    public final Set<MemberListBean> selectedMembers;

    public RoomSelectAtMemberAdapter() {
        super(R.layout.adapter_room_member_item);
        this.selectedMembers = new LinkedHashSet<>();
        this.maxSelectCount = Integer.MAX_VALUE;
        // Built once from the value maxSelectCount holds at this point, so a later change to
        // maxSelectCount does not alter the text.
        this.limitMessage = "最多选择" + maxSelectCount + "个";
    }

    public final Set<MemberListBean> getSelectedMembers() {
        return this.selectedMembers;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final MemberListBean memberListBean) {
        if (memberListBean != null) {
            Integer id = memberListBean.getId();
            if (id == null || id.intValue() != -1) {
                baseViewHolder.setText(R.id.tv_member_name, memberListBean.getDoctorName());
                // true keeps the organisation line visible for real members; the -1 entry passes
                // false to remove it from the layout.
                baseViewHolder.setGone(R.id.tv_member_org, true);
                baseViewHolder.setText(R.id.tv_member_org, memberListBean.getDoctorOrgName() + '-' + memberListBean.getDoctorDeptName());
                ImageView imageView = baseViewHolder.getView(R.id.iv_member_icon);
                Glide.with(imageView).load(memberListBean.getDoctorAvatar()).apply(GlideOptions.roundedOptionsWithPlaceholder(4.0f, R.drawable.ic_default_doctor)).into(imageView);
            } else {
                // id -1 is the "everyone" entry
                baseViewHolder.setImageResource(R.id.iv_member_icon, R.drawable.icon_at_all_member);
                baseViewHolder.setText(R.id.tv_member_name, memberListBean.getDoctorName());
                baseViewHolder.setGone(R.id.tv_member_org, false);
            }
            View view = baseViewHolder.itemView;
            // Reset on each bind so a reused row view shows only this member's pick state.
            view.setSelected(isMemberSelected(memberListBean));
            // Tapping anywhere on the row toggles the pick, unlike RoomMemberListAdapter, which
            // listens only on its check icon.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    RoomSelectAtMemberAdapter.onItemClick(RoomSelectAtMemberAdapter.this, memberListBean, baseViewHolder, view2);
                }
            });
        }
    }

    /**
     * The toggle happens only when DebouncingUtils.isValid(view) returns true. The position is read at click time.
     */
    public static final void onItemClick(RoomSelectAtMemberAdapter roomSelectAtMemberAdapter, MemberListBean memberListBean, BaseViewHolder baseViewHolder, View view) {
        if (DebouncingUtils.isValid(view)) {
            roomSelectAtMemberAdapter.toggleSelection(memberListBean, baseViewHolder.getLayoutPosition());
        }
    }

    /**
     * Scans the set with Objects.equals and stops at the first match; an empty set gives false.
     */
    public final boolean isMemberSelected(MemberListBean memberListBean) {
        MemberListBean member;
        Iterator<MemberListBean> it = this.selectedMembers.iterator();
        while (true) {
            if (!it.hasNext()) {
                member = null;
                break;
            }
            member = it.next();
            if (Objects.equals(member, memberListBean)) {
                break;
            }
        }
        return member != null;
    }

    /**
     * Example: with maxSelectCount 2 and two picked, a third tap only shows limitMessage; tapping
     * a picked member removes it and rebinds that row. No listener is called here.
     */
    public final void toggleSelection(MemberListBean memberListBean, int position) {
        if (isMemberSelected(memberListBean)) {
            this.selectedMembers.remove(memberListBean);
        } else if (this.selectedMembers.size() >= this.maxSelectCount) {
            ToastUtil.showToast(this.limitMessage);
            return;
        } else {
            this.selectedMembers.add(memberListBean);
        }
        notifyItemChanged(position);
    }
}
