/*
 * Binds the holder_faq_cst_detail_item layout, an edit field with a description row inside a
 * ConstraintLayout root, to typed fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind takes the container from the root itself and looks up the other three views
 * by id in order. A missing view raises a NullPointerException naming it.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderFaqCstDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerHolder is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final EditText edtParam;

  @NonNull
  public final LinearLayout linearLayoutDesc;

  @NonNull
  public final TextView txtParamDesc;

  private HolderFaqCstDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHolder, @NonNull EditText edtParam,
      @NonNull LinearLayout linearLayoutDesc, @NonNull TextView txtParamDesc) {
    this.rootView = rootView;
    this.containerHolder = containerHolder;
    this.edtParam = edtParam;
    this.linearLayoutDesc = linearLayoutDesc;
    this.txtParamDesc = txtParamDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFaqCstDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached; layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFaqCstDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's root while applying the
    // parent's layout params.
    View root = inflater.inflate(R.layout.holder_faq_cst_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFaqCstDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which searches only below it, so it is
      // cast. A non-ConstraintLayout root throws ClassCastException before any id is assigned.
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

      // The same root object fills both the root and containerHolder parameters.
      return new HolderFaqCstDetailItemBinding((ConstraintLayout) rootView, containerHolder,
          edtParam, linearLayoutDesc, txtParamDesc);
    }
    // Example: with edt_param present but linearLayoutDesc absent, id holds R.id.linearLayoutDesc,
    // so the message names it and txt_paramDesc is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
