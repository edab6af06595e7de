/*
 * Formats an EditText as an amount in the current wallet's currency, reading the symbol and code
 * from SessionManager on each edit. afterTextChanged stops if the field is gone or no wallet is
 * set. Otherwise it strips the symbol, commas, periods and whitespace, treats the remaining digits
 * as minor units, and writes back default-locale currency text with the cursor at the end. Text
 * that neither holds the symbol nor is one character long is cleared. The watcher removes itself
 * around each setText so its own change is not processed again.
 */
package com.gartenix.matitech.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gartenix.matitech.managers.SessionManager;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Currency;

public class NumberTextWatcher implements TextWatcher {
    private static final String TAG = "NumberTextWatcher";
    private final WeakReference<EditText> editTextWeakReference;
    private final Activity mActivity;

    public NumberTextWatcher(EditText editText, Activity activity) {
        editTextWeakReference = new WeakReference<EditText>(editText);
        mActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = editTextWeakReference.get();
        if (editText == null) return;

        String inputString = editable.toString();

        // With no wallet the text stays exactly as typed.
        if (SessionManager.INSTANCE.getCurrentWallet() == null) return;

        String currencySymbol = SessionManager.INSTANCE.getCurrentWallet().getCurrencySymbolAsString();

        // A single character covers the first keystroke into an empty field, which has no symbol
        // yet.
        if (inputString.contains(currencySymbol) || inputString.length() == 1) {
            editText.removeTextChangedListener(this);

            // Example: with symbol $ in a locale that prints $0.05, typing 7 gives $0.057, which
            // cleans to 0057, parses to 57 and is shown as $0.57.
            String cleanString = inputString.replaceAll("[" + currencySymbol + ",.]", "").replaceAll("\\s+", "");
            double parsed = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);

            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            // Currency.getInstance needs a valid ISO 4217 code and throws IllegalArgumentException
            // for an unknown one.
            currencyFormat.setCurrency(Currency.getInstance(SessionManager.INSTANCE.getCurrentWallet().getCurrencyCode()));
            String formatted = currencyFormat.format((parsed / 100.0));

            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        } else {
            // Detaching the listener before clearing the text stops the empty write from being
            // processed again.
            editText.removeTextChangedListener(this);
            editText.setText("");
            editText.addTextChangedListener(this);
        }
    }
}
