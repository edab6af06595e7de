/*
 * Holds the single nullable url argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "url". Both factory methods throw IllegalArgumentException when
 * the key is absent. A key that is present with a null value yields a null url.
 */
package com.gartenix.matitech.feature.news_docs.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewsDetailFragmentArgs(
  val url: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["url"] = this.url
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
      // Set before reading so that the bundle unparcels its values with this class's loader.
      bundle.classLoader = NewsDetailFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailFragmentArgs(__url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsDetailFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailFragmentArgs(__url)
    }
  }
}
