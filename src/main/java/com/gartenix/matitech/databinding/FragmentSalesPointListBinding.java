/*
 * Binds the fragment_sales_point_list layout to three typed fields: a ComposeView, a plain View
 * and a Toolbar, under a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind. bind finds each child by id in the order salePointList, statusBar, toolbar, and either
 * builds the instance or throws with the first id not found.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

@SuppressWarnings("all")
public final class FragmentSalesPointListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView salePointList;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSalesPointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView salePointList, @NonNull View statusBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.salePointList = salePointList;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is added below only once and only when asked; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_sales_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesPointListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the missing view's id; if statusBar and toolbar are both absent,
    // the block exits at statusBar and only that one is reported.
    missingId: {
      id = R.id.salePointList;
      ComposeView salePointList = ViewBindings.findChildViewById(rootView, id);
      if (salePointList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentSalesPointListBinding((ConstraintLayout) rootView, salePointList,
          statusBar, toolbar);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
