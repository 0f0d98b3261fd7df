/*
 * Exposes three calls on ApiClient.ysbApi() as LiveData. Authentication goes through
 * requestResponse with isPost = true, while the account and dictionary lookups use plain request.
 */
package app.setup

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.requestResponse

@Suppress("unused", "UNCHECKED_CAST")
class SetupViewModel : BaseViewModel() {
    /** 查询 YSB 账号信息 */
    fun ysbAccount(): LiveData<Any?> = request { ApiClient.ysbApi().getYsbAccount() }

    /** YSB 账号认证 */
    fun ysbAuth(map: Map<String, Any?>): LiveData<Any?> = requestResponse({ ApiClient.ysbApi().ysbAuth(map) }, isPost = true)

    /** 获取 YSB 临床字典列表 */
    fun ysbClinicalDict(): LiveData<Any?> = request { ApiClient.ysbApi().getClinicalDict() }
}
