/*
 * Binds the fragment_download_failed layout. inflate produces the tree and hands its root to bind,
 * which resolves four required children by id and builds the object only after all of them
 * resolve. bind also accepts a tree inflated elsewhere; a child absent from it raises
 * NullPointerException with that child's resource name, leaving nothing half built.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Typed view references for fragment_download_failed: the cancel, retry and check-status buttons.
 * Every field is required.
 */
public final class FragmentDownloadFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeCheck;

  /**
   * Lookups in bind run in id-name order (btn_cancel, btn_make_check, btn_retry, statusBar). That
   * order, not the order of the fields, decides which absence gets reported.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final View statusBar;

  private FragmentDownloadFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeCheck, @NonNull Button btnRetry,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeCheck = btnMakeCheck;
    this.btnRetry = btnRetry;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentDownloadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, so bind searches the
    // new tree rather than the parent.
    View root = inflater.inflate(R.layout.fragment_download_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Returns null both when the id is absent and when rootView is not a ViewGroup, and either
      // case leads to the exception below naming btn_cancel.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_check;
      Button btnMakeCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCheck == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDownloadFailedBinding((ConstraintLayout) rootView, btnCancel, btnMakeCheck,
          btnRetry, statusBar);
    }
    // Example: if btn_cancel and btn_retry are both absent, only btn_cancel is reported, because
    // the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
