package com.gartenix.matitech

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import standin.StandInServer
import java.time.Duration

/** The stand-in backend for the test JVM: the app's HTTP client keeps the base URL it reads first. */
object Backend {
    val server: StandInServer by lazy { StandInServer.startAll().pointApp() }
}

/** A second passes, as between a user's taps (screens drop a tap within a second of the last). */
fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Starts the app as Android does and waits for the Login screen (no saved credentials). */
fun startApp(): MainActivity {
    Backend.server
    networkUp()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor { activity.destination == R.id.login_destination && activity.findViewById<View>(R.id.btn_login) != null }
    return activity
}

/** The host's part: Android tells the app's network callbacks that the network is up. */
fun networkUp() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork ?: ShadowNetwork.newInstance(1)) }
}

/** Signs in through the Login screen, as a user does, declining the offer of fingerprint sign-in. */
fun MainActivity.login(username: String, password: String) {
    type(R.id.edt_username, username)
    type(R.id.edt_password, password)
    click(R.id.btn_login)
    waitFor { destination != R.id.login_destination || dialogTexts().contains("Don't ask again") }
    if (destination == R.id.login_destination) {
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Cancel")
        waitFor { destination != R.id.login_destination }
    }
}

/** The texts of the dialog shown last, if it is showing. */
fun dialogTexts(): List<String> =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts() ?: emptyList()

/** Taps (or long-presses) the visible text as a user does: the nearest clickable view up from it (list rows, tabs). */
fun View.tap(text: String, long: Boolean = false) {
    fun find(v: View): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v = find(this)
    while (v != null && !(if (long) v.isLongClickable else v.isClickable)) v = v.parent as? View
    check(v != null && (if (long) v.performLongClick() else v.performClick())) { "no clickable \"$text\" in ${texts()}" }
}

val MainActivity.destination: Int? get() = navHostFragment.navController.currentDestination?.id

fun MainActivity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
}

fun MainActivity.click(id: Int) {
    check(findViewById<View>(id).performClick()) { "no click listener" }
}

/** The texts shown under a view (visible views only). */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
