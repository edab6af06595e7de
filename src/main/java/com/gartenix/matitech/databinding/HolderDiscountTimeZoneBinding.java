/*
 * Binds the four views of the holder_discount_time_zone layout (two ConstraintLayouts and two
 * TextViews) to typed fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves the children in a fixed order and constructs the binding only when every one
 * is found. A missing child stops the lookups and produces a NullPointerException carrying that
 * child's resource name.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Instances exist only through bind, so all four public fields are always non-null references into
 * the same inflated tree.
 */
public final class HolderDiscountTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final TextView linePricesText;

  @NonNull
  public final ConstraintLayout mainLinePricesContainer;

  @NonNull
  public final TextView txtPriceLine;

  private HolderDiscountTimeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHolder, @NonNull TextView linePricesText,
      @NonNull ConstraintLayout mainLinePricesContainer, @NonNull TextView txtPriceLine) {
    this.rootView = rootView;
    this.containerHolder = containerHolder;
    this.linePricesText = linePricesText;
    this.mainLinePricesContainer = mainLinePricesContainer;
    this.txtPriceLine = txtPriceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDiscountTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root's layout params come only from its own
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDiscountTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root and still applies
    // the parent's layout params. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_discount_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDiscountTimeZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first of them is
      // reported.
      id = R.id.container_holder;
      ConstraintLayout containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.line_prices_text;
      TextView linePricesText = ViewBindings.findChildViewById(rootView, id);
      if (linePricesText == null) {
        break missingId;
      }

      id = R.id.main_line_prices_container;
      ConstraintLayout mainLinePricesContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLinePricesContainer == null) {
        break missingId;
      }

      id = R.id.txt_price_line;
      TextView txtPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new HolderDiscountTimeZoneBinding((ConstraintLayout) rootView, containerHolder,
          linePricesText, mainLinePricesContainer, txtPriceLine);
    }
    // Example: with container_holder and line_prices_text present but main_line_prices_container
    // absent, id holds R.id.main_line_prices_container here, and the later txt_price_line lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
