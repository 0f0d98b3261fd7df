/*
 * Sixty-second countdown with one-second ticks that shows the remaining time on the SMS-code
 * button, then re-enables the button when it runs out.
 */
package com.bridavo.doctor.ui.main

import android.os.CountDownTimer
import com.blankj.utilcode.util.LogUtils

class SmsCountDownTimer(
    private val activity: RealNameAuthActivity
) : CountDownTimer(60000L, 1000L) {
    override fun onFinish() {
        val binding = activity.getViewBinding()
        binding.btnGetSmsCode.isEnabled = true
        binding.btnGetSmsCode.text = "获取验证码"
    }

    override fun onTick(millisUntilFinished: Long) {
        LogUtils.a("onTick", millisUntilFinished)
        // Integer division floors the time, so 45300 ms left shows 45.
        activity.getViewBinding().btnGetSmsCode.text = String.format("%s秒后重试", millisUntilFinished / 1000)
    }
}
