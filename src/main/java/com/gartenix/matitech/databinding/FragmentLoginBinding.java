/*
 * Binds the login form's views, the username and password fields, the login button, the logo and
 * the forgot-password text, to typed final fields. inflate builds R.layout.fragment_login and
 * passes the new root to bind, which can also take a view already inflated from that layout. bind
 * looks up seven children in a fixed order, throws on the first one missing, and otherwise builds
 * the binding through the private constructor.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button and the two EditText fields are exposed as direct references; reading the typed
   * text and handling the click are left to whoever holds the binding.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername,
      @NonNull TextView forgotPasswordText, @NonNull ImageView imgLogo,
      @NonNull LinearLayout linearLayout, @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.forgotPasswordText = forgotPasswordText;
    this.imgLogo = imgLogo;
    this.linearLayout = linearLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the login root itself is returned for bind; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the block is left at the first null; with both edt_password
    // and statusBar absent, the message names edt_password.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, edtPassword,
          edtUsername, forgotPasswordText, imgLogo, linearLayout, statusBar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
