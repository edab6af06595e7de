/*
 * Binds the LAN printer dialog layout, rooted at a LinearLayout, to final fields for the login
 * button, close text and wrapper, editSerialNumber input and firstPassword text. Its id set
 * matches DialogMarteModuleValidationBinding, but it inflates a different layout. inflate produces
 * the tree and calls bind, which either returns a fully populated instance or throws for the first
 * missing id.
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

public final class DialogMartePrinterLanBinding implements ViewBinding {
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

  private DialogMartePrinterLanBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView close, @NonNull LinearLayout closeWrapper,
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
    // Returns the same root the views were looked up under, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogMartePrinterLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMartePrinterLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent false, the root is returned
    // unattached; with true, a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_marte_printer_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMartePrinterLanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null; for example, a missing btn_login ends the block at once with
    // id set to R.id.btn_login, before any other view is searched.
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

      // The cast needs a LinearLayout root; otherwise it throws ClassCastException.
      return new DialogMartePrinterLanBinding((LinearLayout) rootView, btnLogin, close, closeWrapper,
          editSerialNumber, firstPassword);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
