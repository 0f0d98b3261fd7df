package standin

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The phone's part of a start that Robolectric skips: the launch mode the manifest gives the started screen. */
object LaunchMode {
    /**
     * A singleTask screen that [open] already shows gets [intent] (onNewIntent); any other start
     * builds a new screen.
     */
    fun <T : Activity> deliver(open: ActivityController<T>, intent: Intent): ActivityController<T> {
        val info = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0)
        return if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && !open.get().isDestroyed) open.newIntent(intent)
        else Robolectric.buildActivity(open.get().javaClass, intent).setup()
    }
}
