/*
 * Binds holder_cashier_office, exposing a ConstraintLayout root and twelve views found by id
 * beneath it: one CardView, three ConstraintLayouts, four ImageViews and four TextViews. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the ids in a fixed
 * sequence and, on the first miss, throws with that id's resource name; otherwise it passes all of
 * them to the private constructor. The holder only holds references and keeps no further state.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderCashierOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cashierDeckCard;

  @NonNull
  public final ImageView cashierDeckChevron;

  @NonNull
  public final ImageView cashierDeckIcon;

  @NonNull
  public final TextView cashierDeckText;

  @NonNull
  public final TextView cashierDeckValue;

  @NonNull
  public final TextView errorChip;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final ImageView statusImage;

  /**
   * Private, so only bind can supply the views, each already checked for null; argument order must
   * match the order of the fields.
   */
  private HolderCashierOfficeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cashierDeckCard, @NonNull ImageView cashierDeckChevron,
      @NonNull ImageView cashierDeckIcon, @NonNull TextView cashierDeckText,
      @NonNull TextView cashierDeckValue, @NonNull TextView errorChip,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView errorImage,
      @NonNull TextView statusChip, @NonNull ConstraintLayout statusContainer,
      @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.card = card;
    this.cashierDeckCard = cashierDeckCard;
    this.cashierDeckChevron = cashierDeckChevron;
    this.cashierDeckIcon = cashierDeckIcon;
    this.cashierDeckText = cashierDeckText;
    this.cashierDeckValue = cashierDeckValue;
    this.errorChip = errorChip;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.statusChip = statusChip;
    this.statusContainer = statusContainer;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCashierOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCashierOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout's root, not parent, comes back for bind; it is added to
    // parent afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_cashier_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCashierOfficeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // If both error_image and status_image were absent, id would be R.id.error_image at the break,
    // since it is checked first.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The layout's ids mix snake_case and camelCase; the R.id names used here must match the
      // layout exactly, while the field names are camelCase either way.
      id = R.id.cashier_deck_card;
      ConstraintLayout cashierDeckCard = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckCard == null) {
        break missingId;
      }

      // Looked up under the camelCase id cashierDeckChevron, unlike the snake_case
      // cashier_deck_card above.
      id = R.id.cashierDeckChevron;
      ImageView cashierDeckChevron = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckChevron == null) {
        break missingId;
      }

      id = R.id.cashierDeckIcon;
      ImageView cashierDeckIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckIcon == null) {
        break missingId;
      }

      id = R.id.cashierDeckText;
      TextView cashierDeckText = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckText == null) {
        break missingId;
      }

      id = R.id.cashierDeckValue;
      TextView cashierDeckValue = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckValue == null) {
        break missingId;
      }

      // errorChip and statusChip use camelCase ids, while their containers and images use
      // snake_case ids.
      id = R.id.errorChip;
      TextView errorChip = ViewBindings.findChildViewById(rootView, id);
      if (errorChip == null) {
        break missingId;
      }

      id = R.id.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.statusChip;
      TextView statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.status_container;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast throws ClassCastException unless the
      // layout's root element is a ConstraintLayout.
      return new HolderCashierOfficeBinding((ConstraintLayout) rootView, card, cashierDeckCard,
          cashierDeckChevron, cashierDeckIcon, cashierDeckText, cashierDeckValue, errorChip,
          errorContainer, errorImage, statusChip, statusContainer, statusImage);
    }
    // A missing statusChip, for instance, yields a message ending in ":id/statusChip", spelled as
    // the id is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
