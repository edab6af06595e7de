/*
 * Holds typed references to the required child views of the laundry_support_detail_fragment
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind finds a
 * FrameLayout, a WebView, a plain View and a Toolbar by ID and then calls the private constructor,
 * or throws if one of them is absent.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class LaundrySupportDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView newsDetail;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  private LaundrySupportDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull WebView newsDetail, @NonNull View statusBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.newsDetail = newsDetail;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaundrySupportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundrySupportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root fitting layout params, while false stops
    // it from attaching the root; the next step does the attaching on request.
    View root = inflater.inflate(R.layout.laundry_support_detail_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaundrySupportDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.newsDetail;
      WebView newsDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsDetail == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LaundrySupportDetailFragmentBinding((ConstraintLayout) rootView, container,
          newsDetail, statusBar, toolbar);
    }
    // This is reached only through a break, so id holds the ID of the lookup that failed. If
    // toolbar is absent, the first three lookups succeed and the message ends with the resource
    // name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
