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
 * Decodes the camera frames of an ImageAnalysis use case, looking for codes of the ML Kit formats
 * in format (bit flags, one or several), and hands each code found to onBarcodeScanned, with the
 * format it was read as. Frames with no readable code are dropped.
 */
class BarcodeScannerProcessor(
    private val format: Int,
    private val onBarcodeScanned: (Barcode) -> Unit,
) {
    private val formats = (0 until Int.SIZE_BITS).map { format and (1 shl it) }.filter { it != 0 }
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats.map(::zxingFormat)))
    }
    private var isShutdown = false

    /**
     * Reads the luminance (Y) plane of a YUV_420_888 frame and closes the frame, so CameraX can
     * deliver the next one.
     */
    @Throws(MlKitException::class)
    fun processImageProxy(imageProxy: ImageProxy) {
        val result = imageProxy.use { image ->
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
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: ReaderException) {
                null
            } finally {
                reader.reset()
            }
        } ?: return
        onBarcodeScanned(Barcode(formats.first { zxingFormat(it) == result.barcodeFormat }, result.text))
    }

    /**
     * Frames that arrive after this are closed unread.
     */
    fun stop() {
        isShutdown = true
    }

    private fun zxingFormat(format: Int): BarcodeFormat = when (format) {
        Barcode.FORMAT_CODE_128 -> BarcodeFormat.CODE_128
        Barcode.FORMAT_EAN_13 -> BarcodeFormat.EAN_13
        Barcode.FORMAT_EAN_8 -> BarcodeFormat.EAN_8
        Barcode.FORMAT_QR_CODE -> BarcodeFormat.QR_CODE
        Barcode.FORMAT_UPC_A -> BarcodeFormat.UPC_A
        else -> throw IllegalArgumentException("Unsupported barcode format $format")
    }
}
