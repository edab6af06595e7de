/*
 * Result of a PDF download: a stream that may be null, or failure.
 */
package com.gartenix.matitech.feature.support

import java.io.InputStream

sealed class DownloadPdfResult {
    data class Success(val data: InputStream?) : DownloadPdfResult()
    object Error : DownloadPdfResult()
}
