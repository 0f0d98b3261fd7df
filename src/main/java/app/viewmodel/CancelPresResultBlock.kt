/*
 * Returns the response it was built with, unchanged, on each invoke call.
 */
package app.viewmodel

import com.bridavo.doctor.base.BaseResponse

class CancelPresResultBlock(
    private val response: BaseResponse<Any?>
) {
    fun invoke(): BaseResponse<Any?> = response
}
