/*
 * Tests the fridge screens: refilling a fridge, editing a product's price and quantity, and
 * linking RFID tags to a brand's products by expiry group. The helpers seed Backend.server's
 * Fridge group with products and tag groups. They then open either a fridge's product list or a
 * brand's catalogue reached from the Dashboard. Lists are read through rows, which scrolls each
 * position into view, because RecyclerView binds only rows on screen. Assertions compare those
 * texts with the server's stored lines, prices and tag groups. Each test uses its own machine or
 * brand code in all product codes and names.
 */
package com.gartenix.matitech.fridge

import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.Backend
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail.TagsListDetailFragment
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.login
import com.gartenix.matitech.startApp
import com.gartenix.matitech.machines.addMachine
import com.gartenix.matitech.machines.dialog
import com.gartenix.matitech.machines.openMachine
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.type
import com.gartenix.matitech.waitFor
import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import standin.Fridge
import standin.camera.Camera

/**
 * A getter, so each use looks the group up on Backend.server again.
 */
private val fridge: Fridge get() = Backend.server.group(Fridge::class.java)

/**
 * Used as tag-group expiry times; the it-IT tests expect them shown as 31/12/2099 and 30/06/2098.
 */
private const val DEC_2099 = 4102401600000L
private const val JUN_2098 = 4054968000000L

/** A product of a brand ("07" unless told) with tag groups (expiry, price, tags). */
private fun product(cod: String, des: String, price: String, vararg groups: Triple<Long, String, List<String>>, brand: String = "07") =
    fridge.addProduct(brand, cod, des, "Green Kitchen", price).apply {
        // Each triple is appended as one TagGroup in the order given, so tags[0] is the first
        // triple. A product given no triples has no groups.
        groups.forEach { (expire, groupPrice, tags) ->
            this.tags.add(Fridge.TagGroup().apply {
                productTagsExpireTime = expire
                productTagsPrice = BigDecimal(groupPrice)
                productTagsList.addAll(tags)
            })
        }
    }

/** A fridge (VM [vm], module "M[vm]", type 8) holding two products; opens its product list. */
private fun openFridge(vm: String): MainActivity {
    // Each product gets two tags, but only three tags are loaded below, so Salad shows quantity 2
    // and Fruit shows 1.
    product("$vm-A", "Salad $vm", "3.50", Triple(DEC_2099, "3.50", listOf("$vm-A1", "$vm-A2")))
    product("$vm-B", "Fruit $vm", "2.00", Triple(DEC_2099, "2.00", listOf("$vm-B1", "$vm-B2")))
    addMachine(vm, "\"vmTypeCode\":8")
    // Unlocked only while loading and locked again after. A test that sees unlocked turn true
    // therefore knows the app sent the unlock.
    fridge.addFridge("M$vm", "07").unlocked = true
    fridge.load("M$vm", "$vm-A1", "$vm-A2", "$vm-B1")
    fridge.fridges["M$vm"]!!.unlocked = false
    val activity = openMachine(vm)
    // Returns only after the product list shows its three rows.
    waitFor { activity.count(R.id.rv_refill) == 3 }
    return activity
}

private fun MainActivity.root() = window.decorView

/** The view of the screen shown (the nav host's current fragment). */
private fun MainActivity.screen(): View = navHostFragment.childFragmentManager.primaryNavigationFragment!!.requireView()

/** The number of rows of a list of the screen shown. */
private fun MainActivity.count(list: Int) = screen().findViewById<RecyclerView>(list)?.adapter?.itemCount

/**
 * Counts across the process, so each catalogue user gets a new name and never meets one added
 * earlier.
 */
private var users = 0

