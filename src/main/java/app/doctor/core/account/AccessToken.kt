package app.doctor.core.account

import app.util.UserStore
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.bean.org.OrgInfoBean

/**
 * 当前登录账号：登录状态、用户和当前机构，都读自 UserStore。
 */
object AccessToken {

    /** The org code chosen by switching org in this run; it wins over the stored org. */
    private var selectedOrgCode: String? = null

    /**
     * Signed in as a medical assistant (医助, doctorType "assistant"): patients' ID and phone numbers
     * show masked, and the record editor offers no AI analysis or inquiry sheet. A doctor is not.
     */
    fun isLogin(): Boolean = UserStore.instance.multiOrgInfo?.doctorType == "assistant"

    fun getUserBean(): UserBean? = UserStore.instance.getUserInfo()

    /** 当前机构；nothing stored gives an empty OrgInfoBean. */
    fun current(): OrgInfoBean = UserStore.getOrgInfo() ?: OrgInfoBean()

    fun getInstance(): OrgInfoBean = current()

    fun getUserInfo(): OrgInfoBean = current()

    fun getOrgCode(): String? = selectedOrgCode ?: current().organizationCode

    fun orgCode(): String? = getOrgCode()

    val organizationCode: String?
        get() = getOrgCode()

    fun hasSelectedOrg(): Boolean = selectedOrgCode != null

    fun saveOrgCode(orgCode: String?) {
        selectedOrgCode = orgCode
    }
}
