/*
 * Wraps the holder_marte_selection_price layout in a class whose final fields hold its root
 * ConstraintLayout and eight descendants: six text views, a nested ConstraintLayout and an image
 * view. inflate builds the tree and forwards the root to bind; bind can also reuse a tree made
 * elsewhere. Each lookup must succeed in turn, or bind throws naming the first absent id and
 * returns nothing.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderMarteSelectionPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashPriceText;

  @NonNull
  public final TextView ccPrice2;

  @NonNull
  public final TextView ccPrice3;

  @NonNull
  public final TextView ccPriceText;

  @NonNull
  public final TextView itemNText;

  @NonNull
  public final TextView linePricesText;

  /**
   * A descendant found by id, distinct from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainLinePricesContainer;

  @NonNull
  public final ImageView navigator;

  private HolderMarteSelectionPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashPriceText, @NonNull TextView ccPrice2, @NonNull TextView ccPrice3,
      @NonNull TextView ccPriceText, @NonNull TextView itemNText,
      @NonNull TextView linePricesText, @NonNull ConstraintLayout mainLinePricesContainer,
      @NonNull ImageView navigator) {
    this.rootView = rootView;
    this.cashPriceText = cashPriceText;
    this.ccPrice2 = ccPrice2;
    this.ccPrice3 = ccPrice3;
    this.ccPriceText = ccPriceText;
    this.itemNText = itemNText;
    this.linePricesText = linePricesText;
    this.mainLinePricesContainer = mainLinePricesContainer;
    this.navigator = navigator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMarteSelectionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMarteSelectionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind receives the inflated root
    // itself; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_marte_selection_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMarteSelectionPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in field order; once one returns null the rest are skipped, so with
    // ccPrice3 absent the five views after it are never searched and ccPrice3 is the id reported.
    missingId: {
      id = R.id.cash_price_text;
      TextView cashPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceText == null) {
        break missingId;
      }

      id = R.id.ccPrice2;
      TextView ccPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (ccPrice2 == null) {
        break missingId;
      }

      id = R.id.ccPrice3;
      TextView ccPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (ccPrice3 == null) {
        break missingId;
      }

      id = R.id.ccPriceText;
      TextView ccPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ccPriceText == null) {
        break missingId;
      }

      id = R.id.itemNText;
      TextView itemNText = ViewBindings.findChildViewById(rootView, id);
      if (itemNText == null) {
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

      id = R.id.navigator;
      ImageView navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root that is not even a ViewGroup
      // never gets here, as findChildViewById returns null for it and the first lookup breaks out.
      return new HolderMarteSelectionPriceBinding((ConstraintLayout) rootView, cashPriceText,
          ccPrice2, ccPrice3, ccPriceText, itemNText, linePricesText, mainLinePricesContainer,
          navigator);
    }
    // Resolves the failing id to a name such as com.gartenix.matitech:id/navigator for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
