/*
 * Wraps one inflated statistics row layout and hands out typed references to its 52 child views,
 * so callers never look up ids themselves. Callers enter through either inflate overload or
 * straight through bind. Both inflate overloads end in bind, which looks up every required child
 * once, in a fixed order. It stops at the first one that is absent and throws with that view's
 * resource name. When all are found, bind passes the root and the children to the private
 * constructor, which stores them in final fields. After that the binding only holds references,
 * and getRoot returns the row's top-level ConstraintLayout.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Holds view references that are set once and never reassigned, so one instance stays tied to the
 * single view tree it was bound to. Rebinding a recycled or newly inflated row needs a fresh call
 * to bind rather than changes to an existing instance.
 */
public final class HolderStatsProductSalesBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven field groups (average, cash, other, pos, sakurtra, satispay, total). Each group
   * has the same shape: a quantity block and a sold block (both ConstraintLayout), a title
   * TextView, and the four TextViews txtQuantityX, txtQuantityValueX, txtSoldX and txtSoldValueX
   * declared further down.
   */
  @NonNull
  public final ConstraintLayout averageQuantityBlock;

  @NonNull
  public final ConstraintLayout averageSoldBlock;

  /**
   * Title TextViews exist once per group; adding a new group to the layout means adding its title
   * here, in the constructor, and in bind.
   */
  @NonNull
  public final TextView averageTitle;

  @NonNull
  public final ConstraintLayout cashQuantityBlock;

  @NonNull
  public final ConstraintLayout cashSoldBlock;

  @NonNull
  public final TextView cashTitle;

  /**
   * Standalone ConstraintLayout outside the seven groups; like every other field it must be
   * present in the layout, or bind fails before any binding object exists.
   */
  @NonNull
  public final ConstraintLayout chip;

  @NonNull
  public final ConstraintLayout otherQuantityBlock;

  @NonNull
  public final ConstraintLayout otherSoldBlock;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final ConstraintLayout posQuantityBlock;

  @NonNull
  public final ConstraintLayout posSoldBlock;

  @NonNull
  public final TextView posTitle;

  @NonNull
  public final ConstraintLayout sakurtraQuantityBlock;

  @NonNull
  public final ConstraintLayout sakurtraSoldBlock;

  @NonNull
  public final TextView sakurtraTitle;

  @NonNull
  public final ConstraintLayout satispayQuantityBlock;

  @NonNull
  public final ConstraintLayout satispaySoldBlock;

  @NonNull
  public final TextView satispayTitle;

  @NonNull
  public final ConstraintLayout totalQuantityBlock;

  @NonNull
  public final ConstraintLayout totalSoldBlock;

  @NonNull
  public final TextView totalTitle;

  /**
   * One of three fields that belong to no group, alongside chip and typeSerialBtn.
   */
  @NonNull
  public final TextView txtMachine;

  /**
   * Start of the seven txtQuantityX TextViews, one per group, declared in the same group order as
   * the blocks above; the constructor and bind follow that same order.
   */
  @NonNull
  public final TextView txtQuantityAverage;

  @NonNull
  public final TextView txtQuantityCash;

  @NonNull
  public final TextView txtQuantityOther;

  @NonNull
  public final TextView txtQuantityPos;

  @NonNull
  public final TextView txtQuantitySakurtra;

  @NonNull
  public final TextView txtQuantitySatispay;

  @NonNull
  public final TextView txtQuantityTotal;

  /**
   * The txtQuantityValueX series pairs one-to-one with the txtQuantityX series above, and the
   * txtSoldX and txtSoldValueX series below form a second such pair.
   */
  @NonNull
  public final TextView txtQuantityValueAverage;

  @NonNull
  public final TextView txtQuantityValueCash;

  @NonNull
  public final TextView txtQuantityValueOther;

  @NonNull
  public final TextView txtQuantityValuePos;

  @NonNull
  public final TextView txtQuantityValueSakurtra;

  @NonNull
  public final TextView txtQuantityValueSatispay;

  @NonNull
  public final TextView txtQuantityValueTotal;

  @NonNull
  public final TextView txtSoldAverage;

  @NonNull
  public final TextView txtSoldCash;

  @NonNull
  public final TextView txtSoldOther;

  @NonNull
  public final TextView txtSoldPos;

  @NonNull
  public final TextView txtSoldSakurtra;

  @NonNull
  public final TextView txtSoldSatispay;

  @NonNull
  public final TextView txtSoldTotal;

  @NonNull
  public final TextView txtSoldValueAverage;

  @NonNull
  public final TextView txtSoldValueCash;

  @NonNull
  public final TextView txtSoldValueOther;

  @NonNull
  public final TextView txtSoldValuePos;

  @NonNull
  public final TextView txtSoldValueSakurtra;

  @NonNull
  public final TextView txtSoldValueSatispay;

  @NonNull
  public final TextView txtSoldValueTotal;

  /**
   * Last field, and also the last view bind looks up, so it is reported as missing only when every
   * earlier lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout typeSerialBtn;

  private HolderStatsProductSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averageQuantityBlock, @NonNull ConstraintLayout averageSoldBlock,
      @NonNull TextView averageTitle, @NonNull ConstraintLayout cashQuantityBlock,
      @NonNull ConstraintLayout cashSoldBlock, @NonNull TextView cashTitle,
      @NonNull ConstraintLayout chip, @NonNull ConstraintLayout otherQuantityBlock,
      @NonNull ConstraintLayout otherSoldBlock, @NonNull TextView otherTitle,
      @NonNull ConstraintLayout posQuantityBlock, @NonNull ConstraintLayout posSoldBlock,
      @NonNull TextView posTitle, @NonNull ConstraintLayout sakurtraQuantityBlock,
      @NonNull ConstraintLayout sakurtraSoldBlock, @NonNull TextView sakurtraTitle,
      @NonNull ConstraintLayout satispayQuantityBlock, @NonNull ConstraintLayout satispaySoldBlock,
      @NonNull TextView satispayTitle, @NonNull ConstraintLayout totalQuantityBlock,
      @NonNull ConstraintLayout totalSoldBlock, @NonNull TextView totalTitle,
      @NonNull TextView txtMachine, @NonNull TextView txtQuantityAverage,
      @NonNull TextView txtQuantityCash, @NonNull TextView txtQuantityOther,
      @NonNull TextView txtQuantityPos, @NonNull TextView txtQuantitySakurtra,
      @NonNull TextView txtQuantitySatispay, @NonNull TextView txtQuantityTotal,
      @NonNull TextView txtQuantityValueAverage, @NonNull TextView txtQuantityValueCash,
      @NonNull TextView txtQuantityValueOther, @NonNull TextView txtQuantityValuePos,
      @NonNull TextView txtQuantityValueSakurtra, @NonNull TextView txtQuantityValueSatispay,
      @NonNull TextView txtQuantityValueTotal, @NonNull TextView txtSoldAverage,
      @NonNull TextView txtSoldCash, @NonNull TextView txtSoldOther, @NonNull TextView txtSoldPos,
      @NonNull TextView txtSoldSakurtra, @NonNull TextView txtSoldSatispay,
      @NonNull TextView txtSoldTotal, @NonNull TextView txtSoldValueAverage,
      @NonNull TextView txtSoldValueCash, @NonNull TextView txtSoldValueOther,
      @NonNull TextView txtSoldValuePos, @NonNull TextView txtSoldValueSakurtra,
      @NonNull TextView txtSoldValueSatispay, @NonNull TextView txtSoldValueTotal,
      @NonNull ConstraintLayout typeSerialBtn) {
    // Assignment order mirrors the parameter list; it has no effect at runtime, but keeping it
    // aligned makes a missing or duplicated field easy to spot.
    this.rootView = rootView;
    this.averageQuantityBlock = averageQuantityBlock;
    this.averageSoldBlock = averageSoldBlock;
    this.averageTitle = averageTitle;
    this.cashQuantityBlock = cashQuantityBlock;
    this.cashSoldBlock = cashSoldBlock;
    this.cashTitle = cashTitle;
    this.chip = chip;
    this.otherQuantityBlock = otherQuantityBlock;
    this.otherSoldBlock = otherSoldBlock;
    this.otherTitle = otherTitle;
    this.posQuantityBlock = posQuantityBlock;
    this.posSoldBlock = posSoldBlock;
    this.posTitle = posTitle;
    this.sakurtraQuantityBlock = sakurtraQuantityBlock;
    this.sakurtraSoldBlock = sakurtraSoldBlock;
    this.sakurtraTitle = sakurtraTitle;
    this.satispayQuantityBlock = satispayQuantityBlock;
    this.satispaySoldBlock = satispaySoldBlock;
    this.satispayTitle = satispayTitle;
    this.totalQuantityBlock = totalQuantityBlock;
    this.totalSoldBlock = totalSoldBlock;
    this.totalTitle = totalTitle;
    this.txtMachine = txtMachine;
    this.txtQuantityAverage = txtQuantityAverage;
    this.txtQuantityCash = txtQuantityCash;
    this.txtQuantityOther = txtQuantityOther;
    this.txtQuantityPos = txtQuantityPos;
    this.txtQuantitySakurtra = txtQuantitySakurtra;
    this.txtQuantitySatispay = txtQuantitySatispay;
    this.txtQuantityTotal = txtQuantityTotal;
    this.txtQuantityValueAverage = txtQuantityValueAverage;
    this.txtQuantityValueCash = txtQuantityValueCash;
    this.txtQuantityValueOther = txtQuantityValueOther;
    this.txtQuantityValuePos = txtQuantityValuePos;
    this.txtQuantityValueSakurtra = txtQuantityValueSakurtra;
    this.txtQuantityValueSatispay = txtQuantityValueSatispay;
    this.txtQuantityValueTotal = txtQuantityValueTotal;
    this.txtSoldAverage = txtSoldAverage;
    this.txtSoldCash = txtSoldCash;
    this.txtSoldOther = txtSoldOther;
    this.txtSoldPos = txtSoldPos;
    this.txtSoldSakurtra = txtSoldSakurtra;
    this.txtSoldSatispay = txtSoldSatispay;
    this.txtSoldTotal = txtSoldTotal;
    this.txtSoldValueAverage = txtSoldValueAverage;
    this.txtSoldValueCash = txtSoldValueCash;
    this.txtSoldValueOther = txtSoldValueOther;
    this.txtSoldValuePos = txtSoldValuePos;
    this.txtSoldValueSakurtra = txtSoldValueSakurtra;
    this.txtSoldValueSatispay = txtSoldValueSatispay;
    this.txtSoldValueTotal = txtSoldValueTotal;
    this.typeSerialBtn = typeSerialBtn;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower ConstraintLayout return type, so callers
   * can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy, so it is the view a caller
    // should add to a parent or return from an adapter.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known, for example inside a dialog or a test.
   */
  @NonNull
  public static HolderStatsProductSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container to build layout params from, so
    // the root's own layout_width and layout_height attributes go unused until the view is added
    // somewhere. Passing false keeps the call from reaching the branch that would use that null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is used directly
   * on that branch. With false, parent only supplies layout params and the caller is responsible
   * for adding the root to a container.
   */
  @NonNull
  public static HolderStatsProductSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.holder_stats_product_sales, parent, false);
    // Attachment is done by hand after inflation, so the view keeps the layout params that inflate
    // built from parent's type.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so each failure in bind points at the layout file
    // itself rather than at caller state.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 52 required ids, such as a row that was inflated
   * elsewhere. The view passed in must itself be a ConstraintLayout, or the cast at the end throws
   * a ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static HolderStatsProductSalesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block used as a forward jump: falling off its end is impossible because it ends in a
    // return, so reaching the code after it always means a lookup failed.
    missingId: {
      // id is written before each lookup, so at any break it still holds the id of the view that
      // just came back null. If the layout lacked average_sold_block, for example, the code would
      // pass this check, set id to R.id.average_sold_block, get null, break, and report that name.
      id = R.id.average_quantity_block;
      // findChildViewById searches rootView's descendants and returns null when nothing matches,
      // rather than throwing. The generic return type is taken from the variable it is assigned
      // to, so a view with the right id but the wrong class would fail with a ClassCastException
      // here instead of being reported by name.
      ConstraintLayout averageQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      // Each null check breaks at once, so only the first missing view in this sequence is ever
      // reported; fixing it may reveal another one further down.
      if (averageQuantityBlock == null) {
        break missingId;
      }

      id = R.id.average_sold_block;
      ConstraintLayout averageSoldBlock = ViewBindings.findChildViewById(rootView, id);
      if (averageSoldBlock == null) {
        break missingId;
      }

      id = R.id.average_title;
      TextView averageTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle == null) {
        break missingId;
      }

      id = R.id.cash_quantity_block;
      ConstraintLayout cashQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (cashQuantityBlock == null) {
        break missingId;
      }

      id = R.id.cash_sold_block;
      ConstraintLayout cashSoldBlock = ViewBindings.findChildViewById(rootView, id);
      if (cashSoldBlock == null) {
        break missingId;
      }

      id = R.id.cash_title;
      TextView cashTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashTitle == null) {
        break missingId;
      }

      // The lookup order follows the field order, so in a layout missing several views, the one
      // reported is whichever comes first in that order, not first in the XML.
      id = R.id.chip;
      ConstraintLayout chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.other_quantity_block;
      ConstraintLayout otherQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (otherQuantityBlock == null) {
        break missingId;
      }

      id = R.id.other_sold_block;
      ConstraintLayout otherSoldBlock = ViewBindings.findChildViewById(rootView, id);
      if (otherSoldBlock == null) {
        break missingId;
      }

      id = R.id.other_title;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.pos_quantity_block;
      ConstraintLayout posQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (posQuantityBlock == null) {
        break missingId;
      }

      id = R.id.pos_sold_block;
      ConstraintLayout posSoldBlock = ViewBindings.findChildViewById(rootView, id);
      if (posSoldBlock == null) {
        break missingId;
      }

      id = R.id.pos_title;
      TextView posTitle = ViewBindings.findChildViewById(rootView, id);
      if (posTitle == null) {
        break missingId;
      }

      id = R.id.sakurtra_quantity_block;
      ConstraintLayout sakurtraQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (sakurtraQuantityBlock == null) {
        break missingId;
      }

      id = R.id.sakurtra_sold_block;
      ConstraintLayout sakurtraSoldBlock = ViewBindings.findChildViewById(rootView, id);
      if (sakurtraSoldBlock == null) {
        break missingId;
      }

      id = R.id.sakurtra_title;
      TextView sakurtraTitle = ViewBindings.findChildViewById(rootView, id);
      if (sakurtraTitle == null) {
        break missingId;
      }

      id = R.id.satispay_quantity_block;
      ConstraintLayout satispayQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (satispayQuantityBlock == null) {
        break missingId;
      }

      id = R.id.satispay_sold_block;
      ConstraintLayout satispaySoldBlock = ViewBindings.findChildViewById(rootView, id);
      if (satispaySoldBlock == null) {
        break missingId;
      }

      id = R.id.satispay_title;
      TextView satispayTitle = ViewBindings.findChildViewById(rootView, id);
      if (satispayTitle == null) {
        break missingId;
      }

      id = R.id.total_quantity_block;
      ConstraintLayout totalQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityBlock == null) {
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

      // Lookups run one after another and each ends in the same kind of break, so cost grows with
      // the number of fields and every call to bind repeats all 52 searches.
      id = R.id.txt_machine;
      TextView txtMachine = ViewBindings.findChildViewById(rootView, id);
      if (txtMachine == null) {
        break missingId;
      }

      id = R.id.txt_quantity_average;
      TextView txtQuantityAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityAverage == null) {
        break missingId;
      }

      id = R.id.txt_quantity_cash;
      TextView txtQuantityCash = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityCash == null) {
        break missingId;
      }

      id = R.id.txt_quantity_other;
      TextView txtQuantityOther = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityOther == null) {
        break missingId;
      }

      id = R.id.txt_quantity_pos;
      TextView txtQuantityPos = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityPos == null) {
        break missingId;
      }

      id = R.id.txt_quantity_sakurtra;
      TextView txtQuantitySakurtra = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantitySakurtra == null) {
        break missingId;
      }

      id = R.id.txt_quantity_satispay;
      TextView txtQuantitySatispay = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantitySatispay == null) {
        break missingId;
      }

      id = R.id.txt_quantity_total;
      TextView txtQuantityTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityTotal == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value_average;
      TextView txtQuantityValueAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValueAverage == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value_cash;
      TextView txtQuantityValueCash = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValueCash == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value_other;
      TextView txtQuantityValueOther = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValueOther == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value_pos;
      TextView txtQuantityValuePos = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValuePos == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value_sakurtra;
      TextView txtQuantityValueSakurtra = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValueSakurtra == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value_satispay;
      TextView txtQuantityValueSatispay = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValueSatispay == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value_total;
      TextView txtQuantityValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValueTotal == null) {
        break missingId;
      }

      id = R.id.txt_sold_average;
      TextView txtSoldAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldAverage == null) {
        break missingId;
      }

      id = R.id.txt_sold_cash;
      TextView txtSoldCash = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldCash == null) {
        break missingId;
      }

      id = R.id.txt_sold_other;
      TextView txtSoldOther = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldOther == null) {
        break missingId;
      }

      id = R.id.txt_sold_pos;
      TextView txtSoldPos = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldPos == null) {
        break missingId;
      }

      id = R.id.txt_sold_sakurtra;
      TextView txtSoldSakurtra = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldSakurtra == null) {
        break missingId;
      }

      id = R.id.txt_sold_satispay;
      TextView txtSoldSatispay = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldSatispay == null) {
        break missingId;
      }

      id = R.id.txt_sold_total;
      TextView txtSoldTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldTotal == null) {
        break missingId;
      }

      id = R.id.txt_sold_value_average;
      TextView txtSoldValueAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldValueAverage == null) {
        break missingId;
      }

      id = R.id.txt_sold_value_cash;
      TextView txtSoldValueCash = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldValueCash == null) {
        break missingId;
      }

      id = R.id.txt_sold_value_other;
      TextView txtSoldValueOther = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldValueOther == null) {
        break missingId;
      }

      id = R.id.txt_sold_value_pos;
      TextView txtSoldValuePos = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldValuePos == null) {
        break missingId;
      }

      id = R.id.txt_sold_value_sakurtra;
      TextView txtSoldValueSakurtra = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldValueSakurtra == null) {
        break missingId;
      }

      id = R.id.txt_sold_value_satispay;
      TextView txtSoldValueSatispay = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldValueSatispay == null) {
        break missingId;
      }

      id = R.id.txt_sold_value_total;
      TextView txtSoldValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldValueTotal == null) {
        break missingId;
      }

      // Final lookup; only when this check passes do all local references exist together, which
      // the constructor call below relies on.
      id = R.id.type_serial_btn;
      ConstraintLayout typeSerialBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeSerialBtn == null) {
        break missingId;
      }

      // Reached only with every reference non-null; the root is cast here, not earlier, so a
      // missing child id is reported ahead of a wrong root type.
      return new HolderStatsProductSalesBinding((ConstraintLayout) rootView, averageQuantityBlock,
          averageSoldBlock, averageTitle, cashQuantityBlock, cashSoldBlock, cashTitle, chip,
          otherQuantityBlock, otherSoldBlock, otherTitle, posQuantityBlock, posSoldBlock, posTitle,
          sakurtraQuantityBlock, sakurtraSoldBlock, sakurtraTitle, satispayQuantityBlock,
          satispaySoldBlock, satispayTitle, totalQuantityBlock, totalSoldBlock, totalTitle,
          txtMachine, txtQuantityAverage, txtQuantityCash, txtQuantityOther, txtQuantityPos,
          txtQuantitySakurtra, txtQuantitySatispay, txtQuantityTotal, txtQuantityValueAverage,
          txtQuantityValueCash, txtQuantityValueOther, txtQuantityValuePos,
          txtQuantityValueSakurtra, txtQuantityValueSatispay, txtQuantityValueTotal,
          txtSoldAverage, txtSoldCash, txtSoldOther, txtSoldPos, txtSoldSakurtra, txtSoldSatispay,
          txtSoldTotal, txtSoldValueAverage, txtSoldValueCash, txtSoldValueOther,
          txtSoldValuePos, txtSoldValueSakurtra, txtSoldValueSatispay, txtSoldValueTotal,
          typeSerialBtn);
    }
    // Turns the numeric id left by the break into its full resource name of the form
    // package:type/entry, so the message names the absent view. getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stands for a failed precondition on the layout, not on an argument;
    // callers get no partial binding, because the constructor never runs on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
