/*
 * Declares Retrofit suspend endpoints for express use, account and login, ask and consultation
 * orders, morder payment and refund, and drug or herbal suggestions, each returning its payload in
 * BaseResponse. Most calls are POSTs that send a caller-built Map as the body. listOrdersToYsb and
 * getAssembleDetail are GETs whose map entries become URL query parameters through @QueryMap.
 * getYsbAccount, getDefaultAddress and getClinicalDict take no arguments. refundOrder's path
 * starts with a slash, so Retrofit resolves it from the host root rather than under the base URL's
 * path. getPayInfo shares its path with ReferralApi.getPayInfo, and @JvmSuppressWildcards keeps
 * wildcard types out of the signatures Retrofit reflects on.
 */
package app.api

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.consultation.ConsultationOrderBean
import com.bridavo.doctor.bean.consultation.ConsultationTagBean
import com.bridavo.doctor.bean.consultation.ExpertListBean
import com.bridavo.doctor.bean.doctorhelp.YsbAccountResp
import com.bridavo.doctor.bean.doctorhelp.YsbClinicalDictBean
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.pay.PayInfoResp
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.invoke.InvokerProgrammeResp
import com.bridavo.doctor.bean.recipe.pay.PayModerDetailResp
import com.bridavo.doctor.bean.recipe.pay.UseExpressResp

import app.doctor.core.model.PageData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 医生帮 接口
 */
@JvmSuppressWildcards
interface YsbApi {
    /**
     * Sends the caller's map as the body and returns a structured UseExpressResp. The confirm call
     * below, on the same appointment path, returns only a String payload.
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/useExpress")
    suspend fun useExpress(@Body hashMap: Map<String, Any?>): BaseResponse<UseExpressResp>

    /**
     * The payload is typed as String, so this call gives callers no structured fields back.
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/confirmUseExpress")
    suspend fun confirmUseExpress(@Body hashMap: Map<String, Any?>): BaseResponse<String>


    /**
     * GET with no parameters. The payload type is nullable, so a successful response may still
     * carry no account, and callers must check for null before use.
     */
    @GET("sxx/uas/UserBasicMS/doctor/ysb/account")
    suspend fun getYsbAccount(): BaseResponse<YsbAccountResp?>

    //获取中医帮登录信息
    @POST("sxx/xuas/XuserBasicMS/doctor/login/ysbLogin")
    suspend fun ysbLogin(@Body hashMap: Map<String, Any?>): BaseResponse<MultiOrgInfoBean>

    //医生推荐商品搜索
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/suggest/patentOrMaterial")
    suspend fun suggestPatentOrMaterial(@Body hashMap: Map<String, Any?>): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    //帮助中心订单列表
    @GET(value = "sxx/aas/aas/doctor/order/listToYsb")
    suspend fun listOrdersToYsb(@QueryMap hashMap: Map<String, Any?>): BaseResponse<List<AskOrderListBean>>

    //获取医生默认邮寄地址
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/getDefault")
    suspend fun getDefaultAddress(): BaseResponse<AddressListBean>


    //问诊单转成线上中医帮问诊单
    @POST("sxx/aas/aas/doctor/order/finishAskToYsb")
    suspend fun finishAskToYsb(@Body hashMap: Map<String, Any?>): BaseResponse<Any>

    //获取中医帮问诊订单详情
    @GET(value = "sxx/aas/aas/doctor/order/getAssembleDetailToYsb")
    suspend fun getAssembleDetail(@QueryMap hashMap: Map<String, Any?>): BaseResponse<AskOrderDetailBean>

    //配置成线上中医帮用户
    @POST(value = "sxx/uas/UserBasicMS/doctor/ysb/auth")
    suspend fun ysbAuth(@Body hashMap: Map<String, Any?>): BaseResponse<Any>

    //获取会诊列表
    @POST("sxx/uas/UserBasicMS/doctor/consultation/expert/list")
    suspend fun expertList(@Body hashMap: Map<String, Any?>): BaseResponse<PageData<ExpertListBean>>

    //发起远程会诊
    @POST("sxx/aas/aas/doctor/order/create")
    suspend fun createConsultationOrder(@Body hashMap: Map<String, Any?>): BaseResponse<ConsultationOrderBean>

    //发送AI  问诊单
    @POST("sxx/aas/aas/doctor/order/sendAIAskOrder")
    suspend fun sendAiAskOrder(@Body hashMap: Map<String, Any?>): BaseResponse<Any>

    //获取专家详情
    @POST("sxx/uas/UserBasicMS/doctor/consultation/expert/detail")
    suspend fun expertDetail(@Body hashMap: Map<String, Any?>): BaseResponse<ExpertListBean>

    //消息标签列表
    @POST("sxx/uas/UserBasicMS/doctor/consultation/tag/list")
    suspend fun consultationTagList(@Body hashMap: Map<String, Any?>): BaseResponse<List<ConsultationTagBean>>

    //获取住院订单详情
    @POST("sxx/tras/treatmentMS/doctor/appointment/morder/detail")
    suspend fun getMorderDetail(@Body hashMap: Map<String, Any?>): BaseResponse<PayModerDetailResp>

    //支付获取签名信息
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo")
    suspend fun getPayInfo(@Body hashMap: Map<String, Any?>): BaseResponse<PayInfoResp>

    //住院订单退款
    @POST("/sxx/aas/aas/doctor/order/refund")
    suspend fun refundOrder(@Body hashMap: Map<String, Any?>): BaseResponse<Any>

    //住院离线支付
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/doctorOffllineZeroPay")
    suspend fun doctorOfflineZeroPay(@Body hashMap: Map<String, Any?>): BaseResponse<Any>

    //[住院工具]获取中医
    @GET("sxx/xuas/XuserBasicMS/doctor/base/clinicalDict")
    suspend fun getClinicalDict(): BaseResponse<List<YsbClinicalDictBean>>

    //接口调用方案医生推荐草药、颗粒搜索
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/suggest/herbalOrGrain")
    suspend fun suggestHerbalOrGrain(@Body hashMap: Map<String, Any?>): BaseResponse<InvokerProgrammeResp>
}
