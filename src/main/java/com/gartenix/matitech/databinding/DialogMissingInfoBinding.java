/*
 * Binds the views of the dialog_missing_info layout to typed, final fields so callers avoid
 * repeated id lookups. inflate builds the view tree from that layout and passes its root to bind.
 * bind searches the root for each of eight child ids in turn. It either throws a
 * NullPointerException naming the first id it cannot find, or hands all eight views to the private
 * constructor. Since the constructor is private, inflate and bind are the only ways to get an
 * instance.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class DialogMissingInfoBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; bind casts whatever root it is given to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrimaryDialog;

  @NonNull
  public final Button btnSecondaryDialog;

  @NonNull
  public final EditText edtPriceParam;

  @NonNull
  public final TextView txtExpireDateTitle;

  /**
   * Typed as EditText although named like the TextView fields; the view found under
   * txt_expire_date_value is cast to this type when assigned.
   */
  @NonNull
  public final EditText txtExpireDateValue;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductCodTitle;

  @NonNull
  public final TextView txtProductCodValue;

  private DialogMissingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrimaryDialog, @NonNull Button btnSecondaryDialog,
      @NonNull EditText edtPriceParam, @NonNull TextView txtExpireDateTitle,
      @NonNull EditText txtExpireDateValue, @NonNull TextView txtPrice,
      @NonNull TextView txtProductCodTitle, @NonNull TextView txtProductCodValue) {
    this.rootView = rootView;
    this.btnPrimaryDialog = btnPrimaryDialog;
    this.btnSecondaryDialog = btnSecondaryDialog;
    this.edtPriceParam = edtPriceParam;
    this.txtExpireDateTitle = txtExpireDateTitle;
    this.txtExpireDateValue = txtExpireDateValue;
    this.txtPrice = txtPrice;
    this.txtProductCodTitle = txtProductCodTitle;
    this.txtProductCodValue = txtProductCodValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root
   * keeps none until something adds it.
   */
  @NonNull
  public static DialogMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; false stops
    // it from attaching, which the next step does by hand when asked.
    View root = inflater.inflate(R.layout.dialog_missing_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissingInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order. If both btn_primaryDialog and txt_price are missing, only
      // btn_primaryDialog is reported, because the block is left at the first failure.
      id = R.id.btn_primaryDialog;
      Button btnPrimaryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryDialog == null) {
        break missingId;
      }

      id = R.id.btn_secondaryDialog;
      Button btnSecondaryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryDialog == null) {
        break missingId;
      }

      id = R.id.edt_price_param;
      EditText edtPriceParam = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceParam == null) {
        break missingId;
      }

      id = R.id.txt_expire_date_title;
      TextView txtExpireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_expire_date_value;
      EditText txtExpireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateValue == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_productCod_title;
      TextView txtProductCodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCodTitle == null) {
        break missingId;
      }

      id = R.id.txt_product_cod_value;
      TextView txtProductCodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCodValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new DialogMissingInfoBinding((LinearLayout) rootView, btnPrimaryDialog,
          btnSecondaryDialog, edtPriceParam, txtExpireDateTitle, txtExpireDateValue, txtPrice,
          txtProductCodTitle, txtProductCodValue);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
