/*
 * Unpacks firmware files from the given install directory through FirmwareManager and returns its
 * Boolean result.
 */
package com.gartenix.matitech.feature.transfer

import android.net.Uri
import com.gartenix.matitech.managers.FirmwareManager
import com.gartenix.matitech.repo.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TransferRepository @Inject constructor(
    private val firmwareManager: FirmwareManager
) : BaseRepository() {

    suspend fun extractFirmware(installDirUri: Uri): Boolean {
        // Suspends 300 ms before starting without blocking a thread.
        delay(300)
        // The unzip runs on the IO dispatcher, so a main-thread caller is not blocked by file
        // work.
        return withContext(Dispatchers.IO) { firmwareManager.unzipFilesToFirmwareDir(installDirUri) }
    }
}
