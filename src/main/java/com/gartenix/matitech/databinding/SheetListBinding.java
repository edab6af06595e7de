/*
 * Binds the sheet_list layout, whose root is a LinearLayout, to four typed views: a close label, a
 * list, a search field and a header. inflate builds the tree, optionally attaches it, and calls
 * bind, which resolves each view by ID in order. bind throws on the first view it cannot find, so
 * no instance with a null field is ever made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class SheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView rvSheet;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private SheetListBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull RecyclerView rvSheet, @NonNull SearchView searchView, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.close = close;
    this.rvSheet = rvSheet;
    this.searchView = searchView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Either way, parent is passed so the
   * inflater can derive layout params from it.
   */
  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the ID currently being looked up, so a break from the labelled block leaves it
   * naming the missing view.
   */
  @NonNull
  public static SheetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_sheet;
      RecyclerView rvSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvSheet == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SheetListBinding((LinearLayout) rootView, close, rvSheet, searchView, txtHeader);
    }
    // For example, if only search_view is absent, close and rv_sheet are found, and the message
    // ends with id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
