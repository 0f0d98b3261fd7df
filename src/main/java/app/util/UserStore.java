/*
 * Keeps the signed-in user's data in MMKV. Each setter writes both a static field and the MMKV
 * entry under its key, but each getter decodes from MMKV, so the static fields only mirror the
 * data for code that reads them directly. Setting the user also derives and stores the current org
 * and department. MMKV must be initialized before any call.
 */
package app.util;

import com.tencent.mmkv.MMKV;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.main.ImUserInfoBean;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.bean.org.OrgInfoBean;
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean;

import kotlin.text.StringsKt;

/**
 * 应用用户信息存储中心。
 * 统一管理 MMKV 本地持久化数据 + 内存缓存。
 *
 * <p>使用方式：
 *   <pre>
 *     UserStore.instance.setUserInfo(userBean);
 *     UserBean user = UserStore.instance.getUserInfo();
 *   </pre>
 */
public final class UserStore {

    public static final UserStore instance = new UserStore();

    /**
     * Assigned by the matching setters here; nothing in this class reads them back.
     */
    public static UserBean userInfo;
    public static MultiOrgInfoBean multiOrgInfo;
    public static TreatmentOrderVerityParameterBean treatmentVerityParameter;
    public static OrgInfoBean orgInfo;
    /**
     * Starts true, while isCloudRoomExpand returns false when nothing has been stored, so the two
     * can differ until setCloudRoomExpand runs.
     */
    public static boolean cloudRoomExpand = true;
    public static ImUserInfoBean imUserInfo;

    public MMKV getMmkv() {
        // Returns the process-wide default MMKV instance on every call; all keys here live in it.
        return MMKV.defaultMMKV();
    }

    // ---- IM 用户信息 ----

    public void setImUserInfo(ImUserInfoBean data) {
        imUserInfo = data;
        // Stored as a Parcelable; getImUserInfo decodes it back from this key.
        getMmkv().encode("KEY_IM_USER_INFO", data);
    }

    public ImUserInfoBean getImUserInfo() {
        return getMmkv().decodeParcelable("KEY_IM_USER_INFO", ImUserInfoBean.class);
    }

    // ---- 多机构登录信息 ----

    public void setMultiOrgInfo(MultiOrgInfoBean data) {
        multiOrgInfo = data;
        getMmkv().encode("KEY_LOGIN_INFO", data);
    }

    public MultiOrgInfoBean getMultiOrgInfo() {
        return getMmkv().decodeParcelable("KEY_LOGIN_INFO", MultiOrgInfoBean.class);
    }

    // ---- 治疗单校验参数 ----

    public void setTreatmentVerityParameter(TreatmentOrderVerityParameterBean data) {
        treatmentVerityParameter = data;
        getMmkv().encode("KEY_TREATMENT_ORDER_VERITY_PARAMETER", data);
    }

    public TreatmentOrderVerityParameterBean getTreatmentVerityParameter() {
        return getMmkv().decodeParcelable("KEY_TREATMENT_ORDER_VERITY_PARAMETER",
                TreatmentOrderVerityParameterBean.class);
    }

    // ---- 用户信息 ----

    public void setUserInfo(UserBean data) {
        userInfo = data;
        // The org info is derived and written before the user record itself is encoded.
        updateOrgFromUser(data);
        getMmkv().encode("KEY_USER_INFO", data);
    }

    public UserBean getUserInfo() {
        return getMmkv().decodeParcelable("KEY_USER_INFO", UserBean.class);
    }

    /**
     * 根据用户信息更新当前机构信息。
     * 优先使用 lastOrg / lastDept 字段，为空时回退到主机构 / 主科室。
     */
    public void updateOrgFromUser(UserBean user) {
        // A null user leaves the stored org info untouched.
        if (user != null) {
            // Each field takes the last-used value when non-null and otherwise the user's primary
            // organization or department. The ids are turned to text with String.valueOf, and the
            // unused slots stay null.
            OrgInfoBean info = new OrgInfoBean(
                    user.getLastOrgId() != null ? user.getLastOrgId() : String.valueOf(user.getOrganizationId()),
                    user.getLastOrgCode() != null ? user.getLastOrgCode() : user.getOrganizationCode(),
                    user.getLastOrgName() != null ? user.getLastOrgName() : user.getOrganizationName(),
                    user.getLastOrgSimpleName() != null ? user.getLastOrgSimpleName() : user.getOrganizationSimpleName(),
                    null,
                    user.getLastDeptId() != null ? user.getLastDeptId() : String.valueOf(user.getDeptId()),
                    user.getLastDeptCode() != null ? user.getLastDeptCode() : user.getDeptCode(),
                    user.getLastDeptName() != null ? user.getLastDeptName() : user.getDeptName(),
                    user.getLastDeptParentName() != null ? user.getLastDeptParentName() : user.getDeptParentName(),
                    null,
                    null,
                    null,
                    null,
                    null
            );
            setOrgInfo(info);
        }
    }

    /** 保存机构/科室信息到本地 */
    public void saveOrgInfo(OrgInfoBean data) {
        // Unlike setOrgInfo, this ignores null, so a null never replaces the stored org.
        if (data != null) {
            setOrgInfo(data);
        }
    }

    /**
     * Static so it can be called without the instance; updateOrgFromUser and saveOrgInfo both
     * write through it.
     */
    public static void setOrgInfo(OrgInfoBean data) {
        orgInfo = data;
        instance.getMmkv().encode("KEY_CUR_ORG_INFO", data);
    }

    public static OrgInfoBean getOrgInfo() {
        return instance.getMmkv().decodeParcelable("KEY_CUR_ORG_INFO", OrgInfoBean.class);
    }

    // ---- 云诊室展开状态 ----

    public void setCloudRoomExpand(boolean expand) {
        cloudRoomExpand = expand;
        getMmkv().encode("KEY_CLOUD_ROOM_EXPAND", expand);
    }

    public boolean isCloudRoomExpand() {
        return getMmkv().decodeBool("KEY_CLOUD_ROOM_EXPAND", false);
    }


    /** 检查 Token 是否为空 */
    public boolean isTokenEmpty() {
        MultiOrgInfoBean multiOrgInfoBean = this.getMultiOrgInfo();
        String token = multiOrgInfoBean != null ? multiOrgInfoBean.getToken() : null;
        // A missing login record, a null token and an all-whitespace token all count as empty.
        return token == null || StringsKt.isBlank(token);
    }
}
