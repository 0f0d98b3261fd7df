/*
 * Carries five integer counters for a home screen state, each read from its annotated JSON key.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A counter whose key is absent keeps its default of zero.
 */
data class HomeStateBean(
    @JsonProperty("toAsk")
    var toAsk: Int? = 0,
    @JsonProperty("toReply")
    var toReply: Int? = 0,
    @JsonProperty("todayAsk")
    var todayAsk: Int? = 0,
    @JsonProperty("toAskConsultation")
    var toAskConsultation: Int? = 0,
    @JsonProperty("toReplayConsultation")
    var toReplayConsultation: Int? = 0
)
