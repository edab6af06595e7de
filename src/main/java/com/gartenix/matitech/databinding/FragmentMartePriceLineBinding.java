/*
 * Binds the views of the fragment_marte_price_line layout, whose root is a LinearLayout, to
 * seventeen typed, final fields. Both inflate overloads inflate that layout, optionally add it to
 * a parent, and then hand the root to bind. bind finds each child by id in declaration order and
 * returns a binding only when all of them exist. Otherwise it reports the first absent id by
 * resource name in a NullPointerException.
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

/**
 * Each instance pairs one inflated root with references to its seventeen required views.
 */
public final class FragmentMartePriceLineBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot, and every public field below lies somewhere under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and non-null once constructed, because bind creates the object only after
   * every lookup returned a view.
   */
  @NonNull
  public final ConstraintLayout addLinePrice;

  @NonNull
  public final ConstraintLayout addLinePriceBtn;

  @NonNull
  public final ImageView btnActions;

  /**
   * Typed as the Lottie library's animation view, so callers can use its animation methods without
   * a cast.
   */
  @NonNull
  public final LottieAnimationView emptyView;

  /**
   * The three Guideline fields are ConstraintLayout helper views. A lookup that cannot find one
   * still aborts bind like any other missing view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ConstraintLayout removeLinePriceBtn;

  @NonNull
  public final TextView removeTxt;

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
   * Reachable only from bind. It copies the arguments into fields and performs no checks of its
   * own.
   */
  private FragmentMartePriceLineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addLinePrice, @NonNull ConstraintLayout addLinePriceBtn,
      @NonNull ImageView btnActions, @NonNull LottieAnimationView emptyView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imageView2, @NonNull ImageView remove,
      @NonNull ConstraintLayout removeLinePriceBtn, @NonNull TextView removeTxt,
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
    this.guideline3 = guideline3;
    this.imageView2 = imageView2;
    this.remove = remove;
    this.removeLinePriceBtn = removeLinePriceBtn;
    this.removeTxt = removeTxt;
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
    // Typed as LinearLayout rather than View, so callers get LinearLayout methods on the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMartePriceLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the attachToParent branch of the overload
    // below is skipped and the root is never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMartePriceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The third argument is false, so attachment is
    // left to the check below.
    View root = inflater.inflate(R.layout.fragment_marte_price_line, parent, false);
    // A true attachToParent with a null parent throws here from addView, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so both inflate overloads share its failure behaviour.
    return bind(root);
  }

  @NonNull
  public static FragmentMartePriceLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id names it.
    int id;
    // Any missing view breaks out of this block to the code that throws after it. Falling through
    // to the return requires all seventeen lookups to succeed, in the order listed.
    missingId: {
      id = R.id.addLinePrice;
      // The lookup covers the views beneath rootView and yields null for an id it cannot find, and
      // that null triggers the break.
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.removeLinePriceBtn;
      ConstraintLayout removeLinePriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeLinePriceBtn == null) {
        break missingId;
      }

      id = R.id.removeTxt;
      TextView removeTxt = ViewBindings.findChildViewById(rootView, id);
      if (removeTxt == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child view was found.
      return new FragmentMartePriceLineBinding((LinearLayout) rootView, addLinePrice,
          addLinePriceBtn, btnActions, emptyView, guideline, guideline2, guideline3, imageView2,
          remove, removeLinePriceBtn, removeTxt, rvLinePrices, searchView, searchViewConstraint,
          searchViewContainer, textView2, txtEmpty);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout without
    // search_view yields a message naming id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a half-filled binding from ever reaching callers, since every field is
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
