/*
 * Binds the six views of the holder_expire_item layout (two buttons, a CardView, a background view
 * and two text views) to typed fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each view by id in a fixed order. It returns a binding only when all six
 * are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * All public fields are non-null references into one inflated tree, because bind only constructs
 * an instance after every lookup succeeds.
 */
public final class HolderExpireItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLinkTag;

  @NonNull
  public final Button btnTagList;

  @NonNull
  public final CardView containerHolder;

  /**
   * Typed as plain View, so any view class carrying the semi_bg id satisfies the lookup.
   */
  @NonNull
  public final View semiBg;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtPrice;

  private HolderExpireItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLinkTag,
      @NonNull Button btnTagList, @NonNull CardView containerHolder, @NonNull View semiBg,
      @NonNull TextView txtExpire, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnLinkTag = btnLinkTag;
    this.btnTagList = btnTagList;
    this.containerHolder = containerHolder;
    this.semiBg = semiBg;
    this.txtExpire = txtExpire;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderExpireItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderExpireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; the returned root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.holder_expire_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderExpireItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_link_tag;
      Button btnLinkTag = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkTag == null) {
        break missingId;
      }

      id = R.id.btn_tag_list;
      Button btnTagList = ViewBindings.findChildViewById(rootView, id);
      if (btnTagList == null) {
        break missingId;
      }

      id = R.id.container_holder;
      // The CardView is found as a child by id, unlike the root, which must be a ConstraintLayout.
      CardView containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.semi_bg;
      View semiBg = ViewBindings.findChildViewById(rootView, id);
      if (semiBg == null) {
        break missingId;
      }

      id = R.id.txt_expire;
      TextView txtExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtExpire == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new HolderExpireItemBinding((ConstraintLayout) rootView, btnLinkTag, btnTagList,
          containerHolder, semiBg, txtExpire, txtPrice);
    }
    // Example: with both buttons, container_holder and semi_bg found but txt_expire missing, id
    // holds R.id.txt_expire, and txt_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
