/*
 * Turns a holder_pv_item view tree into a typed holder with final fields for its ConstraintLayout
 * root and seven required descendants. Both inflate overloads end in bind, which searches beneath
 * the root for each id in turn. The first id that finds nothing ends the search and becomes the
 * text of a NullPointerException, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderPvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView; a view of another class under container_holder would fail the cast at the
   * assignment in bind.
   */
  @NonNull
  public final CardView containerHolder;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView officeDescription;

  @NonNull
  public final TextView pvCode;

  /**
   * Typed as plain View, so any view class under semi_bg is accepted.
   */
  @NonNull
  public final View semiBg;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final LinearLayout spinnerContainer;

  private HolderPvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerHolder, @NonNull LinearLayout infoContainer,
      @NonNull TextView officeDescription, @NonNull TextView pvCode, @NonNull View semiBg,
      @NonNull TextView serialNumber, @NonNull LinearLayout spinnerContainer) {
    this.rootView = rootView;
    this.containerHolder = containerHolder;
    this.infoContainer = infoContainer;
    this.officeDescription = officeDescription;
    this.pvCode = pvCode;
    this.semiBg = semiBg;
    this.serialNumber = serialNumber;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_pv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run in field order and stop at the first miss; with pvCode absent, semi_bg,
    // serialNumber and spinner_container are never searched.
    missingId: {
      id = R.id.container_holder;
      CardView containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.officeDescription;
      TextView officeDescription = ViewBindings.findChildViewById(rootView, id);
      if (officeDescription == null) {
        break missingId;
      }

      id = R.id.pvCode;
      TextView pvCode = ViewBindings.findChildViewById(rootView, id);
      if (pvCode == null) {
        break missingId;
      }

      id = R.id.semi_bg;
      View semiBg = ViewBindings.findChildViewById(rootView, id);
      if (semiBg == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      LinearLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is not checked beforehand.
      return new HolderPvItemBinding((ConstraintLayout) rootView, containerHolder, infoContainer,
          officeDescription, pvCode, semiBg, serialNumber, spinnerContainer);
    }
    // Resolves the missing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
