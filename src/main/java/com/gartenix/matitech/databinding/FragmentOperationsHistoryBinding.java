/*
 * Binds the fragment_operations_history layout, whose ConstraintLayout root holds a ComposeView
 * that Jetpack Compose content can be set on. inflate creates the tree and passes it to bind,
 * which finds the ComposeView by R.id.operationList. If that view is missing, bind throws a
 * NullPointerException carrying the id's resource name.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentOperationsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference kept; any other views in the layout are reached through getRoot.
   */
  @NonNull
  public final ComposeView operationList;

  private FragmentOperationsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView operationList) {
    this.rootView = rootView;
    this.operationList = operationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is added after inflation, so the
   * returned root is the ConstraintLayout, not parent.
   */
  @NonNull
  public static FragmentOperationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_operations_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationsHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.operationList;
      ComposeView operationList = ViewBindings.findChildViewById(rootView, id);
      if (operationList == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the ComposeView was found; the root must
      // still be a ConstraintLayout or the cast throws.
      return new FragmentOperationsHistoryBinding((ConstraintLayout) rootView, operationList);
    }
    // Only reached after the break, with id still holding R.id.operationList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
