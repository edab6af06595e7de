/*
 * Binds holder_ass_tag_dashboard, giving typed access to its ConstraintLayout root and to a
 * CardView, a TextView and an inner ConstraintLayout found by id beneath it. Either inflate
 * overload inflates the layout and passes the root to bind. bind checks the ids in the order
 * card_faq, counter, main_ic and throws, naming the first that yields no view.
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

public final class HolderAssTagDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFaq;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ConstraintLayout mainIc;

  private HolderAssTagDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFaq, @NonNull TextView counter, @NonNull ConstraintLayout mainIc) {
    this.rootView = rootView;
    this.cardFaq = cardFaq;
    this.counter = counter;
    this.mainIc = mainIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAssTagDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAssTagDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout's root comes back rather than parent;
    // it is attached afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_ass_tag_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAssTagDashboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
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
      ConstraintLayout mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new HolderAssTagDashboardBinding((ConstraintLayout) rootView, cardFaq, counter,
          mainIc);
    }
    // For example, a layout that has card_faq and counter but no main_ic gives a message ending in
    // ":id/main_ic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
