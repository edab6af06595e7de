/*
 * Holds typed references to the 32 required views of the fragment_marte_nfc_online layout, whose
 * root is a ConstraintLayout. The inflate overloads build the tree from that layout and pass its
 * root to bind. bind finds each child by id in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that names it; otherwise it passes all the views to the private
 * constructor. The public final fields never change after construction, and getRoot returns the
 * ConstraintLayout to place on screen.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.gartenix.matitech.R;

/**
 * Each instance refers to exactly one inflated tree; its fields are never reassigned, so a tree
 * inflated again needs a new binding from bind or inflate.
 */
public final class FragmentMarteNfcOnlineBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the passed view to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A separate view from rootView even though both are ConstraintLayouts: this one is found by id
   * among the root's descendants, while rootView is the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutNewAppData;

  /**
   * MaterialDivider comes from the Material Components library; the layout element with this id
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialDivider dividerLimitedConnectivity;

  @NonNull
  public final MaterialDivider dividerNoConnectivity;

  /**
   * A ScrollView nested inside the ConstraintLayout root, not the root itself; getRoot returns the
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView marteNFCOnlineScrollView;

  /**
   * The ten RadioButton fields are bound separately from the RadioGroup fields; which group holds
   * which button is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbLimitedConnectivityActive;

  @NonNull
  public final RadioButton rbLimitedConnectivityInactive;

  @NonNull
  public final RadioButton rbLimitedConnectivityRechargeActive;

  @NonNull
  public final RadioButton rbLimitedConnectivityRechargeInactive;

  @NonNull
  public final RadioButton rbNfcOnlineActive;

  @NonNull
  public final RadioButton rbNfcOnlineInactive;

  @NonNull
  public final RadioButton rbNoConnectivityActive;

  @NonNull
  public final RadioButton rbNoConnectivityInactive;

  @NonNull
  public final RadioButton rbNoConnectivityRechargeActive;

  @NonNull
  public final RadioButton rbNoConnectivityRechargeInactive;

  /**
   * Five RadioGroup fields. The checked button is read through a group, while the RadioButton
   * fields give direct access to single buttons.
   */
  @NonNull
  public final RadioGroup rgLimitedConnectivityActivation;

  @NonNull
  public final RadioGroup rgLimitedConnectivityRecharge;

  @NonNull
  public final RadioGroup rgNfcOnlineActivation;

  @NonNull
  public final RadioGroup rgNoConnectivityActivation;

  @NonNull
  public final RadioGroup rgNoConnectivityRecharge;

  /**
   * Declared as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textViewAppData;

  /**
   * Typed EditText; the element with this id must be an EditText or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tilLimitedConnectivityAmount;

  @NonNull
  public final EditText tilNoConnectivityAmount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Seven MaterialTextView fields follow. MaterialTextView extends TextView, so TextView methods
   * such as setText apply, and the layout must declare that class or a subclass under each id.
   */
  @NonNull
  public final MaterialTextView tvLimitedConnectivityActivation;

  @NonNull
  public final MaterialTextView tvLimitedConnectivityRecharge;

  @NonNull
  public final MaterialTextView tvLimitedConnectivityTitle;

  @NonNull
  public final MaterialTextView tvNfcOnlineActivation;

  @NonNull
  public final MaterialTextView tvNoConnectivityActivation;

  @NonNull
  public final MaterialTextView tvNoConnectivityRecharge;

  @NonNull
  public final MaterialTextView tvNoConnectivityTitle;

  /**
   * Private, so bind is the only way to build an instance; arguments arrive in the order bind
   * looks them up, and each has already been checked for null.
   */
  private FragmentMarteNfcOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout constrainLayoutNewAppData,
      @NonNull MaterialDivider dividerLimitedConnectivity,
      @NonNull MaterialDivider dividerNoConnectivity, @NonNull ScrollView marteNFCOnlineScrollView,
      @NonNull RadioButton rbLimitedConnectivityActive,
      @NonNull RadioButton rbLimitedConnectivityInactive,
      @NonNull RadioButton rbLimitedConnectivityRechargeActive,
      @NonNull RadioButton rbLimitedConnectivityRechargeInactive,
      @NonNull RadioButton rbNfcOnlineActive, @NonNull RadioButton rbNfcOnlineInactive,
      @NonNull RadioButton rbNoConnectivityActive, @NonNull RadioButton rbNoConnectivityInactive,
      @NonNull RadioButton rbNoConnectivityRechargeActive,
      @NonNull RadioButton rbNoConnectivityRechargeInactive,
      @NonNull RadioGroup rgLimitedConnectivityActivation,
      @NonNull RadioGroup rgLimitedConnectivityRecharge,
      @NonNull RadioGroup rgNfcOnlineActivation, @NonNull RadioGroup rgNoConnectivityActivation,
      @NonNull RadioGroup rgNoConnectivityRecharge, @NonNull View statusBar,
      @NonNull TextView textViewAppData, @NonNull EditText tilLimitedConnectivityAmount,
      @NonNull EditText tilNoConnectivityAmount, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvLimitedConnectivityActivation,
      @NonNull MaterialTextView tvLimitedConnectivityRecharge,
      @NonNull MaterialTextView tvLimitedConnectivityTitle,
      @NonNull MaterialTextView tvNfcOnlineActivation,
      @NonNull MaterialTextView tvNoConnectivityActivation,
      @NonNull MaterialTextView tvNoConnectivityRecharge,
      @NonNull MaterialTextView tvNoConnectivityTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.constrainLayoutNewAppData = constrainLayoutNewAppData;
    this.dividerLimitedConnectivity = dividerLimitedConnectivity;
    this.dividerNoConnectivity = dividerNoConnectivity;
    this.marteNFCOnlineScrollView = marteNFCOnlineScrollView;
    this.rbLimitedConnectivityActive = rbLimitedConnectivityActive;
    this.rbLimitedConnectivityInactive = rbLimitedConnectivityInactive;
    this.rbLimitedConnectivityRechargeActive = rbLimitedConnectivityRechargeActive;
    this.rbLimitedConnectivityRechargeInactive = rbLimitedConnectivityRechargeInactive;
    this.rbNfcOnlineActive = rbNfcOnlineActive;
    this.rbNfcOnlineInactive = rbNfcOnlineInactive;
    this.rbNoConnectivityActive = rbNoConnectivityActive;
    this.rbNoConnectivityInactive = rbNoConnectivityInactive;
    this.rbNoConnectivityRechargeActive = rbNoConnectivityRechargeActive;
    this.rbNoConnectivityRechargeInactive = rbNoConnectivityRechargeInactive;
    this.rgLimitedConnectivityActivation = rgLimitedConnectivityActivation;
    this.rgLimitedConnectivityRecharge = rgLimitedConnectivityRecharge;
    this.rgNfcOnlineActivation = rgNfcOnlineActivation;
    this.rgNoConnectivityActivation = rgNoConnectivityActivation;
    this.rgNoConnectivityRecharge = rgNoConnectivityRecharge;
    this.statusBar = statusBar;
    this.textViewAppData = textViewAppData;
    this.tilLimitedConnectivityAmount = tilLimitedConnectivityAmount;
    this.tilNoConnectivityAmount = tilNoConnectivityAmount;
    this.toolbar = toolbar;
    this.tvLimitedConnectivityActivation = tvLimitedConnectivityActivation;
    this.tvLimitedConnectivityRecharge = tvLimitedConnectivityRecharge;
    this.tvLimitedConnectivityTitle = tvLimitedConnectivityTitle;
    this.tvNfcOnlineActivation = tvNfcOnlineActivation;
    this.tvNoConnectivityActivation = tvNoConnectivityActivation;
    this.tvNoConnectivityRecharge = tvNoConnectivityRecharge;
    this.tvNoConnectivityTitle = tvNoConnectivityTitle;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes in the XML have no container to
   * resolve against; prefer the three-argument form when the destination is known.
   */
  @NonNull
  public static FragmentMarteNfcOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteNfcOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the layout's root, not parent; bind relies
    // on that to cast it to ConstraintLayout, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_marte_nfc_online, parent, false);
    // Adding the view here keeps root as the layout's own root; attachToParent true needs a
    // non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so an inflated layout missing any of the 32 ids
    // throws rather than returning a partly filled binding.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated elsewhere, such as a fragment's view; rootView must
   * be the ConstraintLayout at the top of this layout, since it is cast at the end.
   */
  @NonNull
  public static FragmentMarteNfcOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup and read only after the block, so on a break it names
    // exactly the lookup that returned null. Example: if btn_confirm exists but
    // constrainLayoutNewAppData does not, the block exits at the second step and the message names
    // constrainLayoutNewAppData; no later id is checked.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches under rootView for the id and returns null when none matches;
      // the result is cast to the local's type, so a wrong element type fails here with
      // ClassCastException rather than later.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constrainLayoutNewAppData;
      ConstraintLayout constrainLayoutNewAppData = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutNewAppData == null) {
        break missingId;
      }

      id = R.id.dividerLimitedConnectivity;
      MaterialDivider dividerLimitedConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (dividerLimitedConnectivity == null) {
        break missingId;
      }

      id = R.id.dividerNoConnectivity;
      MaterialDivider dividerNoConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (dividerNoConnectivity == null) {
        break missingId;
      }

      // Views inside this ScrollView are still found from rootView, because the search covers all
      // descendants, not only direct children.
      id = R.id.marteNFCOnlineScrollView;
      ScrollView marteNFCOnlineScrollView = ViewBindings.findChildViewById(rootView, id);
      if (marteNFCOnlineScrollView == null) {
        break missingId;
      }

      id = R.id.rbLimitedConnectivityActive;
      RadioButton rbLimitedConnectivityActive = ViewBindings.findChildViewById(rootView, id);
      if (rbLimitedConnectivityActive == null) {
        break missingId;
      }

      id = R.id.rbLimitedConnectivityInactive;
      RadioButton rbLimitedConnectivityInactive = ViewBindings.findChildViewById(rootView, id);
      if (rbLimitedConnectivityInactive == null) {
        break missingId;
      }

      id = R.id.rbLimitedConnectivityRechargeActive;
      RadioButton rbLimitedConnectivityRechargeActive = ViewBindings.findChildViewById(rootView, id);
      if (rbLimitedConnectivityRechargeActive == null) {
        break missingId;
      }

      id = R.id.rbLimitedConnectivityRechargeInactive;
      RadioButton rbLimitedConnectivityRechargeInactive = ViewBindings.findChildViewById(rootView, id);
      if (rbLimitedConnectivityRechargeInactive == null) {
        break missingId;
      }

      id = R.id.rbNfcOnlineActive;
      RadioButton rbNfcOnlineActive = ViewBindings.findChildViewById(rootView, id);
      if (rbNfcOnlineActive == null) {
        break missingId;
      }

      id = R.id.rbNfcOnlineInactive;
      RadioButton rbNfcOnlineInactive = ViewBindings.findChildViewById(rootView, id);
      if (rbNfcOnlineInactive == null) {
        break missingId;
      }

      id = R.id.rbNoConnectivityActive;
      RadioButton rbNoConnectivityActive = ViewBindings.findChildViewById(rootView, id);
      if (rbNoConnectivityActive == null) {
        break missingId;
      }

      id = R.id.rbNoConnectivityInactive;
      RadioButton rbNoConnectivityInactive = ViewBindings.findChildViewById(rootView, id);
      if (rbNoConnectivityInactive == null) {
        break missingId;
      }

      id = R.id.rbNoConnectivityRechargeActive;
      RadioButton rbNoConnectivityRechargeActive = ViewBindings.findChildViewById(rootView, id);
      if (rbNoConnectivityRechargeActive == null) {
        break missingId;
      }

      id = R.id.rbNoConnectivityRechargeInactive;
      RadioButton rbNoConnectivityRechargeInactive = ViewBindings.findChildViewById(rootView, id);
      if (rbNoConnectivityRechargeInactive == null) {
        break missingId;
      }

      id = R.id.rgLimitedConnectivityActivation;
      RadioGroup rgLimitedConnectivityActivation = ViewBindings.findChildViewById(rootView, id);
      if (rgLimitedConnectivityActivation == null) {
        break missingId;
      }

      id = R.id.rgLimitedConnectivityRecharge;
      RadioGroup rgLimitedConnectivityRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rgLimitedConnectivityRecharge == null) {
        break missingId;
      }

      id = R.id.rgNfcOnlineActivation;
      RadioGroup rgNfcOnlineActivation = ViewBindings.findChildViewById(rootView, id);
      if (rgNfcOnlineActivation == null) {
        break missingId;
      }

      id = R.id.rgNoConnectivityActivation;
      RadioGroup rgNoConnectivityActivation = ViewBindings.findChildViewById(rootView, id);
      if (rgNoConnectivityActivation == null) {
        break missingId;
      }

      id = R.id.rgNoConnectivityRecharge;
      RadioGroup rgNoConnectivityRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rgNoConnectivityRecharge == null) {
        break missingId;
      }

      // R.id.statusBar is one constant shared with FragmentMarteMessagesBinding; the lookups stay
      // apart because each binding searches only the tree it is given.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textViewAppData;
      TextView textViewAppData = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppData == null) {
        break missingId;
      }

      id = R.id.tilLimitedConnectivityAmount;
      EditText tilLimitedConnectivityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilLimitedConnectivityAmount == null) {
        break missingId;
      }

      id = R.id.tilNoConnectivityAmount;
      EditText tilNoConnectivityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilNoConnectivityAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLimitedConnectivityActivation;
      MaterialTextView tvLimitedConnectivityActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedConnectivityActivation == null) {
        break missingId;
      }

      id = R.id.tvLimitedConnectivityRecharge;
      MaterialTextView tvLimitedConnectivityRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedConnectivityRecharge == null) {
        break missingId;
      }

      id = R.id.tvLimitedConnectivityTitle;
      MaterialTextView tvLimitedConnectivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedConnectivityTitle == null) {
        break missingId;
      }

      id = R.id.tvNfcOnlineActivation;
      MaterialTextView tvNfcOnlineActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcOnlineActivation == null) {
        break missingId;
      }

      id = R.id.tvNoConnectivityActivation;
      MaterialTextView tvNoConnectivityActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectivityActivation == null) {
        break missingId;
      }

      id = R.id.tvNoConnectivityRecharge;
      MaterialTextView tvNoConnectivityRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectivityRecharge == null) {
        break missingId;
      }

      id = R.id.tvNoConnectivityTitle;
      MaterialTextView tvNoConnectivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectivityTitle == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeeded; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when a child such as
      // marteNFCOnlineScrollView is passed instead.
      return new FragmentMarteNfcOnlineBinding((ConstraintLayout) rootView, btnConfirm,
          constrainLayoutNewAppData, dividerLimitedConnectivity, dividerNoConnectivity,
          marteNFCOnlineScrollView, rbLimitedConnectivityActive, rbLimitedConnectivityInactive,
          rbLimitedConnectivityRechargeActive, rbLimitedConnectivityRechargeInactive,
          rbNfcOnlineActive, rbNfcOnlineInactive, rbNoConnectivityActive, rbNoConnectivityInactive,
          rbNoConnectivityRechargeActive, rbNoConnectivityRechargeInactive,
          rgLimitedConnectivityActivation, rgLimitedConnectivityRecharge, rgNfcOnlineActivation,
          rgNoConnectivityActivation, rgNoConnectivityRecharge, statusBar, textViewAppData,
          tilLimitedConnectivityAmount, tilNoConnectivityAmount, toolbar,
          tvLimitedConnectivityActivation, tvLimitedConnectivityRecharge, tvLimitedConnectivityTitle,
          tvNfcOnlineActivation, tvNoConnectivityActivation, tvNoConnectivityRecharge,
          tvNoConnectivityTitle);
    }
    // Only reachable through a break. The resource name names the first missing id, for example
    // "com.gartenix.matitech:id/btn_confirm", and the exception type is NullPointerException, not a
    // resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
