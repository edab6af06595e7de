/*
 * Binds the price-configuration screen's layout to typed fields so calling code can reach each
 * widget without its own id lookups. Either inflate overload builds the view tree from
 * R.layout.laundry_price_config_fragment and hands the root to bind. bind then looks up each
 * required view by id in a fixed order. It stops at the first one it cannot find and throws, so a
 * binding that is returned always has every field non-null. The only shared state is the set of
 * final fields, which the private constructor fills once per binding.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gartenix.matitech.R;

/**
 * Holds one reference per required widget of the price-configuration layout, plus the layout root.
 * The private constructor means a caller can only get an instance through bind or inflate, which
 * check every reference before building one. Adding a view to the binding means adding the field,
 * a constructor parameter and its assignment, a lookup in bind and the argument in bind's
 * constructor call, all kept in the same order.
 */
public final class LaundryPriceConfigFragmentBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout. It is private and reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field is named exactly like its type, android.widget.ScrollView. Java keeps type names
     * and variable names apart, so both uses compile. Inside this class, however, a bare
     * ScrollView in an expression means this field, not the class.
     */
    @NonNull
    public final ScrollView ScrollView;

    @NonNull
    public final ConstraintLayout appPrice;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView cashMinus;

    @NonNull
    public final ImageView cashPlus;

    @NonNull
    public final ConstraintLayout cashPrice;

    @NonNull
    public final ConstraintLayout cashPriceContainer;

    @NonNull
    public final TextView cashPriceText;

    @NonNull
    public final EditText cashValueText;

    @NonNull
    public final ConstraintLayout cashless1PriceContainer;

    @NonNull
    public final TextView cashless1PriceTextDetail;

    @NonNull
    public final ConstraintLayout cashless2PriceContainer;

    @NonNull
    public final TextView cashless2PriceTextDetail;

    @NonNull
    public final ConstraintLayout cashlessStdPriceContainer;

    @NonNull
    public final TextView cashlessStdPriceTextDetail;

    @NonNull
    public final ConstraintLayout ccPrice;

    @NonNull
    public final TextView dailyTxt;

    @NonNull
    public final ConstraintLayout dryBlock;

    @NonNull
    public final ImageView fidelity1Minus;

    @NonNull
    public final ImageView fidelity1Plus;

    @NonNull
    public final EditText fidelity1Txt;

    @NonNull
    public final ImageView fidelity2Minus;

    @NonNull
    public final ImageView fidelity2Plus;

    @NonNull
    public final EditText fidelity2Txt;

    @NonNull
    public final ImageView fidelity3Minus;

    @NonNull
    public final ImageView fidelity3Plus;

    @NonNull
    public final EditText fidelity3Txt;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextView minutesDryingText;

    @NonNull
    public final ConstraintLayout nfcPrice;

    @NonNull
    public final ConstraintLayout peripherals;

    @NonNull
    public final ConstraintLayout peripheralsContainer;

    @NonNull
    public final TextView peripheralsDetails;

    @NonNull
    public final TextView peripheralsValueTextDetail;

    /**
     * Declared as plain View, so any widget class carrying the statusBar id passes the lookup
     * without a type mismatch.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarText;

    /**
     * Takes the root and all the children already resolved by bind and stores them unchanged. It
     * does no checks of its own, which is safe only because bind rejects any null before calling
     * it.
     */
    private LaundryPriceConfigFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ScrollView ScrollView, @NonNull ConstraintLayout appPrice,
            @NonNull Button btnSave, @NonNull ImageView cashMinus, @NonNull ImageView cashPlus,
            @NonNull ConstraintLayout cashPrice, @NonNull ConstraintLayout cashPriceContainer,
            @NonNull TextView cashPriceText, @NonNull EditText cashValueText,
            @NonNull ConstraintLayout cashless1PriceContainer,
            @NonNull TextView cashless1PriceTextDetail,
            @NonNull ConstraintLayout cashless2PriceContainer,
            @NonNull TextView cashless2PriceTextDetail,
            @NonNull ConstraintLayout cashlessStdPriceContainer,
            @NonNull TextView cashlessStdPriceTextDetail, @NonNull ConstraintLayout ccPrice,
            @NonNull TextView dailyTxt, @NonNull ConstraintLayout dryBlock,
            @NonNull ImageView fidelity1Minus, @NonNull ImageView fidelity1Plus,
            @NonNull EditText fidelity1Txt, @NonNull ImageView fidelity2Minus,
            @NonNull ImageView fidelity2Plus, @NonNull EditText fidelity2Txt,
            @NonNull ImageView fidelity3Minus, @NonNull ImageView fidelity3Plus,
            @NonNull EditText fidelity3Txt, @NonNull ConstraintLayout mainContainer,
            @NonNull TextView minutesDryingText, @NonNull ConstraintLayout nfcPrice,
            @NonNull ConstraintLayout peripherals, @NonNull ConstraintLayout peripheralsContainer,
            @NonNull TextView peripheralsDetails, @NonNull TextView peripheralsValueTextDetail,
            @NonNull View statusBar, @NonNull TabLayout tab, @NonNull TextView title,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
        this.rootView = rootView;
        this.ScrollView = ScrollView;
        this.appPrice = appPrice;
        this.btnSave = btnSave;
        this.cashMinus = cashMinus;
        this.cashPlus = cashPlus;
        this.cashPrice = cashPrice;
        this.cashPriceContainer = cashPriceContainer;
        this.cashPriceText = cashPriceText;
        this.cashValueText = cashValueText;
        this.cashless1PriceContainer = cashless1PriceContainer;
        this.cashless1PriceTextDetail = cashless1PriceTextDetail;
        this.cashless2PriceContainer = cashless2PriceContainer;
        this.cashless2PriceTextDetail = cashless2PriceTextDetail;
        this.cashlessStdPriceContainer = cashlessStdPriceContainer;
        this.cashlessStdPriceTextDetail = cashlessStdPriceTextDetail;
        this.ccPrice = ccPrice;
        this.dailyTxt = dailyTxt;
        this.dryBlock = dryBlock;
        this.fidelity1Minus = fidelity1Minus;
        this.fidelity1Plus = fidelity1Plus;
        this.fidelity1Txt = fidelity1Txt;
        this.fidelity2Minus = fidelity2Minus;
        this.fidelity2Plus = fidelity2Plus;
        this.fidelity2Txt = fidelity2Txt;
        this.fidelity3Minus = fidelity3Minus;
        this.fidelity3Plus = fidelity3Plus;
        this.fidelity3Txt = fidelity3Txt;
        this.mainContainer = mainContainer;
        this.minutesDryingText = minutesDryingText;
        this.nfcPrice = nfcPrice;
        this.peripherals = peripherals;
        this.peripheralsContainer = peripheralsContainer;
        this.peripheralsDetails = peripheralsDetails;
        this.peripheralsValueTextDetail = peripheralsValueTextDetail;
        this.statusBar = statusBar;
        this.tab = tab;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance that was passed to bind, so callers that
        // attach it, such as a fragment returning it as its view, share it with the binding.
        return rootView;
    }

    @NonNull
    public static LaundryPriceConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container. Nothing is attached, and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaundryPriceConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so the inflater returns the layout's own root
        // rather than the parent. The parent, when given, still supplies the LayoutParams type
        // used for the root's layout attributes.
        View root = inflater.inflate(R.layout.laundry_price_config_fragment, parent, false);
        // Attaching is done by hand after inflation so that root stays the layout's own root. If
        // attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Resolves and checks all children. A failure here happens after the root may already have
        // been added to parent.
        return bind(root);
    }

    /**
     * Resolves the views in the order of the fields, and each lookup updates id before it runs.
     * Breaking out of the labelled block therefore leaves id holding the first id that had no
     * view. For example, if ScrollView and appPrice resolve but btn_save does not, the block exits
     * with id equal to R.id.btn_save. The views already found are discarded and the error names
     * btn_save.
     */
    @NonNull
    public static LaundryPriceConfigFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, keeping its id for the error below.
        int id;
        missingId: {
            // The local variable shares its name and type name with the field. In the declaration
            // below, the first ScrollView is the type and the second is the variable.
            id = R.id.ScrollView;
            // findChildViewById is generic and takes its return type from the variable being
            // assigned. A view that has the right id but the wrong class fails with
            // ClassCastException at this assignment instead of giving null. A view with no
            // matching id gives null, which triggers the break.
            ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
            if (ScrollView == null) {
                break missingId;
            }

            id = R.id.appPrice;
            ConstraintLayout appPrice = ViewBindings.findChildViewById(rootView, id);
            if (appPrice == null) {
                break missingId;
            }

            // The field names are camel-cased forms of the resource ids, for example btn_save
            // becomes btnSave. Renaming an id in the layout changes the R.id constant this line
            // needs.
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cash_minus;
            ImageView cashMinus = ViewBindings.findChildViewById(rootView, id);
            if (cashMinus == null) {
                break missingId;
            }

            id = R.id.cash_plus;
            ImageView cashPlus = ViewBindings.findChildViewById(rootView, id);
            if (cashPlus == null) {
                break missingId;
            }

            id = R.id.cash_price;
            ConstraintLayout cashPrice = ViewBindings.findChildViewById(rootView, id);
            if (cashPrice == null) {
                break missingId;
            }

            id = R.id.cash_price_container;
            ConstraintLayout cashPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (cashPriceContainer == null) {
                break missingId;
            }

            id = R.id.cash_price_text;
            TextView cashPriceText = ViewBindings.findChildViewById(rootView, id);
            if (cashPriceText == null) {
                break missingId;
            }

            id = R.id.cash_value_text;
            EditText cashValueText = ViewBindings.findChildViewById(rootView, id);
            if (cashValueText == null) {
                break missingId;
            }

            id = R.id.cashless1_price_container;
            ConstraintLayout cashless1PriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (cashless1PriceContainer == null) {
                break missingId;
            }

            id = R.id.cashless1PriceTextDetail;
            TextView cashless1PriceTextDetail = ViewBindings.findChildViewById(rootView, id);
            if (cashless1PriceTextDetail == null) {
                break missingId;
            }

            id = R.id.cashless2_price_container;
            ConstraintLayout cashless2PriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (cashless2PriceContainer == null) {
                break missingId;
            }

            id = R.id.cashless2PriceTextDetail;
            TextView cashless2PriceTextDetail = ViewBindings.findChildViewById(rootView, id);
            if (cashless2PriceTextDetail == null) {
                break missingId;
            }

            id = R.id.cashless_std_price_container;
            ConstraintLayout cashlessStdPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (cashlessStdPriceContainer == null) {
                break missingId;
            }

            id = R.id.cashlessStdPriceTextDetail;
            TextView cashlessStdPriceTextDetail = ViewBindings.findChildViewById(rootView, id);
            if (cashlessStdPriceTextDetail == null) {
                break missingId;
            }

            id = R.id.ccPrice;
            ConstraintLayout ccPrice = ViewBindings.findChildViewById(rootView, id);
            if (ccPrice == null) {
                break missingId;
            }

            id = R.id.daily_txt;
            TextView dailyTxt = ViewBindings.findChildViewById(rootView, id);
            if (dailyTxt == null) {
                break missingId;
            }

            id = R.id.dry_block;
            ConstraintLayout dryBlock = ViewBindings.findChildViewById(rootView, id);
            if (dryBlock == null) {
                break missingId;
            }

            // The three loyalty rows use mixed id styles: fidelity1Minus and fidelity1Plus for the
            // first row, and underscored ids such as fidelity_2_Minus for the others. Each lookup
            // must use the exact R.id name.
            id = R.id.fidelity1Minus;
            ImageView fidelity1Minus = ViewBindings.findChildViewById(rootView, id);
            if (fidelity1Minus == null) {
                break missingId;
            }

            id = R.id.fidelity1Plus;
            ImageView fidelity1Plus = ViewBindings.findChildViewById(rootView, id);
            if (fidelity1Plus == null) {
                break missingId;
            }

            id = R.id.fidelity_1_txt;
            EditText fidelity1Txt = ViewBindings.findChildViewById(rootView, id);
            if (fidelity1Txt == null) {
                break missingId;
            }

            id = R.id.fidelity_2_Minus;
            ImageView fidelity2Minus = ViewBindings.findChildViewById(rootView, id);
            if (fidelity2Minus == null) {
                break missingId;
            }

            id = R.id.fidelity_2_Plus;
            ImageView fidelity2Plus = ViewBindings.findChildViewById(rootView, id);
            if (fidelity2Plus == null) {
                break missingId;
            }

            id = R.id.fidelity_2_txt;
            EditText fidelity2Txt = ViewBindings.findChildViewById(rootView, id);
            if (fidelity2Txt == null) {
                break missingId;
            }

            id = R.id.fidelity_3_Minus;
            ImageView fidelity3Minus = ViewBindings.findChildViewById(rootView, id);
            if (fidelity3Minus == null) {
                break missingId;
            }

            id = R.id.fidelity_3_Plus;
            ImageView fidelity3Plus = ViewBindings.findChildViewById(rootView, id);
            if (fidelity3Plus == null) {
                break missingId;
            }

            id = R.id.fidelity_3_txt;
            EditText fidelity3Txt = ViewBindings.findChildViewById(rootView, id);
            if (fidelity3Txt == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.minutes_drying_text;
            TextView minutesDryingText = ViewBindings.findChildViewById(rootView, id);
            if (minutesDryingText == null) {
                break missingId;
            }

            id = R.id.nfcPrice;
            ConstraintLayout nfcPrice = ViewBindings.findChildViewById(rootView, id);
            if (nfcPrice == null) {
                break missingId;
            }

            id = R.id.peripherals;
            ConstraintLayout peripherals = ViewBindings.findChildViewById(rootView, id);
            if (peripherals == null) {
                break missingId;
            }

            id = R.id.peripheralsContainer;
            ConstraintLayout peripheralsContainer = ViewBindings.findChildViewById(rootView, id);
            if (peripheralsContainer == null) {
                break missingId;
            }

            id = R.id.peripheralsDetails;
            TextView peripheralsDetails = ViewBindings.findChildViewById(rootView, id);
            if (peripheralsDetails == null) {
                break missingId;
            }

            id = R.id.peripheralsValueTextDetail;
            TextView peripheralsValueTextDetail = ViewBindings.findChildViewById(rootView, id);
            if (peripheralsValueTextDetail == null) {
                break missingId;
            }

            // The lookup's type is View, so the null check is the only condition on this view.
            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_text;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }

            // Runs only when all forty lookups succeeded. The root is cast to ConstraintLayout
            // only here, so a layout with a different root type throws ClassCastException even
            // after every child was found.
            return new LaundryPriceConfigFragmentBinding((ConstraintLayout) rootView, ScrollView,
                    appPrice, btnSave, cashMinus, cashPlus, cashPrice, cashPriceContainer,
                    cashPriceText, cashValueText, cashless1PriceContainer, cashless1PriceTextDetail,
                    cashless2PriceContainer, cashless2PriceTextDetail, cashlessStdPriceContainer,
                    cashlessStdPriceTextDetail, ccPrice, dailyTxt, dryBlock, fidelity1Minus,
                    fidelity1Plus, fidelity1Txt, fidelity2Minus, fidelity2Plus, fidelity2Txt,
                    fidelity3Minus, fidelity3Plus, fidelity3Txt, mainContainer, minutesDryingText,
                    nfcPrice, peripherals, peripheralsContainer, peripheralsDetails,
                    peripheralsValueTextDetail, statusBar, tab, title, toolbar, toolbarText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException that names the id, rather than
        // handing back a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
