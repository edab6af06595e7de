/*
 * Inflates holder_command_header, or wraps a view from it, and exposes its LinearLayout root in
 * two ways, through getRoot and through containerHeader. bind looks up no children and uses the
 * root for both fields.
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

public final class HolderCommandHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHeader;

  private HolderCommandHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerHeader) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCommandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCommandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root, not parent; the root is added to
    // parent only on request, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.holder_command_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCommandHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup would otherwise touch rootView, and the casts
    // below accept null without throwing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerHeader is the root itself, not a child, so both fields refer to the same
    // LinearLayout, and changes made through either affect one view.
    LinearLayout containerHeader = (LinearLayout) rootView;

    return new HolderCommandHeaderBinding((LinearLayout) rootView, containerHeader);
  }
}
