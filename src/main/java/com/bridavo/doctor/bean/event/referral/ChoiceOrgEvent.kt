package com.bridavo.doctor.bean.event.referral

import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.referral.ReferralOrgBean

// 选择机构EvenBus
data class ChoiceOrgEvent(
    var orgBean: ReferralOrgBean? = null
) : IEventBusEvent
