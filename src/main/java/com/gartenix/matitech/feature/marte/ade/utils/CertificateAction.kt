/*
 * Two serializable constants distinguishing plain certification from a forced write.
 */
package com.gartenix.matitech.feature.marte.ade.utils

import kotlinx.serialization.Serializable

@Serializable
enum class CertificateAction {
    PLAIN_CERTIFICATION,
    FORCE_WRITE
}
