/*
 * Rewrites a price field's text after each edit into the format returned by
 * marteNumericParamWithSymbolForTextWatcher, based on the configured currency. afterTextChanged
 * reads the currency code from the VMI configuration. When the code equals the literal compared,
 * it normalises commas to dots and formats. Otherwise it formats only text in which a currency
 * symbol is detected, after stripping that symbol, and clears the field in every other case.
 */
package com.gartenix.matitech.feature.marte.prices.watcher;

import Utilities.VMI;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gartenix.matitech.utils.extension.UtilityExtensionKt;

import java.lang.ref.WeakReference;

public class MartePriceLineEditWatcher implements TextWatcher {
    /**
     * Held weakly so the watcher does not keep the field alive; once the field is collected, edits
     * are ignored.
     */
    private final WeakReference<EditText> editTextWeakReference;

    private VMI vmi;
    private final Activity activity;

    private static final String TAG = MartePriceLineEditWatcher.class.getSimpleName();

    public MartePriceLineEditWatcher(EditText editText, Activity activity, VMI vmi) {
        this.editTextWeakReference = new WeakReference<>(editText);
        this.activity = activity;
        this.vmi = vmi;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText currentEditText = editTextWeakReference.get();
        if(currentEditText == null) {
            // A collected field means there is nothing to rewrite, so the edit passes through
            // unchanged.
            return;
        }
        String s = editable.toString();
        // The listener is detached while the text is rewritten so the change does not re-enter this watcher.
        if(vmi.getConfiguration().getCurrency().getCode().equals("FFFF")) {
            currentEditText.removeTextChangedListener(this);
            // Commas become dots before formatting, so an entry of "1,5" is passed on as "1.5".
            String escapedString = UtilityExtensionKt.marteNumericParamWithSymbolForTextWatcher(s.replace(",", "."), vmi);
            currentEditText.setText(escapedString);
            // Places the cursor after the last character so typing continues at the end of the
            // rewritten text.
            currentEditText.setSelection(escapedString.length());
            currentEditText.addTextChangedListener(this);
        } else {
            if(UtilityExtensionKt.checkCurrencyPresence(s)) {
                currentEditText.removeTextChangedListener(this);
                // The symbol is stripped first so the formatter receives only the number, and
                // commas are then turned into dots as in the first branch.
                String normalizedCurrencyString = UtilityExtensionKt.removeCurrencySymbolForTextWatcher(s);
                String escapedString = UtilityExtensionKt.marteNumericParamWithSymbolForTextWatcher(normalizedCurrencyString.replace(",", "."), vmi);
                currentEditText.setText(escapedString);
                currentEditText.setSelection(escapedString.length());
                currentEditText.addTextChangedListener(this);
            } else {
                currentEditText.removeTextChangedListener(this);
                // Text without a detected currency symbol is discarded entirely, so such an entry
                // leaves the field empty.
                currentEditText.setText("");
                currentEditText.addTextChangedListener(this);
            }
        }
    }
}
