package com.bridavo.doctor.bean.wallet

/**
 * The wallet's cash info (DoctorApi.getWalletCashInfo / DoctorApi2.getWalletCashInfo); no field is read yet.
 */
class WalletCashInfoBean
