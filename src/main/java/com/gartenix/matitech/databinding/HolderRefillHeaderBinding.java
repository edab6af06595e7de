/*
 * Binds the holder_refill_header layout, whose root is a LinearLayout, to a Button and an
 * ImageView found by id. Either inflate overload flows into bind, the only caller of the private
 * constructor. bind needs both views present or throws a NullPointerException naming the first
 * missing one.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderRefillHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so a layout with a different root type fails the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHeader;

  @NonNull
  public final ImageView imgHeader;

  private HolderRefillHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnHeader,
      @NonNull ImageView imgHeader) {
    this.rootView = rootView;
    this.btnHeader = btnHeader;
    this.imgHeader = imgHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRefillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the new root rather than parent; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_refill_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRefillHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_header is checked before img_header, so when both are absent the message names
      // btn_header.
      id = R.id.btn_header;
      Button btnHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnHeader == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new HolderRefillHeaderBinding((LinearLayout) rootView, btnHeader, imgHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
