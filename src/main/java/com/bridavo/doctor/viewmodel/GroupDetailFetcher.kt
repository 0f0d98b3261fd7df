/*
 * Suspending wrapper that fetches group detail for the stored groupId each time it is invoked.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

internal class GroupDetailFetcher(private val groupId: String) {
    suspend operator fun invoke() = ApiClient.api().getGroupDetail(groupId)
}
