/*
 * Binds consultation room rows: name, creator and head image, plus a right-hand button whose text
 * depends on whether the list holds joined rooms or search results. For search results, the text
 * comes from the room's verify type. The static bind and enterText are shared so that header rows
 * can be filled the same way. convert adds the long-press hook and registers tv_enter as a child
 * click target.
 */
package com.bridavo.doctor.ui.consultation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean;

import app.util.GlideOptions;

/**
 * 诊室列表：群头像、诊室名、创建人。已加入的诊室右侧是“进入”；搜索到的诊室按加入验证方式显示
 * “加入”（自动通过）、“申请加入”（管理员验证）或“禁止加入”。长按一行交给 longClickListener（置顶）。
 */
public final class ConsultationRoomListAdapter extends BaseQuickAdapter<ClinicListBean, BaseViewHolder> {

    public interface OnRoomLongClickListener {
        void onLongClick(View view, ClinicListBean bean);
    }

    /**
     * Fixed per adapter: true shows 进入 on every row, whatever the verify type.
     */
    private final boolean joined;
    public OnRoomLongClickListener longClickListener;

    public ConsultationRoomListAdapter(boolean joined) {
        super(R.layout.item_consultation_room_list);
        this.joined = joined;
    }

    public void setLongClickListener(OnRoomLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, ClinicListBean item) {
        if (item == null) {
            return;
        }
        bind(holder.itemView, item, joined);
        // Returns true only when a listener is set, so without one the long press isn't consumed.
        holder.itemView.setOnLongClickListener(view -> {
            if (longClickListener != null) {
                longClickListener.onLongClick(view, item);
            }
            return longClickListener != null;
        });
        // A tap on the button goes to the adapter's child click listener rather than the row
        // click.
        holder.addOnClickListener(R.id.tv_enter);
    }

    /** Fills one item_consultation_room_list row; the top rooms of the list header use it too. */
    public static void bind(View row, ClinicListBean item, boolean joined) {
        ((android.widget.TextView) row.findViewById(R.id.tv_room_name)).setText(item.getGroupName());
        ((android.widget.TextView) row.findViewById(R.id.tv_creator)).setText("创建人：" + item.getDoctorName());
        ((android.widget.TextView) row.findViewById(R.id.tv_enter)).setText(joined ? "进入" : enterText(item.getVerifyType()));
        // The dot is hidden on every row this method fills.
        row.findViewById(R.id.dot_view).setVisibility(View.GONE);
        ImageView icon = row.findViewById(R.id.iv_head_icon);
        Glide.with(icon).load(item.getImGroupFaceUrl()).apply(GlideOptions.roundedOptionsWithPlaceholder(4.0f, R.drawable.ic_default_doctor)).into(icon);
    }

    /** 1 自动通过，2 禁止加入，3 管理员验证 */
    public static String enterText(Integer verifyType) {
        // verifyType 1 gives 加入 and 2 gives 禁止加入; null, 3 or any other value falls through to
        // 申请加入.
        if (verifyType != null && verifyType == 1) {
            return "加入";
        }
        if (verifyType != null && verifyType == 2) {
            return "禁止加入";
        }
        return "申请加入";
    }
}
