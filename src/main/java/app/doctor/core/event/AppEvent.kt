package app.doctor.core.event

import com.bridavo.doctor.bean.event.IEventBusEvent

/** An app-wide EventBus event: [code] says what happened, [data] carries its value if any. */
class AppEvent @JvmOverloads constructor(val code: Int, val data: Any? = null) : IEventBusEvent
