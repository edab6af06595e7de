/*
 * Gives typed, direct access to the views of one layout so callers do not repeat id lookups. An
 * instance comes from inflate or bind. inflate inflates the layout, optionally adds it to a
 * parent, and then hands the new root to bind. bind looks up every required child id in a fixed
 * order and builds the holder only when all of them are found; otherwise it throws an exception
 * naming the first id it could not find. After construction the instance only holds references:
 * all fields are final and no method changes a view.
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
 * The ViewBinding contract needs only getRoot. Every public field is final and marked non-null,
 * and the private constructor is reached only after bind has checked each view. Together these
 * make every field safe to read without null checks once an instance exists.
 */
public final class FragmentMartePriceLineDetailBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, and every other field was found beneath it. It stays
   * private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * appPrice, ccPrice, nfcPrice and ext1Price are held as plain ConstraintLayout containers. The
   * binding sets no visibility or listener on them, so any showing, hiding or wiring is left to
   * the caller.
   */
  @NonNull
  public final ConstraintLayout appPrice;

  /**
   * btnSave has no click listener attached here. The owning screen must set one after inflate or
   * bind returns, or the button does nothing.
   */
  @NonNull
  public final Button btnSave;

  /**
   * The cash views form one group: minus and plus images, a cashPrice layout, a container, a label
   * text and an editable value. The three cashless groups below repeat the same minus, plus,
   * container, label and value shape, but have no separate price layout.
   */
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
   * This is an EditText, so its content is whatever the user typed. The binding neither parses nor
   * limits it, so any number checks belong to the caller.
   */
  @NonNull
  public final EditText cashValueText;

  /**
   * The first cashless group has the same five-view shape as the cash group. Its label and value
   * fields end in Detail.
   */
  @NonNull
  public final ImageView cashless1Minus;

  @NonNull
  public final ImageView cashless1Plus;

  @NonNull
  public final ConstraintLayout cashless1PriceContainer;

  @NonNull
  public final TextView cashless1PriceTextDetail;

  @NonNull
  public final EditText cashless1ValueTextDetail;

  /**
   * The second cashless group mirrors the first, view for view, under ids prefixed cashless2.
   */
  @NonNull
  public final ImageView cashless2Minus;

  @NonNull
  public final ImageView cashless2Plus;

  @NonNull
  public final ConstraintLayout cashless2PriceContainer;

  @NonNull
  public final TextView cashless2PriceTextDetail;

  @NonNull
  public final EditText cashless2ValueTextDetail;

  /**
   * The cashlessStd group follows the same shape. Note that its value field is named
   * cashlessStdValueText, without the Detail suffix its label carries.
   */
  @NonNull
  public final ImageView cashlessStdMinus;

  @NonNull
  public final ImageView cashlessStdPlus;

  @NonNull
  public final ConstraintLayout cashlessStdPriceContainer;

  @NonNull
  public final TextView cashlessStdPriceTextDetail;

  @NonNull
  public final EditText cashlessStdValueText;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout checkedVend;

  @NonNull
  public final ConstraintLayout checkedVendContainer;

  @NonNull
  public final ConstraintLayout cloudVend;

  @NonNull
  public final ConstraintLayout cloudVendContainer;

  /**
   * containerBottom is the only FrameLayout field. The bind step casts the lookup to this exact
   * class, so the layout must keep a FrameLayout, or a subclass, under that id.
   */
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
  public final ConstraintLayout ext1Price;

  @NonNull
  public final EditText ext1ValueTextDetail;

  @NonNull
  public final TextView itemNDetail;

  @NonNull
  public final ConstraintLayout itemNcontainer;

  @NonNull
  public final ConstraintLayout nfcPrice;

  @NonNull
  public final ConstraintLayout peripherals;

  @NonNull
  public final ConstraintLayout peripheralsContainer;

  @NonNull
  public final TextView peripheralsDetails;

  /**
   * peripheralsValueTextDetail is a read-only TextView, unlike the other value fields, which are
   * EditText. The user cannot type into it directly.
   */
  @NonNull
  public final TextView peripheralsValueTextDetail;

  /**
   * Thirteen RadioButton fields follow. The binding only holds them and sets no checked state or
   * listener, so any links between them are not created by this class.
   */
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
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonScontaInFasce;

  @NonNull
  public final RadioButton radioButtonScontaNoInFasce;

  /**
   * The scroll container is a NestedScrollView from androidx.core. A plain ScrollView under the
   * same id would fail the typed lookup in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * statusBar is typed as plain View, so bind accepts a view of any class under that id. Code
   * using it can only call View methods unless it casts.
   */
  @NonNull
  public final View statusBar;

  /**
   * test is a LinearLayout distinct from the root. Both share the LinearLayout type, so the two
   * must not be confused when the constructor arguments are changed.
   */
  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView title;

  /**
   * This Toolbar is the androidx.appcompat class, not the platform android.widget.Toolbar. The
   * layout must use the appcompat widget for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * The constructor is private so that only bind, after checking every lookup, can create an
   * instance. Callers go through inflate or bind instead.
   */
  private FragmentMartePriceLineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appPrice, @NonNull Button btnSave, @NonNull ImageView cashMinus,
      @NonNull ImageView cashPlus, @NonNull ConstraintLayout cashPrice,
      @NonNull ConstraintLayout cashPriceContainer, @NonNull TextView cashPriceText,
      @NonNull EditText cashValueText, @NonNull ImageView cashless1Minus,
      @NonNull ImageView cashless1Plus, @NonNull ConstraintLayout cashless1PriceContainer,
      @NonNull TextView cashless1PriceTextDetail, @NonNull EditText cashless1ValueTextDetail,
      @NonNull ImageView cashless2Minus, @NonNull ImageView cashless2Plus,
      @NonNull ConstraintLayout cashless2PriceContainer,
      @NonNull TextView cashless2PriceTextDetail, @NonNull EditText cashless2ValueTextDetail,
      @NonNull ImageView cashlessStdMinus, @NonNull ImageView cashlessStdPlus,
      @NonNull ConstraintLayout cashlessStdPriceContainer,
      @NonNull TextView cashlessStdPriceTextDetail, @NonNull EditText cashlessStdValueText,
      @NonNull ConstraintLayout ccPrice, @NonNull ConstraintLayout checkedVend,
      @NonNull ConstraintLayout checkedVendContainer, @NonNull ConstraintLayout cloudVend,
      @NonNull ConstraintLayout cloudVendContainer, @NonNull FrameLayout containerBottom,
      @NonNull ConstraintLayout discounts, @NonNull ConstraintLayout discountsContainer,
      @NonNull ConstraintLayout enable, @NonNull ConstraintLayout enablecontainer,
      @NonNull ConstraintLayout ext1Price, @NonNull EditText ext1ValueTextDetail,
      @NonNull TextView itemNDetail, @NonNull ConstraintLayout itemNcontainer,
      @NonNull ConstraintLayout nfcPrice, @NonNull ConstraintLayout peripherals,
      @NonNull ConstraintLayout peripheralsContainer, @NonNull TextView peripheralsDetails,
      @NonNull TextView peripheralsValueTextDetail, @NonNull RadioButton radioButtonAbilita,
      @NonNull RadioButton radioButtonAbilitaInFasce,
      @NonNull RadioButton radioButtonAbilitaInFasceVendita,
      @NonNull RadioButton radioButtonAbilitaVendita, @NonNull RadioButton radioButtonAttivoCloud,
      @NonNull RadioButton radioButtonDisabilita,
      @NonNull RadioButton radioButtonDisabilitaInFasce,
      @NonNull RadioButton radioButtonDisabilitaInFasceVendita,
      @NonNull RadioButton radioButtonDisabilitaVendita,
      @NonNull RadioButton radioButtonDisattivoCloud, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonScontaInFasce,
      @NonNull RadioButton radioButtonScontaNoInFasce, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull LinearLayout test, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    // Assignment order here does not matter, but parameter order must match the argument list in
    // bind exactly. Many parameters share a type, such as ConstraintLayout or RadioButton, so
    // swapping two of them still compiles yet silently binds a field to the wrong view.
    this.rootView = rootView;
    this.appPrice = appPrice;
    this.btnSave = btnSave;
    this.cashMinus = cashMinus;
    this.cashPlus = cashPlus;
    this.cashPrice = cashPrice;
    this.cashPriceContainer = cashPriceContainer;
    this.cashPriceText = cashPriceText;
    this.cashValueText = cashValueText;
    this.cashless1Minus = cashless1Minus;
    this.cashless1Plus = cashless1Plus;
    this.cashless1PriceContainer = cashless1PriceContainer;
    this.cashless1PriceTextDetail = cashless1PriceTextDetail;
    this.cashless1ValueTextDetail = cashless1ValueTextDetail;
    this.cashless2Minus = cashless2Minus;
    this.cashless2Plus = cashless2Plus;
    this.cashless2PriceContainer = cashless2PriceContainer;
    this.cashless2PriceTextDetail = cashless2PriceTextDetail;
    this.cashless2ValueTextDetail = cashless2ValueTextDetail;
    this.cashlessStdMinus = cashlessStdMinus;
    this.cashlessStdPlus = cashlessStdPlus;
    this.cashlessStdPriceContainer = cashlessStdPriceContainer;
    this.cashlessStdPriceTextDetail = cashlessStdPriceTextDetail;
    this.cashlessStdValueText = cashlessStdValueText;
    this.ccPrice = ccPrice;
    this.checkedVend = checkedVend;
    this.checkedVendContainer = checkedVendContainer;
    this.cloudVend = cloudVend;
    this.cloudVendContainer = cloudVendContainer;
    this.containerBottom = containerBottom;
    this.discounts = discounts;
    this.discountsContainer = discountsContainer;
    this.enable = enable;
    this.enablecontainer = enablecontainer;
    this.ext1Price = ext1Price;
    this.ext1ValueTextDetail = ext1ValueTextDetail;
    this.itemNDetail = itemNDetail;
    this.itemNcontainer = itemNcontainer;
    this.nfcPrice = nfcPrice;
    this.peripherals = peripherals;
    this.peripheralsContainer = peripheralsContainer;
    this.peripheralsDetails = peripheralsDetails;
    this.peripheralsValueTextDetail = peripheralsValueTextDetail;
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
    this.radioButtonNo = radioButtonNo;
    this.radioButtonScontaInFasce = radioButtonScontaInFasce;
    this.radioButtonScontaNoInFasce = radioButtonScontaNoInFasce;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.test = test;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * getRoot returns the same LinearLayout instance on every call. It is the view a fragment would
   * hand back as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the result is detached. Because no parent is given, the
   * root's XML layout attributes cannot be turned into parent-specific LayoutParams.
   */
  @NonNull
  public static FragmentMartePriceLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, addView below throws a NullPointerException.
   */
  @NonNull
  public static FragmentMartePriceLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater.inflate
    // returns the parent rather than the new view, and bind needs the new layout root. Passing
    // parent even when not attaching still lets the inflater build LayoutParams that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_marte_price_line_detail, parent, false);
    // Attaching by hand keeps root pointing at the inflated tree itself, while still honouring the
    // caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout, with all required ids somewhere
   * beneath it. Passing a different layout usually ends in the missing-view exception, or in a
   * ClassCastException when an id exists but holds a view of another class.
   */
  @NonNull
  public static FragmentMartePriceLineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, straight to the
    // error path. The constructor is reached only when all lookups pass. Lookup order also decides
    // which id is reported when several are absent. For example, if both btn_save and toolbar are
    // missing, btn_save is checked second and toolbar near the end, so the message names btn_save.
    missingId: {
      id = R.id.appPrice;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view of the wrong class under this id therefore throws a ClassCastException, not the
      // missing-view exception.
      ConstraintLayout appPrice = ViewBindings.findChildViewById(rootView, id);
      if (appPrice == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cash group lookups run in the same order as the fields. Any reordering changes only
      // which id is reported first; it does not change the result when all views are present.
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
      EditText cashValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashValueText == null) {
        break missingId;
      }

      // The first cashless group checks minus, plus, container, label and value in turn. A layout
      // edit that drops any one of them makes every inflate fail.
      id = R.id.cashless1Minus;
      ImageView cashless1Minus = ViewBindings.findChildViewById(rootView, id);
      if (cashless1Minus == null) {
        break missingId;
      }

      id = R.id.cashless1Plus;
      ImageView cashless1Plus = ViewBindings.findChildViewById(rootView, id);
      if (cashless1Plus == null) {
        break missingId;
      }

      id = R.id.cashless1_price_container;
      ConstraintLayout cashless1PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashless1PriceContainer == null) {
        break missingId;
      }

      id = R.id.cashless1PriceTextDetail;
      TextView cashless1PriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (cashless1PriceTextDetail == null) {
        break missingId;
      }

      id = R.id.cashless1ValueTextDetail;
      EditText cashless1ValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (cashless1ValueTextDetail == null) {
        break missingId;
      }

      // The second cashless group is checked the same way, by its own ids. A view present in the
      // first group does not satisfy a lookup here.
      id = R.id.cashless2Minus;
      ImageView cashless2Minus = ViewBindings.findChildViewById(rootView, id);
      if (cashless2Minus == null) {
        break missingId;
      }

      id = R.id.cashless2Plus;
      ImageView cashless2Plus = ViewBindings.findChildViewById(rootView, id);
      if (cashless2Plus == null) {
        break missingId;
      }

      id = R.id.cashless2_price_container;
      ConstraintLayout cashless2PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashless2PriceContainer == null) {
        break missingId;
      }

      id = R.id.cashless2PriceTextDetail;
      TextView cashless2PriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (cashless2PriceTextDetail == null) {
        break missingId;
      }

      id = R.id.cashless2ValueTextDetail;
      EditText cashless2ValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (cashless2ValueTextDetail == null) {
        break missingId;
      }

      // The cashlessStd lookups mix naming styles. Most ids are camelCase, but the container id
      // uses underscores, and the R constant must match the XML exactly.
      id = R.id.cashlessStdMinus;
      ImageView cashlessStdMinus = ViewBindings.findChildViewById(rootView, id);
      if (cashlessStdMinus == null) {
        break missingId;
      }

      id = R.id.cashlessStdPlus;
      ImageView cashlessStdPlus = ViewBindings.findChildViewById(rootView, id);
      if (cashlessStdPlus == null) {
        break missingId;
      }

      id = R.id.cashless_std_price_container;
      ConstraintLayout cashlessStdPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashlessStdPriceContainer == null) {
        break missingId;
      }

      id = R.id.cashlessStdPriceTextDetail;
      TextView cashlessStdPriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (cashlessStdPriceTextDetail == null) {
        break missingId;
      }

      id = R.id.cashlessStdValueText;
      EditText cashlessStdValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashlessStdValueText == null) {
        break missingId;
      }

      id = R.id.ccPrice;
      ConstraintLayout ccPrice = ViewBindings.findChildViewById(rootView, id);
      if (ccPrice == null) {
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

      // This lookup assigns to FrameLayout, so the layout must keep a FrameLayout, or a subclass,
      // under container_bottom. A different container type there throws a ClassCastException.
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

      id = R.id.ext1Price;
      ConstraintLayout ext1Price = ViewBindings.findChildViewById(rootView, id);
      if (ext1Price == null) {
        break missingId;
      }

      id = R.id.ext1ValueTextDetail;
      EditText ext1ValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext1ValueTextDetail == null) {
        break missingId;
      }

      id = R.id.itemNDetail;
      TextView itemNDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemNDetail == null) {
        break missingId;
      }

      id = R.id.itemNcontainer;
      ConstraintLayout itemNcontainer = ViewBindings.findChildViewById(rootView, id);
      if (itemNcontainer == null) {
        break missingId;
      }

      id = R.id.nfcPrice;
      ConstraintLayout nfcPrice = ViewBindings.findChildViewById(rootView, id);
      if (nfcPrice == null) {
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

      // Each of the thirteen radio buttons is required. Hiding one in the layout is fine, but
      // removing it breaks bind.
      id = R.id.radioButtonAbilita;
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

      // The scroll view lookup assigns to NestedScrollView. A platform ScrollView under this id
      // would throw a ClassCastException at this assignment.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // With the target type View, any view under statusBar satisfies this lookup. Only its
      // absence can fail it.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The assignment to the appcompat Toolbar type means a platform Toolbar in the layout fails
      // here with a ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_text is the last required view. Passing this check means every field has a
      // non-null value for the constructor.
      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children are found. If the root has
      // another class, the cast throws a ClassCastException even though every lookup succeeded.
      return new FragmentMartePriceLineDetailBinding((LinearLayout) rootView, appPrice, btnSave,
          cashMinus, cashPlus, cashPrice, cashPriceContainer, cashPriceText, cashValueText,
          cashless1Minus, cashless1Plus, cashless1PriceContainer, cashless1PriceTextDetail,
          cashless1ValueTextDetail, cashless2Minus, cashless2Plus, cashless2PriceContainer,
          cashless2PriceTextDetail, cashless2ValueTextDetail, cashlessStdMinus, cashlessStdPlus,
          cashlessStdPriceContainer, cashlessStdPriceTextDetail, cashlessStdValueText, ccPrice,
          checkedVend, checkedVendContainer, cloudVend, cloudVendContainer, containerBottom,
          discounts, discountsContainer, enable, enablecontainer, ext1Price, ext1ValueTextDetail,
          itemNDetail, itemNcontainer, nfcPrice, peripherals, peripheralsContainer,
          peripheralsDetails, peripheralsValueTextDetail, radioButtonAbilita,
          radioButtonAbilitaInFasce, radioButtonAbilitaInFasceVendita, radioButtonAbilitaVendita,
          radioButtonAttivoCloud, radioButtonDisabilita, radioButtonDisabilitaInFasce,
          radioButtonDisabilitaInFasceVendita, radioButtonDisabilitaVendita,
          radioButtonDisattivoCloud, radioButtonNo, radioButtonScontaInFasce,
          radioButtonScontaNoInFasce, scrollView, statusBar, test, title, toolbar, toolbarText);
    }
    // id still holds the constant from the failed lookup. getResourceName turns it into the full
    // package:type/entry form, so the message identifies the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name. A caller that
    // wants to survive a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
