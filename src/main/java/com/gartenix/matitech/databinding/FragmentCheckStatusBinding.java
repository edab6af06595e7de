/*
 * Gives typed access to the four required child views of the fragment_check_status layout, whose
 * root is a LinearLayout. inflate produces the root and passes it to bind; bind checks rv_checks,
 * statusBar, sv_main and toolbar in that order and builds the binding only when all are present,
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentCheckStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChecks;

  @NonNull
  public final View statusBar;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCheckStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChecks, @NonNull View statusBar, @NonNull NestedScrollView svMain,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvChecks = rvChecks;
    this.statusBar = statusBar;
    this.svMain = svMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStatusBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks to the throw with id left on the missing view; if sv_main is absent
    // the message names sv_main even when toolbar is absent too, because toolbar is never checked.
    missingId: {
      id = R.id.rv_checks;
      RecyclerView rvChecks = ViewBindings.findChildViewById(rootView, id);
      if (rvChecks == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCheckStatusBinding((LinearLayout) rootView, rvChecks, statusBar, svMain,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
