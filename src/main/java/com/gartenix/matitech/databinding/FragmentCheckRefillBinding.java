/*
 * Binds the fragment_check_refill layout to typed fields so calling code can use its views
 * directly instead of looking each one up. Both inflate overloads end in bind, which is also the
 * entry point for a root inflated elsewhere. bind requires seventeen child views under a
 * ConstraintLayout root, among them a RecyclerView, a Lottie animation view and two Guidelines,
 * and checks them one at a time in a fixed order. Only a complete set reaches the private
 * constructor; the first missing view aborts with a NullPointerException that carries its resource
 * name, so a binding either holds every view or is never created.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentCheckRefillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addLinePrice;

  @NonNull
  public final Button btnApply;

  /**
   * emptyView is a LottieAnimationView from the Lottie library; the binding only holds the
   * reference and never starts, stops or configures the animation.
   */
  @NonNull
  public final LottieAnimationView emptyView;

  /**
   * Guidelines draw nothing, yet bind requires them like any other child, so removing either one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout prodContainer;

  @NonNull
  public final ConstraintLayout refillFridge;

  /**
   * Only the reference is kept; the binding sets no adapter or layout manager, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvRefill;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView totAdd;

  @NonNull
  public final TextView totAddDes;

  @NonNull
  public final TextView totProd;

  @NonNull
  public final TextView totProdDes;

  @NonNull
  public final TextView totRemoved;

  @NonNull
  public final TextView totRemovedDes;

  @NonNull
  public final TextView txtEmpty;

  private FragmentCheckRefillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLinePrice, @NonNull Button btnApply,
      @NonNull LottieAnimationView emptyView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout prodContainer,
      @NonNull ConstraintLayout refillFridge, @NonNull RecyclerView rvRefill,
      @NonNull View statusBar, @NonNull TextView titleTxt, @NonNull TextView totAdd,
      @NonNull TextView totAddDes, @NonNull TextView totProd, @NonNull TextView totProdDes,
      @NonNull TextView totRemoved, @NonNull TextView totRemovedDes, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.addLinePrice = addLinePrice;
    this.btnApply = btnApply;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.prodContainer = prodContainer;
    this.refillFridge = refillFridge;
    this.rvRefill = rvRefill;
    this.statusBar = statusBar;
    this.titleTxt = titleTxt;
    this.totAdd = totAdd;
    this.totAddDes = totAddDes;
    this.totProd = totProd;
    this.totProdDes = totProdDes;
    this.totRemoved = totRemoved;
    this.totRemovedDes = totRemovedDes;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false; the
    // returned root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root, which bind
    // expects; parent is then used only for layout parameters, and it is added afterwards only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_check_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckRefillBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup assigns id first, so when a check fails the break leaves id naming that view;
    // with seventeen views checked in this order, a layout lacking both totAdd and txt_empty
    // reports only totAdd.
    missingId: {
      id = R.id.addLinePrice;
      ConstraintLayout addLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (addLinePrice == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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

      id = R.id.prod_container;
      ConstraintLayout prodContainer = ViewBindings.findChildViewById(rootView, id);
      if (prodContainer == null) {
        break missingId;
      }

      id = R.id.refillFridge;
      ConstraintLayout refillFridge = ViewBindings.findChildViewById(rootView, id);
      if (refillFridge == null) {
        break missingId;
      }

      id = R.id.rv_refill;
      RecyclerView rvRefill = ViewBindings.findChildViewById(rootView, id);
      if (rvRefill == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.totAdd;
      TextView totAdd = ViewBindings.findChildViewById(rootView, id);
      if (totAdd == null) {
        break missingId;
      }

      id = R.id.totAddDes;
      TextView totAddDes = ViewBindings.findChildViewById(rootView, id);
      if (totAddDes == null) {
        break missingId;
      }

      id = R.id.totProd;
      TextView totProd = ViewBindings.findChildViewById(rootView, id);
      if (totProd == null) {
        break missingId;
      }

      id = R.id.totProdDes;
      TextView totProdDes = ViewBindings.findChildViewById(rootView, id);
      if (totProdDes == null) {
        break missingId;
      }

      id = R.id.totRemoved;
      TextView totRemoved = ViewBindings.findChildViewById(rootView, id);
      if (totRemoved == null) {
        break missingId;
      }

      id = R.id.totRemovedDes;
      TextView totRemovedDes = ViewBindings.findChildViewById(rootView, id);
      if (totRemovedDes == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root of the
      // layout to be a ConstraintLayout, otherwise a ClassCastException is thrown here instead.
      return new FragmentCheckRefillBinding((ConstraintLayout) rootView, addLinePrice, btnApply,
          emptyView, guideline, guideline2, prodContainer, refillFridge, rvRefill, statusBar,
          titleTxt, totAdd, totAddDes, totProd, totProdDes, totRemoved, totRemovedDes, txtEmpty);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
