package com.bridavo.doctor

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.UserStore
import com.bridavo.doctor.ui.doctorhelp.YSBLoginActivity
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.daimajia.swipe.SwipeLayout
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import standin.Account
import standin.HomeStart
import java.time.Duration

/**
 * The app on a phone of 360 x 740 dp, walked from its start by touch: the agreement, the sign-in, the home page, each
 * home menu entry, a tab, a conversation and its end-of-inquiry dialog. On each screen every control shown has a size, lies on the screen (or in a list
 * or page that scrolls) and is the view a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", instrumentedPackages = ["com.tencent.mm.opensdk"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenWalkTest {

    @Test
    fun walkFromTheStartByTouch() {
        val server = HomeStart.server()
        UserStore.instance.getMmkv().clearAll()
        val first = HomeStart.launch()
        touch(first, "同意")
        touch(first, "开单")
        val login = next(first, YSBLoginActivity::class.java)
        login.binding.etMobile.setText("13800000001")
        touch(login, "获取验证码")
        Account.waitFor { server.smsSent["13800000001"] != null }
        login.binding.etPhoneCode.setText(server.smsSent["13800000001"])
        touch(login.binding.checkbox)
        touch(login, "登录")
        val home = next(login, MainActivity::class.java)
        Account.waitFor { shown(home.window.decorView, "王芳 女 36岁") != null }
        for (entry in listOf("开单", "学习", "会诊", "结算", "耗材", "转诊", "设置")) {
            touch(home, entry)
            check(next(home, null))
        }
        touch(home, "方案")
        val recipes = next(home, MyRecipeListActivity::class.java)
        touch(recipes, "常用方")
        check(recipes)
        touch(home, "王芳 女 36岁")
        val chat = next(home, TXChatActivity::class.java)
        touch(chat, "结束")
        assertTrue(shown(chat.window.decorView, "是否结束问诊") != null)
        check(chat) // its confirm popup
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** What the walk found: controls that are 0 px, off the screen or covered. */
    private val faults = mutableListOf<String>()

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** The screen [from] started (of [type] when given), built and settled. */
    private fun <T : Activity> next(from: Activity, type: Class<T>?): T {
        Account.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        @Suppress("UNCHECKED_CAST")
        val started = type ?: Class.forName(shadowOf(from).peekNextStartedActivity().component!!.className) as Class<T>
        return HomeStart.next(from, started).also { settle() }
    }

    private fun shown(root: View, text: String): View? = HomeStart.find(root) { it is TextView && it.isShown && it.text.toString() == text }

    /** Touches what shows [text] on [screen] (the screen's window or a popup in it) after checking the screen. */
    private fun touch(screen: Activity, text: String) {
        settle()
        check(screen)
        touch(shown(screen.window.decorView, text) ?: error("no \"$text\" on ${screen.javaClass.simpleName}"))
    }

    /** A finger down and up at the centre of [view], sent to its window as the phone sends it. */
    private fun touch(view: View) {
        val at = centre(view)
        val root = view.rootView
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0].toFloat(), at[1].toFloat(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0].toFloat(), at[1].toFloat(), 0))
        settle()
    }

    private fun centre(view: View): IntArray {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return intArrayOf(at[0] + view.width / 2, at[1] + view.height / 2)
    }

    /** Notes each clickable view the screen (or its open popup) shows that has no size, lies off the screen (outside a scrolling parent) or takes no touch. */
    private fun check(screen: Activity) {
        val root = screen.window.decorView
        fun walk(v: View, scrolls: Boolean) {
            if (!v.isShown) return
            val inList = scrolls || v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)
            if (v.hasOnClickListeners()) {
                val name = "${screen.javaClass.simpleName}: ${describe(v)}"
                val at = centre(v)
                when {
                    v.width == 0 || v.height == 0 -> faults += "$name is 0 px"
                    !scrolls && (at[0] !in 0 until root.width || at[1] !in 0 until root.height) -> faults += "$name is off the screen"
                    at[0] in 0 until root.width && at[1] in 0 until root.height && !reaches(root, v, at) -> faults += "$name is covered"
                }
            }
            // a swipe row shows its surface (the last child); the actions under it are uncovered by a swipe
            val children = (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty()
            for (child in if (v is SwipeLayout) children.takeLast(1) else children) walk(child, inList)
        }
        // an open popup takes the touches: its controls are the ones to reach
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        walk((0 until content.childCount).map { content.getChildAt(it) }.lastOrNull { it is BasePopupView && it.isShown } ?: root, false)
    }

    /** Whether the touch at [at] ends at [view]: the topmost view there that takes touches is it, inside it or holding it. */
    private fun reaches(root: View, view: View, at: IntArray): Boolean {
        var hit: View? = null
        fun find(v: View) {
            if (!v.isShown) return
            val l = IntArray(2).also { v.getLocationInWindow(it) }
            if (at[0] !in l[0] until l[0] + v.width || at[1] !in l[1] until l[1] + v.height) return
            if (v.hasOnClickListeners() || v.isClickable) hit = v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(root)
        var h = hit
        while (h != null && h !== view) h = h.parent as? View
        var p: View? = view
        while (p != null && p !== hit) p = p.parent as? View
        return h === view || p === hit
    }

    private fun describe(v: View): String {
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        return "${v.javaClass.simpleName} $id \"${firstText(v)}\""
    }

    private fun firstText(v: View): CharSequence? =
        (v as? TextView)?.text ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstText(g.getChildAt(it)) } }
}
