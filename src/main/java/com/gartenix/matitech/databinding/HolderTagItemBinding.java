/*
 * Binds the holder_tag_item layout and exposes eight child views: two FrameLayouts, a CardView,
 * two ImageViews, a plain View and two TextViews. Callers either inflate through one of the two
 * overloads or bind an existing tree, and both paths converge on bind. bind looks up each child by
 * id in a fixed order and constructs the binding only if all are found. The root is cast to
 * ConstraintLayout, so a tree with another root type fails there. A missing child raises a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderTagItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerBarcode;

    @NonNull
    public final CardView containerHolder;

    @NonNull
    public final FrameLayout containerSelected;

    @NonNull
    public final ImageView imgBarcode;

    @NonNull
    public final ImageView imgSelected;

    /**
     * Typed only as View, so the lookup accepts any view class under the semi_bg id.
     */
    @NonNull
    public final View semiBg;

    @NonNull
    public final TextView txtTag;

    @NonNull
    public final TextView txtTagDescription;

    /**
     * Private and unchecked, because bind has already ensured every argument is non-null.
     */
    private HolderTagItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout containerBarcode, @NonNull CardView containerHolder,
            @NonNull FrameLayout containerSelected, @NonNull ImageView imgBarcode,
            @NonNull ImageView imgSelected, @NonNull View semiBg, @NonNull TextView txtTag,
            @NonNull TextView txtTagDescription) {
        this.rootView = rootView;
        this.containerBarcode = containerBarcode;
        this.containerHolder = containerHolder;
        this.containerSelected = containerSelected;
        this.imgBarcode = imgBarcode;
        this.imgSelected = imgSelected;
        this.semiBg = semiBg;
        this.txtTag = txtTag;
        this.txtTagDescription = txtTagDescription;
    }

    /**
     * Returns the same root object bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater. Attaching happens afterwards via
     * addView, so the returned root stays the layout's own root rather than the parent.
     */
    @NonNull
    public static HolderTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTagItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still names the failed view.
            // For example, if container_holder is absent the block stops there, and img_barcode
            // and the later ids are never searched.
            id = R.id.container_barcode;
            FrameLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
            if (containerBarcode == null) {
                break missingId;
            }

            id = R.id.container_holder;
            // The generic lookup result is cast to CardView at this assignment, so a view of
            // another class under this id surfaces as a ClassCastException rather than as a
            // missing-view error.
            CardView containerHolder = ViewBindings.findChildViewById(rootView, id);
            if (containerHolder == null) {
                break missingId;
            }

            id = R.id.container_selected;
            FrameLayout containerSelected = ViewBindings.findChildViewById(rootView, id);
            if (containerSelected == null) {
                break missingId;
            }

            id = R.id.img_barcode;
            ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
            if (imgBarcode == null) {
                break missingId;
            }

            id = R.id.img_selected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.semi_bg;
            View semiBg = ViewBindings.findChildViewById(rootView, id);
            if (semiBg == null) {
                break missingId;
            }

            id = R.id.txt_tag;
            TextView txtTag = ViewBindings.findChildViewById(rootView, id);
            if (txtTag == null) {
                break missingId;
            }

            id = R.id.txt_tag_description;
            TextView txtTagDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtTagDescription == null) {
                break missingId;
            }

            return new HolderTagItemBinding((ConstraintLayout) rootView, containerBarcode,
                    containerHolder, containerSelected, imgBarcode, imgSelected, semiBg, txtTag,
                    txtTagDescription);
        }
        // Reached only after a break, so id holds the first missing view's id, which is expanded
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
