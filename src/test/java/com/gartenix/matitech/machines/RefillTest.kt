/*
 * Covers refilling the products of a machine with vmTypeCode 2 and refillEnabled. The Product list
 * tab lists each selection. Tapping one opens its detail screen, which has plus and minus buttons,
 * an availability switch, a barcode field that opens the scanner, and an empty button. Saving
 * writes the stock to the module, and the tests read it back through product(). openProducts adds
 * Water at 4 of 10 and Cola full at 8 of 8, so one product has room and the other has none.
 */
package com.gartenix.matitech.machines

import android.Manifest
import android.view.View
import android.widget.TextView
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.waitFor
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.camera.Camera

@RunWith(AppTestRunner::class)
@Config(shadows = [Camera.Provider::class, Camera.Analysis::class, Camera.Capture::class], qualifiers = "w360dp-h1400dp")
class RefillTest {

    private fun openProducts(vm: String): MainActivity {
        addMachine(vm, """"vmTypeCode":2,"refillEnabled":true,"products":[
            {"layoutSelectionCod":"11","productDes":"Water","layoutStockCapacity":10,"layoutStockRemaining":4,"productAvailable":true},
            {"layoutSelectionCod":"12","productDes":"Cola","layoutStockCapacity":8,"layoutStockRemaining":8,"productAvailable":true}]""")
        // The profile lambda sets erpSystemIntegration to CUSTOM on the new operator's profile
        // before the app starts.
        val activity = openMachine(vm, "OVERVIEW_PRODUCT_LIST") { addProperty("erpSystemIntegration", "CUSTOM") }
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitFor { activity.shows(R.id.rv_refill) && activity.findViewById<View>(R.id.rv_refill).texts().containsAll(listOf("Water", "Cola")) }
        return activity
    }

    /** Back from a product the machine shows its first tab: the user taps "Product list" again. */
    private fun MainActivity.openProduct(name: String) {
        findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitFor { findViewById<View>(R.id.rv_refill).texts().contains(name) }
        // Taps the row in rv_refill that shows the name, then waits for the detail screen's save
        // button.
        findViewById<View>(R.id.rv_refill).tap(name)
        waitFor { shows(R.id.btn_save) }
    }

    /**
     * Looks a product up by its index in the module's products array, not by its selection code.
     */
    private fun product(vm: String, selection: Int): JsonObject = machines.module(vm)!!.getAsJsonArray("products")[selection].asJsonObject

    @Test
    fun productsAreRefilledWithinCapacityAndMadeUnavailable() {
        val activity = openProducts("VM300")
        activity.openProduct("Water")
        activity.click(R.id.btn_save)
        // Saving before any tap does not leave the screen; txt_removedError is shown instead.
        waitFor { activity.shows(R.id.txt_removedError) }

        // With Water at 4, three plus taps and one minus tap are expected to leave 7 in stock and
        // to record 3 as the last supply.
        repeat(3) { activity.click(R.id.cash_plus_new_ins) }
        activity.click(R.id.cash_minus)
        activity.click(R.id.btn_save)
        waitFor { activity.destination == R.id.vm_action_destination }
        assertEquals(listOf(7, 3), listOf(product("VM300", 0)["layoutStockRemaining"].asInt, product("VM300", 0)["layoutLastSupplyQuantity"].asInt))

        activity.openProduct("Cola")
        // Cola is already at its capacity of 8, so after these taps the save is refused with the
        // capacity dialog.
        activity.click(R.id.cash_plus_new_ins)
        activity.click(R.id.cash_minus)
        activity.click(R.id.btn_save)
        waitFor { dialogTexts().contains("The quantity exceeds the maximum capacity") }
        dialog().tap("Close")
        // Turning availability off takes the user back to the machine screen. The product is saved
        // as unavailable, and its stock stays at 8.
        activity.findViewById<View>(R.id.availabilitySwitch).performClick()
        waitFor { activity.destination == R.id.vm_action_destination }
        assertEquals(false, product("VM300", 1)["productAvailable"].asBoolean)
        assertEquals(8, product("VM300", 1)["layoutStockRemaining"].asInt)
    }

    @Test
    fun scannedBarcodeFillsTheProduct() {
        // The camera permission is granted before the app starts, so the scan screen can open the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openProducts("VM301")
        activity.openProduct("Water")
        activity.click(R.id.edt_barcode)
        waitFor { activity.destination == R.id.refillScanFragment }
        // Camera.showCode puts the code in front of the scanner. The app then returns to the
        // detail screen and fills the barcode field with it.
        Camera.showCode("8001234567890")
        waitFor { activity.destination == R.id.refill_detail_destination }
        waitFor { activity.findViewById<TextView>(R.id.edt_barcode).text.toString() == "8001234567890" }
    }

    @Test
    fun scannedProductEan13FillsTheProduct() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openProducts("VM302")
        activity.openProduct("Water")
        activity.click(R.id.edt_barcode)
        waitFor { activity.destination == R.id.refillScanFragment }
        // Same flow as the test above, with the code given as an EAN_13 barcode.
        Camera.showCode("8001234567897", BarcodeFormat.EAN_13)
        waitFor { activity.destination == R.id.refill_detail_destination }
        waitFor { activity.findViewById<TextView>(R.id.edt_barcode).text.toString() == "8001234567897" }
    }

    @Test
    fun productWithoutCapacityIsEmptied() {
        // Juice has no layoutStockCapacity. The empty button still sets its remaining stock to 0.
        addMachine("VM303", """"vmTypeCode":2,"refillEnabled":true,"products":[
            {"layoutSelectionCod":"11","productDes":"Juice","layoutStockRemaining":4,"productAvailable":true}]""")
        // Unlike openProducts, this operator's profile gets no erpSystemIntegration property.
        val activity = openMachine("VM303", "OVERVIEW_PRODUCT_LIST")
        activity.openProduct("Juice")
        activity.click(R.id.empty_button)
        waitFor { activity.destination == R.id.vm_action_destination }
        assertEquals(0, product("VM303", 0)["layoutStockRemaining"].asInt)
    }
}
