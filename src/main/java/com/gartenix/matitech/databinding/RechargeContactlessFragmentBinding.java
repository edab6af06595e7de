/*
 * Exposes fourteen child views of the recharge_contactless_fragment layout as typed final fields.
 * Its field set is the same as PayContactlessFragmentBinding's; only the layout it inflates
 * differs. Whether the tree comes from an inflate overload or from elsewhere, bind performs the
 * lookups in a fixed order. It constructs the binding only when nothing is missing, and otherwise
 * throws with the name of the first absent id.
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

public final class RechargeContactlessFragmentBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot returns it, and every public field lies beneath it.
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

  /**
   * This id is also looked up by PayContactlessFragmentBinding but not by
   * PayWithQrFragmentBinding.
   */
  @NonNull
  public final TextView idUser;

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
   * The only caller is bind, so every argument has already passed its null check; each is assigned
   * once to a final field.
   */
  private RechargeContactlessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountToPayText, @NonNull Button btnPayWithContactless,
      @NonNull ConstraintLayout cardConstraint, @NonNull TextView codeText,
      @NonNull TextView idUser, @NonNull ConstraintLayout linearLayout2,
      @NonNull View overlayView, @NonNull TextView pageSubheaderText,
      @NonNull TextView payVerifiedText, @NonNull ImageView qrCode,
      @NonNull CardView settingsCardAdapter, @NonNull View spaceView, @NonNull View statusBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountToPayText = amountToPayText;
    this.btnPayWithContactless = btnPayWithContactless;
    this.cardConstraint = cardConstraint;
    this.codeText = codeText;
    this.idUser = idUser;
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

  /**
   * Returns the same view bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's layout attributes are not resolved
   * against a container.
   */
  @NonNull
  public static RechargeContactlessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeContactlessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent serves only to build the root's layout
    // parameters. With attachToParent true, a null parent makes addView below throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recharge_contactless_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends every freshly inflated tree through the same checks a direct bind call would apply.
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing all fourteen ids at some depth below it; a match on
   * rootView itself does not count.
   */
  @NonNull
  public static RechargeContactlessFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is recorded before each lookup, so when a null result breaks out of this block, it
    // still points at the missing view. The search ends at the first failure, and any later
    // missing ids go unreported on that call.
    missingId: {
      id = R.id.amount_to_pay_text;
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

      id = R.id.id_user;
      // The variable's type drives the lookup's result type, so a layout using another view class
      // for id_user throws ClassCastException at this assignment.
      TextView idUser = ViewBindings.findChildViewById(rootView, id);
      if (idUser == null) {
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

      // Only reached when all fourteen lookups succeed; a root of another class makes this cast
      // throw ClassCastException.
      return new RechargeContactlessFragmentBinding((ConstraintLayout) rootView, amountToPayText,
          btnPayWithContactless, cardConstraint, codeText, idUser, linearLayout2, overlayView,
          pageSubheaderText, payVerifiedText, qrCode, settingsCardAdapter, spaceView, statusBar,
          toolbar);
    }
    // Reached only through a break. For example, with space_view absent, id still holds that view
    // and the message carries a name ending in id/space_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
