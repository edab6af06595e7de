/*
 * Models the dialogs the UI can show as a closed set of variants that share a primary button and
 * an optional secondary button, each with an optional click handler. Variants differ only in
 * content: a ready message string, a title plus message, a message resource, or an image with a
 * message resource. Every variant except Image carries a type code meant to be one of the
 * companion constants.
 */
package com.gartenix.matitech.commons.ui

import android.net.Uri

import androidx.annotation.IntDef
import androidx.annotation.StringRes

import com.gartenix.matitech.R

/**
 * Button labels are string resource ids; a null secondaryButtonRes means no secondary label is
 * supplied, and a null click handler means no callback is supplied.
 */
sealed class Alert(
    val primaryButtonRes: Int,
    val primaryButtonClick: (()-> Unit)?,
    val secondaryButtonRes: Int?,
    val secondaryButtonClick: (()-> Unit)?
) {

    /**
     * Takes the message as a ready string rather than a resource id, and defaults to a single
     * close button.
     */
    class SimpleWithMessage(
        val type: Int,
        val message: String,
        @StringRes primaryButtonRes: Int = R.string.dialog_generic_close,
        primaryButtonClick: (()-> Unit)? = null,
        @StringRes secondaryButtonRes: Int? = null,
        secondaryButtonClick: (()-> Unit)? = null
    ) : Alert(
        primaryButtonRes = primaryButtonRes,
        primaryButtonClick = primaryButtonClick,
        secondaryButtonRes = secondaryButtonRes,
        secondaryButtonClick = secondaryButtonClick
    )

    /**
     * Unlike the other variants, secondaryButtonRes defaults to R.string.home_confirm_button, so
     * callers must pass null explicitly to get no secondary label.
     */
    class SimpleWithTitleAndMessage(
        val type: Int,
        val title: String,
        val message: String,
        @StringRes primaryButtonRes: Int = R.string.dialog_generic_close,
        primaryButtonClick: (()-> Unit)? = null,
        @StringRes secondaryButtonRes: Int? = R.string.home_confirm_button,
        secondaryButtonClick: (()-> Unit)? = null
    ) : Alert(
        primaryButtonRes = primaryButtonRes,
        primaryButtonClick = primaryButtonClick,
        secondaryButtonRes = secondaryButtonRes,
        secondaryButtonClick = secondaryButtonClick
    )

    /**
     * Same shape as SimpleWithMessage, but the message is a string resource id resolved later.
     */
    class Simple(
        val type: Int,
        @StringRes val messageRes: Int,
        @StringRes primaryButtonRes: Int = R.string.dialog_generic_close,
        primaryButtonClick: (()-> Unit)? = null,
        @StringRes secondaryButtonRes: Int? = null,
        secondaryButtonClick: (()-> Unit)? = null
    ) : Alert(
        primaryButtonRes = primaryButtonRes,
        primaryButtonClick = primaryButtonClick,
        secondaryButtonRes = secondaryButtonRes,
        secondaryButtonClick = secondaryButtonClick
    )

    /**
     * The only variant with no type code and no default for secondaryButtonRes, so every caller
     * must supply a secondary label.
     */
    class Image(
        val imageUri: Uri,
        @StringRes val messageRes: Int,
        @StringRes primaryButtonRes: Int = R.string.dialog_generic_close,
        primaryButtonClick: (()-> Unit)? = null,
        @StringRes secondaryButtonRes: Int,
        secondaryButtonClick: (()-> Unit)? = null
    ) : Alert(
        primaryButtonRes = primaryButtonRes,
        primaryButtonClick = primaryButtonClick,
        secondaryButtonRes = secondaryButtonRes,
        secondaryButtonClick = secondaryButtonClick
    )

    companion object {

        // Source retention means this only lets lint check Int arguments against SUCCESS, ERROR
        // and WARNING; nothing is checked at runtime.
        @IntDef(SUCCESS, ERROR, WARNING)
        @Retention(AnnotationRetention.SOURCE)
        annotation class AlertType

        const val SUCCESS = 0
        const val ERROR = 1
        const val WARNING = 2
    }
}
