/*
 * Holds typed references to the twenty-four required child views of the
 * laundry_tube_status_fragment layout, whose root is a ConstraintLayout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up each child by ID in a fixed
 * order. A full set goes, with the root, to the private constructor in the same order as the
 * fields. The first absent ID ends the lookups and becomes the text of a NullPointerException. The
 * public fields are final, so one binding belongs to one inflated tree.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class LaundryTubeStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button buttonCall;

  /**
   * This is the androidx CardView, so the layout must use that class or a subclass for bind's cast
   * to succeed.
   */
  @NonNull
  public final CardView cardData;

  @NonNull
  public final ConstraintLayout cardDescriptionContainer;

  @NonNull
  public final ConstraintLayout cardTopLine;

  @NonNull
  public final TextView lastUpdateDate;

  @NonNull
  public final TextView lastUpdateText;

  @NonNull
  public final LinearLayout linearLayoutRecycle;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView slotRecycle;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final ConstraintLayout totalQuantityBlock;

  @NonNull
  public final TextView totalQuantityText;

  @NonNull
  public final TextView totalQuantityValue;

  @NonNull
  public final ConstraintLayout totalValueBlock;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final TextView totalValueValue;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor is private, so every instance comes from bind with all twenty-four views
   * already found. The list has nine TextViews and seven ConstraintLayouts side by side, so
   * callers must keep the order exactly.
   */
  private LaundryTubeStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView ScrollView, @NonNull ConstraintLayout bottomLayout,
      @NonNull Button buttonCall, @NonNull CardView cardData,
      @NonNull ConstraintLayout cardDescriptionContainer,
      @NonNull ConstraintLayout cardTopLine, @NonNull TextView lastUpdateDate,
      @NonNull TextView lastUpdateText, @NonNull LinearLayout linearLayoutRecycle,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView quantityText,
      @NonNull View separator, @NonNull RecyclerView slotRecycle, @NonNull View statusBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull ConstraintLayout totalContainer, @NonNull ConstraintLayout totalQuantityBlock,
      @NonNull TextView totalQuantityText, @NonNull TextView totalQuantityValue,
      @NonNull ConstraintLayout totalValueBlock, @NonNull TextView totalValueText,
      @NonNull TextView totalValueValue, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.bottomLayout = bottomLayout;
    this.buttonCall = buttonCall;
    this.cardData = cardData;
    this.cardDescriptionContainer = cardDescriptionContainer;
    this.cardTopLine = cardTopLine;
    this.lastUpdateDate = lastUpdateDate;
    this.lastUpdateText = lastUpdateText;
    this.linearLayoutRecycle = linearLayoutRecycle;
    this.mainContainer = mainContainer;
    this.quantityText = quantityText;
    this.separator = separator;
    this.slotRecycle = slotRecycle;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.totalContainer = totalContainer;
    this.totalQuantityBlock = totalQuantityBlock;
    this.totalQuantityText = totalQuantityText;
    this.totalQuantityValue = totalQuantityValue;
    this.totalValueBlock = totalValueBlock;
    this.totalValueText = totalValueText;
    this.totalValueValue = totalValueValue;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaundryTubeStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundryTubeStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent.
    // The adding is left to the step below, so the root is never added twice.
    View root = inflater.inflate(R.layout.laundry_tube_status_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaundryTubeStatusFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ScrollView;
      // If the view with this ID is not a NestedScrollView, the generic result is cast on
      // assignment and throws ClassCastException instead of taking the break.
      NestedScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_call;
      Button buttonCall = ViewBindings.findChildViewById(rootView, id);
      // The generic cast checks the type, so a view with R.id.button_call that is a plain TextView
      // rather than a Button fails here with ClassCastException.
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.cardData;
      CardView cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.cardDescriptionContainer;
      ConstraintLayout cardDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.cardTopLine;
      ConstraintLayout cardTopLine = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLine == null) {
        break missingId;
      }

      id = R.id.last_update_date;
      TextView lastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateDate == null) {
        break missingId;
      }

      id = R.id.last_update_text;
      TextView lastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateText == null) {
        break missingId;
      }

      id = R.id.linearLayoutRecycle;
      LinearLayout linearLayoutRecycle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecycle == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.separator;
      // This is declared as View, so no cast can fail here; only absence breaks out.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.slot_recycle;
      RecyclerView slotRecycle = ViewBindings.findChildViewById(rootView, id);
      if (slotRecycle == null) {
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

      id = R.id.total_container;
      ConstraintLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      // Lookups run in the order listed. If totalQuantityBlock and value_text are both absent,
      // totalQuantityBlock is reached first and named, and value_text is never tried.
      id = R.id.totalQuantityBlock;
      ConstraintLayout totalQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityBlock == null) {
        break missingId;
      }

      id = R.id.totalQuantityText;
      TextView totalQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityText == null) {
        break missingId;
      }

      id = R.id.totalQuantityValue;
      TextView totalQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityValue == null) {
        break missingId;
      }

      id = R.id.totalValueBlock;
      ConstraintLayout totalValueBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalValueBlock == null) {
        break missingId;
      }

      id = R.id.totalValueText;
      TextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      id = R.id.totalValueValue;
      TextView totalValueValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValueValue == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The argument order must match the constructor. With nine TextViews and seven
      // ConstraintLayouts among the arguments, a swapped pair would still compile but wire fields
      // to the wrong views.
      return new LaundryTubeStatusFragmentBinding((ConstraintLayout) rootView, ScrollView,
          bottomLayout, buttonCall, cardData, cardDescriptionContainer, cardTopLine,
          lastUpdateDate, lastUpdateText, linearLayoutRecycle, mainContainer, quantityText,
          separator, slotRecycle, statusBar, toolbar, toolbarText, totalContainer,
          totalQuantityBlock, totalQuantityText, totalQuantityValue, totalValueBlock,
          totalValueText, totalValueValue, valueText);
    }
    // This is reached only by breaking out of the block, so id still holds the ID of the failed
    // lookup. For a layout missing only button_call, the first two lookups succeed and the message
    // names R.id.button_call by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
