/*
 * Finds the views of the support elements layout and exposes them as typed final fields, so
 * callers skip their own lookups. Setup flows one way: the one-argument inflate delegates with no
 * parent, the three-argument inflate inflates and may attach, and bind checks the 14 required
 * child ids before it builds the instance. Any missing id stops bind with an exception, so no
 * binding is ever built with only some views. The binding keeps no mutable state and needs no
 * further calls after bind.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * A view binding for the support elements. The layout file is
 * {@code layout/fragment_support_elements.xml}.
 */
public final class FragmentSupportElementsBinding implements ViewBinding {

    /**
     * Holds the view passed to bind; getRoot returns this same object.
     */
    private final LinearLayout rootView;
    /**
     * The dashboard ConstraintLayout view.
     */
    public final ConstraintLayout cardDashboard;
    /**
     * The erp ConstraintLayout view.
     */
    public final ConstraintLayout cardErp;
    /**
     * The installation ConstraintLayout view.
     */
    public final ConstraintLayout cardInstallation;
    /**
     * The sys integrity ConstraintLayout view.
     */
    public final ConstraintLayout cardSysIntegrity;
    /**
     * The first chevron ConstraintLayout view.
     */
    public final ConstraintLayout firstChevron;
    /**
     * The main erp ConstraintLayout view.
     */
    public final ConstraintLayout mainIcErp;
    /**
     * The main inst ConstraintLayout view.
     */
    public final ConstraintLayout mainIcInst;
    /**
     * The main sys integrity ConstraintLayout view.
     */
    public final ConstraintLayout mainIcSysInt;
    /**
     * The status bar view.
     */
    public final View statusBar;
    /**
     * The toolbar view.
     */
    public final Toolbar toolbar;
    /**
     * The card dashboard TextView view.
     */
    public final TextView txtCardDashboard;
    /**
     * The erp TextView view.
     */
    public final TextView txtErp;
    /**
     * The installation TextView view.
     */
    public final TextView txtInstallation;
    /**
     * The sys integrity TextView view.
     */
    public final TextView txtSysIntegrity;

    /**
     * Only bind calls this, and only with views that passed their null checks. Arguments are
     * matched by position, and nine parameters are ConstraintLayout, so their order must follow
     * the parameter list exactly.
     */
    private FragmentSupportElementsBinding(
            LinearLayout rootView, ConstraintLayout cardDashboard, ConstraintLayout cardErp,
            ConstraintLayout cardInstallation, ConstraintLayout cardSysIntegrity,
            ConstraintLayout firstChevron, ConstraintLayout mainIcErp, ConstraintLayout mainIcInst,
            ConstraintLayout mainIcSysInt, View statusBar, Toolbar toolbar,
            TextView txtCardDashboard, TextView txtErp, TextView txtInstallation,
            TextView txtSysIntegrity) {
        this.rootView = rootView;
        this.cardDashboard = cardDashboard;
        this.cardErp = cardErp;
        this.cardInstallation = cardInstallation;
        this.cardSysIntegrity = cardSysIntegrity;
        this.firstChevron = firstChevron;
        this.mainIcErp = mainIcErp;
        this.mainIcInst = mainIcInst;
        this.mainIcSysInt = mainIcSysInt;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.txtCardDashboard = txtCardDashboard;
        this.txtErp = txtErp;
        this.txtInstallation = txtInstallation;
        this.txtSysIntegrity = txtSysIntegrity;
    }

    @Override
            @NonNull
    public LinearLayout getRoot() {
        // This is the view a caller places in the view hierarchy; the child fields all point at
        // views inside it.
        return rootView;
    }

