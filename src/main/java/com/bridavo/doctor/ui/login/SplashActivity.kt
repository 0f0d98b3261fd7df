package com.bridavo.doctor.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridavo.doctor.ui.main.MainActivity

/**
 * 启动页：直接进入首页。推送打开时带来的附加信息（JMessageExtra）交给首页的 extras；
 * 首次使用的隐私协议与登录都由首页处理。
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val home = Intent(this, MainActivity::class.java)
        // A home page already open receives the push in onNewIntent instead of opening twice.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent?.getStringExtra("JMessageExtra")?.let { home.putExtra("extras", it) }
        startActivity(home)
        finish()
    }
}
