/*
 * Connects the fragment_refill_master layout to code. An inflate overload creates the tree and
 * passes it to bind, which looks up eight child views by id in a fixed order and, if all are
 * present, stores them with the LinearLayout root in one immutable holder. The first id that is
 * absent stops bind with a NullPointerException naming it.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

public final class FragmentRefillMasterBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, unlike the other two bindings in this
   * package, whose roots are ConstraintLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addElementRefill;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final LottieAnimationView emptyView;

  /**
   * Guidelines are held like any other view, so bind fails if either guideline id is removed from
   * the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvRefill;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Only bind calls this, after all eight lookups succeed; guideline and guideline2 share a type,
   * so their argument order in bind must match this parameter order.
   */
  private FragmentRefillMasterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addElementRefill, @NonNull Button btnConfirm,
      @NonNull FrameLayout containerBottom, @NonNull LottieAnimationView emptyView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull RecyclerView rvRefill,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.addElementRefill = addElementRefill;
    this.btnConfirm = btnConfirm;
    this.containerBottom = containerBottom;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.rvRefill = rvRefill;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached here; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_refill_master, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillMasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addElementRefill;
      ConstraintLayout addElementRefill = ViewBindings.findChildViewById(rootView, id);
      if (addElementRefill == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The layout must use LottieAnimationView or a subclass for the cast on this assignment to
      // pass; another class throws ClassCastException.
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

      id = R.id.rv_refill;
      RecyclerView rvRefill = ViewBindings.findChildViewById(rootView, id);
      if (rvRefill == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, even
      // after all children were found.
      return new FragmentRefillMasterBinding((LinearLayout) rootView, addElementRefill, btnConfirm,
          containerBottom, emptyView, guideline, guideline2, rvRefill, txtEmpty);
    }
    // Example message text: "Missing required view with ID: com.gartenix.matitech:id/rv_refill".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: with both guideline and txt_empty
    // absent, the message names guideline.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
