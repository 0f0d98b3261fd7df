/*
 * Shows group members with a name, an organisation-department line and an avatar, plus an optional
 * check icon that toggles each member in a selection set capped by a maximum count. A tap on the
 * check icon passes a debounce check, then toggleSelection removes the member, refuses with a
 * toast at the cap, or adds it. After a change it runs the selection listener and rebinds just
 * that row.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.MemberListBean;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import app.util.GlideOptions;
import app.util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class RoomMemberListAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    /**
     * Boxed flag; only Boolean.TRUE shows the check icons, so null behaves like FALSE.
     */
    public final Boolean checkable;
    /**
     * Toast text used when the cap is hit; when null, a default built from maxSelectCount is shown
     * instead.
     */
    public String limitMessage;
    /**
     * Cap on the size of selectedMembers; Integer.MAX_VALUE unless setMaxSelectCount changes it.
     */
    public int maxSelectCount;
    /**
     * LinkedHashSet keeps members in the order they were picked; remove and add rely on
     * MemberListBean's equals and hashCode.
     */
    public final Set<MemberListBean> selectedMembers;
    /**
     * Optional callback, run after each add or remove but not when the cap blocks an add.
     */
    public Function0<Unit> selectionListener;

    public RoomMemberListAdapter() {
        // checkable defaults to FALSE, so the check icons are hidden.
        this(Boolean.FALSE);
    }

    public RoomMemberListAdapter(Boolean bool) {
        super(R.layout.adapter_room_member_item);
        this.checkable = bool;
        this.selectedMembers = new LinkedHashSet<>();
        this.maxSelectCount = Integer.MAX_VALUE;
    }

    /**
     * Returns the adapter's own set, so the caller sees later toggles and its changes show on the
     * next bind.
     */
    public final Set<MemberListBean> getSelectedMembers() {
        return this.selectedMembers;
    }

    public final void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public final void setSelectionListener(Function0<Unit> listener) {
        this.selectionListener = listener;
    }

    public final void setLimitMessage(String message) {
        this.limitMessage = message;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final MemberListBean memberListBean) {
        if (memberListBean != null) {
            Integer id = memberListBean.getId();
            if (id == null || id.intValue() != -1) {
                baseViewHolder.setText(R.id.tv_member_name, memberListBean.getDoctorName());
                baseViewHolder.setText(R.id.tv_member_org, memberListBean.getDoctorOrgName() + '-' + memberListBean.getDoctorDeptName());
                ImageView imageView = baseViewHolder.getView(R.id.iv_member_icon);
                Glide.with(imageView).load(memberListBean.getDoctorAvatar()).apply(GlideOptions.roundedOptionsWithPlaceholder(4.0f, R.drawable.ic_default_doctor)).into(imageView);
            } else {
                // id -1 is the "everyone" entry
                baseViewHolder.setImageResource(R.id.iv_member_icon, R.drawable.icon_at_all_member);
                baseViewHolder.setText(R.id.tv_member_name, "所有人");
                baseViewHolder.setText(R.id.tv_member_org, "");
            }
            baseViewHolder.setGone(R.id.iv_check_state, Objects.equals(this.checkable, Boolean.TRUE));
            final ImageView checkView = baseViewHolder.getView(R.id.iv_check_state);
            ClickUtils.expandClickArea(checkView, 20);
            // Selected state is reset from the set on every bind, so a reused view does not keep
            // another row's check mark.
            checkView.setSelected(isMemberSelected(memberListBean));
            // The listener captures this bind's bean and holder; the holder's position is read
            // only when tapped.
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RoomMemberListAdapter.onCheckStateClick(RoomMemberListAdapter.this, memberListBean, baseViewHolder, view);
                }
            });
        }
    }

    public static final void onCheckStateClick(final RoomMemberListAdapter roomMemberListAdapter, final MemberListBean memberListBean, final BaseViewHolder baseViewHolder, View view) {
        // The toggle happens only when DebouncingUtils.isValid(view) returns true.
        if (DebouncingUtils.isValid(view)) {
            roomMemberListAdapter.toggleSelection(memberListBean, baseViewHolder.getLayoutPosition());
        }
    }

    /**
     * Linear scan with Objects.equals that stops at the first match; an empty set gives false.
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

    public final void toggleSelection(MemberListBean memberListBean, int position) {
        if (isMemberSelected(memberListBean)) {
            this.selectedMembers.remove(memberListBean);
        } else if (this.selectedMembers.size() >= this.maxSelectCount) {
            String message = this.limitMessage;
            if (message == null) {
                message = "最多选择" + this.maxSelectCount + (char) 20154;
            }
            ToastUtil.showToast(message);
            return;
        } else {
            this.selectedMembers.add(memberListBean);
        }
        Function0<Unit> listener = this.selectionListener;
        if (listener != null) {
            listener.invoke();
        }
        // Only the tapped row is rebound, which refreshes its check icon from the set.
        notifyItemChanged(position);
    }
}
