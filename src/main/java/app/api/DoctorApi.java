/*
 * Declares the backend endpoints the doctor client calls, as a Retrofit interface. Each method
 * returns an unstarted Call, so nothing is sent until the caller executes or enqueues it. Most
 * replies are decoded into a BaseResponse around the typed payload, with PageData for paged lists.
 * Map-typed bodies are serialized by the configured converter into a JSON object of their entries,
 * and @QueryMap entries become query parameters. Relative paths resolve against the base URL the
 * proxy was built with, and most methods ask for a versioned media type through the Accept header.
 */
package app.api;

import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.ask.CommentInfoBean;
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean;
import com.bridavo.doctor.bean.file.CosAuthBean;
import com.bridavo.doctor.bean.file.CosUploadUrlBean;
import com.bridavo.doctor.bean.healthy.HotConversationBean;
import com.bridavo.doctor.bean.healthy.SubTopicDetailBean;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.bean.main.AddressBean;
import com.bridavo.doctor.bean.main.BannerBean;
import com.bridavo.doctor.bean.main.CertFileInfo;
import com.bridavo.doctor.bean.mine.BusinessInfo;
import com.bridavo.doctor.bean.mine.OrzSelectBean;
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean;
import com.bridavo.doctor.bean.mine.ProfileBean;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.bridavo.doctor.bean.register.RegisterTodayBean;
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean;
import com.bridavo.doctor.bean.wallet.WalletFlowBean;
import com.bridavo.doctor.bean.wallet.WechatBindStatusBean;

