package app.net

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/** The one JSON mapper of the app (Jackson): requests, responses and app/util's JSON helpers. */
object GsonProvider {

    private val mapper: ObjectMapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .registerKotlinModule() // Kotlin beans keep their declared defaults for fields the server leaves out

    @JvmStatic
    fun getObjectMapper(): ObjectMapper = mapper

    fun gson(): ObjectMapper = mapper
}
