/*
 * Holds typed references to the views of the fragment_refilled_list layout: a RecyclerView, an
 * empty-state Lottie animation and TextView, two Guidelines, an ImageView, a TextView and three
 * nested ConstraintLayouts. The inflate overloads build the tree and pass its root to bind, which
 * checks every ID in turn. bind returns a binding only when all ten views resolve. Guidelines are
 * treated as required like any other view, so removing one from the layout makes bind throw.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

@SuppressWarnings("ALL")
public final class FragmentRefilledListBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, separate from the nested mainContainer, addLinePrice and
   * refillFridge layouts found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addLinePrice;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout refillFridge;

  @NonNull
  public final RecyclerView rvRefill;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private FragmentRefilledListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLinePrice, @NonNull LottieAnimationView emptyView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout refillFridge,
      @NonNull RecyclerView rvRefill, @NonNull TextView textView2, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.addLinePrice = addLinePrice;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.mainContainer = mainContainer;
    this.refillFridge = refillFridge;
    this.rvRefill = rvRefill;
    this.textView2 = textView2;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefilledListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefilledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added with
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_refilled_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefilledListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null, with id left naming that view. For
    // example, if addLinePrice and empty_view resolve but guideline does not, the exception names
    // guideline and guideline2 onward are never looked up.
    missingId: {
      id = R.id.addLinePrice;
      ConstraintLayout addLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (addLinePrice == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      // Casting the root to ConstraintLayout assumes that is the layout's top element; otherwise
      // this throws ClassCastException rather than the missing-view error.
      return new FragmentRefilledListBinding((ConstraintLayout) rootView, addLinePrice, emptyView,
          guideline, guideline2, imageView2, mainContainer, refillFridge, rvRefill, textView2,
          txtEmpty);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
