/*
 * Turns the fragment_download_complete layout into a binding object. inflate creates the view tree
 * and passes its root to bind, which looks each required child up by id and calls the private
 * constructor only when all are found. A missing child aborts binding with a NullPointerException
 * naming its id, so no object is ever partly filled.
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
 * Typed view references for fragment_download_complete: the cancel, choose-another-machine and
 * start-transfer buttons. Every field is required.
 */
public final class FragmentDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChooseDifferentVm;

  @NonNull
  public final Button btnStartTransfer;

  /**
   * Typed as plain View, so any widget class under the statusBar id satisfies bind.
   */
  @NonNull
  public final View statusBar;

  private FragmentDownloadCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnChooseDifferentVm,
      @NonNull Button btnStartTransfer, @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChooseDifferentVm = btnChooseDifferentVm;
    this.btnStartTransfer = btnStartTransfer;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the call returns the new root rather than the parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_download_complete, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to Button at this assignment, so a view of another class under this id throws
      // ClassCastException.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_choose_different_vm;
      Button btnChooseDifferentVm = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDifferentVm == null) {
        break missingId;
      }

      id = R.id.btn_start_transfer;
      Button btnStartTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTransfer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDownloadCompleteBinding((ConstraintLayout) rootView, btnCancel,
          btnChooseDifferentVm, btnStartTransfer, statusBar);
    }
    // Example: with btn_cancel present and btn_choose_different_vm absent, id holds the second, so
    // the message ends with a name of the form package:id/btn_choose_different_vm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
