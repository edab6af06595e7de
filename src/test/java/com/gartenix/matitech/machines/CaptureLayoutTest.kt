/*
 * Checks that a refill capture photo reaches the module turned to portrait. The Camera shadows let
 * Camera.show set the frame the app captures, and here it is a 400 by 300 landscape bitmap. The
 * capture is then confirmed in a dialog. Finally the module's stored layoutImage is read back from
 * the machines group.
 */
package com.gartenix.matitech.machines

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.tap
import com.gartenix.matitech.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.camera.Camera

@RunWith(AppTestRunner::class)
@Config(shadows = [Camera.Provider::class, Camera.Analysis::class, Camera.Capture::class])
class CaptureLayoutTest {

    @Test
    fun layoutPhotoIsTakenTurnedPortraitAndUploaded() {
        addMachine("VM200")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openMachine("VM200", "OVERVIEW_CAPTURE_LAYOUT")
        activity.click(R.id.capture_refill)
        waitFor { activity.shows(R.id.btn_capture) }
        // The machine's layout as the camera sees it: a landscape picture, two columns of selections.
        Camera.show(Bitmap.createBitmap(IntArray(400 * 300) { if (it % 400 < 200) Color.RED else Color.BLUE }, 400, 300, Bitmap.Config.ARGB_8888))

        activity.click(R.id.btn_capture)
        waitFor { dialogTexts().contains("Send the captured refill?") }
        dialog().tap("Confirm")
        waitFor { dialogTexts().contains("Refill capture sent") }
        val image = machines.module("VM200")!!.getAsJsonObject("layoutImage")
        // The expected width and height are swapped from the 400 by 300 picture, because the
        // upload is turned to portrait.
        assertEquals(listOf(300, 400), listOf(image["width"].asInt, image["height"].asInt))
    }
}
