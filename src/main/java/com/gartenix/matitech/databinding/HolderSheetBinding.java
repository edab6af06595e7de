/*
 * Gives typed access to the holder_sheet layout. Its root FrameLayout is exposed both through
 * getRoot and as the containerHolder field, alongside three required children. Creation flows
 * through bind, which finds each child by id and either builds the instance or throws, naming the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Interface de acesso às referências das views contidas no "holder_sheet.xml".
 */
public final class HolderSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView actionIcon;
    /**
     * Holds the same object as rootView, because bind assigns it from the root rather than from an
     * id lookup.
     */
    @NonNull
    public final FrameLayout containerHolder;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView txtItem;

    private HolderSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionIcon,
            @NonNull FrameLayout containerHolder, @NonNull ImageView imageView3,
            @NonNull TextView txtItem) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.containerHolder = containerHolder;
        this.imageView3 = imageView3;
        this.txtItem = txtItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies only layout params here; when attachToParent is true it must be non-null
        // for the addView that follows.
        View root = inflater.inflate(R.layout.holder_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.actionIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            // The container is the root itself, so no id check applies. The cast runs after
            // actionIcon is found: a root that is not a FrameLayout throws ClassCastException
            // before imageView3 and txt_item are checked.
            FrameLayout containerHolder = (FrameLayout) rootView;

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.txt_item;
            TextView txtItem = ViewBindings.findChildViewById(rootView, id);
            if (txtItem == null) {
                break missingId;
            }

            return new HolderSheetBinding((FrameLayout) rootView, actionIcon, containerHolder,
                    imageView3, txtItem);
        }
        // Only imageView3, txt_item or actionIcon can be named here, since the container never
        // triggers a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
