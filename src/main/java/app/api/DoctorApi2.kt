package app.api;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.address.AddressListBean;
import com.bridavo.doctor.bean.ask.AskOrderDetailBean;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.ask.HomeStateBean;
import com.bridavo.doctor.bean.ask.IccPerHisInfoBean;
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean;
import com.bridavo.doctor.bean.assistant.AssistantBean;
import com.bridavo.doctor.bean.assistant.AssistantNoticeBindBean;
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean;
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean;
import com.bridavo.doctor.bean.cloudgroup.GroupFoldNumBean;
import com.bridavo.doctor.bean.cloudgroup.MemberListBean;
import com.bridavo.doctor.bean.cloudgroup.PlatformDoctorInfoBean;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean;
import com.bridavo.doctor.bean.consultation.SuggestListBean;
import com.bridavo.doctor.bean.consumable.ConsumableOrderBean;
import com.bridavo.doctor.bean.consumable.ConsumableProductBean;
import com.bridavo.doctor.bean.emr.EmrListBean;
import com.bridavo.doctor.bean.emr.EmrResp;
import com.bridavo.doctor.bean.emr.EmrTemplateResp;
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean;
import com.bridavo.doctor.bean.followup.ArticleListBean;
import com.bridavo.doctor.bean.followup.FeedbackListBean;
import com.bridavo.doctor.bean.followup.FollowCareListBean;
import com.bridavo.doctor.bean.followup.FollowGetGroupBean;
import com.bridavo.doctor.bean.followup.FollowListBean;
import com.bridavo.doctor.bean.followup.FollowPatientGroupListBean;
import com.bridavo.doctor.bean.followup.FollowTemplateListBean;
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean;
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean;
import com.bridavo.doctor.bean.followup.PlanDetailBean;
import com.bridavo.doctor.bean.followup.PlanListBean;
import com.bridavo.doctor.bean.followup.ReviewListBean;
import com.bridavo.doctor.bean.healthy.HotConversationBean;
import com.bridavo.doctor.bean.help.HelpListBean;
import com.bridavo.doctor.bean.help.HelpSortListBean;
import com.bridavo.doctor.bean.information.CheckFaceResp;
import com.bridavo.doctor.bean.information.DoctorAccountInfoResp;
import com.bridavo.doctor.bean.information.FaceVerifyParamBean;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.bean.information.VideoDetailBean;
import com.bridavo.doctor.bean.inquiry.InquirySharResp;
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp;
import com.bridavo.doctor.bean.inquiry.InquirySheetDetailResp;
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean;
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean;
import com.bridavo.doctor.bean.login.DoLoginBean;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.login.UpdateBean;
import com.bridavo.doctor.bean.main.BannerBean;
import com.bridavo.doctor.bean.main.ConfigByTypResp;
import com.bridavo.doctor.bean.main.CustomerServiceUrlBean;
import com.bridavo.doctor.bean.main.ImUserInfoBean;
import com.bridavo.doctor.bean.mine.ClinicQRCodeBean;
import com.bridavo.doctor.bean.mine.DoctorOfficeCfgBean;
import com.bridavo.doctor.bean.mine.ImportQRCodeBean;
import com.bridavo.doctor.bean.mine.OrzSelectBean;
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.bean.mine.cashier.CashierListItemBean;
import com.bridavo.doctor.bean.msg.ConversationListBean;
import com.bridavo.doctor.bean.org.OrgInfoBean;
import com.bridavo.doctor.bean.org.OrgUseStatusInfo;
import com.bridavo.doctor.bean.org.ShareStatusBean;
import com.bridavo.doctor.bean.password.CheckPasswordSettingResp;
import com.bridavo.doctor.bean.patient.AddPatientBean;
import com.bridavo.doctor.bean.patient.AttentionPatientBean;
import com.bridavo.doctor.bean.patient.OrgIsAddressBean;
import com.bridavo.doctor.bean.patient.PatientCountBean;
import com.bridavo.doctor.bean.patient.PatientGroupManageBean;
import com.bridavo.doctor.bean.patient.PatientInfo;
import com.bridavo.doctor.bean.patient.PatientInfoBean;
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean;
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean;
import com.bridavo.doctor.bean.recipe.CostEstimateBean;
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean;
import com.bridavo.doctor.bean.recipe.DrugZYBean;
import com.bridavo.doctor.bean.recipe.ElectronicSignatureBean;
import com.bridavo.doctor.bean.recipe.LogisticsInfoBean;
import com.bridavo.doctor.bean.recipe.MiniProgramQRCodeBean;
import com.bridavo.doctor.bean.recipe.PreAnalysisResp;
import com.bridavo.doctor.bean.recipe.PresTypeBean;
import com.bridavo.doctor.bean.recipe.ProcessMethodBean;
import com.bridavo.doctor.bean.recipe.ProductSearchBean;
import com.bridavo.doctor.bean.recipe.RecipeSMSLogBean;
import com.bridavo.doctor.bean.recipe.RecipeSetTopBean;
import com.bridavo.doctor.bean.recipe.UsageDictBean;
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp;
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean;
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean;
import com.bridavo.doctor.bean.recipe.base.PasOrderDetailResp;
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp;
import com.bridavo.doctor.bean.recipe.base.StockValidResp;
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean;
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean;
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean;
import com.bridavo.doctor.bean.recipe.invoke.InvokerProgrammeResp;
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp;
import com.bridavo.doctor.bean.recipe.medicare.MedicalDeptByWorkResp;
import com.bridavo.doctor.bean.recipe.medicare.MhsBasicInfoBean;
import com.bridavo.doctor.bean.recipe.medicare.MhsListBean;
import com.bridavo.doctor.bean.recipe.platform.PlatformBannerInfoBean;
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean;
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem;
import com.bridavo.doctor.bean.recipe.zy.ZYStockValidResp;
import com.bridavo.doctor.bean.register.RegisterDetailBean;
import com.bridavo.doctor.bean.register.RegisterOrderListBean;
import com.bridavo.doctor.bean.reserve.ReserveActivityBean;
import com.bridavo.doctor.bean.reserve.ReserveOrderDetailBean;
import com.bridavo.doctor.bean.treatment.ServiceProductBean;
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean;
import com.bridavo.doctor.bean.treatment.TreatmentOrderListBean;
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean;
import com.bridavo.doctor.bean.treatment.TreatmentVerifyRecordDetailBean;
import com.bridavo.doctor.bean.wallet.BankCardInfoBean;
import com.bridavo.doctor.bean.wallet.WalletBalanceDetailBean;
import com.bridavo.doctor.bean.wallet.WalletBillFlowBean;
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean;
import com.bridavo.doctor.bean.wallet.WechatBindBean;
import com.bridavo.doctor.bean.wallet.WechatBindStatusBean;

