/*
 * Binds the views of the fragment_marte_edit_params layout, a LinearLayout root holding a tab
 * strip, a RecyclerView, an apply button and a toolbar, to typed final fields. inflate builds the
 * tree and passes it to bind. bind checks eight IDs in order and throws a NullPointerException
 * naming the first missing one, or else passes all the views to the private constructor.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gartenix.matitech.R;

public final class FragmentMarteEditParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Typed as ConstraintLayout for this layout, whereas the discount time zones binding types the
   * same container_bottom ID as FrameLayout.
   */
  @NonNull
  public final ConstraintLayout containerBottom;

  /**
   * bind only finds this list; no adapter or layout manager is set in this class, so the caller
   * must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final View statusBar;

  /**
   * A Material TabLayout; this class adds no tabs or listeners.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private FragmentMarteEditParamsBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ConstraintLayout containerBottom, @NonNull RecyclerView rvParams,
      @NonNull View statusBar, @NonNull TabLayout tab, @NonNull LinearLayout test,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.containerBottom = containerBottom;
    this.rvParams = rvParams;
    this.statusBar = statusBar;
    this.tab = tab;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarteEditParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteEditParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marte_edit_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteEditParamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Left with id set to the first ID whose lookup returned null. Example: if rv_params and tab
    // are both absent, the message names rv_params, since its lookup runs first.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups succeed, so a tree rooted in another class
      // throws ClassCastException here instead.
      return new FragmentMarteEditParamsBinding((LinearLayout) rootView, btnApply, containerBottom,
          rvParams, statusBar, tab, test, toolbar, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
