package com.bridavo.doctor.bean.followup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 随访信息（MMKV 缓存）
 */
@Parcelize
class FollowInfoBean : Parcelable
