/*
 * Binds the tube status layout to typed fields: the root ConstraintLayout, exposed again as
 * purchasableCard, plus cardTopLine and two text views. inflate builds the tree and calls bind,
 * which looks the children up by id in order and constructs the binding only once all three are
 * found.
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

public final class HolderLaundryTubeStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardTopLine;

  /**
   * Not a child: holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout purchasableCard;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView valueText;

  private HolderLaundryTubeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardTopLine, @NonNull ConstraintLayout purchasableCard,
      @NonNull TextView quantityText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.cardTopLine = cardTopLine;
    this.purchasableCard = purchasableCard;
    this.quantityText = quantityText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLaundryTubeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLaundryTubeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation with parent keeps the layout's sizing params; attachment happens below
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_laundry_tube_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLaundryTubeStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each missing child breaks out with id naming it; a successful pass returns from inside, so
    // the lines after run only on failure.
    missingId: {
      id = R.id.cardTopLine;
      ConstraintLayout cardTopLine = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLine == null) {
        break missingId;
      }

      // Cast after the cardTopLine lookup: a missing cardTopLine is reported before a wrong root
      // type can throw ClassCastException.
      ConstraintLayout purchasableCard = (ConstraintLayout) rootView;

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new HolderLaundryTubeStatusBinding((ConstraintLayout) rootView, cardTopLine,
          purchasableCard, quantityText, valueText);
    }
    // The id becomes a name such as com.gartenix.matitech:id/quantity_text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
