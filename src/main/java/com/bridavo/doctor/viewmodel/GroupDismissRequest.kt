/*
 * Suspending wrapper that passes the stored params map to dismissCloudGroup when invoked.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

internal class GroupDismissRequest(private val params: HashMap<String, Any>) {
    suspend operator fun invoke() = ApiClient.api().dismissCloudGroup(params)
}
