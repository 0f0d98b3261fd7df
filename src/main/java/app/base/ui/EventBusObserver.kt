package app.base.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bridavo.doctor.bean.event.IEventBusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The EventBus subscription of one screen: registered once, with the first handler, it hands every
 * IEventBusEvent to all handlers of the screen on the main thread, and is unregistered when the screen is destroyed.
 */
class EventBusObserver(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
    private val handlers = ArrayList<(IEventBusEvent) -> Unit>()

    fun add(handler: (IEventBusEvent) -> Unit) {
        handlers.add(handler)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
            owner.lifecycle.addObserver(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IEventBusEvent) {
        handlers.toList().forEach { it(event) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(this)
        handlers.clear()
    }
}
