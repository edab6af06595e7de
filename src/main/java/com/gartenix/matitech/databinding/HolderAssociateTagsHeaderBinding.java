/*
 * Inflates holder_associate_tags_header, or wraps a view from it, and exposes only its
 * LinearLayout root. No child views are looked up, so bind can fail only on a null view or on one
 * that is not a LinearLayout.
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

public final class HolderAssociateTagsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderAssociateTagsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAssociateTagsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAssociateTagsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that inflate returns the layout's own root for bind, not parent.
    View root = inflater.inflate(R.layout.holder_associate_tags_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAssociateTagsHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else touches rootView before the cast, and casting null
    // does not throw, so a null root would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderAssociateTagsHeaderBinding((LinearLayout) rootView);
  }
}
