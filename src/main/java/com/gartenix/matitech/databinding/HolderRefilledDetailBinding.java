/*
 * Binds the holder_refilled_detail layout, with a ConstraintLayout root, to five child views.
 * Inflation flows through inflate into bind, the only place the private constructor is called.
 * bind searches for the five ids in order and throws a NullPointerException with the resource name
 * of the first one it cannot find.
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

public final class HolderRefilledDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerHolder;

  /**
   * Declared as a plain ImageView here, unlike the ImageFilterView used under the same id in the
   * refill and refilled layouts.
   */
  @NonNull
  public final ImageView imgBarcode;

  /**
   * Typed as View, so any view class carrying semi_bg is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View semiBg;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTagDescription;

  private HolderRefilledDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHolder, @NonNull ImageView imgBarcode,
      @NonNull View semiBg, @NonNull TextView txtTag, @NonNull TextView txtTagDescription) {
    this.rootView = rootView;
    this.containerHolder = containerHolder;
    this.imgBarcode = imgBarcode;
    this.semiBg = semiBg;
    this.txtTag = txtTag;
    this.txtTagDescription = txtTagDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRefilledDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefilledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.holder_refilled_detail, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRefilledDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. If semi_bg is
      // missing, for instance, two lookups succeed and the message names semi_bg.
      id = R.id.container_holder;
      ConstraintLayout containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.semi_bg;
      // No cast beyond View applies here, so this lookup can fail only by absence, not by type.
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

      // Reached only once all five lookups have returned views.
      return new HolderRefilledDetailBinding((ConstraintLayout) rootView, containerHolder,
          imgBarcode, semiBg, txtTag, txtTagDescription);
    }
    // getResourceName gives the package:type/name form of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
