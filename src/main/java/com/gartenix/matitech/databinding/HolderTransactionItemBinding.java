/*
 * Binds the holder_transaction_item layout and exposes ten child views: five text views, an image
 * view, a CardView, a LinearLayout, a nested ConstraintLayout and a plain View. Both inflate
 * overloads produce a tree and pass its root to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when all ten exist; otherwise it throws a NullPointerException
 * naming the first missing id. Several ids here are camelCase, such as transId, and the fields
 * carry exactly those names.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderTransactionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final CardView containerHolder;

    @NonNull
    public final LinearLayout infoContainer;

    /**
     * A ConstraintLayout child distinct from the root. Both are ConstraintLayouts, but only this
     * one is found by id; the root arrives as bind's argument.
     */
    @NonNull
    public final ConstraintLayout mainIc;

    @NonNull
    public final View semiBg;

    @NonNull
    public final TextView transId;

    @NonNull
    public final ImageView transactionIcon;

    @NonNull
    public final TextView transactionRegTime;

    @NonNull
    public final TextView transactionTime;

    @NonNull
    public final TextView typeLabel;

    /**
     * Private and only called from bind after all ten lookups returned non-null views.
     */
    private HolderTransactionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amount, @NonNull CardView containerHolder,
            @NonNull LinearLayout infoContainer, @NonNull ConstraintLayout mainIc,
            @NonNull View semiBg, @NonNull TextView transId, @NonNull ImageView transactionIcon,
            @NonNull TextView transactionRegTime, @NonNull TextView transactionTime,
            @NonNull TextView typeLabel) {
        this.rootView = rootView;
        this.amount = amount;
        this.containerHolder = containerHolder;
        this.infoContainer = infoContainer;
        this.mainIc = mainIc;
        this.semiBg = semiBg;
        this.transId = transId;
        this.transactionIcon = transactionIcon;
        this.transactionRegTime = transactionRegTime;
        this.transactionTime = transactionTime;
        this.typeLabel = typeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then attaches by hand if asked, so bind always receives the
     * layout's own root and never the parent.
     */
    @NonNull
    public static HolderTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_transaction_item, parent, false);
        // With attachToParent true, a null parent fails at this addView call, so callers must pass
        // a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTransactionItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // amount is checked first, so for a tree missing both amount and typeLabel the message
            // names amount.
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.container_holder;
            CardView containerHolder = ViewBindings.findChildViewById(rootView, id);
            if (containerHolder == null) {
                break missingId;
            }

            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.main_ic;
            ConstraintLayout mainIc = ViewBindings.findChildViewById(rootView, id);
            if (mainIc == null) {
                break missingId;
            }

            // semi_bg is typed as a plain View, so any view class under that id satisfies this
            // lookup.
            id = R.id.semi_bg;
            View semiBg = ViewBindings.findChildViewById(rootView, id);
            if (semiBg == null) {
                break missingId;
            }

            // The camelCase ids from here on are referenced exactly as spelled. The failure
            // message shows them the same way, for example ending in id/transId.
            id = R.id.transId;
            TextView transId = ViewBindings.findChildViewById(rootView, id);
            if (transId == null) {
                break missingId;
            }

            id = R.id.transactionIcon;
            ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
            if (transactionIcon == null) {
                break missingId;
            }

            id = R.id.transactionRegTime;
            TextView transactionRegTime = ViewBindings.findChildViewById(rootView, id);
            if (transactionRegTime == null) {
                break missingId;
            }

            id = R.id.transactionTime;
            TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
            if (transactionTime == null) {
                break missingId;
            }

            id = R.id.typeLabel;
            TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
            if (typeLabel == null) {
                break missingId;
            }

            // The root cast happens only after all ten lookups, so a wrong root type shows up as
            // ClassCastException rather than as a missing-view error.
            return new HolderTransactionItemBinding((ConstraintLayout) rootView, amount,
                    containerHolder, infoContainer, mainIc, semiBg, transId, transactionIcon,
                    transactionRegTime, transactionTime, typeLabel);
        }
        // getResourceName expands the numeric id into its package:id/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
