package com.gartenix.matitech.machines

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.gartenix.matitech.Backend
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.login
import com.gartenix.matitech.startApp
import com.gartenix.matitech.type
import com.gartenix.matitech.waitFor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Machines

val machines: Machines get() = Backend.server.group(Machines::class.java)

private var users = 0

/** A module of brand "07" at a point of sale, fitted to VM [vm] (module "M[vm]"), with the given extra fields. */
fun addMachine(vm: String, json: String = ""): JsonObject = machines.addModule(JsonParser.parseString(
    """{"serialNumberVm":"$vm","serialNumberMht":"M$vm","walletBrand":"07","vmTypeCode":1,"sysVersion":1,
    "refillEnabled":false,"officeAddress":"Via Roma 1","fwVersion":"3.2","lastUpdate":${System.currentTimeMillis()},
    "pvCod":"PV$vm"${if (json.isEmpty()) "" else ",$json"}}""").asJsonObject)

/** Signs in a new operator of brand "07" with these ACL rules and opens the machine typed in Home's serial field. */
fun openMachine(vm: String, vararg rules: String, profile: JsonObject.() -> Unit = {}): MainActivity {
    val user = "machines${users++}"
    Backend.server.auth.addUser(user, "pw", "ROLE_OPERATOR", mapOf("07" to listOf("HOME_DASHBOARD", *rules))).profile.profile()
    val activity = startApp()
    activity.login(user, "pw")
    activity.click(R.id.action_vms)
    waitFor { activity.destination == R.id.home_destination && activity.findViewById<View>(R.id.edt_serial) != null }
    activity.type(R.id.edt_serial, vm)
    activity.click(R.id.btn_confirm)
    waitFor { activity.destination == R.id.vm_action_destination }
    return activity
}

/** The view is on the screen. */
fun MainActivity.shows(id: Int) = findViewById<View>(id)?.isShown == true

/** The Compose semantics trees under a view. */
private fun View.composeRoots(): List<SemanticsNode> = listOfNotNull((this as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).composeRoots() } } ?: emptyList())

/** Taps the Compose element that shows the text (its clickable node), as a touch would. */
fun View.tapCompose(text: String) {
    fun find(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            ?: n.children.firstNotNullOfOrNull(::find)
    val node = composeRoots().firstNotNullOfOrNull(::find) ?: error("no \"$text\" to tap")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts of the Compose elements under this view. */
fun View.composeTexts(): List<String> {
    fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
    return composeRoots().flatMap(::texts)
}

/** The root view of the dialog shown last. */
fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
