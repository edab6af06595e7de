/*
 * Holds typed references to the views of the laundry_logs_fragment layout: four sort chips in a
 * chip group, a search field, a RecyclerView for the log entries, and the toolbar. inflate creates
 * the layout and passes its root to bind. bind can also be called directly on an existing root.
 * bind either returns the complete holder or throws, naming the first required id that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gartenix.matitech.R;

/**
 * All fields are final and assigned only by the private constructor, so each instance refers to a
 * single inflated hierarchy for its whole life.
 */
public final class LaundryLogsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipTsAsc;

  @NonNull
  public final Chip chipTsDesc;

  @NonNull
  public final Chip chipTypeAsc;

  @NonNull
  public final Chip chipTypeDesc;

  @NonNull
  public final SearchView logSearch;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recycleViewLogs;

  @NonNull
  public final ChipGroup sortChipGroup;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Called only from bind, after each of the eleven views has been checked for null.
   */
  private LaundryLogsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipTsAsc,
      @NonNull Chip chipTsDesc, @NonNull Chip chipTypeAsc, @NonNull Chip chipTypeDesc,
      @NonNull SearchView logSearch, @NonNull LinearLayout mainContainer,
      @NonNull RecyclerView recycleViewLogs, @NonNull ChipGroup sortChipGroup,
      @NonNull View statusBar, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.chipTsAsc = chipTsAsc;
    this.chipTsDesc = chipTsDesc;
    this.chipTypeAsc = chipTypeAsc;
    this.chipTypeDesc = chipTypeDesc;
    this.logSearch = logSearch;
    this.mainContainer = mainContainer;
    this.recycleViewLogs = recycleViewLogs;
    this.sortChipGroup = sortChipGroup;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaundryLogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundryLogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.laundry_logs_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root ConstraintLayout; any other root type fails at the cast in the
   * constructor call.
   */
  @NonNull
  public static LaundryLogsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are tried in field order, with id updated before each search, so a break reports the
    // first missing view. For example, if logSearch is absent, the four chips are found, the fifth
    // lookup breaks, and id still holds R.id.logSearch.
    missingId: {
      id = R.id.chipTsAsc;
      Chip chipTsAsc = ViewBindings.findChildViewById(rootView, id);
      if (chipTsAsc == null) {
        break missingId;
      }

      id = R.id.chipTsDesc;
      Chip chipTsDesc = ViewBindings.findChildViewById(rootView, id);
      if (chipTsDesc == null) {
        break missingId;
      }

      id = R.id.chipTypeAsc;
      Chip chipTypeAsc = ViewBindings.findChildViewById(rootView, id);
      if (chipTypeAsc == null) {
        break missingId;
      }

      id = R.id.chipTypeDesc;
      Chip chipTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (chipTypeDesc == null) {
        break missingId;
      }

      id = R.id.logSearch;
      SearchView logSearch = ViewBindings.findChildViewById(rootView, id);
      if (logSearch == null) {
        break missingId;
      }

      // This view's id is main_container and it must be a LinearLayout; a view of another type at
      // this id fails with ClassCastException when assigned, because findChildViewById returns
      // whatever type the variable declares.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.recycleViewLogs;
      RecyclerView recycleViewLogs = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLogs == null) {
        break missingId;
      }

      id = R.id.sortChipGroup;
      ChipGroup sortChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortChipGroup == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // Only reached when none of the eleven lookups returned null.
      return new LaundryLogsFragmentBinding((ConstraintLayout) rootView, chipTsAsc, chipTsDesc,
          chipTypeAsc, chipTypeDesc, logSearch, mainContainer, recycleViewLogs, sortChipGroup,
          statusBar, toolbar, toolbarText);
    }
    // Turns the numeric id left by the failed step into its package:type/entry resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
