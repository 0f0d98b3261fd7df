package com.bridavo.doctor.consts

/**
 * 系统配置的类型：getConfigByType 把常量名作为 type 发给服务端
 */
enum class ConfigByType {
    ysbGrainPM,
    ysbHerbalPM,
    ysbZbjjDiy,
    zbjjDiy,
}
