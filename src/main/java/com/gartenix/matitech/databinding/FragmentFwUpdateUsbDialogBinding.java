/*
 * Wraps fragment_fw_update_usb_dialog. inflate builds the tree and bind checks and casts its root,
 * so any content inside the layout binds without a failure.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartenix.matitech.R;

/**
 * Binds no child views, so this binding carries only its LinearLayout root.
 */
public final class FragmentFwUpdateUsbDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFwUpdateUsbDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFwUpdateUsbDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFwUpdateUsbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fw_update_usb_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFwUpdateUsbDialogBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root. It throws
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any class other than LinearLayout or a subclass throws ClassCastException
    // here.
    return new FragmentFwUpdateUsbDialogBinding((LinearLayout) rootView);
  }
}
