package com.fenvonix.vmibtlib;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;

public final /* synthetic */ class BtGattCallback$$ExternalSyntheticApiModelOutline0 {
    /**
     * Takes no arguments and does nothing.
     */
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ FileSystemException m(String message) {
        return new FileSystemException(message);
    }

    public static /* synthetic */ FileSystemLoopException m_2(String message) {
        return new FileSystemLoopException(message);
    }

    /**
     * Each overload here forwards directly to one call on the given object and adds no checks.
     */
    public static /* synthetic */ void m(NavigationBarItemView navigationBarItemView, boolean z) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(z);
    }

    public static /* synthetic */ AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static /* synthetic */ void m(TextInputLayout textInputLayout, int i) {
        textInputLayout.setImportantForAutofill(i);
    }

    public static /* synthetic */ void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    /**
     * Takes no arguments and does nothing.
     */
    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }
}
