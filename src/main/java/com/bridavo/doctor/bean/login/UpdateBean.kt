package com.bridavo.doctor.bean.login

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * 版本更新信息
 */
@Parcelize
data class UpdateBean(
    /**
     * 最新版本号
     */
    @JsonProperty("version")
    var version: String? = ""
) : Parcelable
