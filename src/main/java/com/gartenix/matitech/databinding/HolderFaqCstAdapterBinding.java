/*
 * Binds the seven views of the holder_faq_cst_adapter layout to typed fields: a card, two inner
 * ConstraintLayouts, a chevron image and three text views. Either inflate overload inflates the
 * layout and calls bind. bind resolves every child by id in a fixed order and creates the binding
 * only when all seven exist. The first missing one aborts with a NullPointerException carrying its
 * resource name.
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

/**
 * Fields are assigned once in the private constructor and are never null, since bind is the only
 * path to that constructor.
 */
public final class HolderFaqCstAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cashierDeckCard;

  @NonNull
  public final ImageView cashierDeckChevron;

  @NonNull
  public final TextView cashierDeckText;

  @NonNull
  public final TextView cashierDeckValue;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final ConstraintLayout statusContainer;

  private HolderFaqCstAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cashierDeckCard, @NonNull ImageView cashierDeckChevron,
      @NonNull TextView cashierDeckText, @NonNull TextView cashierDeckValue,
      @NonNull TextView statusChip, @NonNull ConstraintLayout statusContainer) {
    this.rootView = rootView;
    this.card = card;
    this.cashierDeckCard = cashierDeckCard;
    this.cashierDeckChevron = cashierDeckChevron;
    this.cashierDeckText = cashierDeckText;
    this.cashierDeckValue = cashierDeckValue;
    this.statusChip = statusChip;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFaqCstAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and carries only its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFaqCstAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params while returning
    // this layout's own root; addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.holder_faq_cst_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFaqCstAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cashier_deck_card;
      ConstraintLayout cashierDeckCard = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckCard == null) {
        break missingId;
      }

      // These ids are written in camelCase while others here use snake_case. Each must match the
      // layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.cashierDeckChevron;
      ImageView cashierDeckChevron = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckChevron == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new HolderFaqCstAdapterBinding((ConstraintLayout) rootView, card, cashierDeckCard,
          cashierDeckChevron, cashierDeckText, cashierDeckValue, statusChip, statusContainer);
    }
    // Example: if card and cashier_deck_card are found but cashierDeckChevron is not, id holds
    // R.id.cashierDeckChevron and the four later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
