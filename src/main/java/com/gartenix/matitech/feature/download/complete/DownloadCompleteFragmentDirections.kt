/*
 * Builds the navigation action that moves from this screen to transfer progress. The action
 * carries a directory Uri and the "mht" string in its arguments Bundle. The constructor is
 * private, so callers get the action only through the companion factory, which returns it as plain
 * NavDirections.
 */
package com.gartenix.matitech.feature.download.complete

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartenix.matitech.R
import java.io.Serializable

class DownloadCompleteFragmentDirections private constructor() {
    private data class GoToTransferProgressAction(
        val installDirUri: Uri,
        val mht: String
    ) : NavDirections {
        override val actionId: Int = R.id.go_to_transfer_progress_action

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // android.net.Uri implements Parcelable, so it goes in with putParcelable under
            // "installDirUri".
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("installDirUri", this.installDirUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("installDirUri", this.installDirUri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("mht", this.mht)
            return result
        }
    }

    companion object {
        fun goToTransferProgressAction(installDirUri: Uri, mht: String): NavDirections =
                GoToTransferProgressAction(installDirUri, mht)
    }
}
