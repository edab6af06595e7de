/*
 * Builds the navigation action that opens the expire-date tag list for one product, carrying the
 * product code and price as arguments. Callers get it from the companion factory. The private data
 * class keeps the two values and builds a fresh Bundle from them each time arguments is read.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartenix.matitech.R
import java.io.Serializable
import java.math.BigDecimal

class AssociateTagsFragmentDirections private constructor() {
  private data class ExpireDateTagsListDestination(
    val productCode: String?,
    val productPrice: BigDecimal?
  ) : NavDirections {
    override val actionId: Int get() = R.id.expireDateTagsListDestination

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productCode", this.productCode)
      // BigDecimal implements Serializable but not Parcelable, so the Serializable branch is the
      // one taken. A null price is stored as a null entry under "productPrice".
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("productPrice", this.productPrice as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("productPrice", this.productPrice as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun expireDateTagsListDestination(productCode: String?, productPrice: BigDecimal?):
        NavDirections = ExpireDateTagsListDestination(productCode, productPrice)
  }
}
