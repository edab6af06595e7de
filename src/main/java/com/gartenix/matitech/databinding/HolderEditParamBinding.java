/*
 * Binds the holder_edit_param layout, an edit field with its description, error text and a button,
 * to typed fields. Both inflate overloads inflate the layout and call bind. bind resolves each
 * child by id in order and builds the binding only when all are found. The container field is the
 * root itself rather than a child. A missing child ends in a NullPointerException naming its id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderEditParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDummyItem;

  /**
   * containerHolder is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final EditText edtParam;

  @NonNull
  public final LinearLayout linearLayoutDesc;

  @NonNull
  public final TextView txtParamDesc;

  @NonNull
  public final TextView txtParamError;

  private HolderEditParamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDummyItem,
      @NonNull ConstraintLayout containerHolder, @NonNull EditText edtParam,
      @NonNull LinearLayout linearLayoutDesc, @NonNull TextView txtParamDesc,
      @NonNull TextView txtParamError) {
    this.rootView = rootView;
    this.btnDummyItem = btnDummyItem;
    this.containerHolder = containerHolder;
    this.edtParam = edtParam;
    this.linearLayoutDesc = linearLayoutDesc;
    this.txtParamDesc = txtParamDesc;
    this.txtParamError = txtParamError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditParamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and its layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root the parent's layout params but returns the
    // root itself; attaching is a separate step below.
    View root = inflater.inflate(R.layout.holder_edit_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditParamBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dummy_item;
      Button btnDummyItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyItem == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container, being the root, is cast
      // instead. No id is set for it because it cannot be missing, and a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout containerHolder = (ConstraintLayout) rootView;

      id = R.id.edt_param;
      EditText edtParam = ViewBindings.findChildViewById(rootView, id);
      if (edtParam == null) {
        break missingId;
      }

      id = R.id.linearLayoutDesc;
      LinearLayout linearLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDesc == null) {
        break missingId;
      }

      id = R.id.txt_paramDesc;
      TextView txtParamDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtParamDesc == null) {
        break missingId;
      }

      id = R.id.txt_paramError;
      TextView txtParamError = ViewBindings.findChildViewById(rootView, id);
      if (txtParamError == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once, through containerHolder, as
      // the container.
      return new HolderEditParamBinding((ConstraintLayout) rootView, btnDummyItem, containerHolder,
          edtParam, linearLayoutDesc, txtParamDesc, txtParamError);
    }
    // Example: if btn_dummy_item and edt_param exist but linearLayoutDesc does not, id holds
    // R.id.linearLayoutDesc and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
