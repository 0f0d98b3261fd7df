/*
 * Binds one reservation activity entry per row: doctor details, the institution and department
 * line, time, address, specialty, avatar, fee and status. The status code and the isFull flag
 * decide one disabled state. That state sets the remaining-slot count shown to zero and drives the
 * enabled or selected state of three text views, so their styling follows the same rule as the
 * number.
 */
package com.bridavo.doctor.ui.lorvilin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.lorvilin.LorvilinExpListBean;
import com.bridavo.doctor.consts.ReserveOrderTypeConst;

import app.util.GlideOptions;
import com.bumptech.glide.Glide;

import kotlin.text.StringsKt;

import java.util.Objects;

public final class LorvilinBespeakListAdapter
        extends BaseQuickAdapter<LorvilinExpListBean, BaseViewHolder> {

    public LorvilinBespeakListAdapter() {
        super(R.layout.adapter_lorvilin_bespeak_list_item);
    }


    @Override
    public void convert(BaseViewHolder holder, LorvilinExpListBean item) {
        holder.setText(R.id.tv_doctor_name, item.getDoctorName());
        holder.setText(R.id.tv_doctor_title, item.getDoctorTitle());
        // The line starts with the institution name, or with nothing when the name is null; only
        // the separator and the department are appended after it.
        StringBuilder orgDept = (new StringBuilder()).append(item.getWorkInstName() == null ? "" : item.getWorkInstName());
        String deptName = item.getWorkInstName();
        String separator;
        byte blank;
        // blank is 1 when the institution name is null or StringsKt.isBlank reports true for it. In that case no
        // separator is used.
        if (deptName != null && !StringsKt.isBlank(deptName)) {
            blank = 0;
        } else {
            blank = 1;
        }

        // A separator is used only when both names are non-blank. For example, institution "City
        // Hospital" with department "Cardiology" gives "City Hospital - Cardiology", while a blank
        // institution gives just "Cardiology".
        if (blank != 0) {
            separator = "";
        } else {
            deptName = item.getDeptName();
            if (deptName != null && !StringsKt.isBlank(deptName)) {
                blank = 0;
            } else {
                blank = 1;
            }

            if (blank == 0) {
                separator = " - ";
            } else {
                separator = "";
            }
        }

        deptName = orgDept.append(separator).append(item.getDeptName() == null ? "" : item.getDeptName()).toString();
        holder.setText(R.id.tv_org_dept, deptName);
        holder.setText(R.id.tv_appoint_time, "坐诊时间：" + item.getAppointTime());
        holder.setText(R.id.tv_appoint_address, "坐诊地址：" +
                item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        holder.setText(R.id.tv_goodat, "擅长：" + item.getProfessional());
        ImageView avatar = holder.getView(R.id.iv_avatar);
        Glide.with(avatar).load(item.getAvatar()).apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor)).into(avatar);
        holder.setText(R.id.tv_price, "¥" + item.getReserveFee());
        holder.setText(R.id.tv_status, item.getActivityStatusText());
        deptName = item.getActivityStatus();
        // A waiting status counts as available. A processing status is disabled only when isFull
        // equals "Y". Every other code, including null, is disabled.
        boolean useDisable = false;
        if (Objects.equals(deptName, ReserveOrderTypeConst.ReserveStatus.RESERVE_WAIT.getCode())) {
            useDisable = false;
        } else if (Objects.equals(deptName, ReserveOrderTypeConst.ReserveStatus.RESERVE_PROCESSING.getCode())) {
            useDisable = Objects.equals(item.isFull(), "Y");
        } else {
            useDisable = true;
        }

        Object remainingNum;
        if (useDisable) {
            // Disabled rows show 0 remaining slots whatever getReserveSurplusNumber returns, so a
            // full or closed entry does not show free slots.
            remainingNum = 0;
        } else {
            remainingNum = item.getReserveSurplusNumber();
        }

        // The disabled flag is inverted for the three views. An available row has its
        // remaining-count view enabled and its price and status views selected, so any state-based
        // styling on them follows availability.
        holder.setText(R.id.tv_remaining_num, "剩余号源：" + remainingNum);
        ((TextView) holder.getView(R.id.tv_remaining_num)).setEnabled(useDisable ^ true);
        ((TextView) holder.getView(R.id.tv_price)).setSelected(useDisable ^ true);
        ((TextView) holder.getView(R.id.tv_status)).setSelected(useDisable ^ true);
    }
}