/** Brand [brand]'s catalogue with two products; a user of the brand opens it from the Dashboard's services. */
private fun openCatalogue(brand: String): MainActivity {
    // Salad gets two groups: DEC_2099 at 3.50 with two tags, and JUN_2098 at 3.00 with one. Fruit
    // gets none. The group list therefore has two rows.
    product("$brand-A", "Salad $brand", "3.50", Triple(DEC_2099, "3.50", listOf("$brand-A1", "$brand-A2")),
        Triple(JUN_2098, "3.00", listOf("$brand-A3")), brand = brand)
    product("$brand-B", "Fruit $brand", "2.00", brand = brand)
    val user = "fridge${users++}"
    // HOME_DASHBOARD with SERVICE_ASSOCIATE_TAG is the permission set under which addModule offers
    // Associate fridge tags.
    Backend.server.auth.addUser(user, "pw", "ROLE_OPERATOR", mapOf(brand to listOf("HOME_DASHBOARD", "SERVICE_ASSOCIATE_TAG")))
    val activity = startApp()
    activity.login(user, "pw")
    activity.click(R.id.addModule)
    waitFor { dialogTexts().contains("Associate fridge tags") }
    dialog().tap("Associate fridge tags")
    // Two rows, one for each product of the brand.
    waitFor { activity.destination == R.id.associateTagsFragment && activity.count(R.id.rv_refill) == 2 }
    return activity
}

/** Opens the expiry groups of the brand's first product. */
private fun openGroups(brand: String): MainActivity = openCatalogue(brand).apply {
    // Taps the Salad row; its detail lists the two expiry groups.
    rows(R.id.rv_refill, row = "Salad $brand")
    waitFor { destination == R.id.linkTagsDetailFragment && count(R.id.rv_rfid_list) == 2 }
}

/**
 * Scrolls down the list as the user does: the texts of its rows, up to the row showing [row], whose view showing
 * [tap] is tapped.
 */
private fun MainActivity.rows(list: Int, row: String? = null, tap: String? = row): List<String> {
    val rv = screen().findViewById<RecyclerView>(list)
    val seen = mutableListOf<String>()
    // Scrolls each position in turn and runs the main looper for 100 ms so the row gets laid out.
    // A position still without a view is skipped.
    for (i in 0 until rv.adapter!!.itemCount) {
        rv.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val view = rv.layoutManager!!.findViewByPosition(i) ?: continue
        seen += view.texts()
        // Stops at the first row showing row and taps the view showing tap, which defaults to row.
        // The returned texts include that row.
        if (row != null && row in view.texts()) return seen.also { view.tap(tap!!) }
    }
    // A row that is never found fails and lists every text seen. Without a row, the whole list's
    // texts are returned.
    check(row == null) { "no row shows \"$row\" in $seen" }
    return seen
}

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [Camera.Provider::class, Camera.Analysis::class, Camera.Capture::class])
class FridgeTest {

    @Test
    fun productListShowsTheFridgeProducts() {
        val activity = openFridge("VMF10")
        assertTrue(activity.rows(R.id.rv_refill).containsAll(listOf("Items inserted: 3", "Code: VMF10-A",
            "Salad VMF10 - quantity: 2", "Code: VMF10-B", "Fruit VMF10 - quantity: 1")))
    }

