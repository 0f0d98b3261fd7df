package standin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.bridavo.doctor.App
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMManager

/**
 * The app as every test starts it (robolectric.properties). When a test ends, the screens it left open close, as they
 * do when the app's process ends, the IM SDK with them (signed out, its listeners gone; its service keeps the chats), and
 * the stand-in server holds its seed data again: no test hears or sees another's.
 */
class TestApp : App() {

    private val screens = ArrayList<Activity>()

    override fun onCreate() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { screens.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { screens.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
        super.onCreate()
    }

    override fun onTerminate() {
        for (activity in screens.reversed()) runCatching {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity)
            activity.window.decorView.takeIf { it.isAttachedToWindow }?.let { activity.windowManager.removeViewImmediate(it) }
        }
        V2TIMManager.getInstance().logout(null)
        (TIMManager::class.java.getDeclaredField("messageListeners").apply { isAccessible = true }.get(TIMManager.getInstance()) as MutableList<*>).clear()
        StandInServer.start().reset()
        super.onTerminate()
    }
}
