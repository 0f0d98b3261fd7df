/*
 * Wraps login-related API calls in LiveData for the UI to observe. Version check, logout and
 * account write-off go through liveRequest from BaseViewModel. The two login methods build their
 * own liveData block on Dispatchers.IO and run the request through ApiClient.safeRequest.
 * Depending on the outcome, they emit an error marker or the response data.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.login.DoLoginBean
import com.bridavo.doctor.bean.login.UpdateBean
import com.bridavo.doctor.http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.HashMap

class LoginViewModel : BaseViewModel() {

    /**
     * 检查版本更新
     */
    fun checkCurrentVersion() = liveRequest<Any?> {
        ApiClient.getDoctorApi().checkCurrentVersion()
    }

    /**
     * 注销
     */
    fun logout() = liveRequest<BaseResponse<Any>> {
        ApiClient.getDoctorApi().logout()
    }

    /**
     * 登录
     */
    fun mLogin(bean: DoLoginBean): LiveData<Any?> = liveData(Dispatchers.IO) {
        runBlocking {
            val result = async {
                ApiClient.safeRequest(this@LoginViewModel, {
                    ApiClient.getDoctorApi().multiOrgLogin(bean)
                }, {
                    //如果是多机构 直接返回
                    if (it is ApiException && it.status == 20102) {
                        // For status 20102, observers receive the ApiException itself, so they
                        // must check the emitted value's type before treating it as login data.
                        emit(it)
                        true
                    } else {
                        // Every other failure is signalled by the Int -1 rather than by the
                        // exception.
                        emit(-1)
                        false
                    }
                })
            }.await()
            // When result is null, the emitted value is null.
            emit(result?.data)
        }
    }

    fun ysbLogin(map: HashMap<String, Any>): LiveData<Any?> = liveData(Dispatchers.IO) {
        runBlocking {
            val result = async {
                ApiClient.safeRequest(this@LoginViewModel, {
                    // The error mapping matches mLogin, but here the request goes to the Ysb API
                    // with a raw parameter map.
                    ApiClient.getYsbApi().ysbLogin(map)
                }, {
                    //如果是多机构 直接返回
                    if (it is ApiException && it.status == 20102) {
                        emit(it)
                        true
                    } else {
                        emit(-1)
                        false
                    }
                })
            }.await()
            emit(result?.data)
        }
    }

    fun writeOff() = liveRequest<BaseResponse<Any>> {
        ApiClient.getDoctorApi().writeOffAccount()
    }
}
