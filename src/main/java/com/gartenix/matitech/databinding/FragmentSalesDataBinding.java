/*
 * Holds typed references to the views of the fragment_sales_data layout: a ViewPager2, a
 * TabLayout, a toolbar and a status bar view. The inflate overloads hand the new root to bind.
 * bind resolves the four views by ID and builds a binding only if all of them exist; otherwise it
 * throws, naming the first missing ID.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartenix.matitech.R;

@SuppressWarnings("ALL")
public final class FragmentSalesDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private FragmentSalesDataBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull View statusBar, @NonNull TabLayout tab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.statusBar = statusBar;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; when
    // attachToParent is true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sales_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it holding the view that was not found.
    // If pager resolves but statusBar does not, the message names statusBar and tab is never
    // looked up.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSalesDataBinding((ConstraintLayout) rootView, pager, statusBar, tab,
          toolbar);
    }
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
