/*
 * Holds the telemetry form's raw text for two channels, each with a type, security code, password
 * and speed bounds.
 */
package com.gartenix.matitech.feature.marte.additional_params.telemetry

/**
 * Codes stay as text: blank keeps the stored value, and any other text must parse as an Int.
 */
data class TelemetryConfiguration(
    val telemetryType1: String,
    val securityCodes1: String,
    val password1: String,
    val minSpeed1: String,
    val maxSpeed1: String,
    val telemetryType2: String,
    val securityCodes2: String,
    val password2: String,
    val minSpeed2: String,
    val maxSpeed2: String
)
