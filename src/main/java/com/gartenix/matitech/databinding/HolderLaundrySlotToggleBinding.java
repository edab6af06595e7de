/*
 * Binds the slot toggle layout: its root ConstraintLayout, also exposed as purchasableCard, plus a
 * radio button and a text view found by id. inflate builds the tree and hands the root to bind,
 * which throws naming the first required view it cannot find.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderLaundrySlotToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is the root itself rather than a child.
   */
  @NonNull
  public final ConstraintLayout purchasableCard;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView slotTxt;

  private HolderLaundrySlotToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout purchasableCard, @NonNull RadioButton radioButton,
      @NonNull TextView slotTxt) {
    this.rootView = rootView;
    this.purchasableCard = purchasableCard;
    this.radioButton = radioButton;
    this.slotTxt = slotTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLaundrySlotToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLaundrySlotToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only contributes layout params; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.holder_laundry_slot_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLaundrySlotToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    ConstraintLayout purchasableCard = (ConstraintLayout) rootView;
    // The root cast happens above, before any lookup, so a root that is not a ConstraintLayout
    // throws ClassCastException even when radioButton is also missing.
    int id;
    // Only two children are checked, radioButton then slot_txt; if both are absent the message
    // names radioButton.
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.slot_txt;
      TextView slotTxt = ViewBindings.findChildViewById(rootView, id);
      if (slotTxt == null) {
        break missingId;
      }

      return new HolderLaundrySlotToggleBinding((ConstraintLayout) rootView, purchasableCard,
          radioButton, slotTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.gartenix.matitech:id/slot_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
