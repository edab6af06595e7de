/*
 * Binds five child views of R.layout.fragment_marte_bluetooth_connection under a LinearLayout
 * root, one of them a ComposeView that hosts Compose content. inflate creates the tree and passes
 * it to bind, which checks each child. bind builds the binding only when no child is missing, so
 * callers can use every field without null checks.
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

public final class FragmentMarteBluetoothConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView shows nothing until setContent is called on it, and this class never calls it.
   */
  @NonNull
  public final ComposeView marteDevices;

  /**
   * Plain View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private FragmentMarteBluetoothConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView marteDevices, @NonNull View statusBar, @NonNull LinearLayout test,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.marteDevices = marteDevices;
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
  public static FragmentMarteBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Attaching happens through
   * addView and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentMarteBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marte_bluetooth_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteBluetoothConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order below; the first absent one ends the block and leaves its value
    // in id for the message.
    missingId: {
      id = R.id.marteDevices;
      ComposeView marteDevices = ViewBindings.findChildViewById(rootView, id);
      if (marteDevices == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMarteBluetoothConnectionBinding((LinearLayout) rootView, marteDevices,
          statusBar, test, toolbar, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
