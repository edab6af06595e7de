/*
 * Binds the dialog_saved_price layout: a LinearLayout root holding two buttons and one TextView,
 * exposed as final fields. inflate builds the views and bind collects them by id. A missing child
 * ends bind with a NullPointerException rather than a binding that holds nulls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class DialogSavedPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrimaryDialog;

  @NonNull
  public final Button btnSecondaryDialog;

  @NonNull
  public final TextView txtDialog;

  private DialogSavedPriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrimaryDialog, @NonNull Button btnSecondaryDialog,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.btnPrimaryDialog = btnPrimaryDialog;
    this.btnSecondaryDialog = btnSecondaryDialog;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_saved_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavedPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_primaryDialog;
      Button btnPrimaryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryDialog == null) {
        break missingId;
      }

      id = R.id.btn_secondaryDialog;
      Button btnSecondaryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryDialog == null) {
        break missingId;
      }

      // Last of three lookups. If only txt_dialog is absent, the two buttons already found are
      // dropped when the exception is thrown.
      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // The cast to LinearLayout makes the root's type part of the layout's contract, alongside
      // the three child ids.
      return new DialogSavedPriceBinding((LinearLayout) rootView, btnPrimaryDialog,
          btnSecondaryDialog, txtDialog);
    }
    // id names the failed lookup, so the message points at the exact view to restore in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
