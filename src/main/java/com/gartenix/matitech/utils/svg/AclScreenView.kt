package com.gartenix.matitech.utils.svg

/**
 * Screens whose view elements are enabled by the ACL rules of the current wallet.
 */
sealed class AclScreenView {
    object Dashboard : AclScreenView()
    object Home : AclScreenView()
    object Overview : AclScreenView()
}
