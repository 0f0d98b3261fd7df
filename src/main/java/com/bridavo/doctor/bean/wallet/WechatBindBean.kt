package com.bridavo.doctor.bean.wallet

/**
 * Result of binding WeChat for withdrawal (DoctorApi2.bindWeChat); no field is read yet.
 */
class WechatBindBean
