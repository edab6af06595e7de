/*
 * Wraps the module-validation dialog layout, rooted at a LinearLayout, with final fields for its
 * login button, close text and wrapper, serial-number input and one text view. Inflation goes
 * through inflate, which hands the new root to bind. bind checks the five ids in order and returns
 * an instance only when every view exists.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class DialogMarteModuleValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout closeWrapper;

  @NonNull
  public final EditText editSerialNumber;

  @NonNull
  public final TextView firstPassword;

  private DialogMarteModuleValidationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull TextView close, @NonNull LinearLayout closeWrapper,
      @NonNull EditText editSerialNumber, @NonNull TextView firstPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.close = close;
    this.closeWrapper = closeWrapper;
    this.editSerialNumber = editSerialNumber;
    this.firstPassword = firstPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarteModuleValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarteModuleValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView
    // below, so the inflater never attaches on its own.
    View root = inflater.inflate(R.layout.dialog_marte_module_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarteModuleValidationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If closeWrapper is missing, btn_login and close are found first, the break leaves id at
    // R.id.closeWrapper, and editSerialNumber and firstPassword are skipped.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeWrapper;
      LinearLayout closeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (closeWrapper == null) {
        break missingId;
      }

      id = R.id.editSerialNumber;
      EditText editSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (editSerialNumber == null) {
        break missingId;
      }

      id = R.id.firstPassword;
      TextView firstPassword = ViewBindings.findChildViewById(rootView, id);
      if (firstPassword == null) {
        break missingId;
      }

      // Because of this cast, a layout whose root is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new DialogMarteModuleValidationBinding((LinearLayout) rootView, btnLogin, close,
          closeWrapper, editSerialNumber, firstPassword);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
