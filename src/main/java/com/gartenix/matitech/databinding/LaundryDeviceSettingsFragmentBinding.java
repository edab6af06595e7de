/*
 * Holds typed references to the views of the laundry_device_settings_fragment layout so callers
 * reach its text fields, switches and cards without looking up ids themselves. A caller either
 * inflates the layout through one of the inflate methods or passes an already inflated root to
 * bind, and both paths end in bind. bind looks up every required child by id and either builds the
 * holder or throws, naming the first id it could not find. getRoot hands back the ConstraintLayout
 * root for the caller to display.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind and never points at a different view afterwards.
 */
public final class LaundryDeviceSettingsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how ViewBinding callers obtain the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final TextView chooseIdText;

  @NonNull
  public final EditText edtChooseId;

  @NonNull
  public final EditText edtPasswordLcs;

  @NonNull
  public final TextView inService;

  @NonNull
  public final ConstraintLayout inServiceCard;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView passwordLcsText;

  @NonNull
  public final TextView setStateText;

  @NonNull
  public final TextView settings;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwitchCompat switchInService;

  @NonNull
  public final SwitchCompat switchTaken;

  @NonNull
  public final ConstraintLayout takenCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private so that bind is the only caller, and bind reaches this only after every argument was
   * found non-null.
   */
  private LaundryDeviceSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView ScrollView, @NonNull TextView chooseIdText,
      @NonNull EditText edtChooseId, @NonNull EditText edtPasswordLcs,
      @NonNull TextView inService, @NonNull ConstraintLayout inServiceCard,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView passwordLcsText,
      @NonNull TextView setStateText, @NonNull TextView settings, @NonNull View statusBar,
      @NonNull SwitchCompat switchInService, @NonNull SwitchCompat switchTaken,
      @NonNull ConstraintLayout takenCard, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.chooseIdText = chooseIdText;
    this.edtChooseId = edtChooseId;
    this.edtPasswordLcs = edtPasswordLcs;
    this.inService = inService;
    this.inServiceCard = inServiceCard;
    this.mainContainer = mainContainer;
    this.passwordLcsText = passwordLcsText;
    this.setStateText = setStateText;
    this.settings = settings;
    this.statusBar = statusBar;
    this.switchInService = switchInService;
    this.switchTaken = switchTaken;
    this.takenCard = takenCard;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaundryDeviceSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout parameters
    // and left detached; the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundryDeviceSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root, and bind needs that root; the parent, when given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.laundry_device_settings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout; a root of another type makes the cast in
   * the final constructor call throw ClassCastException.
   */
  @NonNull
  public static LaundryDeviceSettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so any break leaves id naming the absent
    // view. Checks run in field order and stop at the first miss: if edt_choose_id is absent,
    // ScrollView and choose_id_text are found, the third lookup breaks, and the error names
    // edt_choose_id without the later views being checked.
    missingId: {
      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.choose_id_text;
      TextView chooseIdText = ViewBindings.findChildViewById(rootView, id);
      if (chooseIdText == null) {
        break missingId;
      }

      id = R.id.edt_choose_id;
      EditText edtChooseId = ViewBindings.findChildViewById(rootView, id);
      if (edtChooseId == null) {
        break missingId;
      }

      id = R.id.edt_password_lcs;
      EditText edtPasswordLcs = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordLcs == null) {
        break missingId;
      }

      id = R.id.in_service;
      TextView inService = ViewBindings.findChildViewById(rootView, id);
      if (inService == null) {
        break missingId;
      }

      id = R.id.in_service_card;
      ConstraintLayout inServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (inServiceCard == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.password_lcs_text;
      TextView passwordLcsText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLcsText == null) {
        break missingId;
      }

      id = R.id.set_state_text;
      TextView setStateText = ViewBindings.findChildViewById(rootView, id);
      if (setStateText == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.switchInService;
      SwitchCompat switchInService = ViewBindings.findChildViewById(rootView, id);
      if (switchInService == null) {
        break missingId;
      }

      id = R.id.switchTaken;
      SwitchCompat switchTaken = ViewBindings.findChildViewById(rootView, id);
      if (switchTaken == null) {
        break missingId;
      }

      id = R.id.taken_card;
      ConstraintLayout takenCard = ViewBindings.findChildViewById(rootView, id);
      if (takenCard == null) {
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

      // Reached only when all sixteen lookups found their view.
      return new LaundryDeviceSettingsFragmentBinding((ConstraintLayout) rootView, ScrollView,
          chooseIdText, edtChooseId, edtPasswordLcs, inService, inServiceCard, mainContainer,
          passwordLcsText, setStateText, settings, statusBar, switchInService, switchTaken,
          takenCard, toolbar, toolbarText);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message states
    // exactly which view the inflated hierarchy lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it; it signals a required view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
