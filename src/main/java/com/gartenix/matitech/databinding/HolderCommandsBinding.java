/*
 * Binds the views of the holder_commands layout to typed fields, so callers reach the icon, the
 * label and the inner container without repeated lookups. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by id and builds the binding only when all
 * of them are present. Otherwise it throws a NullPointerException that names the first missing id.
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
 * Every public field is non-null and fixed at construction, because bind never reaches the
 * constructor while any lookup has returned null.
 */
public final class HolderCommandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtTypeSerialBtn;

  @NonNull
  public final ConstraintLayout typeSerialBtn;

  private HolderCommandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView txtTypeSerialBtn,
      @NonNull ConstraintLayout typeSerialBtn) {
    this.rootView = rootView;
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
  public static HolderCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take its params from parent while still returning
    // the inflated root rather than parent. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.holder_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCommandsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HolderCommandsBinding((ConstraintLayout) rootView, imageView, txtTypeSerialBtn,
          typeSerialBtn);
    }
    // Example: if imageView and txt_type_serial_btn are found but type_serial_btn is not, id still
    // holds R.id.type_serial_btn, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
