/*
 * Gives typed access to the views of the holder_selection_price layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads end in bind. bind looks up fifteen
 * required children by id in a fixed order, then builds the instance only when every one is found;
 * otherwise it throws, naming the first absent id. The root must be a ConstraintLayout, because
 * bind casts it. Every reference is assigned once in the private constructor and never changes
 * afterwards.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Interface de acesso às referências das views contidas no "holder_selection_price.xml".
 */
public final class HolderSelectionPriceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * ConstraintLayout, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout appPriceBlock;
    @NonNull
    public final TextView appPriceText;
    @NonNull
    public final ConstraintLayout cashPriceBlock;
    @NonNull
    public final TextView cashPriceText;
    @NonNull
    public final TextView ccPriceText;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final TextView ext1PriceText;
    @NonNull
    public final TextView ext2PriceText;
    /**
     * The three guidelines are required like any other child, so removing one from the layout
     * makes bind throw even if no code reads that field.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final TextView linePricesText;
    @NonNull
    public final ConstraintLayout mainLinePricesContainer;
    @NonNull
    public final ConstraintLayout nfcPriceBlock;
    @NonNull
    public final TextView nfcPriceText;

    /**
     * Called only from bind, which has already checked every child for null; the root is passed
     * apart from its children because it is cast, not searched for.
     */
    private HolderSelectionPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout appPriceBlock, @NonNull TextView appPriceText,
            @NonNull ConstraintLayout cashPriceBlock, @NonNull TextView cashPriceText,
            @NonNull TextView ccPriceText, @NonNull ImageView chevron,
            @NonNull TextView ext1PriceText, @NonNull TextView ext2PriceText,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull TextView linePricesText,
            @NonNull ConstraintLayout mainLinePricesContainer,
            @NonNull ConstraintLayout nfcPriceBlock, @NonNull TextView nfcPriceText) {
        this.rootView = rootView;
        this.appPriceBlock = appPriceBlock;
        this.appPriceText = appPriceText;
        this.cashPriceBlock = cashPriceBlock;
        this.cashPriceText = cashPriceText;
        this.ccPriceText = ccPriceText;
        this.chevron = chevron;
        this.ext1PriceText = ext1PriceText;
        this.ext2PriceText = ext2PriceText;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.linePricesText = linePricesText;
        this.mainLinePricesContainer = mainLinePricesContainer;
        this.nfcPriceBlock = nfcPriceBlock;
        this.nfcPriceText = nfcPriceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received; it has a parent only if inflate attached it or
        // the caller added it.
        return rootView;
    }

    @NonNull
    public static HolderSelectionPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root takes no layout params from a container and is left
        // unattached; the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSelectionPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only to supply layout params for the root.
        // Attachment is always false here and done by the explicit addView below, so the root is
        // added at most once.
        View root = inflater.inflate(R.layout.holder_selection_price, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is invoked on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSelectionPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookups follow the field order, and id is overwritten before each one, so only
            // the first absent view is reported: with appPriceBlock present and appPriceText
            // missing, the block is left holding R.id.appPriceText, and later ids are never
            // checked.
            id = R.id.appPriceBlock;
            ConstraintLayout appPriceBlock = ViewBindings.findChildViewById(rootView, id);
            if (appPriceBlock == null) {
                break missingId;
            }

            id = R.id.appPriceText;
            TextView appPriceText = ViewBindings.findChildViewById(rootView, id);
            if (appPriceText == null) {
                break missingId;
            }

            id = R.id.cashPriceBlock;
            ConstraintLayout cashPriceBlock = ViewBindings.findChildViewById(rootView, id);
            if (cashPriceBlock == null) {
                break missingId;
            }

            // Some layout ids are snake_case and others camelCase, but the field is camelCase
            // either way, so cash_price_text binds to cashPriceText; renaming an id in the layout
            // changes the R constant needed here.
            id = R.id.cash_price_text;
            TextView cashPriceText = ViewBindings.findChildViewById(rootView, id);
            if (cashPriceText == null) {
                break missingId;
            }

            id = R.id.ccPriceText;
            TextView ccPriceText = ViewBindings.findChildViewById(rootView, id);
            if (ccPriceText == null) {
                break missingId;
            }

            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.ext1PriceText;
            TextView ext1PriceText = ViewBindings.findChildViewById(rootView, id);
            if (ext1PriceText == null) {
                break missingId;
            }

            id = R.id.ext2PriceText;
            TextView ext2PriceText = ViewBindings.findChildViewById(rootView, id);
            if (ext2PriceText == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.line_prices_text;
            TextView linePricesText = ViewBindings.findChildViewById(rootView, id);
            if (linePricesText == null) {
                break missingId;
            }

            id = R.id.main_line_prices_container;
            ConstraintLayout mainLinePricesContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainLinePricesContainer == null) {
                break missingId;
            }

            id = R.id.nfcPriceBlock;
            ConstraintLayout nfcPriceBlock = ViewBindings.findChildViewById(rootView, id);
            if (nfcPriceBlock == null) {
                break missingId;
            }

            id = R.id.nfcPriceText;
            TextView nfcPriceText = ViewBindings.findChildViewById(rootView, id);
            if (nfcPriceText == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root of another type throws
            // ClassCastException here, even though every child was found.
            return new HolderSelectionPriceBinding((ConstraintLayout) rootView, appPriceBlock,
                    appPriceText, cashPriceBlock, cashPriceText, ccPriceText, chevron,
                    ext1PriceText, ext2PriceText, guideline1, guideline2, guideline3,
                    linePricesText, mainLinePricesContainer, nfcPriceBlock, nfcPriceText);
        }
        // Reached only through a break, so id holds the missing view's id; getResourceName gives a
        // string of the form package:id/entry for the message. The label and this local share a
        // name but live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
