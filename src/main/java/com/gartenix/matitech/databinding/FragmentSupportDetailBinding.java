package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * A view binding for the support detail. The layout file is
 * {@code layout/fragment_support_detail.xml}.
 */
public final class FragmentSupportDetailBinding implements ViewBinding {

    /**
     * Always the view passed to bind. It must be a LinearLayout, but that cast runs only after
     * every child lookup has succeeded.
     */
    private final LinearLayout rootView;
    /**
     * The first FAQ ConstraintLayout view.
     */
    public final ConstraintLayout cardFirstBoxFaq;
    /**
     * The second FAQ CardView view.
     */
    public final CardView cardSecondBoxFaq;
    /**
     * The third FAQ CardView view.
     */
    public final CardView cardThirdBoxFaq;
    /**
     * The FAQ action ImageView view.
     */
    public final ImageView imgFaqAction;
    /**
     * The status bar view.
     */
    public final View statusBar;
    /**
     * The toolbar view.
     */
    public final Toolbar toolbar;
    /**
     * The first card box subtitle label TextView view.
     */
    public final TextView txtFirstBoxSubtitleLabel;
    /**
     * The first card box title label TextView view.
     */
    public final TextView txtFirstBoxTitleLabel;
    /**
     * The second card box subtitle label TextView view.
     */
    public final TextView txtSecondBoxSubtitleLabel;
    /**
     * The second card box title label TextView view.
     */
    public final TextView txtSecondBoxtitleLabel;
    /**
     * The third card box subtitle label TextView view.
     */
    public final TextView txtThirdBoxSubtitleLabel;
    /**
     * The third card box title label TextView view.
     */
    public final TextView txtThirdBoxTitleLabel;

    /**
     * Private, so bind is the only way to build an instance. Every argument has already passed a
     * null check there, so none of the public views is ever null.
     */
    private FragmentSupportDetailBinding(
            LinearLayout rootView, ConstraintLayout cardFirstBoxFaq, CardView cardSecondBoxFaq,
            CardView cardThirdBoxFaq, ImageView imgFaqAction, View statusBar, Toolbar toolbar,
            TextView txtFirstBoxSubtitleLabel, TextView txtFirstBoxTitleLabel,
            TextView txtSecondBoxSubtitleLabel, TextView txtSecondBoxtitleLabel,
            TextView txtThirdBoxSubtitleLabel, TextView txtThirdBoxTitleLabel) {
        this.rootView = rootView;
        this.cardFirstBoxFaq = cardFirstBoxFaq;
        this.cardSecondBoxFaq = cardSecondBoxFaq;
        this.cardThirdBoxFaq = cardThirdBoxFaq;
        this.imgFaqAction = imgFaqAction;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.txtFirstBoxSubtitleLabel = txtFirstBoxSubtitleLabel;
        this.txtFirstBoxTitleLabel = txtFirstBoxTitleLabel;
        this.txtSecondBoxSubtitleLabel = txtSecondBoxSubtitleLabel;
        this.txtSecondBoxtitleLabel = txtSecondBoxtitleLabel;
        this.txtThirdBoxSubtitleLabel = txtThirdBoxSubtitleLabel;
        this.txtThirdBoxTitleLabel = txtThirdBoxTitleLabel;
    }

    @Override
            @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link FragmentSupportDetailBinding} from {@code layout/fragment_support_detail.xml}.
     * The view will not be attached to any parent layout.
     *
     * @param inflater layout inflater.
     * @return inflated instance.
     */
    @NonNull
    public static FragmentSupportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes from the XML have nothing to be
        // resolved against and are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentSupportDetailBinding} from {@code layout/fragment_support_detail.xml}.
     *
     * @param inflater layout inflater.
     * @param parent layout parent.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return inflated instance.
     */
    @NonNull
    public static FragmentSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attaching, so this returns the inflated root rather than the
        // parent, while the parent still supplies layout params. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_support_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link FragmentSupportDetailBinding} from {@code layout/fragment_support_detail.xml}.
     *
     * @param rootView the root view.
     * @return binding instance.
     */
    @NonNull
    public static FragmentSupportDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss. If several views are
            // absent, only the earliest in this list is reported.
            id = R.id.card_first_box_faq;
            // The result takes the type of the variable, so a view of another class under this ID
            // throws ClassCastException instead of taking the missing-view path.
            ConstraintLayout cardFirstBoxFaq = ViewBindings.findChildViewById(rootView, id);
            if (cardFirstBoxFaq == null) {
                break missingId;
            }

            id = R.id.card_second_box_faq;
            CardView cardSecondBoxFaq = ViewBindings.findChildViewById(rootView, id);
            if (cardSecondBoxFaq == null) {
                break missingId;
            }

            id = R.id.card_third_box_faq;
            CardView cardThirdBoxFaq = ViewBindings.findChildViewById(rootView, id);
            if (cardThirdBoxFaq == null) {
                break missingId;
            }

            id = R.id.img_faq_action;
            ImageView imgFaqAction = ViewBindings.findChildViewById(rootView, id);
            if (imgFaqAction == null) {
                break missingId;
            }

            id = R.id.statusBar;
            // Declared as plain View, so any view class under this ID is accepted.
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_first_box_subtitle_label;
            TextView txtFirstBoxSubtitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstBoxSubtitleLabel == null) {
                break missingId;
            }

            id = R.id.txt_first_box_title_label;
            TextView txtFirstBoxTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstBoxTitleLabel == null) {
                break missingId;
            }

            id = R.id.txt_second_box_subtitle_label;
            TextView txtSecondBoxSubtitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondBoxSubtitleLabel == null) {
                break missingId;
            }

            id = R.id.txt_second_boxtitle_label;
            TextView txtSecondBoxtitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondBoxtitleLabel == null) {
                break missingId;
            }

            id = R.id.txt_third_box_subtitle_label;
            TextView txtThirdBoxSubtitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtThirdBoxSubtitleLabel == null) {
                break missingId;
            }

            id = R.id.txt_third_box_title_label;
            TextView txtThirdBoxTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtThirdBoxTitleLabel == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view. Throws ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentSupportDetailBinding((LinearLayout) rootView, cardFirstBoxFaq,
                    cardSecondBoxFaq, cardThirdBoxFaq, imgFaqAction, statusBar, toolbar,
                    txtFirstBoxSubtitleLabel, txtFirstBoxTitleLabel, txtSecondBoxSubtitleLabel,
                    txtSecondBoxtitleLabel, txtThirdBoxSubtitleLabel, txtThirdBoxTitleLabel);
        }
        // Reached only through a break. getResourceName gives the form package:type/entry, so a
        // missing toolbar reads "...:id/toolbar" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
