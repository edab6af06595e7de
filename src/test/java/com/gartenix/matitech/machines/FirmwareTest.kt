/*
 * Drives the firmware flow from a machine's settings screen. Preparing the SD card downloads the
 * module's firmware as firmware.zip into the app's Download folder. The transfer button then opens
 * the system folder picker, and the test answers it with a temporary directory that SdCard mounts.
 * One test checks that the card ends up holding only the archive's files. Another cuts the zip
 * short and checks the card is unchanged. The last gives the module no firmware and checks that
 * the download fails.
 */
package com.gartenix.matitech.machines

import android.app.Activity
import android.content.Intent
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.waitFor
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.storage.SdCard

@RunWith(AppTestRunner::class)
class FirmwareTest {

    /**
     * Opens settings and taps the SD card reset card, which starts the download, so callers wait
     * on the download result screens.
     */
    private fun MainActivity.prepareSdCard() {
        click(R.id.img_settings)
        waitFor { shows(R.id.sd_reset_card) }
        click(R.id.sd_reset_card)
    }

    /** The transfer button, then the SD card chosen in the folder picker. */
    private fun MainActivity.transferTo(card: File) {
        click(R.id.btn_start_transfer)
        var picker: Intent? = null
        // The picker is started for a result. The test waits until the last started activity is an
        // ACTION_OPEN_DOCUMENT_TREE intent, then returns RESULT_OK with the mounted card's URI, as
        // a user picking that folder would.
        waitFor { picker = shadowOf(this).nextStartedActivityForResult?.intent; picker?.action == Intent.ACTION_OPEN_DOCUMENT_TREE }
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent().setData(SdCard.mount(card)))
    }

    @Test
    fun firmwareIsDownloadedAndUnzippedToTheChosenSdCard() {
        // The firmware object maps paths inside the archive to their contents, so
        // "boot/loader.bin" becomes a file in a boot folder.
        addMachine("VM400", """"firmware":{"vm.cfg":"price=2","boot/loader.bin":"LOADER-3.3"}""")
        val card = Files.createTempDirectory("sd").toFile()
        // LOST.DIR and boot/old.bin are already on the card, and the asserts below expect both to
        // be gone after the transfer.
        File(card, "LOST.DIR").mkdirs()
        File(card, "boot").mkdirs()
        File(card, "boot/old.bin").writeText("LOADER-3.2")
        val activity = openMachine("VM400", "OVERVIEW_VM_SETTINGS")
        activity.prepareSdCard()
        waitFor { activity.destination == R.id.downloadCompleteFragment && activity.shows(R.id.btn_start_transfer) }

        activity.transferTo(card)
        waitFor { activity.destination == R.id.transferCompleteFragment }
        assertEquals(listOf("boot", "vm.cfg"), card.list()!!.sorted())
        assertEquals(listOf("loader.bin"), File(card, "boot").list()!!.toList())
        assertEquals("LOADER-3.3", File(card, "boot/loader.bin").readText())
        assertEquals("price=2", File(card, "vm.cfg").readText())
    }

    @Test
    fun aCutShortArchiveFailsTheTransferAndLeavesTheCardAsItWas() {
        addMachine("VM402", """"firmware":{"vm.cfg":"price=2"}""")
        val card = Files.createTempDirectory("sd").toFile()
        File(card, "vm.cfg").writeText("price=1")
        val activity = openMachine("VM402", "OVERVIEW_VM_SETTINGS")
        activity.prepareSdCard()
        waitFor { activity.destination == R.id.downloadCompleteFragment && activity.shows(R.id.btn_start_transfer) }
        // The archive ends inside the first file's data
        RandomAccessFile(File(activity.getExternalFilesDir("Download"), "firmware.zip"), "rw").use { it.setLength(40) }
        activity.transferTo(card)
        waitFor { activity.destination == R.id.transferFailedFragment }
        // vm.cfg still reads price=1, so the failed transfer changed nothing on the card.
        assertEquals("price=1", File(card, "vm.cfg").readText())
    }

    @Test
    fun aModuleWithoutFirmwareFailsTheDownloadAndOffersTheCheck() {
        addMachine("VM401")
        val activity = openMachine("VM401", "OVERVIEW_VM_SETTINGS")
        activity.prepareSdCard()
        // Without firmware the download fails, and the failure screen offers a status check in
        // place of the transfer.
        waitFor { activity.destination == R.id.downloadFailedFragment && activity.shows(R.id.btn_make_check) }
        activity.click(R.id.btn_make_check)
        waitFor { activity.destination == R.id.checkStatusFragment }
        // File.length() is 0 both for an empty file and for one that does not exist, so this holds
        // in either case.
        assertFalse(File(activity.getExternalFilesDir("Download"), "firmware.zip").length() > 0)
    }
}
