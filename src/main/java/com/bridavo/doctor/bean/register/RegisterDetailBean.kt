package com.bridavo.doctor.bean.register

/**
 * A registration order's detail (DoctorApi2.getRegisterOrderDetail); no field is read yet.
 */
class RegisterDetailBean
