package com.bridavo.doctor.bean.patient

/**
 * A row of the patient's diagnosis records; the row shows only its two buttons so far.
 */
class DiagnosisRecordBean
