/*
 * Builds the two navigation actions that leave the download-progress screen, one for a failed
 * download and one for a completed download. Both pass the same "mht" string under that key. The
 * action classes are private, so callers can only obtain them as NavDirections through the
 * companion factories.
 */
package com.gartenix.matitech.feature.download.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class DownloadProgressFragmentDirections private constructor() {
  private data class GoToDownloadFailedAction(
    val mht: String,
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_download_failed_action

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mht", this.mht)
        return result
      }
  }

  private data class GoToDownloadCompleteAction(
    val mht: String,
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_download_complete_action

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mht", this.mht)
        return result
      }
  }

  public companion object {
    public fun goToDownloadFailedAction(mht: String): NavDirections =
        GoToDownloadFailedAction(mht)

    public fun goToDownloadCompleteAction(mht: String): NavDirections =
        GoToDownloadCompleteAction(mht)
  }
}
