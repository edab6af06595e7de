package com.sitael.vending.util.barcode

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * Decodes the camera frames of an ImageAnalysis use case, looking for codes of one ML Kit format,
 * and hands each code found to onBarcodeScanned. Frames with no readable code are dropped.
 */
class BarcodeScannerProcessor(
    private val format: Int,
    private val onBarcodeScanned: (Barcode) -> Unit,
) {
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(zxingFormat(format))))
    }
    private var isShutdown = false

    /**
     * Reads the luminance (Y) plane of a YUV_420_888 frame and closes the frame, so CameraX can
     * deliver the next one.
     */
    @Throws(MlKitException::class)
    fun processImageProxy(imageProxy: ImageProxy) {
        val text = imageProxy.use { image ->
            if (isShutdown) return
            if (image.format != ImageFormat.YUV_420_888) {
                throw MlKitException("Unsupported image format ${image.format}", MlKitException.UNKNOWN)
            }
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val data = ByteArray(plane.rowStride * image.height)
            buffer.get(data, 0, minOf(buffer.remaining(), data.size))
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            } finally {
                reader.reset()
            }
        } ?: return
        onBarcodeScanned(Barcode(format, text))
    }

    /**
     * Frames that arrive after this are closed unread.
     */
    fun stop() {
        isShutdown = true
    }

    private fun zxingFormat(format: Int): BarcodeFormat = when (format) {
        Barcode.FORMAT_QR_CODE -> BarcodeFormat.QR_CODE
        else -> throw IllegalArgumentException("Unsupported barcode format $format")
    }
}
