/*
 * Suspending wrapper that passes the stored params map to exitCloudGroup when invoked.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

internal class GroupExitRequest(private val params: HashMap<String, Any>) {
    suspend operator fun invoke() = ApiClient.api().exitCloudGroup(params)
}
