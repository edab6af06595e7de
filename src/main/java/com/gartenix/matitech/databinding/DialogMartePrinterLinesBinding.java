/*
 * Exposes the views of the printer-lines dialog layout as final fields: a login button, close text
 * and wrapper, editSerialNumber input and firstPassword text, all under a LinearLayout root. Both
 * inflate overloads route through bind, which checks five ids in declared order. A returned
 * instance therefore has no null field, and a failed check throws NullPointerException naming the
 * id.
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

public final class DialogMartePrinterLinesBinding implements ViewBinding {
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

  /**
   * Private constructor; instances come only from bind, once all five views are found.
   */
  private DialogMartePrinterLinesBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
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
    return rootView;
  }

  @NonNull
  public static DialogMartePrinterLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMartePrinterLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the explicit addView below, not by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_marte_printer_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMartePrinterLinesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If only firstPassword is missing, the four earlier lookups succeed, and id is
    // R.id.firstPassword when the block is left.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogMartePrinterLinesBinding((LinearLayout) rootView, btnLogin, close,
          closeWrapper, editSerialNumber, firstPassword);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
