/*
 * Binds the expire_date_tags_list_fragment layout to nine typed fields under a ConstraintLayout
 * root. The fields include a RecyclerView, a Lottie animation view, two Guidelines, a scroll view
 * and a toolbar. inflate builds the tree and passes its root to bind, which looks up each id in
 * declaration order. bind builds the binding only if every lookup succeeds, and throws a
 * NullPointerException naming the first missing id otherwise.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

public final class ExpireDateTagsListFragmentBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, not a LinearLayout as in the dialog bindings; bind casts
   * to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvRfidList;

  /**
   * Typed as plain View, so a view of any class under the statusBar id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  private ExpireDateTagsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull LottieAnimationView emptyView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull RecyclerView rvRfidList, @NonNull View statusBar,
      @NonNull NestedScrollView svMain, @NonNull Toolbar toolbar, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.rvRfidList = rvRfidList;
    this.statusBar = statusBar;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpireDateTagsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params come from a container, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpireDateTagsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that addView below is the only place the root is
    // attached.
    View root = inflater.inflate(R.layout.expire_date_tags_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpireDateTagsListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The lookup result is assigned to LottieAnimationView. A view of a different class under
      // empty_view fails with ClassCastException, not with the missing-view message.
      id = R.id.empty_view;
      LottieAnimationView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Guidelines are required like any other view, so removing either guideline from the layout
      // makes bind throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.rv_rfid_list;
      RecyclerView rvRfidList = ViewBindings.findChildViewById(rootView, id);
      if (rvRfidList == null) {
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

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root must also be a ConstraintLayout for the
      // cast to pass.
      return new ExpireDateTagsListFragmentBinding((ConstraintLayout) rootView, btnAdd, emptyView,
          guideline, guideline2, rvRfidList, statusBar, svMain, toolbar, txtEmpty);
    }
    // For example, if sv_main is missing, the first five lookups pass, id is left at sv_main, and
    // that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
