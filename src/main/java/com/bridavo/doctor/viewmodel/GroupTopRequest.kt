/*
 * Suspending wrapper that passes the stored params map to setGroupTop when invoked.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

internal class GroupTopRequest(private val params: HashMap<String, Any>) {
    suspend operator fun invoke() = ApiClient.api().setGroupTop(params)
}
