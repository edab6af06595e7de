/*
 * Holds final references to the thirteen child views of the Wi-Fi connection dialog layout under a
 * LinearLayout root. These are a login button, close text and wrapper, username and password
 * inputs, two text views, four inputs ip1 to ip4, the ipHint text and the ipWrap container. The
 * inflate overloads build the tree and call bind, which searches the ids in declared order and
 * constructs an instance only when all thirteen are found. On the first missing id it throws
 * NullPointerException with that id's resource name, so it never returns a partially bound
 * instance.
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

public final class DialogMarteWifiConnectionBinding implements ViewBinding {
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
  public final EditText ip1;

  @NonNull
  public final EditText ip2;

  @NonNull
  public final EditText ip3;

  @NonNull
  public final EditText ip4;

  @NonNull
  public final TextView ipHint;

  /**
   * ipWrap is typed as a LinearLayout, so the view with this id in the layout must be one for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout ipWrap;

  @NonNull
  public final TextView secondPassword;

  /**
   * Private and called only from bind, with every argument already checked as non-null.
   */
  private DialogMarteWifiConnectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView close, @NonNull LinearLayout closeWrapper, @NonNull EditText edtPassword,
      @NonNull EditText edtUsername, @NonNull TextView firstPassword, @NonNull EditText ip1,
      @NonNull EditText ip2, @NonNull EditText ip3, @NonNull EditText ip4, @NonNull TextView ipHint,
      @NonNull LinearLayout ipWrap, @NonNull TextView secondPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.close = close;
    this.closeWrapper = closeWrapper;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.firstPassword = firstPassword;
    this.ip1 = ip1;
    this.ip2 = ip2;
    this.ip3 = ip3;
    this.ip4 = ip4;
    this.ipHint = ipHint;
    this.ipWrap = ipWrap;
    this.secondPassword = secondPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarteWifiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarteWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it provide layout params, while the
    // explicit addView below controls attaching; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.dialog_marte_wifi_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarteWifiConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The thirteen lookups run in order. For example, if ip3 is missing, the lookups up to ip2
    // succeed, the block breaks with id at R.id.ip3, and ip4, ipHint, ipWrap and secondPassword
    // are not searched.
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

      // Each of ip1 to ip4 is a separate required view, checked in numeric order.
      id = R.id.ip1;
      EditText ip1 = ViewBindings.findChildViewById(rootView, id);
      if (ip1 == null) {
        break missingId;
      }

      id = R.id.ip2;
      EditText ip2 = ViewBindings.findChildViewById(rootView, id);
      if (ip2 == null) {
        break missingId;
      }

      id = R.id.ip3;
      EditText ip3 = ViewBindings.findChildViewById(rootView, id);
      if (ip3 == null) {
        break missingId;
      }

      id = R.id.ip4;
      EditText ip4 = ViewBindings.findChildViewById(rootView, id);
      if (ip4 == null) {
        break missingId;
      }

      id = R.id.ipHint;
      TextView ipHint = ViewBindings.findChildViewById(rootView, id);
      if (ipHint == null) {
        break missingId;
      }

      id = R.id.ipWrap;
      LinearLayout ipWrap = ViewBindings.findChildViewById(rootView, id);
      if (ipWrap == null) {
        break missingId;
      }

      id = R.id.secondPassword;
      TextView secondPassword = ViewBindings.findChildViewById(rootView, id);
      if (secondPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // thirteen lookups succeeded.
      return new DialogMarteWifiConnectionBinding((LinearLayout) rootView, btnLogin, close,
          closeWrapper, edtPassword, edtUsername, firstPassword, ip1, ip2, ip3, ip4, ipHint, ipWrap,
          secondPassword);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
