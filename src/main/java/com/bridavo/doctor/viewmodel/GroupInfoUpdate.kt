/*
 * Suspending wrapper that passes the stored params map to setGroupMeans when invoked.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

internal class GroupInfoUpdate(private val params: HashMap<String, Any>) {
    suspend operator fun invoke() = ApiClient.api().setGroupMeans(params)
}
