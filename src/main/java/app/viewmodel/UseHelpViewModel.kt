/*
 * Exposes help requests for a detail, a list and a sorted list as LiveData through the inherited
 * request helper, keeping no state between calls.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

class UseHelpViewModel: BaseViewModel() {

    fun helpDetail(id: Int?): LiveData<Any> {
        return request {
            ApiClient.doctorApi().getHelpDetail(id)
        }
    }

    /**
     * A null map is sent as an empty one.
     */
    fun helpList(map: HashMap<String, Any?>?): LiveData<Any> {
        return request {
            ApiClient.doctorApi().listHelpApplications(map ?: hashMapOf())
        }
    }

    fun helpSortList(): LiveData<Any> {
        // Always asks for the first page of 20 entries, and callers cannot request further pages.
        val map = paramsOf("pageNo" to 1, "pageSize" to 20)
        return request {
            ApiClient.doctorApi().listHelpSortApp(map)
        }
    }


}
