package com.bridavo.doctor.bean.register

/**
 * Registrations of a day (DoctorApi.getRegisterToday / getRegisterCalendarList); no field is read yet.
 */
class RegisterTodayBean
