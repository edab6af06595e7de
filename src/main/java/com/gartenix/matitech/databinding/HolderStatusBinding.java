/*
 * Binds the holder_status layout, whose ConstraintLayout root holds an image view and a text view,
 * and exposes both as final fields. Every path to an instance goes through bind. bind looks both
 * views up by id and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class HolderStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final TextView txtStatus;

    /**
     * Private, so every instance comes from bind after both views were found non-null.
     */
    private HolderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgStatus,
            @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root itself when attachToParent is true, so the returned
     * binding's root is always the layout root. In that case parent must be non-null.
     */
    @NonNull
    public static HolderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderStatusBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // img_status is checked first, so if both views are absent the error names img_status.
            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            return new HolderStatusBinding((ConstraintLayout) rootView, imgStatus, txtStatus);
        }
        // Reached only after a break. The failing id is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
