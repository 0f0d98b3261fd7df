package com.bridavo.doctor.bean.event.study

import com.bridavo.doctor.bean.event.IEventBusEvent

// 视频取消收藏
data class VideoUnCollectEvent(
    var videoId: String? = null
) : IEventBusEvent
