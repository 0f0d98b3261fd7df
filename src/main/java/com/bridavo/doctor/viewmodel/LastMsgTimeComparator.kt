/*
 * Orders ClinicListBean items by lastMsgTime ascending; compareValues puts a null time before any
 * non-null one.
 */
package com.bridavo.doctor.viewmodel

import com.bridavo.doctor.bean.cloudgroup.ClinicListBean

/**
 * 按最后消息时间升序排列
 */
public final class LastMsgTimeComparator : Comparator<ClinicListBean> {
	override fun compare(o: ClinicListBean, o1: ClinicListBean): Int {
	      return compareValues(o.lastMsgTime, o1.lastMsgTime)
	   }
}
