/*
 * Top-level extension and helper functions shared across the app, grouped loosely into currency
 * formatting, reflection, stream and hex conversion, input checks, keyboard and screen helpers,
 * and bitmap rotation. The currency helpers all resolve a configured code from a VMI the same way:
 * an optional leading character is dropped, the remaining three digits are matched against the ISO
 * 4217 numeric codes known to java.util.Currency, and the resulting Currency drives a
 * DecimalFormat. Other currency helpers read the session's current wallet instead. The functions
 * hold no state of their own, so they can be called in any order.
 */
package com.gartenix.matitech.utils.extension

import Utilities.VMI
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.SessionManager
import java.io.ByteArrayOutputStream
import java.io.Reader
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

/**
 * Splits the color int into its alpha, red, green and blue channels and packs them back together
 * with Color.argb.
 */
fun Int.toArgb(): Int {
    return Color.argb(
        Color.alpha(this),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )
}

fun BigDecimal.toFormattedAmount(): String {
    // Appends the symbol of the current wallet's currency after the plain BigDecimal text, e.g.
    // 12.50 followed by a space and the symbol.
    return "$this ${SessionManager.currentWallet?.getCurrencySymbolAsString()}"
}

fun String.getCurrencySymbolAsString(): String {
    // The currency code is read from the session's current wallet, not from the receiver string.
    val currency = Currency.getInstance(SessionManager.currentWallet?.currencyCode)
    val format = NumberFormat.getCurrencyInstance() as DecimalFormat
    format.currency = currency
    return format.decimalFormatSymbols.currencySymbol
}

fun Int.thousandsSeparator(): String {
    // Grouping follows the application locale, e.g. 1234567 becomes "1,234,567" in an English
    // locale and "1.234.567" in an Italian one.
    return NumberFormat.getInstance(MatiTechApplication.locale).format(this)
}

fun String.marteNumericParamWithSymbol(vmi: VMI, value: String): String {
    // The value is a count of hundredths: "12345" is divided by 100 to give 123.45 on both
    // branches.
    if (vmi.configuration.currency.code != "FFFF") {
        // Codes of 4+ characters drop their first character and keep the next three digits
        val code = if (vmi.configuration.currency.code.length >= 4) {
            var currencyCodeAsString = vmi.configuration.currency.code
            currencyCodeAsString = currencyCodeAsString.replaceFirstChar { "" }
            currencyCodeAsString.substring(0, 3)
        } else {
            vmi.configuration.currency.code
        }

        // When several available currencies share the numeric code, the last one in the set's
        // iteration order wins.
        val availableCurrencies = Currency.getAvailableCurrencies().lastOrNull {
            it.numericCode == code.toInt()
        }

        val currency = Currency.getInstance(availableCurrencies?.currencyCode)
        val format = NumberFormat.getCurrencyInstance() as DecimalFormat
        format.currency = currency
        // Fraction digits come from the VMI configuration rather than from the currency's own
        // default.
        format.maximumFractionDigits = vmi.configuration.currency.decimal
        return format.format(value.toDouble().div(100))
    } else {
        // String.format uses the default locale, so a comma decimal separator is turned into a
        // dot, e.g. "123,45" becomes "123.45".
        return String.format("%.2f", value.toDouble().div(100)).replace(",",".")
    }
}

fun String.removeCurrencySymbol(value: String?): String {
    // U+20A0 to U+20CF is the Unicode Currency Symbols block; characters outside it are not
    // removed.
    val regexCurrencySymbol = Regex("[\\u20A0-\\u20CF]")
    val regexCurrencyCode = Regex("\\b[A-Z]{3}\\b")
    // The receiver is ignored; only the argument is cleaned, and a null argument yields "0.00".
    // Example: "EUR 12.50" loses the standalone three-letter code and is trimmed to "12.50".
    val x = value?.replace(regexCurrencySymbol, "")
    return x?.replace(regexCurrencyCode, "")?.trim() ?: "0.00"
}

fun String.removeCurrencySymbolForTextWatcher(): String {
    val regexCurrencySymbol = Regex("[\\u20A0-\\u20CF]")
    val regexCurrencyCode = Regex("\\b[A-Z]{3}\\b")
    return this.replace(regexCurrencySymbol, "").replace(regexCurrencyCode, "").trim()
}

/**
 * Same resolution as marteNumericParamWithSymbol, but the receiver is formatted as is, with no
 * division by 100.
 */
