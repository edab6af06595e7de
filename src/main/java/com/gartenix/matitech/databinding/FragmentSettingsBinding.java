/*
 * Binds the fragment_settings layout and gives typed access to its twelve required children under
 * a LinearLayout root: ConstraintLayout rows, ImageViews, TextViews, a LinearLayout block, a
 * SwitchCompat, a status bar view and a Toolbar. The inflate overloads create the view tree and
 * delegate to bind, which fetches each child by id in the same order the constructor takes them.
 * The first child that cannot be found stops the search and raises NullPointerException with its
 * resource name; no partial binding is ever returned.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot, which returns it as a LinearLayout instead of
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout account;

  @NonNull
  public final ImageView accountChevron;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ConstraintLayout cardFingerprint;

  @NonNull
  public final ConstraintLayout cardLogout;

  @NonNull
  public final SwitchCompat fingerPrintSwitch;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userimg;

  @NonNull
  public final TextView usermail;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout versionBlock;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null; the parameter order matches the lookup order there.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout account, @NonNull ImageView accountChevron,
      @NonNull TextView appVersion, @NonNull ConstraintLayout cardFingerprint,
      @NonNull ConstraintLayout cardLogout, @NonNull SwitchCompat fingerPrintSwitch,
      @NonNull View statusBar, @NonNull Toolbar toolbar, @NonNull ImageView userimg,
      @NonNull TextView usermail, @NonNull TextView username, @NonNull LinearLayout versionBlock) {
    this.rootView = rootView;
    this.account = account;
    this.accountChevron = accountChevron;
    this.appVersion = appVersion;
    this.cardFingerprint = cardFingerprint;
    this.cardLogout = cardLogout;
    this.fingerPrintSwitch = fingerPrintSwitch;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.userimg = userimg;
    this.usermail = usermail;
    this.username = username;
    this.versionBlock = versionBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params generated
    // from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below makes inflate return the inflated root
    // instead of parent, which is what bind needs; a parent, if given, still shapes the root's
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Twelve lookups run in sequence, and each failure breaks out with id still holding that
    // lookup's value. Example: if card_logout is missing, account, accountChevron, app_version and
    // card_fingerprint succeed, the fifth lookup returns null, and the exception names
    // card_logout.
    missingId: {
      id = R.id.account;
      ConstraintLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountChevron;
      ImageView accountChevron = ViewBindings.findChildViewById(rootView, id);
      if (accountChevron == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.card_fingerprint;
      ConstraintLayout cardFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (cardFingerprint == null) {
        break missingId;
      }

      id = R.id.card_logout;
      ConstraintLayout cardLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.fingerPrintSwitch;
      SwitchCompat fingerPrintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintSwitch == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userimg;
      ImageView userimg = ViewBindings.findChildViewById(rootView, id);
      if (userimg == null) {
        break missingId;
      }

      id = R.id.usermail;
      TextView usermail = ViewBindings.findChildViewById(rootView, id);
      if (usermail == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.version_block;
      LinearLayout versionBlock = ViewBindings.findChildViewById(rootView, id);
      if (versionBlock == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all twelve lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentSettingsBinding((LinearLayout) rootView, account, accountChevron,
          appVersion, cardFingerprint, cardLogout, fingerPrintSwitch, statusBar, toolbar, userimg,
          usermail, username, versionBlock);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
