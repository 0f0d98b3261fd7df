package app.doctor.core

import android.content.Context
import android.content.Intent
import app.util.UserStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.App
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

/**
 * App-wide start-up state: the app context, the signed-in doctor and the current organization
 * (kept by UserStore), and sign-out.
 */
object AppInitializer {

    /** The app's id at WeChat (a setting: the system property app.wxAppId). */
    private val wxAppId: String = System.getProperty("app.wxAppId", "YOUR_WX_APP_ID")

    private var wx: IWXAPI? = null

    /** WeChat's API (payment, sharing), created on first use. */
    @get:JvmName("wxApiValue")
    val wxApi: IWXAPI get() = getWxApi()

    @JvmStatic
    fun getWxApi(): IWXAPI = wx ?: WXAPIFactory.createWXAPI(getAppContext(), wxAppId, false).also { wx = it }

    /** Starts the outside SDKs once the doctor has agreed to the privacy policy. */
    @JvmStatic
    fun initSdks() {
        getWxApi().registerApp(wxAppId)
    }

    /** Starts the chat kit (IM) with the IM app id (a setting: the system property app.imSdkAppId). */
    @JvmStatic
    fun initTuiKit() {
        TUIKit.init(getAppContext(), System.getProperty("app.imSdkAppId", "0").toInt(), TUIKitConfigs.getConfigs())
    }

    @JvmStatic
    fun getAppContext(): Context = App.context

    @JvmStatic
    fun getUserInfo(): UserBean? = UserStore.instance.userInfo

    @JvmStatic
    fun getUserBean(): UserBean? = getUserInfo()

    /** Stores the doctor; the current organization follows the doctor's last-used one. */
    @JvmStatic
    fun saveUser(user: UserBean) = UserStore.instance.setUserInfo(user)

    @JvmStatic
    fun getOrgInfo(): OrgInfoBean = UserStore.getOrgInfo() ?: OrgInfoBean()

    @JvmStatic
    fun getDoctorPhone(): String? = getUserInfo()?.doctorPhone

    @JvmStatic
    fun getOrganizationCode(): String = getOrgInfo().organizationCode.orEmpty()

    /** The current organization's id: what every caller sends as the organization id. */
    @JvmStatic
    fun getDeviceModel(): String = getOrgInfo().organizationId.orEmpty()

    @get:JvmName("deviceModelValue")
    val deviceModel: String get() = getDeviceModel()

    /** Signs out: the stored login is cleared and the app starts again from its launcher. */
    @JvmStatic
    fun logoutAndRestart(message: String?) {
        UserStore.instance.mmkv.clearAll()
        V2TIMManager.getInstance().logout(null)
        if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
        val context = getAppContext()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        ActivityUtils.finishAllActivities()
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
