/*
 * Binds the fragment_marte_device_info layout, whose LinearLayout root holds a FrameLayout and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which needs both child ids
 * present and otherwise throws naming the missing one.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentMarteDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final RecyclerView rvParams;

  private FragmentMarteDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerBottom, @NonNull RecyclerView rvParams) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.rvParams = rvParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarteDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the new root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marte_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteDeviceInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The layout id uses underscores while the field uses camel case, so renaming one does not
      // rename the other.
      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.rv_params;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMarteDeviceInfoBinding((LinearLayout) rootView, containerBottom,
          rvParams);
    }
    // If rv_params is the absent view, the message ends in id/rv_params.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
