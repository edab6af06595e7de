/*
 * Binds the fragment_add_new_module layout to nine final fields under a LinearLayout root. The
 * fields include a RecyclerView, a toolbar with its text, a close control inside a wrapper, and a
 * bottom FrameLayout. inflate creates the views and bind resolves every id below the root. No
 * instance exists unless all nine children are present; a missing one makes bind throw a
 * NullPointerException naming it.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentAddNewModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * close is a TextView and closeWrapper a LinearLayout; each has its own id and its own lookup,
   * so both must exist.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout closeWrapper;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final View statusBar;

  /**
   * test is required like every other field, so a layout without the test id makes bind throw.
   */
  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private FragmentAddNewModuleBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull TextView close, @NonNull LinearLayout closeWrapper,
      @NonNull FrameLayout containerBottom, @NonNull RecyclerView rvParams,
      @NonNull View statusBar, @NonNull LinearLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.close = close;
    this.closeWrapper = closeWrapper;
    this.containerBottom = containerBottom;
    this.rvParams = rvParams;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if any, happens through addView in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_add_new_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // btn_apply is looked up first, so it is named whenever it is missing, whatever else is
      // absent.
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeWrapper;
      LinearLayout closeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (closeWrapper == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.rv_params;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      // statusBar and toolbar reuse names found in other layouts; each lookup searches only within
      // this root.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top element raises ClassCastException here
      // even though all nine children were found.
      return new FragmentAddNewModuleBinding((LinearLayout) rootView, btnApply, close, closeWrapper,
          containerBottom, rvParams, statusBar, test, toolbar, toolbarText);
    }
    // The message carries the full resource name of the failed id, such as the package, type and
    // entry of toolbar_text when only that view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
