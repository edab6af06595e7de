/*
 * Binds the transfer-failed layout, whose ConstraintLayout root holds an animation view, cancel,
 * retry and choose-different buttons, a linear layout, a status bar view, a text view and a plain
 * view. Both inflate methods create the tree and pass it to bind; bind finds the eight children by
 * id and returns an immutable holder, or throws with the name of the first id it could not find.
 * getRoot returns the root passed to bind.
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

public final class FragmentTransferFailedBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChooseDifferentVm;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView;

  /**
   * Like the other fields it must exist in the layout, because bind treats every lookup as
   * required.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only place instances are made and every argument has been null-checked
   * there.
   */
  private FragmentTransferFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnCancel,
      @NonNull Button btnChooseDifferentVm, @NonNull Button btnRetry,
      @NonNull LinearLayout linearLayout3, @NonNull View statusBar, @NonNull TextView textView,
      @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnChooseDifferentVm = btnChooseDifferentVm;
    this.btnRetry = btnRetry;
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
  public static FragmentTransferFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps whatever layout params the
    // layout file alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root, not the parent; attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_transfer_failed, parent, false);
    // When this is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup means a break carries out the id that failed. With btn_retry
    // missing, the lookups for animation_view, btn_cancel and btn_choose_different_vm pass, then
    // id becomes R.id.btn_retry and the block is left.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_choose_different_vm;
      Button btnChooseDifferentVm = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDifferentVm == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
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

      // Runs only when all eight views were found; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentTransferFailedBinding((ConstraintLayout) rootView, animationView,
          btnCancel, btnChooseDifferentVm, btnRetry, linearLayout3, statusBar, textView, view);
    }
    // getResourceName gives the package:id/entry form, so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported: the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
