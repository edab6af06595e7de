/*
 * Looks up the child views of the laundry_sales_data_fragment layout once and keeps them in typed
 * final fields, so callers read views directly instead of searching by id each time. Control runs
 * from inflate to bind to the private constructor. inflate builds the view tree, and bind looks up
 * every child by id in a fixed order. Only when all lookups succeed does bind construct the
 * binding around the root ConstraintLayout. A missing view aborts the whole bind with a
 * NullPointerException naming that view's resource, so no partly filled binding ever escapes.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gartenix.matitech.R;

/**
 * Instances never change after construction, and each reference points into the view tree under
 * rootView. The views belong to that tree, so a binding is only meaningful while the tree it was
 * bound to is in use.
 */
public final class LaundrySalesDataFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it was given to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException, after every child
   * lookup has already passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the private constructor. bind reaches that constructor
   * only after every lookup returned a view, so no field of a returned binding is null.
   */
  @NonNull
  public final Chip allMovements;

  @NonNull
  public final ImageView btnActions;

  @NonNull
  public final ConstraintLayout cashNonSalesBlock;

  @NonNull
  public final ConstraintLayout cashSalesBlock;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final ConstraintLayout dispensedBlock;

  @NonNull
  public final ConstraintLayout earnedBlock;

  @NonNull
  public final ChipGroup filters;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final LinearLayout ipWrap;

  @NonNull
  public final TextView partialTitle;

  @NonNull
  public final Chip productSales;

  @NonNull
  public final ConstraintLayout salesBlock;

  @NonNull
  public final ConstraintLayout salesTotalBlock;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ConstraintLayout searchViewContainer;

  @NonNull
  public final RecyclerView statsRecycler;

  /**
   * Declared as plain View, so any view type the layout uses for this id is accepted; its lookup
   * can fail only through absence, never through a type mismatch.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Chip summation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ConstraintLayout topUpsBlock;

  @NonNull
  public final TextView totalBlockTitle;

  @NonNull
  public final ConstraintLayout totalQuantityBlock;

  @NonNull
  public final TextView totalSalesTitle;

  @NonNull
  public final ConstraintLayout totalSoldBlock;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView txtCashNonSalesValue;

  @NonNull
  public final TextView txtCashSales;

  @NonNull
  public final TextView txtCashSalesValue;

  @NonNull
  public final TextView txtDispensed;

  @NonNull
  public final TextView txtDispensedValue;

  @NonNull
  public final TextView txtEarned;

  @NonNull
  public final TextView txtEarnedValue;

  @NonNull
  public final TextView txtNonCashSales;

  @NonNull
  public final TextView txtQuantityTotal;

  @NonNull
  public final TextView txtQuantityValueTotal;

  @NonNull
  public final TextView txtSales;

  @NonNull
  public final TextView txtSalesValue;

  @NonNull
  public final TextView txtSoldTotal;

  @NonNull
  public final TextView txtSoldValueTotal;

  @NonNull
  public final TextView txtTopUps;

  @NonNull
  public final TextView txtTopUpsValue;

  @NonNull
  public final ConstraintLayout typeSerialBtn;

  /**
   * Private, so a binding can be obtained only through bind, directly or via inflate. The
   * arguments arrive in the same order bind looked them up and are stored without further checks,
   * because bind has already rejected nulls.
   */
  private LaundrySalesDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip allMovements, @NonNull ImageView btnActions,
      @NonNull ConstraintLayout cashNonSalesBlock, @NonNull ConstraintLayout cashSalesBlock,
      @NonNull HorizontalScrollView chipScroll, @NonNull ConstraintLayout dispensedBlock,
      @NonNull ConstraintLayout earnedBlock, @NonNull ChipGroup filters,
      @NonNull ImageView imageDownload, @NonNull LinearLayout ipWrap,
      @NonNull TextView partialTitle, @NonNull Chip productSales,
      @NonNull ConstraintLayout salesBlock, @NonNull ConstraintLayout salesTotalBlock,
      @NonNull EditText searchView, @NonNull ConstraintLayout searchViewContainer,
      @NonNull RecyclerView statsRecycler, @NonNull View statusBar, @NonNull Chip summation,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull ConstraintLayout topUpsBlock, @NonNull TextView totalBlockTitle,
      @NonNull ConstraintLayout totalQuantityBlock, @NonNull TextView totalSalesTitle,
      @NonNull ConstraintLayout totalSoldBlock, @NonNull TextView totalTitle,
      @NonNull TextView txtCashNonSalesValue, @NonNull TextView txtCashSales,
      @NonNull TextView txtCashSalesValue, @NonNull TextView txtDispensed,
      @NonNull TextView txtDispensedValue, @NonNull TextView txtEarned,
      @NonNull TextView txtEarnedValue, @NonNull TextView txtNonCashSales,
      @NonNull TextView txtQuantityTotal, @NonNull TextView txtQuantityValueTotal,
      @NonNull TextView txtSales, @NonNull TextView txtSalesValue, @NonNull TextView txtSoldTotal,
      @NonNull TextView txtSoldValueTotal, @NonNull TextView txtTopUps,
      @NonNull TextView txtTopUpsValue, @NonNull ConstraintLayout typeSerialBtn) {
    this.rootView = rootView;
    this.allMovements = allMovements;
    this.btnActions = btnActions;
    this.cashNonSalesBlock = cashNonSalesBlock;
    this.cashSalesBlock = cashSalesBlock;
    this.chipScroll = chipScroll;
    this.dispensedBlock = dispensedBlock;
    this.earnedBlock = earnedBlock;
    this.filters = filters;
    this.imageDownload = imageDownload;
    this.ipWrap = ipWrap;
    this.partialTitle = partialTitle;
    this.productSales = productSales;
    this.salesBlock = salesBlock;
    this.salesTotalBlock = salesTotalBlock;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.statsRecycler = statsRecycler;
    this.statusBar = statusBar;
    this.summation = summation;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.topUpsBlock = topUpsBlock;
    this.totalBlockTitle = totalBlockTitle;
    this.totalQuantityBlock = totalQuantityBlock;
    this.totalSalesTitle = totalSalesTitle;
    this.totalSoldBlock = totalSoldBlock;
    this.totalTitle = totalTitle;
    this.txtCashNonSalesValue = txtCashNonSalesValue;
    this.txtCashSales = txtCashSales;
    this.txtCashSalesValue = txtCashSalesValue;
    this.txtDispensed = txtDispensed;
    this.txtDispensedValue = txtDispensedValue;
    this.txtEarned = txtEarned;
    this.txtEarnedValue = txtEarnedValue;
    this.txtNonCashSales = txtNonCashSales;
    this.txtQuantityTotal = txtQuantityTotal;
    this.txtQuantityValueTotal = txtQuantityValueTotal;
    this.txtSales = txtSales;
    this.txtSalesValue = txtSalesValue;
    this.txtSoldTotal = txtSoldTotal;
    this.txtSoldValueTotal = txtSoldValueTotal;
    this.txtTopUps = txtTopUps;
    this.txtTopUpsValue = txtTopUpsValue;
    this.typeSerialBtn = typeSerialBtn;
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * get the concrete root without casting. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * nothing to build layout params from, so the root's own layout sizing attributes take effect
   * only once some container adds it.
   */
  @NonNull
  public static LaundrySalesDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static LaundrySalesDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller wants attachment. parent is still supplied
    // so the inflater builds layout params matching it for root. Attachment is done separately
    // below, because inflating with attach set to true returns parent rather than root, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.laundry_sales_data_fragment, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind throws for a missing view, root has
      // already been added to parent.
      parent.addView(root);
    }
    // bind receives the layout root rather than parent, so every lookup is confined to this
    // layout's own subtree.
    return bind(root);
  }

  /**
   * Does no inflation and works on any existing view whose tree holds these ids, such as the root
   * produced by inflate. It either returns a complete binding or throws.
   */
  @NonNull
  public static LaundrySalesDataFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is written before each lookup rather than after, so at a break it holds exactly the id
    // whose lookup failed. The block is left only by a break or by the return at its end, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.allMovements;
      // findChildViewById is generic, so the result is cast to Chip on assignment. A view that
      // exists under this id but has another type throws ClassCastException here instead of
      // producing the missing-view message.
      Chip allMovements = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found beneath rootView. Breaking skips every
      // later lookup and the constructor.
      if (allMovements == null) {
        break missingId;
      }

      id = R.id.btnActions;
      ImageView btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
        break missingId;
      }

      id = R.id.cash_non_sales_block;
      ConstraintLayout cashNonSalesBlock = ViewBindings.findChildViewById(rootView, id);
      if (cashNonSalesBlock == null) {
        break missingId;
      }

      id = R.id.cash_sales_block;
      ConstraintLayout cashSalesBlock = ViewBindings.findChildViewById(rootView, id);
      if (cashSalesBlock == null) {
        break missingId;
      }

      id = R.id.chipScroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.dispensed_block;
      ConstraintLayout dispensedBlock = ViewBindings.findChildViewById(rootView, id);
      if (dispensedBlock == null) {
        break missingId;
      }

      id = R.id.earned_block;
      ConstraintLayout earnedBlock = ViewBindings.findChildViewById(rootView, id);
      if (earnedBlock == null) {
        break missingId;
      }

      id = R.id.filters;
      ChipGroup filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.ipWrap;
      LinearLayout ipWrap = ViewBindings.findChildViewById(rootView, id);
      if (ipWrap == null) {
        break missingId;
      }

      id = R.id.partial_title;
      TextView partialTitle = ViewBindings.findChildViewById(rootView, id);
      if (partialTitle == null) {
        break missingId;
      }

      id = R.id.productSales;
      Chip productSales = ViewBindings.findChildViewById(rootView, id);
      if (productSales == null) {
        break missingId;
      }

      id = R.id.sales_block;
      ConstraintLayout salesBlock = ViewBindings.findChildViewById(rootView, id);
      if (salesBlock == null) {
        break missingId;
      }

      id = R.id.salesTotalBlock;
      ConstraintLayout salesTotalBlock = ViewBindings.findChildViewById(rootView, id);
      if (salesTotalBlock == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      ConstraintLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.stats_recycler;
      RecyclerView statsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statsRecycler == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.summation;
      Chip summation = ViewBindings.findChildViewById(rootView, id);
      if (summation == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several views are absent only the first one is
      // reported. For example, if both toolbar and txt_sales are missing, the message names
      // toolbar, because this check comes before the txt_sales one.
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

      id = R.id.top_ups_block;
      ConstraintLayout topUpsBlock = ViewBindings.findChildViewById(rootView, id);
      if (topUpsBlock == null) {
        break missingId;
      }

      id = R.id.total_block_title;
      TextView totalBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalBlockTitle == null) {
        break missingId;
      }

      id = R.id.total_quantity_block;
      ConstraintLayout totalQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityBlock == null) {
        break missingId;
      }

      id = R.id.total_sales_title;
      TextView totalSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesTitle == null) {
        break missingId;
      }

      id = R.id.total_sold_block;
      ConstraintLayout totalSoldBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalSoldBlock == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.txt_cash_non_sales_value;
      TextView txtCashNonSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCashNonSalesValue == null) {
        break missingId;
      }

      id = R.id.txt_cash_sales;
      TextView txtCashSales = ViewBindings.findChildViewById(rootView, id);
      if (txtCashSales == null) {
        break missingId;
      }

      id = R.id.txt_cash_sales_value;
      TextView txtCashSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCashSalesValue == null) {
        break missingId;
      }

      id = R.id.txt_dispensed;
      TextView txtDispensed = ViewBindings.findChildViewById(rootView, id);
      if (txtDispensed == null) {
        break missingId;
      }

      id = R.id.txt_dispensed_value;
      TextView txtDispensedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDispensedValue == null) {
        break missingId;
      }

      id = R.id.txt_earned;
      TextView txtEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtEarned == null) {
        break missingId;
      }

      id = R.id.txt_earned_value;
      TextView txtEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedValue == null) {
        break missingId;
      }

      id = R.id.txt_non_cash_sales;
      TextView txtNonCashSales = ViewBindings.findChildViewById(rootView, id);
      if (txtNonCashSales == null) {
        break missingId;
      }

      id = R.id.txt_quantity_total;
      TextView txtQuantityTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityTotal == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value_total;
      TextView txtQuantityValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValueTotal == null) {
        break missingId;
      }

      id = R.id.txt_sales;
      TextView txtSales = ViewBindings.findChildViewById(rootView, id);
      if (txtSales == null) {
        break missingId;
      }

      id = R.id.txt_sales_value;
      TextView txtSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSalesValue == null) {
        break missingId;
      }

      id = R.id.txt_sold_total;
      TextView txtSoldTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldTotal == null) {
        break missingId;
      }

      id = R.id.txt_sold_value_total;
      TextView txtSoldValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldValueTotal == null) {
        break missingId;
      }

      id = R.id.txt_top_ups;
      TextView txtTopUps = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUps == null) {
        break missingId;
      }

      id = R.id.txt_top_ups_value;
      TextView txtTopUpsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUpsValue == null) {
        break missingId;
      }

      // This is the final check. Passing it means every local is non-null, which the @NonNull
      // constructor parameters rely on.
      id = R.id.type_serial_btn;
      ConstraintLayout typeSerialBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeSerialBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the view given to bind
      // to be a ConstraintLayout itself, not merely to contain one.
      return new LaundrySalesDataFragmentBinding((ConstraintLayout) rootView, allMovements,
          btnActions, cashNonSalesBlock, cashSalesBlock, chipScroll, dispensedBlock, earnedBlock,
          filters, imageDownload, ipWrap, partialTitle, productSales, salesBlock, salesTotalBlock,
          searchView, searchViewContainer, statsRecycler, statusBar, summation, toolbar,
          toolbarText, topUpsBlock, totalBlockTitle, totalQuantityBlock, totalSalesTitle,
          totalSoldBlock, totalTitle, txtCashNonSalesValue, txtCashSales, txtCashSalesValue,
          txtDispensed, txtDispensedValue, txtEarned, txtEarnedValue, txtNonCashSales,
          txtQuantityTotal, txtQuantityValueTotal, txtSales, txtSalesValue, txtSoldTotal,
          txtSoldValueTotal, txtTopUps, txtTopUpsValue, typeSerialBtn);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example
    // com.gartenix.matitech:id/toolbar when the toolbar lookup broke out. The message therefore
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
