package com.gartenix.matitech.login

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.gartenix.matitech.*
import com.gartenix.matitech.managers.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class ResetPasswordTest {

    @Test
    fun recoveryCodeByEmailThenANewPasswordSignsIn() {
        val auth = Backend.server.auth
        val user = auth.addUser("reset1", "old-pw", "ROLE_OPERATOR", mapOf("W1" to listOf("LAUNDRY")))
        // The user has allowed notifications earlier (the system's permission dialog is the host's part), so coming
        // back to Login asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startApp()
        activity.click(R.id.forgotPasswordText)
        waitFor { activity.destination == R.id.sendEmailFragment }

        activity.typeInto(0, "nobody@example.com")
        activity.tap("CONTINUE")
        waitFor { "No account with this e-mail or username" in activity.composeTexts() } // the field's error
        activity.typeInto(0, "reset1@example.com")
        activity.tap("CONTINUE")
        waitFor { "Recovery email sent" in activity.composeTexts() } // the green card
        val code = user.recoveryCode!!
        activity.tap("CONTINUE")
        waitFor { activity.destination == R.id.login_destination && activity.findViewById<View>(R.id.btn_login) != null }

        // The recovery code signs in with the recovery role: Create new password.
        activity.type(R.id.edt_username, "reset1")
        activity.type(R.id.edt_password, code)
        activity.click(R.id.btn_login)
        waitFor { activity.destination == R.id.createNewPasswordFragment }
        activity.typeInto(0, "new-pw")
        activity.typeInto(1, "new-pw")
        activity.tap("SAVE PASSWORD")
        waitFor { "GO TO HOME" in activity.composeTexts() }
        assertEquals("new-pw", user.password)

        activity.tap("GO TO HOME")
        waitFor { activity.destination == R.id.laundryDashboardFragment } // LAUNDRY only: the laundry dashboard
        assertEquals("ROLE_OPERATOR", SessionManager.role)
    }

    @Test
    fun aConfirmationThatDiffersOnlyInCaseKeepsSaveOff() {
        val user = Backend.server.auth.addUser("reset2", "old-pw", "ROLE_OPERATOR", mapOf("W1" to listOf("LAUNDRY")))
        user.recoveryCode = "rc-2"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startApp()
        activity.type(R.id.edt_username, "reset2")
        activity.type(R.id.edt_password, "rc-2")
        activity.click(R.id.btn_login)
        waitFor { activity.destination == R.id.createNewPasswordFragment }
        activity.typeInto(0, "New-pw")
        activity.typeInto(1, "new-pw")
        val save = activity.node { it.config.getOrNull(SemanticsActions.OnClick) != null && "SAVE PASSWORD" in it.texts() }
        assertTrue(save.config.contains(SemanticsProperties.Disabled))
        pause() // the screen settles before the app goes: the next test's Compose screens share its snapshot system
    }
}

/**
 * The Compose semantics nodes on screen (what accessibility services and Compose's test API read). Android lays
 * Compose content out when it draws a frame; Robolectric draws none, so this does that part first.
 */
private fun MainActivity.composeNodes(): List<SemanticsNode> {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    return roots(window.decorView).flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

private fun MainActivity.composeTexts(): List<String> = composeNodes().flatMap { it.texts() }

/** The first node on screen that matches, once Compose shows it. */
private fun MainActivity.node(match: (SemanticsNode) -> Boolean): SemanticsNode {
    var node: SemanticsNode? = null
    waitFor { node = composeNodes().firstOrNull(match); node != null }
    return node!!
}

/** Types into the n-th text field, as the keyboard does. */
private fun MainActivity.typeInto(n: Int, text: String) {
    var fields = emptyList<SemanticsNode>()
    waitFor { fields = composeNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }; fields.size > n }
    val field = fields[n]
    field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    composeNodes()
}

/** Taps the clickable element that shows the text. */
private fun MainActivity.tap(text: String) {
    node { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        .config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
