/*
 * Decodes an image file into a bitmap and asks WeChat, through the app-wide API, to send it to a
 * chat or to the timeline.
 */
package app.doctor.base.share

import android.graphics.BitmapFactory
import app.doctor.core.AppInitializer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/**
 * 分享图片到微信：scene 0 发给好友，1 发到朋友圈。
 */
object ShareUtils {

    fun shareImage(path: String, scene: Int) {
        val message = WXMediaMessage(WXImageObject(BitmapFactory.decodeFile(path)))
        val req = SendMessageToWX.Req()
        // The current time in milliseconds gives each request its own transaction tag.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = message
        // Only 1 picks the timeline; 0, or any other value such as 5, goes to a chat.
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        AppInitializer.getWxApi().sendReq(req)
    }
}
