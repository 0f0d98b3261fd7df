package com.bridavo.doctor

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Account
import standin.HomeStart

/**
 * The start command (`mvn -B -o test -Dtest=StartApp`): the stand-in server, a returning doctor's stored session,
 * the launcher started as on a phone; prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        HomeStart.returningDoctor()
        val screen = HomeStart.launch()
        runCatching { Account.waitFor { HomeStart.texts(screen).contains("开单") } }
        println("== ${screen.javaClass.name}")
        HomeStart.texts(screen).forEach { println("  $it") }
    }
}
