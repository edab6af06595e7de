/*
 * Binds the link item layout's root ConstraintLayout and three required children, an image, a
 * LinearLayout and a text view, to final fields. inflate creates the tree and calls bind, which
 * finds the children by id in order and throws naming the first one absent.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderLinkCstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFaqAction;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final TextView txtDownload;

  private HolderLinkCstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFaqAction, @NonNull LinearLayout linkContainer,
      @NonNull TextView txtDownload) {
    this.rootView = rootView;
    this.imgFaqAction = imgFaqAction;
    this.linkContainer = linkContainer;
    this.txtDownload = txtDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLinkCstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLinkCstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, since the root is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.holder_link_cst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLinkCstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set, which the code after the block uses to name the
    // missing view.
    missingId: {
      id = R.id.img_faq_action;
      ImageView imgFaqAction = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqAction == null) {
        break missingId;
      }

      id = R.id.link_container;
      // The lookup result is assigned as a LinearLayout, so a view of another type under
      // link_container fails here with ClassCastException.
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root fails this cast.
      return new HolderLinkCstBinding((ConstraintLayout) rootView, imgFaqAction, linkContainer,
          txtDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
