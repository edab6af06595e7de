/*
 * Creates the navigation action that leads from the download-failed screen to the check-status
 * screen, carrying one mht string.
 */
package com.gartenix.matitech.feature.download.failed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class DownloadFailedFragmentDirections private constructor() {
  private data class GoToCheckStatusAction(
    public val mht: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_check_status_action

    /**
     * A new Bundle is built on each read, holding mht under the key "mht".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mht", this.mht)
        return result
      }
  }

  public companion object {
    public fun goToCheckStatusAction(mht: String): NavDirections = GoToCheckStatusAction(mht)
  }
}
