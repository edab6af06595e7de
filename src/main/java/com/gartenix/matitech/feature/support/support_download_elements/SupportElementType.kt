/*
 * Keys for support PDFs, compared by name to pick each URL.
 */
package com.gartenix.matitech.feature.support.support_download_elements

enum class SupportElementType {
    FW,
    ANAG_MODULE,

    UPDATE_RESET_MODULE,
    INSTALLATION_MODULE,
    FRIDGE_PRODUCT
}
