/*
 * Tests ApiClient against the test server through an SMS-code login. One test signs in with the
 * code the server recorded and then reads the account. The other sends a wrong code through
 * safeRequest. Both tests share the server and vm fields. The sign-in test needs its calls in this
 * order: clear the stored org info, send the SMS, log in with server.smsSent[phone], store the
 * login data, then request the account again.
 */
package app.base.ui

import app.util.UserStore
import com.bridavo.doctor.http.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private val server = StandIn.server()
    private val vm = BaseViewModel()
    private val phone = "13800000001"

    /**
     * The code falls back to an empty string because hashMapOf<String, Any> takes no null values,
     * so a missing SMS record still builds the map.
     */
    private fun loginParams(code: String?) = hashMapOf<String, Any>("userName" to phone, "smsCode" to (code ?: ""), "loginType" to 2)

    @Test
    fun signedInRequestCarriesTheTokenAndIsParsed() = runBlocking {
        UserStore.instance.setMultiOrgInfo(null)
        // before login the account request is refused: no token header
        assertNull(ApiClient.request(vm) { ApiClient.ysbApi().getYsbAccount() })

        ApiClient.request(vm) { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to phone, "type" to 11)) }
        val login = ApiClient.request(vm) { ApiClient.ysbApi().ysbLogin(loginParams(server.smsSent[phone])) }!!
        UserStore.instance.setMultiOrgInfo(login.data)

        val account = ApiClient.request(vm) { ApiClient.ysbApi().getYsbAccount() }!!.data!!
        assertEquals("张明", account.doctorName)
        assertEquals("城东社区卫生服务中心", account.workInstName)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() = runBlocking {
        ApiClient.request(vm) { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to phone, "type" to 11)) }
        // Picks a code that must differ from the one sent: if the server sent 111111 the test uses
        // 222222, otherwise it uses 111111.
        val wrong = if (server.smsSent[phone] == "111111") "222222" else "111111"
        var error: Throwable? = null
        // The handler keeps the thrown error for the asserts below and returns true; in this case
        // the request's result is null.
        val result = ApiClient.safeRequest(vm, { ApiClient.ysbApi().ysbLogin(loginParams(wrong)) }) { error = it; true }
        assertNull(result)
        assertTrue(error is ApiException)
        assertEquals("验证码错误", (error as ApiException).msg)
        assertEquals(20001, (error as ApiException).status)
    }
}
