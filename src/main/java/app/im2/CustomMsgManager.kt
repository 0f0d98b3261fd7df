/*
 * Handles custom instant-messaging signalling for consultation video calls, both incoming and
 * outgoing. Incoming messages pass through onNewMessages, which drops stale ones, drops the user's
 * own messages and drops non-custom ones. The JSON payload of each message left is parsed and
 * handed to dispatchCustomMsg, which either opens the waiting screen or broadcasts the message as
 * an event. sendCustomMessage serialises any object to JSON and sends it to one user, and
 * MessageSendCallback only logs the outcome.
 */
package app.im2

import com.google.gson.Gson
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.liteav.login.ProfileManager
import com.bridavo.doctor.bean.event.im.CallActionEvent
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg
import com.bridavo.doctor.ui.ysbhz.YsbHuiZhenVideoActivity
import com.bridavo.doctor.ui.ysbhz.YsbHuiZhenVideoWaitingActivity
import app.util.ActivityNavigator
import app.util.EventPoster
import app.util.JsonUtils
import app.util.LogUtils
import kotlin.math.abs

object CustomMsgManager {

    class MessageSendCallback : V2TIMSendCallback<V2TIMMessage> {
        override fun onSuccess(message: V2TIMMessage?) {
            LogUtils.logDebug("消息发送成功", "$message")
        }

        override fun onProgress(progress: Int) {
        }

        override fun onError(code: Int, desc: String) {
            LogUtils.logDebug("消息发送失败", code, desc)
        }
    }

    // 接收到云通讯消息
    fun onNewMessages(msgs: List<TIMMessage>?) {
        // A null list is ignored as a whole, and each message is judged on its own.
        if (msgs == null) return
        for (msg in msgs) {
            // 超过一分钟的消息不再处理
            if (abs(System.currentTimeMillis() - msg.timestamp() * 1000) > 60000) {
                continue
            }
            if (msg.sender != ProfileManager.getInstance().userModel.userId) {
                // Only the first element is inspected, so a custom payload in a later element is
                // ignored.
                val elem = msg.getElement(0)

                if (elem.type == TIMElemType.Custom) {
                    val customElem = elem as TIMCustomElem
                    val customMsg = String(customElem.data)
                    LogUtils.logDebug("customElem", msg.sender, msg.conversation, customMsg)
                    val obj = JsonUtils.parseJsonAs(customMsg, ConsultationCustomMsg::class.java)
                    if (obj != null) {
                        // The sender from the transport overwrites any sender field inside the
                        // JSON payload.
                        obj.sender = msg.sender
                        dispatchCustomMsg(obj)
                    }
                }

            }
        }
    }

    fun dispatchCustomMsg(obj: ConsultationCustomMsg) {
        when (obj.action) {
            "invite" -> {
                // 已经显示了，或者再聊
                if (ActivityNavigator.isActivityOpen(YsbHuiZhenVideoWaitingActivity::class.java) ||
                    ActivityNavigator.isActivityOpen(YsbHuiZhenVideoActivity::class.java)
                ) {
                    // Prevents a second waiting screen when one invite arrives twice or during an
                    // active call.
                    return
                }
                YsbHuiZhenVideoWaitingActivity.start(ActivityNavigator.topActivity(), obj)
            }

            else -> {
                // Every non-invite action reaches subscribers as a CallActionEvent, with no
                // filtering here.
                EventPoster.post(CallActionEvent(obj))
            }
        }
    }

    fun sendCustomMessage(msg: Any, receiver: String?) {
        // A null or blank receiver sends nothing and gives no callback.
        if (receiver.isNullOrBlank()) return
        val manager = V2TIMManager.getMessageManager()
        val content = Gson().toJson(msg)
        val msgBody = manager.createCustomMessage(content.toByteArray())
        LogUtils.logDebug("发送消息", receiver, msgBody)
        // The arguments are a user receiver, no group, default priority, the SDK's online-only
        // flag set and empty offline-push info.
        V2TIMManager.getMessageManager()
            .sendMessage(
                msgBody,
                receiver,
                null,
                0,
                true,
                V2TIMOfflinePushInfo(),
                MessageSendCallback()
            )
    }
}
