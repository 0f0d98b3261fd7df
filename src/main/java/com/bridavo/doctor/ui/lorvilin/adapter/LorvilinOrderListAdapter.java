/*
 * Binds one reservation order per row and keeps its payment countdown current. convert fills the
 * doctor, patient, institution and time fields, then uses the order status code to decide which
 * action views are visible. The button group's visibility is settled last, from whether ll_btn
 * still has any visible child. getRemainingPayTime builds the label shown during the 15-minute
 * payment window and posts an OrderRefreshEvent once the window has run out. convertPayloads
 * reuses it, so a partial update with any payload refreshes only the countdown text.
 */
package com.bridavo.doctor.ui.lorvilin.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent;
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderBean;
import com.bridavo.doctor.consts.ReserveOrderTypeConst;

import app.util.DateTimeUtils;
import app.util.EventPoster;
import app.util.GlideOptions;
import app.util.TextViewKt;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

public final class LorvilinOrderListAdapter extends BaseQuickAdapter<LorvilinOrderBean, BaseViewHolder> {
    public LorvilinOrderListAdapter() {
        super(R.layout.adapter_lorvilin_order_list);
    }

    /**
     * Returns the countdown label or null. Null is returned when payExpireSecond is null or StringsKt.isBlank
     * reports true for it. payExpireSecond only gates the calculation; its value is not used.
     */
    public final String getRemainingPayTime(LorvilinOrderBean item) {
        String payExpireSecond = item.getPayExpireSecond();
        byte blank;
        if (payExpireSecond == null || StringsKt.isBlank(payExpireSecond)) {
            blank = 1;
        } else {
            blank = 0;
        }

        if (blank != 0) {
            return null;
        } else {
            // 15-minute payment window, in milliseconds
            long remaining = (long) 900000 - (TimeUtils.getNowMills() - TimeUtils.string2Millis(item.getCreateTime()));
            String result;
            // Example: an order created 300 000 ms ago leaves 600 000 ms, which is passed on as
            // 600 seconds. The division truncates, so 1 999 ms left shows as 1 second.
            if (remaining > 0L) {
                result = "剩余支付时间：" + DateTimeUtils.formatHourMinuteSecond(remaining / (long) 1000);
            } else {
                result = null;
                // On expiry no label is produced. The callers skip writing null, so the view keeps
                // its last text. Every call made after expiry posts another refresh event for this
                // order's reserve order number.
                EventPoster.post(new OrderRefreshEvent(item.getReserveOrderSn()));
            }

            return result;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LorvilinOrderBean item) {
        helper.setText(R.id.tv_doctor_name, item.getDoctorName());
        helper.setText(R.id.tv_doctor_title, item.getDoctorTitle());
        ImageView avatar = helper.getView(R.id.iv_avatar);
        Glide.with(avatar).load(item.getAvatar()).apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor)).into(avatar);
        // Name, sex and age are joined by three spaces. A null age becomes empty, but the 岁 suffix
        // is still appended.
        StringBuilder patientInfo = (new StringBuilder()).append(item.getPatientName()).append("   ").append(item.getPatientSex()).append("   ");
        String age = item.getPatientAge();
        helper.setText(R.id.tv_patient_info, patientInfo.append(age != null ? age : "").append('岁').toString());
        helper.setText(R.id.tv_org, item.getReserveOrgName());
        helper.setText(R.id.tv_order_num, item.getReserveNo());
        helper.setText(R.id.tv_receive_time, item.getReceiveTime());
        String receiveTimeString = item.getReceiveTime();
        // setGone shows the view when the flag is true. The receive-time group is hidden when the
        // time is null or StringsKt.isBlank reports true for it.
        helper.setGone(R.id.group_receive_time, !(receiveTimeString == null || StringsKt.isBlank(receiveTimeString)));
        helper.setText(R.id.tv_order_time, item.getTreatmentDate() + " " + item.getTreatmentStartHour() + "-" + item.getTreatmentEndHour());
        helper.setText(R.id.tv_order_status, item.getOrderStatusText());
        String statusCode = item.getOrderStatus();
        ReserveOrderTypeConst.ReserveOrderStatus waitPay = ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_WAIT_PAY;
        boolean visible;
        // The button group is first shown for orders awaiting payment or awaiting treatment; any
        // other status hides it.
        if (Objects.equals(statusCode, waitPay.getCode())) {
            visible = true;
        } else if (Objects.equals(statusCode, ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_WAIT_TREATMENT.getCode())) {
            visible = true;
        } else {
            visible = false;
        }

        helper.setGone(R.id.group_btn, visible);
        statusCode = ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_WAIT_TREATMENT.getCode();
        // Cancel is shown only when Objects.equals holds for RESERVE_WAIT_TREATMENT against the status, and
        // for isUserShowMark against "Y".
        if (Objects.equals(statusCode, item.getOrderStatus()) && Objects.equals(item.isUserShowMark(), "Y")) {
            visible = true;
        } else {
            visible = false;
        }

        helper.setGone(R.id.tv_cancel_order, visible);
        statusCode = waitPay.getCode();
        // The pay button and the countdown view follow one rule: both are shown only while the
        // order awaits payment.
        if (Objects.equals(statusCode, item.getOrderStatus())) {
            visible = true;
        } else {
            visible = false;
        }

        helper.setGone(R.id.tv_pay, visible);
        statusCode = waitPay.getCode();
        if (Objects.equals(statusCode, item.getOrderStatus())) {
            visible = true;
        } else {
            visible = false;
        }

        helper.setGone(R.id.tv_remaining_time, visible);
        ViewGroup buttons = helper.getView(R.id.ll_btn);
        visible = false;
        // This replaces the visibility set above. The group is shown only when
        // TextViewKt.isAllGone reports false for ll_btn, and that result depends on the
        // visibilities just set on the individual actions.
        if (!TextViewKt.isAllGone(buttons)) {
            visible = true;
        }

        helper.setGone(R.id.group_btn, visible);
        statusCode = waitPay.getCode();
        if (Objects.equals(statusCode, item.getOrderStatus())) {
            // The countdown text is written only while the order awaits payment and the label is
            // non-null, so an expired order keeps whatever text the view already held.
            String remainingTime = this.getRemainingPayTime(item);
            if (remainingTime != null) {
                helper.setText(R.id.tv_remaining_time, remainingTime);
            }
        }

        // Taps on pay and cancel go to the adapter's item-child click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.tv_pay, R.id.tv_cancel_order);
    }

    /**
     * A non-empty payload list means a partial rebind. Only the countdown of an order awaiting
     * payment is recomputed, and the rest of the row stays as convert bound it. With an empty list
     * nothing is updated here.
     */
    @Override
    public void convertPayloads(BaseViewHolder helper, LorvilinOrderBean item, List<Object> payloads) {
        if (!payloads.isEmpty() && Objects.equals(ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_WAIT_PAY.getCode(), item.getOrderStatus())) {
            String remainingTime = this.getRemainingPayTime(item);
            if (remainingTime != null) {
                helper.setText(R.id.tv_remaining_time, remainingTime);
            }
        }

    }
}
