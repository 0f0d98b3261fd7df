/*
 * Declares Retrofit suspend endpoints for referrals, reservation activities and orders, payment
 * lookups and product search, each wrapping its payload in BaseResponse, with PageData for the
 * paged lists. Every call except getAreaList sends a caller-built Map as the request body, so
 * callers, not these signatures, decide which keys each endpoint gets. Paths without a leading
 * slash resolve against the Retrofit base URL. The searchProducts path starts with a slash, so it
 * resolves from the host root and drops any path in the base URL. All endpoints under
 * RegisterDomainMS add an Accept header asking for application/x.php.v1+json.
 */
package app.api

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.pay.PayOrderInfoResp
import com.bridavo.doctor.bean.lorvilin.LorvilinExpDetailBean
import com.bridavo.doctor.bean.lorvilin.LorvilinExpListBean
import com.bridavo.doctor.bean.lorvilin.LorvilinExpShareResp
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderBean
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderCancelResp
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderDetailResp
import com.bridavo.doctor.bean.referral.AddReferralBean
import com.bridavo.doctor.bean.referral.LorvilinCreateResp
import com.bridavo.doctor.bean.referral.ReferralInfoBean
import com.bridavo.doctor.bean.referral.ReferralOrgBean
import com.bridavo.doctor.bean.referral.ReferralSuggestionBean
import com.bridavo.doctor.bean.referral.RegionBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean

import app.doctor.core.model.PageData

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface ReferralApi {

    /**
     * 转诊-地区列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/referral/getRegionList")
    suspend fun getRegionList(@Body params: Map<String, Any?>): BaseResponse<List<RegionBean>>

    /**
     * 查询最近的转诊机构
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getLatestReferralOrg")
    suspend fun getLatestReferralOrg(@Body params: Map<String, Any?>): BaseResponse<ReferralInfoBean>

    /**
     * 拼好转诊机构列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/referral/listForYsbReferral")
    suspend fun listReferralOrgs(@Body params: Map<String, Any?>): BaseResponse<List<ReferralOrgBean>>

    /**
     * 拼好转诊分页列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getPage")
    suspend fun getReferralPage(@Body params: Map<String, Any?>): BaseResponse<PageData<ReferralInfoBean>>

    /**
     * 拼好预约-经验列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpList")
    suspend fun getExpList(@Body paramsMap: Map<String, Any?>): BaseResponse<List<LorvilinExpListBean>>

    /**
     * 拼好预约-是否显示
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/isShowForYsb")
    suspend fun isShowForYsb(@Body paramsMap: Map<String, Any?>): BaseResponse<Any>

    /**
     * 拼好预约-经验详情
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpDetail")
    suspend fun getExpDetail(@Body paramsMap: Map<String, Any?>): BaseResponse<LorvilinExpDetailBean>

    /**
     * 拼好预约-经验分享
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpShare")
    suspend fun getExpShare(@Body paramsMap: Map<String, Any?>): BaseResponse<LorvilinExpShareResp>

    /**
     * 拼好预约-订单列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbList")
    suspend fun getOrderList(@Body params: Map<String, Any?>): BaseResponse<List<LorvilinOrderBean>>

    /**
     * 拼好预约-预约详情
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbDetail")
    suspend fun getOrderDetail(@Body params: Map<String, Any?>): BaseResponse<LorvilinOrderDetailResp>

    /**
     * 拼好预约-创建订单
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbCreate")
    suspend fun createOrder(@Body params: Map<String, Any?>): BaseResponse<LorvilinCreateResp>

    /**
     * 拼好预约-取消订单
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbCancel")
    suspend fun cancelOrder(@Body params: Map<String, Any?>): BaseResponse<LorvilinOrderCancelResp>

    /**
     * 拼好转诊-添加转诊
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/addReferral")
    suspend fun addReferral(@Body params: Map<String, Any?>): BaseResponse<AddReferralBean>

    /**
     * 获取支付信息
     */
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo")
    suspend fun getPayInfo(@Body params: Map<String, Any?>): BaseResponse<PayInfoResp>

    /**
     * 查询订单
     */
    @POST("sxx/fas/pay/order/getOrderInfo")
    suspend fun getOrderInfo(@Body params: Map<String, Any?>): BaseResponse<PayOrderInfoResp>

    /**
     * 是否线下支付
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/isOfflinePay")
    suspend fun isOfflinePay(@Body params: Map<String, Any?>): BaseResponse<Any>

    /**
     * 线下支付
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/offlinePay")
    suspend fun offlinePay(@Body params: Map<String, Any?>): BaseResponse<Any>

    /**
     * 拼好预约-地区列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbAreaSearch")
    suspend fun getAreaList(): BaseResponse<List<RegionBean>>

    /**
     * 拼好转诊推荐列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getSuggestionPage")
    suspend fun getSuggestionPage(@Body params: Map<String, Any?>): BaseResponse<PageData<ReferralSuggestionBean>>

    /**
     * 拼好转诊-转诊详情
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getDetail")
    suspend fun getReferralDetail(@Body params: Map<String, Any?>): BaseResponse<ReferralInfoBean>

    /**
     * 搜索商品
     */
    @POST("/sxx/tras/treatmentMS/doctor/product/searchForYsbApp")
    suspend fun searchProducts(@Body params: Map<String, Any?>): BaseResponse<PageData<ServiceProductBean>>
}