import app.doctor.core.model.PageData;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DoctorApi {

    @Headers("Accept: application/x.php.v1+json")
    @GET(value = "sxx/uas/UserBasicMS/doctor/checkOutAuthInfo")
    Call<BaseResponse<CertFileInfo>> getCheckOutAuthInfo(@QueryMap HashMap<String, Object> hashMap);

    /**
     * Uses the same query-map form as getCheckOutAuthInfo, and its payload is untyped, so only the
     * BaseResponse envelope carries meaning.
     */
    @GET(value = "sxx/uas/UserBasicMS/doctor/confirmAuthInfo")
    @Headers("Accept: application/x.php.v1+json")
    Call<BaseResponse<Object>> getConfirmAuthInfo(@QueryMap HashMap<String, Object> hashMap);

    /**
     * The BusinessInfo object itself is serialized as the JSON body, unlike most methods here,
     * which send a loose map.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST(value = "sxx/uas/UserBasicMS/doctor/officeCfg/updateConfig")
    Call<BaseResponse<Object>> updateOfficeConfig(@Body BusinessInfo businessInfo);

    @GET(value = "sxx/uas/UserBasicMS/doctor/officeCfg/getConfigList")
    @Headers("Accept: application/x.php.v1+json")
    Call<BaseResponse<BusinessInfo>> getOfficeConfigList(@Query("orgId") String orgId);

    /**
     * The payload is a list, so the converter needs the full generic type to build AddressBean
     * elements instead of plain maps.
     */
    @GET("sxx/uas/UserBasicMS/doctor/city/get")
    @Headers("Accept: application/x.php.v1+json")
    Call<BaseResponse<List<AddressBean>>> getCity(@Query("code") String code);

    /**
     * The leading slash makes this path absolute from the host, so it replaces any path segments
     * of the base URL instead of being appended to them.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/ras/RegisterDomainMS/doctor/register/calendar-list")
    Call<BaseResponse<List<RegisterTodayBean>>> getRegisterCalendarList(
                                                                        @Body HashMap<String, Object> hashMap);

    /**
     * Unlike most methods here, this one sends no versioned Accept header.
     */
    @POST("sxx/aas/aas/order/finishAsk")
    Call<BaseResponse<Object>> finishAsk(@Body HashMap<String, Object> hashMap);

    /**
     * Takes orderNo as a long, while getOrderDetail and queryOrderAppraise take it as a String,
     * and the duration comes back as a string payload.
     */
    @GET("sxx/aas/aas/order/getVideoDuration")
    Call<BaseResponse<String>> getVideoDuration(@Query("orderNo") long orderNo);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/subTopic/likeAndFavorites")
    Call<BaseResponse<Object>> likeAndFavoritesSubTopic(@Body HashMap<String, Object> hashMap);

    /**
     * Reads the bind status through a POST with a map body rather than through query parameters.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/getBindStatus")
    Call<BaseResponse<WechatBindStatusBean>> getWeChatBindStatus(@Body HashMap<String, Object> hashMap);

    /**
     * This is the only method here that asks for version 2 of the media type, and like the
     * calendar list it uses an absolute path.
     */
    @Headers("Accept: application/x.php.v2+json")
    @POST("/sxx/ras/RegisterDomainMS/doctor/register/today")
    Call<BaseResponse<RegisterTodayBean>> getRegisterToday(@Body HashMap<String, Object> hashMap);

    /** Cancels the video call of an inquiry that the patient refused, did not answer or was busy for. */
    @POST("sxx/aas/aas/order/cancelVideoCall")
    Call<BaseResponse<Object>> cancelVideoCall(@Body HashMap<String, Object> hashMap);

    /**
     * Like the other order actions, it sends no versioned Accept header.
     */
    @POST("sxx/aas/aas/order/sendVideoApply")
    Call<BaseResponse<Object>> sendVideoApply(@Body HashMap<String, Object> hashMap);

    /**
     * Returns one page of history messages inside PageData, and imSysMsgList below has the same
     * shape.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/message/im/imMsgList")
    Call<BaseResponse<PageData<HistoryMessageBean>>> imMsgList(@Body HashMap<String, Object> hashMap);

    /**
     * Returns a plain list rather than a PageData page.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/jpushmessage/queryJpushMessageHistory")
    Call<BaseResponse<List<MessageContent>>> queryJpushMessageHistory(@Body HashMap<String, Object> hashMap);

    @GET("sxx/mdas/MediaDomainMS/common/privacyPolicy/getUrl")
    @Headers("Accept: application/x.php.v1+json")
    Call<BaseResponse<PrivacyPolicyBean>> getPrivacyPolicyUrl(@Query("code") String code);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/video/app/notify")
    Call<BaseResponse<Object>> notifyVideoApp(@Body HashMap<String, Object> hashMap);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/hotTopic/list")
    Call<BaseResponse<PageData<HotConversationBean>>> hotTopicList(@Body HashMap<String, Object> hashMap);

    /**
     * This is the only method with no parameters, so the request carries only the path and header.
     */
    @GET("sxx/uas/UserBasicMS/doctor/officeCfg/getProfile")
    @Headers("Accept: application/x.php.v1+json")
    Call<BaseResponse<ProfileBean>> getProfile();

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/officeCfg/updateProfile")
    Call<BaseResponse<Object>> updateProfile(@Body HashMap<String, Object> hashMap);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/banner/list")
    Call<BaseResponse<List<BannerBean>>> bannerList(@Body HashMap<String, Object> hashMap);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/info")
    Call<BaseResponse<WalletCashInfoBean>> getWalletCashInfo(@Body HashMap<String, Object> hashMap);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bill/flow")
    Call<BaseResponse<WalletFlowBean>> getWalletBillFlow(@Body HashMap<String, Object> hashMap);

    /**
     * Returns the CosUploadUrlBean for the fields in the map, and uploadToUrl is the method here
     * that takes an absolute address for a PUT.
     */
    @POST("sxx/comas/comas/cos/getPresignedUrl")
    @Headers("Accept: application/x.php.v1+json")
    Call<BaseResponse<CosUploadUrlBean>> getPresignedUrl(
                                                         @Body HashMap<String, Object> hashMap);

    @PUT
    Call<Object> uploadToUrl(@Url String fullUrl, @Body RequestBody file);

    /**
     * Sends no Accept header, and the key travels as a single query parameter.
     */
    @GET("sxx/comas/comas/cos/getAuthorizationStr")
    Call<BaseResponse<CosAuthBean>> getCosAuthorization(@Query("key") String key);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/order/receiveAsk")
    Call<BaseResponse<ReceiveAskRespBean>> receiveAsk(@Body HashMap<String, Object> hashMap);

    /**
     * Here orderNo is sent as a String query parameter.
     */
    @GET("sxx/aas/aas/order/detail")
    Call<BaseResponse<AskOrderListBean>> getOrderDetail(@Query("orderNo") String orderNo);

    @POST("sxx/aas/aas/order/doctor/confirmPhoneNo")
    Call<BaseResponse<String>> confirmPhoneNo(@Body HashMap<String, Object> hashMap);

    /**
     * This GET changes state: officeStatus is written into the query as its decimal form.
     */
    @Headers("Accept: application/x.php.v1+json")
    @GET("sxx/uas/UserBasicMS/doctor/officeCfg/updateOfficeStatus")
    Call<BaseResponse<Object>> updateOfficeStatus(@Query("officeStatus") int officeStatus);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/subTopic/list")
    Call<BaseResponse<SubTopicDetailBean>> subTopicList(@Body HashMap<String, Object> hashMap);

    /**
     * The organization code goes in the query, and the reply decodes as OrzSelectBean.
     */
    @GET("sxx/uas/UserBasicMS/doctor/getPromoteQRCode")
    @Headers("Accept: application/x.php.v1+json")
    Call<BaseResponse<OrzSelectBean>> getPromoteQrCode(@Query("organizationCode") String organizationCode);

    @GET("sxx/aas/aas/order/queryOrderAppraise")
    @Headers("Accept: application/x.php.v1+json")
    Call<BaseResponse<CommentInfoBean>> queryOrderAppraise(@Query("orderNo") String orderNo);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/message/im/imSysMsgList")
    Call<BaseResponse<PageData<HistoryMessageBean>>> imSysMsgList(@Body HashMap<String, Object> hashMap);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/subTopic/follow")
    Call<BaseResponse<Object>> followSubTopic(@Body HashMap<String, Object> hashMap);

    /**
     * Paged like hotTopicList and imMsgList, it returns PageData of information items.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/information/list")
    Call<BaseResponse<PageData<InformationListBean>>> informationList(@Body HashMap<String, Object> hashMap);
}
