/*
 * Fetches an agreement or privacy-policy bean from the doctor API by code, either into the single
 * shared privacyPolicy that getPrivacyPolicy() exposes, or into a fresh LiveData for each
 * getPrivacyPolicy(key) call.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean

/**
 * 协议与隐私政策的地址（按编码查询，如 ysb_pingtaiyinsizhengce）
 */
class MessageViewModel : BaseViewModel() {

    private val privacyPolicy by lazy { ResultLiveData<PrivacyPolicyBean>() }

    /** fetchPrivacyPolicy 的结果；失败为 null */
    fun getPrivacyPolicy(): LiveData<PrivacyPolicyBean?> = privacyPolicy

    /**
     * Posts the response's data into privacyPolicy, or null when the response itself is null;
     * observers see whichever call posts last.
     */
    fun fetchPrivacyPolicy(groupName: String?) =
        ApiClient.launch(this, { ApiClient.doctorApi().getPrivacyPolicyUrl(groupName) }) { privacyPolicy.postResult(it?.data) }

    /** 查询一个编码的地址：结果为 PrivacyPolicyBean，失败为 null */
    fun getPrivacyPolicy(key: String?): LiveData<Any?> = request { ApiClient.doctorApi().getPrivacyPolicyUrl(key) }

    fun fetchByKey(key: String?) = getPrivacyPolicy(key)
}
