package app.api;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.pay.PayInfoResp;
import com.bridavo.doctor.bean.pay.PayOrderInfoResp;
import com.bridavo.doctor.bean.lorvilin.LorvilinExpDetailBean;
import com.bridavo.doctor.bean.lorvilin.LorvilinExpListBean;
import com.bridavo.doctor.bean.lorvilin.LorvilinExpShareResp;
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderBean;
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderCancelResp;
import com.bridavo.doctor.bean.lorvilin.LorvilinOrderDetailResp;
import com.bridavo.doctor.bean.referral.AddReferralBean;
import com.bridavo.doctor.bean.referral.LorvilinCreateResp;
import com.bridavo.doctor.bean.referral.ReferralInfoBean;
import com.bridavo.doctor.bean.referral.ReferralOrgBean;
import com.bridavo.doctor.bean.referral.ReferralSuggestionBean;
import com.bridavo.doctor.bean.referral.RegionBean;
import com.bridavo.doctor.bean.treatment.ServiceProductBean;

import app.doctor.core.PageData;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ReferralApi {

    /**
     * 转诊-地区列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/referral/getRegionList")
    Object getRegionList(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<List<RegionBean>>> continuation);

    /**
     * 查询最近的转诊机构
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getLatestReferralOrg")
    Object getLatestReferralOrg(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<ReferralInfoBean>> continuation);

    /**
     * 拼好转诊机构列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/referral/listForYsbReferral")
    Object listReferralOrgs(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<List<ReferralOrgBean>>> continuation);

    /**
     * 拼好转诊分页列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getPage")
    Object getReferralPage(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<PageData<ReferralInfoBean>>> continuation);

    /**
     * 拼好预约-经验列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpList")
    Object getExpList(@Body HashMap<String, Object> paramsMap, Continuation<? super BaseResponse<List<LorvilinExpListBean>>> continuation);

    /**
     * 拼好预约-是否显示
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/isShowForYsb")
    Object isShowForYsb(@Body HashMap<String, Object> paramsMap, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 拼好预约-经验详情
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpDetail")
    Object getExpDetail(@Body HashMap<String, Object> paramsMap, Continuation<? super BaseResponse<LorvilinExpDetailBean>> continuation);

    /**
     * 拼好预约-经验分享
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpShare")
    Object getExpShare(@Body HashMap<String, Object> paramsMap, Continuation<? super BaseResponse<LorvilinExpShareResp>> continuation);

    /**
     * 拼好预约-订单列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbList")
    Object getOrderList(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<List<LorvilinOrderBean>>> continuation);

    /**
     * 拼好预约-预约详情
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbDetail")
    Object getOrderDetail(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<LorvilinOrderDetailResp>> continuation);

    /**
     * 拼好预约-创建订单
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbCreate")
    Object createOrder(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<LorvilinCreateResp>> continuation);

    /**
     * 拼好预约-取消订单
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbCancel")
    Object cancelOrder(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<LorvilinOrderCancelResp>> continuation);

    /**
     * 拼好转诊-添加转诊
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/addReferral")
    Object addReferral(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<AddReferralBean>> continuation);

    /**
     * 获取支付信息
     */
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo")
    Object getPayInfo(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<PayInfoResp>> continuation);

    /**
     * 查询订单
     */
    @POST("sxx/fas/pay/order/getOrderInfo")
    Object getOrderInfo(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<PayOrderInfoResp>> continuation);

    /**
     * 是否线下支付
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/isOfflinePay")
    Object isOfflinePay(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 线下支付
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/offlinePay")
    Object offlinePay(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 拼好预约-地区列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbAreaSearch")
    Object getAreaList(Continuation<? super BaseResponse<List<RegionBean>>> continuation);

    /**
     * 拼好转诊推荐列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getSuggestionPage")
    Object getSuggestionPage(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<PageData<ReferralSuggestionBean>>> continuation);

    /**
     * 拼好转诊-转诊详情
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getDetail")
    Object getReferralDetail(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<ReferralInfoBean>> continuation);

    /**
     * 搜索商品
     */
    @POST("/sxx/tras/treatmentMS/doctor/product/searchForYsbApp")
    Object searchProducts(@Body HashMap<String, Object> params, Continuation<? super BaseResponse<PageData<ServiceProductBean>>> continuation);
}
