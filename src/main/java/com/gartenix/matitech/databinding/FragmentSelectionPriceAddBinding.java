/*
 * Binds the views of the fragment_selection_price_add layout to typed, final fields so callers can
 * reach each price row, its controls, the save button and the toolbar without repeated id lookups.
 * Control runs from either inflate overload into bind, which looks up every view by id in a fixed
 * order and only then calls the private constructor to store them. If any lookup comes back null,
 * bind stops at that id and throws a NullPointerException naming it, so a returned binding never
 * holds a null field. The layout's root view must be a LinearLayout, because bind casts it to one.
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

public final class FragmentSelectionPriceAddBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind. It is private and reached only through getRoot,
   * so callers cannot replace the root after binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app row has a minus and plus ImageView, a ConstraintLayout row, a TextView label and an
   * EditText value. Unlike the cash, cc, ext1 and ext2 rows, it has no separate container field.
   */
  @NonNull
  public final ImageView appMinus;

  @NonNull
  public final ImageView appPlus;

  @NonNull
  public final ConstraintLayout appPrice;

  @NonNull
  public final TextView appPriceTextDetail;

  @NonNull
  public final EditText appValueText;

  /**
   * Bound from the id btn_save; snake_case ids become camelCase field names, while ids already in
   * camelCase keep their spelling.
   */
  @NonNull
  public final Button btnSave;

  /**
   * The cash row mirrors the app row, but its text and value fields have no Detail suffix, and it
   * also has an outer cashPriceContainer bound from cash_price_container.
   */
  @NonNull
  public final ImageView cashMinus;

  @NonNull
  public final ImageView cashPlus;

  @NonNull
  public final ConstraintLayout cashPrice;

  @NonNull
  public final ConstraintLayout cashPriceContainer;

  @NonNull
  public final TextView cashPriceText;

  @NonNull
  public final EditText cashValueText;

  /**
   * The two cashless containers are bound only as ConstraintLayouts, with no minus, plus or value
   * fields of their own.
   */
  @NonNull
  public final ConstraintLayout cashless1PriceContainer;

  @NonNull
  public final ConstraintLayout cashless2PriceContainer;

  /**
   * The cc row follows the same five-view pattern as the app row, plus ccPriceContainer, bound
   * from the snake_case id cc_price_container.
   */
  @NonNull
  public final ImageView ccMinus;

  @NonNull
  public final ImageView ccPlus;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccPriceContainer;

  @NonNull
  public final TextView ccPriceTextDetail;

  @NonNull
  public final EditText ccValueTextDetail;

  /**
   * A FrameLayout bound from container_bottom; nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout containerBottom;

  /**
   * The ext1 and ext2 rows each repeat the cc pattern: minus, plus, row layout, container, detail
   * label and detail value.
   */
  @NonNull
  public final ImageView ext1Minus;

  @NonNull
  public final ImageView ext1Plus;

  @NonNull
  public final ConstraintLayout ext1Price;

  @NonNull
  public final ConstraintLayout ext1PriceContainer;

  @NonNull
  public final TextView ext1PriceTextDetail;

  @NonNull
  public final EditText ext1ValueTextDetail;

  @NonNull
  public final ImageView ext2Minus;

  @NonNull
  public final ImageView ext2Plus;

  @NonNull
  public final ConstraintLayout ext2Price;

  @NonNull
  public final ConstraintLayout ext2PriceContainer;

  @NonNull
  public final TextView ext2PriceTextDetail;

  @NonNull
  public final EditText ext2ValueTextDetail;

  /**
   * The line row has a row layout, container, label and EditText but no minus or plus ImageViews,
   * so any change to its value must come through the EditText or other code.
   */
  @NonNull
  public final ConstraintLayout linePrice;

  @NonNull
  public final ConstraintLayout linePriceContainer;

  @NonNull
  public final TextView linePriceText;

  @NonNull
  public final EditText linePriceValueText;

  /**
   * The nfc row has minus, plus, row layout, label and value, but no container field.
   */
  @NonNull
  public final ImageView nfcMinus;

  @NonNull
  public final ImageView nfcPlus;

  @NonNull
  public final ConstraintLayout nfcPrice;

  @NonNull
  public final TextView nfcPriceTextDetail;

  @NonNull
  public final EditText nfcValueTextDetail;

  /**
   * This is the androidx NestedScrollView, not the platform ScrollView; bind assigns the found
   * view to this type, so the layout view must be compatible with it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * The name test is used as it stands; it is a LinearLayout bound from the id test.
   */
  @NonNull
  public final LinearLayout test;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar in the layout would fail
   * the type assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * parameter order must match the order bind passes values in, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentSelectionPriceAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appMinus, @NonNull ImageView appPlus, @NonNull ConstraintLayout appPrice,
      @NonNull TextView appPriceTextDetail, @NonNull EditText appValueText, @NonNull Button btnSave,
      @NonNull ImageView cashMinus, @NonNull ImageView cashPlus, @NonNull ConstraintLayout cashPrice,
      @NonNull ConstraintLayout cashPriceContainer, @NonNull TextView cashPriceText,
      @NonNull EditText cashValueText, @NonNull ConstraintLayout cashless1PriceContainer,
      @NonNull ConstraintLayout cashless2PriceContainer, @NonNull ImageView ccMinus,
      @NonNull ImageView ccPlus, @NonNull ConstraintLayout ccPrice,
      @NonNull ConstraintLayout ccPriceContainer, @NonNull TextView ccPriceTextDetail,
      @NonNull EditText ccValueTextDetail, @NonNull FrameLayout containerBottom,
      @NonNull ImageView ext1Minus, @NonNull ImageView ext1Plus,
      @NonNull ConstraintLayout ext1Price, @NonNull ConstraintLayout ext1PriceContainer,
      @NonNull TextView ext1PriceTextDetail, @NonNull EditText ext1ValueTextDetail,
      @NonNull ImageView ext2Minus, @NonNull ImageView ext2Plus,
      @NonNull ConstraintLayout ext2Price, @NonNull ConstraintLayout ext2PriceContainer,
      @NonNull TextView ext2PriceTextDetail, @NonNull EditText ext2ValueTextDetail,
      @NonNull ConstraintLayout linePrice, @NonNull ConstraintLayout linePriceContainer,
      @NonNull TextView linePriceText, @NonNull EditText linePriceValueText,
      @NonNull ImageView nfcMinus, @NonNull ImageView nfcPlus, @NonNull ConstraintLayout nfcPrice,
      @NonNull TextView nfcPriceTextDetail, @NonNull EditText nfcValueTextDetail,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull LinearLayout test,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appMinus = appMinus;
    this.appPlus = appPlus;
    this.appPrice = appPrice;
    this.appPriceTextDetail = appPriceTextDetail;
    this.appValueText = appValueText;
    this.btnSave = btnSave;
    this.cashMinus = cashMinus;
    this.cashPlus = cashPlus;
    this.cashPrice = cashPrice;
    this.cashPriceContainer = cashPriceContainer;
    this.cashPriceText = cashPriceText;
    this.cashValueText = cashValueText;
    this.cashless1PriceContainer = cashless1PriceContainer;
    this.cashless2PriceContainer = cashless2PriceContainer;
    this.ccMinus = ccMinus;
    this.ccPlus = ccPlus;
    this.ccPrice = ccPrice;
    this.ccPriceContainer = ccPriceContainer;
    this.ccPriceTextDetail = ccPriceTextDetail;
    this.ccValueTextDetail = ccValueTextDetail;
    this.containerBottom = containerBottom;
    this.ext1Minus = ext1Minus;
    this.ext1Plus = ext1Plus;
    this.ext1Price = ext1Price;
    this.ext1PriceContainer = ext1PriceContainer;
    this.ext1PriceTextDetail = ext1PriceTextDetail;
    this.ext1ValueTextDetail = ext1ValueTextDetail;
    this.ext2Minus = ext2Minus;
    this.ext2Plus = ext2Plus;
    this.ext2Price = ext2Price;
    this.ext2PriceContainer = ext2PriceContainer;
    this.ext2PriceTextDetail = ext2PriceTextDetail;
    this.ext2ValueTextDetail = ext2ValueTextDetail;
    this.linePrice = linePrice;
    this.linePriceContainer = linePriceContainer;
    this.linePriceText = linePriceText;
    this.linePriceValueText = linePriceValueText;
    this.nfcMinus = nfcMinus;
    this.nfcPlus = nfcPlus;
    this.nfcPrice = nfcPrice;
    this.nfcPriceTextDetail = nfcPriceTextDetail;
    this.nfcValueTextDetail = nfcValueTextDetail;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root's
   * concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the inflater does
   * not create layout params for the root, so the layout_* attributes on the root are not applied
   * until the caller adds it to a parent.
   */
  @NonNull
  public static FragmentSelectionPriceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentSelectionPriceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. The parent is still
    // given so the root receives layout params suited to it, and inflate returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_selection_price_add, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root view, which is
    // what bind needs; letting the inflater attach would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws and the binding is never returned; when
    // attachToParent was true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout or a view containing all the listed ids. It
   * returns a binding only when all 47 lookups succeed and the root is a LinearLayout.
   */
  @NonNull
  public static FragmentSelectionPriceAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break missingId skips the rest of the block and the constructor call, jumping to the
    // error report below with id still holding the id that failed.
    missingId: {
      id = R.id.appMinus;
      // findChildViewById searches rootView's descendants and returns null when nothing has that
      // id. The result is assigned to ImageView, so a view of another type under this id would
      // fail with a ClassCastException rather than the missing-view error.
      ImageView appMinus = ViewBindings.findChildViewById(rootView, id);
      if (appMinus == null) {
        break missingId;
      }

      id = R.id.appPlus;
      ImageView appPlus = ViewBindings.findChildViewById(rootView, id);
      if (appPlus == null) {
        break missingId;
      }

      id = R.id.appPrice;
      ConstraintLayout appPrice = ViewBindings.findChildViewById(rootView, id);
      if (appPrice == null) {
        break missingId;
      }

      id = R.id.appPriceTextDetail;
      TextView appPriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (appPriceTextDetail == null) {
        break missingId;
      }

      id = R.id.appValueText;
      EditText appValueText = ViewBindings.findChildViewById(rootView, id);
      if (appValueText == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. If both btn_save and toolbar_text
      // were missing, the exception would name only btn_save, because toolbar_text is never
      // reached.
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

      id = R.id.cash_price_text;
      TextView cashPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceText == null) {
        break missingId;
      }

      id = R.id.cash_value_text;
      EditText cashValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashValueText == null) {
        break missingId;
      }

      // The containers are checked the same way as every other view; a layout without
      // cashless1_price_container fails here even though no control is bound inside it.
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

      id = R.id.ccValueTextDetail;
      EditText ccValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ccValueTextDetail == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.ext1Minus;
      ImageView ext1Minus = ViewBindings.findChildViewById(rootView, id);
      if (ext1Minus == null) {
        break missingId;
      }

      id = R.id.ext1Plus;
      ImageView ext1Plus = ViewBindings.findChildViewById(rootView, id);
      if (ext1Plus == null) {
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

      id = R.id.ext1ValueTextDetail;
      EditText ext1ValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext1ValueTextDetail == null) {
        break missingId;
      }

      id = R.id.ext2Minus;
      ImageView ext2Minus = ViewBindings.findChildViewById(rootView, id);
      if (ext2Minus == null) {
        break missingId;
      }

      id = R.id.ext2Plus;
      ImageView ext2Plus = ViewBindings.findChildViewById(rootView, id);
      if (ext2Plus == null) {
        break missingId;
      }

      id = R.id.ext2Price;
      ConstraintLayout ext2Price = ViewBindings.findChildViewById(rootView, id);
      if (ext2Price == null) {
        break missingId;
      }

      id = R.id.ext2_price_container;
      ConstraintLayout ext2PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ext2PriceContainer == null) {
        break missingId;
      }

      id = R.id.ext2PriceTextDetail;
      TextView ext2PriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext2PriceTextDetail == null) {
        break missingId;
      }

      id = R.id.ext2ValueTextDetail;
      EditText ext2ValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext2ValueTextDetail == null) {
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

      id = R.id.line_price_text;
      TextView linePriceText = ViewBindings.findChildViewById(rootView, id);
      if (linePriceText == null) {
        break missingId;
      }

      id = R.id.line_price_value_text;
      EditText linePriceValueText = ViewBindings.findChildViewById(rootView, id);
      if (linePriceValueText == null) {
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

      id = R.id.nfcValueTextDetail;
      EditText nfcValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (nfcValueTextDetail == null) {
        break missingId;
      }

      // From this point the lookups bind the screen's surrounding views rather than price rows,
      // but a missing one fails the whole bind just the same.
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

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // fails with a ClassCastException, not the missing-view message.
      return new FragmentSelectionPriceAddBinding((LinearLayout) rootView, appMinus, appPlus,
          appPrice, appPriceTextDetail, appValueText, btnSave, cashMinus, cashPlus, cashPrice,
          cashPriceContainer, cashPriceText, cashValueText, cashless1PriceContainer,
          cashless2PriceContainer, ccMinus, ccPlus, ccPrice, ccPriceContainer, ccPriceTextDetail,
          ccValueTextDetail, containerBottom, ext1Minus, ext1Plus, ext1Price, ext1PriceContainer,
          ext1PriceTextDetail, ext1ValueTextDetail, ext2Minus, ext2Plus, ext2Price,
          ext2PriceContainer, ext2PriceTextDetail, ext2ValueTextDetail, linePrice,
          linePriceContainer, linePriceText, linePriceValueText, nfcMinus, nfcPlus, nfcPrice,
          nfcPriceTextDetail, nfcValueTextDetail, scrollView, statusBar, test, toolbar,
          toolbarText);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName returns the full package:type/entry form, for example ending in id/btn_save,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never need to
    // null-check the binding. Each failure is reported the same way, with only the id name
    // changing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
