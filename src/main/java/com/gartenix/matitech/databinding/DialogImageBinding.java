/*
 * Binds the dialog_image layout to two buttons, an image, a separator and a text view under a
 * LinearLayout root. It uses the same five ids as DialogCustomBinding, but the root type differs.
 * The inflate overloads create the tree, optionally add it to a parent, and call bind. bind either
 * returns a binding with every field set or throws for the first missing id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrimaryDialog;

  @NonNull
  public final Button btnSecondaryDialog;

  @NonNull
  public final ImageView imgDialog;

  /**
   * separatorButtons is typed as plain View, so its lookup accepts any view class.
   */
  @NonNull
  public final View separatorButtons;

  @NonNull
  public final TextView txtDialog;

  /**
   * The constructor is private and is only called once all lookups have succeeded.
   */
  private DialogImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrimaryDialog,
      @NonNull Button btnSecondaryDialog, @NonNull ImageView imgDialog,
      @NonNull View separatorButtons, @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.btnPrimaryDialog = btnPrimaryDialog;
    this.btnSecondaryDialog = btnSecondaryDialog;
    this.imgDialog = imgDialog;
    this.separatorButtons = separatorButtons;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, which reports its id.
    int id;
    missingId: {
      id = R.id.btn_primaryDialog;
      // The found view is cast to Button on assignment, so a view of a different class with this
      // id throws ClassCastException.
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
      // Only descendants of the root are searched, so the root's own id cannot satisfy any lookup.
      View separatorButtons = ViewBindings.findChildViewById(rootView, id);
      if (separatorButtons == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root. A layout with a CardView root, as
      // DialogCustomBinding expects, would throw here.
      return new DialogImageBinding((LinearLayout) rootView, btnPrimaryDialog, btnSecondaryDialog,
          imgDialog, separatorButtons, txtDialog);
    }
    // If every lookup but txt_dialog succeeds, id equals R.id.txt_dialog and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
