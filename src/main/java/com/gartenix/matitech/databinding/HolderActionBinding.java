/*
 * Inflates holder_action, or wraps a view inflated from it, and exposes its CardView root together
 * with one ImageView and one TextView beneath it. bind finds the image first and the text second,
 * and then either builds the holder or throws with the resource name of the first id it could not
 * find.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderActionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final TextView txtAction;

  private HolderActionBinding(@NonNull CardView rootView, @NonNull ImageView imgAction,
      @NonNull TextView txtAction) {
    this.rootView = rootView;
    this.imgAction = imgAction;
    this.txtAction = txtAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card itself, then added by hand when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.holder_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // img_action is checked before txt_action, so a layout lacking both reports img_action.
      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.txt_action;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      // The CardView cast requires the layout's root element to be a CardView; both children must
      // lie beneath it and cannot be the root.
      return new HolderActionBinding((CardView) rootView, imgAction, txtAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
