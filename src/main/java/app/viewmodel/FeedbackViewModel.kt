/*
 * Wraps the feedback list, detail and submission API calls in the inherited request helper,
 * returning each result as LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

class FeedbackViewModel : BaseViewModel() {

    /**
     * Page size is fixed at 50, so callers only advance pageNo.
     */
    fun feedbackList(pageNo: Int): LiveData<Any?> = request(
        { ApiClient.api.listFeedbacks(paramsOf("pageNo" to pageNo, "pageSize" to 50)) }
    )

    fun feedbackDetail(id: String?): LiveData<Any?> = request(
        { ApiClient.api.getFeedbackDetail(id) }
    )

    fun addFeedback(map: HashMap<String, Any>): LiveData<Any?> = request(
        { ApiClient.api.addFeedback(map) }, requestFlag = true
    )
}
