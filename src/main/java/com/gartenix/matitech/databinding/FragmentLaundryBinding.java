/*
 * Wraps the view tree of the fragment_laundry layout so callers can reach each named child view
 * through a typed final field instead of repeated id lookups. Callers get an instance from
 * inflate, which builds the tree from the layout and may attach it to a parent, or from bind,
 * which works on a tree that already exists; both paths end in bind. bind looks each id up once
 * and stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * hands every found view to the private constructor. The object holds no other state, and getRoot
 * returns the top view of the bound tree.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot.
 */
public final class FragmentLaundryBinding implements ViewBinding {
  /**
   * The top of the bound tree: bind casts the very View it was given to ConstraintLayout and
   * stores it here, so the root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout account;

  @NonNull
  public final TextView addressDes;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView captureRefill;

  @NonNull
  public final ConstraintLayout cashierDeckCard;

  @NonNull
  public final ImageView cashierDeckChevron;

  @NonNull
  public final ImageView cashierDeckIcon;

  @NonNull
  public final TextView cashierDeckText;

  @NonNull
  public final TextView cityDes;

  @NonNull
  public final ImageView dispenserButton;

  @NonNull
  public final ImageView findIcon;

  @NonNull
  public final TextView laundryNameDes;

  @NonNull
  public final LinearLayout layoutTotalCashSale;

  @NonNull
  public final LinearLayout layoutTotalCashlessSale;

  @NonNull
  public final ConstraintLayout machinesCard;

  @NonNull
  public final ImageView machinesChevron;

  @NonNull
  public final ImageView machinesIcon;

  @NonNull
  public final TextView machinesText;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final ImageView statsButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView switchIcon;

  /**
   * Filled from R.id.test as a ConstraintLayout; the cashier-desk binding reads the same id as a
   * LinearLayout, so the type follows whichever layout is being bound.
   */
  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final TextView textviewTotalCashSale;

  @NonNull
  public final TextView textviewTotalCashlessSale;

