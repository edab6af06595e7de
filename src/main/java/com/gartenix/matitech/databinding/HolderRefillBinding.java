/*
 * Gives typed, non-null handles to the ConstraintLayout root and thirteen child views of the
 * holder_refill layout. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so an instance exists only once every required child has been found with the
 * expected type. bind looks the views up one at a time in a fixed order and stops at the first
 * absent id, which it reports as a NullPointerException naming that resource. Callers then read
 * the public final fields or call getRoot, and no field changes after construction.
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

public final class HolderRefillBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows ViewBinding's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public views below are each assigned once, in the constructor, to the child that bind
   * found under the matching id.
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
  public final TextView lastSupplyAmount;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPriceLine;

  @NonNull
  public final TextView txtThreshold;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnderValue;

  /**
   * Private so that bind is the sole caller, and every argument it passes has already been checked
   * for null.
   */
  private HolderRefillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBarcode, @NonNull ConstraintLayout containerHolder,
      @NonNull FrameLayout containerSelected, @NonNull TextView expireMessage,
      @NonNull ImageFilterView imgBarcode, @NonNull ImageView imgSelected,
      @NonNull TextView lastSupplyAmount, @NonNull TextView txtCategory,
      @NonNull TextView txtDescription, @NonNull TextView txtPriceLine,
      @NonNull TextView txtThreshold, @NonNull TextView txtTitle, @NonNull TextView txtUnderValue) {
    this.rootView = rootView;
    this.containerBarcode = containerBarcode;
    this.containerHolder = containerHolder;
    this.containerSelected = containerSelected;
    this.expireMessage = expireMessage;
    this.imgBarcode = imgBarcode;
    this.imgSelected = imgSelected;
    this.lastSupplyAmount = lastSupplyAmount;
    this.txtCategory = txtCategory;
    this.txtDescription = txtDescription;
    this.txtPriceLine = txtPriceLine;
    this.txtThreshold = txtThreshold;
    this.txtTitle = txtTitle;
    this.txtUnderValue = txtUnderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from and nothing is
   * attached.
   */
  @NonNull
  public static HolderRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToRoot set it would return parent instead
    // of the new root, and bind needs the new root. Passing parent still lets it build layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.holder_refill, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirteen ids, but the root itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static HolderRefillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the view that failed.
      // For example, with img_barcode absent, four lookups succeed, the fifth breaks, and id still
      // holds R.id.img_barcode for the message.
      id = R.id.container_barcode;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view with the right id but another class fails with ClassCastException rather
      // than being skipped.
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

      id = R.id.lastSupplyAmount;
      TextView lastSupplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastSupplyAmount == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_price_line;
      TextView txtPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLine == null) {
        break missingId;
      }

      id = R.id.txt_threshold;
      TextView txtThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtThreshold == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_under_value;
      TextView txtUnderValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUnderValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new HolderRefillBinding((ConstraintLayout) rootView, containerBarcode, containerHolder,
          containerSelected, expireMessage, imgBarcode, imgSelected, lastSupplyAmount, txtCategory,
          txtDescription, txtPriceLine, txtThreshold, txtTitle, txtUnderValue);
    }
    // getResourceName turns the numeric id into its package:type/name form; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any listed id fails here, at bind time, instead of producing a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
