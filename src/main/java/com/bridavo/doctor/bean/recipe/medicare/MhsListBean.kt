package com.bridavo.doctor.bean.recipe.medicare

/**
 * A chronic/serious disease record of the patient (DoctorApi2.listMhs); no field is read yet.
 */
class MhsListBean
