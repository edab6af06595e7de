/*
 * Binds the laundry_machine_settings_fragment layout to nine typed view fields. The two inflate
 * overloads inflate the layout and pass its root to bind. bind checks each id in a fixed order and
 * throws with the first missing one's resource name. Otherwise it builds the object through the
 * private constructor, and the object keeps those views unchanged.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * getRoot returns the ConstraintLayout root captured by bind, which is what the ViewBinding
 * interface requires.
 */
public final class LaundryMachineSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout cashless1Container;

  @NonNull
  public final TextView endOfCycleText;

  @NonNull
  public final TextView endOfCycleValueText;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Only bind calls this. Several arguments share a type, such as endOfCycleText and
   * endOfCycleValueText, so their order in that call must match the parameters.
   */
  private LaundryMachineSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull ConstraintLayout cashless1Container,
      @NonNull TextView endOfCycleText, @NonNull TextView endOfCycleValueText,
      @NonNull ScrollView scrollview, @NonNull View statusBar, @NonNull ConstraintLayout test,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cashless1Container = cashless1Container;
    this.endOfCycleText = endOfCycleText;
    this.endOfCycleValueText = endOfCycleValueText;
    this.scrollview = scrollview;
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
  public static LaundryMachineSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundryMachineSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the layout and not the
    // parent. The parent only shapes the root's layout parameters. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.laundry_machine_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaundryMachineSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is the ASCII order of the id names. The exception therefore reports the
    // earliest missing id in this order, whatever the layout's own order.
    missingId: {
      id = R.id.btn_save;
      // A view with this id that is not a Button fails with ClassCastException here instead of
      // taking the break.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cashless_1_container;
      ConstraintLayout cashless1Container = ViewBindings.findChildViewById(rootView, id);
      if (cashless1Container == null) {
        break missingId;
      }

      id = R.id.end_of_cycle_text;
      TextView endOfCycleText = ViewBindings.findChildViewById(rootView, id);
      if (endOfCycleText == null) {
        break missingId;
      }

      id = R.id.end_of_cycle_value_text;
      TextView endOfCycleValueText = ViewBindings.findChildViewById(rootView, id);
      if (endOfCycleValueText == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      // This is reachable only when no lookup failed. The root must be a ConstraintLayout or the
      // cast throws.
      return new LaundryMachineSettingsFragmentBinding((ConstraintLayout) rootView, btnSave,
          cashless1Container, endOfCycleText, endOfCycleValueText, scrollview, statusBar, test,
          toolbar, toolbarText);
    }
    // id is the one whose lookup returned null. If toolbar_text were missing, the message would
    // end with the package name and :id/toolbar_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
