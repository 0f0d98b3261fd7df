/*
 * Common-drug category event kinds; ADD is the only constant.
 */
package com.bridavo.doctor.bean.event.recipe

/**
 * 常用药分类事件类型
 */
enum class CommonDrugTypeEvent {
    ADD
}
