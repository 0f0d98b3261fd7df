package com.jupin.yishibang.doctor.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.doctor.core.AppInitializer
import app.util.EventPoster
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat returns the result of an app payment here (WeChat requires this class name in the app's package); the
 * result goes out as a PayResultEvent to the screen that asked to pay.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInitializer.getWxApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        AppInitializer.getWxApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventPoster.post(PayResultEvent(resp.errCode))
        }
        finish()
    }
}
