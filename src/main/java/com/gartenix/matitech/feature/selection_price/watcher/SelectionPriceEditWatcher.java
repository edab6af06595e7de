/*
 * Reformats a price field as the user types. After each edit it strips the current wallet's
 * currency symbol, commas, dots and whitespace, reads the remaining digits as hundredths, and
 * writes them back as currency in the wallet's code. The watcher detaches itself around each
 * setText so its own edits do not re-enter it. It does nothing when there is no current wallet.
 */
package com.gartenix.matitech.feature.selection_price.watcher;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gartenix.matitech.managers.SessionManager;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Currency;

public class SelectionPriceEditWatcher implements TextWatcher {
    private static final String TAG = "SelectionPriceEditWatcher";
    /**
     * A weak reference lets the watcher avoid keeping the field alive; afterTextChanged returns
     * early once the reference is cleared.
     */
    private final WeakReference<EditText> editTextWeakReference;
    private final Activity mActivity;

    public SelectionPriceEditWatcher(EditText editText, Activity activity) {
        editTextWeakReference = new WeakReference<>(editText);
        mActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = editTextWeakReference.get();
        if (editText == null) return;
        String toString = editable.toString();
        if (SessionManager.INSTANCE.getCurrentWallet() != null){
            String currencySymbol = SessionManager.INSTANCE.getCurrentWallet().getCurrencySymbolAsString();

            // Text without the symbol is cleared unless it is a single character, so a first
            // keystroke can still be formatted.
            if (!toString.contains(currencySymbol) && toString.length() != 1) {
                editText.removeTextChangedListener(this);
                editText.setText("");
                editText.addTextChangedListener(this);
                return;
            }
            editText.removeTextChangedListener(this);

            String cleanString = toString.replaceAll("["+ currencySymbol+",.]", "").replaceAll("\\s+", "");
            if (cleanString.isEmpty()) {
                editText.setText("");
                editText.addTextChangedListener(this);
                return;
            }
            double parsed = Double.parseDouble(cleanString);
            NumberFormat format = NumberFormat.getCurrencyInstance();

            format.setCurrency(Currency.getInstance(SessionManager.INSTANCE.getCurrentWallet().getCurrencyCode()));
            // The digits count as hundredths. For example, with symbol $, the text $12.345 cleans
            // to 12345 and is formatted as 123.45 in the wallet's currency.
            String formatted = format.format((parsed / 100));

            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }
}
