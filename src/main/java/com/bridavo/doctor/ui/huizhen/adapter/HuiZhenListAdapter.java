/*
 * Renders consultation orders and decides which action buttons each row shows, based on the
 * order's suggestion flag and sheet status. convert first hides every optional view, then shows
 * the expert button when pasSuggest is 1. It shows the receive button for waiting orders, and the
 * enter-room button with a countdown for in-process orders. Finally it hides the whole button
 * group when the button row reports that every button is gone. formatExpireTime and formatDuration
 * produce the countdown text.
 */
package com.bridavo.doctor.ui.huizhen.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.consts.OrderTypeConst;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import app.util.MoneyFormatter;
import app.util.TextViewKt;

/**
 * 会诊列表
 */
public final class HuiZhenListAdapter extends BaseQuickAdapter<AskOrderListBean, BaseViewHolder> {

    public HuiZhenListAdapter() {
        super(R.layout.item_hui_zhen_list);
    }

    @Override
    public void convert(BaseViewHolder holder, AskOrderListBean item) {
        holder.setText(R.id.tv_order_no, "订单编号：" + item.getOrderNo());
        holder.setText(R.id.tv_status, item.getOrderStatusText());
        holder.setText(R.id.tv_belong_org, "所属机构: " + item.getYsbWorkInstName());
        holder.setText(R.id.tv_doctor_info, "医生信息: " + item.getPatientName());
        holder.setText(R.id.tv_pay_time, "问诊时间：" + item.getCreateTime());
        holder.setText(R.id.tv_order_amount, "支付金额：¥" + MoneyFormatter.instance.fenToYuan(item.getAmount()));

        // Rows are recycled, so each optional view is reset to gone here before the checks below
        // show it again. Without this, a reused row would keep the buttons of its previous order.
        holder.setGone(R.id.btn_receive_ask, false);
        holder.setGone(R.id.btn_zjjj, false);
        holder.setGone(R.id.btn_enter_room, false);
        holder.setGone(R.id.tv_end_time, false);
        // Taps on these three buttons are delivered to the adapter's child-click listener.
        holder.addOnClickListener(R.id.btn_zjjj,R.id.btn_enter_room,R.id.btn_receive_ask);
        // The flag is boxed and may be null; null counts as "not 1", and the null check avoids an
        // unboxing exception.
        Integer pasSuggest = item.isPasSuggest();
        if (pasSuggest != null && pasSuggest == 1) {
            holder.setGone(R.id.btn_zjjj, true);
        }

        // For any other status, only the expert button can still be visible.
        int sheetStatus = item.getSheetStatus();
        if (sheetStatus == OrderTypeConst.WAITING_DIAGNOSIS.getValue()) {
            // 待诊
            holder.setGone(R.id.btn_receive_ask, true);
        } else if (sheetStatus == OrderTypeConst.IN_PROCESS.getValue()) {
            // 进行中
            holder.setGone(R.id.tv_end_time, true);
            holder.setGone(R.id.btn_enter_room, true);
            holder.setText(R.id.tv_end_time, formatExpireTime(item.getExpireTime()));
        }

        LinearLayout view = holder.getView(R.id.ll_btn_root);
        // This must run after every button's visibility above has been set, because group_btn is
        // shown only when isAllGone returns false for ll_btn_root.
        final boolean isAllGone = TextViewKt.isAllGone(view);
        holder.setGone(R.id.group_btn, !isAllGone);

    }

    /**
     * A null expire time yields an empty string.
     */
    public final String formatExpireTime(String expireTime) {
        if (expireTime != null) {
            // 距结束时间的剩余分钟数
            long couterMin = TimeUtils.getTimeSpanByNow(expireTime, TimeConstants.MIN);
            return formatDuration(couterMin);
        }
        return "";
    }

    public final String formatDuration(long totalMinutes) {
        // For example, 135 minutes gives 2 and 15, so the text is "2小时15分钟后结束". For -75 minutes
        // the division gives -1 and -15, and both are clamped to 0 below.
        long hours = totalMinutes / 60;
        long remainingMinutes = totalMinutes % 60;
        // 处理负数情况
        if (hours < 0) hours = 0;
        if (remainingMinutes < 0) remainingMinutes = 0;
        return String.format("%s小时%s分钟后结束", hours, remainingMinutes);
    }

}
