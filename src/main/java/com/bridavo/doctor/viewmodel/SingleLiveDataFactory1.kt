/*
 * Singleton factory whose invoke builds a new ResultLiveData for CloudGroupsInitDataBean on every
 * call, so callers never share one.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ResultLiveData
import com.bridavo.doctor.bean.cloudgroup.CloudGroupsInitDataBean

object SingleLiveDataFactory1 : () -> ResultLiveData<CloudGroupsInitDataBean> {
    override fun invoke(): ResultLiveData<CloudGroupsInitDataBean> = ResultLiveData()
}
