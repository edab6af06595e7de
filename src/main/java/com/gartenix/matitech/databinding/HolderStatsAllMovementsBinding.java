/*
 * Wraps one inflated holder_stats_all_movements layout and keeps a direct reference to each child
 * view that the layout must contain. Both inflate overloads lead to bind, which looks up every
 * child by id in a fixed order and passes the results to the private constructor, so a binding is
 * built only when all lookups succeed. If a view is missing, bind throws a NullPointerException
 * that names the first missing id. The root view must be a ConstraintLayout, because bind casts it
 * when it builds the binding.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Every field is final and set once in the constructor, and the constructor is reached only from
 * bind after each lookup returned non-null, so callers can use any field without a null check.
 */
public final class HolderStatsAllMovementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountRemainingBlock;

  @NonNull
  public final ConstraintLayout baseAmountBlock;

  @NonNull
  public final ConstraintLayout chip;

  @NonNull
  public final ConstraintLayout dateBlock;

  @NonNull
  public final ConstraintLayout descriptionBlock;

  /**
   * deviceImage is the only ImageView here; the other views are either ConstraintLayout containers
   * or TextViews.
   */
  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ConstraintLayout mediaSerialBlock;

  @NonNull
  public final ConstraintLayout productBlock;

  @NonNull
  public final ConstraintLayout quantityBlock;

  @NonNull
  public final ConstraintLayout realAmountBlock;

  /**
   * Text views come in pairs named txtX and txtXValue, one pair per matching block; txtMachine is
   * the exception, with no Value partner and no block.
   */
  @NonNull
  public final TextView txtAmountRemaining;

  @NonNull
  public final TextView txtAmountRemainingValue;

  @NonNull
  public final TextView txtBaseAmount;

  @NonNull
  public final TextView txtBaseAmountValue;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionValue;

  @NonNull
  public final TextView txtMachine;

  @NonNull
  public final TextView txtMediaSerial;

  @NonNull
  public final TextView txtMediaSerialValue;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProductValue;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityValue;

  @NonNull
  public final TextView txtRealAmount;

  @NonNull
  public final TextView txtRealAmountValue;

  @NonNull
  public final ConstraintLayout typeSerialBtn;

  /**
   * Arguments arrive by position in the order bind passes them, and many share a type, so swapping
   * two TextView arguments would still compile but bind the wrong views. To add a view, change the
   * field, this parameter list, the assignment and the lookup in bind together.
   */
  private HolderStatsAllMovementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountRemainingBlock, @NonNull ConstraintLayout baseAmountBlock,
      @NonNull ConstraintLayout chip, @NonNull ConstraintLayout dateBlock,
      @NonNull ConstraintLayout descriptionBlock, @NonNull ImageView deviceImage,
      @NonNull ConstraintLayout mediaSerialBlock, @NonNull ConstraintLayout productBlock,
      @NonNull ConstraintLayout quantityBlock, @NonNull ConstraintLayout realAmountBlock,
      @NonNull TextView txtAmountRemaining, @NonNull TextView txtAmountRemainingValue,
      @NonNull TextView txtBaseAmount, @NonNull TextView txtBaseAmountValue,
      @NonNull TextView txtDate, @NonNull TextView txtDateValue, @NonNull TextView txtDescription,
      @NonNull TextView txtDescriptionValue, @NonNull TextView txtMachine,
      @NonNull TextView txtMediaSerial, @NonNull TextView txtMediaSerialValue,
      @NonNull TextView txtProduct, @NonNull TextView txtProductValue,
      @NonNull TextView txtQuantity, @NonNull TextView txtQuantityValue,
      @NonNull TextView txtRealAmount, @NonNull TextView txtRealAmountValue,
      @NonNull ConstraintLayout typeSerialBtn) {
    this.rootView = rootView;
    this.amountRemainingBlock = amountRemainingBlock;
    this.baseAmountBlock = baseAmountBlock;
    this.chip = chip;
    this.dateBlock = dateBlock;
    this.descriptionBlock = descriptionBlock;
    this.deviceImage = deviceImage;
    this.mediaSerialBlock = mediaSerialBlock;
    this.productBlock = productBlock;
    this.quantityBlock = quantityBlock;
    this.realAmountBlock = realAmountBlock;
    this.txtAmountRemaining = txtAmountRemaining;
    this.txtAmountRemainingValue = txtAmountRemainingValue;
    this.txtBaseAmount = txtBaseAmount;
    this.txtBaseAmountValue = txtBaseAmountValue;
    this.txtDate = txtDate;
    this.txtDateValue = txtDateValue;
    this.txtDescription = txtDescription;
    this.txtDescriptionValue = txtDescriptionValue;
    this.txtMachine = txtMachine;
    this.txtMediaSerial = txtMediaSerial;
    this.txtMediaSerialValue = txtMediaSerialValue;
    this.txtProduct = txtProduct;
    this.txtProductValue = txtProductValue;
    this.txtQuantity = txtQuantity;
    this.txtQuantityValue = txtQuantityValue;
    this.txtRealAmount = txtRealAmount;
    this.txtRealAmountValue = txtRealAmountValue;
    this.typeSerialBtn = typeSerialBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without another lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static HolderStatsAllMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. By standard LayoutInflater behaviour, the root element's layout_
    // attributes then have no parent to produce layout params, so the caller must add params
    // itself if it attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStatsAllMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false. With attach set to true,
    // LayoutInflater would return the parent instead of the new view, and bind needs the new view.
    // The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.holder_stats_all_movements, parent, false);
    // A caller that asks to attach must also supply a parent; with a null parent this addView call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to the parent here, so a failing bind
    // leaves that view attached even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static HolderStatsAllMovementsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported in the exception below.
    int id;
    // A break from this labelled block skips the return and falls through to the throw. At that
    // point id still holds the id that was being looked up when the break happened.
    missingId: {
      // Each id is stored before its lookup. For example, if amount_remaining_block,
      // base_amount_block and chip... wait, if the first two are found and chip is not, the block
      // is left with id equal to R.id.chip, and the exception names chip.
      id = R.id.amount_remaining_block;
      // The lookup searches beneath rootView's children and does not match rootView itself, so an
      // id placed on the root element would count as missing.
      ConstraintLayout amountRemainingBlock = ViewBindings.findChildViewById(rootView, id);
      if (amountRemainingBlock == null) {
        break missingId;
      }

      id = R.id.base_amount_block;
      ConstraintLayout baseAmountBlock = ViewBindings.findChildViewById(rootView, id);
      if (baseAmountBlock == null) {
        break missingId;
      }

      id = R.id.chip;
      ConstraintLayout chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.date_block;
      ConstraintLayout dateBlock = ViewBindings.findChildViewById(rootView, id);
      if (dateBlock == null) {
        break missingId;
      }

      id = R.id.description_block;
      ConstraintLayout descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.device_image;
      // The result is cast to the declared type of the variable. If a view with this id exists but
      // is not an ImageView, the assignment throws ClassCastException instead of reporting the
      // view as missing.
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.media_serial_block;
      ConstraintLayout mediaSerialBlock = ViewBindings.findChildViewById(rootView, id);
      if (mediaSerialBlock == null) {
        break missingId;
      }

      id = R.id.product_block;
      ConstraintLayout productBlock = ViewBindings.findChildViewById(rootView, id);
      if (productBlock == null) {
        break missingId;
      }

      id = R.id.quantity_block;
      ConstraintLayout quantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (quantityBlock == null) {
        break missingId;
      }

      id = R.id.real_amount_block;
      ConstraintLayout realAmountBlock = ViewBindings.findChildViewById(rootView, id);
      if (realAmountBlock == null) {
        break missingId;
      }

      id = R.id.txt_amount_remaining;
      TextView txtAmountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountRemaining == null) {
        break missingId;
      }

      id = R.id.txt_amount_remaining_value;
      TextView txtAmountRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountRemainingValue == null) {
        break missingId;
      }

      id = R.id.txt_base_amount;
      TextView txtBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseAmount == null) {
        break missingId;
      }

      id = R.id.txt_base_amount_value;
      TextView txtBaseAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseAmountValue == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_value;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_description_value;
      TextView txtDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionValue == null) {
        break missingId;
      }

      // txtMachine is looked up and required like the other views, even though no value view goes
      // with it.
      id = R.id.txt_machine;
      TextView txtMachine = ViewBindings.findChildViewById(rootView, id);
      if (txtMachine == null) {
        break missingId;
      }

      id = R.id.txt_media_serial;
      TextView txtMediaSerial = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaSerial == null) {
        break missingId;
      }

      id = R.id.txt_media_serial_value;
      TextView txtMediaSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaSerialValue == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_product_value;
      TextView txtProductValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProductValue == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_quantity_value;
      TextView txtQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityValue == null) {
        break missingId;
      }

      id = R.id.txt_real_amount;
      TextView txtRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRealAmount == null) {
        break missingId;
      }

      id = R.id.txt_real_amount_value;
      TextView txtRealAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRealAmountValue == null) {
        break missingId;
      }

      // typeSerialBtn is the last lookup, so its id appears in the message only when every earlier
      // view was found.
      id = R.id.type_serial_btn;
      ConstraintLayout typeSerialBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeSerialBtn == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new HolderStatsAllMovementsBinding((ConstraintLayout) rootView, amountRemainingBlock,
          baseAmountBlock, chip, dateBlock, descriptionBlock, deviceImage, mediaSerialBlock,
          productBlock, quantityBlock, realAmountBlock, txtAmountRemaining, txtAmountRemainingValue,
          txtBaseAmount, txtBaseAmountValue, txtDate, txtDateValue, txtDescription,
          txtDescriptionValue, txtMachine, txtMediaSerial, txtMediaSerialValue, txtProduct,
          txtProductValue, txtQuantity, txtQuantityValue, txtRealAmount, txtRealAmountValue,
          typeSerialBtn);
    }
    // getResourceName turns the numeric id into its full name, made of package, type and entry, so
    // the message shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not a checked exception, so callers of bind and inflate are
    // not forced to handle a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
