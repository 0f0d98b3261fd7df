package com.bridavo.doctor.ui.healthy;

import com.bridavo.doctor.RealTimeType;

/**
 * 疗效反馈: the list of ExpertListActivity for the classic cases.
 */
public class HealthClassListActivity extends ExpertListActivity {

    @Override
    public RealTimeType getInfoType() {
        return RealTimeType.CLASSIC_CASE;
    }

    @Override
    public String getPageTitle() {
        return "疗效反馈";
    }
}
