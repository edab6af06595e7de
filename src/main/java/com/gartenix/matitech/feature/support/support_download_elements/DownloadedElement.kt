/*
 * Keeps one nullable string in a process-wide singleton that any code can read or overwrite.
 */
package com.gartenix.matitech.feature.support.support_download_elements

object DownloadedElement {
    var element: String? = null
}
