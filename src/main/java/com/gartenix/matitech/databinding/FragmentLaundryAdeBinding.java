/*
 * Binds the layout fragment_laundry_ade to typed fields for its image, status bar and toolbar.
 * inflate creates the layout and hands its root to bind. bind finds each child by id, throws on
 * the first one it cannot find, and otherwise builds the instance that getRoot exposes.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentLaundryAdeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private FragmentLaundryAdeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDownload, @NonNull View statusBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageDownload = imageDownload;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaundryAdeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaundryAdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind; the root is
    // attached below only on request.
    View root = inflater.inflate(R.layout.fragment_laundry_ade, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaundryAdeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order; the first missing id is the one reported below.
      id = R.id.imageDownload;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentLaundryAdeBinding((ConstraintLayout) rootView, imageDownload, statusBar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/toolbar when only
    // the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
