/*
 * Wraps the holder_drop_down_item layout, whose root is a single TextView, in a binding. bind
 * casts the root directly instead of searching for children, so no missing-view error is possible
 * here.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartenix.matitech.R;

/**
 * rootView and text1 refer to the same TextView object, so changing one changes what getRoot
 * returns.
 */
public final class HolderDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private HolderDropDownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDropDownItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView" instead of failing
    // later inside a cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up; the root itself is the text view, and a root of any
    // other type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new HolderDropDownItemBinding((TextView) rootView, text1);
  }
}
