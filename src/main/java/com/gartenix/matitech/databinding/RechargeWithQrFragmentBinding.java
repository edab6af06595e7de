/*
 * Binds the recharge_with_qr_fragment layout to typed view references. inflate turns the layout
 * into a view tree, attaches it to a parent only on request, and passes the root to bind. bind
 * resolves thirteen required child views in a fixed order and stores them in final fields. If any
 * view is missing, the whole bind fails with an exception that names it, so no partly filled
 * instance ever exists.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Instances are immutable holders of view references; they cannot be built except through bind.
 */
public final class RechargeWithQrFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout; bind's cast enforces that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountToPayText;

  @NonNull
  public final Button btnPayWithContactless;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView pageSubheaderText;

  @NonNull
  public final TextView payVerifiedText;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final CardView settingsCardAdapter;

  @NonNull
  public final View spaceView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private RechargeWithQrFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountToPayText, @NonNull Button btnPayWithContactless,
      @NonNull ConstraintLayout cardConstraint, @NonNull TextView codeText,
      @NonNull ConstraintLayout linearLayout2, @NonNull View overlayView,
      @NonNull TextView pageSubheaderText, @NonNull TextView payVerifiedText,
      @NonNull ImageView qrCode, @NonNull CardView settingsCardAdapter, @NonNull View spaceView,
      @NonNull View statusBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountToPayText = amountToPayText;
    this.btnPayWithContactless = btnPayWithContactless;
    this.cardConstraint = cardConstraint;
    this.codeText = codeText;
    this.linearLayout2 = linearLayout2;
    this.overlayView = overlayView;
    this.pageSubheaderText = pageSubheaderText;
    this.payVerifiedText = payVerifiedText;
    this.qrCode = qrCode;
    this.settingsCardAdapter = settingsCardAdapter;
    this.spaceView = spaceView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root without a parent and without parent-derived layout params; the caller
   * decides where it goes.
   */
  @NonNull
  public static RechargeWithQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeWithQrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater pick layout params that fit the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.recharge_with_qr_fragment, parent, false);
    // If attachToParent is true, a null parent fails here, so that combination needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the fields. id is updated before each one, so on a miss
   * it identifies exactly the view that was not found.
   */
  @NonNull
  public static RechargeWithQrFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_to_pay_text;
      // The search covers the descendants of rootView. The inferred generic type casts the result,
      // so a view with this ID but of a different class fails with ClassCastException.
      TextView amountToPayText = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayText == null) {
        break missingId;
      }

      id = R.id.btn_pay_with_contactless;
      Button btnPayWithContactless = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithContactless == null) {
        break missingId;
      }

      id = R.id.cardConstraint;
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.page_subheader_text;
      TextView pageSubheaderText = ViewBindings.findChildViewById(rootView, id);
      if (pageSubheaderText == null) {
        break missingId;
      }

      id = R.id.pay_verified_text;
      TextView payVerifiedText = ViewBindings.findChildViewById(rootView, id);
      if (payVerifiedText == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.settingsCardAdapter;
      CardView settingsCardAdapter = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardAdapter == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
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

      // Casting rootView means bind accepts only a ConstraintLayout root, which inflate always
      // provides from this layout.
      return new RechargeWithQrFragmentBinding((ConstraintLayout) rootView, amountToPayText,
          btnPayWithContactless, cardConstraint, codeText, linearLayout2, overlayView,
          pageSubheaderText, payVerifiedText, qrCode, settingsCardAdapter, spaceView, statusBar,
          toolbar);
    }
    // Reports the first miss only. For example, if qr_code is absent, the eight lookups before it
    // succeed, and the message ends with id/qr_code even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
