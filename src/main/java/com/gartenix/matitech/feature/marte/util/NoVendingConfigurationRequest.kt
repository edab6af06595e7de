/*
 * Names the two kinds of request, upload or download, with no further data.
 */
package com.gartenix.matitech.feature.marte.util

enum class NoVendingConfigurationRequest {
    UPLOAD,
    DOWNLOAD,
}
