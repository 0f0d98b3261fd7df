package app.base.intercept

/**
 * A signal a view model emits in place of data: "RespResultFinish" (a batch of requests is done) or
 * "RespResultIntercept" (the server refused, [message] says why).
 */
class ResponseIntercept(private val code: String, private val message: String? = null) {

    val tag: String get() = code

    fun code(): String = code

    fun message(): String? = message
}
