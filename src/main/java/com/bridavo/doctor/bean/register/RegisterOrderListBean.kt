package com.bridavo.doctor.bean.register

/**
 * A row of the registration orders (DoctorApi2.listRegisterOrders); no field is read yet.
 */
class RegisterOrderListBean
