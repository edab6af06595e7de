/*
 * Inflates one layout and holds its root ConstraintLayout and five child views as final fields of
 * a single object. Both inflate overloads lead to bind, which finds each required view by id in a
 * fixed order and passes them all to the private constructor. A missing id ends in an exception,
 * so a partly filled binding is never returned.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

public final class OCSMovementListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ComposeView operationList;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Private, so every instance comes through bind after each view has been found.
   */
  private OCSMovementListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ComposeView operationList,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.operationList = operationList;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OCSMovementListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OCSMovementListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root, but attachment is left false here so the
    // call returns the inflated root itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.o_c_s_movement_list_fragment, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OCSMovementListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The id is stored before each lookup, so at a break it still names the view that was not
      // found: if empty_view and guideline are found but guideline2 is not, the message names
      // guideline2.
      id = R.id.empty_view;
      LottieAnimationView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.operationList;
      ComposeView operationList = ViewBindings.findChildViewById(rootView, id);
      if (operationList == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OCSMovementListFragmentBinding((ConstraintLayout) rootView, emptyView, guideline,
          guideline2, operationList, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
