/*
 * Binds the fragment_create_new_password layout, a LinearLayout root with five required children,
 * to typed public fields. One of them is a ComposeView, which hosts Jetpack Compose content inside
 * this view hierarchy. The inflate overloads produce the root and delegate to bind, which finds
 * each child by ID in a fixed order and constructs the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores the ComposeView but sets no content on it; the caller must supply the
   * composable before anything is drawn inside it.
   */
  @NonNull
  public final ComposeView createNewPassword;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private FragmentCreateNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView createNewPassword, @NonNull View statusBar, @NonNull LinearLayout test,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.createNewPassword = createNewPassword;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root rather than parent; it
    // is added to parent afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order here decides which ID is reported: if both test and toolbar_text are absent, the
    // break happens at test and toolbar_text is never looked up.
    missingId: {
      id = R.id.createNewPassword;
      ComposeView createNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (createNewPassword == null) {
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

      // Requires the root of the layout to be a LinearLayout; any other type fails on this cast
      // with a ClassCastException.
      return new FragmentCreateNewPasswordBinding((LinearLayout) rootView, createNewPassword,
          statusBar, test, toolbar, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
