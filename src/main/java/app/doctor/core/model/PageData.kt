package app.doctor.core.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One page of a list result. Endpoints name the rows either `list` or `records`; `total` counts
 * all rows, `current` is this page's number and `pages` the page count.
 */
data class PageData<T>(
    @JsonProperty("list")
    var list: List<T>? = null,
    @JsonProperty("records")
    var records: List<T>? = null,
    @JsonProperty("total")
    var total: Int = 0,
    @JsonProperty("current")
    var current: Int = 0,
    @JsonProperty("pages")
    var pages: Int = 0,
)
