/*
 * Joins a group in two sequential requests: it checks the account status first, then submits the
 * application, and emits the outcome to the LiveData collector. It emits null when the check fails
 * or the response is empty; otherwise it emits the bean, or true when the bean is null.
 */
package com.bridavo.doctor.viewmodel

import androidx.lifecycle.LiveDataScope
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public suspend fun CoroutineScope.applyJoinCoroutine(
        groupId: String,
        applyRemark: String?,
        collector: LiveDataScope<Any?>,
        model: CloudRoomViewModel,
        bean: ClinicListBean?
){
    // 先查实名，再申请
    val accountResp = async { applyJoinAccountFetch(model) }.await()
    val accountData = accountResp?.data
    if (accountData != null) {
        val checkStatus = accountData.checkStatus
        // Only status 2 passes; a missing account body skips this check entirely and the
        // application still goes ahead.
        if (checkStatus == null || checkStatus != 2) {
            ToastUtils.showShort("您实名未通过，先进行实名认证")
            collector.emit(null)
            return
        }
    }
    val map = HashMap<String, Any>()
    map["groupId"] = groupId
    if (applyRemark != null) map["applyRemark"] = applyRemark
    val response = async { submitApplyJoinWorker(model, map) }.await()
    if (response != null && response.data != null) {
        collector.emit(bean ?: true)
    } else {
        collector.emit(null)
    }
}
