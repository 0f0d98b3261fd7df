/*
 * Declares the doctor app's remote endpoints as one Retrofit interface. Retrofit builds a proxy
 * from it, and each proxy method turns its arguments into one HTTP request and parses the reply. A
 * request's shape comes entirely from annotations: the verb and path, optional fixed Accept
 * headers that pick a versioned media type, and how arguments are written. They can go out as a
 * JSON body from a Map or bean, as query parameters, or as URL-encoded form fields. Each reply is
 * parsed into BaseResponse, whose type argument ranges from untyped data through single beans,
 * Strings, numbers and bare lists to PageData pages. The interface holds no state, so methods can
 * be called in any order, and any sequencing between related calls belongs to callers and the
 * server.
 */
package app.api

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.ask.HomeStateBean
import com.bridavo.doctor.bean.ask.IccPerHisInfoBean
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean
import com.bridavo.doctor.bean.assistant.AssistantBean
import com.bridavo.doctor.bean.assistant.AssistantNoticeBindBean
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean
import com.bridavo.doctor.bean.cloudgroup.GroupFoldNumBean
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import com.bridavo.doctor.bean.cloudgroup.PlatformDoctorInfoBean
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.bean.consumable.ConsumableOrderBean
import com.bridavo.doctor.bean.consumable.ConsumableProductBean
import com.bridavo.doctor.bean.emr.EmrListBean
import com.bridavo.doctor.bean.emr.EmrResp
import com.bridavo.doctor.bean.emr.EmrTemplateResp
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean
import com.bridavo.doctor.bean.followup.ArticleListBean
import com.bridavo.doctor.bean.followup.FeedbackListBean
import com.bridavo.doctor.bean.followup.FollowCareListBean
import com.bridavo.doctor.bean.followup.FollowGetGroupBean
import com.bridavo.doctor.bean.followup.FollowListBean
import com.bridavo.doctor.bean.followup.FollowPatientGroupListBean
import com.bridavo.doctor.bean.followup.FollowTemplateListBean
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean
import com.bridavo.doctor.bean.followup.PlanDetailBean
import com.bridavo.doctor.bean.followup.PlanListBean
import com.bridavo.doctor.bean.followup.ReviewListBean
import com.bridavo.doctor.bean.healthy.HotConversationBean
import com.bridavo.doctor.bean.help.HelpListBean
import com.bridavo.doctor.bean.help.HelpSortListBean
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.bean.information.DoctorAccountInfoResp
import com.bridavo.doctor.bean.information.FaceVerifyParamBean
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.bean.information.VideoDetailBean
import com.bridavo.doctor.bean.inquiry.InquirySharResp
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp
import com.bridavo.doctor.bean.inquiry.InquirySheetDetailResp
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.bean.login.DoLoginBean
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.login.UpdateBean
import com.bridavo.doctor.bean.main.BannerBean
import com.bridavo.doctor.bean.main.ConfigByTypResp
import com.bridavo.doctor.bean.main.CustomerServiceUrlBean
import com.bridavo.doctor.bean.main.ImUserInfoBean
import com.bridavo.doctor.bean.mine.ClinicQRCodeBean
import com.bridavo.doctor.bean.mine.DoctorOfficeCfgBean
import com.bridavo.doctor.bean.mine.ImportQRCodeBean
import com.bridavo.doctor.bean.mine.OrzSelectBean
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.bean.mine.cashier.CashierListItemBean
import com.bridavo.doctor.bean.msg.ConversationListBean
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.bridavo.doctor.bean.org.OrgUseStatusInfo
import com.bridavo.doctor.bean.org.ShareStatusBean
import com.bridavo.doctor.bean.password.CheckPasswordSettingResp
import com.bridavo.doctor.bean.patient.AddPatientBean
import com.bridavo.doctor.bean.patient.AttentionPatientBean
import com.bridavo.doctor.bean.patient.OrgIsAddressBean
import com.bridavo.doctor.bean.patient.PatientCountBean
import com.bridavo.doctor.bean.patient.PatientGroupManageBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.ElectronicSignatureBean
import com.bridavo.doctor.bean.recipe.LogisticsInfoBean
import com.bridavo.doctor.bean.recipe.MiniProgramQRCodeBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.RecipeSMSLogBean
import com.bridavo.doctor.bean.recipe.RecipeSetTopBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean
import com.bridavo.doctor.bean.recipe.base.PasOrderDetailResp
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp
import com.bridavo.doctor.bean.recipe.base.StockValidResp
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean
import com.bridavo.doctor.bean.recipe.invoke.InvokerProgrammeResp
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp
import com.bridavo.doctor.bean.recipe.MedicalVisitRecordsItemBean
import com.bridavo.doctor.bean.recipe.medicare.MedicalDeptByWorkResp
import com.bridavo.doctor.bean.recipe.medicare.MhsBasicInfoBean
import com.bridavo.doctor.bean.recipe.platform.PlatformBannerInfoBean
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.bean.recipe.zy.ZYStockValidResp
import com.bridavo.doctor.bean.register.RegisterDetailBean
import com.bridavo.doctor.bean.register.RegisterOrderListBean
import com.bridavo.doctor.bean.reserve.ReserveActivityBean
import com.bridavo.doctor.bean.reserve.ReserveOrderDetailBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderListBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean
import com.bridavo.doctor.bean.treatment.TreatmentVerifyRecordDetailBean
import com.bridavo.doctor.bean.wallet.BankCardInfoBean
import com.bridavo.doctor.bean.wallet.WalletBalanceDetailBean
import com.bridavo.doctor.bean.wallet.WalletBillFlowBean
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean
import com.bridavo.doctor.bean.wallet.WechatBindBean
import com.bridavo.doctor.bean.wallet.WechatBindStatusBean

import app.doctor.core.model.PageData

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import unnamed.RecipeTypeBean

/**
 * Retrofit service for the doctor app. Every method is a Kotlin suspend function, which is how
 * Retrofit recognises a suspend call, so call these from Kotlin coroutines, not directly from
 * Java. The generic type inside BaseResponse
 * is what the response body is deserialised into, so it must match the JSON the endpoint returns.
 */
@JvmSuppressWildcards
interface DoctorApi2 {
    /**
     * type has a default value of androidDoctorForYsb. Kotlin callers may omit it, and Java
     * callers go through DefaultImpls.checkCurrentVersion.
     */
    @GET("sxx/comas/comas/version/checkCurrentVersion")
    suspend fun checkCurrentVersion(@Query("type") type: String? = "androidDoctorForYsb"): BaseResponse<UpdateBean>

    /**
     * The Accept header selects a versioned media type for this one method. Headers are not shared
     * between methods, so a new endpoint on the same service needs its own annotation if the
     * server expects it.
     */
    @GET("sxx/uas/UserBasicMS/doctor/getElectronicSignature")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getElectronicSignature(): BaseResponse<ElectronicSignatureBean>

