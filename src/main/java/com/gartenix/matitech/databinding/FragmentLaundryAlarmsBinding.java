/*
 * Binds the alarms screen layout, fragment_laundry_alarms, to typed fields, including a
 * RecyclerView for the alarm list and a toolbar with its text. The static inflate methods inflate
 * the layout and pass its root to bind. bind looks up six child views by id in a fixed order. It
 * fails with the resource name of the first missing one; otherwise it hands all the views to the
 * private constructor, and getRoot returns the root for callers to show.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentLaundryAlarmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recycleViewAlarms;

  @NonNull
  public final View statusBar;

  /**
   * The same id is bound as a LinearLayout in FragmentHomeBinding; here the layout must supply a
   * ConstraintLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private; bind is the only caller and has already null-checked every view it passes.
   */
  private FragmentLaundryAlarmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView recycleViewAlarms,
      @NonNull View statusBar, @NonNull ConstraintLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.recycleViewAlarms = recycleViewAlarms;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaundryAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaundryAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind expects; parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_laundry_alarms, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaundryAlarmsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Each break leaves this block with id set to the view that could not be found, skipping the
    // return.
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // id is assigned before each lookup so that a failure reports the id that was actually being
      // looked up.
      id = R.id.recycleViewAlarms;
      RecyclerView recycleViewAlarms = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAlarms == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.test;
      ConstraintLayout test = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentLaundryAlarmsBinding((ConstraintLayout) rootView, mainContainer,
          recycleViewAlarms, statusBar, test, toolbar, toolbarText);
    }
    // Turns the numeric id into its full resource name, so the message names the view, for example
    // one ending in id/recycleViewAlarms.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null; if several views are missing, only the first in lookup
    // order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
