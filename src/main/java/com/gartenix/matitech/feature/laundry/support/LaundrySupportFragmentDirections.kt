/*
 * Builds the navigation actions that leave the support screen, and only the companion factories
 * can create them. The detail action stores its url under the "url" key, which
 * LaundrySupportDetailFragmentArgs.fromBundle reads back. The other two actions carry no
 * arguments.
 */
package com.gartenix.matitech.feature.laundry.support

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

class LaundrySupportFragmentDirections private constructor() {
  /**
   * As a data class, two detail actions are equal when their urls match.
   */
  private data class GoToLaundrySupportDetail(
    val url: String?
  ) : NavDirections {
    override val actionId: Int = R.id.goToLaundrySupportDetail

    /**
     * A new Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun goToLaundrySupportDetail(url: String?): NavDirections =
        GoToLaundrySupportDetail(url)

    fun goToSupportElements(): NavDirections =
        ActionOnlyNavDirections(R.id.go_to_support_elements)

    fun goToSupportDownloadElements(): NavDirections =
        ActionOnlyNavDirections(R.id.go_to_support_download_elements)
  }
}
