/*
 * Holds direct references to the views of the transaction list layout, so code using the screen
 * doesn't repeat view lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or passes an already inflated root to bind. bind looks up
 * each of the thirteen required children by id and builds the holder only when all are found;
 * otherwise it throws, naming the first missing id. getRoot returns the root the holder was built
 * from.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points to; a new view tree needs a new binding.
 */
public final class FragmentTransactionListBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot; it is typed ConstraintLayout
   * because bind casts the root view to that class.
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
  public final Chip execTrans;

  @NonNull
  public final ChipGroup filters;

  /**
   * Both guidelines are looked up like any other child, so a layout without them fails bind just
   * as a missing button or list would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final Chip vmTrans;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentTransactionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout containerBottom,
      @NonNull LottieAnimationView emptyView, @NonNull Chip execTrans, @NonNull ChipGroup filters,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull FrameLayout loaderContainer, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull RecyclerView transactionList, @NonNull TextView txtEmpty, @NonNull Chip vmTrans) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerBottom = containerBottom;
    this.emptyView = emptyView;
    this.execTrans = execTrans;
    this.filters = filters;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.loaderContainer = loaderContainer;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.transactionList = transactionList;
    this.txtEmpty = txtEmpty;
    this.vmTrans = vmTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, which is the view to attach or return as
    // the fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent;
    // the parent is still passed so the inflater can build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    // A null parent with attachToParent true fails at addView, so a caller asking to attach must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the id that was not found. If, say, loader_container is absent, the first seven lookups
    // succeed, id becomes R.id.loader_container, the lookup returns null and the break jumps to
    // the error path.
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

      id = R.id.execTrans;
      Chip execTrans = ViewBindings.findChildViewById(rootView, id);
      if (execTrans == null) {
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

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionList;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.vmTrans;
      Chip vmTrans = ViewBindings.findChildViewById(rootView, id);
      if (vmTrans == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws a ClassCastException
      // if the given root is not a ConstraintLayout.
      return new FragmentTransactionListBinding((ConstraintLayout) rootView, animationView,
          containerBottom, emptyView, execTrans, filters, guideline, guideline2, loaderContainer,
          statusBar, toolbar, transactionList, txtEmpty, vmTrans);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view, for example ending in id/loader_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in checking order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
