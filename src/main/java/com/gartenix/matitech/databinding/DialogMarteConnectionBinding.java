/*
 * Binds the seven child views of the connection dialog layout, whose root is a LinearLayout, into
 * public final fields: a login button, a close text inside its wrapper, username and password
 * inputs, and two text views. inflate builds the view tree and delegates to bind, and bind can
 * also be called on an already inflated root. Either way, an instance exists only when all seven
 * lookups succeeded.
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

public final class DialogMarteConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout closeWrapper;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextView firstPassword;

  @NonNull
  public final TextView secondPassword;

  /**
   * Private, so bind is the only way to create an instance, and no field can be null.
   */
  private DialogMarteConnectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView close, @NonNull LinearLayout closeWrapper, @NonNull EditText edtPassword,
      @NonNull EditText edtUsername, @NonNull TextView firstPassword,
      @NonNull TextView secondPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.close = close;
    this.closeWrapper = closeWrapper;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.firstPassword = firstPassword;
    this.secondPassword = secondPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarteConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no parent-derived layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarteConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_marte_connection, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarteConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss: a layout missing both
    // edt_username and secondPassword reports only edt_username, because the break happens before
    // secondPassword is searched.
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

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.firstPassword;
      TextView firstPassword = ViewBindings.findChildViewById(rootView, id);
      if (firstPassword == null) {
        break missingId;
      }

      id = R.id.secondPassword;
      TextView secondPassword = ViewBindings.findChildViewById(rootView, id);
      if (secondPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // views were found.
      return new DialogMarteConnectionBinding((LinearLayout) rootView, btnLogin, close,
          closeWrapper, edtPassword, edtUsername, firstPassword, secondPassword);
    }
    // The message carries the resource name of the id that broke out of the block, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
