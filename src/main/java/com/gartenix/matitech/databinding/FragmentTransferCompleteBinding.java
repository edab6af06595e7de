/*
 * Binds the transfer-complete layout: a ConstraintLayout root holding an animation view, three
 * buttons, a linear layout, a status bar view, a text view and one more plain view. inflate builds
 * the view tree and hands it to bind, which resolves each of the eight children by id and creates
 * the holder only if none is missing. The public final fields then give direct access to those
 * views, and getRoot gives the view to display.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

public final class FragmentTransferCompleteBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout because bind casts the given root to that class before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnChooseDifferentVm;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnMakeCheck;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView;

  /**
   * Bound through the id named view; it is required like every other field, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private FragmentTransferCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnChooseDifferentVm,
      @NonNull Button btnGoBack, @NonNull Button btnMakeCheck,
      @NonNull LinearLayout linearLayout3, @NonNull View statusBar, @NonNull TextView textView,
      @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnChooseDifferentVm = btnChooseDifferentVm;
    this.btnGoBack = btnGoBack;
    this.btnMakeCheck = btnMakeCheck;
    this.linearLayout3 = linearLayout3;
    this.statusBar = statusBar;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand afterwards keeps the returned view equal to the layout's
    // root, which bind needs as the root to search from.
    View root = inflater.inflate(R.layout.fragment_transfer_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order written and stop at the first null; a break leaves id set to
    // that view's id.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_choose_different_vm;
      Button btnChooseDifferentVm = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDifferentVm == null) {
        break missingId;
      }

      id = R.id.btn_goBack;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_make_check;
      Button btnMakeCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCheck == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Built only after eight non-null lookups; the cast requires the layout's root element to be
      // a ConstraintLayout.
      return new FragmentTransferCompleteBinding((ConstraintLayout) rootView, animationView,
          btnChooseDifferentVm, btnGoBack, btnMakeCheck, linearLayout3, statusBar, textView, view);
    }
    // Example: if btn_make_check is missing, the first three lookups pass, id is set to
    // R.id.btn_make_check, the lookup returns null, and the message ends in id/btn_make_check.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its result is never null and callers need no null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
