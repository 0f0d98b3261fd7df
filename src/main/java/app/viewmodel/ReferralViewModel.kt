package app.viewmodel

import androidx.lifecycle.LiveData

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.referral.ReferralOrgBean

import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

/**
 * Every method returns the LiveData from request(): the response's data, or with showLoading the
 * whole response. The API call is passed inside a lambda, so it
 * is made through request() and not when the lambda is built.
 */
class ReferralViewModel : BaseViewModel() {

    /**
     * 获取最近的转诊机构
     */
    fun getReferralInfo(): LiveData<Any?> {
        return request({
            val map = params()
            ApiClient.referralApi().getLatestReferralOrg(map)
        })
    }

    /*
    * 查看转诊开关
    * */
    fun getReferralStatus(): LiveData<Any?> {
        return request({
            ApiClient.doctorApi().getReferralStatus()
        })
    }

    /*
        * 获取转诊意见分页
        * */
    fun getReferralSuggestionPage(
        page: Int,
        referralOrgCode: String?
    ): LiveData<Any?> {
        // The page size is fixed at 10, the same as in getReferralRecordPage. referralOrgCode may
        // be null and is passed to params() as given.
        return request({
            val map = params(
                Pair("page", page),
                Pair("pageSize", 10),
                Pair("referralOrgCode", referralOrgCode),
            )
            ApiClient.referralApi().getSuggestionPage(map)
        })
    }

    fun getReferralSuggestions(page: Int, referralOrgCode: String?) = getReferralSuggestionPage(page, referralOrgCode)

    /*
            * 获取地区列表
            * */
    fun getRegionList(): LiveData<Any?> {
        return request({
            val map = params()
            ApiClient.referralApi().getRegionList(map)
        })
    }

    fun orgYsbReferral(map: HashMap<String, Any>): LiveData<BaseResponse<List<ReferralOrgBean>>> {
        // The caller builds the whole query map. This is the only call in this class that sets
        // showLoading = true.
        return request({
            ApiClient.referralApi().listReferralOrgs(map)
        }, showLoading = true)
    }

    fun ysbAddReferral(map: HashMap<String, Any?>): LiveData<Any?> {
        return request({
            ApiClient.referralApi().addReferral(map)
        })
    }

    /*
      * 转诊详情
      * */
    fun getReferralDetail(id: String?): LiveData<Any?> {
        return request({
            val map = params(Pair("id", id))
            ApiClient.referralApi().getReferralDetail(map)
        })
    }

    /*
      * 获取转诊记录
      * */
    fun getReferralRecordPage(
        page: Int,
        searchText: String
    ): LiveData<Any?> {
        // This map is built before request() is called and does not go through params(). This
        // method adds only these three keys.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = 10
        map["searchText"] = searchText
        return request({
            ApiClient.referralApi().getReferralPage(map)
        })

    }

}
