package com.bridavo.doctor.bean.wallet

/**
 * Whether WeChat is bound for withdrawal (getWeChatBindStatus); no field is read yet.
 */
class WechatBindStatusBean
