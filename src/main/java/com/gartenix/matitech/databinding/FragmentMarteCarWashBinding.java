/*
 * Holds direct references to the views of the car wash settings layout, so callers can reach them
 * without repeated lookups. Either inflate method or bind is the entry point. inflate builds the
 * view tree from R.layout.fragment_marte_car_wash and hands its root to bind. bind looks up each
 * required child by id and, only when all are found, passes them to the private constructor. Every
 * field is final and set once, so the object never changes after construction, and getRoot returns
 * the top ConstraintLayout for a fragment or activity to display.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gartenix.matitech.R;

/**
 * Every view that bind looks up is required and no field is nullable, so a layout lacking any of
 * these ids fails at bind time instead of leaving a null field behind.
 */
public final class FragmentMarteCarWashBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout constrainLayoutCarWash2;

  @NonNull
  public final ConstraintLayout constrainLayoutCarWash3;

  @NonNull
  public final ConstraintLayout constrainLayoutCarWashTimings;

  @NonNull
  public final ConstraintLayout constrainLayoutCarWashType;

  @NonNull
  public final EditText editTextCarWashMaxWaitingTime;

  @NonNull
  public final EditText editTextCarWashServiceDuration;

  @NonNull
  public final RadioButton radioButtonCarPositionAfter;

  @NonNull
  public final RadioButton radioButtonCarPositionFirst;

  @NonNull
  public final RadioButton radioButtonNoCarCheck;

  @NonNull
  public final RadioGroup radioGroupCarWashType;

  /**
   * statusBar is typed as a plain View, so bind accepts any view class under that id, and
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SwitchMaterial switchCarWashBinaryOutputs;

  @NonNull
  public final SwitchMaterial switchCarWashInvertedBusy;

  @NonNull
  public final SwitchMaterial switchCarWashInvertedEmergency;

  @NonNull
  public final SwitchMaterial switchCarWashKeypad;

  @NonNull
  public final SwitchMaterial switchCarWashMenu;

  @NonNull
  public final SwitchMaterial switchCarWashPrinter;

  @NonNull
  public final SwitchMaterial switchCarWashSelfInvertedPresence;

  @NonNull
  public final TextView textViewCarWash;

  @NonNull
  public final TextView textViewCarWashMaxWaitingTime;

  @NonNull
  public final TextView textViewCarWashServiceDuration;

  @NonNull
  public final TextView textViewCarWashType;

  @NonNull
  public final TextView textviewWaitingTimeError;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before reaching here.
   */
  private FragmentMarteCarWashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout constrainLayoutCarWash2,
      @NonNull ConstraintLayout constrainLayoutCarWash3,
      @NonNull ConstraintLayout constrainLayoutCarWashTimings,
      @NonNull ConstraintLayout constrainLayoutCarWashType,
      @NonNull EditText editTextCarWashMaxWaitingTime,
      @NonNull EditText editTextCarWashServiceDuration,
      @NonNull RadioButton radioButtonCarPositionAfter,
      @NonNull RadioButton radioButtonCarPositionFirst,
      @NonNull RadioButton radioButtonNoCarCheck, @NonNull RadioGroup radioGroupCarWashType,
      @NonNull View statusBar, @NonNull SwitchMaterial switchCarWashBinaryOutputs,
      @NonNull SwitchMaterial switchCarWashInvertedBusy,
      @NonNull SwitchMaterial switchCarWashInvertedEmergency,
      @NonNull SwitchMaterial switchCarWashKeypad, @NonNull SwitchMaterial switchCarWashMenu,
      @NonNull SwitchMaterial switchCarWashPrinter,
      @NonNull SwitchMaterial switchCarWashSelfInvertedPresence,
      @NonNull TextView textViewCarWash, @NonNull TextView textViewCarWashMaxWaitingTime,
      @NonNull TextView textViewCarWashServiceDuration, @NonNull TextView textViewCarWashType,
      @NonNull TextView textviewWaitingTimeError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.constrainLayoutCarWash2 = constrainLayoutCarWash2;
    this.constrainLayoutCarWash3 = constrainLayoutCarWash3;
    this.constrainLayoutCarWashTimings = constrainLayoutCarWashTimings;
    this.constrainLayoutCarWashType = constrainLayoutCarWashType;
    this.editTextCarWashMaxWaitingTime = editTextCarWashMaxWaitingTime;
    this.editTextCarWashServiceDuration = editTextCarWashServiceDuration;
    this.radioButtonCarPositionAfter = radioButtonCarPositionAfter;
    this.radioButtonCarPositionFirst = radioButtonCarPositionFirst;
    this.radioButtonNoCarCheck = radioButtonNoCarCheck;
    this.radioGroupCarWashType = radioGroupCarWashType;
    this.statusBar = statusBar;
    this.switchCarWashBinaryOutputs = switchCarWashBinaryOutputs;
    this.switchCarWashInvertedBusy = switchCarWashInvertedBusy;
    this.switchCarWashInvertedEmergency = switchCarWashInvertedEmergency;
    this.switchCarWashKeypad = switchCarWashKeypad;
    this.switchCarWashMenu = switchCarWashMenu;
    this.switchCarWashPrinter = switchCarWashPrinter;
    this.switchCarWashSelfInvertedPresence = switchCarWashSelfInvertedPresence;
    this.textViewCarWash = textViewCarWash;
    this.textViewCarWashMaxWaitingTime = textViewCarWashMaxWaitingTime;
    this.textViewCarWashServiceDuration = textViewCarWashServiceDuration;
    this.textViewCarWashType = textViewCarWashType;
    this.textviewWaitingTimeError = textviewWaitingTimeError;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root instance on every call; it is the view to hand to a fragment or to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentMarteCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // the parent's type but keeps the view detached, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_marte_car_wash, parent, false);
    // Attaching is done here by hand instead; with attachToParent true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same missing-view checks apply to freshly inflated
    // trees and to trees inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, for example one inflated by a
   * fragment; a root of another class makes the cast at the return throw ClassCastException.
   */
  @NonNull
  public static FragmentMarteCarWashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id still names the view that failed;
    // checks run in a fixed order and stop at the first miss. Example: btn_confirm is found but
    // constrainLayoutCarWash2 is absent, so id stays R.id.constrainLayoutCarWash2 and the
    // remaining 23 of the 25 lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches below rootView, and its generic result is cast to the
      // variable's type, so a view with this id but a different class raises ClassCastException
      // rather than returning null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constrainLayoutCarWash2;
      ConstraintLayout constrainLayoutCarWash2 = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCarWash2 == null) {
        break missingId;
      }

      id = R.id.constrainLayoutCarWash3;
      ConstraintLayout constrainLayoutCarWash3 = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCarWash3 == null) {
        break missingId;
      }

      id = R.id.constrainLayoutCarWashTimings;
      ConstraintLayout constrainLayoutCarWashTimings = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCarWashTimings == null) {
        break missingId;
      }

      id = R.id.constrainLayoutCarWashType;
      ConstraintLayout constrainLayoutCarWashType = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCarWashType == null) {
        break missingId;
      }

      id = R.id.editTextCarWashMaxWaitingTime;
      EditText editTextCarWashMaxWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarWashMaxWaitingTime == null) {
        break missingId;
      }

      id = R.id.editTextCarWashServiceDuration;
      EditText editTextCarWashServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarWashServiceDuration == null) {
        break missingId;
      }

      id = R.id.radioButtonCarPositionAfter;
      RadioButton radioButtonCarPositionAfter = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCarPositionAfter == null) {
        break missingId;
      }

      id = R.id.radioButtonCarPositionFirst;
      RadioButton radioButtonCarPositionFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCarPositionFirst == null) {
        break missingId;
      }

      id = R.id.radioButtonNoCarCheck;
      RadioButton radioButtonNoCarCheck = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNoCarCheck == null) {
        break missingId;
      }

      id = R.id.radioGroupCarWashType;
      RadioGroup radioGroupCarWashType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCarWashType == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, matching the plain View field.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.switchCarWashBinaryOutputs;
      SwitchMaterial switchCarWashBinaryOutputs = ViewBindings.findChildViewById(rootView, id);
      if (switchCarWashBinaryOutputs == null) {
        break missingId;
      }

      id = R.id.switchCarWashInvertedBusy;
      SwitchMaterial switchCarWashInvertedBusy = ViewBindings.findChildViewById(rootView, id);
      if (switchCarWashInvertedBusy == null) {
        break missingId;
      }

      id = R.id.switchCarWashInvertedEmergency;
      SwitchMaterial switchCarWashInvertedEmergency = ViewBindings.findChildViewById(rootView, id);
      if (switchCarWashInvertedEmergency == null) {
        break missingId;
      }

      id = R.id.switchCarWashKeypad;
      SwitchMaterial switchCarWashKeypad = ViewBindings.findChildViewById(rootView, id);
      if (switchCarWashKeypad == null) {
        break missingId;
      }

      id = R.id.switchCarWashMenu;
      SwitchMaterial switchCarWashMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchCarWashMenu == null) {
        break missingId;
      }

      id = R.id.switchCarWashPrinter;
      SwitchMaterial switchCarWashPrinter = ViewBindings.findChildViewById(rootView, id);
      if (switchCarWashPrinter == null) {
        break missingId;
      }

      id = R.id.switchCarWashSelfInvertedPresence;
      SwitchMaterial switchCarWashSelfInvertedPresence = ViewBindings.findChildViewById(rootView, id);
      if (switchCarWashSelfInvertedPresence == null) {
        break missingId;
      }

      id = R.id.textViewCarWash;
      TextView textViewCarWash = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarWash == null) {
        break missingId;
      }

      id = R.id.textViewCarWashMaxWaitingTime;
      TextView textViewCarWashMaxWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarWashMaxWaitingTime == null) {
        break missingId;
      }

      id = R.id.textViewCarWashServiceDuration;
      TextView textViewCarWashServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarWashServiceDuration == null) {
        break missingId;
      }

      id = R.id.textViewCarWashType;
      TextView textViewCarWashType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarWashType == null) {
        break missingId;
      }

      id = R.id.textviewWaitingTimeError;
      TextView textviewWaitingTimeError = ViewBindings.findChildViewById(rootView, id);
      if (textviewWaitingTimeError == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view has been found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; argument order must match the constructor's
      // parameter order exactly, since several neighbours share a type and a swap would still
      // compile.
      return new FragmentMarteCarWashBinding((ConstraintLayout) rootView, btnConfirm,
          constrainLayoutCarWash2, constrainLayoutCarWash3, constrainLayoutCarWashTimings,
          constrainLayoutCarWashType, editTextCarWashMaxWaitingTime,
          editTextCarWashServiceDuration, radioButtonCarPositionAfter,
          radioButtonCarPositionFirst, radioButtonNoCarCheck, radioGroupCarWashType, statusBar,
          switchCarWashBinaryOutputs, switchCarWashInvertedBusy,
          switchCarWashInvertedEmergency, switchCarWashKeypad, switchCarWashMenu,
          switchCarWashPrinter, switchCarWashSelfInvertedPresence, textViewCarWash,
          textViewCarWashMaxWaitingTime, textViewCarWashServiceDuration, textViewCarWashType,
          textviewWaitingTimeError, toolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // com.gartenix.matitech:id/constrainLayoutCarWash2 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it, and
    // a layout missing a required id crashes on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
