/*
 * Keys for support cards; the fragment sends their names onward.
 */
package com.gartenix.matitech.feature.support.support_elements

enum class SupportElementType {
    FW,
    DASHBOARD,
    SYS_INTEGRITY,
    ERP,
    INSTALLATION
}
