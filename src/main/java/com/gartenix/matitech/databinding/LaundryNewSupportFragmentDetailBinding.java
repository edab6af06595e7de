/*
 * Holds final references to the root and eight child views of the
 * laundry_new_support_fragment_detail layout. inflate builds the layout and passes its root to
 * bind, which callers can also use on an existing view. bind checks the eight ids in a fixed order
 * and constructs the object only when all of them are found, so no field is null. A missing id
 * ends in an exception that names the first absent view, instead of a partial binding.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class LaundryNewSupportFragmentDetailBinding implements ViewBinding {
  /**
   * getRoot returns this same view, which bind requires to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvCstFaqDetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private LaundryNewSupportFragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView rvCstFaqDetail, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull ConstraintLayout title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.mainContainer = mainContainer;
    this.rvCstFaqDetail = rvCstFaqDetail;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaundryNewSupportFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundryNewSupportFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the return value is the layout's root rather than
    // parent, which is the view bind expects; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.laundry_new_support_fragment_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since this branch is the only place
    // it is used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaundryNewSupportFragmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving the block through break skips the return, so control reaches the throw with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rvCstFaqDetail;
      // A view found under this id whose class is not RecyclerView fails the implicit cast at this
      // assignment rather than the null check.
      RecyclerView rvCstFaqDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCstFaqDetail == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Any root class other than ConstraintLayout fails this cast, even when all eight children
      // are present.
      return new LaundryNewSupportFragmentDetailBinding((ConstraintLayout) rootView, btnSend,
          mainContainer, rvCstFaqDetail, scrollView, statusBar, title, toolbar, toolbarText);
    }
    // For example, with btn_send and main_container present but rvCstFaqDetail missing, id is
    // R.id.rvCstFaqDetail here and the five later ids were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
