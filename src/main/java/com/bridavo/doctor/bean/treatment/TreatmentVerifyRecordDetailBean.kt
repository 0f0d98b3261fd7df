package com.bridavo.doctor.bean.treatment

/**
 * A write-off or rollback record (getWriteOffDetail / getWriteOffRollbackDetail); no field is read yet.
 */
class TreatmentVerifyRecordDetailBean
