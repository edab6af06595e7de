/*
 * Downloads firmware for a serial value through the repository and streams the response body into
 * firmware.zip in the external files directory. The outcome is published on one of two LiveData
 * events carrying that serial value. The screen's navigation is driven by those events.
 */
package com.gartenix.matitech.feature.download.progress

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.download.DownloadRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import java.io.File
import javax.inject.Inject
import kotlin.io.deleteRecursively
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink

class DownloadProgressViewModel @Inject constructor
  (private val repository: DownloadRepository) : BaseViewModel() {
  // This is set at the start of init, so reading it before init has run throws.
  private lateinit var serialMht: String

  // Each emitted Event wraps the serial value passed to init.
  val downloadFailedNavigation: MutableLiveData<Event<String>> by lazy { MutableLiveData() }
  val downloadCompleteNavigation: MutableLiveData<Event<String>> by lazy { MutableLiveData() }

  suspend fun init(serialMht: String, externalFilesDir: File?) {
    this.serialMht = serialMht
    if (externalFilesDir == null) {
      // The override below ignores back presses, so this lambda calls the base implementation
      // directly to leave the screen.
      showGenericErrorAlert { super.onBackPressed() }
      return
    }
    // Any result other than Success skips extraction cleanup and the write, and posts the failed
    // event.
    val result = repository.downloadFirmware(serialMht)
    if (result is ResultWrapper.Success) {

      /**
       * Any previously extracted firmware is deleted before a new firmware download.
       */
      val destination = File(
          "${externalFilesDir.path}" + File.separator + "firmwareExtracted/"
      )
      if (destination.exists() && destination.isDirectory) {
        destination.deleteRecursively()
      }

      val response = result.response
      try {
        val downloadedFile = File(externalFilesDir, "firmware.zip")
        if (downloadedFile.exists()) downloadedFile.delete()

        // Blocking file I/O runs on the IO dispatcher; the nested use calls close both the body
        // and the sink, even when writing throws.
        withContext(Dispatchers.IO) {
          val sink = downloadedFile.sink().buffer()
          // A null body makes the !! throw, and the catch below turns that into the failed event.
          sink.use { response.body()!!.use { body -> sink.writeAll(body.source()) } }
        }
        // postValue is used because the completion can be reached off the main thread.
        downloadCompleteNavigation.postValue(Event(serialMht))
      } catch (e: Exception) {
        e.printStackTrace()
        downloadFailedNavigation.postValue(Event(serialMht))
      }

    } else {
      downloadFailedNavigation.postValue(Event(serialMht))
    }
  }

  // Back presses are swallowed so the user cannot leave while the download runs.
  override fun onBackPressed() {
    // Do nothing
  }
}
