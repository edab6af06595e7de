/*
 * Binds fragment_download_progress. bind looks up its two required children after inflate creates
 * the tree, and a missing one stops binding with a NullPointerException naming its id. The
 * finished object only holds references into the inflated views.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Typed view references for fragment_download_progress: the progress message. Every field is
 * required.
 */
public final class FragmentDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View statusBar;

  /**
   * Declared as TextView, so the layout must put a TextView or a subclass under this id for the
   * cast in bind to succeed.
   */
  @NonNull
  public final TextView textView;

  private FragmentDownloadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statusBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.statusBar;
      // If rootView is not a ViewGroup nothing can be found, so statusBar, checked first, is the
      // id reported.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDownloadProgressBinding((ConstraintLayout) rootView, statusBar, textView);
    }
    // Example: with statusBar present and textView absent, id still holds R.id.textView, and the
    // message ends with a name of the form package:id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
