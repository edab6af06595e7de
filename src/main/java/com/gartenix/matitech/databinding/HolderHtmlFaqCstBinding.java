/*
 * Binds the holder_html_faq_cst layout, a title text view and a WebView under a ConstraintLayout
 * root, to typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the two children by id and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException with the missing id's name.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderHtmlFaqCstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Holds the WebView found below the root; its content is not set here.
   */
  @NonNull
  public final WebView webView;

  private HolderHtmlFaqCstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHtmlFaqCstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and uses only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHtmlFaqCstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while the inflated root itself is returned;
    // attaching is separate.
    View root = inflater.inflate(R.layout.holder_html_faq_cst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHtmlFaqCstBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      // Looked up only after title is found, so a layout missing both views reports title.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new HolderHtmlFaqCstBinding((ConstraintLayout) rootView, title, webView);
    }
    // Example: if title exists but webView does not, id holds R.id.webView and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
