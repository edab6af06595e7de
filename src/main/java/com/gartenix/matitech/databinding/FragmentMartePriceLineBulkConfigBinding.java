/*
 * Binds the views of the layout R.layout.fragment_marte_price_line_bulk_config to typed, final
 * fields so callers can use them without their own findViewById calls. Control starts in one of
 * the two inflate methods, which inflate the XML and hand the root to bind; bind can also be
 * called directly on a root that was inflated some other way. bind looks up every required child
 * by ID and calls the private constructor only when all of them are found; otherwise it throws
 * NullPointerException naming the first ID it could not find. After construction nothing changes:
 * each field points at one view inside the tree whose root getRoot returns.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Implements ViewBinding, so getRoot must return the top view of the layout. The constructor is
 * private, so the only way to get an instance is through bind, directly or via inflate, and that
 * path checks every view before building the object.
 */
public final class FragmentMartePriceLineBulkConfigBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout in bind's return
   * statement, so the layout's top element must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below is assigned once in the constructor and is never null
   * afterwards, because bind throws before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView cashMinus;

  @NonNull
  public final ImageView cashPlus;

  @NonNull
  public final ConstraintLayout cashPrice;

  @NonNull
  public final ConstraintLayout cashPriceContainer;

  @NonNull
  public final TextView cashPriceText;

  /**
   * The only editable field in the binding; every other text field here is a plain TextView, so
   * code that reads user input from this screen through the binding can read it only from this
   * view.
   */
  @NonNull
  public final EditText cashValueText;

  @NonNull
  public final ConstraintLayout checkedVend;

  @NonNull
  public final ConstraintLayout checkedVendContainer;

  @NonNull
  public final ConstraintLayout cloudVend;

  @NonNull
  public final ConstraintLayout cloudVendContainer;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ConstraintLayout discounts;

  @NonNull
  public final ConstraintLayout discountsContainer;

  @NonNull
  public final ConstraintLayout enable;

  @NonNull
  public final ConstraintLayout enablecontainer;

  @NonNull
  public final ConstraintLayout fullPriceSale;

  @NonNull
  public final ConstraintLayout fullPriceSaleContainer;

  @NonNull
  public final ConstraintLayout grantsRecharge;

  @NonNull
  public final ConstraintLayout grantsRechargeContainer;

  @NonNull
  public final ConstraintLayout peripherals;

  @NonNull
  public final ConstraintLayout peripheralsContainer;

  @NonNull
  public final TextView peripheralsDetails;

  @NonNull
  public final TextView peripheralsValueTextDetail;

  @NonNull
  public final ConstraintLayout priceLineChoser;

  @NonNull
  public final ConstraintLayout priceLineChoserContainer;

  @NonNull
  public final TextView priceLineChoserDetails;

  @NonNull
  public final TextView priceLineChoserValueTextDetail;

  @NonNull
  public final RadioButton radioButtonAbilita;

  @NonNull
  public final RadioButton radioButtonAbilitaInFasce;

  @NonNull
  public final RadioButton radioButtonAbilitaInFasceVendita;

  @NonNull
  public final RadioButton radioButtonAbilitaVendita;

  @NonNull
  public final RadioButton radioButtonAttivoCloud;

  @NonNull
  public final RadioButton radioButtonDisabilita;

  @NonNull
  public final RadioButton radioButtonDisabilitaInFasce;

  @NonNull
  public final RadioButton radioButtonDisabilitaInFasceVendita;

  @NonNull
  public final RadioButton radioButtonDisabilitaVendita;

  @NonNull
  public final RadioButton radioButtonDisattivoCloud;

  @NonNull
  public final RadioButton radioButtonFullPriceSaleActive;

  @NonNull
  public final RadioButton radioButtonFullPriceSaleDisactive;

  @NonNull
  public final RadioButton radioButtonGrantsRechargeActive;

  @NonNull
  public final RadioButton radioButtonGrantsRechargeDisactive;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonScontaInFasce;

  @NonNull
  public final RadioButton radioButtonScontaNoInFasce;

  /**
   * Typed as the androidx.core NestedScrollView, so the element with ID scrollView in the XML must
   * be that class or a subclass, not the platform ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so any widget class under R.id.statusBar satisfies the binding;
   * callers get only the View API unless they cast it.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView title;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar; the layout element with ID toolbar
   * must be an instance of this class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Only bind calls this, passing the root and then each view in the same order as the field
   * declarations. Many parameters share a type, for example a run of ConstraintLayout and
   * RadioButton arguments, so an argument placed in the wrong position still compiles and would
   * silently put one view in another's field.
   */
  private FragmentMartePriceLineBulkConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView cashMinus, @NonNull ImageView cashPlus,
      @NonNull ConstraintLayout cashPrice, @NonNull ConstraintLayout cashPriceContainer,
      @NonNull TextView cashPriceText, @NonNull EditText cashValueText,
      @NonNull ConstraintLayout checkedVend, @NonNull ConstraintLayout checkedVendContainer,
      @NonNull ConstraintLayout cloudVend, @NonNull ConstraintLayout cloudVendContainer,
      @NonNull FrameLayout containerBottom, @NonNull ConstraintLayout discounts,
      @NonNull ConstraintLayout discountsContainer, @NonNull ConstraintLayout enable,
      @NonNull ConstraintLayout enablecontainer, @NonNull ConstraintLayout fullPriceSale,
      @NonNull ConstraintLayout fullPriceSaleContainer, @NonNull ConstraintLayout grantsRecharge,
      @NonNull ConstraintLayout grantsRechargeContainer, @NonNull ConstraintLayout peripherals,
      @NonNull ConstraintLayout peripheralsContainer, @NonNull TextView peripheralsDetails,
      @NonNull TextView peripheralsValueTextDetail, @NonNull ConstraintLayout priceLineChoser,
      @NonNull ConstraintLayout priceLineChoserContainer,
      @NonNull TextView priceLineChoserDetails, @NonNull TextView priceLineChoserValueTextDetail,
      @NonNull RadioButton radioButtonAbilita, @NonNull RadioButton radioButtonAbilitaInFasce,
      @NonNull RadioButton radioButtonAbilitaInFasceVendita,
      @NonNull RadioButton radioButtonAbilitaVendita, @NonNull RadioButton radioButtonAttivoCloud,
      @NonNull RadioButton radioButtonDisabilita, @NonNull RadioButton radioButtonDisabilitaInFasce,
      @NonNull RadioButton radioButtonDisabilitaInFasceVendita,
      @NonNull RadioButton radioButtonDisabilitaVendita,
      @NonNull RadioButton radioButtonDisattivoCloud,
      @NonNull RadioButton radioButtonFullPriceSaleActive,
      @NonNull RadioButton radioButtonFullPriceSaleDisactive,
      @NonNull RadioButton radioButtonGrantsRechargeActive,
      @NonNull RadioButton radioButtonGrantsRechargeDisactive, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonScontaInFasce,
      @NonNull RadioButton radioButtonScontaNoInFasce, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull LinearLayout test, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    // No checks happen here; the non-null guarantee comes entirely from bind. Adding a view means
    // adding a field, a parameter, an assignment here, a lookup in bind and an argument in bind's
    // return call, each in the matching position.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cashMinus = cashMinus;
    this.cashPlus = cashPlus;
    this.cashPrice = cashPrice;
    this.cashPriceContainer = cashPriceContainer;
    this.cashPriceText = cashPriceText;
    this.cashValueText = cashValueText;
    this.checkedVend = checkedVend;
    this.checkedVendContainer = checkedVendContainer;
    this.cloudVend = cloudVend;
    this.cloudVendContainer = cloudVendContainer;
    this.containerBottom = containerBottom;
    this.discounts = discounts;
    this.discountsContainer = discountsContainer;
    this.enable = enable;
    this.enablecontainer = enablecontainer;
    this.fullPriceSale = fullPriceSale;
    this.fullPriceSaleContainer = fullPriceSaleContainer;
    this.grantsRecharge = grantsRecharge;
    this.grantsRechargeContainer = grantsRechargeContainer;
    this.peripherals = peripherals;
    this.peripheralsContainer = peripheralsContainer;
    this.peripheralsDetails = peripheralsDetails;
    this.peripheralsValueTextDetail = peripheralsValueTextDetail;
    this.priceLineChoser = priceLineChoser;
    this.priceLineChoserContainer = priceLineChoserContainer;
    this.priceLineChoserDetails = priceLineChoserDetails;
    this.priceLineChoserValueTextDetail = priceLineChoserValueTextDetail;
    this.radioButtonAbilita = radioButtonAbilita;
    this.radioButtonAbilitaInFasce = radioButtonAbilitaInFasce;
    this.radioButtonAbilitaInFasceVendita = radioButtonAbilitaInFasceVendita;
    this.radioButtonAbilitaVendita = radioButtonAbilitaVendita;
    this.radioButtonAttivoCloud = radioButtonAttivoCloud;
    this.radioButtonDisabilita = radioButtonDisabilita;
    this.radioButtonDisabilitaInFasce = radioButtonDisabilitaInFasce;
    this.radioButtonDisabilitaInFasceVendita = radioButtonDisabilitaInFasceVendita;
    this.radioButtonDisabilitaVendita = radioButtonDisabilitaVendita;
    this.radioButtonDisattivoCloud = radioButtonDisattivoCloud;
    this.radioButtonFullPriceSaleActive = radioButtonFullPriceSaleActive;
    this.radioButtonFullPriceSaleDisactive = radioButtonFullPriceSaleDisactive;
    this.radioButtonGrantsRechargeActive = radioButtonGrantsRechargeActive;
    this.radioButtonGrantsRechargeDisactive = radioButtonGrantsRechargeDisactive;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonScontaInFasce = radioButtonScontaInFasce;
    this.radioButtonScontaNoInFasce = radioButtonScontaNoInFasce;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.test = test;
    this.title = title;
    this.toolbar = toolbar;
    // With the field assigned last, the object is fully built. No other code in this class writes
    // to any field, and the final modifier stops any other code from doing so.
    this.toolbarText = toolbarText;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout. Each call returns
   * the same root instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
   * build layout params for the root, so the root's layout_ attributes from the XML are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static FragmentMartePriceLineBulkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * itself; with a null parent that call throws NullPointerException. A non-null parent with
   * attachToParent false is still useful, since the inflater uses it to build the root's layout
   * params.
   */
  @NonNull
  public static FragmentMartePriceLineBulkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. LayoutInflater
    // returns the parent rather than the inflated root when it attaches, and bind needs the root,
    // so this call inflates first and the attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_marte_price_line_bulk_config, parent, false);
    // The view is added to the parent before bind runs. If bind then throws for a missing view,
    // the root stays attached to parent while the caller gets the exception and no binding object.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned as it is, so both inflate overloads either give a binding
    // with every view set or throw.
    return bind(root);
  }

  /**
   * Accepts any root view, whether inflated by the methods above or elsewhere, but the root must
   * contain every ID looked up below and must itself be a LinearLayout. Callers that reuse an
   * existing view tree get the same missing-view checks as a fresh inflate.
   */
  @NonNull
  public static FragmentMartePriceLineBulkConfigBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: a break leaves the block and skips the return, jumping to the error code
    // after it. The success path exits only through the return at the end of the block, so the
    // code after the block runs only after a failed lookup.
    missingId: {
      // The lookups run in a fixed order, and only the first failure is reported. If both btn_save
      // and toolbar were missing, the message would name btn_save because it is checked first;
      // after that view is added, the next bind would report toolbar.
      id = R.id.btn_save;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // that exists under this ID but has another class raises ClassCastException here, not the
      // missing-view NullPointerException.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cash_minus;
      ImageView cashMinus = ViewBindings.findChildViewById(rootView, id);
      if (cashMinus == null) {
        break missingId;
      }

      id = R.id.cash_plus;
      ImageView cashPlus = ViewBindings.findChildViewById(rootView, id);
      if (cashPlus == null) {
        break missingId;
      }

      id = R.id.cash_price;
      ConstraintLayout cashPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashPrice == null) {
        break missingId;
      }

      id = R.id.cash_price_container;
      ConstraintLayout cashPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceContainer == null) {
        break missingId;
      }

      id = R.id.cash_price_text;
      TextView cashPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceText == null) {
        break missingId;
      }

      id = R.id.cash_value_text;
      // Must be an EditText or a subclass of it; a plain TextView under cash_value_text would fail
      // the cast on this line even though the lookup itself found the view.
      EditText cashValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashValueText == null) {
        break missingId;
      }

      id = R.id.checkedVend;
      ConstraintLayout checkedVend = ViewBindings.findChildViewById(rootView, id);
      if (checkedVend == null) {
        break missingId;
      }

      id = R.id.checkedVendContainer;
      ConstraintLayout checkedVendContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkedVendContainer == null) {
        break missingId;
      }

      id = R.id.cloudVend;
      ConstraintLayout cloudVend = ViewBindings.findChildViewById(rootView, id);
      if (cloudVend == null) {
        break missingId;
      }

      id = R.id.cloudVendContainer;
      ConstraintLayout cloudVendContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloudVendContainer == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.discounts;
      ConstraintLayout discounts = ViewBindings.findChildViewById(rootView, id);
      if (discounts == null) {
        break missingId;
      }

      id = R.id.discountsContainer;
      ConstraintLayout discountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountsContainer == null) {
        break missingId;
      }

      id = R.id.enable;
      ConstraintLayout enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.enablecontainer;
      ConstraintLayout enablecontainer = ViewBindings.findChildViewById(rootView, id);
      if (enablecontainer == null) {
        break missingId;
      }

      id = R.id.fullPriceSale;
      ConstraintLayout fullPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceSale == null) {
        break missingId;
      }

      id = R.id.fullPriceSaleContainer;
      ConstraintLayout fullPriceSaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceSaleContainer == null) {
        break missingId;
      }

      id = R.id.grantsRecharge;
      ConstraintLayout grantsRecharge = ViewBindings.findChildViewById(rootView, id);
      if (grantsRecharge == null) {
        break missingId;
      }

      id = R.id.grantsRechargeContainer;
      ConstraintLayout grantsRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (grantsRechargeContainer == null) {
        break missingId;
      }

      id = R.id.peripherals;
      ConstraintLayout peripherals = ViewBindings.findChildViewById(rootView, id);
      if (peripherals == null) {
        break missingId;
      }

      id = R.id.peripheralsContainer;
      ConstraintLayout peripheralsContainer = ViewBindings.findChildViewById(rootView, id);
      if (peripheralsContainer == null) {
        break missingId;
      }

      id = R.id.peripheralsDetails;
      TextView peripheralsDetails = ViewBindings.findChildViewById(rootView, id);
      if (peripheralsDetails == null) {
        break missingId;
      }

      id = R.id.peripheralsValueTextDetail;
      TextView peripheralsValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (peripheralsValueTextDetail == null) {
        break missingId;
      }

      id = R.id.priceLineChoser;
      ConstraintLayout priceLineChoser = ViewBindings.findChildViewById(rootView, id);
      if (priceLineChoser == null) {
        break missingId;
      }

      id = R.id.priceLineChoserContainer;
      ConstraintLayout priceLineChoserContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceLineChoserContainer == null) {
        break missingId;
      }

      id = R.id.priceLineChoserDetails;
      TextView priceLineChoserDetails = ViewBindings.findChildViewById(rootView, id);
      if (priceLineChoserDetails == null) {
        break missingId;
      }

      id = R.id.priceLineChoserValueTextDetail;
      TextView priceLineChoserValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceLineChoserValueTextDetail == null) {
        break missingId;
      }

      id = R.id.radioButtonAbilita;
      // The radio buttons are looked up one by one like every other view. bind does not group them
      // or link them to each other, so any checked-state logic between them comes from the layout
      // XML or from the code using this binding.
      RadioButton radioButtonAbilita = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAbilita == null) {
        break missingId;
      }

      id = R.id.radioButtonAbilitaInFasce;
      RadioButton radioButtonAbilitaInFasce = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAbilitaInFasce == null) {
        break missingId;
      }

      id = R.id.radioButtonAbilitaInFasceVendita;
      RadioButton radioButtonAbilitaInFasceVendita = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAbilitaInFasceVendita == null) {
        break missingId;
      }

      id = R.id.radioButtonAbilitaVendita;
      RadioButton radioButtonAbilitaVendita = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAbilitaVendita == null) {
        break missingId;
      }

      id = R.id.radioButtonAttivoCloud;
      RadioButton radioButtonAttivoCloud = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAttivoCloud == null) {
        break missingId;
      }

      id = R.id.radioButtonDisabilita;
      RadioButton radioButtonDisabilita = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDisabilita == null) {
        break missingId;
      }

      id = R.id.radioButtonDisabilitaInFasce;
      RadioButton radioButtonDisabilitaInFasce = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDisabilitaInFasce == null) {
        break missingId;
      }

      id = R.id.radioButtonDisabilitaInFasceVendita;
      RadioButton radioButtonDisabilitaInFasceVendita = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDisabilitaInFasceVendita == null) {
        break missingId;
      }

      id = R.id.radioButtonDisabilitaVendita;
      RadioButton radioButtonDisabilitaVendita = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDisabilitaVendita == null) {
        break missingId;
      }

      id = R.id.radioButtonDisattivoCloud;
      RadioButton radioButtonDisattivoCloud = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDisattivoCloud == null) {
        break missingId;
      }

      id = R.id.radioButtonFullPriceSaleActive;
      RadioButton radioButtonFullPriceSaleActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFullPriceSaleActive == null) {
        break missingId;
      }

      id = R.id.radioButtonFullPriceSaleDisactive;
      RadioButton radioButtonFullPriceSaleDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFullPriceSaleDisactive == null) {
        break missingId;
      }

      id = R.id.radioButtonGrantsRechargeActive;
      RadioButton radioButtonGrantsRechargeActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGrantsRechargeActive == null) {
        break missingId;
      }

      id = R.id.radioButtonGrantsRechargeDisactive;
      RadioButton radioButtonGrantsRechargeDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGrantsRechargeDisactive == null) {
        break missingId;
      }

      id = R.id.radioButtonNo;
      RadioButton radioButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radioButtonScontaInFasce;
      RadioButton radioButtonScontaInFasce = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonScontaInFasce == null) {
        break missingId;
      }

      id = R.id.radioButtonScontaNoInFasce;
      RadioButton radioButtonScontaNoInFasce = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonScontaNoInFasce == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Must be an instance of the androidx.core NestedScrollView; a platform ScrollView under
      // this ID would throw ClassCastException here.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Because the target type is View, this lookup fails only when the ID is absent, never
      // because of the view's class.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.test;
      // The child with ID test must be a LinearLayout, in addition to the root, which is a
      // separate view cast to LinearLayout in the return statement below.
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast target is androidx.appcompat.widget.Toolbar, so a platform Toolbar in the XML
      // fails on this line.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      // Last of the 51 child lookups. When this one succeeds, every local variable passed to the
      // constructor below is non-null.
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all 51 child lookups pass, so a
      // root of the wrong type shows up as ClassCastException here, not as a missing-view error.
      return new FragmentMartePriceLineBulkConfigBinding((LinearLayout) rootView, btnSave, cashMinus,
          cashPlus, cashPrice, cashPriceContainer, cashPriceText, cashValueText, checkedVend,
          checkedVendContainer, cloudVend, cloudVendContainer, containerBottom, discounts,
          discountsContainer, enable, enablecontainer, fullPriceSale, fullPriceSaleContainer,
          grantsRecharge, grantsRechargeContainer, peripherals, peripheralsContainer,
          peripheralsDetails, peripheralsValueTextDetail, priceLineChoser, priceLineChoserContainer,
          priceLineChoserDetails, priceLineChoserValueTextDetail, radioButtonAbilita,
          radioButtonAbilitaInFasce, radioButtonAbilitaInFasceVendita, radioButtonAbilitaVendita,
          radioButtonAttivoCloud, radioButtonDisabilita, radioButtonDisabilitaInFasce,
          radioButtonDisabilitaInFasceVendita, radioButtonDisabilitaVendita,
          radioButtonDisattivoCloud, radioButtonFullPriceSaleActive,
          radioButtonFullPriceSaleDisactive, radioButtonGrantsRechargeActive,
          radioButtonGrantsRechargeDisactive, radioButtonNo, radioButtonScontaInFasce,
          radioButtonScontaNoInFasce, scrollView, statusBar, test, title, toolbar, toolbarText);
    }
    // Reached only through a break, so id is always the ID that was last assigned before the
    // failed lookup. Its resource name, for example "com.gartenix.matitech:id/btn_save", is used
    // instead of the raw integer so the message points at the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a dedicated exception type. Because inflate returns
    // bind's result directly, this exception also propagates out of both inflate overloads and no
    // partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
