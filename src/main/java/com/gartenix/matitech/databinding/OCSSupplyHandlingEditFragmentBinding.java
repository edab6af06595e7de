/*
 * Inflates an editing layout and exposes its root LinearLayout and every named child view as final
 * fields. These include toolbar parts, a scroll view, price sections built from ConstraintLayouts
 * with minus and plus ImageViews and detail TextViews, editable EditText fields and a save Button.
 * The inflate overloads pass the inflated root to bind, which finds every view by id in the
 * alphabetical order of the field names and then builds the binding in one constructor call. Any
 * absent id stops the lookups and throws, so a caller gets either every view or no binding at all.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class OCSSupplyHandlingEditFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appPrice;

  @NonNull
  public final Button btnSave;

  /**
   * The cash, cc and nfc minus and plus controls are plain ImageViews; this binding only finds
   * them and attaches no click handling.
   */
  @NonNull
  public final ImageView cashMinus;

  @NonNull
  public final ImageView cashPlus;

  @NonNull
  public final ConstraintLayout cashPrice;

  /**
   * Six container fields exist, for cash, cashless1, cashless2, cc, ext1 and line; nfc and app
   * have a price layout here but no container field.
   */
  @NonNull
  public final ConstraintLayout cashPriceContainer;

  @NonNull
  public final ConstraintLayout cashless1PriceContainer;

  @NonNull
  public final ConstraintLayout cashless2PriceContainer;

  @NonNull
  public final ImageView ccMinus;

  @NonNull
  public final ImageView ccPlus;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccPriceContainer;

  /**
   * Only cc, ext1 and nfc have a detail TextView among these fields.
   */
  @NonNull
  public final TextView ccPriceTextDetail;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final TextView expiryDateValueText;

  @NonNull
  public final ConstraintLayout ext1Price;

  @NonNull
  public final ConstraintLayout ext1PriceContainer;

  @NonNull
  public final TextView ext1PriceTextDetail;

  @NonNull
  public final TextView ingredientText;

  /**
   * Five inputs are typed EditText: the ingredient, maximum capacity, new refill, percentage and
   * remaining values. expiryDateValueText is declared as a plain TextView.
   */
  @NonNull
  public final EditText ingredientValueText;

  @NonNull
  public final ConstraintLayout linePrice;

  @NonNull
  public final ConstraintLayout linePriceContainer;

  @NonNull
  public final TextView maximumCapacityText;

  @NonNull
  public final EditText maximumCapacityValueText;

  @NonNull
  public final EditText newRefillValueText;

  @NonNull
  public final ImageView nfcMinus;

  @NonNull
  public final ImageView nfcPlus;

  @NonNull
  public final ConstraintLayout nfcPrice;

  @NonNull
  public final TextView nfcPriceTextDetail;

  @NonNull
  public final EditText percentageValueTextDetail;

  @NonNull
  public final TextView remainingTextDetail;

  @NonNull
  public final EditText remainingTextDetailsValue;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so whatever view class sits at the statusBar id binds without a cast
   * failure.
   */
  @NonNull
  public final View statusBar;

  /**
   * Bound like the other children; its class is LinearLayout, the same class as the root.
   */
  @NonNull
  public final LinearLayout test;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the layout must use the
   * AppCompat class at this id or the lookup's cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Arguments are positional and many share a type, such as the many ConstraintLayout and TextView
   * parameters. A swapped argument in the call at the end of bind therefore compiles and wires a
   * field to the wrong view. Fields, parameters, lookups and that call all follow one order, which
   * keeps such a swap easy to spot.
   */
  private OCSSupplyHandlingEditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appPrice, @NonNull Button btnSave, @NonNull ImageView cashMinus,
      @NonNull ImageView cashPlus, @NonNull ConstraintLayout cashPrice,
      @NonNull ConstraintLayout cashPriceContainer,
      @NonNull ConstraintLayout cashless1PriceContainer,
      @NonNull ConstraintLayout cashless2PriceContainer, @NonNull ImageView ccMinus,
      @NonNull ImageView ccPlus, @NonNull ConstraintLayout ccPrice,
      @NonNull ConstraintLayout ccPriceContainer, @NonNull TextView ccPriceTextDetail,
      @NonNull FrameLayout containerBottom, @NonNull TextView expiryDateValueText,
      @NonNull ConstraintLayout ext1Price, @NonNull ConstraintLayout ext1PriceContainer,
      @NonNull TextView ext1PriceTextDetail, @NonNull TextView ingredientText,
      @NonNull EditText ingredientValueText, @NonNull ConstraintLayout linePrice,
      @NonNull ConstraintLayout linePriceContainer, @NonNull TextView maximumCapacityText,
      @NonNull EditText maximumCapacityValueText, @NonNull EditText newRefillValueText,
      @NonNull ImageView nfcMinus, @NonNull ImageView nfcPlus, @NonNull ConstraintLayout nfcPrice,
      @NonNull TextView nfcPriceTextDetail, @NonNull EditText percentageValueTextDetail,
      @NonNull TextView remainingTextDetail, @NonNull EditText remainingTextDetailsValue,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull LinearLayout test,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appPrice = appPrice;
    this.btnSave = btnSave;
    this.cashMinus = cashMinus;
    this.cashPlus = cashPlus;
    this.cashPrice = cashPrice;
    this.cashPriceContainer = cashPriceContainer;
    this.cashless1PriceContainer = cashless1PriceContainer;
    this.cashless2PriceContainer = cashless2PriceContainer;
    this.ccMinus = ccMinus;
    this.ccPlus = ccPlus;
    this.ccPrice = ccPrice;
    this.ccPriceContainer = ccPriceContainer;
    this.ccPriceTextDetail = ccPriceTextDetail;
    this.containerBottom = containerBottom;
    this.expiryDateValueText = expiryDateValueText;
    this.ext1Price = ext1Price;
    this.ext1PriceContainer = ext1PriceContainer;
    this.ext1PriceTextDetail = ext1PriceTextDetail;
    this.ingredientText = ingredientText;
    this.ingredientValueText = ingredientValueText;
    this.linePrice = linePrice;
    this.linePriceContainer = linePriceContainer;
    this.maximumCapacityText = maximumCapacityText;
    this.maximumCapacityValueText = maximumCapacityValueText;
    this.newRefillValueText = newRefillValueText;
    this.nfcMinus = nfcMinus;
    this.nfcPlus = nfcPlus;
    this.nfcPrice = nfcPrice;
    this.nfcPriceTextDetail = nfcPriceTextDetail;
    this.percentageValueTextDetail = percentageValueTextDetail;
    this.remainingTextDetail = remainingTextDetail;
    this.remainingTextDetailsValue = remainingTextDetailsValue;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root as the LinearLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static OCSSupplyHandlingEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters and stays detached until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OCSSupplyHandlingEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that inflate returns the root view rather than the parent; the
    // parent, which must be non-null when attachToParent is true, is used only for layout
    // parameters here.
    View root = inflater.inflate(R.layout.o_c_s_supply_handling_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OCSSupplyHandlingEditFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Each step resets id before searching, so when a step breaks out, the message below names
      // exactly that step's view.
      id = R.id.appPrice;
      ConstraintLayout appPrice = ViewBindings.findChildViewById(rootView, id);
      if (appPrice == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cash_minus;
      ImageView cashMinus = ViewBindings.findChildViewById(rootView, id);
      if (cashMinus == null) {
        break missingId;
      }

      id = R.id.cash_plus;
      ImageView cashPlus = ViewBindings.findChildViewById(rootView, id);
      if (cashPlus == null) {
        break missingId;
      }

      id = R.id.cash_price;
      ConstraintLayout cashPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashPrice == null) {
        break missingId;
      }

      id = R.id.cash_price_container;
      ConstraintLayout cashPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceContainer == null) {
        break missingId;
      }

      id = R.id.cashless1_price_container;
      ConstraintLayout cashless1PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashless1PriceContainer == null) {
        break missingId;
      }

      id = R.id.cashless2_price_container;
      ConstraintLayout cashless2PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashless2PriceContainer == null) {
        break missingId;
      }

      id = R.id.ccMinus;
      ImageView ccMinus = ViewBindings.findChildViewById(rootView, id);
      if (ccMinus == null) {
        break missingId;
      }

      id = R.id.ccPlus;
      ImageView ccPlus = ViewBindings.findChildViewById(rootView, id);
      if (ccPlus == null) {
        break missingId;
      }

      id = R.id.ccPrice;
      ConstraintLayout ccPrice = ViewBindings.findChildViewById(rootView, id);
      if (ccPrice == null) {
        break missingId;
      }

      id = R.id.cc_price_container;
      ConstraintLayout ccPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ccPriceContainer == null) {
        break missingId;
      }

      id = R.id.ccPriceTextDetail;
      TextView ccPriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ccPriceTextDetail == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      // Looked up as a TextView, so an EditText in the layout at this id still binds, because
      // EditText extends TextView; the reverse for the EditText fields fails with
      // ClassCastException.
      id = R.id.expiryDateValueText;
      TextView expiryDateValueText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValueText == null) {
        break missingId;
      }

      id = R.id.ext1Price;
      ConstraintLayout ext1Price = ViewBindings.findChildViewById(rootView, id);
      if (ext1Price == null) {
        break missingId;
      }

      id = R.id.ext1_price_container;
      ConstraintLayout ext1PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ext1PriceContainer == null) {
        break missingId;
      }

      id = R.id.ext1PriceTextDetail;
      TextView ext1PriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext1PriceTextDetail == null) {
        break missingId;
      }

      id = R.id.ingredient_text;
      TextView ingredientText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientText == null) {
        break missingId;
      }

      id = R.id.ingredient_value_text;
      EditText ingredientValueText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientValueText == null) {
        break missingId;
      }

      id = R.id.line_price;
      ConstraintLayout linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.line_price_container;
      ConstraintLayout linePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (linePriceContainer == null) {
        break missingId;
      }

      id = R.id.maximum_capacity_text;
      TextView maximumCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (maximumCapacityText == null) {
        break missingId;
      }

      id = R.id.maximum_capacity_value_text;
      EditText maximumCapacityValueText = ViewBindings.findChildViewById(rootView, id);
      if (maximumCapacityValueText == null) {
        break missingId;
      }

      id = R.id.newRefillValueText;
      EditText newRefillValueText = ViewBindings.findChildViewById(rootView, id);
      if (newRefillValueText == null) {
        break missingId;
      }

      id = R.id.nfcMinus;
      ImageView nfcMinus = ViewBindings.findChildViewById(rootView, id);
      if (nfcMinus == null) {
        break missingId;
      }

      id = R.id.nfcPlus;
      ImageView nfcPlus = ViewBindings.findChildViewById(rootView, id);
      if (nfcPlus == null) {
        break missingId;
      }

      id = R.id.nfcPrice;
      ConstraintLayout nfcPrice = ViewBindings.findChildViewById(rootView, id);
      if (nfcPrice == null) {
        break missingId;
      }

      id = R.id.nfcPriceTextDetail;
      TextView nfcPriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (nfcPriceTextDetail == null) {
        break missingId;
      }

      id = R.id.percentageValueTextDetail;
      EditText percentageValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (percentageValueTextDetail == null) {
        break missingId;
      }

      id = R.id.remainingTextDetail;
      TextView remainingTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (remainingTextDetail == null) {
        break missingId;
      }

      id = R.id.remainingTextDetailsValue;
      EditText remainingTextDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingTextDetailsValue == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core, so the layout must use that class at this id.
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
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. If only toolbar_text is absent, every earlier view is found
      // first, and then the throw names toolbar_text.
      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the layout's
      // root to be a LinearLayout.
      return new OCSSupplyHandlingEditFragmentBinding((LinearLayout) rootView, appPrice, btnSave,
          cashMinus, cashPlus, cashPrice, cashPriceContainer, cashless1PriceContainer,
          cashless2PriceContainer, ccMinus, ccPlus, ccPrice, ccPriceContainer, ccPriceTextDetail,
          containerBottom, expiryDateValueText, ext1Price, ext1PriceContainer, ext1PriceTextDetail,
          ingredientText, ingredientValueText, linePrice, linePriceContainer, maximumCapacityText,
          maximumCapacityValueText, newRefillValueText, nfcMinus, nfcPlus, nfcPrice,
          nfcPriceTextDetail, percentageValueTextDetail, remainingTextDetail,
          remainingTextDetailsValue, scrollView, statusBar, test, toolbar, toolbarText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
