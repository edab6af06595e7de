/*
 * Launches MainActivity and checks that it shows the splash destination first. It then checks
 * that, with no input, the app moves to login and shows the username, password and login views.
 * waitFor drives the main looper, so the moves happen only while it waits.
 */
package com.gartenix.matitech

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun startReachesLoginThroughSplash() {
        assertTrue(RuntimeEnvironment.getApplication() is MatiTechApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.navHostFragment.navController
        // Checked right after setup, before any looper idling lets splash move on.
        assertEquals(R.id.splash_destination, nav.currentDestination?.id)
        waitFor { nav.currentDestination?.id == R.id.login_destination }
        // A second wait: the destination changes before the login fragment's views are attached.
        waitFor { activity.findViewById<EditText>(R.id.edt_username) != null }
        assertNotNull(activity.findViewById(R.id.edt_password))
        assertNotNull(activity.findViewById(R.id.btn_login))
    }
}
