/*
 * Gives typed access to the four required children of the holder_services layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each id in turn and either
 * returns a complete instance or throws, naming the first missing id. A returned binding therefore
 * never holds a null reference.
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

/**
 * Interface de acesso às referências das views contidas no "holder_services.xml".
 */
public final class HolderServicesBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is a separate object from typeSerialBtn, which is found
     * among the root's children.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icTypeSerialBtn;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView txtTypeSerialBtn;
    @NonNull
    public final ConstraintLayout typeSerialBtn;

    private HolderServicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icTypeSerialBtn, @NonNull ImageView imageView,
            @NonNull TextView txtTypeSerialBtn, @NonNull ConstraintLayout typeSerialBtn) {
        this.rootView = rootView;
        this.icTypeSerialBtn = icTypeSerialBtn;
        this.imageView = imageView;
        this.txtTypeSerialBtn = txtTypeSerialBtn;
        this.typeSerialBtn = typeSerialBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only contributes layout params; if attachment is asked
        // for, it happens once through addView, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderServicesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If both ic_type_serial_btn and type_serial_btn were absent, only ic_type_serial_btn
            // would be named, since the block is left at the first failed lookup.
            id = R.id.ic_type_serial_btn;
            ImageView icTypeSerialBtn = ViewBindings.findChildViewById(rootView, id);
            if (icTypeSerialBtn == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.txt_type_serial_btn;
            TextView txtTypeSerialBtn = ViewBindings.findChildViewById(rootView, id);
            if (txtTypeSerialBtn == null) {
                break missingId;
            }

            id = R.id.type_serial_btn;
            ConstraintLayout typeSerialBtn = ViewBindings.findChildViewById(rootView, id);
            if (typeSerialBtn == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown
            // after all four children were found.
            return new HolderServicesBinding((ConstraintLayout) rootView, icTypeSerialBtn, imageView,
                    txtTypeSerialBtn, typeSerialBtn);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