fun String.marteNumericParamWithSymbolForTextWatcher(vmi: VMI): String {
    if (vmi.configuration.currency.code != "FFFF") {
        // Codes of 4+ characters drop their first character and keep the next three digits
        val code = if (vmi.configuration.currency.code.length >= 4) {
            var currencyCodeAsString = vmi.configuration.currency.code
            currencyCodeAsString = currencyCodeAsString.replaceFirstChar { "" }
            currencyCodeAsString.substring(0, 3)
        } else {
            vmi.configuration.currency.code
        }

        val availableCurrencies = Currency.getAvailableCurrencies().lastOrNull {
            it.numericCode == code.toInt()
        }

        val currency = Currency.getInstance(availableCurrencies?.currencyCode)
        val format = NumberFormat.getCurrencyInstance() as DecimalFormat
        format.currency = currency
        format.maximumFractionDigits = vmi.configuration.currency.decimal
        return format.format(this.toDouble())
    } else {
        return String.format("%.2f", this.toDouble()).replace(",",".")
    }
}

/**
 * Unlike the other resolvers, this one has no "FFFF" check and returns null when no available
 * currency has the numeric code.
 */
fun getCurrencyCode(vmi: VMI): String? {
    val code = if (vmi.configuration.currency.code.length >= 4) {
        var currencyCodeAsString = vmi.configuration.currency.code
        currencyCodeAsString = currencyCodeAsString.replaceFirstChar { "" }
        currencyCodeAsString.substring(0, 3)
    } else {
        vmi.configuration.currency.code
    }

    val availableCurrencies = Currency.getAvailableCurrencies().lastOrNull {
        it.numericCode == code.toInt()
    }
    return availableCurrencies?.currencyCode
}

/**
 * Returns null when the configured code is "FFFF"; otherwise it returns the Currency symbol, which
 * depends on the default locale.
 */
fun String.marteCurrencySymbol(vmi: VMI): String? {
    var symbol: String? = null
    if (vmi.configuration.currency.code != "FFFF") {
        val code = if (vmi.configuration.currency.code.length >= 4) {
            var currencyCodeAsString = vmi.configuration.currency.code
            currencyCodeAsString = currencyCodeAsString.replaceFirstChar { "" }
            currencyCodeAsString.substring(0, 3)
        } else {
            vmi.configuration.currency.code
        }

        val availableCurrencies = Currency.getAvailableCurrencies().lastOrNull {
            it.numericCode == code.toInt()
        }

        val format = NumberFormat.getCurrencyInstance() as DecimalFormat
        format.currency =
            Currency.getInstance(availableCurrencies?.currencyCode)
        symbol = format.currency.symbol
    }

    return symbol
}

fun String.checkCurrencyPresence(): Boolean {
    val hasSymbol = this.contains(Regex("[\\u20A0-\\u20CF]"))
    val hasCode = this.contains(Regex("\\b[A-Z]{3}\\b"))
    return hasSymbol || hasCode
}

/**
 * Every nullable member property is set to null through its field. Properties without a backing
 * field are skipped.
 */
fun <T : Any> T.resetFields() {
    // Only properties whose declared type is nullable are touched, so non-null properties keep
    // their values.
    this::class.memberProperties
        .asSequence()
        .filter { it.returnType.isMarkedNullable }
        .forEach { property ->
            val field = property.javaField ?: return@forEach
            // Private backing fields must be made accessible before Field.set, or reflection
            // refuses the write.
            field.isAccessible = true
            field.set(this, null)
        }
}

fun Reader.readTextFromEntry(): String {
    val result = StringBuilder()
    val buffer = CharArray(1024)
    var bytesRead: Int
    // The run block assigns the read count and yields it, so the loop stops when read returns -1
    // at end of stream. The reader is not closed here.
    while (run {
            bytesRead = this.read(buffer); bytesRead
        } != -1) {
        result.append(buffer, 0, bytesRead)
    }

    return result.toString()
}

/**
 * Bytes come from the stream's current entry, the one last returned by getNextEntry; read returns
 * -1 at that entry's end, which ends the loop.
 */
fun ZipEntry.readByteContent(zip: ZipInputStream): ByteArray {
    val byteOut = ByteArrayOutputStream()
    val buffer = ByteArray(1024)
    var bytesRead = zip.read(buffer)

    while (bytesRead > 0) {
        byteOut.write(buffer, 0, bytesRead)
        bytesRead = zip.read(buffer)
    }

    return byteOut.toByteArray()
}

