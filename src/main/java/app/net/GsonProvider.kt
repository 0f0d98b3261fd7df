package app.net

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/** The one JSON mapper of the app (Jackson): requests, responses and app/util's JSON helpers. */
object GsonProvider {

    private val mapper: ObjectMapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    @JvmStatic
    fun getObjectMapper(): ObjectMapper = mapper

    fun gson(): ObjectMapper = mapper
}
