/*
 * Binds the tags_list_detail_fragment layout to five typed views: a list, a spacer, a status bar
 * view, a nested scroll view and a toolbar. inflate builds the tree, optionally attaches it to a
 * parent, and then calls bind. bind resolves each view by ID in a fixed order and stores them
 * through the private constructor. A missing view stops binding with a NullPointerException naming
 * that view, so a returned instance has every field set.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Immutable holder; every field is assigned once, in the constructor, after bind has checked it
 * for null.
 */
public final class TagsListDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRfidList;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances are created only by bind.
   */
  private TagsListDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRfidList, @NonNull Space spacer, @NonNull View statusBar,
      @NonNull NestedScrollView svMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvRfidList = rvRfidList;
    this.spacer = spacer;
    this.statusBar = statusBar;
    this.svMain = svMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView fails on it. A
   * non-null parent also supplies layout params during inflation.
   */
  @NonNull
  public static TagsListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tags_list_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, its ID goes into id, so a break from the labelled block carries the ID of
   * the view that was not found to the error path.
   */
  @NonNull
  public static TagsListDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_rfid_list;
      // The search runs below rootView. The target variable's type sets the cast, so a view with
      // this ID but of another class throws ClassCastException rather than being reported as
      // missing.
      RecyclerView rvRfidList = ViewBindings.findChildViewById(rootView, id);
      if (rvRfidList == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to hold.
      return new TagsListDetailFragmentBinding((ConstraintLayout) rootView, rvRfidList, spacer,
          statusBar, svMain, toolbar);
    }
    // Only the first miss is reported. For example, if sv_main is absent, the three lookups before
    // it succeed and the message ends with id/sv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
