/*
 * Uploads a photo read from a content Uri as a multipart form, together with the device language,
 * optional session data, a serial number and a device id. The image is decoded on the IO
 * dispatcher and rotated if it is landscape. compressImageIfNecessary then re-encodes it as JPEG
 * until it fits under maxSizeInByte or the quality floor is reached, and the form is sent through
 * authenticatedApiCall.
 */
package com.gartenix.matitech.feature.capture_refill

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.extension.rotate
import java.io.ByteArrayOutputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class CaptureRefillRepository @Inject constructor() : BaseRepository() {

    /**
     * Size limit in bytes; compression repeats while the output is this size or larger.
     */
    private val maxSizeInByte: Int = 1500000

    private fun getCorrectRotationBitmap(bitmap: Bitmap) : Bitmap {
        // Example: a 4000x3000 bitmap goes to rotate with 90 degrees, while a 3000x4000 or square
        // bitmap is returned as is.
        return if(bitmap.width > bitmap.height) {
            bitmap.rotate(90F)
        } else bitmap
    }

    suspend fun sendImage(
        serialMht: String,
        imageUri: Uri,
        contentResolver: ContentResolver
    ) : ResultWrapper<BaseResponse> {

        val imageBitmap : Bitmap = withContext(Dispatchers.IO){
            contentResolver.openInputStream(imageUri).use {
                BitmapFactory.decodeStream(it)
            }
        }

        val rotatedImage = getCorrectRotationBitmap(imageBitmap)

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        // Example: language "en" is sent as "EN".
        builder.addFormDataPart("language",
            Locale.getDefault().language.uppercase(Locale.ROOT)
        )

        // Sent only when the session holds a user or a wallet; otherwise that part is left out of
        // the form.
        SessionManager.userLogged?.let { userLogged ->
            builder.addFormDataPart("loggedUser", userLogged.username)
        }

        SessionManager.currentWallet?.let { wallet ->
            builder.addFormDataPart("walletBrand", wallet.brand)
        }

        builder.addFormDataPart("serialNumberMht", serialMht)
        builder.addFormDataPart("appVersion", "6.1.0.10")

        val byteArrayImage = compressImageIfNecessary(rotatedImage)

        Timber.d("Size after compression: ${(byteArrayImage.size / 1000000F)} Megabytes")

        builder.addPart(
            MultipartBody.Part.createFormData(
                "image",
                "capture.jpg",
                byteArrayImage.toRequestBody(MultipartBody.FORM, 0, byteArrayImage.size)
        ))

        builder.addFormDataPart("deviceId", getDeviceId(MatiTechApplication.appContext))

        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.uploadLayoutImage(builder.build())
        }
    }

    private fun compressImageIfNecessary(bitmap: Bitmap) : ByteArray {

        // Quality drops by 5 after each pass and the loop stops once it reaches 5, so the tries
        // run 70, 65, ..., 10, thirteen at most; a result still over the limit at 10 is returned
        // anyway.
        var quality = 70
        val stream = ByteArrayOutputStream()

        // Lower the JPEG quality step by step until the image fits the size limit
        do {
            // Clears the previous pass so the stream holds only the latest encoding.
            stream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)

            Timber.d("Size compressed: ${stream.toByteArray().size} bytes " +
                    "for quality $quality")

            if(quality > 5) quality -= 5

        }while (stream.toByteArray().size >= maxSizeInByte && quality > 5)

        return stream.toByteArray()
    }
}
