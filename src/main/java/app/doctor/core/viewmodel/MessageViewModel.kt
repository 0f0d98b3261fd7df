/*
 * Sends a plain text notice to the cashier IM account of the current organisation. The code comes
 * from AccessToken, so an org switched in this run is used. Success and progress are ignored, and
 * a failure is only logged.
 */
package app.doctor.core.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import app.doctor.core.account.AccessToken
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback

/** IM notices to the cashier desk of the doctor's organisation (IM account "cashier_" + its code). */
class MessageViewModel : ViewModel() {

    fun sendMessage(msg: String) {
        val manager = V2TIMManager.getMessageManager()
        // After the receiver come: no group id, priority 0, and onlineUserOnly false, so the
        // notice is not limited to online users; the push info is empty.
        manager.sendMessage(manager.createTextMessage(msg), "cashier_" + AccessToken.orgCode(), null, 0, false,
            V2TIMOfflinePushInfo(), object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}

                override fun onSuccess(message: V2TIMMessage) {}

                override fun onError(code: Int, desc: String?) {
                    Log.e("MessageViewModel", "cashier notice not sent: $code $desc")
                }
            })
    }
}
