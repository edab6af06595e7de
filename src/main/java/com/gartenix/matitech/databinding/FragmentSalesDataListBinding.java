/*
 * Wraps the views of the fragment_sales_data_list layout in one object, with one field per
 * required child, so callers reach them without repeated lookups. Either inflate overload creates
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when all nine are found; otherwise it throws with the first missing id.
 * Every field is final and set once in the constructor.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

@SuppressWarnings("all")
public final class FragmentSalesDataListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot with the ConstraintLayout type
   * that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final RecyclerView salesPointList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSalesDataListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout containerBottom,
      @NonNull LottieAnimationView emptyView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull FrameLayout loaderContainer,
      @NonNull RecyclerView salesPointList, @NonNull SearchView searchView,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerBottom = containerBottom;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.loaderContainer = loaderContainer;
    this.salesPointList = salesPointList;
    this.searchView = searchView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the add
    // happens in the next step; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sales_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesDataListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break out of this labelled block leaves id set to the view that was not found, so the
    // code after the block reports exactly that one; lookups run top to bottom, so if both
    // animation_view and empty_view are missing only animation_view is named.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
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

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.salesPointList;
      RecyclerView salesPointList = ViewBindings.findChildViewById(rootView, id);
      if (salesPointList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSalesDataListBinding((ConstraintLayout) rootView, animationView,
          containerBottom, emptyView, guideline, guideline2, loaderContainer, salesPointList,
          searchView, txtEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a required view that is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
