/*
 * Fetches the product tag list and one product's tag details from the backend, and sends requests
 * that add a tag or change a tag expiry group's price. Each network method runs its call through
 * the inherited authenticatedApiCall and returns that ResultWrapper. The two convert methods turn
 * the response bodies into UI item lists. Request bodies read the current wallet and user from
 * SessionManager at the moment of the call.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.feature.refill.models.ProductDetailItem
import com.gartenix.matitech.feature.refill.models.ProductItem
import com.gartenix.matitech.feature.refill.models.TagDetailItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.AddTagRequest
import com.gartenix.matitech.network.models.AddTagResponse
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.ProductDetailResponse
import com.gartenix.matitech.network.models.ProductTagsResponse
import com.gartenix.matitech.network.models.UpdatePriceRequest
import com.gartenix.matitech.repo.AuthRepository
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AssociateTagsRepository @Inject constructor() : AuthRepository() {
    suspend fun getProductList(): ResultWrapper<ProductTagsResponse> {
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.getProductTagList(composeBaseQueryParam())
        }
    }

    suspend fun addTag(
        productCod: String,
        productTagExpireTime: Long,
        productTagPrice: BigDecimal,
        productTag: String,
    ): ResultWrapper<AddTagResponse> {
        // Language is the ISO code upper-cased, e.g. "it" becomes "IT". walletBrand and loggedUser
        // are null when no wallet or user is in session. The unnamed arguments bind by position, so
        // their order must follow the AddTagRequest constructor.
        val addTagRequest = AddTagRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            walletBrand = SessionManager.currentWallet?.brand,
            loggedUser = SessionManager.userLogged?.username,
            productCod,
            productTagExpireTime,
            productTagPrice,
            productTag,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext)
        )
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.addTag(addTagRequest)
        }
    }

    suspend fun updatePrice(
        productCod: String,
        productTagExpireTime: Long,
        productTagPrice: BigDecimal,
    ): ResultWrapper<BaseResponse> {
        // Built the same way as in addTag but with no tag. The positional arguments must follow
        // the order of the UpdatePriceRequest constructor.
        val updatePriceRequest = UpdatePriceRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            walletBrand = SessionManager.currentWallet?.brand,
            loggedUser = SessionManager.userLogged?.username,
            productCod,
            productTagExpireTime,
            productTagPrice,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext)
        )
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updatePrice(updatePriceRequest)
        }
    }

    /**
     * The product code is sent along with the base query parameters. The response is meant for
     * convertProductDetailList.
     */
    suspend fun getProductDetail(productCod: String): ResultWrapper<ProductDetailResponse> {
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.getProductTagDetail(composeBaseQueryParam(), productCod)
        }
    }

    fun convertProductList(response: ProductTagsResponse): MutableList<ProductItem> {
        val productList = mutableListOf<ProductItem>()
        // Each product is copied one-to-one into a ProductItem. A null productList gives an empty
        // list rather than an error.
        response.productList?.forEach {
            productList.add(
                ProductItem(
                    productCode = it.productCod,
                    description = it.productDes,
                    productSupplier = it.productSupplier,
                    imageUrl = it.productImgUrl,
                    productPrice = it.productPrice
                )
            )
        }
        return productList
    }

    fun convertProductDetailList(response: ProductDetailResponse): MutableList<ProductDetailItem> {
        val productDetailList = mutableListOf<ProductDetailItem>()

        // One ProductDetailItem is made per detail entry, and a null detailList gives an empty
        // list.
        response.detailList?.forEach {
            val tagList = mutableListOf<TagDetailItem>()
            // Tags are numbered by their position within their own entry, so the index starts
            // again at 0 for each entry. A null productTagsList leaves tagList empty.
            it.productTagsList?.forEachIndexed { index, string ->
                tagList.add(
                    TagDetailItem(
                        index = index,
                        tag = string
                    )
                )
            }
            // productTagsExpireTime must not be null, or the !! throws a NullPointerException and
            // stops the whole conversion. expireDate holds the formatted text and expireDateLong
            // the raw milliseconds.
            productDetailList.add(ProductDetailItem(
                expireDate = convertTime(it.productTagsExpireTime!!),
                expireDateLong = it.productTagsExpireTime,
                price = it.productTagsPrice,
                tagList = tagList
            ))
        }
        return productDetailList
    }

    /**
     * Formats epoch milliseconds as day/month/year in the device's default time zone. For example,
     * 0 in a UTC zone becomes "01/01/1970". Any exception is caught, and the exception's text is
     * returned in place of a date.
     */
    private fun convertTime(timeInMillis: Long): String {
        return try {
            // A new formatter is created on each call, so no formatter state is shared between
            // calls.
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val netDate = Date(timeInMillis)
            sdf.format(netDate).toString()
        } catch (e: Exception) {
            e.toString()
        }
    }
}
