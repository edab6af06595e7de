/*
 * Binds the views of the fragment_marte_overview layout to typed, final fields so that callers
 * reach them without repeated lookups. A binding comes from inflate, which inflates the layout and
 * passes its root on to bind, or from bind called directly on a root that is already inflated.
 * bind looks up nineteen child views by id in a fixed order and builds the object only when every
 * one is found. The first absent id stops the search and becomes the message of a
 * NullPointerException. getRoot returns the ConstraintLayout that holds all the other views.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartenix.matitech.R;

/**
 * Holds one reference per required view, and its instances can only be built through bind.
 */
public final class FragmentMarteOverviewBinding implements ViewBinding {
  /**
   * The inflated root is kept private and is handed out only through getRoot, which is how the
   * ViewBinding interface exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor, and bind passes only
   * views it actually found, so no field of a built binding is null.
   */
  @NonNull
  public final ConstraintLayout account;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ImageView findIcon;

  @NonNull
  public final TextView fwDes;

  @NonNull
  public final LinearLayout fwLayout;

  @NonNull
  public final TextView fwTitle;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final TextView lastUpdateDes;

  @NonNull
  public final LinearLayout lastUpdateLayout;

  @NonNull
  public final TextView lastUpdateTitle;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final Button sendMarteCommand;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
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
   * The constructor is private and stores the views without checking them, which leaves every null
   * check to bind.
   */
  private FragmentMarteOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout account, @NonNull FrameLayout containerBottom,
      @NonNull ImageView findIcon, @NonNull TextView fwDes, @NonNull LinearLayout fwLayout,
      @NonNull TextView fwTitle, @NonNull ImageView imgSettings, @NonNull TextView lastUpdateDes,
      @NonNull LinearLayout lastUpdateLayout, @NonNull TextView lastUpdateTitle,
      @NonNull LinearLayout mainContainer, @NonNull ViewPager2 pager, @NonNull RecyclerView rvActions,
      @NonNull Button sendMarteCommand, @NonNull View statusBar, @NonNull TabLayout tab,
      @NonNull LinearLayout test, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.account = account;
    this.containerBottom = containerBottom;
    this.findIcon = findIcon;
    this.fwDes = fwDes;
    this.fwLayout = fwLayout;
    this.fwTitle = fwTitle;
    this.imgSettings = imgSettings;
    this.lastUpdateDes = lastUpdateDes;
    this.lastUpdateLayout = lastUpdateLayout;
    this.lastUpdateTitle = lastUpdateTitle;
    this.mainContainer = mainContainer;
    this.pager = pager;
    this.rvActions = rvActions;
    this.sendMarteCommand = sendMarteCommand;
    this.statusBar = statusBar;
    this.tab = tab;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so adding it to or removing it from a view tree
    // moves every bound field with it.
    return rootView;
  }

  @NonNull
  public static FragmentMarteOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still use parent to build the root's
    // layout params without adding the root. Adding happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.fragment_marte_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks any required id fails here in the
    // same way it would on a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentMarteOverviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id names it.
    int id;
    // In this labelled block each null check breaks out to the code that throws below. The return
    // at the end of the block is reached only when all nineteen views were found.
    missingId: {
      id = R.id.account;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing there carries the id.
      ConstraintLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.findIcon;
      ImageView findIcon = ViewBindings.findChildViewById(rootView, id);
      if (findIcon == null) {
        break missingId;
      }

      id = R.id.fwDes;
      TextView fwDes = ViewBindings.findChildViewById(rootView, id);
      if (fwDes == null) {
        break missingId;
      }

      id = R.id.fwLayout;
      LinearLayout fwLayout = ViewBindings.findChildViewById(rootView, id);
      if (fwLayout == null) {
        break missingId;
      }

      id = R.id.fwTitle;
      TextView fwTitle = ViewBindings.findChildViewById(rootView, id);
      if (fwTitle == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.lastUpdateDes;
      TextView lastUpdateDes = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateDes == null) {
        break missingId;
      }

      id = R.id.lastUpdateLayout;
      LinearLayout lastUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateLayout == null) {
        break missingId;
      }

      id = R.id.lastUpdateTitle;
      TextView lastUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTitle == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.sendMarteCommand;
      Button sendMarteCommand = ViewBindings.findChildViewById(rootView, id);
      if (sendMarteCommand == null) {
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

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new FragmentMarteOverviewBinding((ConstraintLayout) rootView, account, containerBottom,
          findIcon, fwDes, fwLayout, fwTitle, imgSettings, lastUpdateDes, lastUpdateLayout,
          lastUpdateTitle, mainContainer, pager, rvActions, sendMarteCommand, statusBar, tab, test,
          toolbar, toolbarText);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing toolbar view gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a layout that
    // lacks a required id fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
