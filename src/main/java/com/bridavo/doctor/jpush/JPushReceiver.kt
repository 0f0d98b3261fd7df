/*
 * Takes JPush callbacks and turns them into app-level actions. Custom messages and "as" notices
 * are parsed from JSON and posted on the EventBus. A notification tap is either posted as an event
 * while the app is in the foreground or passed to SplashActivity as an extra. Some arrived
 * notifications are cleared at once. Alias results with error codes 6002 or 6022 schedule a
 * delayed retry of setAlias. Every callback calls its super implementation first, except
 * onNotifyMessageDismiss.
 */
package com.bridavo.doctor.jpush

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.bridavo.doctor.bean.event.JPushCustomMessageEvent
import com.bridavo.doctor.bean.event.ask.NewAskEvent
import com.bridavo.doctor.bean.jpush.CustomMessageBean
import com.bridavo.doctor.bean.jpush.JPushMsgExtraEvent
import com.bridavo.doctor.bean.jpush.PushExtraBean
import com.bridavo.doctor.ui.login.SplashActivity
import com.blankj.utilcode.util.AppUtils
import app.config.AppConfig
import app.util.EventPoster
import app.util.JsonUtils
import app.util.LogUtils
import app.util.UserStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import kotlin.random.Random

class JPushReceiver : JPushMessageReceiver() {
    /**
     * Posts a JPushCustomMessageEvent only when the message text is non-null and JsonUtils parses
     * it into a CustomMessageBean. A null message or a failed parse posts nothing.
     */
    fun handleCustomMessage(customMessage: CustomMessage?) {
        val m = customMessage?.message
        if (m != null) {
            val it: CustomMessageBean = JsonUtils.parseJsonAs(m, CustomMessageBean::class.java)?: return
            EventBus.getDefault().post(JPushCustomMessageEvent(it))
            return
        }
    }

    fun handleAskNotice(bean:PushExtraBean?) {
        // Only the exact notice value "as" posts a NewAskEvent. A null bean makes the safe call
        // yield null, so nothing is posted.
        if (bean?.notice ==  "as") {
            EventBus.getDefault().post(NewAskEvent(bean))
        }
    }


    /**
     * A null context does nothing. In the foreground, the raw extras string is posted as a
     * JPushMsgExtraEvent only if the message and its extras are non-null. In the background,
     * SplashActivity is started even when the extras are null.
     */
    fun openNotification(context: Context?, notificationMessage: NotificationMessage?) {
        context ?: return
        if (AppUtils.isAppForeground()) {
            notificationMessage?.also {
                it.notificationExtras?.also {
                    EventPoster.post(JPushMsgExtraEvent(it))
                }
            }
        } else {
            val intent = Intent(context, SplashActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an Activity.
            intent.flags =Intent.FLAG_ACTIVITY_NEW_TASK
            val bundle = Bundle()
            // The extras go under the key "JMessageExtra", so whoever reads it in SplashActivity
            // must use the same key.
            bundle.putString("JMessageExtra", notificationMessage?.notificationExtras)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }

    }


    override fun onAliasOperatorResult(context: Context, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        LogUtils.logDebug("别名-onAliasOperatorResult", message?.errorCode,message?.sequence,message?.alias)
        when (message?.errorCode) {
            // Only these two error codes trigger a retry. Any other result, success included, is
            // only logged.
            6002,6022 -> {
                // Retry setting the alias after a short wait, without blocking the receiver thread
                val appContext = context.applicationContext
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        var alias = message?.alias
                        // If the failed result carries no alias, the stored IM user alias is used
                        // with every "-" removed, so "ab-12-cd" becomes "ab1212cd"; a missing
                        // stored alias ends up as "".
                        if (alias.isNullOrBlank()) {
                            alias = UserStore.imUserInfo?.alias?.replace("-","")
                        }
                        // Waits 4 seconds without blocking the receiver's thread.
                        delay(4000)
                        // A fresh random sequence is drawn for each retry attempt.
                        var sequence = abs(Random.nextInt())
                        JPushInterface.setAlias(appContext, sequence,alias?: "")
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    override fun onInAppMessageClick(context: Context?, message: NotificationMessage?) {
        LogUtils.logInfo("onInAppMessageClick", "$message")
        super.onInAppMessageClick(context, message)
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        LogUtils.logInfo("onMessage", "$customMessage")
        super.onMessage(context, customMessage)
        // Runs after logging and super, so every custom message also goes through the
        // JSON-to-EventBus path.
        handleCustomMessage(customMessage)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        LogUtils.logInfo("onMultiActionClicked", "$intent")
        super.onMultiActionClicked(context, intent)

    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        try {
            // The return statements below exit the whole callback, because also is inline.
            message?.also { notification ->
                LogUtils.logDebug("收到通知消息", AppConfig.enabled,"$message")
                notification.notificationExtras?.also {
                    val pushExtraBean: PushExtraBean? = JsonUtils.parseJsonAs(it, PushExtraBean::class.java)
                    // An "as" notice always posts a NewAskEvent. When AppConfig.enabled is set,
                    // the shown notification is also removed.
                    if (pushExtraBean?.notice == "as"){
                        handleAskNotice(pushExtraBean)
                        if (AppConfig.enabled){
                            JPushInterface.clearNotificationById(context,notification.notificationId)
                            return
                        }
                    }

                    // An "im" notice is cleared only when its groupId equals AppConfig.token. A
                    // null bean never matches, because "im" is compared first.
                    if (pushExtraBean?.notice == "im" && AppConfig.token  == pushExtraBean?.groupId ){
                        JPushInterface.clearNotificationById(context,notification.notificationId)
                        return
                    }
                }

            }
        } catch (e: Throwable) {
        }
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        LogUtils.logInfo("onNotifyMessageDismiss", "$message")
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        LogUtils.logInfo("onNotifyMessageOpened", "$message")
        super.onNotifyMessageOpened(context, message)
        // A tap is routed by foreground state in openNotification.
        openNotification(context,message)
    }

    override fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {
        LogUtils.logInfo("onNotifyMessageUnShow", "$message")
        super.onNotifyMessageUnShow(context, message)

    }
}
