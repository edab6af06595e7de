/*
 * Inflates one layout and exposes its root ConstraintLayout with five child views, among them a
 * RecyclerView, as final fields set once in the private constructor. The static inflate overloads
 * hand the inflated root to bind, which looks the views up by id one after another. It either
 * builds the binding from all of them or throws, naming the first absent id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class OCSRecepiesFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, the type that bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvRefill;

  @NonNull
  public final TextView txtEmpty;

  private OCSRecepiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull RecyclerView rvRefill, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.rvRefill = rvRefill;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OCSRecepiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OCSRecepiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o_c_s_recepies_fragment, parent, false);
    // Attaching only after inflation keeps the return value the inflated root; the parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OCSRecepiesFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The local's declared type fixes the type findChildViewById returns, so a view of another
      // class at this id fails with ClassCastException rather than returning null.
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

      return new OCSRecepiesFragmentBinding((ConstraintLayout) rootView, emptyView, guideline,
          guideline2, rvRefill, txtEmpty);
    }
    // getResourceName gives the full name of the last id tried; for example, it gives the
    // rv_refill entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
