/*
 * Runs applyJoinCoroutine under runBlocking, which blocks the calling thread until it finishes and
 * supplies its CoroutineScope; this LiveDataScope receives the emitted result.
 */
package com.bridavo.doctor.viewmodel

import androidx.lifecycle.LiveDataScope
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean

import kotlinx.coroutines.runBlocking

public suspend fun LiveDataScope<Any?>.applyJoinFlow(
        groupId: String,
        applyRemark: String?,
        model: CloudRoomViewModel,
        bean: ClinicListBean?
){
    runBlocking {
        applyJoinCoroutine(groupId, applyRemark,  this@applyJoinFlow, model, bean)
    }
}
