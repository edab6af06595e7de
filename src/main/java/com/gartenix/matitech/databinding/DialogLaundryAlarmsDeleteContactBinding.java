/*
 * Holds typed references to the views of the delete-contact dialog layout, rooted at a CardView.
 * Both inflate overloads end in bind, which looks up the six child views by id in a fixed order
 * and builds an instance only when every one is found; otherwise it throws. The fields are final,
 * so a built instance always points at the same views, and getRoot returns the root it was bound
 * to.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class DialogLaundryAlarmsDeleteContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPrimaryDialog;

  @NonNull
  public final Button btnSecondaryDialog;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final View separatorButtons;

  @NonNull
  public final TextView txtDialog;

  @NonNull
  public final TextView txtTitle;

  private DialogLaundryAlarmsDeleteContactBinding(@NonNull CardView rootView,
      @NonNull Button btnPrimaryDialog, @NonNull Button btnSecondaryDialog,
      @NonNull ImageView imgDialog, @NonNull View separatorButtons, @NonNull TextView txtDialog,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPrimaryDialog = btnPrimaryDialog;
    this.btnSecondaryDialog = btnSecondaryDialog;
    this.imgDialog = imgDialog;
    this.separatorButtons = separatorButtons;
    this.txtDialog = txtDialog;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaundryAlarmsDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaundryAlarmsDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but with attach set to false, so the parent can supply layout
    // params without the inflater adding the view; the explicit add below does that instead. If
    // attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_laundry_alarms_delete_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaundryAlarmsDeleteContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if the first four lookups succeed but txt_dialog is absent, the block exits
    // with id holding R.id.txt_dialog, and txt_title is never searched.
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

      id = R.id.img_dialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.separator_buttons;
      View separatorButtons = ViewBindings.findChildViewById(rootView, id);
      if (separatorButtons == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new DialogLaundryAlarmsDeleteContactBinding((CardView) rootView, btnPrimaryDialog,
          btnSecondaryDialog, imgDialog, separatorButtons, txtDialog, txtTitle);
    }
    // Turns the numeric id into its resource name, so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
