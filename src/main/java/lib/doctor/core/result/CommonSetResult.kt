/*
 * Two outcomes in declaration order: SET_SUCCESS has ordinal 0 and NAME_EXISTS has ordinal 1.
 */
package lib.doctor.core.result

/** 设为常用方的结果：成功，或常用方中已有同名方案（需改名后再添加） */
enum class CommonSetResult {
    SET_SUCCESS,
    NAME_EXISTS
}
