/*
 * Gives typed access to the views of the holder_loading_item layout, and every view field is
 * non-null. Both inflate overloads build the view tree and pass its root to bind, which can also
 * be called directly on a tree inflated elsewhere. bind finds the five required views among the
 * root's descendants by id and stores them, with the root, in final fields. If any lookup comes
 * back empty, no instance is made and the call throws instead.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView containerHolder;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries the semi_bg id.
   */
  @NonNull
  public final View semiBg;

  @NonNull
  public final LinearLayout spinnerContainer;

  private HolderLoadingItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull CardView containerHolder, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull View semiBg, @NonNull LinearLayout spinnerContainer) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.containerHolder = containerHolder;
    this.progressBar = progressBar;
    this.semiBg = semiBg;
    this.spinnerContainer = spinnerContainer;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, the class bind casts the root
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a non-null parent still supplies the root's
    // layout params. With attachToParent true the parent must be non-null, as addView is called on
    // it.
    View root = inflater.inflate(R.layout.holder_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLoadingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: with btn_retry and semi_bg both absent,
    // only btn_retry is named.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container_holder;
      CardView containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.semi_bg;
      View semiBg = ViewBindings.findChildViewById(rootView, id);
      if (semiBg == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      LinearLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      return new HolderLoadingItemBinding((ConstraintLayout) rootView, btnRetry, containerHolder,
          progressBar, semiBg, spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
