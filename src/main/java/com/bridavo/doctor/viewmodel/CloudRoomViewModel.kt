/*
 * Collects the cloud clinic requests used by the pages that list, create, join and manage groups;
 * most methods wrap one API call in request and hand back its LiveData. The joined-groups first
 * screen is different: loadCloudGroupsInitData starts it in viewModelScope, and
 * loadJoinedGroupsInitData fetches its three parts in parallel. Paged calls use PAGE_SIZE.
 */
package com.bridavo.doctor.viewmodel

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import com.bridavo.doctor.bean.cloudgroup.CloudGroupsInitDataBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 云诊室：诊室列表（置顶、折叠、已加入/未加入）、建群、加入与申请、置顶、成员与管理员、加入验证方式
 */
class CloudRoomViewModel : BaseViewModel() {

    companion object {
        /**
         * Page size of the paged requests here; only the top list asks for a different size.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * 已加入诊室的首屏数据
     */
    private val initData by lazy(SingleLiveDataFactory1)

    fun getCloudGroupsInitData(): ResultLiveData<CloudGroupsInitDataBean> = initData

    /**
     * 首屏：置顶诊室、折叠数量、已加入的第一页，一起取完再交给页面
     */
    fun loadCloudGroupsInitData() {
        // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { CloudGroupsInitDataPost(JoinedGroupsInitLoader()) }
    }

    /**
     * The three requests run at once, and the bean is built after all have finished; if one
     * throws, coroutineScope cancels the others and rethrows.
     */
    suspend fun loadJoinedGroupsInitData(): CloudGroupsInitDataBean = coroutineScope {
        // The top list asks for page 1 with 100 rows instead of PAGE_SIZE.
        val top = async { bossTopListFetcher(this@CloudRoomViewModel, hashMapOf("pageNo" to 1, "pageSize" to 100)) }
        val fold = async { GroupFoldNumLoader() }
        val joined = async { JoinedGroupsPageLoader(joinedParams(1)) }
        // Missing parts default to an empty top list, a fold count of 0 and null joined data.
        CloudGroupsInitDataBean(top.await()?.data?.list.orEmpty(), fold.await()?.data?.foldNum ?: 0, joined.await()?.data)
    }

    /**
     * The joined lists send isJoin 1; for example, joinedParams(2) asks for page 2 with 20 rows.
     */
    private fun joinedParams(pageNo: Int) = hashMapOf<String, Any>("pageNo" to pageNo, "pageSize" to PAGE_SIZE, "isJoin" to 1)

    /**
     * 已加入的诊室，第 pageNo 页
     */
    fun joinedGroups(pageNo: Int) = request<Any?>({ JoinedGroupsPageLoader(joinedParams(pageNo)) })

    /**
     * 未加入的诊室，按名称搜索
     */
    fun unJoinedGroups(keyword: String, pageNo: Int) = request<Any?>({
        // The unjoined search sends isJoin 0, with the keyword as groupName.
        UnJoinGroupsFetcher(this, hashMapOf("pageNo" to pageNo, "pageSize" to PAGE_SIZE, "isJoin" to 0, "groupName" to keyword))()
    })

    /**
     * 开通云诊室，交付新群的 groupId
     */
    fun createGroup(groupName: String) = request<Any?>({ ApiClient.api().createCloudGroup(hashMapOf("groupName" to groupName)) })

    /**
     * 置顶 / 取消置顶
     */
    fun setTop(groupId: String, isTop: Boolean) =
        request<Any?>({ GroupTopRequest(hashMapOf("groupId" to groupId, "isTop" to if (isTop) 1 else 0))() })

    /**
     * 直接加入（自动通过的诊室）
     */
    fun joinGroup(groupId: String) = request<Any?>({ GroupJoinRequest(hashMapOf("groupId" to groupId))() })

    /**
     * 申请加入（先查实名）：成功交付 bean（或 true），失败交付 null
     */
    fun applyJoin(groupId: String, applyRemark: String?, bean: ClinicListBean?) =
        liveData<Any?> { applyJoinFlow(groupId, applyRemark, this@CloudRoomViewModel, bean) }

    fun groupDetail(groupId: String) = request<Any?>({ GroupDetailFetcher(groupId)() })

    fun memberList(groupId: String, pageNo: Int) =
        request<Any?>({ MemberListFetcher(hashMapOf("groupId" to groupId, "pageNo" to pageNo, "pageSize" to PAGE_SIZE))() })

    /**
     * The manager list always asks for page 1 only.
     */
    fun manageList(groupId: String) =
        request<Any?>({ ManageListFetcher(hashMapOf("groupId" to groupId, "pageNo" to 1, "pageSize" to PAGE_SIZE))() })

    fun applyMemberList(groupId: String, pageNo: Int) =
        request<Any?>({ ApplyMemberListRequest(hashMapOf("groupId" to groupId, "pageNo" to pageNo, "pageSize" to PAGE_SIZE)) })

    /**
     * 同意入群申请
     */
    fun agreeApply(applyId: Int?) = request<Any?>({ GroupAgreeRequest(applyId ?: 0)() })

    /**
     * The whole doctorIds list is sent in one call, with any null entries included.
     */
    fun setManagers(groupId: String, doctorIds: List<Int?>) =
        request<Any?>({ ApiClient.api().setGroupManage(hashMapOf("groupId" to groupId, "doctorIds" to doctorIds)) })

    /**
     * A null doctorId is sent as 0, in the same way a null applyId is in agreeApply.
     */
    fun cancelManager(groupId: String, doctorId: Int?) =
        request<Any?>({ CloudGroupCancelManagerRequest(hashMapOf("groupId" to groupId, "doctorId" to (doctorId ?: 0))) })

    /**
     * 修改加入验证方式：1 自动通过，2 禁止加入，3 管理员验证
     */
    fun setVerifyType(groupId: String, verifyType: Int) =
        request<Any?>({ GroupSetVerifyTypeRequest(hashMapOf("groupId" to groupId, "verifyType" to verifyType)) })

    fun updateGroupInfo(groupId: String, groupName: String, groupMeans: String) =
        request<Any?>({ GroupInfoUpdate(hashMapOf("groupId" to groupId, "groupName" to groupName, "groupMeans" to groupMeans))() })

    fun exitGroup(groupId: String) = request<Any?>({ GroupExitRequest(hashMapOf("groupId" to groupId))() })

    fun dismissGroup(groupId: String) = request<Any?>({ GroupDismissRequest(hashMapOf("groupId" to groupId))() })

    /**
     * @ 成员后推送提醒
     */
    fun sendAttentionMsg(groupId: String, doctorIds: List<Int?>, content: String) =
        request<Any?>({ attentionMsgSendRequest(hashMapOf("groupId" to groupId, "doctorIds" to doctorIds, "content" to content)) })
}