    @Test
    fun unlockRefillAndCheckTheResult() {
        val activity = openFridge("VMF11")
        activity.root().tap("Refill fridge")
        // openFridge left the fridge locked, so unlocked turning true shows that the app unlocked
        // it.
        waitFor { activity.destination == R.id.unlockFridgeFragment && fridge.fridges["MVMF11"]!!.unlocked }
        // The operator takes a salad out and puts two pieces of a new product in.
        product("VMF11-C", "Soup VMF11", "4.00", Triple(JUN_2098, "4.20", listOf("VMF11-C1", "VMF11-C2")))
        fridge.unload("MVMF11", "VMF11-A2")
        fridge.load("MVMF11", "VMF11-C1", "VMF11-C2")
        activity.click(R.id.btn_show_list)
        waitFor { activity.destination == R.id.checkRefillFragment && activity.count(R.id.rv_refill) == 4 }
        val texts = activity.rows(R.id.rv_refill)
        // Added, removed and the third total read 1, 0 and 1. Soup is the only new product, and no
        // product is gone because one Salad piece remains.
        assertEquals(listOf("1", "0", "1"), listOf(R.id.totAddDes, R.id.totRemovedDes, R.id.totProdDes).map { activity.findViewById<android.widget.TextView>(it).text.toString() })
        // Items inserted goes from 3 to 4: one Salad taken out, two Soups put in.
        assertTrue(texts.containsAll(listOf("Items inserted: 4", "Salad VMF11 - quantity: 1", "Fruit VMF11 - quantity: 1", "Soup VMF11 - quantity: 2")))
        activity.click(R.id.btn_apply)
        waitFor { activity.destination == R.id.vm_action_destination }
    }

    @Test
    fun editAProductsPriceAndQuantity() {
        val activity = openFridge("VMF12")
        activity.rows(R.id.rv_refill, row = "Salad VMF12 - quantity: 2")
        waitFor { activity.destination == R.id.refilled_detail_destination }
        activity.type(R.id.edt_param, "3.80")
        activity.type(R.id.detail_quantity, "5")
        activity.click(R.id.btn_save)
        // The confirmation shows the typed 3.80 as 3,80.
        waitFor { dialogTexts().contains("5 products will be added. The price will be 3,80. Do you want to confirm?") }
        dialog().tap("OK")
        waitFor { activity.destination == R.id.vm_action_destination }
        val line = fridge.fridges["MVMF12"]!!.lines.first { it.productCod == "VMF12-A" }
        // The stored line's price is a Float, and remaining takes the new quantity.
        assertEquals(3.8f to 5, line.price to line.remaining)
    }

