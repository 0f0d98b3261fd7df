package com.bridavo.doctor.bean.recipe.list

/**
 * A prescription's detail (DoctorApi2.getYsbPrescription). Its product rows are
 * com.bridavo.doctor.bean.recipe.pay.Product; no other field is read yet.
 */
class PrescriptionInfoResp
