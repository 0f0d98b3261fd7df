/*
 * Suspending wrapper that sends the stored body to agreeCloudGroup each time it is invoked.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

internal class GroupAgreeRequest(private val body: Any) {
    suspend operator fun invoke() = ApiClient.api().agreeCloudGroup(body)
}
