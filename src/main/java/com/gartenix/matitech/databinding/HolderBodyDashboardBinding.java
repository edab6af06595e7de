/*
 * Binds holder_body_dashboard, exposing a ConstraintLayout root and seven views beneath it: a
 * CardView, three TextViews, a plain View, a nested ConstraintLayout and a RecyclerView. inflate
 * produces the root and passes it to bind. bind resolves the ids in the order card_faq, counter,
 * divider, ic_counter, main_ic, rv, txt_label and throws on the first that yields no view. bind
 * succeeds only on a layout that has card_faq, counter and main_ic with the same view types that
 * HolderAssTagDashboardBinding expects, plus four further ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderBodyDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFaq;

  @NonNull
  public final TextView counter;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView icCounter;

  @NonNull
  public final ConstraintLayout mainIc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txtLabel;

  private HolderBodyDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardFaq,
      @NonNull TextView counter, @NonNull View divider, @NonNull TextView icCounter,
      @NonNull ConstraintLayout mainIc, @NonNull RecyclerView rv, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.cardFaq = cardFaq;
    this.counter = counter;
    this.divider = divider;
    this.icCounter = icCounter;
    this.mainIc = mainIc;
    this.rv = rv;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBodyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBodyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the layout's root is returned instead of parent; with
    // attachToParent true the root is added manually, and parent must not be null.
    View root = inflater.inflate(R.layout.holder_body_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBodyDashboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // Order matters only for the error text: when several ids are missing, the earliest in this
    // sequence is the one named.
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

      id = R.id.divider;
      // divider is typed as plain View, so a view of any class with this id passes the lookup;
      // only its absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // ic_counter must be a TextView distinct from counter, since each is looked up by its own
      // id.
      id = R.id.ic_counter;
      TextView icCounter = ViewBindings.findChildViewById(rootView, id);
      if (icCounter == null) {
        break missingId;
      }

      id = R.id.main_ic;
      ConstraintLayout mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is applied only after all seven children
      // were found.
      return new HolderBodyDashboardBinding((ConstraintLayout) rootView, cardFaq, counter, divider,
          icCounter, mainIc, rv, txtLabel);
    }
    // For example, a layout missing only txt_label produces a message ending in ":id/txt_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