  @NonNull
  public final ImageView ticketsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * body only copies references and does no checks of its own.
   */
  private FragmentLaundryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout account, @NonNull TextView addressDes,
      @NonNull ConstraintLayout buttonLayout, @NonNull ImageView captureRefill,
      @NonNull ConstraintLayout cashierDeckCard, @NonNull ImageView cashierDeckChevron,
      @NonNull ImageView cashierDeckIcon, @NonNull TextView cashierDeckText,
      @NonNull TextView cityDes, @NonNull ImageView dispenserButton, @NonNull ImageView findIcon,
      @NonNull TextView laundryNameDes, @NonNull LinearLayout layoutTotalCashSale,
      @NonNull LinearLayout layoutTotalCashlessSale, @NonNull ConstraintLayout machinesCard,
      @NonNull ImageView machinesChevron, @NonNull ImageView machinesIcon,
      @NonNull TextView machinesText, @NonNull LinearLayout mainContainer,
      @NonNull ImageView mapIcon, @NonNull ImageView statsButton, @NonNull View statusBar,
      @NonNull ImageView switchIcon, @NonNull ConstraintLayout test,
      @NonNull TextView textviewTotalCashSale, @NonNull TextView textviewTotalCashlessSale,
      @NonNull ImageView ticketsButton, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.account = account;
    this.addressDes = addressDes;
    this.buttonLayout = buttonLayout;
    this.captureRefill = captureRefill;
    this.cashierDeckCard = cashierDeckCard;
    this.cashierDeckChevron = cashierDeckChevron;
    this.cashierDeckIcon = cashierDeckIcon;
    this.cashierDeckText = cashierDeckText;
    this.cityDes = cityDes;
    this.dispenserButton = dispenserButton;
    this.findIcon = findIcon;
    this.laundryNameDes = laundryNameDes;
    this.layoutTotalCashSale = layoutTotalCashSale;
    this.layoutTotalCashlessSale = layoutTotalCashlessSale;
    this.machinesCard = machinesCard;
    this.machinesChevron = machinesChevron;
    this.machinesIcon = machinesIcon;
    this.machinesText = machinesText;
    this.mainContainer = mainContainer;
    this.mapIcon = mapIcon;
    this.statsButton = statsButton;
    this.statusBar = statusBar;
    this.switchIcon = switchIcon;
    this.test = test;
    this.textviewTotalCashSale = textviewTotalCashSale;
    this.textviewTotalCashlessSale = textviewTotalCashlessSale;
    this.ticketsButton = ticketsButton;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * Returns the same root object on every call, namely the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, so the root gets no layout params from
   * a parent and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentLaundryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_laundry and binds it; when attachToParent is true, parent must be non-null,
   * since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentLaundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it, so the returned view is the layout's own top view rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_laundry, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which bind
    // needs; inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails the same
    // way as a hand-built tree.
    return bind(root);
  }

  /**
   * Binds an existing tree whose root is rootView, searching for each id beneath that root; any
   * absent id throws instead of yielding a partly filled binding.
   */
  @NonNull
  public static FragmentLaundryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only one absent id is ever
    // reported. For example, if both toolbar and toolbar_text were absent, the message would name
    // toolbar because it is looked up first.
    missingId: {
      id = R.id.account;
      // findChildViewById returns null when no view under rootView carries this id, which triggers
      // the break. The result is assigned to the declared type, so a view with the right id but an
      // incompatible class fails with a ClassCastException rather than the missing-view error.
      ConstraintLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.address_des;
      TextView addressDes = ViewBindings.findChildViewById(rootView, id);
      if (addressDes == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.capture_refill;
      ImageView captureRefill = ViewBindings.findChildViewById(rootView, id);
      if (captureRefill == null) {
        break missingId;
      }

      id = R.id.cashier_deck_card;
      ConstraintLayout cashierDeckCard = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckCard == null) {
        break missingId;
      }

      id = R.id.cashierDeckChevron;
      ImageView cashierDeckChevron = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckChevron == null) {
        break missingId;
      }

      id = R.id.cashierDeckIcon;
      ImageView cashierDeckIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckIcon == null) {
        break missingId;
      }

      id = R.id.cashierDeckText;
      TextView cashierDeckText = ViewBindings.findChildViewById(rootView, id);
      if (cashierDeckText == null) {
        break missingId;
      }

      id = R.id.city_des;
      TextView cityDes = ViewBindings.findChildViewById(rootView, id);
      if (cityDes == null) {
        break missingId;
      }

      id = R.id.dispenserButton;
      ImageView dispenserButton = ViewBindings.findChildViewById(rootView, id);
      if (dispenserButton == null) {
        break missingId;
      }

      id = R.id.findIcon;
      ImageView findIcon = ViewBindings.findChildViewById(rootView, id);
      if (findIcon == null) {
        break missingId;
      }

      id = R.id.laundry_name_des;
      TextView laundryNameDes = ViewBindings.findChildViewById(rootView, id);
      if (laundryNameDes == null) {
        break missingId;
      }

      id = R.id.layoutTotalCashSale;
      LinearLayout layoutTotalCashSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalCashSale == null) {
        break missingId;
      }

      id = R.id.layoutTotalCashlessSale;
      LinearLayout layoutTotalCashlessSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalCashlessSale == null) {
        break missingId;
      }

      id = R.id.machines_card;
      ConstraintLayout machinesCard = ViewBindings.findChildViewById(rootView, id);
      if (machinesCard == null) {
        break missingId;
      }

      id = R.id.machinesChevron;
      ImageView machinesChevron = ViewBindings.findChildViewById(rootView, id);
      if (machinesChevron == null) {
        break missingId;
      }

      id = R.id.machinesIcon;
      ImageView machinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (machinesIcon == null) {
        break missingId;
      }

      id = R.id.machines_text;
      TextView machinesText = ViewBindings.findChildViewById(rootView, id);
      if (machinesText == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.statsButton;
      ImageView statsButton = ViewBindings.findChildViewById(rootView, id);
      if (statsButton == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.test;
      ConstraintLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textviewTotalCashSale;
      TextView textviewTotalCashSale = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalCashSale == null) {
        break missingId;
      }

      id = R.id.textviewTotalCashlessSale;
      TextView textviewTotalCashlessSale = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalCashlessSale == null) {
        break missingId;
      }

      id = R.id.ticketsButton;
      ImageView ticketsButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast requires the root itself to
      // be a ConstraintLayout, otherwise it throws ClassCastException here.
      return new FragmentLaundryBinding((ConstraintLayout) rootView, account, addressDes,
          buttonLayout, captureRefill, cashierDeckCard, cashierDeckChevron, cashierDeckIcon,
          cashierDeckText, cityDes, dispenserButton, findIcon, laundryNameDes, layoutTotalCashSale,
          layoutTotalCashlessSale, machinesCard, machinesChevron, machinesIcon, machinesText,
          mainContainer, mapIcon, statsButton, statusBar, switchIcon, test, textviewTotalCashSale,
          textviewTotalCashlessSale, ticketsButton, toolbar, toolbarText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Each failed lookup ends here, and no binding object is created; the message carries the
    // resolved id name so the layout file can be checked for that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
