/*
 * Binds the fragment_alert_usb_connection_dialog layout: a LinearLayout root with a Material
 * LinearProgressIndicator and one TextView. inflate builds the views and passes the root to bind.
 * bind either returns both children as final fields or throws a NullPointerException naming the
 * missing id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gartenix.matitech.R;

public final class FragmentAlertUsbConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView textView2;

  private FragmentAlertUsbConnectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertUsbConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertUsbConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater; the root is added to parent below only when asked.
    View root = inflater.inflate(R.layout.fragment_alert_usb_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertUsbConnectionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // progressBar is checked before textView2, so it is the one named if both are absent.
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentAlertUsbConnectionDialogBinding((LinearLayout) rootView, progressBar,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
