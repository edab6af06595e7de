/*
 * Connects the fragment_refill_detail layout to code. An inflate overload creates the tree and
 * passes its root to bind, which looks up 38 required child views by id, one after another in a
 * fixed order. If every lookup succeeds, bind passes the views to the private constructor, which
 * stores each one in a public final field. At the first view that is absent, bind stops and throws
 * a NullPointerException naming that id. The result is immutable and shares nothing between
 * instances, so each inflate or bind call produces an independent holder for one view tree.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gartenix.matitech.R;

/**
 * A binding exists only once all 38 lookups in bind have succeeded, so a caller never sees a
 * partly filled instance.
 */
public final class FragmentRefillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addlayout;

  @NonNull
  public final Button allButton;

  @NonNull
  public final SwitchCompat availabilitySwitch;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView capacity;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final ImageView cashMinus;

  @NonNull
  public final ImageView cashMinusNewIns;

  @NonNull
  public final ImageView cashPlus;

  @NonNull
  public final ImageView cashPlusNewIns;

  @NonNull
  public final FrameLayout containerBottom;

  /**
   * Declared as TextView rather than EditText, so callers get only TextView methods without a
   * cast; edtQuantity and edtSelection are declared the same way.
   */
  @NonNull
  public final TextView edtBarcode;

  @NonNull
  public final EditText edtNewElement;

  @NonNull
  public final TextView edtQuantity;

  @NonNull
  public final EditText edtRemaining;

  @NonNull
  public final EditText edtRemoved;

  @NonNull
  public final TextView edtSelection;

  @NonNull
  public final EditText edtTotalCapacity;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final CardView remainingCapacity;

  @NonNull
  public final LinearLayout removeLayout;

  /**
   * Declared as a plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final CardView totalCapacity;

  @NonNull
  public final TextView txtBarcodeError;

  @NonNull
  public final TextView txtNewElementError;

  @NonNull
  public final TextView txtRemaining;

  @NonNull
  public final TextView txtRemovedError;

  @NonNull
  public final TextView txtSelectionError;

  @NonNull
  public final TextView txtTotalCapacity;

  @NonNull
  public final CardView underValueContainer;

  @NonNull
  public final CardView updateProductAvailabilityContainer;

  private FragmentRefillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addlayout, @NonNull Button allButton,
      @NonNull SwitchCompat availabilitySwitch, @NonNull Button btnSave,
      @NonNull CardView capacity, @NonNull TextView capacityText, @NonNull ImageView cashMinus,
      @NonNull ImageView cashMinusNewIns, @NonNull ImageView cashPlus,
      @NonNull ImageView cashPlusNewIns, @NonNull FrameLayout containerBottom,
      @NonNull TextView edtBarcode, @NonNull EditText edtNewElement, @NonNull TextView edtQuantity,
      @NonNull EditText edtRemaining, @NonNull EditText edtRemoved, @NonNull TextView edtSelection,
      @NonNull EditText edtTotalCapacity, @NonNull Button emptyButton,
      @NonNull LinearLayout linearLayout, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView progressBarText, @NonNull CardView remainingCapacity,
      @NonNull LinearLayout removeLayout, @NonNull View statusBar, @NonNull NestedScrollView svMain,
      @NonNull LinearLayout test, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull CardView totalCapacity, @NonNull TextView txtBarcodeError,
      @NonNull TextView txtNewElementError, @NonNull TextView txtRemaining,
      @NonNull TextView txtRemovedError, @NonNull TextView txtSelectionError,
      @NonNull TextView txtTotalCapacity, @NonNull CardView underValueContainer,
      @NonNull CardView updateProductAvailabilityContainer) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.allButton = allButton;
    this.availabilitySwitch = availabilitySwitch;
    this.btnSave = btnSave;
    this.capacity = capacity;
    this.capacityText = capacityText;
    this.cashMinus = cashMinus;
    this.cashMinusNewIns = cashMinusNewIns;
    this.cashPlus = cashPlus;
    this.cashPlusNewIns = cashPlusNewIns;
    this.containerBottom = containerBottom;
    this.edtBarcode = edtBarcode;
    this.edtNewElement = edtNewElement;
    this.edtQuantity = edtQuantity;
    this.edtRemaining = edtRemaining;
    this.edtRemoved = edtRemoved;
    this.edtSelection = edtSelection;
    this.edtTotalCapacity = edtTotalCapacity;
    this.emptyButton = emptyButton;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.remainingCapacity = remainingCapacity;
    this.removeLayout = removeLayout;
    this.statusBar = statusBar;
    this.svMain = svMain;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.totalCapacity = totalCapacity;
    this.txtBarcodeError = txtBarcodeError;
    this.txtNewElementError = txtNewElementError;
    this.txtRemaining = txtRemaining;
    this.txtRemovedError = txtRemovedError;
    this.txtSelectionError = txtSelectionError;
    this.txtTotalCapacity = txtTotalCapacity;
    this.underValueContainer = underValueContainer;
    this.updateProductAvailabilityContainer = updateProductAvailabilityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and is not attached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached here even when attachToParent is true, so a non-null parent only
    // supplies layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_refill_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs only after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Can be called on a tree already inflated from this layout, for example a fragment's existing
   * view; it performs lookups only and never inflates.
   */
  @NonNull
  public static FragmentRefillDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addlayout;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id but of another class fails here with ClassCastException rather than with the
      // missing-view error below.
      LinearLayout addlayout = ViewBindings.findChildViewById(rootView, id);
      if (addlayout == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if addlayout exists but all_button does not, id still
      // holds R.id.all_button when the break happens, and none of the later ids are checked.
      id = R.id.all_button;
      Button allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.availabilitySwitch;
      // Only SwitchCompat or a subclass passes this cast; a platform Switch with this id would
      // not.
      SwitchCompat availabilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySwitch == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.capacity;
      // CardView lookups also accept MaterialCardView, because it extends this CardView class.
      CardView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.capacity_text;
      TextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.cash_minus;
      ImageView cashMinus = ViewBindings.findChildViewById(rootView, id);
      if (cashMinus == null) {
        break missingId;
      }

      id = R.id.cash_minus_new_ins;
      ImageView cashMinusNewIns = ViewBindings.findChildViewById(rootView, id);
      if (cashMinusNewIns == null) {
        break missingId;
      }

      id = R.id.cash_plus;
      ImageView cashPlus = ViewBindings.findChildViewById(rootView, id);
      if (cashPlus == null) {
        break missingId;
      }

      id = R.id.cash_plus_new_ins;
      ImageView cashPlusNewIns = ViewBindings.findChildViewById(rootView, id);
      if (cashPlusNewIns == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.edt_barcode;
      // A TextView variable accepts any TextView subclass, including EditText, so this lookup
      // works with either class in the layout.
      TextView edtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (edtBarcode == null) {
        break missingId;
      }

      id = R.id.edt_new_element;
      EditText edtNewElement = ViewBindings.findChildViewById(rootView, id);
      if (edtNewElement == null) {
        break missingId;
      }

      id = R.id.edt_quantity;
      TextView edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.edt_remaining;
      EditText edtRemaining = ViewBindings.findChildViewById(rootView, id);
      if (edtRemaining == null) {
        break missingId;
      }

      id = R.id.edt_removed;
      EditText edtRemoved = ViewBindings.findChildViewById(rootView, id);
      if (edtRemoved == null) {
        break missingId;
      }

      id = R.id.edt_selection;
      TextView edtSelection = ViewBindings.findChildViewById(rootView, id);
      if (edtSelection == null) {
        break missingId;
      }

      id = R.id.edt_total_capacity;
      EditText edtTotalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalCapacity == null) {
        break missingId;
      }

      id = R.id.empty_button;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The layout must use the Material LinearProgressIndicator or a subclass for this assignment
      // to pass.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarText;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.remaining_capacity;
      CardView remainingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (remainingCapacity == null) {
        break missingId;
      }

      id = R.id.removeLayout;
      LinearLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Because the variable is a plain View, this lookup can fail only when the id is absent,
      // never because of the view's class.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx.appcompat Toolbar is expected here; android.widget.Toolbar does not extend it
      // and would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.total_capacity;
      CardView totalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (totalCapacity == null) {
        break missingId;
      }

      id = R.id.txt_barcodeError;
      TextView txtBarcodeError = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeError == null) {
        break missingId;
      }

      id = R.id.txt_newElementError;
      TextView txtNewElementError = ViewBindings.findChildViewById(rootView, id);
      if (txtNewElementError == null) {
        break missingId;
      }

      id = R.id.txt_remaining;
      TextView txtRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRemaining == null) {
        break missingId;
      }

      id = R.id.txt_removedError;
      TextView txtRemovedError = ViewBindings.findChildViewById(rootView, id);
      if (txtRemovedError == null) {
        break missingId;
      }

      id = R.id.txt_selectionError;
      TextView txtSelectionError = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionError == null) {
        break missingId;
      }

      id = R.id.txt_total_capacity;
      TextView txtTotalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCapacity == null) {
        break missingId;
      }

      id = R.id.underValueContainer;
      CardView underValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (underValueContainer == null) {
        break missingId;
      }

      id = R.id.updateProductAvailabilityContainer;
      // This is the last lookup; reaching the return below means all 38 ids were found.
      CardView updateProductAvailabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateProductAvailabilityContainer == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentRefillDetailBinding((ConstraintLayout) rootView, addlayout, allButton,
          availabilitySwitch, btnSave, capacity, capacityText, cashMinus, cashMinusNewIns, cashPlus,
          cashPlusNewIns, containerBottom, edtBarcode, edtNewElement, edtQuantity, edtRemaining,
          edtRemoved, edtSelection, edtTotalCapacity, emptyButton, linearLayout, progressBar,
          progressBarText, remainingCapacity, removeLayout, statusBar, svMain, test, toolbar,
          toolbarText, totalCapacity, txtBarcodeError, txtNewElementError, txtRemaining,
          txtRemovedError, txtSelectionError, txtTotalCapacity, underValueContainer,
          updateProductAvailabilityContainer);
    }
    // getResourceName gives the full name, e.g. "com.gartenix.matitech:id/txt_remaining" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: with both btn_save and toolbar
    // absent, the message names btn_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