fun ByteArray.getRawDataAsString(): String {
    if (this.size != 0) {
        val output = StringBuilder()
        for (byte in this) {
            // With %x, Formatter treats a negative byte as unsigned, so -1 prints as "ff"; [0x0A,
            // -1] gives "0aff".
            val dataFormat = String.format("%02x", byte)
            output.append(dataFormat)
        }

        return output.toString()
    } else {
        return ""
    }
}

fun String.parseFromDecToHex(): String {
    // Example: "255" gives "ff", and "-1" gives "ffffffff" as two's complement. Non-numeric input
    // throws NumberFormatException.
    return Integer.toHexString(this.toInt())
}

fun String.parseFromHexToDec(): String {
    // Example: "ff" gives "255". Values above 7fffffff do not fit an Int and throw.
    return this.toInt(16).toString()
}

fun String.isValidNumberInput(): Boolean {
    val input = this.trim()

    if (input.isEmpty()) return false

    // At most 8 characters; with at most 7 digits and one separator, any accepted value fits this
    // limit.
    if (input.length > 8) return false

    // permetti solo cifre e separatori , o .
    if (!input.all { it.isDigit() || it == '.' || it == ',' }) return false

    // conta quanti separatori ci sono
    val separatorCount = input.count { it == '.' || it == ',' }
    if (separatorCount > 1) return false

    // conta quante cifre totali
    val digitCount = input.count { it.isDigit() }
    if (digitCount > 7) return false

    // controllo parte decimale
    val separatorIndex = input.indexOfFirst { it == '.' || it == ',' }
    if (separatorIndex >= 0) {
        val before = input.substring(0, separatorIndex)
        val after = input.substring(separatorIndex + 1)

        // A separator needs digits on both sides, so "12." and ".5" are rejected while "12,5"
        // passes.
        if (before.isEmpty() || after.isEmpty()) return false
        if (after.length > 6) return false
    }

    return true
}

/**
 * Only 0 and 1 are recognised, and any other value such as 2 returns false.
 */
fun Int.toBoolean(value: Int = this): Boolean {
    if (value == 0) {
        return false
    } else if (value == 1) {
        return true
    }
    return false
}

fun Boolean.toInt(value: Boolean = this): Int {
    return if (value) 1 else 0
}

/**
 * When nothing has focus, a new unattached View is created so the hide call is still made.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: View(this)).hideKeyboard()
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.showKeyboard() {
    // Shows the IME through the window insets controller rather than InputMethodManager.
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.ime())
}

fun Activity.changeSoftInputMode(mode: Int) {
    window.setSoftInputMode(mode)
}

fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/**
 * The JVM name avoids a signature clash with the extension above, which also compiles to a static
 * dpToPx(Context, int).
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

/**
 * Width and height of the display in pixels.
 */
fun getScreenSize(activity: Activity): Pair<Int, Int> =
    activity.resources.displayMetrics.let { Pair(it.widthPixels, it.heightPixels) }

/**
 * Sets the dialog width to the given fraction of the screen width.
 */
fun Dialog.adjustWidth(activity: Activity, fraction: Float) {
    // Example: a 1080 px wide screen with fraction 0.9 gives a 972 px wide dialog. Nothing happens
    // if the dialog has no window.
    window?.setLayout((getScreenSize(activity).first * fraction).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Density bucket of the screen, as named in the resource folders (e.g. "xxhdpi").
 */
fun Context.getScreenDensityString(): String =
    when (resources.displayMetrics.densityDpi) {
        in 0..DisplayMetrics.DENSITY_LOW -> "ldpi"
        in 0..DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
        in 0..DisplayMetrics.DENSITY_HIGH -> "hdpi"
        in 0..DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
        in 0..DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
        else -> "xxxhdpi"
    }

/**
 * The JVM name keeps this wrapper from clashing with the extension of the same name and
 * parameters.
 */
@JvmName("getScreenDensityStringOf")
fun getScreenDensityString(context: Context): String = context.getScreenDensityString()

/**
 * The rotation is applied about the origin and createBitmap fits the result, so width and height
 * swap for 90 degrees. Filtering smooths the resampled pixels.
 */
fun Bitmap.rotate(degrees: Float): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)
