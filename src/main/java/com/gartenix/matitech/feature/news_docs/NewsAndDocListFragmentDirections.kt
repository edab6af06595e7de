/*
 * Builds the navigation action that opens the detail screen, putting an optional url into the
 * argument bundle under the key "url". Callers get it from the companion factory, since the
 * constructor is private.
 */
package com.gartenix.matitech.feature.news_docs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class NewsAndDocListFragmentDirections private constructor() {
  private data class GoToDetail(
    public val url: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.goToDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    public fun goToDetail(url: String?): NavDirections = GoToDetail(url)
  }
}
