/*
 * Gives typed access to thirteen child views of the pay_with_qr_fragment layout. inflate builds
 * the tree and, on request, adds it to a parent; it then delegates to bind. bind looks each id up
 * in sequence and calls the private constructor only when all of them are found. Because of this,
 * an instance always carries a non-null reference for every field. A failed lookup ends in an
 * exception that carries the missing id's resource name.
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

public final class PayWithQrFragmentBinding implements ViewBinding {
  /**
   * Stored as the root passed to bind; the public fields below were all found beneath it.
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
   * Along with the other fields, it shares its id with a field in the two contactless bindings;
   * this class differs from them only in lacking idUser.
   */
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
   * Reachable only from bind, which has already rejected any null view.
   */
  private PayWithQrFragmentBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree, with no parent to resolve the root's layout attributes.
   */
  @NonNull
  public static PayWithQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithQrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only shapes the root's layout
    // parameters. A true attachToParent with a null parent makes the following addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pay_with_qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a missing view raises the same error as a direct call to bind.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and which contains all thirteen ids; the
   * root itself is not considered a match.
   */
  @NonNull
  public static PayWithQrFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, once a null result breaks out of the labelled block,
    // it still identifies the absent view. The first failure ends the search, so at most one id is
    // reported per call.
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
      // With the type inferred from the variable, a view that is not an ImageView under qr_code
      // causes a ClassCastException here.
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

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails on
      // this cast.
      return new PayWithQrFragmentBinding((ConstraintLayout) rootView, amountToPayText,
          btnPayWithContactless, cardConstraint, codeText, linearLayout2, overlayView,
          pageSubheaderText, payVerifiedText, qrCode, settingsCardAdapter, spaceView, statusBar,
          toolbar);
    }
    // Entered only through a break. For example, if overlay_view is missing, id still holds that
    // view, and getResourceName yields a name ending in id/overlay_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
