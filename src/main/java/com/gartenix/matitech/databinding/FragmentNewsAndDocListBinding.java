/*
 * Binds the fragment_news_and_doc_list layout to final, non-null fields. The inflate overloads
 * build the view tree and pass it to bind. bind fetches fourteen child views by id in a fixed
 * order and hands them, with the root cast to ConstraintLayout, to the private constructor. The
 * bound views include a RecyclerView, a ChipGroup, three Chip fields, a Lottie animation view and
 * two Guidelines. If any id is absent, bind throws a NullPointerException naming the first missing
 * one, and no binding is created.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gartenix.matitech.R;

public final class FragmentNewsAndDocListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it; a root of another class
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final Chip docsChip;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the layout must use that class or a
   * subclass under R.id.empty_view or bind fails its cast.
   */
  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final ChipGroup filters;

  /**
   * Guidelines are views, so they take part in the lookup, and a missing one fails bind like any
   * other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Chip newsChip;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Chip toReadChip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Private and unchecking; nulls are excluded only because bind builds the instance after every
   * lookup returned a view.
   */
  private FragmentNewsAndDocListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBottom, @NonNull Chip docsChip,
      @NonNull LottieAnimationView emptyView, @NonNull ChipGroup filters,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Chip newsChip,
      @NonNull RecyclerView newsList, @NonNull View statusBar, @NonNull LinearLayout test,
      @NonNull Chip toReadChip, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.docsChip = docsChip;
    this.emptyView = emptyView;
    this.filters = filters;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.newsChip = newsChip;
    this.newsList = newsList;
    this.statusBar = statusBar;
    this.test = test;
    this.toReadChip = toReadChip;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsAndDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then calls addView when asked, so the binding's root is always
   * the inflated ConstraintLayout; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentNewsAndDocListBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_and_doc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field names sorted by character code, and this order decides which id
   * is reported when several are missing. toReadChip comes before toolbar because capital R sorts
   * before lowercase o.
   */
  @NonNull
  public static FragmentNewsAndDocListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.docsChip;
      Chip docsChip = ViewBindings.findChildViewById(rootView, id);
      if (docsChip == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LottieAnimationView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filters;
      ChipGroup filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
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

      id = R.id.newsChip;
      Chip newsChip = ViewBindings.findChildViewById(rootView, id);
      if (newsChip == null) {
        break missingId;
      }

      id = R.id.newsList;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toReadChip;
      Chip toReadChip = ViewBindings.findChildViewById(rootView, id);
      if (toReadChip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root cast is the last check.
      return new FragmentNewsAndDocListBinding((ConstraintLayout) rootView, containerBottom,
          docsChip, emptyView, filters, guideline, guideline2, newsChip, newsList, statusBar, test,
          toReadChip, toolbar, toolbarText, txtEmpty);
    }
    // Turns the saved id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
