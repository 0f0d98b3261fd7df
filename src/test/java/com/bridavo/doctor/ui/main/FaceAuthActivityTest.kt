/*
 * Runs the face check for a prescription and checks two outcomes: exactly one result event on the
 * EventBus, and a faceId stored on the doctor's server record. The camera permission and the
 * subscriber are set up before the activity is built, and the subscriber is unregistered once its
 * events are read.
 */
package com.bridavo.doctor.ui.main

import android.Manifest
import android.content.Intent
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Account

@RunWith(RobolectricTestRunner::class)
class FaceAuthActivityTest {

    /**
     * Collects every FaceAuthResultEvent posted while it is registered.
     */
    class Results {
        val events = mutableListOf<FaceAuthResultEvent>()

        @Subscribe
        fun on(event: FaceAuthResultEvent) {
            events += event
        }
    }

    /** Before a prescription is sent the face check runs and its result reaches the app as an event. */
    @Test
    fun faceCheckPassesAndReportsTheResult() {
        val server = Account.signIn("13800000001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Registering before the activity is built means an event posted during setup or the check
        // is not missed.
        val results = Results().also { EventBus.getDefault().register(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceAuthActivity::class.java).putExtra("faceType", "faceWritePres")
        val activity = Robolectric.buildActivity(FaceAuthActivity::class.java, intent).setup().get()

        Account.tap(activity.binding.btnBottom)
        Account.waitFor { activity.isFinishing }

        // Exactly one event must arrive, even though the activity has finished by this point.
        assertEquals(1, results.events.size)
        assertNotNull(Account.doctor(server, "13800000001")!!["faceId"])
        EventBus.getDefault().unregister(results)
        assertTrue(activity.isFinishing)
    }
}
