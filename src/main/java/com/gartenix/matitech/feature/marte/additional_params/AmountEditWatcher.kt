/*
 * Reformats an EditText as a currency amount after every edit, treating the typed digits as cents
 * of the current wallet's currency. afterTextChanged reaches the field through a weak reference,
 * strips the wallet's symbol, commas, dots and whitespace, parses what remains and writes back the
 * formatted value with the cursor at the end. It removes itself before each setText and adds
 * itself back afterwards, so its own writes never re-enter it. Nothing changes while
 * SessionManager has no current wallet.
 */
package com.gartenix.matitech.feature.marte.additional_params

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.gartenix.matitech.managers.SessionManager
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Currency

class AmountEditWatcher(editText: EditText) : TextWatcher {
    /**
     * Holding the view weakly keeps the watcher from keeping it alive, and once it is collected
     * afterTextChanged returns at once.
     */
    private val editTextWeakReference : WeakReference<EditText> = WeakReference(editText)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val editText = editTextWeakReference.get() ?: return
        val s = editable.toString()
        var cleanString = ""
        var parsed: Double

        if (SessionManager.currentWallet == null) {
            return
        }
        val currencyType = SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""

        // Text without the currency symbol must be a plain number, otherwise it is cleared
        if (!s.contains(currencyType)) {
            val regex = Regex("\\s+")
            if (regex.containsMatchIn(s) || s.toDoubleOrNull() == null) {
                editText.removeTextChangedListener(this)
                editText.setText("")
                editText.addTextChangedListener(this)
                return
            }
        }

        editText.removeTextChangedListener(this)

        // For example, with symbol "€" the text "€1,234" becomes "1234", which parses to 1234 and
        // is formatted as 12.34.
        val regex = Regex("[$currencyType,.]")
        cleanString = regex.replace(s, "")
        val regex2 = Regex("\\s+")
        cleanString = regex2.replace(cleanString, "")
        // Text that still fails to parse is cleared, and the listener is re-added before returning
        // so later edits are still watched.
        parsed = cleanString.toDoubleOrNull() ?: run {
            editText.setText("")
            editText.addTextChangedListener(this)
            return
        }

        // The typed digits are treated as cents
        val formatted: String = NumberFormat.getCurrencyInstance().run{
            currency = Currency.getInstance(SessionManager.currentWallet?.currencyCode)
            format(parsed / 100)
        }
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }

    companion object {
        private const val TAG = "AmountEditWatcher"
    }
}
