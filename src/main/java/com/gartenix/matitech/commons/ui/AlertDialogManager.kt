/*
 * Builds and shows the app's modal dialogs from one object with no state. Each public method
 * inflates a view-binding layout, shows a non-cancelable AlertDialog on the given Activity, wires
 * its buttons and returns the dialog. If the Activity is finishing, it returns null and shows
 * nothing. Input dialogs check their fields when the primary button is tapped and pass the
 * collected values to a caller-supplied lambda only after the checks pass; a field that fails gets
 * an inline error and the dialog stays open. Every handler that invokes a callback dismisses the
 * dialog first, so a callback that opens another dialog does so while this one is already closing.
 */
package com.gartenix.matitech.commons.ui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.DialogActivateFingerprintBinding
import com.gartenix.matitech.databinding.DialogCustomBinding
import com.gartenix.matitech.databinding.DialogImageBinding
import com.gartenix.matitech.databinding.DialogLaundryAlarmsDeleteContactBinding
import com.gartenix.matitech.databinding.DialogMarteConnectionBinding
import com.gartenix.matitech.databinding.DialogMarteModuleValidationBinding
import com.gartenix.matitech.databinding.DialogMarteOtaBinding
import com.gartenix.matitech.databinding.DialogMartePrinterLanBinding
import com.gartenix.matitech.databinding.DialogMartePrinterLinesBinding
import com.gartenix.matitech.databinding.DialogMarteWifiConnectionBinding
import com.gartenix.matitech.databinding.DialogMissingInfoBinding
import com.gartenix.matitech.databinding.DialogModifyTagPriceBinding
import com.gartenix.matitech.databinding.DialogSavedPriceBinding
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.SharedViewModel
import com.gartenix.matitech.utils.NumberTextWatcher
import com.gartenix.matitech.utils.extension.adjustWidth
import com.gartenix.matitech.utils.extension.dpToPx
import com.gartenix.matitech.utils.openDatePicker
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * The object has no fields, so every call builds a fresh binding and dialog, and nothing carries
 * over between dialogs shown one after another.
 */
@Suppress("unused")
object AlertDialogManager {

    /**
     * Asks whether to turn on fingerprint login. Both buttons report the state of the "not show
     * again" checkbox, so the caller can remember the choice whichever button was used.
     */
    fun showActivateFingerprintDialog(
        activity: Activity,
        primaryButtonClick: ((Boolean) -> Unit)? = null,
        secondaryButtonClick: ((Boolean) -> Unit)? = null
    ) : AlertDialog? {
        // Callers must handle the null return, which means the Activity was finishing and no
        // dialog was built.
        if (activity.isFinishing.not()) {
            val mBinding = DialogActivateFingerprintBinding.inflate(LayoutInflater.from(activity))
            // show() is called inside the builder chain, so the dialog is already visible when its
            // width and listeners are set below. setCancelable(false) stops Back and outside taps
            // from closing it, which leaves the buttons as the only way out.
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            mBinding.cbNotShowAgain.typeface = ResourcesCompat.getFont(activity, R.font.montserrat_light)
            dialog.adjustWidth(activity, 0.75f)

            mBinding.btnPrimaryDialog.setOnClickListener {
                dialog.dismiss()
                // The flag is the inverse of the checkbox: unchecked passes true and checked
                // passes false. Both buttons send the same value, so the caller tells them apart
                // only by which lambda runs.
                primaryButtonClick?.invoke(mBinding.cbNotShowAgain.isChecked.not())
            }
            mBinding.btnSecondaryDialog.setOnClickListener {
                dialog.dismiss()
                secondaryButtonClick?.invoke(mBinding.cbNotShowAgain.isChecked.not())
            }

            return dialog
        }
        return null
    }

