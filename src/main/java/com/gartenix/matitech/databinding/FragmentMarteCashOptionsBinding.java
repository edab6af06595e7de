/*
 * Holds references to the eight required child views of the cash options layout, under a
 * LinearLayout root. inflate builds R.layout.fragment_marte_cash_options and passes the root to
 * bind. bind finds each child by id and builds the holder, or throws an exception naming the first
 * missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartenix.matitech.R;

/**
 * Holds a ViewPager2 and a TabLayout side by side but does nothing to connect the tabs to the
 * pager; that wiring is left to the caller.
 */
public final class FragmentMarteCashOptionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentMarteCashOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull FrameLayout containerBottom, @NonNull ViewPager2 pager, @NonNull View statusBar,
      @NonNull TabLayout tab, @NonNull LinearLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.containerBottom = containerBottom;
    this.pager = pager;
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

  /**
   * Leaves the inflated view detached with no parent layout parameters.
   */
  @NonNull
  public static FragmentMarteCashOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteCashOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by hand below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marte_cash_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteCashOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from btn_apply to toolbar_text in a fixed order. Example: if only tab is
    // missing, the block exits after four successful lookups with id = R.id.tab, and the last
    // three are never checked.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      // The cast requires the root passed to bind to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new FragmentMarteCashOptionsBinding((LinearLayout) rootView, btnApply, containerBottom,
          pager, statusBar, tab, test, toolbar, toolbarText);
    }
    // Produces a name such as com.gartenix.matitech:id/tab for the message, so the crash
    // identifies the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