    @Test
    fun aPriceWithADecimalCommaIsSavedAndOneThatIsNotANumberSendsNothing() {
        val activity = openFridge("VMF13")
        activity.rows(R.id.rv_refill, row = "Salad VMF13 - quantity: 2")
        waitFor { activity.destination == R.id.refilled_detail_destination }
        activity.type(R.id.edt_param, "abc")
        activity.click(R.id.btn_save)
        waitFor { dialogTexts().contains("OK") }
        dialog().tap("OK")
        // abc still gets an OK dialog but sends nothing. After 500 ms the detail screen is still
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.refilled_detail_destination, activity.destination)
        activity.type(R.id.edt_param, "3,90")
        activity.click(R.id.btn_save)
        waitFor { dialogTexts().contains("OK") }
        dialog().tap("OK")
        waitFor { activity.destination == R.id.vm_action_destination }
        // The comma price 3,90 is stored as 3.9.
        assertEquals(3.9f, fridge.fridges["MVMF13"]!!.lines.first { it.productCod == "VMF13-A" }.price)
    }

    @Test
    @Config(qualifiers = "it-rIT-w411dp-h891dp")
    fun associateTagsChangeAGroupsPriceAndSeeItsTags() {
        val activity = openCatalogue("T1")
        assertTrue(activity.rows(R.id.rv_refill).containsAll(listOf("Code: T1-A", "Salad T1", "Code: T1-B", "Fruit T1")))
        activity.rows(R.id.rv_refill, row = "Salad T1")
        waitFor { activity.destination == R.id.linkTagsDetailFragment && activity.count(R.id.rv_rfid_list) == 2 }
        assertTrue(activity.rows(R.id.rv_rfid_list).containsAll(listOf("31/12/2099", "3.50 €", "30/06/2098", "3.00 €")))

        // Taps the price of the JUN_2098 group, the second TagGroup.
        activity.rows(R.id.rv_rfid_list, row = "30/06/2098", tap = "3.00 €")
        waitFor { dialogTexts().contains("OK") }
        dialog().findViewById<EditText>(R.id.edt_param).setText("3,20 €")
        dialog().tap("OK")
        // tags[1] is that group; the typed 3,20 € is stored as 3.20.
        waitFor { fridge.products["T1-A"]!!.tags[1].productTagsPrice == BigDecimal("3.20") }
        waitFor { "3.20 €" in activity.rows(R.id.rv_rfid_list) }

        // Opens the tag list of the first group, whose two tags show with index labels.
        activity.rows(R.id.rv_rfid_list, row = "31/12/2099", tap = "Tag list")
        // The expiry list has two rows too: wait for the tag list's own screen
        waitFor { activity.navHostFragment.childFragmentManager.primaryNavigationFragment is TagsListDetailFragment && activity.count(R.id.rv_rfid_list) == 2 }
        assertTrue(activity.rows(R.id.rv_rfid_list).containsAll(listOf("T1-A1", "Tag 0", "T1-A2", "Tag 1")))
    }

    @Test
    @Config(qualifiers = "it-rIT-w411dp-h891dp")
    fun addATagByScanningItsQrCode() {
        // Granted before the scanner opens, so the camera starts without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openGroups("T2")
        // A tag linked to a group: the group's expiry and price; a tag linked already is refused
        activity.rows(R.id.rv_rfid_list, row = "31/12/2099", tap = "Link tag")
        waitFor { activity.destination == R.id.scanQrAddTagFragment }
        Camera.showCode("T2-A1")
        // T2-A1 is already in the first group, so linking it is refused.
        waitFor { dialogTexts().contains("Tag T2-A1 already linked") }
        dialog().tap("Close")
        Camera.showCode("T2-A9")
        waitFor { activity.root().texts().contains("Scanned code: T2-A9") }
        // The new code is appended to the group the link started from, tags[0].
        assertEquals(listOf("T2-A1", "T2-A2", "T2-A9"), fridge.products["T2-A"]!!.tags[0].productTagsList)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.destination == R.id.linkTagsDetailFragment && activity.count(R.id.rv_rfid_list) == 2 }

        Camera.showCode("T2-NEW")
        activity.click(R.id.btn_add)
        waitFor { activity.destination == R.id.scanQrAddTagFragment }
        // The code has no expiry date nor price yet: the app asks for them, offering the product's price.
        waitFor { dialogTexts().contains("T2-NEW") }
        val info = dialog()
        // Prefilled with the product's 3.50, written in it-IT format.
        assertEquals("3,50 €", info.findViewById<EditText>(R.id.edt_price_param).text.toString())
        // A price but no expiry date yet: OK stays off until both are set
        assertFalse(info.findViewById<View>(R.id.btn_primaryDialog).isEnabled)
        info.findViewById<View>(R.id.txt_expire_date_value).performClick()
        waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from 0, so 4 is May; the dialog then shows 20/05/2031.
            updateDate(2031, 4, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor { info.texts().contains("20/05/2031") }
        assertTrue(info.findViewById<View>(R.id.btn_primaryDialog).isEnabled)
        // An empty price can't be sent: the app disables OK
        info.findViewById<EditText>(R.id.edt_price_param).setText("")
        assertFalse(info.findViewById<View>(R.id.btn_primaryDialog).isEnabled)
        info.findViewById<EditText>(R.id.edt_price_param).setText("3,20 €")
        info.tap("OK")
        waitFor { activity.root().texts().contains("Scanned code: T2-NEW") }
        val group = fridge.products["T2-A"]!!.tags.last()
        // The chosen day is stored as its last second, 23:59:59 in the default zone.
        val expire = LocalDateTime.of(2031, 5, 20, 23, 59, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // A new group is appended last, holding only the new code with its own expiry and price.
        assertEquals(Triple(expire, BigDecimal("3.20"), listOf("T2-NEW")), Triple(group.productTagsExpireTime, group.productTagsPrice, group.productTagsList))
    }
}
