package com.bridavo.doctor.bean.org

/**
 * Share status of an organization (DoctorApi2.queryShareStatus); no field is read yet.
 */
class ShareStatusBean
