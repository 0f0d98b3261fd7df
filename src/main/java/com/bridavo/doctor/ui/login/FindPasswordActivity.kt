/*
 * Resets a forgotten login password in two network steps. One click handler serves both the
 * get-code text and the confirm button. It first checks the phone, then either requests an SMS
 * code or, for confirm, checks the code and password fields and calls resetPassword. resetPassword
 * validates the SMS code and, only when that succeeds, sends the phone with the encrypted
 * password. Success closes the page.
 */
package com.bridavo.doctor.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ApiClient
import app.base.ui.ViewClickUtils
import app.password.viewmodel.PasswordViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFindPasswordBinding

/**
 * 忘记密码：短信验证手机号后设置新的登录密码（密码加密后提交），成功后回到登录页
 */
class FindPasswordActivity : BaseVBActivity<ActivityFindPasswordBinding>() {

    private val viewModel: PasswordViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("忘记密码")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
    }

    override fun initListener() {
        ViewClickUtils.setClickListeners(arrayOf(binding.tvGetPhoneCode, binding.btnConfirm)) { view ->
            val phone = binding.etMobile.text.toString().trim()
            // Accepts only 11 characters starting with 1: "13800000000" passes, while "1380000000"
            // (10 characters) or "23800000000" fail.
            if (!phone.startsWith("1") || phone.length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setClickListeners
            }
            if (view == binding.tvGetPhoneCode) {
                viewModel.sendSmsCode(phone, 1).observe(this) { if (it != null) ToastUtils.showShort("短信已发送") }
                return@setClickListeners
            }
            val code = binding.etPhoneCode.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            if (code.isEmpty() || password.isEmpty()) {
                // The code is checked first, and the toast shows the empty field's own hint text.
                ToastUtils.showShort(if (code.isEmpty()) binding.etPhoneCode.hint else binding.etPassword.hint)
                return@setClickListeners
            }
            resetPassword(phone, code, password)
        }
    }

    private fun resetPassword(phone: String, code: String, password: String) {
        showLoading()
        // A null result means validation failed, so the password is not sent. The second request
        // is observed only inside this success path, which keeps the two steps in order.
        viewModel.request({ ApiClient.doctorApi().validateSms(mapOf("mobile" to phone, "smsCode" to code)) }, showLoading = true).observe(this) {
            if (it == null) {
                hideLoading()
                return@observe
            }
            val body = mapOf("phone" to phone, "password" to ViewClickUtils.encrypt(password))
            viewModel.request({ ApiClient.doctorApi().setLoginPassword(body) }, showLoading = true).observe(this) { done ->
                hideLoading()
                if (done != null) {
                    ToastUtils.showShort("密码设置成功")
                    finish()
                }
            }
        }
    }
}
