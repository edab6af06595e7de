/*
 * Reformats an EditText as a currency amount on each edit, treating the typed digits as minor
 * units. afterTextChanged strips separators and whitespace, divides the parsed number by 100, and
 * writes the formatted result back with the cursor at the end. The configured currency code held
 * by the VMI object decides which formatting branch runs. The watcher detaches itself around each
 * setText so its own write does not trigger it again. It holds the field only weakly, so a
 * discarded view can still be collected.
 */
package com.gartenix.matitech.utils;

import Utilities.VMI;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gartenix.matitech.utils.extension.UtilityExtensionKt;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;

public class MarteNumberTextWatcher implements TextWatcher {
    private static final String TAG = "MarteNumberTextWatcher";
    private final WeakReference<EditText> editTextWeakReference;
    private final Activity mActivity;
    private VMI vmi;

    public MarteNumberTextWatcher(EditText editText, Activity activity, VMI vmiConfig) {
        editTextWeakReference = new WeakReference<EditText>(editText);
        mActivity = activity;
        vmi = vmiConfig;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = editTextWeakReference.get();
        // Once the field has been collected there is nothing to update.
        if (editText == null) return;

        String inputString = editable.toString();

        // For the code FFFF, the default-locale currency formatter is used and its symbol is then
        // removed. Empty input skips this branch and goes to the else branch.
        if (vmi.getConfiguration().getCurrency().getCode().equals("FFFF") && !inputString.isEmpty()) {
            editText.removeTextChangedListener(this);

            // Example: typing 5 after 12.34 gives 12.345, which cleans to 12345, parses to 12345
            // and divides to 123.45 before formatting.
            String cleanString = inputString.replaceAll("[,.]", "").replaceAll("\\s+", "");
            double parsed = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);



            final NumberFormat numberFormatter = NumberFormat.getCurrencyInstance();
            double dividedAmount = parsed / 100.0;

            String formatted = UtilityExtensionKt.removeCurrencySymbolForTextWatcher(numberFormatter.format(dividedAmount));
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        } else {
            String currencySymbol = UtilityExtensionKt.marteCurrencySymbol(new String(), vmi);

            // The text is reformatted only when it already contains the symbol, as earlier output
            // from this branch does, or is one character long, as the first keystroke into the
            // field is. A null symbol, or text that lacks the symbol, for instance after the user
            // deletes it, clears the field.
            if (currencySymbol != null && (inputString.contains(currencySymbol) || inputString.length() == 1)) {
                editText.removeTextChangedListener(this);

                // The symbol goes inside a regex character class together with comma and period,
                // so each of its characters is removed on its own rather than the symbol as a
                // whole.
                String cleanString = inputString.replaceAll("[" + currencySymbol + ",.]", "").replaceAll("\\s+", "");
                double parsed = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);

                final Currency currency = Currency.getInstance(UtilityExtensionKt.getCurrencyCode(vmi));
                // The layout comes from the default locale, but the currency and the maximum
                // number of fraction digits come from the configuration. With a decimal setting of
                // 0, a cleaned 12345 becomes 123.45 and is shown rounded to a whole number.
                final DecimalFormat currencyFormat = (DecimalFormat) NumberFormat.getCurrencyInstance();
                currencyFormat.setCurrency(currency);
                currencyFormat.setMaximumFractionDigits(vmi.getConfiguration().getCurrency().getDecimal());
                String formatted = (currencyFormat.format((parsed / 100.0)));

                editText.setText(formatted);
                // With the cursor at the end, the next digit is appended and shifts the amount one
                // place left.
                editText.setSelection(formatted.length());
                editText.addTextChangedListener(this);
            } else {
                // The listener is detached here too, so clearing the text does not start another
                // pass.
                editText.removeTextChangedListener(this);
                editText.setText("");
                editText.addTextChangedListener(this);
            }
        }
    }
}
