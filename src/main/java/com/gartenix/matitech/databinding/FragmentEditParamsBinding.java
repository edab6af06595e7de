/*
 * Binds fragment_edit_params under a LinearLayout root. inflate builds the tree, bind finds six
 * required children by id in a fixed order, and the private constructor stores them. Each child
 * has its own declared class, from Button and TextView to RecyclerView and the Material TabLayout.
 * A view of another class under the same id fails the cast in bind, and a child that cannot be
 * found ends binding with a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view references for fragment_edit_params: the close action, the page tabs, the parameter
 * list and the apply button in its bottom container. Every field is required.
 */
public final class FragmentEditParamsBinding implements ViewBinding {
  /**
   * LinearLayout because bind casts the layout root to that class; a root of another class cannot
   * be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView close;

  /**
   * Typed FrameLayout; a view of another class under container_bottom fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final View statusBar;

  /**
   * Comes from the Material components library, so the layout must use that TabLayout class or a
   * subclass.
   */
  @NonNull
  public final TabLayout tab;

  private FragmentEditParamsBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull TextView close, @NonNull FrameLayout containerBottom, @NonNull RecyclerView rvParams,
      @NonNull View statusBar, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.close = close;
    this.containerBottom = containerBottom;
    this.rvParams = rvParams;
    this.statusBar = statusBar;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the returned view is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_edit_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditParamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.close;
      // close is typed TextView, not Button; any view class that extends TextView satisfies the
      // cast.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.rv_params;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEditParamsBinding((LinearLayout) rootView, btnApply, close,
          containerBottom, rvParams, statusBar, tab);
    }
    // Example: with btn_apply and close found but container_bottom absent, the message ends with
    // package:id/container_bottom, and rv_params is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
