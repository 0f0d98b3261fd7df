/*
 * Sends one question to a text-generation service and streams the answer back through LiveData.
 * aiAuxiliary posts a JSON request on the IO dispatcher and reads the server-sent-event response
 * line by line. Each parsed AIOutputBean chunk is emitted as it arrives. AIErrorBean("end") acts
 * as the terminator: it is emitted after normal completion, on error lines, on unparseable data
 * and on failure, and on some paths it can arrive more than once.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import app.base.ui.BaseViewModel
import app.config.AppConfig
import app.util.JsonUtils as JsonParseUtils
import app.util.JsonUtils

import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.ai.AIErrorBean
import com.bridavo.doctor.bean.ai.AIOutputBean
import com.bridavo.doctor.bean.ai.AigcGenerationParamBean

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

class AIAuxiliaryViewModel : BaseViewModel() {

    /**
     * Built lazily once per ViewModel; the ten-minute call and read timeouts keep a long stream
     * from being cut off between chunks.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
            .build()
    }

    /**
     * The LiveData is typed Any because both AIOutputBean chunks and AIErrorBean markers are
     * emitted into it.
     */
    fun aiAuxiliary(question: String): LiveData<Any> = liveData(Dispatchers.IO) {
        runCatching {
            val param: HashMap<String, Any> = hashMapOf()
            param["model"] = "qwen-turbo"
            param["parameters"] = hashMapOf<String, Any>().apply {
                this["result_format"] = "message"
                this["incremental_output"] = true //流式输出
            }
            param["input"] = hashMapOf<String, Any>().apply {
                this["messages"] = listOf(
                    AigcGenerationParamBean.Message("system", "You are a helpful assistant."),
                    AigcGenerationParamBean.Message("user", question)
                )
            }

            val paramStr = JsonUtils.toJson(param)
            val body: RequestBody = paramStr.toRequestBody("application/json;charset=utf-8".toMediaType())

            val request: Request = Request.Builder()
                .url(AppConfig.aiServiceUrl + "api/v1/services/aigc/text-generation/generation")
                .post(body)
                .addHeader("Authorization", "YOUR_DASHSCOPE_API_KEY")
                .addHeader("X-DashScope-SSE", "enable")
                .build()

            // If the 10000 ms limit is hit, TimeoutCancellationException lands in onFailure and is
            // handled there as a network error.
            val response = withTimeout(10000) {
                client.newCall(request).execute()
            }

            // use closes the response whether the loop ends by break, by return from runCatching,
            // or by an exception.
            response.use {
            val reader = BufferedReader(InputStreamReader(response.body?.byteStream()))

            while (true) {
                val line = reader.readLine() ?: break
                // Blank lines only separate events and carry no content.
                if (line.isEmpty()) continue

                // 错误响应
                if (line.startsWith("{\"code\"")) {
                    val error = JsonParseUtils.parseJsonAs(line, AIErrorBean::class.java)
                    emit(AIErrorBean("end"))
                    ToastUtils.showShort(error.message)
                    return@runCatching
                }

                if (line.startsWith("event:")) {
                    // substring(6) drops "event:", and trim covers a space after the colon, so
                    // "event: error" gives "error"; only that type emits the end marker, and
                    // reading continues afterwards.
                    val type = line.substring(6)
                    if (type.trim() == "error") {
                        emit(AIErrorBean("end"))
                    }
                    continue
                }

                if (line.startsWith("data:")) {
                    val data = line.substring(5)
                    // substring(5) drops "data:", and the rest is trimmed before parsing.
                    val aiGenerationResponse = JsonParseUtils.parseJsonAs(data.trim(), AIOutputBean::class.java)
                    if (aiGenerationResponse == null) {
                        emit(AIErrorBean("end"))
                    } else {
                        emit(aiGenerationResponse)
                    }
                    // A failed parse gives a null choice, so the loop keeps reading instead of
                    // stopping.
                    val choice = aiGenerationResponse?.output?.choices?.get(0)
                    // A "stop" finish reason ends reading early; otherwise the loop ends when
                    // readLine returns null at the end of the stream.
                    if ("stop" == choice?.finishReason) break
                }
            }
            }
            emit(AIErrorBean("end"))
        }.onFailure {
            // Ordinary coroutine cancellation is rethrown so the liveData block can stop; a
            // timeout and every other error show the same toast and emit the end marker.
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
            ToastUtils.showShort("网络连接超时，请切换网络后重试！")
            emit(AIErrorBean("end"))
        }
    }


}
