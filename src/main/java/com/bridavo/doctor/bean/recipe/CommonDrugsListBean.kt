package com.bridavo.doctor.bean.recipe

/**
 * A common drug of the doctor (DoctorApi2.listCommonDrugs); no field is read yet.
 */
class CommonDrugsListBean
