/*
 * Binds the pay_fragment layout: it finds fourteen child views, including two buttons, two text
 * inputs and their error labels, and stores them as final fields. The inflate overloads create the
 * view tree and then pass it to bind. bind resolves the ids one after another and builds an
 * instance only when every one is present. The private constructor leaves bind as the only way to
 * get an instance, so no field is ever null once an object exists.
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

public final class PayFragmentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot. The public fields are all descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayWithContactless;

  @NonNull
  public final Button btnPayWithQr;

  @NonNull
  public final CardView containerAmount;

  @NonNull
  public final CardView containerCausal;

  @NonNull
  public final EditText edtCausalParam;

  @NonNull
  public final EditText edtParam;

  /**
   * Declared as a TextView, like qrCodeImg, so only TextView members are available on it without a
   * cast.
   */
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
   * Called only from bind, after each argument has passed its null check.
   */
  private PayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayWithContactless, @NonNull Button btnPayWithQr,
      @NonNull CardView containerAmount, @NonNull CardView containerCausal,
      @NonNull EditText edtCausalParam, @NonNull EditText edtParam, @NonNull TextView nfcAreaImg,
      @NonNull TextView qrCodeImg, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView txtAmount, @NonNull TextView txtCausal,
      @NonNull TextView txtCausalParamError, @NonNull TextView txtParamError) {
    this.rootView = rootView;
    this.btnPayWithContactless = btnPayWithContactless;
    this.btnPayWithQr = btnPayWithQr;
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

  /**
   * Hands back the same view that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent to size its layout parameters against.
   */
  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so inflate never attaches the tree itself;
    // parent is used only for the root's layout parameters. If attachToParent is true while parent
    // is null, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through the same checks as a direct call to bind.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing each id below somewhere under it; the search
   * does not match rootView itself.
   */
  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each lookup means that, when a lookup returns null and the break leaves
    // this block, id names the view that is missing. Only the first missing id in this order is
    // reported; later ones are never checked on that call.
    missingId: {
      id = R.id.btn_pay_with_contactless;
      Button btnPayWithContactless = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithContactless == null) {
        break missingId;
      }

      id = R.id.btn_pay_with_qr;
      Button btnPayWithQr = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithQr == null) {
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
      // Because the lookup's return type is inferred, a layout that puts a non-TextView under this
      // id throws ClassCastException at this line instead of returning null.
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

      // Runs only when all fourteen views exist; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new PayFragmentBinding((ConstraintLayout) rootView, btnPayWithContactless, btnPayWithQr,
          containerAmount, containerCausal, edtCausalParam, edtParam, nfcAreaImg, qrCodeImg,
          statusBar, toolbar, txtAmount, txtCausal, txtCausalParamError, txtParamError);
    }
    // Only a break reaches this point. For example, if edt_param is absent, id still holds it and
    // the message names that entry, ending in id/edt_param.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
