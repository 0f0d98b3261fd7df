/*
 * Fetches the doctor's IM account, stores it, replaces the push alias and logs into the chat SDK,
 * all started from getAccountAndLogin on an IO coroutine. loginIm reports success by updating the
 * IM profile and posting ImLoginSuccessEvent. For error codes 6017 or 6206 it reschedules
 * getAccountAndLogin, sharing retryCount across attempts until it gives up and restarts the app
 * logged out.
 */
package app.viewmodel

import cn.jpush.android.api.JPushInterface
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.bridavo.doctor.bean.event.im.ImLoginSuccessEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.chat.callback.ImUserInfoUpdater
import app.doctor.core.AppInitializer
import app.util.UserStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.math.abs
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus

class AccountInfoViewModel : BaseViewModel() {
    /**
     * Counts consecutive retries after login errors 6017 or 6206; it is reset to 0 on success, so
     * the limit applies to each run of failures.
     */
    private var retryCount = 0
    fun getAccountInfo(userId: String?) =
        request { ApiClient.doctorApi.getImAccount(userId) }

    fun getAccountAndLogin() {
        //判断token是否为空
        if (UserStore.instance.isTokenEmpty()) {
            return
        }

        // The account request and the alias update run on a background coroutine, so the
        // calling thread is not held.
        CoroutineScope(Dispatchers.IO).launch {
            val result =
                async { ApiClient.execute(this@AccountInfoViewModel) { ApiClient.doctorApi.getImAccount("doctor") } }.await()
            // Without account data nothing is stored, and neither the alias step nor the login
            // step runs.
            val data = result?.data ?: return@launch
            UserStore.instance.setImUserInfo(data)
            // Hyphens are stripped before use as the push alias, e.g. "ab-12-cd" becomes "ab12cd".
            val userAlias = data.alias?.replace("-", "")
            updateAlias(userAlias)
            //获取聊天账户成功后登陆
            loginIm(data.userName ?: "", data.userSig ?: "")
        }
    }

    fun loginIm(name: String, userSig: String) {
        TUIKit.login(name, userSig, object : IUIKitCallBack {
            override fun onError(module: String, errCode: Int, desc: String) {
                LogUtils.a("IM 登录onError ", module, errCode, desc)
                if (errCode == 6017 || errCode == 6206) {
                    // Retries happen while the count is 0 through 5, so six delayed retries come
                    // before the logout on the seventh such error; other error codes are only
                    // logged.
                    if (retryCount > 5) {
                        AppInitializer.logoutAndRestart("获取账户信息失败，请重新登录！")
                    } else {
                        ThreadUtils.runOnUiThreadDelayed({
                            getAccountAndLogin()
                        }, 2000L)
                        retryCount++
                    }
                }
            }

            override fun onSuccess(data: Any?) {
                LogUtils.a("IM 登录 onSuccess ")
                retryCount = 0
                val userBean = AppInitializer.getUserInfo()
                if (userBean != null) {
                    ImUserInfoUpdater.updateSelfInfo(
                        name,
                        userBean.realName + userBean.titleName,
                        userBean.docPhoto
                    )
                }
                EventBus.getDefault().post(ImLoginSuccessEvent())
            }
        })
    }

    fun updateAlias(alias: String?) {
        // runBlocking holds the calling thread until the alias delete returns; when called from
        // getAccountAndLogin that is an IO thread, so the login waits for the alias step.
        runBlocking {

            val result =
                async { ApiClient.execute(this@AccountInfoViewModel) { ApiClient.doctorApi.deleteJpushAlias(alias) } }.await()

            result?.let {
                val sequence = abs(Random.nextInt())
                JPushInterface.setAlias(
                    ActivityUtils.getTopActivity(),
                    sequence,
                    alias
                )
            }
        }
    }

    fun deleteAlias(alias: String?) =
        request { ApiClient.doctorApi.deleteJpushAlias(alias) }
}