    @POST("sxx/uas/UserBasicMS/doctor/setElectronicSignature")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun setElectronicSignature(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * The three auth steps are separate endpoints with identical signatures. Nothing in this
     * interface orders them, so calling step2 before step1 compiles and is sent as is; any
     * required sequence is kept by callers or the server.
     */
    @POST("sxx/uas/UserBasicMS/doctor/auth/step1")
    suspend fun submitAuthStep1(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/uas/UserBasicMS/doctor/auth/step2")
    suspend fun submitAuthStep2(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Like the other two steps, this reads untyped data, so a step's outcome can only be taken
     * from what BaseResponse itself carries.
     */
    @POST("sxx/uas/UserBasicMS/doctor/auth/step3")
    suspend fun submitAuthStep3(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * A null code leaves the parameter off the URL, so the server receives the request with no
     * code rather than an empty one.
     */
    @GET("sxx/mdas/MediaDomainMS/common/privacyPolicy/getUrl")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getPrivacyPolicyUrl(@Query("code") code: String?): BaseResponse<PrivacyPolicyBean>

    /**
     * Each method here returns the body directly rather than Retrofit's Response. Retrofit
     * therefore throws HttpException for a non-2xx status, and KotlinNullPointerException when a
     * 2xx reply has no body, for example a 204. Cancelling the calling coroutine also cancels the
     * HTTP call.
     */
    @GET("sxx/aas/aas/order/getData")
    suspend fun getHomeOrderData(): BaseResponse<HomeStateBean>

    @GET("sxx/aas/aas/order/list")
    suspend fun listAskOrders(@QueryMap body: Map<String, Any?>): BaseResponse<List<AskOrderListBean>?>

    /**
     * A null orderNo drops the parameter instead of sending an empty one. The result is parsed as
     * a list item bean, unlike getAssembleOrderDetail, which reads the same orderNo into
     * AskOrderDetailBean.
     */
    @GET("sxx/aas/aas/order/detail")
    suspend fun getAskOrderByNo(@Query("orderNo") orderNo: String?): BaseResponse<AskOrderListBean?>

    /**
     * Reads a typed ReceiveAskRespBean under the v1 header, while finishAsk on the same order
     * prefix sends no Accept header and reads untyped data, so the two replies need different
     * handling.
     */
    @POST("sxx/aas/aas/order/receiveAsk")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun receiveAsk(@Body body: Map<String, Any?>): BaseResponse<ReceiveAskRespBean>

    /**
     * Any? as the type argument only tells Kotlin callers that data may be null. At runtime the
     * nullability mark is erased, and the JSON is parsed the same way as for Any.
     */
    @POST("sxx/aas/aas/order/finishAsk")
    suspend fun finishAsk(@Body body: Map<String, Any?>): BaseResponse<Any?>

    /**
     * The assistant binding calls from here to unbindAssistant are all GETs. The four that act on
     * a binding carry only assistantId in the query string, while getAssistantBind and
     * getAssistantNoticeBind take no argument at all.
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/getBind")
    suspend fun getAssistantBind(): BaseResponse<AssistantBean>

    /**
     * A null assistantId is dropped from the URL, so the request still goes out without it and
     * only the server can reject it.
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/bind")
    suspend fun bindAssistant(@Query("assistantId") assistantId: String?): BaseResponse<Any>

    @GET("sxx/uas/UserBasicMS/doctor/assistant/refuseBind")
    suspend fun refuseAssistantBind(@Query("assistantId") assistantId: String?): BaseResponse<Any>

    @GET("sxx/uas/UserBasicMS/doctor/assistant/noticeBind")
    suspend fun getAssistantNoticeBind(): BaseResponse<AssistantNoticeBindBean>

    @GET("sxx/uas/UserBasicMS/doctor/assistant/confirmBind")
    suspend fun confirmAssistantBind(@Query("assistantId") assistantId: String?): BaseResponse<Any>

    @GET("sxx/uas/UserBasicMS/doctor/assistant/unbind")
    suspend fun unbindAssistant(@Query("assistantId") assistantId: String?): BaseResponse<Any>

    /**
     * Unlike the GETs above, the assistant list is a POST with a JSON body. It reads a bare List
     * rather than PageData, so paging keys in the map do not change the shape parsed here.
     */
    @POST("sxx/uas/UserBasicMS/doctor/assistant/list")
    suspend fun listAssistants(@Body body: Map<String, Any?>): BaseResponse<List<AssistantBean>>

    /**
     * The map entries travel in the URL rather than in a body, each value converted to a string,
     * so long values lengthen the request line. Null values are rejected by Retrofit as in
     * listAskOrders.
     */
    @GET("sxx/uas/UserBasicMS/doctor/sms/sendSms")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun sendSms(@QueryMap body: Map<String, Any?>): BaseResponse<Any>

    /**
     * This follows the same query-map rules as sendSms. Validation is a separate call, so the
     * entries must carry whatever sendSms was given that identifies the code.
     */
    @GET("sxx/uas/UserBasicMS/doctor/sms/validateSms")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun validateSms(@QueryMap body: Map<String, Any?>): BaseResponse<Any>

    /**
     * A GET with no parameters that reads CheckFaceResp. getFaceVerifyParam near the end is a
     * separate bodiless POST on the comas service that reads FaceVerifyParamBean.
     */
    @GET("sxx/uas/UserBasicMS/doctor/checkface")
    suspend fun checkFace(): BaseResponse<CheckFaceResp>

    /**
     * Takes no argument and reads untyped data, so a caller learns nothing from this call beyond
     * what BaseResponse itself carries.
     */
    @GET("sxx/uas/UserBasicMS/doctor/account/writeOff")
    suspend fun writeOffAccount(): BaseResponse<Any>

    /**
     * The Kotlin parameter is orgCode but the query key is organizationCode, as in
     * getPromoteQrCode. queryShareStatus, getOrgUseDetail and updateLastOrg send the key orgCode
     * instead, so the key has to be chosen per endpoint.
     */
    @GET("sxx/uas/UserBasicMS/doctor/getClinicQRCode")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getClinicQrCode(@Query("organizationCode") orgCode: String?): BaseResponse<ClinicQRCodeBean>

    /**
     * setWalletPassword, checkWalletPassword and checkWalletPasswordSetting all send the v1 Accept
     * header. The two calls that take passwords carry them in the JSON body map, not in the URL.
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/setPassword")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun setWalletPassword(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/uas/UserBasicMS/doctor/wallet/checkWalletPassword")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun checkWalletPassword(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * The only one of the three password calls with no argument and a typed result,
     * CheckPasswordSettingResp.
     */
    @GET("sxx/uas/UserBasicMS/doctor/wallet/checkPasswordSetting")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun checkWalletPasswordSetting(): BaseResponse<CheckPasswordSettingResp>

    /**
     * No Accept header, unlike listWalletBalance, which sits on the same path prefix.
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/info")
    suspend fun getWalletCashInfo(@Body body: Map<String, Any?>): BaseResponse<WalletCashInfoBean>

    /**
     * Named as a list but typed as a single WalletBalanceDetailBean, so the data in the reply is
     * parsed as one object, and a JSON array there would fail to parse.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/balance/list")
    suspend fun listWalletBalance(@Body body: Map<String, Any?>): BaseResponse<WalletBalanceDetailBean>

    /**
     * Sits on the UserBasicMS path between finance calls on FinanceDomainMS. Both paths are
     * relative, so they share the base URL and differ only in their path prefix.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/wallet/verifyRealName")
    suspend fun verifyRealName(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Bill flows come paged in PageData and, like getWalletCashInfo, are sent without an Accept
     * header.
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bill/flow")
    suspend fun listWalletBillFlows(@Body body: Map<String, Any?>): BaseResponse<PageData<WalletBillFlowBean>>

    /**
     * A POST with no parameters: Retrofit still sends a POST, with an empty request body, and
     * parses the bank cards into a bare List.
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/getBankInfoList")
    suspend fun listBankCards(): BaseResponse<List<BankCardInfoBean>>

    /**
     * saveBankInfo and deleteBankInfo identify the card only through keys in their body maps. With
     * no typed request, a misspelt or missing key reaches the server unchanged and shows up only
     * in the reply.
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/saveBankInfo")
    suspend fun saveBankInfo(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/uas/UserBasicMS/doctor/wallet/deleteBankInfo")
    suspend fun deleteBankInfo(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Sends the v1 Accept header, like the password and real-name calls, and reads untyped data.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/wallet/withdraw")
    suspend fun withdrawWallet(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Pages arrive wrapped in PageData, while listAskOrders and listRegisterOrders return a bare
     * List. Switching a method between the two needs the server shape to change as well.
     */
    @POST("sxx/uas/UserBasicMS/doctor/follow/selectByFollow")
    suspend fun listFollowingPatients(@Body body: Map<String, Any?>): BaseResponse<PageData<AttentionPatientBean>>

    /**
     * A path starting with "/" is resolved from the host root, so any path segments in the base
     * URL are dropped. Relative paths such as "sxx/..." are appended to the base URL's path
     * instead. The two forms hit the same endpoint only while the base URL has no path beyond the
     * root.
     */
    @Headers("Accept: application/x.php.v2+json")
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/list")
    suspend fun listRegisterOrders(@Body body: Map<String, Any?>): BaseResponse<List<RegisterOrderListBean>>

    @Headers("Accept: application/x.php.v2+json")
    @FormUrlEncoded
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/detail")
    suspend fun getRegisterOrderDetail(@Field("registerOrderSn") orderSn: String?): BaseResponse<RegisterDetailBean>

    /**
     * This sends registerOrderId and asks for v1. Its neighbours send registerOrderSn and ask for
     * v2, so the key and the header cannot be copied between them.
     */
    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/treatment")
    suspend fun treatRegisterOrder(@Field("registerOrderId") orderId: String?): BaseResponse<Any>

    /**
     * orderId is sent under the form key registerOrderSn, the same key getRegisterOrderDetail
     * uses, whatever the parameter is named.
     */
    @Headers("Accept: application/x.php.v2+json")
    @FormUrlEncoded
    @POST("sxx/ras/RegisterDomainMS/doctor/register-order/completed")
    suspend fun completeRegisterOrder(@Field("registerOrderSn") orderId: String?): BaseResponse<Any>

    /**
     * The assistant counterpart of listImGroups, using a forAssistant path and no Accept header
     * where that call uses forDoctor with v1. Both parse PageData<ConversationListBean>, so the
     * same handling fits either result.
     */
    @POST("sxx/aas/aas/message/forAssistant/im/imGroupList")
    suspend fun listAssistantImGroups(@Body body: Map<String, Any?>): BaseResponse<PageData<ConversationListBean>>

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/message/forDoctor/im/imGroupList")
    suspend fun listImGroups(@Body body: Map<String, Any?>): BaseResponse<PageData<ConversationListBean>>

    /**
     * The delete path has no forDoctor or forAssistant segment, unlike the two list calls above
     * it.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/message/im/delImMsg")
    suspend fun deleteImMessage(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * userType is the only input and goes in the query string, and a null value omits it.
     */
    @GET("sxx/aas/aas/account/get")
    suspend fun getImAccount(@Query("userType") userType: String?): BaseResponse<ImUserInfoBean>

    /**
     * The response data is read as a String, not an object. A JSON object from the server would
     * fail to parse here.
     */
    @POST("sxx/aas/aas/doctor/follow/confirmPhoneNo")
    suspend fun confirmPhoneNo(@Body body: Map<String, Any?>): BaseResponse<String>

    /**
     * orderId goes out as the groupId query parameter. The server only sees the annotation name.
     */
    @GET("sxx/aas/aas/doctor/follow/finish")
    suspend fun finishFollow(@Query("groupId") orderId: String?): BaseResponse<Any>

    /**
     * Leading slash: resolved from the host root, as described at listRegisterOrders.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/aas/aas/follow/up/start")
    suspend fun startFollowUp(@Body body: Map<String, Any?>): BaseResponse<String>

    /**
     * Also resolved from the host root like startFollowUp. It reads a bare List of FollowListBean,
     * the same item type getFollowUpByGroupId returns singly.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/aas/aas/follow/up/listByDoctor")
    suspend fun listFollowUpsByDoctor(@Body body: Map<String, Any?>): BaseResponse<List<FollowListBean>>

    /**
     * groupId travels in the query string, and a null one is dropped.
     */
    @GET("sxx/aas/aas/follow/up/getOneByGroupId")
    suspend fun getFollowUpByGroupId(@Query("groupId") groupId: String?): BaseResponse<FollowListBean>

    /**
     * All cloud group calls from here to pushCloudGroup use relative paths under cloudGroup and
     * send no Accept header, and their list calls return PageData pages.
     */
    @POST("sxx/aas/aas/cloudGroup/list")
    suspend fun listCloudGroups(@Body body: Map<String, Any?>): BaseResponse<PageData<ClinicListBean>>

    /**
     * listGroupUsers, listGroupManageMembers and listGroupApplyUsers all parse
     * PageData<MemberListBean>. Only the path tells them apart, so calling the wrong one still
     * compiles and parses.
     */
    @POST("sxx/aas/aas/cloudGroup/user/list")
    suspend fun listGroupUsers(@Body body: Map<String, Any?>): BaseResponse<PageData<MemberListBean>>

    @POST("sxx/aas/aas/cloudGroup/manage/list")
    suspend fun listGroupManageMembers(@Body body: Map<String, Any?>): BaseResponse<PageData<MemberListBean>>

    /**
     * Data is typed Any?, like pushCloudGroup, which marks a reply with no data as expected for
     * Kotlin callers.
     */
    @POST("sxx/aas/aas/cloudGroup/apply")
    suspend fun applyCloudGroup(@Body body: Map<String, Any?>): BaseResponse<Any?>

    /**
     * id is typed Object, so any value is accepted and sent in its string form, for example 42
     * becomes id=42. A null id drops the parameter.
     */
    @GET("sxx/aas/aas/cloudGroup/agree")
    suspend fun agreeCloudGroup(@Query("id") id: Any?): BaseResponse<Any>

    @POST("sxx/aas/aas/cloudGroup/user/apply/list")
    suspend fun listGroupApplyUsers(@Body body: Map<String, Any?>): BaseResponse<PageData<MemberListBean>>

    /**
     * Parses the same PageData<ClinicListBean> as listCloudGroups, so results of both can go
     * through the same handling code.
     */
    @POST("sxx/aas/aas/cloudGroup/bossTopList")
    suspend fun listBossTopGroups(@Body body: Map<String, Any?>): BaseResponse<PageData<ClinicListBean>>

    @GET("sxx/aas/aas/cloudGroup/getFoldNum")
    suspend fun getGroupFoldNum(): BaseResponse<GroupFoldNumBean>

    /**
     * groupId goes in the query string here, while exit, join, dismiss and the set calls below
     * name their group only through keys in the body map.
     */
    @GET("sxx/aas/aas/cloudGroup/detail")
    suspend fun getGroupDetail(@Query("groupId") groupId: String?): BaseResponse<GroupDetailBean>

    @POST("sxx/aas/aas/cloudGroup/exit")
    suspend fun exitCloudGroup(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * The created group is reported only as a String in data.
     */
    @POST("sxx/aas/aas/cloudGroup/createGroup")
    suspend fun createCloudGroup(@Body body: Map<String, Any?>): BaseResponse<String>

    @POST("sxx/aas/aas/cloudGroup/joinGroup")
    suspend fun joinCloudGroup(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * set/top, set/manage, cancel/manage, removeUser, set/verifyType and set/means share one
     * shape: a JSON body in and untyped data out. The signatures give no help with keys, so each
     * endpoint's expected keys are fixed only on the server.
     */
    @POST("sxx/aas/aas/cloudGroup/set/top")
    suspend fun setGroupTop(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/aas/aas/cloudGroup/set/manage")
    suspend fun setGroupManage(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/aas/aas/cloudGroup/cancel/manage")
    suspend fun cancelGroupManage(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/aas/aas/cloudGroup/removeUser")
    suspend fun removeGroupUser(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/aas/aas/cloudGroup/set/verifyType")
    suspend fun setGroupVerifyType(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/aas/aas/cloudGroup/set/means")
    suspend fun setGroupMeans(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Shares the shape of exitCloudGroup, so swapping the two calls compiles without complaint
     * while asking the server for a different action.
     */
    @POST("sxx/aas/aas/cloudGroup/dismiss")
    suspend fun dismissCloudGroup(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/aas/aas/cloudGroup/jpush")
    suspend fun pushCloudGroup(@Body body: Map<String, Any?>): BaseResponse<Any?>

    /**
     * Two query parameters. Either may be null, in which case it is dropped from the URL. The path
     * is absolute.
     */
    @GET("/sxx/aas/aas/doctor/follow/get/group")
    suspend fun getFollowGroup(@Query("userId") userId: String?, @Query("patientId") patientId: String?): BaseResponse<FollowGetGroupBean>

    /**
     * Each MediaDomainMS call from here through getPlatformBannerInfo sends the v1 Accept header.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/information/list")
    suspend fun listInformation(@Body body: Map<String, Any?>): BaseResponse<PageData<InformationListBean>>

    /**
     * Parses the same PageData<InformationListBean> as listInformation and listVideos, so
     * articles, videos and collections share one item type.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/myCollection")
    suspend fun listMyVideoCollections(@Body body: Map<String, Any?>): BaseResponse<PageData<InformationListBean>>

    /**
     * Absolute path, while searchInformation below uses a relative path on the same service.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/mdas/MediaDomainMS/doctor/info/searchForApp")
    suspend fun searchInformationForApp(@Body body: Map<String, Any?>): BaseResponse<List<InformationListBean>>

    /**
     * Both search calls parse a bare List of InformationListBean rather than PageData, so no page
     * wrapper comes back with the results.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/info/search")
    suspend fun searchInformation(@Body body: Map<String, Any?>): BaseResponse<List<InformationListBean>>

    /**
     * The answer is read as untyped data, so the caller must interpret whatever shape the server
     * puts there.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/isCollection")
    suspend fun isVideoCollected(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * The video to fetch is named by keys in the body map, unlike getPatientDetail and
     * getFeedbackDetail, which put their id in the query string.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/details")
    suspend fun getVideoDetails(@Body body: Map<String, Any?>): BaseResponse<VideoDetailBean>

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/list")
    suspend fun listVideos(@Body body: Map<String, Any?>): BaseResponse<PageData<InformationListBean>>

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/hotTopic/list")
    suspend fun listHotTopics(@Body body: Map<String, Any?>): BaseResponse<PageData<HotConversationBean>>

    /**
     * Banners arrive as a bare List with no page wrapper.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/banner/list")
    suspend fun listBanners(@Body body: Map<String, Any?>): BaseResponse<List<BannerBean>>

    /**
     * A bodiless POST, like listBankCards, so an empty request body is sent.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/platform-pres/getBannerInfoApp")
    suspend fun getPlatformBannerInfo(): BaseResponse<PlatformBannerInfoBean>

    /**
     * The XuserBasicMS patient calls send v1 only for list, detail and add. setRemark, getCount
     * and the patientGroup and patientDiyGroup calls below send no Accept header.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/list")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun listPatients(@Body body: Map<String, Any?>): BaseResponse<PageData<PatientInfoBean>>

    /**
     * Parses PatientInfo, a different type from the PatientInfoBean items that listPatients
     * returns, so a list item cannot be passed where a detail is expected.
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patient/detail")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getPatientDetail(@Query("patientId") patientId: String?): BaseResponse<PatientInfo>

    /**
     * Returns a typed AddPatientBean rather than untyped data.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/add")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun addPatient(@Body body: Map<String, Any?>): BaseResponse<AddPatientBean>

    @POST("sxx/xuas/XuserBasicMS/doctor/patient/setRemark")
    suspend fun setPatientRemark(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * A bodiless POST that reads PatientCountBean.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/getCount")
    suspend fun getPatientCount(): BaseResponse<PatientCountBean>

    /**
     * The path is under patientGroup, while listGroupPatients below is under patientDiyGroup. Both
     * parse PageData<PatientInfoBean>, the same item type as listPatients.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientGroup/searchGroupPatient")
    suspend fun searchGroupPatients(@Body body: Map<String, Any?>): BaseResponse<PageData<PatientInfoBean>>

    /**
     * Both coordinates are strings formatted by the caller, and the order is longitude first, then
     * latitude. Swapping the arguments still compiles but sends the wrong values.
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/org/getClosestOrg")
    suspend fun getClosestOrg(@Query("lng") lng: String?, @Query("lat") lat: String?): BaseResponse<OrgInfoBean>

    /**
     * List items and getFeedbackDetail share FeedbackDetailBean, so one type covers both the paged
     * list and a single record.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/feedback/list")
    suspend fun listFeedbacks(@Body body: Map<String, Any?>): BaseResponse<PageData<FeedbackDetailBean>>

    @GET("sxx/xuas/XuserBasicMS/doctor/feedback/detail")
    suspend fun getFeedbackDetail(@Query("id") id: String?): BaseResponse<FeedbackDetailBean>

    /**
     * The add path has an extra app segment compared with the list and detail paths beside it.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/feedback/app/add")
    suspend fun addFeedback(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Lives under interactionApi rather than doctor and takes no argument.
     */
    @GET("sxx/xuas/XuserBasicMS/interactionApi/aiAskOrder/typeList")
    suspend fun listAiAskOrderTypes(): BaseResponse<List<InquirySheetListBean>>

    /**
     * listForManage and list parse the same List<PatientGroupManageBean>, and only the path
     * differs.
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/listForManage")
    suspend fun listPatientGroupsForManage(): BaseResponse<List<PatientGroupManageBean>>

    @GET("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/list")
    suspend fun listPatientGroups(): BaseResponse<List<PatientGroupManageBean>>

    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/listGroupPatient")
    suspend fun listGroupPatients(@Body body: Map<String, Any?>): BaseResponse<PageData<PatientInfoBean>>

    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/setPatientGroup")
    suspend fun setPatientGroup(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Returns the created group as PatientGroupManageBean, the same type both group lists hold, so
     * it can be placed in an existing list without another fetch.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/add")
    suspend fun addPatientGroup(@Body body: Map<String, Any?>): BaseResponse<PatientGroupManageBean>

    /**
     * update and delete return untyped data, unlike add above, so neither reports the changed
     * group back.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/update")
    suspend fun updatePatientGroup(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/delete")
    suspend fun deletePatientGroup(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Unlike the patientDiyGroup lists, this one takes orgId in the query and parses
     * FollowPatientGroupListBean items.
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patientGroup/list")
    suspend fun listPatientGroupsByOrg(@Query("orgId") orgId: String?): BaseResponse<List<FollowPatientGroupListBean>>

    @POST("sxx/xuas/XuserBasicMS/doctor/login/mLogin")
    suspend fun multiOrgLogin(@Body doLoginBean: DoLoginBean?): BaseResponse<List<MultiOrgInfoBean>>

    /**
     * Takes its input in a body map and returns one MedicalDeptByWorkResp.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/org/getMedicalDeptByWork")
    suspend fun getMedicalDeptByWork(@Body body: Map<String, Any?>): BaseResponse<MedicalDeptByWorkResp>

    @GET("sxx/xuas/XuserBasicMS/doctor/share/queryShareStatus")
    suspend fun queryShareStatus(@Query("orgCode") orgCode: String?): BaseResponse<ShareStatusBean>

    @POST("sxx/xuas/XuserBasicMS/doctor/icc/getPerHisInfo")
    suspend fun getIccPerHisInfo(@Body body: Map<String, Any?>): BaseResponse<IccPerHisInfoBean>

    /**
     * Integer rather than int, so a null id drops the query parameter instead of failing on
     * unboxing.
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/apply/help/detail")
    suspend fun getHelpDetail(@Query("id") id: Int?): BaseResponse<HelpListBean>

    /**
     * Each help list has its own item type: HelpListBean here, which getHelpDetail also returns,
     * and HelpSortListBean for listHelpSortApp.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/apply/help/app/list")
    suspend fun listHelpApplications(@Body body: Map<String, Any?>): BaseResponse<PageData<HelpListBean>>

    @POST("sxx/xuas/XuserBasicMS/doctor/apply/help/sort/app/list")
    suspend fun listHelpSortApp(@Body body: Map<String, Any?>): BaseResponse<PageData<HelpSortListBean>>

    /**
     * The path is under openApi rather than doctor. orgCode goes in the query, and a null one is
     * dropped.
     */
    @GET("sxx/xuas/XuserBasicMS/openApi/org/use/detail")
    suspend fun getOrgUseDetail(@Query("orgCode") orgCode: String?): BaseResponse<OrgUseStatusInfo>

    /**
     * The status comes back as a boxed Integer. Callers should not assume a non-null value when
     * unboxing.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getReferralStatus")
    suspend fun getReferralStatus(): BaseResponse<Int>

    /**
     * The config is read by a bodiless POST, and the two setters below write to it through body
     * maps. Both setters return untyped data.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/base/getAskOrderConfig")
    suspend fun getAskOrderConfig(): BaseResponse<InquirySheetConfigResp>

    @POST("sxx/xuas/XuserBasicMS/doctor/base/askOrderDefault")
    suspend fun setAskOrderDefault(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/xuas/XuserBasicMS/doctor/base/askOrderSwitch")
    suspend fun setAskOrderSwitch(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Returns a bare List of MedicalVisitRecordsItemBean, while queryMhsBasicInfo below parses one
     * MhsBasicInfoBean.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/mhs/list")
    suspend fun listMhs(@Body body: Map<String, Any?>): BaseResponse<List<MedicalVisitRecordsItemBean>>

    @POST("sxx/xuas/XuserBasicMS/doctor/mhs/queryBasicInfo")
    suspend fun queryMhsBasicInfo(@Body body: Map<String, Any?>): BaseResponse<MhsBasicInfoBean>

    /**
     * The treatment order calls from here to getWriteOffRollbackDetail name their order through
     * body maps, except verifyOrderProgress, which sends a typed bean.
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/getOrderList")
    suspend fun listTreatmentOrders(@Body body: Map<String, Any?>): BaseResponse<PageData<TreatmentOrderListBean>>

    @POST("sxx/tras/treatmentMS/doctor/trasorder/detail")
    suspend fun getTreatmentOrderDetail(@Body body: Map<String, Any?>): BaseResponse<TreatmentOrderDetailBean>

    /**
     * Rollback and verify are separate endpoints with different request types, a Map here and a
     * bean for verifyOrderProgress. Both read untyped data.
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/rollbackOrderProgress")
    suspend fun rollbackOrderProgress(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Typed body bean instead of a map. Renaming a field in TreatmentOrderVerityParameterBean
     * changes the JSON key unless the converter is told otherwise.
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/verifyOrderProgress")
    suspend fun verifyOrderProgress(@Body verifyParameter: TreatmentOrderVerityParameterBean?): BaseResponse<Any>

    /**
     * getWriteOffDetail and getWriteOffRollbackDetail parse the same
     * TreatmentVerifyRecordDetailBean, so one piece of code can show either record.
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffDetail")
    suspend fun getWriteOffDetail(@Body body: Map<String, Any?>): BaseResponse<TreatmentVerifyRecordDetailBean>

    @POST("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffRollbackDetail")
    suspend fun getWriteOffRollbackDetail(@Body body: Map<String, Any?>): BaseResponse<TreatmentVerifyRecordDetailBean>

    /**
     * A treatmentMS endpoint that parses InquirySheetDetailResp. It is separate from the aas order
     * detail calls, which parse AskOrderListBean and AskOrderDetailBean.
     */
    @POST("sxx/tras/treatmentMS/doctor/askOrder/getDetail")
    suspend fun getAskOrderDetail(@Body body: Map<String, Any?>): BaseResponse<InquirySheetDetailResp>

    /**
     * Despite the getList path, the history comes back paged in PageData.
     */
    @POST("sxx/tras/treatmentMS/doctor/askOrder/getList")
    suspend fun listInquirySheetHistory(@Body body: Map<String, Any?>): BaseResponse<PageData<InquirySheetHistoryListBean>>

    @POST("sxx/tras/treatmentMS/doctor/askOrder/getShareData")
    suspend fun getAskOrderShareData(@Body body: Map<String, Any?>): BaseResponse<InquirySharResp>

    /**
     * The four usage dictionaries are bodiless POSTs differing only in the last path segment
     * (herbal, grain, patent or material). All of them parse UsageDictBean, so the caller picks
     * the method by prescription type.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/herbal")
    suspend fun getHerbalUsageDict(): BaseResponse<UsageDictBean>

    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/grain")
    suspend fun getGrainUsageDict(): BaseResponse<UsageDictBean>

    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/patent")
    suspend fun getPatentUsageDict(): BaseResponse<UsageDictBean>

    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/material")
    suspend fun getMaterialUsageDict(): BaseResponse<UsageDictBean>

    /**
     * The ? on PreAnalysisResp is erased at runtime and does not change parsing. It only makes
     * Kotlin callers null-check the data before use.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/chs/preAnalysis")
    suspend fun preAnalyzePrescription(@Body body: Map<String, Any?>): BaseResponse<PreAnalysisResp?>

    /**
     * String? works the same way: a missing data string is expected and must be handled by Kotlin
     * callers.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/chs/feedback")
    suspend fun submitChsFeedback(@Body body: Map<String, Any?>): BaseResponse<String?>

    /**
     * The herbal and grain stock checks return ZYStockValidResp, while material and patent return
     * StockValidResp. A new type must be paired with the response shape its endpoint returns.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/herbal")
    suspend fun validateHerbalStock(@Body body: Map<String, Any?>): BaseResponse<ZYStockValidResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/grain")
    suspend fun validateGrainStock(@Body body: Map<String, Any?>): BaseResponse<ZYStockValidResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/material")
    suspend fun validateMaterialStock(@Body body: Map<String, Any?>): BaseResponse<StockValidResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/patent")
    suspend fun validatePatentStock(@Body body: Map<String, Any?>): BaseResponse<StockValidResp>

    /**
     * The path lacks the prescription segment of the four single checks and has no type suffix. It
     * parses CollectStockValidResp rather than either single-check type.
     */
    @POST("sxx/tras/treatmentMS/doctor/valid/collectValid")
    suspend fun validateCollectStock(@Body body: Map<String, Any?>): BaseResponse<CollectStockValidResp>

    /**
     * Each invoke call from here through invokeGrainHistoryOrder parses InvokerProgrammeResp. That
     * holds whether the source is a classical, secrecyClassical, common or ai programme or a
     * herbal or grain history order. invokePatentCommonDrug below instead returns one
     * DrugXiDetailBean.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/classical")
    suspend fun invokeClassicalProgramme(@Body body: Map<String, Any?>): BaseResponse<InvokerProgrammeResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/secrecyClassical")
    suspend fun invokeSecrecyClassicalProgramme(@Body body: Map<String, Any?>): BaseResponse<InvokerProgrammeResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/common")
    suspend fun invokeCommonProgramme(@Body body: Map<String, Any?>): BaseResponse<InvokerProgrammeResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/ai/herbal")
    suspend fun invokeAiHerbalProgramme(@Body body: Map<String, Any?>): BaseResponse<InvokerProgrammeResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeHistoryOrder/herbal")
    suspend fun invokeHerbalHistoryOrder(@Body body: Map<String, Any?>): BaseResponse<InvokerProgrammeResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeHistoryOrder/grain")
    suspend fun invokeGrainHistoryOrder(@Body body: Map<String, Any?>): BaseResponse<InvokerProgrammeResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeCommonDrug/patent")
    suspend fun invokePatentCommonDrug(@Body body: Map<String, Any?>): BaseResponse<DrugXiDetailBean>

    /**
     * Search returns a List<ProcessMethodBean> and getOrgDefaultProcess returns one
     * ProcessMethodBean, so the default can be compared with search results as the same type.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProcess/search")
    suspend fun searchProcesses(@Body body: Map<String, Any?>): BaseResponse<List<ProcessMethodBean>>

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProcess/getOrgDefaultProcess")
    suspend fun getOrgDefaultProcess(@Body body: Map<String, Any?>): BaseResponse<ProcessMethodBean>

    /**
     * The herbal and grain searches carry ProductZYDrugItem, while material and patent carry
     * DrugXiDetailBean. The same split applies to the searchProduct group below.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/herbal")
    suspend fun searchYsbHerbalProducts(@Body body: Map<String, Any?>): BaseResponse<ProductSearchBean<ProductZYDrugItem>>

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/grain")
    suspend fun searchYsbGrainProducts(@Body body: Map<String, Any?>): BaseResponse<ProductSearchBean<ProductZYDrugItem>>

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/material")
    suspend fun searchYsbMaterialProducts(@Body body: Map<String, Any?>): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/patent")
    suspend fun searchYsbPatentProducts(@Body body: Map<String, Any?>): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    /**
     * Same request and response types as the searchProductForYsb calls above, with only the path
     * differing. Switching between them changes which endpoint answers but not how the reply is
     * parsed.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/herbal")
    suspend fun searchHerbalProducts(@Body body: Map<String, Any?>): BaseResponse<ProductSearchBean<ProductZYDrugItem>>

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/grain")
    suspend fun searchGrainProducts(@Body body: Map<String, Any?>): BaseResponse<ProductSearchBean<ProductZYDrugItem>>

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/patent")
    suspend fun searchPatentProducts(@Body body: Map<String, Any?>): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/material")
    suspend fun searchMaterialProducts(@Body body: Map<String, Any?>): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    /**
     * All four cost estimates parse CostEstimateBean whatever the type, unlike the stock checks
     * and product searches, so one handler fits each prescription type.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/herbal")
    suspend fun estimateHerbalCost(@Body body: Map<String, Any?>): BaseResponse<CostEstimateBean>

    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/grain")
    suspend fun estimateGrainCost(@Body body: Map<String, Any?>): BaseResponse<CostEstimateBean>

    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/material")
    suspend fun estimateMaterialCost(@Body body: Map<String, Any?>): BaseResponse<CostEstimateBean>

    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/patent")
    suspend fun estimatePatentCost(@Body body: Map<String, Any?>): BaseResponse<CostEstimateBean>

    /**
     * Parses PlatformDetailBean, the item type of listYsbClassicals further down, so a list entry
     * and a detail share one type.
     */
    @POST("sxx/tras/treatmentMS/doctor/classical/detail")
    suspend fun getClassicalDetail(@Body body: Map<String, Any?>): BaseResponse<PlatformDetailBean>

    /**
     * Orders list as PageData<ConsumableOrderBean>, and detail and create each return one
     * ConsumableOrderBean, so all three share a single order type.
     */
    @POST("sxx/tras/treatmentMS/doctor/ysb/materialOrder/list")
    suspend fun listYsbMaterialOrders(@Body body: Map<String, Any?>): BaseResponse<PageData<ConsumableOrderBean>>

    /**
     * Absolute path, unlike the other materialOrder calls beside it, which are relative to the
     * base URL.
     */
    @POST("/sxx/tras/treatmentMS/doctor/ysb/materialOrder/detail")
    suspend fun getYsbMaterialOrderDetail(@Body body: Map<String, Any?>): BaseResponse<ConsumableOrderBean>

    /**
     * Products parse as ConsumableProductBean, a type separate from the orders.
     */
    @POST("sxx/tras/treatmentMS/doctor/ysb/material/list")
    suspend fun listYsbMaterials(@Body body: Map<String, Any?>): BaseResponse<PageData<ConsumableProductBean>>

    @POST("sxx/tras/treatmentMS/doctor/ysb/materialOrder/create")
    suspend fun createYsbMaterialOrder(@Body body: Map<String, Any?>): BaseResponse<ConsumableOrderBean>

    /**
     * Parses LogisticsInfoBean, the same type getLogisticsData returns for prescriptions further
     * down.
     */
    @POST("sxx/tras/treatmentMS/doctor/ysb/materialOrder/queryLogistics")
    suspend fun queryYsbLogistics(@Body body: Map<String, Any?>): BaseResponse<LogisticsInfoBean>

    /**
     * The detail parses MorderDetailBean, while the morder list calls below parse
     * MorderListItemBean items.
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/detail")
    suspend fun getMedicalOrderDetail(@Body body: Map<String, Any?>): BaseResponse<MorderDetailBean>

    /**
     * Saving returns data as a String, as saveEmrForAsk does. getEmr and getEmrBySourceNo read
     * back an EmrResp from keys in their body maps.
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/save")
    suspend fun saveEmr(@Body body: Map<String, Any?>): BaseResponse<String>

    @POST("sxx/tras/treatmentMS/doctor/emr/getEmr")
    suspend fun getEmr(@Body body: Map<String, Any?>): BaseResponse<EmrResp>

    @POST("sxx/tras/treatmentMS/doctor/emr/getEmrBySourceNo")
    suspend fun getEmrBySourceNo(@Body body: Map<String, Any?>): BaseResponse<EmrResp>

    @POST("sxx/tras/treatmentMS/doctor/emr/list")
    suspend fun listEmrs(@Body body: Map<String, Any?>): BaseResponse<PageData<EmrListBean>>

    @POST("sxx/tras/treatmentMS/doctor/emr/saveForAsk")
    suspend fun saveEmrForAsk(@Body body: Map<String, Any?>): BaseResponse<String>

    /**
     * The List? lets Kotlin callers see a missing result list, and parsing is the same as for a
     * non-null List.
     */
    @POST("sxx/tras/treatmentMS/doctor/clinicalDiagnosis/search")
    suspend fun searchClinicalDiagnoses(@Body body: Map<String, Any?>): BaseResponse<List<ClinicalDiagnosisBean>?>

    @POST("sxx/tras/treatmentMS/doctor/prescription/getPrescriptionYsb")
    suspend fun getYsbPrescription(@Body body: Map<String, Any?>): BaseResponse<PrescriptionInfoResp>

    /**
     * The whole prescription travels in the body map, with no typed request to check its keys, and
     * the reply parses as PrescriptionSubmitResp.
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/submit")
    suspend fun submitPrescription(@Body body: Map<String, Any?>): BaseResponse<PrescriptionSubmitResp>

    @POST("sxx/tras/treatmentMS/doctor/prescription/getLogisticsData")
    suspend fun getLogisticsData(@Body body: Map<String, Any?>): BaseResponse<LogisticsInfoBean>

    /**
     * toask/list and list parse the same PageData<MorderListItemBean>, and only the path differs.
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/toask/list")
    suspend fun listMedicalOrdersToAsk(@Body body: Map<String, Any?>): BaseResponse<PageData<MorderListItemBean>>

    @POST("sxx/tras/treatmentMS/doctor/morder/list")
    suspend fun listMedicalOrders(@Body body: Map<String, Any?>): BaseResponse<PageData<MorderListItemBean>>

    /**
     * cancelMedicalOrder and closeMedicalOrder share one signature and Any? data. Calling one in
     * place of the other compiles while asking the server for a different action.
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/cancelOrder")
    suspend fun cancelMedicalOrder(@Body body: Map<String, Any?>): BaseResponse<Any?>

    @POST("sxx/tras/treatmentMS/doctor/morder/close")
    suspend fun closeMedicalOrder(@Body body: Map<String, Any?>): BaseResponse<Any?>

    /**
     * The only MutableList result here. After erasure Retrofit sees the same java.util.List as for
     * the List results elsewhere, so the choice only affects what Kotlin callers may do with the
     * list.
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/prepare/mAddType")
    suspend fun listRecipeAddTypes(): BaseResponse<MutableList<RecipeTypeBean>>

    @POST("sxx/tras/treatmentMS/doctor/morder/smsLog")
    suspend fun listRecipeSmsLogs(@Body body: Map<String, Any?>): BaseResponse<List<RecipeSMSLogBean>>

    /**
     * A bodiless POST whose List? result may be missing for Kotlin callers.
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/prepare/presTypeList")
    suspend fun listPrescriptionTypes(): BaseResponse<List<PresTypeBean>?>

    @POST("sxx/tras/treatmentMS/doctor/pasorder/historylist")
    suspend fun listPasOrderHistory(@Body body: Map<String, Any?>): BaseResponse<PageData<HistoryListItemBean>>

    @POST("sxx/tras/treatmentMS/doctor/morder/sendMOrderPaySms")
    suspend fun sendMedicalOrderPaySms(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/tras/treatmentMS/doctor/morder/getMiniProgramQRCode")
    suspend fun getMiniProgramQrCode(@Body body: Map<String, Any?>): BaseResponse<MiniProgramQRCodeBean>

    /**
     * Untyped data, like isVideoCollected and isCommonDrugRepeat, so the is-prefixed checks here
     * do not return a typed Boolean.
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/isOfflinePay")
    suspend fun isOfflinePay(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/tras/treatmentMS/doctor/morder/offlinePay")
    suspend fun payMedicalOrderOffline(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Returns String data, unlike the untyped payMedicalOrderOffline above.
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/updateOrderCashConnectStatus")
    suspend fun updateOrderCashConnectStatus(@Body body: Map<String, Any?>): BaseResponse<String>

    @POST("sxx/tras/treatmentMS/doctor/classical/listForYsb")
    suspend fun listYsbClassicals(@Body body: Map<String, Any?>): BaseResponse<PageData<PlatformDetailBean>>

    /**
     * The suggestion calls take body maps. The list parses a bare List<SuggestListBean>, the
     * detail parses one SuggestListBean, and submit reads untyped data.
     */
    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/submit")
    suspend fun submitSuggestPrescription(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/list")
    suspend fun listSuggestPrescriptions(@Body body: Map<String, Any?>): BaseResponse<List<SuggestListBean>>

    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/detail")
    suspend fun getSuggestPrescriptionDetail(@Body body: Map<String, Any?>): BaseResponse<SuggestListBean>

    /**
     * Each commonProgramme call (list, detail, delete, edit and top) sends the v1 Accept header,
     * while the commonDrugs calls below send none.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/list")
    suspend fun listCommonProgrammes(@Body body: Map<String, Any?>): BaseResponse<PageData<CommonRecipeDetailBean>>

    /**
     * The detail is a form POST with one id field, while list and edit send JSON bodies.
     * CommonRecipeDetailBean is both the list item and the detail type.
     */
    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/detail")
    suspend fun getCommonProgrammeDetail(@Field("id") id: String?): BaseResponse<CommonRecipeDetailBean>

    /**
     * Both form-encoded deletes take a single id field. This one asks for v1, and deleteCommonDrug
     * below sends no Accept header.
     */
    @FormUrlEncoded
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/delete")
    suspend fun deleteCommonProgramme(@Field("id") id: String?): BaseResponse<Any>

    @FormUrlEncoded
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/delete")
    suspend fun deleteCommonDrug(@Field("id") id: String?): BaseResponse<Any>

    /**
     * Two form fields. Either one being null is simply left out of the body.
     */
    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/setUpCommonPres")
    suspend fun setUpCommonPrescription(@Field("id") id: String?, @Field("name") name: String?): BaseResponse<Any>

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/edit")
    suspend fun editCommonProgramme(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/add")
    suspend fun addCommonDrug(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Parses PageData<CommonDrugsListBean>, the same as searchCommonDrugsForCy below.
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/list")
    suspend fun listCommonDrugs(@Body body: Map<String, Any?>): BaseResponse<PageData<CommonDrugsListBean>>

    /**
     * The drug types come as a bare List without paging.
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeList")
    suspend fun listCommonDrugTypes(@Body body: Map<String, Any?>): BaseResponse<List<CommonDrugTypeBean>>

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/searchShowCY")
    suspend fun searchCommonDrugsForCy(@Body body: Map<String, Any?>): BaseResponse<PageData<CommonDrugsListBean>>

    /**
     * Returns an Integer, while the other commonDrugs edits return Object or Boolean.
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeEdit")
    suspend fun editCommonDrugType(@Body body: Map<String, Any?>): BaseResponse<Int>

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeDelete")
    suspend fun deleteCommonDrugType(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/isRepeat")
    suspend fun isCommonDrugRepeat(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/adjustType")
    suspend fun adjustCommonDrugType(@Body body: Map<String, Any?>): BaseResponse<Boolean>

    /**
     * Both top calls parse RecipeSetTopBean but live on different paths, myProgramme/classical
     * here and doctor/commonProgramme below.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/top")
    suspend fun setTopClassicalPrescription(@Body body: Map<String, Any?>): BaseResponse<RecipeSetTopBean>

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/top")
    suspend fun setTopCommonProgramme(@Body body: Map<String, Any?>): BaseResponse<RecipeSetTopBean>

    /**
     * All followUpMS calls from here through updateTemplatePlan take body maps and send no Accept
     * header.
     */
    @POST("sxx/fuas/followUpMS/doctor/optionCare/getList")
    suspend fun listOptionCareItems(@Body body: Map<String, Any?>): BaseResponse<PageData<FollowCareListBean>>

    /**
     * delete and add here both read Boolean data.
     */
    @POST("sxx/fuas/followUpMS/doctor/optionCare/delete")
    suspend fun deleteOptionCare(@Body body: Map<String, Any?>): BaseResponse<Boolean>

    @POST("sxx/fuas/followUpMS/doctor/optionCare/add")
    suspend fun addOptionCare(@Body body: Map<String, Any?>): BaseResponse<Boolean>

    @POST("sxx/fuas/followUpMS/doctor/plan/getPlanList")
    suspend fun listPlans(@Body body: Map<String, Any?>): BaseResponse<PageData<PlanListBean>>

    @POST("sxx/fuas/followUpMS/doctor/plan/getPlanDetail")
    suspend fun getPlanDetail(@Body body: Map<String, Any?>): BaseResponse<PlanDetailBean>

    @POST("sxx/fuas/followUpMS/doctor/plan/getReviewList")
    suspend fun getPlanReviewList(@Body body: Map<String, Any?>): BaseResponse<PageData<ReviewListBean>>

    @POST("sxx/fuas/followUpMS/doctor/plan/getFeedbackList")
    suspend fun listPlanFeedbacks(@Body body: Map<String, Any?>): BaseResponse<PageData<FeedbackListBean>>

    /**
     * Reads one ArticleListBean, the item type of getPlanArticleList below.
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getArticle")
    suspend fun getPlanArticle(@Body body: Map<String, Any?>): BaseResponse<ArticleListBean>

    @POST("sxx/fuas/followUpMS/doctor/plan/getArticleList")
    suspend fun getPlanArticleList(@Body body: Map<String, Any?>): BaseResponse<PageData<ArticleListBean>>

    /**
     * Sending a plan returns String data.
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/sendPlan")
    suspend fun sendPlan(@Body body: Map<String, Any?>): BaseResponse<String>

    @POST("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateList")
    suspend fun listPlanTemplates(@Body body: Map<String, Any?>): BaseResponse<PageData<FollowTemplateListBean>>

    @POST("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateDetail")
    suspend fun getTemplateDetail(@Body body: Map<String, Any?>): BaseResponse<FollowupTemplateDetailBean>

    @POST("sxx/fuas/followUpMS/doctor/templatePlan/deleteTemplate")
    suspend fun deleteTemplatePlan(@Body body: Map<String, Any?>): BaseResponse<String>

    /**
     * Adding a template returns an Integer, while update and delete return a String. The generic
     * types differ, so results are not interchangeable.
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/addTemplate")
    suspend fun addTemplatePlan(@Body body: Map<String, Any?>): BaseResponse<Int>

    @POST("sxx/fuas/followUpMS/doctor/templatePlan/updateTemplate")
    suspend fun updateTemplatePlan(@Body body: Map<String, Any?>): BaseResponse<String>

    /**
     * Titles come as a plain List from a bodiless GET, while the contents below are paged by a
     * POST.
     */
    @GET("sxx/aas/aas/commonPhrases/title/list")
    suspend fun listCommonPhraseTitles(): BaseResponse<List<CommonPhrasesTitleBean>>

    /**
     * Delete is a GET with id in the query, while update and add below are POSTs with body maps.
     */
    @GET("sxx/aas/aas/commonPhrases/content/del")
    suspend fun deleteCommonPhraseContent(@Query("id") id: String?): BaseResponse<Any>

    @POST("sxx/aas/aas/commonPhrases/content/update")
    suspend fun updateCommonPhraseContent(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/aas/aas/commonPhrases/content/add")
    suspend fun addCommonPhraseContent(@Body body: Map<String, Any?>): BaseResponse<Any>

    @POST("sxx/aas/aas/commonPhrases/content/list")
    suspend fun listCommonPhraseContents(@Body body: Map<String, Any?>): BaseResponse<PageData<CommonPhrasesContentBean>>

    @POST("sxx/uas/UserBasicMS/doctor/updateBase")
    suspend fun updateBase(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Returns paged PageData<PlatformDoctorInfoBean> and sends no Accept header.
     */
    @POST("sxx/uas/UserBasicMS/doctor/getAllPlatformDoctorInfo")
    suspend fun listAllPlatformDoctorInfo(@Body body: Map<String, Any?>): BaseResponse<PageData<PlatformDoctorInfoBean>>

    /**
     * The shipping address list is a bare List of AddressListBean under the v1 header, and add
     * reads untyped data.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/list")
    suspend fun listShippingAddresses(@Body body: Map<String, Any?>): BaseResponse<List<AddressListBean>>

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/add")
    suspend fun addShippingAddress(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * setDefault, edit and delete use absolute paths, while list and add above are relative. They
     * meet only under a root-only base URL.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/setDefault")
    suspend fun setDefaultShippingAddress(@Body body: Map<String, Any?>): BaseResponse<Any>

    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/edit")
    suspend fun editShippingAddress(@Body body: Map<String, Any?>): BaseResponse<Any>

    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/delete")
    suspend fun deleteShippingAddress(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * The three WeChat account calls all POST body maps with v1, and only bind returns a typed
     * WechatBindBean.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/bind")
    suspend fun bindWeChat(@Body body: Map<String, Any?>): BaseResponse<WechatBindBean>

    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/unbind")
    suspend fun unbindWeChat(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * A status read sent as a POST with a body, while getAssistantBind near the top reads its
     * state by GET.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/getBindStatus")
    suspend fun getWeChatBindStatus(@Body body: Map<String, Any?>): BaseResponse<WechatBindStatusBean>

    /**
     * Takes a body map, while getClinicQrCode and getPromoteQrCode take organizationCode in the
     * query.
     */
    @POST("sxx/uas/UserBasicMS/doctor/getImportQRCode")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getImportQrCode(@Body body: Map<String, Any?>): BaseResponse<ImportQRCodeBean>

    /**
     * Sends v1 and carries the password in the body map.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/password/setLoginPwd")
    suspend fun setLoginPassword(@Body body: Map<String, Any?>): BaseResponse<Any>

    @GET("sxx/uas/UserBasicMS/doctor/sysParam/getCustomerServiceUrl")
    suspend fun getCustomerServiceUrl(): BaseResponse<CustomerServiceUrlBean>

    /**
     * A GET that reads Boolean data. A null orgCode is dropped from the URL.
     */
    @GET("sxx/uas/UserBasicMS/doctor/login/updateLastOrg")
    suspend fun updateLastOrg(@Query("orgCode") orgCode: String?): BaseResponse<Boolean>

    /**
     * Reports go to report/save with v1 and a body map, and the result is untyped.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/report/save")
    suspend fun doPvUvLog(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * The read side of the pair with updateOfficeConfig below; both use DoctorOfficeCfgBean.
     */
    @GET("sxx/uas/UserBasicMS/doctor/officeCfg/getConfigList")
    suspend fun getOfficeConfigList(): BaseResponse<DoctorOfficeCfgBean>

    /**
     * The same DoctorOfficeCfgBean type read by getOfficeConfigList is sent back whole, so fields
     * the caller did not set go out with whatever the bean holds.
     */
    @POST("sxx/uas/UserBasicMS/doctor/officeCfg/updateConfig")
    suspend fun updateOfficeConfig(@Body cfgBean: DoctorOfficeCfgBean?): BaseResponse<Any>

    /**
     * A bodiless GET that parses UserBean.
     */
    @GET("sxx/uas/UserBasicMS/doctor/detailForApp")
    suspend fun getUserDetail(): BaseResponse<UserBean>

    @GET("sxx/uas/UserBasicMS/doctor/organization/getOrgIsAddress")
    suspend fun getOrgIsAddress(): BaseResponse<OrgIsAddressBean>

    /**
     * A bodiless POST like listBankCards, so an empty body is sent and the reply is untyped.
     */
    @POST("sxx/uas/UserBasicMS/doctor/login/doLogout")
    suspend fun logout(): BaseResponse<Any>

    /**
     * Parses OrzSelectBean, a different type from the ClinicQRCodeBean that getClinicQrCode reads
     * for the same query key.
     */
    @GET("sxx/uas/UserBasicMS/doctor/getPromoteQRCode")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getPromoteQrCode(@Query("organizationCode") orgCode: String?): BaseResponse<OrzSelectBean>

    @GET("sxx/uas/UserBasicMS/doctor/ysb/account")
    suspend fun getYsbAccount(): BaseResponse<DoctorAccountInfoResp>

    /**
     * Absolute path into the same service that the relative prescription paths use.
     */
    @POST("/sxx/tras/treatmentMS/doctor/product/searchForYsbApp")
    suspend fun searchYsbServiceProducts(@Body body: Map<String, Any?>): BaseResponse<PageData<ServiceProductBean>>

    /**
     * The config type is carried in the body map, not in the query string.
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/systemConfig/getConfigByType")
    suspend fun getConfigByType(@Body body: Map<String, Any?>): BaseResponse<ConfigByTypResp>

    /**
     * A null alias is left out of the query.
     */
    @GET("sxx/comas/comas/jpush/deleteAlias")
    suspend fun deleteJpushAlias(@Query("alias") alias: String?): BaseResponse<Any>

    /**
     * A bodiless POST on the comas service that parses FaceVerifyParamBean.
     */
    @POST("sxx/comas/comas/face/getFaceVerifyParamForDoctorApp")
    suspend fun getFaceVerifyParam(): BaseResponse<FaceVerifyParamBean>

    /**
     * Absolute path with a query map. A null map value throws and is not skipped.
     */
    @GET("/sxx/aas/aas/follow/up/isNewFollowUp")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun isNewFollowUp(@QueryMap body: Map<String, Any?>): BaseResponse<IsNewFollowUpBean>

    /**
     * Reserve orders list as a bare List of ReserveOrderDetailBean, the same type the detail call
     * returns. The register-order list and detail use separate types.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/list")
    suspend fun listReserveOrders(@Body body: Map<String, Any?>): BaseResponse<List<ReserveOrderDetailBean>>

    /**
     * All reserve-order calls send v1, and the three form calls all use the key reserveOrderSn.
     * The register-order calls, by contrast, mix v1 and v2 and change keys.
     */
    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/detail")
    suspend fun getReserveOrderDetail(@Field("reserveOrderSn") orderSn: String?): BaseResponse<ReserveOrderDetailBean>

    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/treatment")
    suspend fun treatReserveOrder(@Field("reserveOrderSn") orderSn: String?): BaseResponse<Any>

    @Headers("Accept: application/x.php.v1+json")
    @FormUrlEncoded
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/completed")
    suspend fun completeReserveOrder(@Field("reserveOrderSn") orderSn: String?): BaseResponse<Any>

    /**
     * Activities come as a bare List.
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/list")
    suspend fun listReserveActivities(@Body body: Map<String, Any?>): BaseResponse<List<ReserveActivityBean>>

    /**
     * dosageForm and keyword are both form fields, and a null one is omitted. The annotation order
     * differs from the other form methods, which has no effect.
     */
    @POST("sxx/pas/prescriptionMs/prescription/searchMedicineForZY")
    @FormUrlEncoded
    @Headers("Accept: application/x.php.v1+json")
    suspend fun searchZyMedicine(@Field("dosageForm") dosageForm: String?, @Field("keyword") keyword: String?): BaseResponse<PageData<DrugZYBean>>

    /**
     * A JSON body with String data and no Accept header, unlike the form-encoded searchZyMedicine
     * above.
     */
    @POST("sxx/pas/prescriptionMs/prescription/getInstructionsForCY")
    suspend fun getCyInstructions(@Body body: Map<String, Any?>): BaseResponse<String>

    @POST("sxx/pas/prescriptionMs/myProgramme/classical/collect")
    suspend fun collectClassicalPrescription(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * Parses OrgInfoBean items, the type getClosestOrg reads singly.
     */
    @POST("sxx/uas/UserBasicMS/doctor/organization/getOrgByDoctorId")
    suspend fun listOrgsByDoctorId(@Body body: Map<String, Any?>): BaseResponse<List<OrgInfoBean>>

    /**
     * A relative path on the same aas order prefix as listAskOrders. orderNo goes in the query,
     * and a null one is dropped.
     */
    @GET("sxx/aas/aas/order/getAssembleDetail")
    suspend fun getAssembleOrderDetail(@Query("orderNo") orderNo: String?): BaseResponse<AskOrderDetailBean>

    /**
     * Sits on the pasorder path with listPasOrderHistory and parses PasOrderDetailResp rather than
     * HistoryListItemBean.
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/detail")
    suspend fun getPasOrderDetail(@Body body: Map<String, Any?>): BaseResponse<PasOrderDetailResp>

    /**
     * On the aas service rather than treatmentMS, where the pasorder calls live, and the result is
     * untyped.
     */
    @POST("sxx/aas/aas/cashier/check/pas/order")
    suspend fun checkPasOrderCashier(@Body body: Map<String, Any?>): BaseResponse<Any>

    /**
     * A bodiless POST that parses EmrTemplateResp.
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/getEmrTemplate")
    suspend fun getEmrTemplate(): BaseResponse<EmrTemplateResp>

    /**
     * Returns paged CashierListItemBean items from the morder path on treatmentMS.
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/getCashierList")
    suspend fun getCashierList(@Body body: Map<String, Any?>): BaseResponse<PageData<CashierListItemBean>>
}
