/*
 * Binds the holder_marte_timer layout: a ConstraintLayout root with three text views and a nested
 * ConstraintLayout, all required. inflate delegates to bind, which finds each by id under the root
 * and throws on the first one missing.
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

public final class HolderMarteTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashPriceText;

  @NonNull
  public final TextView ccPriceText;

  @NonNull
  public final TextView linePricesText;

  /**
   * Nested inside the root, not the root itself, though both share the ConstraintLayout class.
   */
  @NonNull
  public final ConstraintLayout mainLinePricesContainer;

  private HolderMarteTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashPriceText, @NonNull TextView ccPriceText,
      @NonNull TextView linePricesText, @NonNull ConstraintLayout mainLinePricesContainer) {
    this.rootView = rootView;
    this.cashPriceText = cashPriceText;
    this.ccPriceText = ccPriceText;
    this.linePricesText = linePricesText;
    this.mainLinePricesContainer = mainLinePricesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMarteTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMarteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the root view itself; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_marte_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMarteTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // These four ids are also looked up by the selection-price binding; resource ids are global,
    // so the same constants match the views in this layout.
    missingId: {
      id = R.id.cash_price_text;
      TextView cashPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceText == null) {
        break missingId;
      }

      id = R.id.ccPriceText;
      TextView ccPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ccPriceText == null) {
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

      // Needs a ConstraintLayout root, as the cast is not checked first.
      return new HolderMarteTimerBinding((ConstraintLayout) rootView, cashPriceText, ccPriceText,
          linePricesText, mainLinePricesContainer);
    }
    // getResourceName turns the int id into its package:id/name form, such as
    // com.gartenix.matitech:id/ccPriceText, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
