package app.setup

import androidx.lifecycle.LiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel

/**
 * Only ysbAuth passes isPost = true; the two queries use request's default.
 */
@Suppress("unused", "UNCHECKED_CAST")
class SetupViewModel : BaseViewModel() {
    /** 查询 YSB 账号信息 */
    fun ysbAccount(): LiveData<Any?> = request { ApiClient.ysbApi().getYsbAccount() }

    /** YSB 账号认证 */
    fun ysbAuth(map: HashMap<String, Any>): LiveData<Any?> = request(isPost = true) { ApiClient.ysbApi().ysbAuth(map) }

    /** 获取 YSB 临床字典列表 */
    fun ysbClinicalDict(): LiveData<Any?> = request { ApiClient.ysbApi().getClinicalDict() }
}
