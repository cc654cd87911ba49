package com.elladex.smartrewards

import android.app.Activity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`):
 * the app started from its launcher with the backend stand-in running, followed until no activity
 * is started for a while; prints the screen that shows and its visible texts. Its name is outside
 * surefire's default includes, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
    }

    @Test
    fun start() {
        java.util.logging.Logger.getLogger("").level = java.util.logging.Level.WARNING // OkHttp's request log
        var activity: Activity = AppHost.launch()
        val host = shadowOf(RuntimeEnvironment.getApplication())
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 3000) {
            AppHost.waitUntil { true }
            val intent = host.nextStartedActivity
            if (intent?.component != null) {
                activity = AppHost.start(intent)
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(50)
        }
        println("Screen: " + activity.javaClass.name)
        AppHost.visibleTexts(activity).forEach { println("  " + it) }
    }
}
