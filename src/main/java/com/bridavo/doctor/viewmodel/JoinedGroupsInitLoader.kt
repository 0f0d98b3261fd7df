/*
 * Suspends on the view model's loadJoinedGroupsInitData and returns its bean unchanged.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.bean.cloudgroup.CloudGroupsInitDataBean

suspend fun CloudRoomViewModel.JoinedGroupsInitLoader(
): CloudGroupsInitDataBean {
    return loadJoinedGroupsInitData()
}
