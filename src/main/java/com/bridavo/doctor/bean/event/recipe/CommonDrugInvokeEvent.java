/*
 * Wraps one CommonDrugsListBean in an IEventBusEvent. The constructor stores it and the setter can
 * replace it, so a subscriber reads whichever bean was stored last, including null if one was
 * passed.
 */
package com.bridavo.doctor.bean.event.recipe;

import com.bridavo.doctor.bean.event.IEventBusEvent;
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean;

public final class CommonDrugInvokeEvent implements IEventBusEvent {
    private CommonDrugsListBean bean;

    public final void setBean(CommonDrugsListBean commonDrugsListBean) {
        this.bean = commonDrugsListBean;
    }

    public final CommonDrugsListBean getBean() {
        return this.bean;
    }

    public CommonDrugInvokeEvent(CommonDrugsListBean commonDrugsListBean) {
        this.bean = commonDrugsListBean;
    }
}
