/*
 * Binds the support detail list screen's views, a toolbar, a nested scroll area and a FAQ list, to
 * typed final fields. inflate builds R.layout.fragment_laundry_new_support_fragment_detail_list
 * and passes the root to bind, which may also be given an existing view from that layout. bind
 * resolves nine children by id in order, throws on the first absent one, and otherwise hands all
 * of them to the private constructor.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentLaundryNewSupportFragmentDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView captureRefill;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Bound by reference only; this class does not set the list's adapter or items.
   */
  @NonNull
  public final RecyclerView rvCstFaq;

  /**
   * A NestedScrollView, so a nested scrolling child such as a RecyclerView can pass its scroll
   * along to this container.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private so the only path to an instance is bind, after its null checks.
   */
  private FragmentLaundryNewSupportFragmentDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView captureRefill, @NonNull ImageView imgSettings,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView rvCstFaq,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar,
      @NonNull ConstraintLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.captureRefill = captureRefill;
    this.imgSettings = imgSettings;
    this.mainContainer = mainContainer;
    this.rvCstFaq = rvCstFaq;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaundryNewSupportFragmentDetailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaundryNewSupportFragmentDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned; parent only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_laundry_new_support_fragment_detail_list, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaundryNewSupportFragmentDetailListBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failed id is still known after a break.
    int id;
    // The checks run in this order and stop at the first null; if rvCstFaq and toolbar were both
    // missing, only rvCstFaq would be named.
    missingId: {
      id = R.id.capture_refill;
      ImageView captureRefill = ViewBindings.findChildViewById(rootView, id);
      if (captureRefill == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rvCstFaq;
      RecyclerView rvCstFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvCstFaq == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.test;
      ConstraintLayout test = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLaundryNewSupportFragmentDetailListBinding((ConstraintLayout) rootView,
          captureRefill, imgSettings, mainContainer, rvCstFaq, scrollView, statusBar, test, toolbar,
          toolbarText);
    }
    // getResourceName yields the full package, type and entry name of the id for the message; an
    // id with no resource name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
