package com.bridavo.doctor.http

/**
 * A refused request: the server answered, but not with success. status is the response's error
 * code (BaseResponse.getErrorCode) and msg its message (BaseResponse.getErrorMsg).
 */
class ApiException(val status: Int, val msg: String?) : RuntimeException(msg)
