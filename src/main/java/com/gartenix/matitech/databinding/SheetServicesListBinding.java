/*
 * Binds the sheet_services_list layout to its LinearLayout root, a list and a header text. inflate
 * creates the tree and calls bind, which requires both child views and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class SheetServicesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSheet;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private SheetServicesListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSheet,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.rvSheet = rvSheet;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. Passing parent while inflating with
   * attachToRoot false still gives the root layout params suited to it.
   */
  @NonNull
  public static SheetServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rv_sheet is missing, txt_header is never looked up, and the error names rv_sheet.
   */
  @NonNull
  public static SheetServicesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_sheet;
      RecyclerView rvSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvSheet == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Binding fails with ClassCastException unless the root view is a LinearLayout.
      return new SheetServicesListBinding((LinearLayout) rootView, rvSheet, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