import app.doctor.core.entity.PageData;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.RecipeTypeBean;

/**
 * Retrofit service for the doctor app. Every method is a Kotlin suspend function seen from Java:
 * the Continuation must stay the last parameter, because that is how Retrofit recognises a suspend
 * call. The Object return is either the parsed BaseResponse or the coroutine suspension marker, so
 * call these from Kotlin coroutines, not directly from Java. The generic type inside BaseResponse
 * is what the response body is deserialised into, so it must match the JSON the endpoint returns.
 */
public interface DoctorApi2 {
    /**
     * type has a default value of androidDoctorForYsb. Kotlin callers may omit it, and Java
     * callers go through DefaultImpls.checkCurrentVersion.
     */
    @GET("sxx/comas/comas/version/checkCurrentVersion")
    Object checkCurrentVersion(@Query("type") String type, Continuation<? super BaseResponse<UpdateBean>> continuation);

    /**
     * The Accept header selects a versioned media type for this one method. Headers are not shared
     * between methods, so a new endpoint on the same service needs its own annotation if the
     * server expects it.
     */
    @GET("sxx/uas/UserBasicMS/doctor/getElectronicSignature")
    @Headers("Accept: application/x.php.v1+json")
    Object getElectronicSignature(Continuation<? super BaseResponse<ElectronicSignatureBean>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/setElectronicSignature")
    @Headers("Accept: application/x.php.v1+json")
    Object setElectronicSignature(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/auth/step1")
    Object submitAuthStep1(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/auth/step2")
    Object submitAuthStep2(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/auth/step3")
    Object submitAuthStep3(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/mdas/MediaDomainMS/common/privacyPolicy/getUrl")
    @Headers("Accept: application/x.php.v1+json")
    Object getPrivacyPolicyUrl(@Query("code") String code, Continuation<? super BaseResponse<PrivacyPolicyBean>> continuation);

    @GET("sxx/aas/aas/order/getData")
    Object getHomeOrderData(Continuation<? super BaseResponse<HomeStateBean>> continuation);

    @GET("sxx/aas/aas/order/list")
    Object listAskOrders(@QueryMap HashMap<String, Object> body, Continuation<? super BaseResponse<List<AskOrderListBean>>> continuation);

    /**
     * A null orderNo drops the parameter instead of sending an empty one. The result is parsed as
     * a list item bean, unlike getAssembleOrderDetail, which reads the same orderNo into
     * AskOrderDetailBean.
     */
    @GET("sxx/aas/aas/order/detail")
    Object getAskOrderByNo(@Query("orderNo") String orderNo, Continuation<? super BaseResponse<AskOrderListBean>> continuation);

    @POST("sxx/aas/aas/order/receiveAsk")
    @Headers("Accept: application/x.php.v1+json")
    Object receiveAsk(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ReceiveAskRespBean>> continuation);

    @POST("sxx/aas/aas/order/finishAsk")
    Object finishAsk(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/assistant/getBind")
    Object getAssistantBind(Continuation<? super BaseResponse<AssistantBean>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/assistant/bind")
    Object bindAssistant(@Query("assistantId") String assistantId, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/assistant/refuseBind")
    Object refuseAssistantBind(@Query("assistantId") String assistantId, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/assistant/noticeBind")
    Object getAssistantNoticeBind(Continuation<? super BaseResponse<AssistantNoticeBindBean>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/assistant/confirmBind")
    Object confirmAssistantBind(@Query("assistantId") String assistantId, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/assistant/unbind")
    Object unbindAssistant(@Query("assistantId") String assistantId, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/assistant/list")
    Object listAssistants(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<AssistantBean>>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/sms/sendSms")
    @Headers("Accept: application/x.php.v1+json")
    Object sendSms(@QueryMap HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * This follows the same query-map rules as sendSms. Validation is a separate call, so the
     * entries must carry whatever sendSms was given that identifies the code.
     */
    @GET("sxx/uas/UserBasicMS/doctor/sms/validateSms")
    @Headers("Accept: application/x.php.v1+json")
    Object validateSms(@QueryMap HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/checkface")
    Object checkFace(Continuation<? super BaseResponse<CheckFaceResp>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/account/writeOff")
    Object writeOffAccount(Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/getClinicQRCode")
    @Headers("Accept: application/x.php.v1+json")
    Object getClinicQrCode(@Query("organizationCode") String orgCode, Continuation<? super BaseResponse<ClinicQRCodeBean>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/wallet/setPassword")
    @Headers("Accept: application/x.php.v1+json")
    Object setWalletPassword(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/wallet/checkWalletPassword")
    @Headers("Accept: application/x.php.v1+json")
    Object checkWalletPassword(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/wallet/checkPasswordSetting")
    @Headers("Accept: application/x.php.v1+json")
    Object checkWalletPasswordSetting(Continuation<? super BaseResponse<CheckPasswordSettingResp>> continuation);

    /**
     * No Accept header, unlike listWalletBalance, which sits on the same path prefix.
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/info")
    Object getWalletCashInfo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<WalletCashInfoBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/balance/list")
    Object listWalletBalance(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<WalletBalanceDetailBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/wallet/verifyRealName")
    Object verifyRealName(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bill/flow")
    Object listWalletBillFlows(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<WalletBillFlowBean>>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/wallet/getBankInfoList")
    Object listBankCards(Continuation<? super BaseResponse<List<BankCardInfoBean>>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/wallet/saveBankInfo")
    Object saveBankInfo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/wallet/deleteBankInfo")
    Object deleteBankInfo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/wallet/withdraw")
    Object withdrawWallet(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Pages arrive wrapped in PageData, while listAskOrders and listRegisterOrders return a bare
     * List. Switching a method between the two needs the server shape to change as well.
     */
    @POST("sxx/uas/UserBasicMS/doctor/follow/selectByFollow")
    Object listFollowingPatients(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<AttentionPatientBean>>> continuation);

    /**
     * A path starting with "/" is resolved from the host root, so any path segments in the base
     * URL are dropped. Relative paths such as "sxx/..." are appended to the base URL's path
     * instead. The two forms hit the same endpoint only while the base URL has no path beyond the
     * root.
     */
    @Headers("Accept: application/x.php.v2+json")
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/list")
    Object listRegisterOrders(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<RegisterOrderListBean>>> continuation);

    @Headers("Accept: application/x.php.v2+json")
    @FormUrlEncoded
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/detail")
    Object getRegisterOrderDetail(@Field("registerOrderSn") String orderSn, Continuation<? super BaseResponse<RegisterDetailBean>> continuation);

    /**
     * This sends registerOrderId and asks for v1. Its neighbours send registerOrderSn and ask for
     * v2, so the key and the header cannot be copied between them.
     */
    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/treatment")
    Object treatRegisterOrder(@Field("registerOrderId") String orderId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * orderId is sent under the form key registerOrderSn, the same key getRegisterOrderDetail
     * uses, whatever the parameter is named.
     */
    @Headers("Accept: application/x.php.v2+json")
    @FormUrlEncoded
    @POST("sxx/ras/RegisterDomainMS/doctor/register-order/completed")
    Object completeRegisterOrder(@Field("registerOrderSn") String orderId, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/message/forAssistant/im/imGroupList")
    Object listAssistantImGroups(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ConversationListBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/message/forDoctor/im/imGroupList")
    Object listImGroups(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ConversationListBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/message/im/delImMsg")
    Object deleteImMessage(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/aas/aas/account/get")
    Object getImAccount(@Query("userType") String userType, Continuation<? super BaseResponse<ImUserInfoBean>> continuation);

    /**
     * The response data is read as a String, not an object. A JSON object from the server would
     * fail to parse here.
     */
    @POST("sxx/aas/aas/doctor/follow/confirmPhoneNo")
    Object confirmPhoneNo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * orderId goes out as the groupId query parameter. The server only sees the annotation name.
     */
    @GET("sxx/aas/aas/doctor/follow/finish")
    Object finishFollow(@Query("groupId") String orderId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Leading slash: resolved from the host root, as described at listRegisterOrders.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/aas/aas/follow/up/start")
    Object startFollowUp(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/aas/aas/follow/up/listByDoctor")
    Object listFollowUpsByDoctor(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<FollowListBean>>> continuation);

    @GET("sxx/aas/aas/follow/up/getOneByGroupId")
    Object getFollowUpByGroupId(@Query("groupId") String groupId, Continuation<? super BaseResponse<FollowListBean>> continuation);

    @POST("sxx/aas/aas/cloudGroup/list")
    Object listCloudGroups(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ClinicListBean>>> continuation);

    @POST("sxx/aas/aas/cloudGroup/user/list")
    Object listGroupUsers(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<MemberListBean>>> continuation);

    @POST("sxx/aas/aas/cloudGroup/manage/list")
    Object listGroupManageMembers(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<MemberListBean>>> continuation);

    @POST("sxx/aas/aas/cloudGroup/apply")
    Object applyCloudGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * id is typed Object, so any value is accepted and sent in its string form, for example 42
     * becomes id=42. A null id drops the parameter.
     */
    @GET("sxx/aas/aas/cloudGroup/agree")
    Object agreeCloudGroup(@Query("id") Object id, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/user/apply/list")
    Object listGroupApplyUsers(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<MemberListBean>>> continuation);

    @POST("sxx/aas/aas/cloudGroup/bossTopList")
    Object listBossTopGroups(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ClinicListBean>>> continuation);

    @GET("sxx/aas/aas/cloudGroup/getFoldNum")
    Object getGroupFoldNum(Continuation<? super BaseResponse<GroupFoldNumBean>> continuation);

    @GET("sxx/aas/aas/cloudGroup/detail")
    Object getGroupDetail(@Query("groupId") String groupId, Continuation<? super BaseResponse<GroupDetailBean>> continuation);

    @POST("sxx/aas/aas/cloudGroup/exit")
    Object exitCloudGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The created group is reported only as a String in data.
     */
    @POST("sxx/aas/aas/cloudGroup/createGroup")
    Object createCloudGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    @POST("sxx/aas/aas/cloudGroup/joinGroup")
    Object joinCloudGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/set/top")
    Object setGroupTop(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/set/manage")
    Object setGroupManage(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/cancel/manage")
    Object cancelGroupManage(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/removeUser")
    Object removeGroupUser(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/set/verifyType")
    Object setGroupVerifyType(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/set/means")
    Object setGroupMeans(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/dismiss")
    Object dismissCloudGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/cloudGroup/jpush")
    Object pushCloudGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Two query parameters. Either may be null, in which case it is dropped from the URL. The path
     * is absolute.
     */
    @GET("/sxx/aas/aas/doctor/follow/get/group")
    Object getFollowGroup(@Query("userId") String userId, @Query("patientId") String patientId,
            Continuation<? super BaseResponse<FollowGetGroupBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/information/list")
    Object listInformation(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<InformationListBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/myCollection")
    Object listMyVideoCollections(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<InformationListBean>>> continuation);

    /**
     * Absolute path, while searchInformation below uses a relative path on the same service.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/mdas/MediaDomainMS/doctor/info/searchForApp")
    Object searchInformationForApp(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<InformationListBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/info/search")
    Object searchInformation(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<InformationListBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/isCollection")
    Object isVideoCollected(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/details")
    Object getVideoDetails(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<VideoDetailBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/list")
    Object listVideos(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<InformationListBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/hotTopic/list")
    Object listHotTopics(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<HotConversationBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/banner/list")
    Object listBanners(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<BannerBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/platform-pres/getBannerInfoApp")
    Object getPlatformBannerInfo(Continuation<? super BaseResponse<PlatformBannerInfoBean>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patient/list")
    @Headers("Accept: application/x.php.v1+json")
    Object listPatients(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<PatientInfoBean>>> continuation);

    @GET("sxx/xuas/XuserBasicMS/doctor/patient/detail")
    @Headers("Accept: application/x.php.v1+json")
    Object getPatientDetail(@Query("patientId") String patientId, Continuation<? super BaseResponse<PatientInfo>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patient/add")
    @Headers("Accept: application/x.php.v1+json")
    Object addPatient(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<AddPatientBean>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patient/setRemark")
    Object setPatientRemark(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patient/getCount")
    Object getPatientCount(Continuation<? super BaseResponse<PatientCountBean>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patientGroup/searchGroupPatient")
    Object searchGroupPatients(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<PatientInfoBean>>> continuation);

    /**
     * Both coordinates are strings formatted by the caller, and the order is longitude first, then
     * latitude. Swapping the arguments still compiles but sends the wrong values.
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/org/getClosestOrg")
    Object getClosestOrg(@Query("lng") String lng, @Query("lat") String lat, Continuation<? super BaseResponse<OrgInfoBean>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/feedback/list")
    Object listFeedbacks(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<FeedbackDetailBean>>> continuation);

    @GET("sxx/xuas/XuserBasicMS/doctor/feedback/detail")
    Object getFeedbackDetail(@Query("id") String id, Continuation<? super BaseResponse<FeedbackDetailBean>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/feedback/app/add")
    Object addFeedback(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/xuas/XuserBasicMS/interactionApi/aiAskOrder/typeList")
    Object listAiAskOrderTypes(Continuation<? super BaseResponse<List<InquirySheetListBean>>> continuation);

    @GET("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/listForManage")
    Object listPatientGroupsForManage(Continuation<? super BaseResponse<List<PatientGroupManageBean>>> continuation);

    @GET("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/list")
    Object listPatientGroups(Continuation<? super BaseResponse<List<PatientGroupManageBean>>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/listGroupPatient")
    Object listGroupPatients(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<PatientInfoBean>>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/setPatientGroup")
    Object setPatientGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/add")
    Object addPatientGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PatientGroupManageBean>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/update")
    Object updatePatientGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/delete")
    Object deletePatientGroup(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/xuas/XuserBasicMS/doctor/patientGroup/list")
    Object listPatientGroupsByOrg(@Query("orgId") String orgId, Continuation<? super BaseResponse<List<FollowPatientGroupListBean>>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/login/mLogin")
    Object multiOrgLogin(@Body DoLoginBean doLoginBean, Continuation<? super BaseResponse<List<MultiOrgInfoBean>>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/org/getMedicalDeptByWork")
    Object getMedicalDeptByWork(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<MedicalDeptByWorkResp>> continuation);

    @GET("sxx/xuas/XuserBasicMS/doctor/share/queryShareStatus")
    Object queryShareStatus(@Query("orgCode") String orgCode, Continuation<? super BaseResponse<ShareStatusBean>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/icc/getPerHisInfo")
    Object getIccPerHisInfo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<IccPerHisInfoBean>> continuation);

    /**
     * Integer rather than int, so a null id drops the query parameter instead of failing on
     * unboxing.
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/apply/help/detail")
    Object getHelpDetail(@Query("id") Integer id, Continuation<? super BaseResponse<HelpListBean>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/apply/help/app/list")
    Object listHelpApplications(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<HelpListBean>>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/apply/help/sort/app/list")
    Object listHelpSortApp(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<HelpSortListBean>>> continuation);

    @GET("sxx/xuas/XuserBasicMS/openApi/org/use/detail")
    Object getOrgUseDetail(@Query("orgCode") String orgCode, Continuation<? super BaseResponse<OrgUseStatusInfo>> continuation);

    /**
     * The status comes back as a boxed Integer. Callers should not assume a non-null value when
     * unboxing.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getReferralStatus")
    Object getReferralStatus(Continuation<? super BaseResponse<Integer>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/base/getAskOrderConfig")
    Object getAskOrderConfig(Continuation<? super BaseResponse<InquirySheetConfigResp>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/base/askOrderDefault")
    Object setAskOrderDefault(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/base/askOrderSwitch")
    Object setAskOrderSwitch(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/mhs/list")
    Object listMhs(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<MhsListBean>>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/mhs/queryBasicInfo")
    Object queryMhsBasicInfo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<MhsBasicInfoBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/trasorder/getOrderList")
    Object listTreatmentOrders(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<TreatmentOrderListBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/trasorder/detail")
    Object getTreatmentOrderDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<TreatmentOrderDetailBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/trasorder/rollbackOrderProgress")
    Object rollbackOrderProgress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Typed body bean instead of a map. Renaming a field in TreatmentOrderVerityParameterBean
     * changes the JSON key unless the converter is told otherwise.
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/verifyOrderProgress")
    Object verifyOrderProgress(@Body TreatmentOrderVerityParameterBean verifyParameter, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffDetail")
    Object getWriteOffDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<TreatmentVerifyRecordDetailBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffRollbackDetail")
    Object getWriteOffRollbackDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<TreatmentVerifyRecordDetailBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/askOrder/getDetail")
    Object getAskOrderDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<InquirySheetDetailResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/askOrder/getList")
    Object listInquirySheetHistory(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<InquirySheetHistoryListBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/askOrder/getShareData")
    Object getAskOrderShareData(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<InquirySharResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/herbal")
    Object getHerbalUsageDict(Continuation<? super BaseResponse<UsageDictBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/grain")
    Object getGrainUsageDict(Continuation<? super BaseResponse<UsageDictBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/patent")
    Object getPatentUsageDict(Continuation<? super BaseResponse<UsageDictBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/material")
    Object getMaterialUsageDict(Continuation<? super BaseResponse<UsageDictBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/chs/preAnalysis")
    Object preAnalyzePrescription(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PreAnalysisResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/chs/feedback")
    Object submitChsFeedback(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * The herbal and grain stock checks return ZYStockValidResp, while material and patent return
     * StockValidResp. A new type must be paired with the response shape its endpoint returns.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/herbal")
    Object validateHerbalStock(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ZYStockValidResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/grain")
    Object validateGrainStock(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ZYStockValidResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/material")
    Object validateMaterialStock(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<StockValidResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/patent")
    Object validatePatentStock(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<StockValidResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/valid/collectValid")
    Object validateCollectStock(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<CollectStockValidResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/classical")
    Object invokeClassicalProgramme(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/secrecyClassical")
    Object invokeSecrecyClassicalProgramme(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/common")
    Object invokeCommonProgramme(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/ai/herbal")
    Object invokeAiHerbalProgramme(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeHistoryOrder/herbal")
    Object invokeHerbalHistoryOrder(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeHistoryOrder/grain")
    Object invokeGrainHistoryOrder(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeCommonDrug/patent")
    Object invokePatentCommonDrug(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<DrugXiDetailBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProcess/search")
    Object searchProcesses(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<ProcessMethodBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProcess/getOrgDefaultProcess")
    Object getOrgDefaultProcess(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProcessMethodBean>> continuation);

    /**
     * The herbal and grain searches carry ProductZYDrugItem, while material and patent carry
     * DrugXiDetailBean. The same split applies to the searchProduct group below.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/herbal")
    Object searchYsbHerbalProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProductSearchBean<ProductZYDrugItem>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/grain")
    Object searchYsbGrainProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProductSearchBean<ProductZYDrugItem>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/material")
    Object searchYsbMaterialProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/patent")
    Object searchYsbPatentProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/herbal")
    Object searchHerbalProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProductSearchBean<ProductZYDrugItem>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/grain")
    Object searchGrainProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProductSearchBean<ProductZYDrugItem>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/patent")
    Object searchPatentProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/material")
    Object searchMaterialProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/herbal")
    Object estimateHerbalCost(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<CostEstimateBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/grain")
    Object estimateGrainCost(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<CostEstimateBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/material")
    Object estimateMaterialCost(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<CostEstimateBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/patent")
    Object estimatePatentCost(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<CostEstimateBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/classical/detail")
    Object getClassicalDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PlatformDetailBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/ysb/materialOrder/list")
    Object listYsbMaterialOrders(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ConsumableOrderBean>>> continuation);

    /**
     * Absolute path, unlike the other materialOrder calls beside it, which are relative to the
     * base URL.
     */
    @POST("/sxx/tras/treatmentMS/doctor/ysb/materialOrder/detail")
    Object getYsbMaterialOrderDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ConsumableOrderBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/ysb/material/list")
    Object listYsbMaterials(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ConsumableProductBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/ysb/materialOrder/create")
    Object createYsbMaterialOrder(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ConsumableOrderBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/ysb/materialOrder/queryLogistics")
    Object queryYsbLogistics(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<LogisticsInfoBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/detail")
    Object getMedicalOrderDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<MorderDetailBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/emr/save")
    Object saveEmr(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/emr/getEmr")
    Object getEmr(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<EmrResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/emr/getEmrBySourceNo")
    Object getEmrBySourceNo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<EmrResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/emr/list")
    Object listEmrs(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<EmrListBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/emr/saveForAsk")
    Object saveEmrForAsk(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/clinicalDiagnosis/search")
    Object searchClinicalDiagnoses(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<ClinicalDiagnosisBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/getPrescriptionYsb")
    Object getYsbPrescription(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PrescriptionInfoResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/submit")
    Object submitPrescription(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PrescriptionSubmitResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/prescription/getLogisticsData")
    Object getLogisticsData(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<LogisticsInfoBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/toask/list")
    Object listMedicalOrdersToAsk(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<MorderListItemBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/list")
    Object listMedicalOrders(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<MorderListItemBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/cancelOrder")
    Object cancelMedicalOrder(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/close")
    Object closeMedicalOrder(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/prepare/mAddType")
    Object listRecipeAddTypes(Continuation<? super BaseResponse<List<RecipeTypeBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/smsLog")
    Object listRecipeSmsLogs(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<RecipeSMSLogBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/prepare/presTypeList")
    Object listPrescriptionTypes(Continuation<? super BaseResponse<List<PresTypeBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/pasorder/historylist")
    Object listPasOrderHistory(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<HistoryListItemBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/sendMOrderPaySms")
    Object sendMedicalOrderPaySms(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/getMiniProgramQRCode")
    Object getMiniProgramQrCode(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<MiniProgramQRCodeBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/isOfflinePay")
    Object isOfflinePay(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/offlinePay")
    Object payMedicalOrderOffline(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/updateOrderCashConnectStatus")
    Object updateOrderCashConnectStatus(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/classical/listForYsb")
    Object listYsbClassicals(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<PlatformDetailBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/submit")
    Object submitSuggestPrescription(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/list")
    Object listSuggestPrescriptions(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<SuggestListBean>>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/detail")
    Object getSuggestPrescriptionDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<SuggestListBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/list")
    Object listCommonProgrammes(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<CommonRecipeDetailBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/detail")
    Object getCommonProgrammeDetail(@Field("id") String id, Continuation<? super BaseResponse<CommonRecipeDetailBean>> continuation);

    /**
     * Both form-encoded deletes take a single id field. This one asks for v1, and deleteCommonDrug
     * below sends no Accept header.
     */
    @FormUrlEncoded
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/delete")
    Object deleteCommonProgramme(@Field("id") String id, Continuation<? super BaseResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/delete")
    Object deleteCommonDrug(@Field("id") String id, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Two form fields. Either one being null is simply left out of the body.
     */
    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/setUpCommonPres")
    Object setUpCommonPrescription(@Field("id") String id, @Field("name") String name, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/edit")
    Object editCommonProgramme(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/add")
    Object addCommonDrug(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/list")
    Object listCommonDrugs(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<CommonDrugsListBean>>> continuation);

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeList")
    Object listCommonDrugTypes(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<CommonDrugTypeBean>>> continuation);

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/searchShowCY")
    Object searchCommonDrugsForCy(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<CommonDrugsListBean>>> continuation);

    /**
     * Returns an Integer, while the other commonDrugs edits return Object or Boolean.
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeEdit")
    Object editCommonDrugType(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Integer>> continuation);

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeDelete")
    Object deleteCommonDrugType(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/isRepeat")
    Object isCommonDrugRepeat(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/adjustType")
    Object adjustCommonDrugType(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Boolean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/top")
    Object setTopClassicalPrescription(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<RecipeSetTopBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/top")
    Object setTopCommonProgramme(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<RecipeSetTopBean>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/optionCare/getList")
    Object listOptionCareItems(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<FollowCareListBean>>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/optionCare/delete")
    Object deleteOptionCare(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Boolean>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/optionCare/add")
    Object addOptionCare(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Boolean>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/plan/getPlanList")
    Object listPlans(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<PlanListBean>>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/plan/getPlanDetail")
    Object getPlanDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PlanDetailBean>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/plan/getReviewList")
    Object getPlanReviewList(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ReviewListBean>>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/plan/getFeedbackList")
    Object listPlanFeedbacks(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<FeedbackListBean>>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/plan/getArticle")
    Object getPlanArticle(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ArticleListBean>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/plan/getArticleList")
    Object getPlanArticleList(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ArticleListBean>>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/plan/sendPlan")
    Object sendPlan(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateList")
    Object listPlanTemplates(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<FollowTemplateListBean>>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateDetail")
    Object getTemplateDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<FollowupTemplateDetailBean>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/templatePlan/deleteTemplate")
    Object deleteTemplatePlan(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Adding a template returns an Integer, while update and delete return a String. The generic
     * types differ, so results are not interchangeable.
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/addTemplate")
    Object addTemplatePlan(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Integer>> continuation);

    @POST("sxx/fuas/followUpMS/doctor/templatePlan/updateTemplate")
    Object updateTemplatePlan(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    @GET("sxx/aas/aas/commonPhrases/title/list")
    Object listCommonPhraseTitles(Continuation<? super BaseResponse<List<CommonPhrasesTitleBean>>> continuation);

    @GET("sxx/aas/aas/commonPhrases/content/del")
    Object deleteCommonPhraseContent(@Query("id") String id, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/commonPhrases/content/update")
    Object updateCommonPhraseContent(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/commonPhrases/content/add")
    Object addCommonPhraseContent(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/aas/aas/commonPhrases/content/list")
    Object listCommonPhraseContents(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<CommonPhrasesContentBean>>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/updateBase")
    Object updateBase(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/getAllPlatformDoctorInfo")
    Object listAllPlatformDoctorInfo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<PlatformDoctorInfoBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/list")
    Object listShippingAddresses(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<AddressListBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/add")
    Object addShippingAddress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * setDefault, edit and delete use absolute paths, while list and add above are relative. They
     * meet only under a root-only base URL.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/setDefault")
    Object setDefaultShippingAddress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/edit")
    Object editShippingAddress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/delete")
    Object deleteShippingAddress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/bind")
    Object bindWeChat(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<WechatBindBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/unbind")
    Object unbindWeChat(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/getBindStatus")
    Object getWeChatBindStatus(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<WechatBindStatusBean>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/getImportQRCode")
    @Headers("Accept: application/x.php.v1+json")
    Object getImportQrCode(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ImportQRCodeBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/password/setLoginPwd")
    Object setLoginPassword(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/sysParam/getCustomerServiceUrl")
    Object getCustomerServiceUrl(Continuation<? super BaseResponse<CustomerServiceUrlBean>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/login/updateLastOrg")
    Object updateLastOrg(@Query("orgCode") String orgCode, Continuation<? super BaseResponse<Boolean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/report/save")
    Object doPvUvLog(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/officeCfg/getConfigList")
    Object getOfficeConfigList(Continuation<? super BaseResponse<DoctorOfficeCfgBean>> continuation);

    /**
     * The same DoctorOfficeCfgBean type read by getOfficeConfigList is sent back whole, so fields
     * the caller did not set go out with whatever the bean holds.
     */
    @POST("sxx/uas/UserBasicMS/doctor/officeCfg/updateConfig")
    Object updateOfficeConfig(@Body DoctorOfficeCfgBean cfgBean, Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/detailForApp")
    Object getUserDetail(Continuation<? super BaseResponse<UserBean>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/organization/getOrgIsAddress")
    Object getOrgIsAddress(Continuation<? super BaseResponse<OrgIsAddressBean>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/login/doLogout")
    Object logout(Continuation<? super BaseResponse<Object>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/getPromoteQRCode")
    @Headers("Accept: application/x.php.v1+json")
    Object getPromoteQrCode(@Query("organizationCode") String orgCode, Continuation<? super BaseResponse<OrzSelectBean>> continuation);

    @GET("sxx/uas/UserBasicMS/doctor/ysb/account")
    Object getYsbAccount(Continuation<? super BaseResponse<DoctorAccountInfoResp>> continuation);

    /**
     * Absolute path into the same service that the relative prescription paths use.
     */
    @POST("/sxx/tras/treatmentMS/doctor/product/searchForYsbApp")
    Object searchYsbServiceProducts(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<ServiceProductBean>>> continuation);

    @POST("sxx/xuas/XuserBasicMS/doctor/systemConfig/getConfigByType")
    Object getConfigByType(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<ConfigByTypResp>> continuation);

    @GET("sxx/comas/comas/jpush/deleteAlias")
    Object deleteJpushAlias(@Query("alias") String alias, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/comas/comas/face/getFaceVerifyParamForDoctorApp")
    Object getFaceVerifyParam(Continuation<? super BaseResponse<FaceVerifyParamBean>> continuation);

    /**
     * Absolute path with a query map. A null map value throws and is not skipped.
     */
    @GET("/sxx/aas/aas/follow/up/isNewFollowUp")
    @Headers("Accept: application/x.php.v1+json")
    Object isNewFollowUp(@QueryMap HashMap<String, Object> body, Continuation<? super BaseResponse<IsNewFollowUpBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/list")
    Object listReserveOrders(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<ReserveOrderDetailBean>>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/detail")
    Object getReserveOrderDetail(@Field("reserveOrderSn") String orderSn, Continuation<? super BaseResponse<ReserveOrderDetailBean>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/treatment")
    Object treatReserveOrder(@Field("reserveOrderSn") String orderSn, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/completed")
    Object completeReserveOrder(@Field("reserveOrderSn") String orderSn, Continuation<? super BaseResponse<Object>> continuation);

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/list")
    Object listReserveActivities(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<ReserveActivityBean>>> continuation);

    /**
     * dosageForm and keyword are both form fields, and a null one is omitted. The annotation order
     * differs from the other form methods, which has no effect.
     */
    @POST("sxx/pas/prescriptionMs/prescription/searchMedicineForZY")
    @FormUrlEncoded
    @Headers("Accept: application/x.php.v1+json")
    Object searchZyMedicine(@Field("dosageForm") String dosageForm, @Field("keyword") String keyword,
            Continuation<? super BaseResponse<PageData<DrugZYBean>>> continuation);

    @POST("sxx/pas/prescriptionMs/prescription/getInstructionsForCY")
    Object getCyInstructions(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    @POST("sxx/pas/prescriptionMs/myProgramme/classical/collect")
    Object collectClassicalPrescription(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/uas/UserBasicMS/doctor/organization/getOrgByDoctorId")
    Object listOrgsByDoctorId(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<OrgInfoBean>>> continuation);

    @GET("sxx/aas/aas/order/getAssembleDetail")
    Object getAssembleOrderDetail(@Query("orderNo") String orderNo, Continuation<? super BaseResponse<AskOrderDetailBean>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/pasorder/detail")
    Object getPasOrderDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PasOrderDetailResp>> continuation);

    @POST("sxx/aas/aas/cashier/check/pas/order")
    Object checkPasOrderCashier(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/emr/getEmrTemplate")
    Object getEmrTemplate(Continuation<? super BaseResponse<EmrTemplateResp>> continuation);

    @POST("sxx/tras/treatmentMS/doctor/morder/getCashierList")
    Object getCashierList(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageData<CashierListItemBean>>> continuation);

    /**
     * The mask and handler parameters follow the Kotlin calling convention for default arguments.
     * Java callers that want the default must pass mask 1 and a null handler.
     */
    final class DefaultImpls {
        // Kotlin default-argument bridge: bit 0 of mask selects the default version type.
        public static Object checkCurrentVersion(DoctorApi2 api, String type, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this bridge does not
            // support, so it fails before any request is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkCurrentVersion");
            }
            // Only bit 0 is read and other mask bits are ignored. With mask 1 the query carries
            // type=androidDoctorForYsb whatever type holds. With mask 0 the given type is used as
            // is, and a null type drops the parameter entirely.
            return api.checkCurrentVersion((mask & 1) != 0 ? "androidDoctorForYsb" : type, continuation);
        }
    }
}
