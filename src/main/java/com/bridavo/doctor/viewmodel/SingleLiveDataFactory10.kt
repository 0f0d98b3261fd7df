/*
 * Singleton factory that returns a new ResultLiveData of Any on every invoke call.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ResultLiveData

object SingleLiveDataFactory10 : () -> ResultLiveData<Any> {
    override fun invoke(): ResultLiveData<Any> = ResultLiveData()
}
