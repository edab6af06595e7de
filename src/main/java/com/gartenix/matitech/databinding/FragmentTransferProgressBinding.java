/*
 * Binds the transfer-progress layout, a ConstraintLayout root with an animation view, a status bar
 * view and a text view. inflate builds the tree and passes it to bind, which finds the three
 * children by id and returns a holder, or throws naming the first id it could not find.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

public final class FragmentTransferProgressBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView;

  /**
   * Called only from bind once all three views are known to be non-null.
   */
  private FragmentTransferProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View statusBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.statusBar = statusBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_transfer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block is short but follows the same rule: if the text view is missing, the first two
    // lookups pass, id becomes R.id.textView and the break skips the constructor.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      // Reached only after all three lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentTransferProgressBinding((ConstraintLayout) rootView, animationView,
          statusBar, textView);
    }
    // Resolves the failing id to its package:id/entry name, so the message ends in, for example,
    // id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
