package app.inquiry.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

/**
 * 用于处理问诊单相关数据。
 *
 */
class InquirySheetViewModel : BaseViewModel() {
    /**
     * 获取问诊单详细信息
     * @param id 问诊单ID
     * @return 问诊单详情数据
     */
    fun getInquirySheetDetail(id: String?): LiveData<Any> = request({
        ApiClient.getService().getAskOrderDetail(buildParams("id" to id))
    })

    /**
     * 获取问诊单历史记录列表
     * @param page 页码
     * @param patientId 患者ID
     * @param patientInfo 患者信息
     * @return 问诊单列表数据
     */
    fun getInquirySheetList(page: Int, patientId: String?, patientInfo: String?): LiveData<Any> {
        // The page size is fixed at 20, and the page number is sent as given.
        val queryData: HashMap<String, Any> = hashMapOf("page" to page, "pageSize" to 20)
        // Null filters are left out of the query instead of being sent as null values.
        patientId?.let { queryData.put("patientId", it) }
        patientInfo?.let { queryData.put("patientInfo", it) }
        return request { ApiClient.getService().listInquirySheetHistory(queryData) }
    }

    /**
     * 获取问诊单分享链接
     * @param type 分享类型
     * @return 分享链接数据
     */
    fun getShareUrl(type: String?): LiveData<Any> = request {
        ApiClient.getService().getAskOrderShareData(buildParams("type" to type))
    }

    /**
     * 获取问诊单配置信息
     * @return 问诊单配置数据
     */
    fun inquirySheetConfig() = request {
        ApiClient.getService().getAskOrderConfig()
    }

    /**
     * 设置问诊单默认设置
     * @param type 问诊单类型
     * @param orderType 订单类型
     * @return 操作结果
     */
    fun inquirySheetDefault(type: String?, orderType: String?) = request({
        // Unlike the read requests in this class, the two settings calls pass loading = true.
        ApiClient.getService().setAskOrderDefault(buildParams("type" to type, "orderType" to orderType))
    }, loading = true)

    /**
     * 切换问诊单开关
     * @param type 问诊单类型
     * @param status 开关状态
     * @return 操作结果
     */
    fun inquirySheetSwitch(type: String, status: Int) = request({
        ApiClient.getService().setAskOrderSwitch(buildParams("type" to type, "switchStatue" to status))
    }, loading = true)

    /**
     * 获取问诊类型列表
     * @return 问诊类型列表数据
     */
    fun inquiryTypeList(): LiveData<Any> = request {
        ApiClient.getService().listAiAskOrderTypes()
    }
}
