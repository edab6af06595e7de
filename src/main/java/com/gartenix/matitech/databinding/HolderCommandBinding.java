/*
 * Binds holder_command, exposing its ConstraintLayout root and four views beneath it: a CardView,
 * an ImageView, a plain View and a TextView. inflate produces the root and passes it to bind. bind
 * checks container_holder, img_command, semi_bg and txt_command in that order, then builds the
 * holder or throws naming the first id not found.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerHolder;

  @NonNull
  public final ImageView imgCommand;

  @NonNull
  public final View semiBg;

  @NonNull
  public final TextView txtCommand;

  private HolderCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerHolder, @NonNull ImageView imgCommand, @NonNull View semiBg,
      @NonNull TextView txtCommand) {
    this.rootView = rootView;
    this.containerHolder = containerHolder;
    this.imgCommand = imgCommand;
    this.semiBg = semiBg;
    this.txtCommand = txtCommand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root is what bind receives; when
    // attachToParent is true, the root is added to parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.holder_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCommandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // container_holder is a CardView nested inside the root, not the root itself; the root stays
      // a ConstraintLayout.
      id = R.id.container_holder;
      CardView containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.img_command;
      ImageView imgCommand = ViewBindings.findChildViewById(rootView, id);
      if (imgCommand == null) {
        break missingId;
      }

      id = R.id.semi_bg;
      // semi_bg is bound as plain View, so any view class carrying this id satisfies the lookup.
      View semiBg = ViewBindings.findChildViewById(rootView, id);
      if (semiBg == null) {
        break missingId;
      }

      id = R.id.txt_command;
      TextView txtCommand = ViewBindings.findChildViewById(rootView, id);
      if (txtCommand == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root of any type other than
      // ConstraintLayout makes this cast throw.
      return new HolderCommandBinding((ConstraintLayout) rootView, containerHolder, imgCommand,
          semiBg, txtCommand);
    }
    // For example, a layout missing only txt_command gives a message ending in ":id/txt_command".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
