package com.gartenix.matitech.marte

import android.view.View
import android.widget.TextView
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.Backend
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.login
import com.gartenix.matitech.pause
import com.gartenix.matitech.startApp
import com.gartenix.matitech.tap
import com.gartenix.matitech.waitFor
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import standin.Dashboard
import standin.Marte
import standin.MarteModule

@RunWith(AppTestRunner::class)
class MarteHomeTest {
    /** The server's record of a new engine serial, holding 0000012345's configuration under that serial. */
    private fun engine(serial: String) = Marte.Engine().apply {
        val from = marte.engines["0000012345"]!!
        brand = from.brand
        mht = "MHT$serial"
        fwConf = from.fwConf
        xml = from.xml.replace("0000012345", serial)
        marte.engines[serial] = this
    }

    private val edited = "<Cash Value=\"125\"/>"

    @Test
    fun sendConfigurationPostsTheModulesConfigurationToTheServer() {
        val server = engine("0000071111")
        MarteModule(server.xml.replaceFirst("<Cash Value=\"100\"/>", edited), 1111, 2222).ble("A0:43:DB:07:11:11")
        val activity = home("MARTE", "HOME_DASHBOARD")
        activity.connectBy(R.id.sendConf, "Bluetooth")
        val screen = activity.findViewById<View>(android.R.id.content)
        waitFor { screen.composeTexts().contains("A0:43:DB:07:11:11") }
        screen.composeTap("A0:43:DB:07:11:11")
        passwords("1111", "2222")
        waitFor { dialogTexts().contains("Command sent") }
        assertTrue(server.xml, server.xml.contains(edited))
    }

    @Test
    fun aSecondSendConfigurationPostsTheSecondModulesConfiguration() {
        val first = MarteModule(engine("0000073333").xml, 1111, 2222).lan()
        val server = engine("0000074444")
        val second = MarteModule(server.xml.replaceFirst("<Cash Value=\"100\"/>", edited), 1111, 2222).lan()
        val activity = home("MARTE", "HOME_DASHBOARD")
        wifiOn()
        for (module in listOf(first, second)) {
            activity.connectLan(module, R.id.sendConf)
            waitFor { dialogTexts().contains("Command sent") }
            dialog().tap("OK")
            pause()
        }
        assertTrue(server.xml, server.xml.contains(edited))
    }

    @Test
    fun downloadConfigurationWritesTheServersConfigurationIntoTheModule() {
        val server = engine("0000072222")
        val module = MarteModule(server.xml.replaceFirst("<Cash Value=\"100\"/>", edited), 1111, 2222).lan()
        val activity = home("MARTE", "HOME_DASHBOARD")
        wifiOn()
        activity.connectLan(module, R.id.downloadConf)
        waitFor { dialogTexts().contains("Command sent") }
        assertEquals(server.xml, module.xml)
    }

    @Test
    fun marteResetRestoresTheUsbModulesFactoryConfiguration() {
        val module = module("0000054321", 3333, 4444).usb()
        val factory = module.xml
        module.xml = factory.replace("MachineN=\"9\"", "MachineN=\"3\"")
        module.pwd1 = 5555
        val activity = home("MARTE", "HOME_DASHBOARD")
        activity.click(R.id.btn_marte_reset)
        waitFor { dialogTexts().contains("Do you want to reset the Marte device?") }
        dialog().tap("Confirm")
        waitFor { dialogTexts().contains("Command sent") }
        assertEquals(1, module.resets)
        assertEquals(factory, module.xml)
        assertEquals(3333L, module.pwd1)
    }

    @Test
    fun anUnregisteredModulesConfigurationIsRefusedAndAResetNeedsAUsbModule() {
        val module = MarteModule(marte.engines["0000012345"]!!.xml.replace("0000012345", "0000079999"), 1111, 2222).lan()
        val activity = home("MARTE", "HOME_DASHBOARD")
        wifiOn()
        activity.connectLan(module, R.id.sendConf)
        waitFor { dialogTexts().contains("Module 0000079999 is not registered") }
        assertFalse(marte.engines.containsKey("0000079999"))

        dialog().tap("OK")
        activity.click(R.id.btn_marte_reset)
        waitFor { ShadowToast.getTextOfLatestToast() == "Communication error" }
    }

    @Test
    fun homeCountsTheNewsToRead() {
        Backend.server.group(Dashboard::class.java).load(JsonParser.parseString("""{"dashboard": {"news": [
            {"id": "m1", "brand": "M1", "status": "NEW"}, {"id": "m2", "brand": "M1", "status": "READ"},
            {"id": "m3", "brand": "M1", "status": "NEW"}, {"id": "m4", "brand": "M2", "status": "NEW"}]}}""").asJsonObject)
        Backend.server.auth.addUser("marteNews", "pw", "ROLE_OPERATOR", mapOf("M1" to listOf("MARTE")))
        val activity = startApp()
        activity.login("marteNews", "pw")
        waitFor { activity.findViewById<TextView>(R.id.item_amount)?.text == "2" }
        assertTrue(activity.findViewById<View>(R.id.newsCounter).isShown)
    }
}
