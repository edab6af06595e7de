/*
 * Builds the navigation actions that leave the expire-date tag list. One goes to the QR scan
 * destination with an expiry time, a code and two prices; the other goes to the tag list
 * destination with a product item. The class and both action types are private, so callers get
 * them only through the companion factories. Navigation reads actionId and arguments from the
 * returned NavDirections.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.refill.models.ProductDetailItem
import java.io.Serializable
import java.math.BigDecimal

class ExpireDateTagsListFragmentDirections private constructor() {
  private data class QrScanDestination(
    val productExpireTime: Long,
    val productCod: String?,
    val productTagPrice: BigDecimal?,
    val productDefaultPrice: BigDecimal?
  ) : NavDirections {
    override val actionId: Int = R.id.qrScanDestination

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("productExpireTime", this.productExpireTime)
        result.putString("productCod", this.productCod)
        // BigDecimal implements Serializable but not Parcelable, so both price blocks take the
        // putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("productTagPrice", this.productTagPrice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("productTagPrice", this.productTagPrice as Serializable?)
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("productDefaultPrice", this.productDefaultPrice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("productDefaultPrice", this.productDefaultPrice as Serializable?)
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ListTagDestination(
    val productItem: ProductDetailItem?
  ) : NavDirections {
    override val actionId: Int = R.id.listTagDestination

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch that runs depends on the interfaces ProductDetailItem implements. If it
        // implements neither, the exception is thrown when arguments is read, not when the action
        // is created.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailItem::class.java)) {
          result.putParcelable("productItem", this.productItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailItem::class.java)) {
          result.putSerializable("productItem", this.productItem as Serializable?)
        } else {
          throw UnsupportedOperationException(ProductDetailItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun qrScanDestination(
      productExpireTime: Long,
      productCod: String?,
      productTagPrice: BigDecimal?,
      productDefaultPrice: BigDecimal?
    ): NavDirections = QrScanDestination(productExpireTime, productCod, productTagPrice, productDefaultPrice)

    fun listTagDestination(productItem: ProductDetailItem?): NavDirections =
        ListTagDestination(productItem)
  }
}
