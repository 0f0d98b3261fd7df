/*
 * Asks WeChat for a login authorisation and receives its callbacks. launch sends the request
 * through the api it is given, and when WeChat opens this activity, the shared api from
 * AppInitializer hands the intent on to onReq or onResp.
 */
package com.bridavo.doctor.wxapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.doctor.core.AppInitializer
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWxentryBinding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信授权登录：launch 请微信（另一个程序）授权，微信把结果交回这里。
 * 没有安装微信时只提示，不发请求。
 */
class WXEntryActivity : BaseVBActivity<ActivityWxentryBinding>(), IWXAPIEventHandler {

    companion object {
        fun launch(context: Context, api: IWXAPI, isBind: Boolean) {
            if (!api.isWXAppInstalled) {
                ToastUtils.showShort("请先安装微信")
                return
            }
            // The state value, "bind" or "login", tells the two flows apart.
            api.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = if (isBind) "bind" else "login"
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppInitializer.getWxApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent for any later read.
        setIntent(intent)
        AppInitializer.getWxApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // Both callbacks only close the activity.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        finish()
    }
}
