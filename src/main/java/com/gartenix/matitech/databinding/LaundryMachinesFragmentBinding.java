/*
 * Binds the laundry_machines_fragment layout to four typed views, one of them a ComposeView.
 * inflate creates the layout and hands it to bind. bind finds each required id in order, throws
 * naming the first one absent, and otherwise fills the final fields through the private
 * constructor.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class LaundryMachinesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ComposeView, so its content is set through Compose rather than as child views in the
   * layout.
   */
  @NonNull
  public final ComposeView machinesList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private LaundryMachinesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView machinesList, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.machinesList = machinesList;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaundryMachinesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundryMachinesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the result is the layout root that bind expects. Adding
    // to the parent is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.laundry_machines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaundryMachinesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.machinesList;
      // Returns null when the id is absent, which breaks out of the block. A view of another class
      // with this id throws ClassCastException here instead.
      ComposeView machinesList = ViewBindings.findChildViewById(rootView, id);
      if (machinesList == null) {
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

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root passed to bind must be a
      // ConstraintLayout for this cast to succeed.
      return new LaundryMachinesFragmentBinding((ConstraintLayout) rootView, machinesList,
          statusBar, toolbar, toolbarText);
    }
    // Turns the id of the failed lookup into its resource name, for example ending in
    // :id/machinesList, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
