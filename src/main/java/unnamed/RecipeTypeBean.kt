package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A prescription type that can be added (herbal, grain, patent, material, treatment ...);
 * permission 1 means the doctor may open it.
 */
data class RecipeTypeBean(
    @JsonProperty("type")
    var type: String? = "",
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("permission")
    var permission: Int? = 1,
)
