/*
 * Loads prescription-order payment details, delivery choices and payment calls, and hands each
 * result to the UI as LiveData. getPayModerDetail and useExpress each fetch order data and build
 * an itemized settlement list from the non-zero price fields. They then attach an address to the
 * result and emit it once, or emit null. useExpress first geocodes the user's address and only
 * then submits it. Most other methods wrap a single endpoint through request and buildParams, and
 * some of them turn on the loading indicator.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.ApiFactory
import app.base.ui.BaseViewModel
import app.base.ui.awaitRequest
import app.base.ui.doctorApi
import app.base.ui.referralApi
import app.base.ui.ysbApi
import app.config.AppConfig
import app.util.NumberUtils2
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.recipe.pay.PayModerDetailResp
import com.bridavo.doctor.bean.recipe.pay.SettlementAmountDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.net.URLEncoder

/**
 * The class holds no fields, so each call returns a new LiveData and starts its own requests.
 */
class RecipePayViewModel : BaseViewModel() {
    //查询患者配送信息
    fun getPayModerDetail(parentNo: String): LiveData<PayModerDetailResp?> {
        // The block runs on the IO dispatcher once the LiveData has an active observer. The inner
        // runBlocking lets return@runBlocking end the whole flow right after an early emit.
        return liveData(Dispatchers.IO) {
            runBlocking {
                // Each async is awaited at once, so the requests run one after another. A null
                // response or null data skips run and reaches the emit(null) after the block.
                val resp = async { awaitRequest({
                    ysbApi.getMorderDetail(buildParams("parentNo" to parentNo))
                }) }.await()
                resp?.data?.run {

                    // An order that only offers treatment gets a fixed address and is emitted
                    // right away. The settlement list is not built and no default address is
                    // queried in this case.
                    if (isOnlyTreatment) {//只提供诊疗服务 地址传固定地址
                        var addressListBean = AddressListBean().apply {
                            provinceCode = "370000"
                            cityCode = "370100"
                            areaCode = "370112"
                            province = "山东省"
                            city = "济南市"
                            area = "历城区"
                            address = "示例诊所"
                            name = "示例联系人"
                            phone = "13000000000"
                            latitude = "36.705648"
                            longitude = "117.027941"
                        }
                        this.addressBean = addressListBean
                        emit(this)
                        return@runBlocking
                    }

                    // Each price field is a string parsed with parseDoubleSafe, and only values
                    // not equal to 0.0 get a labelled row, in this fixed order. For example, grain
                    // "12.50", herbal "0" and logistics "8" give two rows: the grain row, then the
                    // logistics row.
                    var payAllList = ArrayList<SettlementAmountDetailBean>()
                    //中药颗粒结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForGrain) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("中药颗粒结算金额", this.detailsSettlementPriceForGrain))
                    }
                    //中药饮片结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForHerbal) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("中药饮片结算金额", this.detailsSettlementPriceForHerbal))
                    }
                    //中西成药结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForPatent) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("中西成药结算金额", this.detailsSettlementPriceForPatent))
                    }
                    //医用材料结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForMaterial) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("医用材料结算金额", this.detailsSettlementPriceForMaterial))
                    }
                    //服务项目结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForTreatment) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("服务项目结算金额", this.detailsSettlementPriceForTreatment))
                    }
                    //加工费结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForProcess) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("加工费结算金额", this.detailsSettlementPriceForProcess))
                    }
                    //审核服务费
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForAudit) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("审核服务费", this.detailsSettlementPriceForAudit))
                    }
                    //经方调用费
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForProgramme) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("经方调用费", this.detailsSettlementPriceForProgramme))
                    }
                    //物流费
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForLogistics) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("物流费", this.detailsSettlementPriceForLogistics))
                    }
                    // The built list replaces whatever settlementPriceList the response carried.
                    this.settlementPriceList = payAllList

                    // A non-empty pick-up shipping name selects the pick-up point as the address,
                    // using the pharmacy coordinates. Without one, the user's default address is
                    // fetched instead.
                    if (!this.pickUpShippingName.isNullOrEmpty()) {
                        var addressListBean = AddressListBean().apply {
                            provinceCode = this@run.pickUpProvinceCode
                            cityCode = this@run.pickUpCityCode
                            areaCode = this@run.pickUpAreaCode
                            province = this@run.pickUpProvince
                            city = this@run.pickUpCity
                            area = this@run.pickUpArea
                            address = this@run.pickUpAddress
                            name = this@run.pickUpShippingName
                            phone = this@run.pickUpShippingMobile
                            latitude = this@run.pharmacyLatitude
                            longitude = this@run.pharmacyLongitude
                        }
                        this.addressBean = addressListBean
                    } else {
                        //查询默认地址
                        val addressResp = async { awaitRequest({
                            ysbApi.getDefaultAddress()
                        }) }.await()
                        addressResp?.data?.let {
                            // A failed address request, or a default address whose name is null or
                            // blank, leaves addressBean as the server sent it.
                            if (!it.name.isNullOrBlank()) this.addressBean = it
                        }
                    }
                    // The detail is emitted once, after the list and the address have been set.
                    emit(this)
                } ?: emit(null)
            }
        }
    }


    /**
     * 获取订单中配送信息
     */
    fun getOrderInfo(orderId: String?): LiveData<Any> {
        // The request sends the order id under the key orderSn.
        return request({ referralApi.getOrderInfo(buildParams("orderSn" to orderId)) })
    }

    /**
     * 使用配送
     */
    fun useExpress(orderNo:String?, addressBean: AddressListBean) :LiveData<Any?>{
        // The steps run in order: geocode the address, submit it to useExpress, then build the
        // settlement list from the reply.
        return liveData(Dispatchers.IO){
            runBlocking {
            //用户提交的是省市区，需通过腾讯地图获取经纬度传给后台
            val address: String = "${addressBean.province}${addressBean.city}${addressBean.area}${addressBean.address}"
            // The address is URL-encoded as UTF-8 so that non-ASCII characters survive in the
            // query string.
            val url = "${AppConfig.geocoderUrl}ws/geocoder/v1/?address=${URLEncoder.encode(address, "UTF-8")}&key=YOUR_MAP_API_KEY"
            val result = async { awaitRequest({
                ApiFactory.getGeocoderApi().getGeocoderAddress(url)
            }) }.await()
                // A null geocoder result skips this block, so useExpress is still called with
                // whatever coordinates addressBean already held.
                result?.apply {
                    // A non-zero status shows the service message as a toast and emits null, so
                    // useExpress is never called.
                    if(this.status!=0){
                        ToastUtils.showShort(this.message)
                        emit(null)
                        return@runBlocking
                    }else{
                        //取腾讯地图返回的经纬度
                        addressBean.longitude = this.result?.location?.lng
                        addressBean.latitude = this.result?.location?.lat
                    }
                }

                // orderNo is sent as parentNo together with the area codes and the coordinates
                // from geocoding.
                val param = hashMapOf<String, Any?>().apply {
                    put("parentNo", orderNo)
                    put("provinceCode", addressBean.provinceCode)
                    put("cityCode", addressBean.cityCode)
                    put("areaCode", addressBean.areaCode)
                    put("longitude", addressBean.longitude)
                    put("latitude", addressBean.latitude)
                }
                val resp = async { awaitRequest({
                    ysbApi.useExpress(param)
                }) }.await()
                // The submitted address is attached to the reply, and prices are filtered by the
                // same non-zero rule as in getPayModerDetail.
                resp?.data?.run {
                    this.addressListBean = addressBean
                    var payAllList = ArrayList<SettlementAmountDetailBean>()
                    //中药颗粒结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForGrain) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("中药颗粒结算金额", this.detailsSettlementPriceForGrain))
                    }
                    //中药饮片结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForHerbal) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("中药饮片结算金额", this.detailsSettlementPriceForHerbal))
                    }
                    //中西成药结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForPatent) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("中西成药结算金额", this.detailsSettlementPriceForPatent))
                    }
                    //医用材料结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForMaterial) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("医用材料结算金额", this.detailsSettlementPriceForMaterial))
                    }
                    //服务项目结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForTreatment) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("服务项目结算金额", this.detailsSettlementPriceForTreatment))
                    }
                    //加工费结算金额
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForProcess) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("加工费结算金额", this.detailsSettlementPriceForProcess))
                    }
                    //审核服务费
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForAudit) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("审核服务费", this.detailsSettlementPriceForAudit))
                    }
                    //经方调用费
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForProgramme) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("经方调用费", this.detailsSettlementPriceForProgramme))
                    }
                    //物流费
                    if (NumberUtils2.parseDoubleSafe(this.detailsSettlementPriceForLogistics) != 0.0) {
                        payAllList.add(SettlementAmountDetailBean("物流费", this.detailsSettlementPriceForLogistics))
                    }
                    this.settlementPriceList = payAllList
                    emit(this)
                    // The return ends the flow after the single emit. The emit(null) below runs
                    // only when the response or its data is null.
                    return@runBlocking
                }?:emit(null)
            }
        }
    }

    /**
     * 获取微信pay参数
     */
    fun getPayInfo(orderSn: String?): LiveData<Any> {
        // The payment channel is always sent as "DOCTORAPP" here.
        return request({ ysbApi.getPayInfo(buildParams("orderSn" to orderSn, "wxpay" to "DOCTORAPP")) })
    }

    /**
     * Same call and result as getPayInfo.
     */
    fun getWxPayInfo(orderSn: String?) = getPayInfo(orderSn)

    /**
     * Also the same as getPayInfo, under another name.
     */
    fun wechatPay(orderSn: String?) = getPayInfo(orderSn)

    /**
     * 获取微信pay参数(山东方)
     */
    fun getSdfPayInfo(orderSn: String?,wxpay:String = "DOCTORAPP"): LiveData<Any> {
        // Sends the same parameters as getPayInfo, but through referralApi, and the caller can
        // override wxpay.
        return request({ referralApi.getPayInfo(buildParams("orderSn" to orderSn, "wxpay" to wxpay)) })
    }

    /**
     * 获取医生-实际支付钱
     */
    fun getDoctorPayMap(map: HashMap<String, Any?>): LiveData<Any> {
        // The map is passed unchanged to confirmUseExpress, so the caller must supply every
        // parameter.
        return request({ ysbApi.confirmUseExpress(map) })
    }

    /**
     * 判断是否支持线下支付
     * moid 中心处方订单号
     */
    fun isOfflinePay(moid: String?): LiveData<Any> {
        // Asks doctorApi about offline payment, sending the order id under the key moid.
        return request({ doctorApi.isOfflinePay(buildParams("moid" to moid)) })
    }

    /**
     *山东方判断是否支持线下支付
     * moid 中心处方订单号
     */
    fun sdfIsOfflinePay(moid: String?): LiveData<Any> {
        // Same check as isOfflinePay, but routed through referralApi.
        return request({ referralApi.isOfflinePay(buildParams("moid" to moid)) })
    }

    /**
     * 线下支付
     * moid 中心处方订单号
     */
    fun offlinePay(moid: String?): LiveData<Any> {
        // Shows the loading indicator while the offline payment request runs.
        return request({ doctorApi.payMedicalOrderOffline(buildParams("moid" to moid)) }, showLoading = true)
    }

    /**
     *山东方线下支付
     * moid 中心处方订单号
     */
    fun sdfOfflinePay(moid: String?): LiveData<Any> {
        // Same as offlinePay, but routed through referralApi.
        return request({ referralApi.offlinePay(buildParams("moid" to moid)) }, showLoading = true)
    }

    /**
     * 小程序支付二维码
     * moid 中心处方订单号
     */
    fun qRCodePay(moid: String?): LiveData<Any> {
        // Asks for a mini program QR code for the order given by moid.
        return request({ doctorApi.getMiniProgramQrCode(buildParams("moid" to moid)) })
    }

    /**
     * 0元支付
     */
    fun doctorOfflineZeroPay( orderSn: String?): LiveData<Any> {
        // Sends orderSn with the fixed channel "DOCTORAPP" and shows the loading indicator.
        return request({ ysbApi.doctorOfflineZeroPay(buildParams("orderSn" to orderSn,"wxpay" to "DOCTORAPP")) }, showLoading = true)
    }

    /**
     * 发送支付短信
     * @param moid 中心处方订单号
     * @param patientMobile 手机号
     */
    fun sendSms(moid: String?, patientMobile: String?) =
        request({ doctorApi.sendMedicalOrderPaySms(buildParams("moid" to moid, "phone" to patientMobile)) }, showLoading = true)


    /**
     * 短信发送记录
     * moid 中心处方订单号
     */
    fun smsLog(moid: String?) = request({ doctorApi.listRecipeSmsLogs(buildParams("moid" to moid)) })

}
