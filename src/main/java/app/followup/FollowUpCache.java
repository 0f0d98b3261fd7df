/*
 * Keeps the follow-up screens' current follow-up record, reselected record and patient in one
 * named MMKV store so they survive restarts. Each setter writes both a static field and the store,
 * while each getter reads only the store, so the static fields hold just the last value set in
 * this process.
 */
package app.followup;

import com.tencent.mmkv.MMKV;
import com.bridavo.doctor.bean.followup.FollowInfoBean;
import com.bridavo.doctor.bean.patient.PatientInfo;

public final class FollowUpCache {

    public static final FollowUpCache INSTANCE = new FollowUpCache();
    public static FollowInfoBean followInfo;
    public static FollowInfoBean reselectedInfo;
    public static PatientInfo patientInfo;

    public final MMKV getStore() {
        // The store is looked up by its fixed ID on every call rather than held in a field.
        return MMKV.mmkvWithID("follow_up_mmkv");
    }

    public final FollowInfoBean getFollowInfo() {
        // The lookup key must match the one used in setFollowInfo.
        return getStore().decodeParcelable("FollowInfoBean", FollowInfoBean.class);
    }

    public final PatientInfo getPatientInfo() {
        return getStore().decodeParcelable("patientInfoBean", PatientInfo.class);
    }

    public final FollowInfoBean getReselectedInfo() {
        return getStore().decodeParcelable("reselectedInfoBean", FollowInfoBean.class);
    }

    public final void setFollowInfo(FollowInfoBean followInfo) {
        INSTANCE.followInfo = followInfo;
        getStore().encode("FollowInfoBean", followInfo);
    }

    public final void setPatientInfo(PatientInfo patientInfo) {
        INSTANCE.patientInfo = patientInfo;
        getStore().encode("patientInfoBean", patientInfo);
    }

    public final void setReselectedInfo(FollowInfoBean followInfoBean) {
        INSTANCE.reselectedInfo = followInfoBean;
        getStore().encode("reselectedInfoBean", followInfoBean);
    }

    /**
     * Only the persisted entries are wiped; the static fields keep whatever was last set.
     */
    public final void clear() {
        getStore().clearAll();
    }
}
