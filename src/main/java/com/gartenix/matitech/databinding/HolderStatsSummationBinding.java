/*
 * Wraps the holder_stats_summation layout so callers reach its twenty-four named child views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind resolves every child by id and only then calls the private
 * constructor, so any instance that exists has all fields set. The root must be a ConstraintLayout
 * because bind casts it, and a missing child stops construction with a NullPointerException naming
 * the absent id. Instances hold no other state, only references into one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Final, with a private constructor, so the static factories are the only way to obtain an
 * instance.
 */
public final class HolderStatsSummationBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is typed as ConstraintLayout because bind
     * casts the view it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and non-null once constructed, since bind refuses to build
     * an instance when any lookup returns null. They all point into the same tree as rootView.
     */
    @NonNull
    public final ConstraintLayout cashNonSalesBlock;

    @NonNull
    public final ConstraintLayout cashSalesBlock;

    @NonNull
    public final ConstraintLayout chip;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final ConstraintLayout dispensedBlock;

    @NonNull
    public final ConstraintLayout earnedBlock;

    @NonNull
    public final TextView partialTitle;

    @NonNull
    public final ConstraintLayout salesBlock;

    @NonNull
    public final ConstraintLayout topUpsBlock;

    @NonNull
    public final TextView totalTitle;

    @NonNull
    public final TextView txtCashNonSalesValue;

    @NonNull
    public final TextView txtCashSales;

    @NonNull
    public final TextView txtCashSalesValue;

    @NonNull
    public final TextView txtDispensed;

    @NonNull
    public final TextView txtDispensedValue;

    @NonNull
    public final TextView txtEarned;

    @NonNull
    public final TextView txtEarnedValue;

    @NonNull
    public final TextView txtMachine;

    @NonNull
    public final TextView txtNonCashSales;

    @NonNull
    public final TextView txtSales;

    @NonNull
    public final TextView txtSalesValue;

    @NonNull
    public final TextView txtTopUps;

    @NonNull
    public final TextView txtTopUpsValue;

    @NonNull
    public final ConstraintLayout typeSerialBtn;

    private HolderStatsSummationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cashNonSalesBlock, @NonNull ConstraintLayout cashSalesBlock,
            @NonNull ConstraintLayout chip, @NonNull ImageView deviceImage,
            @NonNull ConstraintLayout dispensedBlock, @NonNull ConstraintLayout earnedBlock,
            @NonNull TextView partialTitle, @NonNull ConstraintLayout salesBlock,
            @NonNull ConstraintLayout topUpsBlock, @NonNull TextView totalTitle,
            @NonNull TextView txtCashNonSalesValue, @NonNull TextView txtCashSales,
            @NonNull TextView txtCashSalesValue, @NonNull TextView txtDispensed,
            @NonNull TextView txtDispensedValue, @NonNull TextView txtEarned,
            @NonNull TextView txtEarnedValue, @NonNull TextView txtMachine,
            @NonNull TextView txtNonCashSales, @NonNull TextView txtSales,
            @NonNull TextView txtSalesValue, @NonNull TextView txtTopUps,
            @NonNull TextView txtTopUpsValue, @NonNull ConstraintLayout typeSerialBtn) {
        this.rootView = rootView;
        this.cashNonSalesBlock = cashNonSalesBlock;
        this.cashSalesBlock = cashSalesBlock;
        this.chip = chip;
        this.deviceImage = deviceImage;
        this.dispensedBlock = dispensedBlock;
        this.earnedBlock = earnedBlock;
        this.partialTitle = partialTitle;
        this.salesBlock = salesBlock;
        this.topUpsBlock = topUpsBlock;
        this.totalTitle = totalTitle;
        this.txtCashNonSalesValue = txtCashNonSalesValue;
        this.txtCashSales = txtCashSales;
        this.txtCashSalesValue = txtCashSalesValue;
        this.txtDispensed = txtDispensed;
        this.txtDispensedValue = txtDispensedValue;
        this.txtEarned = txtEarned;
        this.txtEarnedValue = txtEarnedValue;
        this.txtMachine = txtMachine;
        this.txtNonCashSales = txtNonCashSales;
        this.txtSales = txtSales;
        this.txtSalesValue = txtSalesValue;
        this.txtTopUps = txtTopUps;
        this.txtTopUpsValue = txtTopUpsValue;
        this.typeSerialBtn = typeSerialBtn;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast. It is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout attributes only take effect once the caller adds the view somewhere.
     */
    @NonNull
    public static HolderStatsSummationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params and always inflates unattached, then
     * adds the root itself when attachToParent is true. A null parent is usable only with
     * attachToParent false, because addView is called on it.
     */
    @NonNull
    public static HolderStatsSummationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_stats_summation, parent, false);
        // Attaching here instead of through inflate's third argument keeps root as the layout's
        // own root. Inflating with attach true would return the parent instead, and bind would
        // then search the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children of a tree that is already inflated. rootView must be a
     * ConstraintLayout, or the cast before the constructor throws ClassCastException, and it does
     * so only after every lookup has succeeded.
     */
    @NonNull
    public static HolderStatsSummationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        // The labeled block is left either by break on a failed lookup or by the return at its
        // end. So the code after it runs only on failure, with id holding the id of the first
        // absent view.
        missingId: {
            // Ids are assigned before each lookup so the value seen after a break is the one that
            // failed. Checks run in this fixed order: if both txt_sales and txt_top_ups were
            // absent, the message would name txt_sales.
            id = R.id.cash_non_sales_block;
            // findChildViewById searches the root's descendants rather than the root itself, and
            // returns null when none carries the id.
            ConstraintLayout cashNonSalesBlock = ViewBindings.findChildViewById(rootView, id);
            if (cashNonSalesBlock == null) {
                break missingId;
            }

            id = R.id.cash_sales_block;
            ConstraintLayout cashSalesBlock = ViewBindings.findChildViewById(rootView, id);
            if (cashSalesBlock == null) {
                break missingId;
            }

            id = R.id.chip;
            ConstraintLayout chip = ViewBindings.findChildViewById(rootView, id);
            if (chip == null) {
                break missingId;
            }

            id = R.id.device_image;
            ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.dispensed_block;
            ConstraintLayout dispensedBlock = ViewBindings.findChildViewById(rootView, id);
            if (dispensedBlock == null) {
                break missingId;
            }

            id = R.id.earned_block;
            ConstraintLayout earnedBlock = ViewBindings.findChildViewById(rootView, id);
            if (earnedBlock == null) {
                break missingId;
            }

            id = R.id.partial_title;
            TextView partialTitle = ViewBindings.findChildViewById(rootView, id);
            if (partialTitle == null) {
                break missingId;
            }

            id = R.id.sales_block;
            ConstraintLayout salesBlock = ViewBindings.findChildViewById(rootView, id);
            if (salesBlock == null) {
                break missingId;
            }

            id = R.id.top_ups_block;
            ConstraintLayout topUpsBlock = ViewBindings.findChildViewById(rootView, id);
            if (topUpsBlock == null) {
                break missingId;
            }

            id = R.id.total_title;
            TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalTitle == null) {
                break missingId;
            }

            id = R.id.txt_cash_non_sales_value;
            TextView txtCashNonSalesValue = ViewBindings.findChildViewById(rootView, id);
            if (txtCashNonSalesValue == null) {
                break missingId;
            }

            id = R.id.txt_cash_sales;
            TextView txtCashSales = ViewBindings.findChildViewById(rootView, id);
            if (txtCashSales == null) {
                break missingId;
            }

            id = R.id.txt_cash_sales_value;
            TextView txtCashSalesValue = ViewBindings.findChildViewById(rootView, id);
            if (txtCashSalesValue == null) {
                break missingId;
            }

            id = R.id.txt_dispensed;
            TextView txtDispensed = ViewBindings.findChildViewById(rootView, id);
            if (txtDispensed == null) {
                break missingId;
            }

            id = R.id.txt_dispensed_value;
            TextView txtDispensedValue = ViewBindings.findChildViewById(rootView, id);
            if (txtDispensedValue == null) {
                break missingId;
            }

            id = R.id.txt_earned;
            TextView txtEarned = ViewBindings.findChildViewById(rootView, id);
            if (txtEarned == null) {
                break missingId;
            }

            id = R.id.txt_earned_value;
            TextView txtEarnedValue = ViewBindings.findChildViewById(rootView, id);
            if (txtEarnedValue == null) {
                break missingId;
            }

            id = R.id.txt_machine;
            TextView txtMachine = ViewBindings.findChildViewById(rootView, id);
            if (txtMachine == null) {
                break missingId;
            }

            id = R.id.txt_non_cash_sales;
            TextView txtNonCashSales = ViewBindings.findChildViewById(rootView, id);
            if (txtNonCashSales == null) {
                break missingId;
            }

            id = R.id.txt_sales;
            TextView txtSales = ViewBindings.findChildViewById(rootView, id);
            if (txtSales == null) {
                break missingId;
            }

            id = R.id.txt_sales_value;
            TextView txtSalesValue = ViewBindings.findChildViewById(rootView, id);
            if (txtSalesValue == null) {
                break missingId;
            }

            id = R.id.txt_top_ups;
            TextView txtTopUps = ViewBindings.findChildViewById(rootView, id);
            if (txtTopUps == null) {
                break missingId;
            }

            id = R.id.txt_top_ups_value;
            TextView txtTopUpsValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTopUpsValue == null) {
                break missingId;
            }

            id = R.id.type_serial_btn;
            ConstraintLayout typeSerialBtn = ViewBindings.findChildViewById(rootView, id);
            if (typeSerialBtn == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. This cast is the only check on the root's
            // type.
            return new HolderStatsSummationBinding((ConstraintLayout) rootView, cashNonSalesBlock,
                    cashSalesBlock, chip, deviceImage, dispensedBlock, earnedBlock, partialTitle,
                    salesBlock, topUpsBlock, totalTitle, txtCashNonSalesValue, txtCashSales,
                    txtCashSalesValue, txtDispensed, txtDispensedValue, txtEarned, txtEarnedValue,
                    txtMachine, txtNonCashSales, txtSales, txtSalesValue, txtTopUps,
                    txtTopUpsValue, typeSerialBtn);
        }
        // getResourceName gives the full package:type/entry name, so a missing chip yields a
        // message ending in id/chip rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // The exception is unchecked and propagates through both inflate overloads as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
