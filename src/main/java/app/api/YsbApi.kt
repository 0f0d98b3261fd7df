package app.api;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.address.AddressListBean;
import com.bridavo.doctor.bean.ask.AskOrderDetailBean;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.consultation.ConsultationOrderBean;
import com.bridavo.doctor.bean.consultation.ConsultationTagBean;
import com.bridavo.doctor.bean.consultation.ExpertListBean;
import com.bridavo.doctor.bean.doctorhelp.YsbAccountResp;
import com.bridavo.doctor.bean.doctorhelp.YsbClinicalDictBean;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.pay.PayInfoResp;
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean;
import com.bridavo.doctor.bean.recipe.ProductSearchBean;
import com.bridavo.doctor.bean.recipe.invoke.InvokerProgrammeResp;
import com.bridavo.doctor.bean.recipe.pay.PayModerDetailResp;
import com.bridavo.doctor.bean.recipe.pay.UseExpressResp;

import app.model.PageData;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 医生帮 接口
 */
public interface YsbApi {
    @POST("sxx/tras/treatmentMS/doctor/appointment/useExpress")
    Object useExpress(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<UseExpressResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/appointment/confirmUseExpress")
    Object confirmUseExpress(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<String>> continuation);


    @GET("sxx/uas/UserBasicMS/doctor/ysb/account")
    Object getYsbAccount(Continuation<? super BaseResponse<YsbAccountResp>> continuation);

    //获取中医帮登录信息
    @POST("sxx/xuas/XuserBasicMS/doctor/login/ysbLogin")
    Object ysbLogin(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<MultiOrgInfoBean>> continuation);

    //医生推荐商品搜索
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/suggest/patentOrMaterial")
    Object suggestPatentOrMaterial(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    //帮助中心订单列表
    @GET(value = "sxx/aas/aas/doctor/order/listToYsb")
    Object listOrdersToYsb(@QueryMap HashMap<String, Object> hashMap, Continuation<? super BaseResponse<List<AskOrderListBean>>> continuation);

    //获取医生默认邮寄地址
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/getDefault")
    Object getDefaultAddress(Continuation<? super BaseResponse<AddressListBean>> continuation);


    //问诊单转成线上中医帮问诊单
    @POST("sxx/aas/aas/doctor/order/finishAskToYsb")
    Object finishAskToYsb(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<Object>> continuation);

    //获取中医帮问诊订单详情
    @GET(value = "sxx/aas/aas/doctor/order/getAssembleDetailToYsb")
    Object getAssembleDetail(@QueryMap HashMap<String, Object> hashMap, Continuation<? super BaseResponse<AskOrderDetailBean>> continuation);

    //配置成线上中医帮用户
    @POST(value = "sxx/uas/UserBasicMS/doctor/ysb/auth")
    Object ysbAuth(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<Object>> continuation);

    //获取会诊列表
    @POST("sxx/uas/UserBasicMS/doctor/consultation/expert/list")
    Object expertList(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<PageData<ExpertListBean>>> continuation);

    //发起远程会诊
    @POST("sxx/aas/aas/doctor/order/create")
    Object createConsultationOrder(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<ConsultationOrderBean>> continuation);

    //发送AI  问诊单
    @POST("sxx/aas/aas/doctor/order/sendAIAskOrder")
    Object sendAiAskOrder(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<Object>> continuation);

    //获取专家详情
    @POST("sxx/uas/UserBasicMS/doctor/consultation/expert/detail")
    Object expertDetail(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<ExpertListBean>> continuation);

    //消息标签列表
    @POST("sxx/uas/UserBasicMS/doctor/consultation/tag/list")
    Object consultationTagList(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<List<ConsultationTagBean>>> continuation);

    //获取住院订单详情
    @POST("sxx/tras/treatmentMS/doctor/appointment/morder/detail")
    Object getMorderDetail(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<PayModerDetailResp>> continuation);

    //支付获取签名信息
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo")
    Object getPayInfo(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<PayInfoResp>> continuation);

    //住院订单退款
    @POST("/sxx/aas/aas/doctor/order/refund")
    Object refundOrder(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<Object>> continuation);

    //住院离线支付
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/doctorOffllineZeroPay")
    Object doctorOfflineZeroPay(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<Object>> continuation);

    //[住院工具]获取中医
    @GET("sxx/xuas/XuserBasicMS/doctor/base/clinicalDict")
    Object getClinicalDict(Continuation<? super BaseResponse<List<YsbClinicalDictBean>>> continuation);

    //接口调用方案医生推荐草药、颗粒搜索
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/suggest/herbalOrGrain")
    Object suggestHerbalOrGrain(@Body HashMap<String, Object> hashMap, Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);
}
