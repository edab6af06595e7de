/*
 * Binds the single title text view of the holder_header_dashboard layout to a typed field. Both
 * inflate overloads inflate the layout and call bind, which finds the title by id. bind throws a
 * NullPointerException naming that id if the title is absent.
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
 * Both fields are non-null; headerTitle is a child of rootView within one inflated tree.
 */
public final class HolderHeaderDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  private HolderHeaderDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params but returns the layout root;
    // attaching happens only in the next step.
    View root = inflater.inflate(R.layout.holder_header_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHeaderDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderHeaderDashboardBinding((ConstraintLayout) rootView, headerTitle);
    }
    // Only one lookup exists, so reaching here always means header_title was not found below the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
