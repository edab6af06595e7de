/*
 * Gives typed access to the views of the OTA dialog layout under a LinearLayout root: a login
 * button, a close text with its wrapper, the edt_username input and the firstPassword text. The
 * inflate overloads create the view tree and pass it to bind. bind finds the five views by id and
 * either builds the instance or throws, naming the first absent view.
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

public final class DialogMarteOtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout closeWrapper;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextView firstPassword;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogMarteOtaBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView close, @NonNull LinearLayout closeWrapper, @NonNull EditText edtUsername,
      @NonNull TextView firstPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.close = close;
    this.closeWrapper = closeWrapper;
    this.edtUsername = edtUsername;
    this.firstPassword = firstPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarteOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarteOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape layout params while keeping the add under
    // this method's control; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_marte_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarteOtaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With edt_username absent, three lookups succeed, id becomes R.id.edt_username, and the
    // exception names that view.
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

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new DialogMarteOtaBinding((LinearLayout) rootView, btnLogin, close, closeWrapper,
          edtUsername, firstPassword);
    }
    // The message is the fixed prefix followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
