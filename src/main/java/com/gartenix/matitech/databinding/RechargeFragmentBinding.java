/*
 * Binds the recharge_fragment layout to typed view references. inflate builds the view tree,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up fourteen required
 * child views by ID in a fixed order and either returns a fully filled instance or throws a
 * NullPointerException naming the first view it could not find. A caller therefore never holds an
 * instance with a null view field, and reaches the top of the tree through getRoot.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Every field is final and set only through the private constructor, so instances come solely from
 * bind after all lookups have passed.
 */
public final class RechargeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot with its concrete ConstraintLayout type, which bind
   * guarantees by casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayWithContactless;

  @NonNull
  public final Button btnRechargeWithQr;

  @NonNull
  public final CardView containerAmount;

  @NonNull
  public final CardView containerCausal;

  @NonNull
  public final EditText edtCausalParam;

  @NonNull
  public final EditText edtParam;

  @NonNull
  public final TextView nfcAreaImg;

  @NonNull
  public final TextView qrCodeImg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCausal;

  @NonNull
  public final TextView txtCausalParamError;

  @NonNull
  public final TextView txtParamError;

  /**
   * Private so that only bind, once every lookup has succeeded, can create an instance; the
   * references are stored without any further checks.
   */
  private RechargeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayWithContactless, @NonNull Button btnRechargeWithQr,
      @NonNull CardView containerAmount, @NonNull CardView containerCausal,
      @NonNull EditText edtCausalParam, @NonNull EditText edtParam, @NonNull TextView nfcAreaImg,
      @NonNull TextView qrCodeImg, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView txtAmount, @NonNull TextView txtCausal,
      @NonNull TextView txtCausalParamError, @NonNull TextView txtParamError) {
    this.rootView = rootView;
    this.btnPayWithContactless = btnPayWithContactless;
    this.btnRechargeWithQr = btnRechargeWithQr;
    this.containerAmount = containerAmount;
    this.containerCausal = containerCausal;
    this.edtCausalParam = edtCausalParam;
    this.edtParam = edtParam;
    this.nfcAreaImg = nfcAreaImg;
    this.qrCodeImg = qrCodeImg;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtCausal = txtCausal;
    this.txtCausalParamError = txtCausalParamError;
    this.txtParamError = txtParamError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from a container, and the root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when not attaching so the inflater can create layout params that
    // suit it, while attachToRoot false leaves the attaching to the step below.
    View root = inflater.inflate(R.layout.recharge_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, the ID being tried is stored in id, and any miss breaks out of the
   * labelled block past the return, into the error path below it.
   */
  @NonNull
  public static RechargeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay_with_contactless;
      // findChildViewById searches below rootView. The variable's type decides the cast, so a view
      // that has this ID but another class throws ClassCastException here instead of yielding
      // null.
      Button btnPayWithContactless = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithContactless == null) {
        break missingId;
      }

      id = R.id.btn_recharge_with_qr;
      Button btnRechargeWithQr = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeWithQr == null) {
        break missingId;
      }

      id = R.id.container_amount;
      CardView containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.container_causal;
      CardView containerCausal = ViewBindings.findChildViewById(rootView, id);
      if (containerCausal == null) {
        break missingId;
      }

      id = R.id.edt_causal_param;
      EditText edtCausalParam = ViewBindings.findChildViewById(rootView, id);
      if (edtCausalParam == null) {
        break missingId;
      }

      id = R.id.edt_param;
      EditText edtParam = ViewBindings.findChildViewById(rootView, id);
      if (edtParam == null) {
        break missingId;
      }

      id = R.id.nfc_area_img;
      TextView nfcAreaImg = ViewBindings.findChildViewById(rootView, id);
      if (nfcAreaImg == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      TextView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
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

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_causal;
      TextView txtCausal = ViewBindings.findChildViewById(rootView, id);
      if (txtCausal == null) {
        break missingId;
      }

      id = R.id.txt_causal_paramError;
      TextView txtCausalParamError = ViewBindings.findChildViewById(rootView, id);
      if (txtCausalParamError == null) {
        break missingId;
      }

      id = R.id.txt_paramError;
      TextView txtParamError = ViewBindings.findChildViewById(rootView, id);
      if (txtParamError == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a ConstraintLayout; any other root class
      // fails here, even after every lookup has succeeded.
      return new RechargeFragmentBinding((ConstraintLayout) rootView, btnPayWithContactless,
          btnRechargeWithQr, containerAmount, containerCausal, edtCausalParam, edtParam,
          nfcAreaImg, qrCodeImg, statusBar, toolbar, txtAmount, txtCausal, txtCausalParamError,
          txtParamError);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. For example, if only txt_causal is absent, the eleven lookups before it succeed and
    // the message ends with id/txt_causal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
