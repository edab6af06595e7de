/*
 * Binds the holder_refilled_header layout, rooted in a LinearLayout, to three CardViews and six
 * TextViews. Inflation in either overload passes the new root to bind, which alone calls the
 * private constructor. bind checks the nine ids in a fixed order and stops at the first missing
 * one, so each instance has every field non-null. The missing id is reported by resource name in a
 * NullPointerException.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderRefilledHeaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, so bind's cast rejects a layout with any other root
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public views are each assigned once in the constructor from bind's lookups.
   */
  @NonNull
  public final CardView cardExpireMsg;

  @NonNull
  public final CardView cardNoPriceMsg;

  @NonNull
  public final TextView cardNoPriceSubtitle;

  @NonNull
  public final TextView cardNoPriceTitle;

  @NonNull
  public final CardView cardRefillNumItem;

  @NonNull
  public final TextView numExpireSubtext;

  @NonNull
  public final TextView numExpireText;

  @NonNull
  public final TextView numItemText;

  @NonNull
  public final TextView txtFingerprintLogin;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private HolderRefilledHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardExpireMsg, @NonNull CardView cardNoPriceMsg,
      @NonNull TextView cardNoPriceSubtitle, @NonNull TextView cardNoPriceTitle,
      @NonNull CardView cardRefillNumItem, @NonNull TextView numExpireSubtext,
      @NonNull TextView numExpireText, @NonNull TextView numItemText,
      @NonNull TextView txtFingerprintLogin) {
    this.rootView = rootView;
    this.cardExpireMsg = cardExpireMsg;
    this.cardNoPriceMsg = cardNoPriceMsg;
    this.cardNoPriceSubtitle = cardNoPriceSubtitle;
    this.cardNoPriceTitle = cardNoPriceTitle;
    this.cardRefillNumItem = cardRefillNumItem;
    this.numExpireSubtext = numExpireSubtext;
    this.numExpireText = numExpireText;
    this.numItemText = numItemText;
    this.txtFingerprintLogin = txtFingerprintLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static HolderRefilledHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRefilledHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, because with attachToRoot set it would return parent rather
    // than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.holder_refilled_header, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in the order written, so when several ids are absent only the first one
   * checked is reported.
   */
  @NonNull
  public static HolderRefilledHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup. For example, if card_refill_num_item is absent, four
      // lookups succeed, the fifth breaks, and that id goes into the message.
      id = R.id.card_expire_msg;
      // The lookup result is cast to CardView, so a view of another class under card_expire_msg
      // throws ClassCastException instead of being treated as missing.
      CardView cardExpireMsg = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireMsg == null) {
        break missingId;
      }

      id = R.id.card_no_price_msg;
      CardView cardNoPriceMsg = ViewBindings.findChildViewById(rootView, id);
      if (cardNoPriceMsg == null) {
        break missingId;
      }

      id = R.id.card_no_price_subtitle;
      TextView cardNoPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNoPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.card_no_price_title;
      TextView cardNoPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNoPriceTitle == null) {
        break missingId;
      }

      id = R.id.card_refill_num_item;
      CardView cardRefillNumItem = ViewBindings.findChildViewById(rootView, id);
      if (cardRefillNumItem == null) {
        break missingId;
      }

      id = R.id.num_expire_subtext;
      TextView numExpireSubtext = ViewBindings.findChildViewById(rootView, id);
      if (numExpireSubtext == null) {
        break missingId;
      }

      id = R.id.num_expire_text;
      TextView numExpireText = ViewBindings.findChildViewById(rootView, id);
      if (numExpireText == null) {
        break missingId;
      }

      id = R.id.num_item_text;
      TextView numItemText = ViewBindings.findChildViewById(rootView, id);
      if (numItemText == null) {
        break missingId;
      }

      id = R.id.txt_fingerprintLogin;
      TextView txtFingerprintLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerprintLogin == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root must be a LinearLayout for this cast.
      return new HolderRefilledHeaderBinding((LinearLayout) rootView, cardExpireMsg, cardNoPriceMsg,
          cardNoPriceSubtitle, cardNoPriceTitle, cardRefillNumItem, numExpireSubtext, numExpireText,
          numItemText, txtFingerprintLogin);
    }
    // Resolves the failing id to its package:type/name text, which names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
