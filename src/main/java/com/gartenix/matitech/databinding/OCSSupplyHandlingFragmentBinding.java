/*
 * Inflates a layout with a ConstraintLayout root and binds two children, a TextView and a
 * ComposeView, into final fields. The inflate overloads hand the root to bind, which finds
 * empty_list_text and then ingredientsList, and throws naming the first one that is absent.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class OCSSupplyHandlingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListText;

  /**
   * A ComposeView hosts Jetpack Compose content inside the view tree; this binding only finds it
   * and sets no content.
   */
  @NonNull
  public final ComposeView ingredientsList;

  private OCSSupplyHandlingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListText, @NonNull ComposeView ingredientsList) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.ingredientsList = ingredientsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OCSSupplyHandlingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OCSSupplyHandlingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.o_c_s_supply_handling_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OCSSupplyHandlingFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.ingredientsList;
      ComposeView ingredientsList = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new OCSSupplyHandlingFragmentBinding((ConstraintLayout) rootView, emptyListText,
          ingredientsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
