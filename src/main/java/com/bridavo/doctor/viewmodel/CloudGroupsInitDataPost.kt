/*
 * Stores the bean by calling setData on the getCloudGroupsInitData holder.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.bean.cloudgroup.CloudGroupsInitDataBean

fun CloudRoomViewModel.CloudGroupsInitDataPost(
    bean: CloudGroupsInitDataBean
) {
    getCloudGroupsInitData().setData(bean)
}