    /**
     * Inflates {@link FragmentSupportElementsBinding} from {@code layout/fragment_support_elements.xml}.
     * The view will not be attached to any parent layout.
     *
     * @param inflater layout inflater.
     * @return inflated instance.
     */
    @NonNull
    public static FragmentSupportElementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Needs no parent: null and false mean the parent is never read or changed.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentSupportElementsBinding} from {@code layout/fragment_support_elements.xml}.
     *
     * @param inflater layout inflater.
     * @param parent layout parent.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return inflated instance.
     */
    @NonNull
    public static FragmentSupportElementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the new root itself, which bind needs; a
        // true value would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_support_elements, parent, false);
        // Attachment is done by hand after inflation, and a true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, and its result does not depend on whether the root was
        // added to a parent.
        return bind(root);
    }

    /**
     * Binds {@link FragmentSupportElementsBinding} from {@code layout/fragment_support_elements.xml}.
     *
     * @param rootView the root view.
     * @return binding instance.
     */
    @NonNull
    public static FragmentSupportElementsBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the code after the block can report which view was
        // missing.
        int id;
        // A null lookup leaves this block by break and skips the return. For example, a layout
        // lacking first_chevron gets past the first four checks, then breaks with id set to
        // R.id.first_chevron.
        missingId:
        {
            // Lookups search only under rootView, so ids such as R.id.card_installation,
            // R.id.statusBar and R.id.toolbar, which the download elements binding also looks up,
            // find only the views inside this layout.
            id = R.id.card_dashboard;
            ConstraintLayout cardDashboard = ViewBindings.findChildViewById(rootView, id);
            if (cardDashboard == null) {
                break missingId;
            }

            id = R.id.card_erp;
            ConstraintLayout cardErp = ViewBindings.findChildViewById(rootView, id);
            if (cardErp == null) {
                break missingId;
            }

            id = R.id.card_installation;
            ConstraintLayout cardInstallation = ViewBindings.findChildViewById(rootView, id);
            if (cardInstallation == null) {
                break missingId;
            }

            id = R.id.card_sys_integrity;
            ConstraintLayout cardSysIntegrity = ViewBindings.findChildViewById(rootView, id);
            if (cardSysIntegrity == null) {
                break missingId;
            }

            id = R.id.first_chevron;
            ConstraintLayout firstChevron = ViewBindings.findChildViewById(rootView, id);
            if (firstChevron == null) {
                break missingId;
            }

            id = R.id.main_ic_erp;
            ConstraintLayout mainIcErp = ViewBindings.findChildViewById(rootView, id);
            if (mainIcErp == null) {
                break missingId;
            }

            id = R.id.main_ic_inst;
            ConstraintLayout mainIcInst = ViewBindings.findChildViewById(rootView, id);
            if (mainIcInst == null) {
                break missingId;
            }

            id = R.id.main_ic_sys_int;
            ConstraintLayout mainIcSysInt = ViewBindings.findChildViewById(rootView, id);
            if (mainIcSysInt == null) {
                break missingId;
            }

            // Declared as plain View, so the check passes for a view of any class that has this
            // id.
            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_card_dashboard;
            TextView txtCardDashboard = ViewBindings.findChildViewById(rootView, id);
            if (txtCardDashboard == null) {
                break missingId;
            }

            id = R.id.txt_erp;
            TextView txtErp = ViewBindings.findChildViewById(rootView, id);
            if (txtErp == null) {
                break missingId;
            }

            id = R.id.txt_installation;
            TextView txtInstallation = ViewBindings.findChildViewById(rootView, id);
            if (txtInstallation == null) {
                break missingId;
            }

            id = R.id.txt_sys_integrity;
            TextView txtSysIntegrity = ViewBindings.findChildViewById(rootView, id);
            if (txtSysIntegrity == null) {
                break missingId;
            }

            // Runs only when all 14 lookups found a view; the LinearLayout cast is checked here,
            // after the children.
            return new FragmentSupportElementsBinding((LinearLayout) rootView, cardDashboard,
                    cardErp, cardInstallation, cardSysIntegrity, firstChevron, mainIcErp,
                    mainIcInst, mainIcSysInt, statusBar, toolbar, txtCardDashboard, txtErp,
                    txtInstallation, txtSysIntegrity);
        }
        // Reads the resource name of the id left by the failed lookup so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
