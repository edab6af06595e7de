/*
 * Binds the views of the fragment_marte_telemetry_settings layout to typed, non-null fields, so
 * callers reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up thirty-one child views by id in a fixed order, then
 * passes them to the private constructor together with the root cast to ScrollView. The resulting
 * object holds only final references set once and keeps no other state. A layout lacking any
 * required id makes bind throw before a binding exists, so a caller never sees a partly filled
 * instance.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. No field may be null,
 * because the only caller of the constructor is bind, and bind constructs the object only after
 * every lookup succeeded.
 */
public final class FragmentMarteTelemetrySettingsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Its ScrollView type comes from the cast in bind, so a
   * layout whose top element is not a ScrollView fails with a ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to R.id.btn_apply: ids written with underscores map to camel-case field names, while
   * camel-case ids such as editPassword keep their spelling.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText editCodiciSicurezza;

  /**
   * Fields ending in 2 are bound to ids with that same suffix and are distinct views from their
   * unsuffixed partners, so writing to one leaves the other untouched.
   */
  @NonNull
  public final EditText editCodiciSicurezza2;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final TextView labelCodiciSicurezza;

  @NonNull
  public final TextView labelCodiciSicurezza2;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelPassword2;

  @NonNull
  public final TextView labelVelocitaMassima;

  @NonNull
  public final TextView labelVelocitaMassima2;

  @NonNull
  public final TextView labelVelocitaMinima;

  @NonNull
  public final TextView labelVelocitaMinima2;

  /**
   * A LinearLayout found below the root, not the root itself, which is the ScrollView held in
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * The binding holds these radio buttons and the two RadioGroup fields as separate references;
   * which group contains which button is set by the layout, not checked here.
   */
  @NonNull
  public final RadioButton radioDdcmp1;

  @NonNull
  public final RadioButton radioDdcmp2;

  @NonNull
  public final RadioButton radioDex1;

  @NonNull
  public final RadioButton radioDex2;

  /**
   * Has no counterpart with suffix 2 in this binding, so code that handles both numbered sets
   * alike must treat this button as belonging to set 1 only.
   */
  @NonNull
  public final RadioButton radioDexMaster1;

  @NonNull
  public final RadioGroup radioGroupTelemetria1;

  @NonNull
  public final RadioGroup radioGroupTelemetria2;

  @NonNull
  public final RadioButton radioNessuna1;

  @NonNull
  public final RadioButton radioNessuna2;

  /**
   * Typed as TextView, like the other three fields with this prefix; if the view under this id is
   * neither a TextView nor a subclass, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView spinnerVelocitaMassima;

  @NonNull
  public final TextView spinnerVelocitaMassima2;

  @NonNull
  public final TextView spinnerVelocitaMinima;

  @NonNull
  public final TextView spinnerVelocitaMinima2;

  /**
   * Typed as plain View, so any view class under R.id.statusBar satisfies bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  /**
   * The AppCompat Toolbar class, which is unrelated to android.widget.Toolbar; a layout using the
   * platform class under this id fails the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument unchecked and
   * depends on bind having rejected nulls.
   */
  private FragmentMarteTelemetrySettingsBinding(@NonNull ScrollView rootView, @NonNull Button btnApply,
      @NonNull EditText editCodiciSicurezza, @NonNull EditText editCodiciSicurezza2,
      @NonNull EditText editPassword, @NonNull EditText editPassword2,
      @NonNull TextView labelCodiciSicurezza, @NonNull TextView labelCodiciSicurezza2,
      @NonNull TextView labelPassword, @NonNull TextView labelPassword2,
      @NonNull TextView labelVelocitaMassima, @NonNull TextView labelVelocitaMassima2,
      @NonNull TextView labelVelocitaMinima, @NonNull TextView labelVelocitaMinima2,
      @NonNull LinearLayout layoutRoot, @NonNull RadioButton radioDdcmp1,
      @NonNull RadioButton radioDdcmp2, @NonNull RadioButton radioDex1,
      @NonNull RadioButton radioDex2, @NonNull RadioButton radioDexMaster1,
      @NonNull RadioGroup radioGroupTelemetria1, @NonNull RadioGroup radioGroupTelemetria2,
      @NonNull RadioButton radioNessuna1, @NonNull RadioButton radioNessuna2,
      @NonNull TextView spinnerVelocitaMassima, @NonNull TextView spinnerVelocitaMassima2,
      @NonNull TextView spinnerVelocitaMinima, @NonNull TextView spinnerVelocitaMinima2,
      @NonNull View statusBar, @NonNull LinearLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.editCodiciSicurezza = editCodiciSicurezza;
    this.editCodiciSicurezza2 = editCodiciSicurezza2;
    this.editPassword = editPassword;
    this.editPassword2 = editPassword2;
    this.labelCodiciSicurezza = labelCodiciSicurezza;
    this.labelCodiciSicurezza2 = labelCodiciSicurezza2;
    this.labelPassword = labelPassword;
    this.labelPassword2 = labelPassword2;
    this.labelVelocitaMassima = labelVelocitaMassima;
    this.labelVelocitaMassima2 = labelVelocitaMassima2;
    this.labelVelocitaMinima = labelVelocitaMinima;
    this.labelVelocitaMinima2 = labelVelocitaMinima2;
    this.layoutRoot = layoutRoot;
    this.radioDdcmp1 = radioDdcmp1;
    this.radioDdcmp2 = radioDdcmp2;
    this.radioDex1 = radioDex1;
    this.radioDex2 = radioDex2;
    this.radioDexMaster1 = radioDexMaster1;
    this.radioGroupTelemetria1 = radioGroupTelemetria1;
    this.radioGroupTelemetria2 = radioGroupTelemetria2;
    this.radioNessuna1 = radioNessuna1;
    this.radioNessuna2 = radioNessuna2;
    this.spinnerVelocitaMassima = spinnerVelocitaMassima;
    this.spinnerVelocitaMassima2 = spinnerVelocitaMassima2;
    this.spinnerVelocitaMinima = spinnerVelocitaMinima;
    this.spinnerVelocitaMinima2 = spinnerVelocitaMinima2;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * Returns the same root that bind received, with the interface's View return type narrowed to
   * ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not resolved
   * against any container; use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static FragmentMarteTelemetrySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only for layout parameters and always with attach false, then
   * adds the root itself. This way the binding's root is the inflated view, not the parent that
   * LayoutInflater returns when it attaches.
   */
  @NonNull
  public static FragmentMarteTelemetrySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marte_telemetry_settings, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, not only from inflate. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the views beneath rootView. Lookups follow the
   * field names sorted by character code, and the first absent id ends the search. For example,
   * with both statusBar and toolbar missing, the message names statusBar.
   */
  @NonNull
  public static FragmentMarteTelemetrySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every successful path returns inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById is generic, so the declared local type decides the cast; a view of
      // another class under this id throws ClassCastException instead of yielding null.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.editCodiciSicurezza;
      EditText editCodiciSicurezza = ViewBindings.findChildViewById(rootView, id);
      if (editCodiciSicurezza == null) {
        break missingId;
      }

      id = R.id.editCodiciSicurezza2;
      EditText editCodiciSicurezza2 = ViewBindings.findChildViewById(rootView, id);
      if (editCodiciSicurezza2 == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPassword2;
      EditText editPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword2 == null) {
        break missingId;
      }

      id = R.id.labelCodiciSicurezza;
      TextView labelCodiciSicurezza = ViewBindings.findChildViewById(rootView, id);
      if (labelCodiciSicurezza == null) {
        break missingId;
      }

      id = R.id.labelCodiciSicurezza2;
      TextView labelCodiciSicurezza2 = ViewBindings.findChildViewById(rootView, id);
      if (labelCodiciSicurezza2 == null) {
        break missingId;
      }

      id = R.id.labelPassword;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.labelPassword2;
      TextView labelPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword2 == null) {
        break missingId;
      }

      id = R.id.labelVelocitaMassima;
      TextView labelVelocitaMassima = ViewBindings.findChildViewById(rootView, id);
      if (labelVelocitaMassima == null) {
        break missingId;
      }

      id = R.id.labelVelocitaMassima2;
      TextView labelVelocitaMassima2 = ViewBindings.findChildViewById(rootView, id);
      if (labelVelocitaMassima2 == null) {
        break missingId;
      }

      id = R.id.labelVelocitaMinima;
      TextView labelVelocitaMinima = ViewBindings.findChildViewById(rootView, id);
      if (labelVelocitaMinima == null) {
        break missingId;
      }

      id = R.id.labelVelocitaMinima2;
      TextView labelVelocitaMinima2 = ViewBindings.findChildViewById(rootView, id);
      if (labelVelocitaMinima2 == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.radioDdcmp1;
      RadioButton radioDdcmp1 = ViewBindings.findChildViewById(rootView, id);
      if (radioDdcmp1 == null) {
        break missingId;
      }

      id = R.id.radioDdcmp2;
      RadioButton radioDdcmp2 = ViewBindings.findChildViewById(rootView, id);
      if (radioDdcmp2 == null) {
        break missingId;
      }

      id = R.id.radioDex1;
      RadioButton radioDex1 = ViewBindings.findChildViewById(rootView, id);
      if (radioDex1 == null) {
        break missingId;
      }

      id = R.id.radioDex2;
      RadioButton radioDex2 = ViewBindings.findChildViewById(rootView, id);
      if (radioDex2 == null) {
        break missingId;
      }

      id = R.id.radioDexMaster1;
      RadioButton radioDexMaster1 = ViewBindings.findChildViewById(rootView, id);
      if (radioDexMaster1 == null) {
        break missingId;
      }

      id = R.id.radioGroupTelemetria1;
      RadioGroup radioGroupTelemetria1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTelemetria1 == null) {
        break missingId;
      }

      id = R.id.radioGroupTelemetria2;
      RadioGroup radioGroupTelemetria2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTelemetria2 == null) {
        break missingId;
      }

      id = R.id.radioNessuna1;
      RadioButton radioNessuna1 = ViewBindings.findChildViewById(rootView, id);
      if (radioNessuna1 == null) {
        break missingId;
      }

      id = R.id.radioNessuna2;
      RadioButton radioNessuna2 = ViewBindings.findChildViewById(rootView, id);
      if (radioNessuna2 == null) {
        break missingId;
      }

      id = R.id.spinnerVelocitaMassima;
      TextView spinnerVelocitaMassima = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVelocitaMassima == null) {
        break missingId;
      }

      id = R.id.spinnerVelocitaMassima2;
      TextView spinnerVelocitaMassima2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVelocitaMassima2 == null) {
        break missingId;
      }

      id = R.id.spinnerVelocitaMinima;
      TextView spinnerVelocitaMinima = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVelocitaMinima == null) {
        break missingId;
      }

      id = R.id.spinnerVelocitaMinima2;
      TextView spinnerVelocitaMinima2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVelocitaMinima2 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // The root cast comes only after all lookups pass, so a wrong root type surfaces as
      // ClassCastException only for layouts holding every required id.
      return new FragmentMarteTelemetrySettingsBinding((ScrollView) rootView, btnApply,
          editCodiciSicurezza, editCodiciSicurezza2, editPassword, editPassword2,
          labelCodiciSicurezza, labelCodiciSicurezza2, labelPassword, labelPassword2,
          labelVelocitaMassima, labelVelocitaMassima2, labelVelocitaMinima, labelVelocitaMinima2,
          layoutRoot, radioDdcmp1, radioDdcmp2, radioDex1, radioDex2, radioDexMaster1,
          radioGroupTelemetria1, radioGroupTelemetria2, radioNessuna1, radioNessuna2,
          spinnerVelocitaMassima, spinnerVelocitaMassima2, spinnerVelocitaMinima,
          spinnerVelocitaMinima2, statusBar, test, toolbar, toolbarText);
    }
    // getResourceName returns the package:type/entry form of the id, so the message ends in
    // something like id/btn_apply. It throws Resources.NotFoundException for an id these resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name instead of the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
