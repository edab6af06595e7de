/*
 * Gives typed access to five required children of the holder_small_body_dashboard layout, which
 * has a ConstraintLayout root. Inflation always passes through bind, so any binding handed out has
 * every field set. bind looks up the ids one after another and either returns the full binding or
 * throws, naming the resource of the first missing view. No state is shared between instances;
 * each holds the views of the one root it was built from.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Interface de acesso às referências das views contidas no "holder_small_body_dashboard.xml".
 */
public final class HolderSmallBodyDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cardFaq;
    @NonNull
    public final TextView counter;
    @NonNull
    public final TextView icCounter;
    /**
     * A ConstraintLayout found among the root's children, distinct from rootView even though both
     * have the same type.
     */
    @NonNull
    public final ConstraintLayout mainIc;
    @NonNull
    public final TextView txtLabel;

    private HolderSmallBodyDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardFaq, @NonNull TextView counter, @NonNull TextView icCounter,
            @NonNull ConstraintLayout mainIc, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.cardFaq = cardFaq;
        this.counter = counter;
        this.icCounter = icCounter;
        this.mainIc = mainIc;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSmallBodyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSmallBodyDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only sets the root's layout params; the conditional
        // addView below does the attaching once.
        View root = inflater.inflate(R.layout.holder_small_body_dashboard, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSmallBodyDashboardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so when card_faq and txt_label are both absent the exception names
            // card_faq alone.
            id = R.id.card_faq;
            CardView cardFaq = ViewBindings.findChildViewById(rootView, id);
            if (cardFaq == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.ic_counter;
            TextView icCounter = ViewBindings.findChildViewById(rootView, id);
            if (icCounter == null) {
                break missingId;
            }

            id = R.id.main_ic;
            ConstraintLayout mainIc = ViewBindings.findChildViewById(rootView, id);
            if (mainIc == null) {
                break missingId;
            }

            id = R.id.txt_label;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            // Casting requires a ConstraintLayout root; any other type throws ClassCastException
            // here, after all children were found.
            return new HolderSmallBodyDashboardBinding((ConstraintLayout) rootView, cardFaq, counter,
                    icCounter, mainIc, txtLabel);
        }
        // The thrown NullPointerException carries the full resource name, of the form
        // package:id/entry, so the absent view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
