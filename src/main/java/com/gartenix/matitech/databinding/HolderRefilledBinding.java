/*
 * Wraps the holder_refilled layout and exposes its ConstraintLayout root plus nine child views as
 * non-null final fields. inflate creates the view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all nine are present. The
 * first absent id ends the search and is reported by resource name in a NullPointerException. The
 * child set overlaps holder_refill's but swaps its price, threshold and category texts for
 * txt_expire and txt_selection, so the two layouts cannot share a binding.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderRefilledBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is set once by the constructor to the child bind found for it.
   */
  @NonNull
  public final FrameLayout containerBarcode;

  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final FrameLayout containerSelected;

  @NonNull
  public final TextView expireMessage;

  @NonNull
  public final ImageFilterView imgBarcode;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtSelection;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private HolderRefilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBarcode, @NonNull ConstraintLayout containerHolder,
      @NonNull FrameLayout containerSelected, @NonNull TextView expireMessage,
      @NonNull ImageFilterView imgBarcode, @NonNull ImageView imgSelected,
      @NonNull TextView txtDescription, @NonNull TextView txtExpire,
      @NonNull TextView txtSelection) {
    this.rootView = rootView;
    this.containerBarcode = containerBarcode;
    this.containerHolder = containerHolder;
    this.containerSelected = containerSelected;
    this.expireMessage = expireMessage;
    this.imgBarcode = imgBarcode;
    this.imgSelected = imgSelected;
    this.txtDescription = txtDescription;
    this.txtExpire = txtExpire;
    this.txtSelection = txtSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static HolderRefilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, since attaching there would make inflate return parent instead
    // of the root that bind needs.
    View root = inflater.inflate(R.layout.holder_refilled, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRefilledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break reports the view just searched. For
      // example, if only txt_selection is missing, eight lookups succeed and the message names
      // txt_selection.
      id = R.id.container_barcode;
      // The generic result of findChildViewById is cast to FrameLayout here, so a different view
      // class under this id throws ClassCastException.
      FrameLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.container_holder;
      ConstraintLayout containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.container_selected;
      FrameLayout containerSelected = ViewBindings.findChildViewById(rootView, id);
      if (containerSelected == null) {
        break missingId;
      }

      id = R.id.expire_message;
      TextView expireMessage = ViewBindings.findChildViewById(rootView, id);
      if (expireMessage == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageFilterView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_expire;
      TextView txtExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtExpire == null) {
        break missingId;
      }

      id = R.id.txt_selection;
      TextView txtSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection == null) {
        break missingId;
      }

      // Reached only with all nine views found; a root that is not a ConstraintLayout fails this
      // cast.
      return new HolderRefilledBinding((ConstraintLayout) rootView, containerBarcode,
          containerHolder, containerSelected, expireMessage, imgBarcode, imgSelected,
          txtDescription, txtExpire, txtSelection);
    }
    // Converts the failing id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
