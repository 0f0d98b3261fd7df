package com.bridavo.doctor.viewmodel

import app.base.ui.ApiClient

/**
 * Unlike the sibling wrappers, this passes the view model to ApiClient.request instead of calling
 * api().
 */
internal class UnJoinGroupsFetcher(
    private val model: CloudRoomViewModel,
    private val params: HashMap<String, Any>,
) {
    // Runs the un-joined groups request through the view model's request helper.
    suspend operator fun invoke() = ApiClient.request(model) { UnJoinedGroupsRequest(params) }
}
