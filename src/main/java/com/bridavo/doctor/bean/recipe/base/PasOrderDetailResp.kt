package com.bridavo.doctor.bean.recipe.base

/**
 * A pharmacy order's detail (DoctorApi2.getPasOrderDetail); no field is read yet.
 */
class PasOrderDetailResp
