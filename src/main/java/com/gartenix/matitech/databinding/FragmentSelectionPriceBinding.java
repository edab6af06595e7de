/*
 * Inflates or wraps the fragment_selection_price layout and exposes its root LinearLayout and
 * thirteen child views as final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which finds each required child by resource ID in field order and
 * passes them to the private constructor. Instances come only from inflate or bind, so a layout
 * lacking any listed ID fails at bind time rather than at a view's first use.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

public final class FragmentSelectionPriceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to LinearLayout, so a layout
   * whose top view has another class cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addLinePrice;

  @NonNull
  public final ConstraintLayout addLinePriceBtn;

  @NonNull
  public final ImageView btnActions;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView rvLinePrices;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ConstraintLayout searchViewConstraint;

  @NonNull
  public final ConstraintLayout searchViewContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtEmpty;

  /**
   * There are no null checks here because bind has already rejected every null before calling.
   * Arguments are positional, so their order in bind must match this list.
   */
  private FragmentSelectionPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addLinePrice, @NonNull ConstraintLayout addLinePriceBtn,
      @NonNull ImageView btnActions, @NonNull LottieAnimationView emptyView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView2,
      @NonNull RecyclerView rvLinePrices, @NonNull EditText searchView,
      @NonNull ConstraintLayout searchViewConstraint,
      @NonNull ConstraintLayout searchViewContainer, @NonNull TextView textView2,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.addLinePrice = addLinePrice;
    this.addLinePriceBtn = addLinePriceBtn;
    this.btnActions = btnActions;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.rvLinePrices = rvLinePrices;
    this.searchView = searchView;
    this.searchViewConstraint = searchViewConstraint;
    this.searchViewContainer = searchViewContainer;
    this.textView2 = textView2;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the layout root that bind needs. parent still supplies the root's layout params,
    // and addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_selection_price, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionPriceBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a failed lookup it still holds the ID that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside is
    // reached only when all thirteen lookups succeed, so a partly filled binding is never built.
    missingId: {
      id = R.id.addLinePrice;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has the ID.
      ConstraintLayout addLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (addLinePrice == null) {
        break missingId;
      }

      id = R.id.addLinePriceBtn;
      ConstraintLayout addLinePriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addLinePriceBtn == null) {
        break missingId;
      }

      id = R.id.btnActions;
      ImageView btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
        break missingId;
      }

      // The resource ID is snake_case here while the field is camelCase, so R.id names and field
      // names do not always match.
      id = R.id.empty_view;
      LottieAnimationView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rv_line_prices;
      RecyclerView rvLinePrices = ViewBindings.findChildViewById(rootView, id);
      if (rvLinePrices == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_constraint;
      ConstraintLayout searchViewConstraint = ViewBindings.findChildViewById(rootView, id);
      if (searchViewConstraint == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      ConstraintLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A ViewGroup root of another class
      // therefore passes all lookups and then fails here with ClassCastException.
      return new FragmentSelectionPriceBinding((LinearLayout) rootView, addLinePrice,
          addLinePriceBtn, btnActions, emptyView, guideline, guideline2, imageView2, rvLinePrices,
          searchView, searchViewConstraint, searchViewContainer, textView2, txtEmpty);
    }
    // Example: if addLinePrice through imageView2 are found but rv_line_prices is absent, id holds
    // R.id.rv_line_prices, and getResourceName returns its full package:id/rv_line_prices name for
    // the message. Only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
