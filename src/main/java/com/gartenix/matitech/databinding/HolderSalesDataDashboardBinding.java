/*
 * Binds the holder_sales_data_dashboard layout, whose root is a ConstraintLayout, to a CardView,
 * two TextViews and an inner ConstraintLayout. inflate produces the view tree and hands its root
 * to bind. bind finds the four children by id in order and is the only caller of the private
 * constructor. A missing child stops the search and raises a NullPointerException carrying that
 * id's resource name.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderSalesDataDashboardBinding implements ViewBinding {
  /**
   * Handed out only through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFaq;

  @NonNull
  public final TextView counter;

  /**
   * A ConstraintLayout found below the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout mainIc;

  @NonNull
  public final TextView txtLabel;

  private HolderSalesDataDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFaq, @NonNull TextView counter, @NonNull ConstraintLayout mainIc,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.cardFaq = cardFaq;
    this.counter = counter;
    this.mainIc = mainIc;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSalesDataDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSalesDataDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the new root and not parent.
    View root = inflater.inflate(R.layout.holder_sales_data_dashboard, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSalesDataDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id in place. If txt_label
      // alone is missing, three lookups succeed and the message names txt_label.
      id = R.id.card_faq;
      CardView cardFaq = ViewBindings.findChildViewById(rootView, id);
      if (cardFaq == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.main_ic;
      // The result is cast to ConstraintLayout, so a view of another class with this id fails with
      // ClassCastException.
      ConstraintLayout mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // Reached only after all four views are found.
      return new HolderSalesDataDashboardBinding((ConstraintLayout) rootView, cardFaq, counter,
          mainIc, txtLabel);
    }
    // Turns the failing id into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
