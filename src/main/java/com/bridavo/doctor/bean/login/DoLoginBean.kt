/*
 * Login request body, serialized through its JsonProperty names; the companion factories are the
 * usual way to build it.
 */
package com.bridavo.doctor.bean.login

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 登录请求。loginType：1 账号密码登录，2 短信验证码登录
 */
data class DoLoginBean(
    @JsonProperty("userName")
    var userName: String? = "",
    @JsonProperty("password")
    var password: String? = null,
    @JsonProperty("smsCode")
    var smsCode: String? = null,
    @JsonProperty("loginType")
    var loginType: Int? = 1
) {
    /**
     * Both factories put the phone in userName and leave the other credential null, so only one of
     * password or smsCode is set, matching loginType.
     */
    companion object {
        /**
         * 短信验证码登录
         */
        fun buildPhoneSmsCodeLoginInfo(phone: String, smsCode: String) =
            DoLoginBean(userName = phone, smsCode = smsCode, loginType = 2)

        /**
         * 账号密码登录（password 已加密）
         */
        fun buildUserPwLoginInfo(phone: String, password: String) =
            DoLoginBean(userName = phone, password = password, loginType = 1)
    }
}
