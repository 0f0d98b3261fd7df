/*
 * Builds parameter maps for the video, collection, search, information and hot-topic endpoints and
 * exposes each response as LiveData. The list loaders run a request inside a liveData block on
 * Dispatchers.IO, then emit the response's data or null. Before emitting, they stamp an infoType
 * on the items. AppConfig.isXyyServer() is read per call to pick the platform number, the type
 * string or the search endpoint. Details, collection toggling and hot topics go straight through
 * requestLiveData without post-processing.
 */
package app.healthy.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.bridavo.doctor.bean.information.InformationListBean

import app.base.ui.BaseViewModel
import app.base.ui.apiService
import app.base.ui.request
import app.config.AppConfig
import app.doctor.core.AppInitializer
import app.doctor.core.model.PageData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Keeps no fields; each method builds a fresh HashMap or paramsOf call, so repeated calls never
 * share parameters.
 */
class StudyViewModel : BaseViewModel() {
    /**
     * 获取视频列表
     */
    fun getVideoList(
        title: String = "",
        page: Int = 1,
        pageSize: Int = 5
    ): LiveData<PageData<InformationListBean>?> {
        return liveData(Dispatchers.IO) {
            runBlocking {
                val map = HashMap<String, Any?>()
                map["page"] = page
                map["title"] = title
                map["pageSize"] = pageSize
                // Platform is 2 when isXyyServer() is true, otherwise 1; getInformationList and
                // getHotTopicList repeat this rule.
                map["platform"] = if (AppConfig.isXyyServer()) 2 else 1
                val data =
                    async { request({ apiService().listVideos(map) }) }.await()?.data
                if (data != null) {
                    // filterNotNull skips null entries, and map is used only for its side effect.
                    // Each remaining item is the same object held in data.list, so setting
                    // infoType to 20 shows up in the emitted page.
                    data.list?.let { it.filterNotNull() }?.map { it.infoType = 20 }
                    emit(data)
                } else {
                    // Emitted when the request yields no response or no data, so observers receive
                    // null instead of an empty page.
                    emit(null)
                }
            }
        }
    }

    /**
     * 获取视频详情
     */
    fun getVideoDetail(id: String?): LiveData<Any?> {
        // The id is passed through as given, even when null.
        return requestLiveData({ apiService().getVideoDetails(paramsOf("id" to id)) })
    }

    /**
     * 收藏或取消收藏视频
     */
    fun checkVideoCollection(videoId: String?, isCollection: Int): LiveData<Any?> {
        return requestLiveData({
            // One endpoint serves both collecting and uncollecting; isCollection is forwarded
            // unchanged and decides which.
            apiService().isVideoCollected(paramsOf("videoId" to videoId, "isCollection" to isCollection)
            )
        })
    }

    /**
     * 获取收藏的视频列表
     */
    fun getVideoCollectionList(page: Int): LiveData<PageData<InformationListBean>?> {
        return liveData(Dispatchers.IO) {
            runBlocking {
                val map = HashMap<String, Any?>()
                map["page"] = page
                // Page size is fixed at 10 here, unlike the other list loaders, whose sizes are
                // parameters.
                map["pageSize"] = 10
                val data =
                    async { request({ apiService().listMyVideoCollections(map) }) }.await()?.data
                if (data != null) {
                    data.list?.let { it.filterNotNull() }?.map { it.infoType = 20 }
                    emit(data)
                } else {
                    emit(null)
                }
            }
        }
    }

    /**
     * 搜索资讯、视频
     */
    fun searchInformation(keywords: String): LiveData<List<InformationListBean>?> {
        return liveData(Dispatchers.IO) {
            runBlocking {
                val map = HashMap<String, Any?>()
                map["keywords"] = keywords
                // organizationId takes AppInitializer.deviceModel, as in getInformationList.
                map["organizationId"] = AppInitializer.deviceModel
                val data = async {
                    request({
                        // The search endpoint is chosen by server type at request time.
                        if (AppConfig.isXyyServer())
                            apiService().searchInformation(map) else
                            apiService().searchInformationForApp(map)
                    })
                }.await()?.data
                if (data != null) {
                    data.map {
                        // Search returns a plain list, not a PageData. Only items whose typeClass
                        // is "video" become 20; the others keep the infoType they arrived with.
                        if (it.typeClass == "video") {
                            it.infoType = 20
                        }
                    }
                    emit(data)
                } else {
                    emit(null)
                }
            }
        }
    }

    /**
     * 获取资讯列表
     *
     * @param infoType 信息类型
     * @param infoName 文章标题
     * @param page     页数
     */
    fun getInformationList(
        infoType: Int,
        infoName: String = "",
        page: Int = 1,
        pageSize: Int = 2
    ): LiveData<PageData<InformationListBean>?> {
        return liveData(Dispatchers.IO) {
            runBlocking {
                val map = HashMap<String, Any?>()
                map["page"] = page
                map["pageSize"] = pageSize
                map["infoName"] = infoName
                map["infoType"] = infoType
                map["organizationId"] = AppInitializer.deviceModel
                // Always set to 1, with no parameter to change it.
                map["toppingStatus"] = 1
                map["platform"] = if (AppConfig.isXyyServer()) 2 else 1
                map["type"] = if (AppConfig.isXyyServer()) "ysbApp" else "App"
                val data = async { request({ apiService().listInformation(map) }) }.await()?.data
                if (data != null) {
                    // An infoType of -1 is stamped as 0 on the items; any other value, such as 3,
                    // is copied to every item unchanged.
                    data.list?.let { it.filterNotNull() }?.map { it.infoType = if (infoType == -1) 0 else infoType }
                    emit(data)
                } else {
                    emit(null)
                }
            }
        }
    }

    /**
     * 热点话题列表
     */
    fun getHotTopicList(
        hotName: String = "",
        page: Int = 1,
        pageSize: Int = 4
    ): LiveData<Any?> {
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = pageSize
        map["hotName"] = hotName
        map["platform"] = if (AppConfig.isXyyServer()) 2 else 1
        map["type"] = if (AppConfig.isXyyServer()) "ysbApp" else "App"
        // The map is built on the caller's thread, and the result is returned without stamping
        // infoType.
        return requestLiveData({ apiService().listHotTopics(map) })
    }
}
