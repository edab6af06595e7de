/*
 * Wraps the views of the pay_contactless_fragment layout in one object that has a typed, non-null
 * field for each of fourteen child views. Callers either inflate the layout through an inflate
 * overload or pass an already inflated tree to bind. Both routes end in bind, which resolves every
 * child id in a fixed order and only then calls the private constructor. A missing id stops the
 * lookup and raises an exception that names it, so an instance either holds every view or is never
 * created.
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

public final class PayContactlessFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out only through getRoot; every public field below was found
   * by searching beneath it.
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
   * Apart from this field, the fields here match PayWithQrFragmentBinding one for one; that class
   * has no idUser.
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
   * Private, so bind is the only caller, and it passes values it has already checked for null; the
   * body copies them into the final fields once.
   */
  private PayContactlessFragmentBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the exact view that was given to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes have no container to be resolved against, and
   * the tree is left detached.
   */
  @NonNull
  public static PayContactlessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayContactlessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters for the root.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pay_contactless_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the lookups go through bind, so a layout lacking a view fails here with
    // bind's exception.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, as long as its root is a ConstraintLayout and it contains
   * every id below; ids are searched beneath rootView, never matched against rootView itself.
   */
  @NonNull
  public static PayContactlessFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so after a null result breaks out of this
    // labelled block, id still holds the view that was not found. Lookups stop at the first
    // failure, so each call reports only one missing id.
    missingId: {
      id = R.id.amount_to_pay_text;
      // The lookup's result type is inferred from the variable, so a layout that declares another
      // view class under this id fails with a ClassCastException at this assignment.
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

      // The cast runs only after all fourteen lookups succeed; a root of any other type throws
      // ClassCastException here.
      return new PayContactlessFragmentBinding((ConstraintLayout) rootView, amountToPayText,
          btnPayWithContactless, cardConstraint, codeText, idUser, linearLayout2, overlayView,
          pageSubheaderText, payVerifiedText, qrCode, settingsCardAdapter, spaceView, statusBar,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name,
    // so a missing code_text view gives a message ending in id/code_text instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
