/*
 * Sorts ClinicListBean items oldest lastMsgTime first; through compareValues, beans with a null
 * time come first.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.bean.cloudgroup.ClinicListBean

/**
 * 按最后消息时间升序排列
 */
public final class LastMsgTimeSortComparator : Comparator<ClinicListBean> {
	override fun compare(o: ClinicListBean, o1: ClinicListBean): Int {
	      return compareValues(o.lastMsgTime, o1.lastMsgTime)
	   }
}
