/*
 * Binds the fragment_marte_discount_time_zones layout, a LinearLayout root with one RecyclerView,
 * to typed fields. Either inflate overload ends in bind, which finds that single list or throws
 * naming its id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentMarteDiscountTimeZonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView timeZones;

  private FragmentMarteDiscountTimeZonesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView timeZones) {
    this.rootView = rootView;
    this.timeZones = timeZones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarteDiscountTimeZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteDiscountTimeZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root is returned; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_marte_discount_time_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteDiscountTimeZonesBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error after the block can name the id that was not found.
    int id;
    missingId: {
      id = R.id.timeZones;
      RecyclerView timeZones = ViewBindings.findChildViewById(rootView, id);
      if (timeZones == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; no adapter is set on
      // the list here.
      return new FragmentMarteDiscountTimeZonesBinding((LinearLayout) rootView, timeZones);
    }
    // Reached only when the lookup returned null, giving a message ending in id/timeZones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
