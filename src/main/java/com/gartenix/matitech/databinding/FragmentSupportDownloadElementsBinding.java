/*
 * Maps the views of one inflated layout onto typed public final fields, so callers reach each view
 * without their own id lookups. The two inflate overloads run in a chain: the one-argument form
 * calls the three-argument form with no parent. That form inflates the layout, attaches it to the
 * parent if asked, and then hands the root to bind. bind checks every required id under that root
 * and either builds the binding or throws, naming the first missing view. The only constructor is
 * private and every field is final, so instances come only from bind and never change once built.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * A view binding for the support download elements. The layout file is
 * {@code layout/fragment_support_download_elements.xml}.
 */
public final class FragmentSupportDownloadElementsBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout; getRoot hands back this same object, never a
     * copy or another view.
     */
    private final LinearLayout rootView;
    /**
     * The ok Button view.
     */
    public final Button btnOk;
    /**
     * The anagraphics ConstraintLayout view.
     */
    public final ConstraintLayout cardAnag;
    /**
     * The fridge ConstraintLayout view.
     */
    public final ConstraintLayout cardFridge;
    /**
     * The installation ConstraintLayout view.
     */
    public final ConstraintLayout cardInstallation;
    /**
     * The update ConstraintLayout view.
     */
    public final ConstraintLayout cardUpdate;
    /**
     * The container bottom FrameLayout view.
     */
    public final FrameLayout containerBottom;
    /**
     * The download complete ConstraintLayout view.
     */
    public final ConstraintLayout downloadComplete;
    /**
     * The download complete label TextView view.
     */
    public final TextView downloadCompleteLabel;
    /**
     * The download complete text TextView view.
     */
    public final TextView downloadCompleteText;
    /**
     * The main anagraphics ConstraintLayout view.
     */
    public final ConstraintLayout mainAnagIc;
    /**
     * The main fridge ConstraintLayout view.
     */
    public final ConstraintLayout mainFridgeIc;
    /**
     * The main installation ConstraintLayout view.
     */
    public final ConstraintLayout mainInstallationIc;
    /**
     * The main update ConstraintLayout view.
     */
    public final ConstraintLayout mainUpdateIc;
    /**
     * The status bar view.
     */
    public final View statusBar;
    /**
     * The toolbar view.
     */
    public final Toolbar toolbar;
    /**
     * The anagraphics action label TextView view.
     */
    public final TextView txtFaqAnagAction;
    /**
     * The fridge action label TextView view.
     */
    public final TextView txtFaqFridgeAction;
    /**
     * The installation action label TextView view.
     */
    public final TextView txtFaqInstallationAction;
    /**
     * The update action label TextView view.
     */
    public final TextView txtFaqUpdateAction;

    /**
     * Called only from bind, after every lookup has passed its null check, so no field of a built
     * instance is null. Many parameters share a type, such as ConstraintLayout and TextView, so
     * swapping two arguments of the same type still compiles but binds the wrong view.
     */
    private FragmentSupportDownloadElementsBinding(
            LinearLayout rootView, Button btnOk, ConstraintLayout cardAnag,
            ConstraintLayout cardFridge, ConstraintLayout cardInstallation,
            ConstraintLayout cardUpdate, FrameLayout containerBottom,
            ConstraintLayout downloadComplete, TextView downloadCompleteLabel,
            TextView downloadCompleteText, ConstraintLayout mainAnagIc,
            ConstraintLayout mainFridgeIc, ConstraintLayout mainInstallationIc,
            ConstraintLayout mainUpdateIc, View statusBar, Toolbar toolbar,
            TextView txtFaqAnagAction, TextView txtFaqFridgeAction,
            TextView txtFaqInstallationAction, TextView txtFaqUpdateAction) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.cardAnag = cardAnag;
        this.cardFridge = cardFridge;
        this.cardInstallation = cardInstallation;
        this.cardUpdate = cardUpdate;
        this.containerBottom = containerBottom;
        this.downloadComplete = downloadComplete;
        this.downloadCompleteLabel = downloadCompleteLabel;
        this.downloadCompleteText = downloadCompleteText;
        this.mainAnagIc = mainAnagIc;
        this.mainFridgeIc = mainFridgeIc;
        this.mainInstallationIc = mainInstallationIc;
        this.mainUpdateIc = mainUpdateIc;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.txtFaqAnagAction = txtFaqAnagAction;
        this.txtFaqFridgeAction = txtFaqFridgeAction;
        this.txtFaqInstallationAction = txtFaqInstallationAction;
        this.txtFaqUpdateAction = txtFaqUpdateAction;
    }

    /**
     * The return type narrows View to LinearLayout through a covariant override, so callers get
     * the root's real type without casting.
     */
    @Override
            @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link FragmentSupportDownloadElementsBinding} from {@code layout/fragment_support_download_elements.xml}.
     * The view will not be attached to any parent layout.
     *
     * @param inflater layout inflater.
     * @return inflated instance.
     */
    @NonNull
    public static FragmentSupportDownloadElementsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the three-argument overload never touches the parent, and
        // no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentSupportDownloadElementsBinding} from {@code layout/fragment_support_download_elements.xml}.
     *
     * @param inflater layout inflater.
     * @param parent layout parent.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return inflated instance.
     */
    @NonNull
    public static FragmentSupportDownloadElementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach set to false, even when the caller asks for
        // attachment. LayoutInflater.inflate returns the parent instead of the new root when it
        // attaches, and bind would then search the wrong view and fail the LinearLayout cast. The
        // parent is still passed so the inflater can build layout params for the root.
        View root = inflater.inflate(R.layout.fragment_support_download_elements, parent, false);
        // Passing true with a null parent makes this call throw NullPointerException, so
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only under root, so attaching it to the parent first does not change which
        // views are found.
        return bind(root);
    }

    /**
     * Binds {@link FragmentSupportDownloadElementsBinding} from {@code layout/fragment_support_download_elements.xml}.
     *
     * @param rootView the root view.
     * @return binding instance.
     */
    @NonNull
    public static FragmentSupportDownloadElementsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Every null check breaks out of this labeled block, past the return, to the throw below.
        // For example, if the layout has btn_ok and card_anag but no card_fridge, the third check
        // breaks with id equal to R.id.card_fridge, and the exception names that view.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss, so when several views
            // are missing only the earliest is reported.
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.card_anag;
            ConstraintLayout cardAnag = ViewBindings.findChildViewById(rootView, id);
            if (cardAnag == null) {
                break missingId;
            }

            id = R.id.card_fridge;
            ConstraintLayout cardFridge = ViewBindings.findChildViewById(rootView, id);
            if (cardFridge == null) {
                break missingId;
            }

            id = R.id.card_installation;
            ConstraintLayout cardInstallation = ViewBindings.findChildViewById(rootView, id);
            if (cardInstallation == null) {
                break missingId;
            }

            id = R.id.card_update;
            ConstraintLayout cardUpdate = ViewBindings.findChildViewById(rootView, id);
            if (cardUpdate == null) {
                break missingId;
            }

            id = R.id.container_bottom;
            FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
            if (containerBottom == null) {
                break missingId;
            }

            id = R.id.download_complete;
            ConstraintLayout downloadComplete = ViewBindings.findChildViewById(rootView, id);
            if (downloadComplete == null) {
                break missingId;
            }

            id = R.id.download_complete_label;
            TextView downloadCompleteLabel = ViewBindings.findChildViewById(rootView, id);
            if (downloadCompleteLabel == null) {
                break missingId;
            }

            id = R.id.download_complete_text;
            TextView downloadCompleteText = ViewBindings.findChildViewById(rootView, id);
            if (downloadCompleteText == null) {
                break missingId;
            }

            id = R.id.main_anag_ic;
            ConstraintLayout mainAnagIc = ViewBindings.findChildViewById(rootView, id);
            if (mainAnagIc == null) {
                break missingId;
            }

            id = R.id.main_fridge_ic;
            ConstraintLayout mainFridgeIc = ViewBindings.findChildViewById(rootView, id);
            if (mainFridgeIc == null) {
                break missingId;
            }

            id = R.id.main_installation_ic;
            ConstraintLayout mainInstallationIc = ViewBindings.findChildViewById(rootView, id);
            if (mainInstallationIc == null) {
                break missingId;
            }

            id = R.id.main_update_ic;
            ConstraintLayout mainUpdateIc = ViewBindings.findChildViewById(rootView, id);
            if (mainUpdateIc == null) {
                break missingId;
            }

            // Typed as plain View, so any widget class carrying this id meets the check.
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

            id = R.id.txt_faq_anag_action;
            TextView txtFaqAnagAction = ViewBindings.findChildViewById(rootView, id);
            if (txtFaqAnagAction == null) {
                break missingId;
            }

            id = R.id.txt_faq_fridge_action;
            TextView txtFaqFridgeAction = ViewBindings.findChildViewById(rootView, id);
            if (txtFaqFridgeAction == null) {
                break missingId;
            }

            id = R.id.txt_faq_installation_action;
            TextView txtFaqInstallationAction = ViewBindings.findChildViewById(rootView, id);
            if (txtFaqInstallationAction == null) {
                break missingId;
            }

            id = R.id.txt_faq_update_action;
            TextView txtFaqUpdateAction = ViewBindings.findChildViewById(rootView, id);
            if (txtFaqUpdateAction == null) {
                break missingId;
            }

            // Reached only after all 19 child lookups succeed. The cast of rootView to
            // LinearLayout happens here, so a root of another class fails with ClassCastException
            // only after every child was found.
            return new FragmentSupportDownloadElementsBinding((LinearLayout) rootView, btnOk,
                    cardAnag, cardFridge, cardInstallation, cardUpdate, containerBottom,
                    downloadComplete, downloadCompleteLabel, downloadCompleteText, mainAnagIc,
                    mainFridgeIc, mainInstallationIc, mainUpdateIc, statusBar, toolbar,
                    txtFaqAnagAction, txtFaqFridgeAction, txtFaqInstallationAction,
                    txtFaqUpdateAction);
        }
        // Turns the numeric id left from the failed lookup into its resource name, so the message
        // names the view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a layout missing any of the 19 views fails at bind
        // time, before any field can be read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
