/*
 * Suspending wrapper that passes the stored params map to joinCloudGroup when invoked.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

internal class GroupJoinRequest(private val params: HashMap<String, Any>) {
    suspend operator fun invoke() = ApiClient.api().joinCloudGroup(params)
}
