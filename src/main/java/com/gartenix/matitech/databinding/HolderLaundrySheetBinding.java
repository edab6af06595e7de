/*
 * Binds the laundry sheet layout to typed fields, with the root FrameLayout exposed twice, through
 * getRoot and as containerHolder. inflate builds the tree and passes it to bind, which looks up
 * actionIcon, imageView3 and the two text views by id in that order and only then calls the
 * private constructor.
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

public final class HolderLaundrySheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Same object as rootView; bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout containerHolder;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtLaundryAddress;

  @NonNull
  public final TextView txtLaundryName;

  private HolderLaundrySheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionIcon,
      @NonNull FrameLayout containerHolder, @NonNull ImageView imageView3,
      @NonNull TextView txtLaundryAddress, @NonNull TextView txtLaundryName) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.containerHolder = containerHolder;
    this.imageView3 = imageView3;
    this.txtLaundryAddress = txtLaundryAddress;
    this.txtLaundryName = txtLaundryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLaundrySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLaundrySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the root is not yet attached; parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.holder_laundry_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLaundrySheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the failing view, so the code after the block
    // throws; reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // This cast comes after the actionIcon lookup, so a missing actionIcon is reported before a
      // root of the wrong type would throw ClassCastException.
      FrameLayout containerHolder = (FrameLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.txt_laundry_address;
      TextView txtLaundryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLaundryAddress == null) {
        break missingId;
      }

      id = R.id.txt_laundry_name;
      TextView txtLaundryName = ViewBindings.findChildViewById(rootView, id);
      if (txtLaundryName == null) {
        break missingId;
      }

      return new HolderLaundrySheetBinding((FrameLayout) rootView, actionIcon, containerHolder,
          imageView3, txtLaundryAddress, txtLaundryName);
    }
    // An id unknown to these resources makes getResourceName throw before the NullPointerException
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