    /**
     * Shows textPrice as given as the message. Both buttons always report true, so the Boolean
     * carries no information and callers branch on which lambda runs.
     */
    fun showSavedPriceDialog(
        activity: Activity,
        textPrice: String,
        primaryButtonClick: ((Boolean) -> Unit)? = null,
        secondaryButtonClick: ((Boolean) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogSavedPriceBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)

            mBinding.btnPrimaryDialog.setOnClickListener {
                dialog.dismiss()
                primaryButtonClick?.invoke(true)
            }
            mBinding.btnSecondaryDialog.setOnClickListener {
                dialog.dismiss()
                secondaryButtonClick?.invoke(true)
            }

            mBinding.txtDialog.text = textPrice

            return dialog
        }
        return null
    }

    /**
     * Lets the user type a new price. On confirm the formatted field text is turned back into a
     * plain decimal string for the callback.
     */
    fun showModifyTagPriceDialog(
        activity: Activity,
        primaryButtonClick: ((price: String) -> Unit)? = null,
        secondaryButtonClick: ((Boolean) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogModifyTagPriceBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            // The currency symbol comes from the device's default locale. Its length decides how
            // many trailing characters are cut from the field text on confirm.
            val formatter: NumberFormat = NumberFormat.getCurrencyInstance()
            val symbol = formatter.currency.symbol

            dialog.adjustWidth(activity, 0.75f)

            // NumberTextWatcher is registered first, so for each edit it is notified before the
            // enabling watcher below.
            mBinding.edtParam.addTextChangedListener(NumberTextWatcher(mBinding.edtParam, activity))
            mBinding.edtParam.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Both callbacks compute the same thing: the confirm button is enabled exactly
                // when the field holds any text. The enabled state before the first edit comes
                // from the layout.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    p0?.let {
                        mBinding.btnPrimaryDialog.isEnabled = it.isNotEmpty()
                    }
                }
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        mBinding.btnPrimaryDialog.isEnabled = it.isNotEmpty()
                    }
                }
            })

            // Worked example with a one-character symbol: "1.234,56 €" loses its last 2 characters
            // and becomes "1.234,56". Stripping the dots gives "1234,56", and the comma becomes
            // "." to give "1234.56". The cut counts characters only, so it relies on the text
            // ending with a space followed by the symbol.
            mBinding.btnPrimaryDialog.setOnClickListener {
                dialog.dismiss()
                // Drop the trailing " <currency symbol>" and use '.' as decimal separator
                primaryButtonClick?.invoke(mBinding.edtParam.text.dropLast(symbol.length + 1).toString().replace(".", "").replace(",", "."))
            }
            mBinding.btnSecondaryDialog.setOnClickListener {
                dialog.dismiss()
                secondaryButtonClick?.invoke(true)
            }

            return dialog
        }
        return null
    }

    /**
     * Collects an expiry date and a price for productCod. Confirm is possible only once both are
     * filled.
     */
    fun showRequestMissingInfoDialog(
        activity: Activity,
        productCod: String,
        defaultPrice: BigDecimal?,
        fragmentManager: FragmentManager,
        primaryButtonClick: ((productCod: String, expireDate: String, price: String) -> Unit)? = null,
        secondaryButtonClick: ((Boolean) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogMissingInfoBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            val formatter: NumberFormat = NumberFormat.getCurrencyInstance()
            val symbol = formatter.currency.symbol

            dialog.adjustWidth(activity, 0.75f)

            // The default is written before either watcher is attached, so NumberTextWatcher does
            // not reformat it and it does not enable the confirm button. Example: BigDecimal 12.50
            // becomes "12.50 €", then "12,50 €" after the dot-to-comma swap.
            defaultPrice?.let {
                mBinding.edtPriceParam.setText("$it $symbol".replace(".", ","))
            }
            mBinding.edtPriceParam.addTextChangedListener(NumberTextWatcher(mBinding.edtPriceParam, activity))
            mBinding.txtProductCodValue.text = productCod
            // Confirm needs both a price and a chosen expiry date. The date text changes only
            // through the picker callback below, which repeats the same check.
            mBinding.edtPriceParam.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    p0?.let {
                        mBinding.btnPrimaryDialog.isEnabled =
                            p0.isNotEmpty() && mBinding.txtExpireDateValue.text.isNotEmpty()
                    }
                }
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        mBinding.btnPrimaryDialog.isEnabled =
                            p0.isNotEmpty() && mBinding.txtExpireDateValue.text.isNotEmpty()
                    }
                }
            })

            mBinding.txtExpireDateValue.setOnClickListener {
                // Opens the date picker under the fragment tag "DP". The chosen date string is
                // shown as received and returned unchanged on confirm.
                openDatePicker(activity, fragmentManager, "DP") { date ->
                    mBinding.txtExpireDateValue.setText(date)
                    mBinding.btnPrimaryDialog.isEnabled =
                        mBinding.edtPriceParam.text.isNotEmpty() && mBinding.txtExpireDateValue.text.isNotEmpty()
                }
            }

            mBinding.btnPrimaryDialog.setOnClickListener {
                dialog.dismiss()
                // productCod is passed back exactly as received. The price is cleaned the same way
                // as in showModifyTagPriceDialog: the symbol is cut, dots are stripped and the
                // comma becomes the decimal point.
                primaryButtonClick?.invoke(
                    productCod,
                    mBinding.txtExpireDateValue.text.toString(),
                    mBinding.edtPriceParam.text.dropLast(symbol.length + 1).toString().replace(".", "").replace(",", ".")
                )
            }
            mBinding.btnSecondaryDialog.setOnClickListener {
                dialog.dismiss()
                secondaryButtonClick?.invoke(true)
            }

            return dialog
        }
        return null
    }

    /**
     * Picks the layout by Alert subtype: Image, SimpleWithTitleAndMessage, or any other subtype
     * through DialogCustomBinding. Every branch sets the primary button from primaryButtonRes, and
     * shows the secondary button and its separator only when secondaryButtonRes is non-null.
     */
    fun showAlertDialog(activity: Activity, alert: Alert): AlertDialog? {
        if (activity.isFinishing.not()) {
            if (alert is Alert.Image) {
                val mBinding = DialogImageBinding.inflate(LayoutInflater.from(activity))
                val dialog = AlertDialog
                    .Builder(activity)
                    .setCancelable(false)
                    .setView(mBinding.root)
                    .show()

                dialog.adjustWidth(activity, 0.75f)

                // Image dialogs always use the same title string resource; the Alert supplies only
                // the image and the button data.
                mBinding.txtDialog.setText(R.string.capture_refill_send_alert_title)
                mBinding.btnPrimaryDialog.setText(alert.primaryButtonRes)
                mBinding.btnPrimaryDialog.setOnClickListener {
                    dialog.dismiss()
                    alert.primaryButtonClick?.invoke()
                }
                if (alert.secondaryButtonRes != null) {
                    mBinding.btnSecondaryDialog.visibility = View.VISIBLE
                    mBinding.separatorButtons.visibility = View.VISIBLE
                    mBinding.btnSecondaryDialog.setText(alert.secondaryButtonRes!!)
                    mBinding.btnSecondaryDialog.setOnClickListener {
                        dialog.dismiss()
                        alert.secondaryButtonClick?.invoke()
                    }
                } else {
                    // With no secondary label, both the button and its separator are removed from
                    // the layout, so the primary button stands alone.
                    mBinding.btnSecondaryDialog.visibility = View.GONE
                    mBinding.separatorButtons.visibility = View.GONE
                }

                // Glide loads imageUri asynchronously into the image view with 25 dp rounded
                // corners, converted to pixels for the screen density. The dialog is returned
                // before the image appears.
                Glide.with(activity)
                    .load(alert.imageUri)
                    .transform(RoundedCorners(activity.dpToPx(25)))
                    .into(mBinding.imgDialog)

                return dialog

            } else if (alert is Alert.SimpleWithTitleAndMessage) {
                // Uses the laundry delete-contact layout, which provides the title view filled
                // below.
                val mBinding = DialogLaundryAlarmsDeleteContactBinding.inflate(LayoutInflater.from(activity))
                val dialog = AlertDialog
                    .Builder(activity)
                    .setCancelable(false)
                    .setView(mBinding.root)
                    .show()

                dialog.adjustWidth(activity, 0.75f)

                mBinding.btnPrimaryDialog.setText(alert.primaryButtonRes)
                mBinding.btnPrimaryDialog.setOnClickListener {
                    dialog.dismiss()
                    alert.primaryButtonClick?.invoke()
                }
                if (alert.secondaryButtonRes != null) {
                    mBinding.btnSecondaryDialog.visibility = View.VISIBLE
                    mBinding.separatorButtons.visibility = View.VISIBLE
                    mBinding.btnSecondaryDialog.setText(alert.secondaryButtonRes!!)
                    mBinding.btnSecondaryDialog.setOnClickListener {
                        dialog.dismiss()
                        alert.secondaryButtonClick?.invoke()
                    }
                } else {
                    mBinding.btnSecondaryDialog.visibility = View.GONE
                    mBinding.separatorButtons.visibility = View.GONE
                }

                mBinding.txtTitle.text = alert.title
                mBinding.txtDialog.text = alert.message

                // Maps the alert type to an icon. Any value other than SUCCESS, ERROR or WARNING
                // hides the image view entirely.
                when (alert.type) {
                    Alert.SUCCESS -> {
                        mBinding.imgDialog.setImageResource(R.drawable.mp_circle_check_icon)
                    }
                    Alert.ERROR -> {
                        mBinding.imgDialog.setImageResource(R.drawable.mp_close_circle_icon__2_)
                    }
                    Alert.WARNING -> {
                        mBinding.imgDialog.setImageResource(R.drawable.ic_warning_big)
                    }
                    else -> {
                        mBinding.imgDialog.visibility = View.GONE
                    }
                }

                return dialog

            } else {
                // Fallback for every other subtype, including Simple and SimpleWithMessage.
                val mBinding = DialogCustomBinding.inflate(LayoutInflater.from(activity))
                val dialog = AlertDialog
                    .Builder(activity)
                    .setCancelable(false)
                    .setView(mBinding.root)
                    .show()

                dialog.adjustWidth(activity, 0.75f)

                mBinding.btnPrimaryDialog.setText(alert.primaryButtonRes)
                mBinding.btnPrimaryDialog.setOnClickListener {
                    dialog.dismiss()
                    alert.primaryButtonClick?.invoke()
                }
                if (alert.secondaryButtonRes != null) {
                    mBinding.btnSecondaryDialog.visibility = View.VISIBLE
                    mBinding.separatorButtons.visibility = View.VISIBLE
                    mBinding.btnSecondaryDialog.setText(alert.secondaryButtonRes!!)
                    mBinding.btnSecondaryDialog.setOnClickListener {
                        dialog.dismiss()
                        alert.secondaryButtonClick?.invoke()
                    }
                } else {
                    mBinding.btnSecondaryDialog.visibility = View.GONE
                    mBinding.separatorButtons.visibility = View.GONE
                }

                // Simple takes its message from a string resource and SimpleWithMessage from a
                // ready string. A subtype that matches neither keeps the layout's default text and
                // icon.
                if (alert is Alert.Simple) {
                    mBinding.txtDialog.setText(alert.messageRes)
                    when (alert.type) {
                        Alert.SUCCESS -> {
                            mBinding.imgDialog.setImageResource(R.drawable.mp_circle_check_icon)
                        }
                        Alert.ERROR -> {
                            mBinding.imgDialog.setImageResource(R.drawable.mp_close_circle_icon__2_)
                        }
                        Alert.WARNING -> {
                            mBinding.imgDialog.setImageResource(R.drawable.ic_warning_big)
                        }
                        else -> {
                            mBinding.imgDialog.visibility = View.GONE
                        }
                    }

                } else if (alert is Alert.SimpleWithMessage) {
                    mBinding.txtDialog.text = alert.message

                    when (alert.type) {
                        Alert.SUCCESS -> {
                            mBinding.imgDialog.setImageResource(R.drawable.mp_circle_check_icon)
                        }
                        Alert.ERROR -> {
                            mBinding.imgDialog.setImageResource(R.drawable.mp_close_circle_icon__2_)
                        }
                        Alert.WARNING -> {
                            mBinding.imgDialog.setImageResource(R.drawable.ic_warning_big)
                        }
                        else -> {
                            mBinding.imgDialog.visibility = View.GONE
                        }
                    }

                }

                return dialog

            }

        }
        // Reached only when the Activity is finishing; every other path returns from one of the
        // three branches above.
        return null

    }

    /**
     * Collects a username and a password and passes them, trimmed, as Pair(username, password).
     */
    fun showMarteConnectionDialog(
        activity: Activity,
        primaryButtonClick: ((Pair<String, String>) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogMarteConnectionBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)

            mBinding.btnLogin.setOnClickListener {
                // Both fields must be non-empty after trimming, so "  " counts as empty. On
                // failure each empty field gets its own error and the dialog stays open for
                // correction.
                if (
                    mBinding.edtUsername.text.trim().isNotEmpty() &&
                    mBinding.edtPassword.text.trim().isNotEmpty()
                ) {
                    dialog.dismiss()
                    primaryButtonClick?.invoke(
                        Pair(
                            mBinding.edtUsername.text.trim().toString(),
                            mBinding.edtPassword.text.trim().toString()
                        )
                    )
                } else {
                    if (mBinding.edtUsername.text.trim().isEmpty())
                        mBinding.edtUsername.error = activity.getString(R.string.refill_invalid_field)
                    if (mBinding.edtPassword.text.trim().isEmpty())
                        mBinding.edtPassword.error = activity.getString(R.string.refill_invalid_field)
                }
            }

            // The close area dismisses without any callback. Because the dialog is not cancelable,
            // this is the only way to leave without valid input.
            mBinding.closeWrapper.setOnClickListener {
                dialog.dismiss()
            }

            return dialog
        }
        return null
    }

    /**
     * Uses edtUsername as the single SSID input and passes its trimmed value to the callback.
     */
    fun showMarteOtaDialog(
        activity: Activity,
        primaryButtonClick: ((ssid: String) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogMarteOtaBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)

            mBinding.btnLogin.setOnClickListener {
                if (mBinding.edtUsername.text.trim().isNotEmpty()) {
                    dialog.dismiss()
                    primaryButtonClick?.invoke(mBinding.edtUsername.text.trim().toString())
                } else {
                    if (mBinding.edtUsername.text.trim().isEmpty())
                        mBinding.edtUsername.error = activity.getString(R.string.refill_invalid_field)
                }
            }

            mBinding.closeWrapper.setOnClickListener {
                dialog.dismiss()
            }

            return dialog
        }
        return null
    }

    /**
     * Reuses the connection layout, with the login button relabelled as a confirm button.
     */
    fun showMarteChangePasswordDialog(
        activity: Activity,
        primaryButtonClick: ((Pair<String, String>) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogMarteConnectionBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)
            mBinding.btnLogin.text = activity.getString(R.string.generic_confirm_button)

            mBinding.btnLogin.setOnClickListener {
                if (
                    mBinding.edtUsername.text.trim().isNotEmpty() &&
                    mBinding.edtPassword.text.trim().isNotEmpty()
                ) {
                    // Values made only of zeros, such as "0" or "0000", are rejected. The username
                    // is checked first, so at most one of these two errors is shown per tap.
                    if (mBinding.edtUsername.text.trim().toString().checkOnly0()) {
                        mBinding.edtUsername.error = activity.getString(R.string.marte_change_password_error_cannot_only_0)
                    } else if (mBinding.edtPassword.text.trim().toString().checkOnly0()) {
                        mBinding.edtPassword.error = activity.getString(R.string.marte_change_password_error_cannot_only_0)
                    } else {
                        dialog.dismiss()
                        primaryButtonClick?.invoke(
                            Pair(
                                mBinding.edtUsername.text.trim().toString(),
                                mBinding.edtPassword.text.trim().toString()
                            )
                        )
                    }
                } else {
                    if (mBinding.edtUsername.text.trim().isEmpty())
                        mBinding.edtUsername.error = activity.getString(R.string.refill_invalid_field)
                    if (mBinding.edtPassword.text.trim().isEmpty())
                        mBinding.edtPassword.error = activity.getString(R.string.refill_invalid_field)
                }
            }

            mBinding.closeWrapper.setOnClickListener {
                dialog.dismiss()
            }

            return dialog
        }
        return null
    }

    // True when every character is '0'
    private fun String.checkOnly0() : Boolean {
        // An empty string has no characters and returns true; callers reach this only after the
        // non-empty check.
        for (c in this) if (c != '0') return false
        return true
    }

    /**
     * Returns Triple(ip, username, password) once all six fields are non-empty after trimming.
     */
    fun showMarteWifiConnectionDialog(
        activity: Activity,
        primaryButtonClick: ((Triple<String, String, String>) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogMarteWifiConnectionBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)

            mBinding.btnLogin.setOnClickListener {
                if (
                    mBinding.edtUsername.text.trim().isNotEmpty() &&
                    mBinding.edtPassword.text.trim().isNotEmpty() &&
                    mBinding.ip1.text.trim().isNotEmpty() &&
                    mBinding.ip2.text.trim().isNotEmpty() &&
                    mBinding.ip3.text.trim().isNotEmpty() &&
                    mBinding.ip4.text.trim().isNotEmpty()
                ) {
                    val ip = mBinding.ip1.text.toString() + "." +
                            mBinding.ip2.text.toString() + "." +
                            mBinding.ip3.text.toString() + "." +
                            mBinding.ip4.text.toString()
                    dialog.dismiss()
                    primaryButtonClick?.invoke(
                        Triple(
                            ip,
                            mBinding.edtUsername.text.trim().toString(),
                            mBinding.edtPassword.text.trim().toString()
                        )
                    )
                } else {
                    if (mBinding.edtUsername.text.trim().isEmpty())
                        mBinding.edtUsername.error = activity.getString(R.string.refill_invalid_field)
                    if (mBinding.edtPassword.text.trim().isEmpty())
                        mBinding.edtPassword.error = activity.getString(R.string.refill_invalid_field)
                    // Puts an error on every direct EditText child of ipWrap that is empty after
                    // trimming; children of nested containers are not visited.
                    mBinding.ipWrap.children.forEach {
                        if (it is EditText && it.text.trim().isEmpty()) {
                            it.error = activity.getString(R.string.refill_invalid_field)
                        }
                    }

                }
            }

            mBinding.closeWrapper.setOnClickListener {
                dialog.dismiss()
            }

            return dialog
        }
        return null
    }

    /**
     * Asks for a serial number and passes its trimmed text to the callback.
     */
    fun showMarteValidateModuleDialog(
        activity: Activity,
        primaryButtonClick: ((serialNumber: String) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogMarteModuleValidationBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)

            mBinding.btnLogin.setOnClickListener {
                if (mBinding.editSerialNumber.text.trim().isNotEmpty()) {
                    dialog.dismiss()
                    primaryButtonClick?.invoke(mBinding.editSerialNumber.text.trim().toString())
                } else {
                    if (mBinding.editSerialNumber.text.trim().isEmpty())
                        mBinding.editSerialNumber.error = activity.getString(R.string.refill_invalid_field)
                }
            }

            mBinding.closeWrapper.setOnClickListener {
                dialog.dismiss()
            }

            return dialog
        }
        return null
    }

    /**
     * Edits a number limited to 0..7 and passes the trimmed text, not the parsed Int, to the
     * callback.
     */
    fun showMartePrinterLines(
        activity: Activity,
        initValue: String,
        primaryButtonClick: ((serialNumber: String) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogMartePrinterLinesBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)

            // A non-blank string is always non-empty, so this reduces to isNotEmpty: an empty
            // initValue shows "0", and whitespace-only text is shown as given.
            if (initValue.isNotEmpty() || initValue.isNotBlank())
                mBinding.editSerialNumber.setText(initValue)
            else
                mBinding.editSerialNumber.setText("0")

            mBinding.btnLogin.setOnClickListener {
                if (mBinding.editSerialNumber.text.trim().isNotEmpty()) {
                    val number = mBinding.editSerialNumber.text.trim().toString().toInt()
                    // The accepted range is 0 to 7 inclusive: "7" passes, while "8" or "-1" sets
                    // the range error and keeps the dialog open.
                    if (number < 0 || number >= 8) {
                        mBinding.editSerialNumber.error = activity.getString(R.string.marte_param_error_number_between_0_7)
                    } else {
                        dialog.dismiss()
                        primaryButtonClick?.invoke(mBinding.editSerialNumber.text.trim().toString())
                    }
                } else {
                    if (mBinding.editSerialNumber.text.trim().isEmpty())
                        mBinding.editSerialNumber.error = activity.getString(R.string.marte_param_error_empty_field)
                }
            }

            mBinding.closeWrapper.setOnClickListener {
                dialog.dismiss()
            }

            return dialog
        }
        return null
    }

    /**
     * Edits one value limited to 0..255. initValue may be null.
     */
    fun showMartePrinterLAN(
        activity: Activity,
        initValue: String?,
        primaryButtonClick: ((ip: String) -> Unit)? = null
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogMartePrinterLanBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)

            // A null or empty initValue clears the field. The second clause adds no cases beyond
            // the first, so whitespace-only text is shown as given.
            if (!initValue.isNullOrEmpty() || !initValue.isNullOrBlank())
                mBinding.editSerialNumber.setText(initValue)
            else
                mBinding.editSerialNumber.setText("")

            mBinding.btnLogin.setOnClickListener {
                if (mBinding.editSerialNumber.text.trim().isNotEmpty()) {
                    val number = mBinding.editSerialNumber.text.trim().toString().toInt()
                    // "255" passes and "256" sets the range error. The callback receives the
                    // trimmed text, not the parsed number.
                    if (number < 0 || number >= 256) {
                        mBinding.editSerialNumber.error = activity.getString(R.string.marte_param_error_number_between_0_255)
                    } else {
                        dialog.dismiss()
                        primaryButtonClick?.invoke(mBinding.editSerialNumber.text.trim().toString())
                    }
                } else {
                    if (mBinding.editSerialNumber.text.trim().isEmpty())
                        mBinding.editSerialNumber.error = activity.getString(R.string.marte_param_error_empty_field)
                }
            }

            mBinding.closeWrapper.setOnClickListener {
                dialog.dismiss()
            }

            return dialog
        }
        return null
    }

    /**
     * Works like the SimpleWithTitleAndMessage branch of showAlertDialog, and adds a dismiss
     * listener that calls sharedViewModel.getLaundryAlarmAnag().
     */
    fun showLaundryAlarmsDeleteContactDialog(
        activity: Activity,
        alert: Alert,
        sharedViewModel: SharedViewModel
    ): AlertDialog? {
        if (activity.isFinishing.not()) {
            val mBinding = DialogLaundryAlarmsDeleteContactBinding.inflate(LayoutInflater.from(activity))
            val dialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(mBinding.root)
                .show()

            dialog.adjustWidth(activity, 0.75f)

            mBinding.btnPrimaryDialog.setText(alert.primaryButtonRes)
            mBinding.btnPrimaryDialog.setOnClickListener {
                dialog.dismiss()
                alert.primaryButtonClick?.invoke()
            }
            if (alert.secondaryButtonRes != null) {
                mBinding.btnSecondaryDialog.visibility = View.VISIBLE
                mBinding.separatorButtons.visibility = View.VISIBLE
                mBinding.btnSecondaryDialog.setText(alert.secondaryButtonRes!!)
                mBinding.btnSecondaryDialog.setOnClickListener {
                    dialog.dismiss()
                    alert.secondaryButtonClick?.invoke()
                }
            } else {
                mBinding.btnSecondaryDialog.visibility = View.GONE
                mBinding.separatorButtons.visibility = View.GONE
            }

            // Title, message and icon are filled only for SimpleWithTitleAndMessage. Other
            // subtypes keep the layout defaults, though their buttons are still wired above.
            if (alert is Alert.SimpleWithTitleAndMessage) {
                mBinding.txtTitle.text = alert.title
                mBinding.txtDialog.text = alert.message

                when (alert.type) {
                    Alert.SUCCESS -> {
                        mBinding.imgDialog.setImageResource(R.drawable.mp_circle_check_icon)
                    }
                    Alert.ERROR -> {
                        mBinding.imgDialog.setImageResource(R.drawable.mp_close_circle_icon__2_)
                    }
                    Alert.WARNING -> {
                        mBinding.imgDialog.setImageResource(R.drawable.ic_warning_big)
                    }
                    else -> {
                        mBinding.imgDialog.visibility = View.GONE
                    }
                }
            }

            // Runs on every dismissal, including both button handlers and any dismiss() the caller
            // makes on the returned dialog, so getLaundryAlarmAnag is called once each time the
            // dialog closes.
            dialog.setOnDismissListener {
                sharedViewModel.getLaundryAlarmAnag()
            }

            return dialog
        }
        return null
    }

}
