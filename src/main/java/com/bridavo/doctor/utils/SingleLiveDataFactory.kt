/*
 * Singleton function object that builds ResultLiveData<Any> when invoked.
 */
package com.bridavo.doctor.utils

import app.base.ui.ResultLiveData

object SingleLiveDataFactory : () -> ResultLiveData<Any> {
    override fun invoke(): ResultLiveData<Any> {
        // Each call returns a new, unshared instance.
        return ResultLiveData()
    }
}
