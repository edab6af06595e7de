/*
 * Binds the holder_sub_body_dashboard layout, giving typed access to its two text views under a
 * ConstraintLayout root. Either inflate overload ends in bind. bind fails fast with a
 * NullPointerException if header_title or title is absent, and otherwise wraps the root.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderSubBodyDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind, once both text views are known to be present.
     */
    private HolderSubBodyDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView headerTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSubBodyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root's layout attributes without a container to resolve
        // against until the caller adds the view elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSubBodyDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_sub_body_dashboard, parent, false);
        // addView is called on parent here, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSubBodyDashboardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // title is looked up after header_title, so a tree missing both reports header_title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other type throws
            // ClassCastException here, after both lookups have passed.
            return new HolderSubBodyDashboardBinding((ConstraintLayout) rootView, headerTitle,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
