/*
 * Suspending wrapper that passes the stored params map to listGroupUsers when invoked.
 */
package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

internal class MemberListFetcher(private val params: HashMap<String, Any>) {
    suspend operator fun invoke() = ApiClient.api().listGroupUsers(params)
}
