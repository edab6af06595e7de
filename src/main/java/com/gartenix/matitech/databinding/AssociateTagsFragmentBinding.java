/*
 * Binds the associate_tags_fragment layout, whose root must be a LinearLayout, to nine typed child
 * references. inflate builds the tree without letting the inflater attach it, adds it to the
 * parent only on request, and then calls bind. bind checks the children in a fixed order and
 * either returns a binding with every field set or throws for the first missing id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

public final class AssociateTagsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvRefill;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout searchViewContainer;

  /**
   * statusBar is typed as plain View, so any kind of view with that id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  /**
   * The constructor is reached only from bind, after every lookup has returned a non-null view.
   */
  private AssociateTagsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView emptyView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull RecyclerView rvRefill, @NonNull SearchView searchView,
      @NonNull ConstraintLayout searchViewContainer, @NonNull View statusBar,
      @NonNull Toolbar toolbar, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.rvRefill = rvRefill;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociateTagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so attaching never happens and the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociateTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses a non-null parent for layout params. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.associate_tags_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociateTagsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, which reports its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The found view is cast to the declared local type, so a view with this id but another
      // class throws ClassCastException rather than taking the null branch.
      LottieAnimationView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      id = R.id.rv_refill;
      RecyclerView rvRefill = ViewBindings.findChildViewById(rootView, id);
      if (rvRefill == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      ConstraintLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // The lookup covers only descendants of the root, so the root's own id would never match.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // This cast requires the root to be a LinearLayout, independent of the nine child lookups.
      return new AssociateTagsFragmentBinding((LinearLayout) rootView, emptyView, guideline,
          guideline2, rvRefill, searchView, searchViewContainer, statusBar, toolbar, txtEmpty);
    }
    // The lookups stop at the first failure. If the first eight succeed and txt_empty is missing,
    // id equals R.id.txt_empty and that resource name is reported, even if other ids were also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
