/*
 * Binds the holder_view_faq_cst layout, giving typed fields for its text and title TextViews under
 * a ConstraintLayout root. Creation always passes through bind. bind throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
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

public final class HolderViewFaqCstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    /**
     * Private. bind calls it only after both text and title were found.
     */
    private HolderViewFaqCstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderViewFaqCstBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderViewFaqCstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, with attaching done on the next line, so the root is what
        // gets bound and not the parent.
        View root = inflater.inflate(R.layout.holder_view_faq_cst, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderViewFaqCstBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // text is searched before title, so a tree lacking both reports text.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casts the given root. A root that is not a ConstraintLayout throws here, after both
            // lookups have succeeded.
            return new HolderViewFaqCstBinding((ConstraintLayout) rootView, text, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and also thrown out of inflate, so neither overload ever returns a binding
        // with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
