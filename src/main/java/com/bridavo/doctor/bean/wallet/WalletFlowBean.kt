package com.bridavo.doctor.bean.wallet

/**
 * The wallet's bill flow (DoctorApi.getWalletBillFlow); no field is read yet.
 */
class WalletFlowBean
