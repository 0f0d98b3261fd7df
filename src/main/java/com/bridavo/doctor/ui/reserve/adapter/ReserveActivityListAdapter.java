/*
 * Renders reservation activity rows and picks a style for each. A row shows a time range built
 * from the treatment date and start and end times, the status text, the organisation, and the
 * planned and waiting head counts, each suffixed with 人. isUpcoming parses the date and end time
 * and compares them with now. Activities that have not yet ended get the cef4e5 card with a white
 * button and 333333 text. Ended ones get a white card with a main-colour button and white text.
 */
package com.bridavo.doctor.ui.reserve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.reserve.ReserveActivityBean;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Objects;

public final class ReserveActivityListAdapter extends BaseQuickAdapter<ReserveActivityBean, BaseViewHolder> {

    public ReserveActivityListAdapter() {
        super(R.layout.adapter_reserve_activity_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ReserveActivityBean item) {
        // The date and times are joined as given, for example date, space, start, hyphen, end. No
        // formatting is applied.
        holder.setText(R.id.tv_time, item.getTreatmentDate() + " " + item.getTreatmentStartDate() + "-" + item.getTreatmentEndDate());
        holder.setText(R.id.tv_order_status, item.getActivityStatusText());
        holder.setText(R.id.tv_belong_org, item.getOrganizationName());
        holder.setText(R.id.tv_plan_count, item.getReservePlanNumber() + "人");
        holder.setText(R.id.tv_already_count, item.getWaitTreatmentNumber() + "人");

        // In this adapter version, setGone's flag means "visible". The order-list button therefore
        // shows for every status except "wait" (not started), including null.
        holder.setGone(R.id.tv_order_list, !Objects.equals(item.getActivityStatus(), "wait"));

        if (isUpcoming(item)) {
            holder.setBackgroundRes(R.id.cl_item_root, R.drawable.shape_cef4e5_corner_5_bg);
            holder.setBackgroundRes(R.id.tv_order_list, R.drawable.shape_white_corner_2);
            holder.setTextColor(R.id.tv_order_list, ColorUtils.getColor(R.color.color333333));
        } else {
            holder.setBackgroundRes(R.id.cl_item_root, R.drawable.shape_white_corner_5_bg);
            holder.setBackgroundRes(R.id.tv_order_list, R.drawable.shape_maincolor_2);
            holder.setTextColor(R.id.tv_order_list, ColorUtils.getColor(R.color.white));
        }

        // Registering the id lets the adapter's child-click listener receive taps on the
        // order-list button. This runs on every bind.
        holder.addOnClickListener(R.id.tv_order_list);
    }

    /**
     * 活动结束时间是否晚于当前时间
     */
    public final boolean isUpcoming(ReserveActivityBean item) {
        // Parses the date and end time, joined by a space, with the pattern yyyy-MM-dd HH:mm. The
        // difference from now is positive only while that end moment is still ahead. An end equal
        // to now counts as not upcoming.
        long time = TimeUtils.string2Millis(item.getTreatmentDate() + " " + item.getTreatmentEndDate(), "yyyy-MM-dd HH:mm") - TimeUtils.getNowMills();
        return time > 0;
    }
}
