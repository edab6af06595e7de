/*
 * Binds the views of the fragment_application_data layout to typed, final fields so callers reach
 * each widget without doing their own id lookups. Callers either call one of the inflate
 * overloads, which inflate the layout resource and hand the new tree to bind, or call bind
 * directly on a view tree they already hold. bind looks up every required child by its R.id
 * constant in a fixed sequence and stops at the first lookup that returns null. Otherwise it
 * passes all the views it found to the private constructor, which only stores them. The resulting
 * object holds no other state, and getRoot returns the stored root for placing the tree in a
 * fragment or container.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import com.gartenix.matitech.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Each public field
 * is final and set once in the constructor, so a binding points at the same views for its whole
 * life. A fresh inflate or bind call is the only way to get the views of another tree.
 */
public final class FragmentApplicationDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so a layout whose root is some other type fails at that cast even when every
   * child id is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_confirm, the one field whose id spelling differs from its field name;
   * renaming either side must keep the lookup in bind in step.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * This container and the one below are distinct views under separate ids. Every lookup in bind
   * searches from the root, not from these containers, so a widget's position inside them does not
   * affect whether it is found.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutNewAppData;

  @NonNull
  public final ConstraintLayout constrainLayoutOldAppData;

  /**
   * Fields ending in Old are separate views with their own ids, paired by name with the field
   * without the suffix. bind checks each member of a pair on its own, so a layout holding only one
   * half still fails, naming the missing half.
   */
  @NonNull
  public final EditText editTextBonusFrequency;

  @NonNull
  public final EditText editTextBonusFrequencyOld;

  @NonNull
  public final EditText editTextBonusPoints;

  @NonNull
  public final EditText editTextBonusPointsOld;

  @NonNull
  public final EditText editTextBonusType;

  @NonNull
  public final EditText editTextBonusTypeOld;

  /**
   * editTextExpDate, editTextInitialCredit, editTextValidityDays and editTextValueCode have no
   * Old-suffixed counterpart, unlike the bonus and subsidy fields around them.
   */
  @NonNull
  public final EditText editTextExpDate;

  @NonNull
  public final EditText editTextInitialCredit;

  @NonNull
  public final EditText editTextSubsidyNum;

  @NonNull
  public final EditText editTextSubsidyNumOld;

  @NonNull
  public final EditText editTextSubsidyValue;

  @NonNull
  public final EditText editTextSubsidyValueOld;

  @NonNull
  public final EditText editTextValidityDays;

  @NonNull
  public final EditText editTextValueCode;

  /**
   * The four linear layouts are held as plain LinearLayout references; this class never reads or
   * writes any of their properties, leaving visibility and children to callers.
   */
  @NonNull
  public final LinearLayout linearLayoutBonusPoint;

  @NonNull
  public final LinearLayout linearLayoutBonusPointOld;

  @NonNull
  public final LinearLayout linearLayoutSubsidy;

  @NonNull
  public final LinearLayout linearLayoutSubsidyOld;

  /**
   * Typed as ScrollView, so the view under R.id.marteAppDataScrollView must be a ScrollView or a
   * subclass. The generic lookup in bind returns it as that type, so a mismatch surfaces as a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ScrollView marteAppDataScrollView;

  /**
   * Radio buttons and radio groups are bound as separate fields. Which group holds which button is
   * decided by the layout alone, and nothing here reads or sets a checked state.
   */
  @NonNull
  public final RadioButton radioButtonBookkeeperStandard;

  @NonNull
  public final RadioButton radioButtonBookkeeperStandardOld;

  @NonNull
  public final RadioButton radioButtonCashless1;

  @NonNull
  public final RadioButton radioButtonCashless1Old;

  @NonNull
  public final RadioButton radioButtonCashless2;

  @NonNull
  public final RadioButton radioButtonCashless2Old;

  @NonNull
  public final RadioButton radioButtonCashlessStandard;

  @NonNull
  public final RadioButton radioButtonCashlessStandardOld;

  @NonNull
  public final RadioButton radioButtonExpDate;

  @NonNull
  public final RadioButton radioButtonPercentage;

  @NonNull
  public final RadioButton radioButtonPercentageOld;

  @NonNull
  public final RadioButton radioButtonValidityDays;

  /**
   * Each radio group is looked up by its own id, so a group and the buttons inside it pass or fail
   * the checks in bind separately.
   */
  @NonNull
  public final RadioGroup radioGroupBookkeeper;

  @NonNull
  public final RadioGroup radioGroupBookkeeperOld;

  @NonNull
  public final RadioGroup radioGroupPriceTable;

  @NonNull
  public final RadioGroup radioGroupPriceTableOld;

  /**
   * Held as a plain View because only its presence is required; a view of any type under
   * R.id.statusBar satisfies bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textViewAppData;

  @NonNull
  public final TextView textViewBonusFrequency;

  @NonNull
  public final TextView textViewBonusFrequencyOld;

  @NonNull
  public final TextView textViewBonusType;

  @NonNull
  public final TextView textViewBonusTypeOld;

  @NonNull
  public final TextView textViewBookkeeper;

  @NonNull
  public final TextView textViewBookkeeperOld;

  /**
   * textViewCurrency and textViewInitialCredit have no Old-suffixed partner, so only one view of
   * each is required.
   */
  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewInitialCredit;

  @NonNull
  public final TextView textViewNewAppData;

  @NonNull
  public final TextView textViewOldAppData;

  @NonNull
  public final TextView textViewPriceTable;

  @NonNull
  public final TextView textViewPriceTableOld;

  /**
   * This is the androidx AppCompat Toolbar, not the platform android.widget.Toolbar. A layout that
   * declares the platform class under R.id.toolbar fails the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentApplicationDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout constrainLayoutNewAppData,
      @NonNull ConstraintLayout constrainLayoutOldAppData,
      @NonNull EditText editTextBonusFrequency, @NonNull EditText editTextBonusFrequencyOld,
      @NonNull EditText editTextBonusPoints, @NonNull EditText editTextBonusPointsOld,
      @NonNull EditText editTextBonusType, @NonNull EditText editTextBonusTypeOld,
      @NonNull EditText editTextExpDate, @NonNull EditText editTextInitialCredit,
      @NonNull EditText editTextSubsidyNum, @NonNull EditText editTextSubsidyNumOld,
      @NonNull EditText editTextSubsidyValue, @NonNull EditText editTextSubsidyValueOld,
      @NonNull EditText editTextValidityDays, @NonNull EditText editTextValueCode,
      @NonNull LinearLayout linearLayoutBonusPoint, @NonNull LinearLayout linearLayoutBonusPointOld,
      @NonNull LinearLayout linearLayoutSubsidy, @NonNull LinearLayout linearLayoutSubsidyOld,
      @NonNull ScrollView marteAppDataScrollView,
      @NonNull RadioButton radioButtonBookkeeperStandard,
      @NonNull RadioButton radioButtonBookkeeperStandardOld,
      @NonNull RadioButton radioButtonCashless1, @NonNull RadioButton radioButtonCashless1Old,
      @NonNull RadioButton radioButtonCashless2, @NonNull RadioButton radioButtonCashless2Old,
      @NonNull RadioButton radioButtonCashlessStandard,
      @NonNull RadioButton radioButtonCashlessStandardOld, @NonNull RadioButton radioButtonExpDate,
      @NonNull RadioButton radioButtonPercentage, @NonNull RadioButton radioButtonPercentageOld,
      @NonNull RadioButton radioButtonValidityDays, @NonNull RadioGroup radioGroupBookkeeper,
      @NonNull RadioGroup radioGroupBookkeeperOld, @NonNull RadioGroup radioGroupPriceTable,
      @NonNull RadioGroup radioGroupPriceTableOld, @NonNull View statusBar,
      @NonNull TextView textViewAppData, @NonNull TextView textViewBonusFrequency,
      @NonNull TextView textViewBonusFrequencyOld, @NonNull TextView textViewBonusType,
      @NonNull TextView textViewBonusTypeOld, @NonNull TextView textViewBookkeeper,
      @NonNull TextView textViewBookkeeperOld, @NonNull TextView textViewCurrency,
      @NonNull TextView textViewInitialCredit, @NonNull TextView textViewNewAppData,
      @NonNull TextView textViewOldAppData, @NonNull TextView textViewPriceTable,
      @NonNull TextView textViewPriceTableOld, @NonNull Toolbar toolbar) {
    // Arguments are stored in parameter order. Many neighbouring parameters share a type, so
    // swapping two arguments in the call at the end of bind would still compile yet bind the wrong
    // widgets. Adding a view therefore means editing the field, the parameter, the assignment and
    // the call together.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.constrainLayoutNewAppData = constrainLayoutNewAppData;
    this.constrainLayoutOldAppData = constrainLayoutOldAppData;
    this.editTextBonusFrequency = editTextBonusFrequency;
    this.editTextBonusFrequencyOld = editTextBonusFrequencyOld;
    this.editTextBonusPoints = editTextBonusPoints;
    this.editTextBonusPointsOld = editTextBonusPointsOld;
    this.editTextBonusType = editTextBonusType;
    this.editTextBonusTypeOld = editTextBonusTypeOld;
    this.editTextExpDate = editTextExpDate;
    this.editTextInitialCredit = editTextInitialCredit;
    this.editTextSubsidyNum = editTextSubsidyNum;
    this.editTextSubsidyNumOld = editTextSubsidyNumOld;
    this.editTextSubsidyValue = editTextSubsidyValue;
    this.editTextSubsidyValueOld = editTextSubsidyValueOld;
    this.editTextValidityDays = editTextValidityDays;
    this.editTextValueCode = editTextValueCode;
    this.linearLayoutBonusPoint = linearLayoutBonusPoint;
    this.linearLayoutBonusPointOld = linearLayoutBonusPointOld;
    this.linearLayoutSubsidy = linearLayoutSubsidy;
    this.linearLayoutSubsidyOld = linearLayoutSubsidyOld;
    this.marteAppDataScrollView = marteAppDataScrollView;
    this.radioButtonBookkeeperStandard = radioButtonBookkeeperStandard;
    this.radioButtonBookkeeperStandardOld = radioButtonBookkeeperStandardOld;
    this.radioButtonCashless1 = radioButtonCashless1;
    this.radioButtonCashless1Old = radioButtonCashless1Old;
    this.radioButtonCashless2 = radioButtonCashless2;
    this.radioButtonCashless2Old = radioButtonCashless2Old;
    this.radioButtonCashlessStandard = radioButtonCashlessStandard;
    this.radioButtonCashlessStandardOld = radioButtonCashlessStandardOld;
    this.radioButtonExpDate = radioButtonExpDate;
    this.radioButtonPercentage = radioButtonPercentage;
    this.radioButtonPercentageOld = radioButtonPercentageOld;
    this.radioButtonValidityDays = radioButtonValidityDays;
    this.radioGroupBookkeeper = radioGroupBookkeeper;
    this.radioGroupBookkeeperOld = radioGroupBookkeeperOld;
    this.radioGroupPriceTable = radioGroupPriceTable;
    this.radioGroupPriceTableOld = radioGroupPriceTableOld;
    this.statusBar = statusBar;
    this.textViewAppData = textViewAppData;
    this.textViewBonusFrequency = textViewBonusFrequency;
    this.textViewBonusFrequencyOld = textViewBonusFrequencyOld;
    this.textViewBonusType = textViewBonusType;
    this.textViewBonusTypeOld = textViewBonusTypeOld;
    this.textViewBookkeeper = textViewBookkeeper;
    this.textViewBookkeeperOld = textViewBookkeeperOld;
    this.textViewCurrency = textViewCurrency;
    this.textViewInitialCredit = textViewInitialCredit;
    this.textViewNewAppData = textViewNewAppData;
    this.textViewOldAppData = textViewOldAppData;
    this.textViewPriceTable = textViewPriceTable;
    this.textViewPriceTableOld = textViewPriceTableOld;
    this.toolbar = toolbar;
  }

  /**
   * Required by ViewBinding; narrows the return type to ConstraintLayout so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; in a fragment this is the view to return from
    // onCreateView.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is at hand, such as passing the root to an activity's
   * setContentView.
   */
  @NonNull
  public static FragmentApplicationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from. Any layout_width
    // and layout_height on the root do not become params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentApplicationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, so the
    // inflater returns the layout's own root rather than the parent. Passing parent still lets the
    // root's layout params be created from it.
    View root = inflater.inflate(R.layout.fragment_application_data, parent, false);
    // Attaching here by hand keeps root pointing at the inflated layout, which bind needs as its
    // starting point. A fragment host attaches the view itself, so callers there pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout edited to drop or retype a required view fails
    // right after inflation rather than later, at first use.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as one inflated elsewhere; the tree is
   * only searched, never changed.
   */
  @NonNull
  public static FragmentApplicationDataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labelled block so that,
    // after a break, the code below still knows which id was not found.
    int id;
    // Labelled block used as an early exit. Each failed lookup breaks out of it, skips the return
    // and lands on the exception code after the block, and no lookup after the failed one runs.
    missingId: {
      // Lookups run in a fixed order and the first failure wins. If btn_confirm and toolbar were
      // both absent, only btn_confirm would be named in the exception, because the break happens
      // before toolbar is ever searched.
      id = R.id.btn_confirm;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // The root must therefore not be the view carrying a required id.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constrainLayoutNewAppData;
      ConstraintLayout constrainLayoutNewAppData = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutNewAppData == null) {
        break missingId;
      }

      id = R.id.constrainLayoutOldAppData;
      ConstraintLayout constrainLayoutOldAppData = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutOldAppData == null) {
        break missingId;
      }

      id = R.id.editTextBonusFrequency;
      EditText editTextBonusFrequency = ViewBindings.findChildViewById(rootView, id);
      if (editTextBonusFrequency == null) {
        break missingId;
      }

      id = R.id.editTextBonusFrequencyOld;
      EditText editTextBonusFrequencyOld = ViewBindings.findChildViewById(rootView, id);
      if (editTextBonusFrequencyOld == null) {
        break missingId;
      }

      id = R.id.editTextBonusPoints;
      EditText editTextBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (editTextBonusPoints == null) {
        break missingId;
      }

      id = R.id.editTextBonusPointsOld;
      EditText editTextBonusPointsOld = ViewBindings.findChildViewById(rootView, id);
      if (editTextBonusPointsOld == null) {
        break missingId;
      }

      id = R.id.editTextBonusType;
      EditText editTextBonusType = ViewBindings.findChildViewById(rootView, id);
      if (editTextBonusType == null) {
        break missingId;
      }

      id = R.id.editTextBonusTypeOld;
      EditText editTextBonusTypeOld = ViewBindings.findChildViewById(rootView, id);
      if (editTextBonusTypeOld == null) {
        break missingId;
      }

      id = R.id.editTextExpDate;
      EditText editTextExpDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpDate == null) {
        break missingId;
      }

      id = R.id.editTextInitialCredit;
      EditText editTextInitialCredit = ViewBindings.findChildViewById(rootView, id);
      if (editTextInitialCredit == null) {
        break missingId;
      }

      id = R.id.editTextSubsidyNum;
      EditText editTextSubsidyNum = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubsidyNum == null) {
        break missingId;
      }

      id = R.id.editTextSubsidyNumOld;
      EditText editTextSubsidyNumOld = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubsidyNumOld == null) {
        break missingId;
      }

      id = R.id.editTextSubsidyValue;
      EditText editTextSubsidyValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubsidyValue == null) {
        break missingId;
      }

      id = R.id.editTextSubsidyValueOld;
      EditText editTextSubsidyValueOld = ViewBindings.findChildViewById(rootView, id);
      if (editTextSubsidyValueOld == null) {
        break missingId;
      }

      id = R.id.editTextValidityDays;
      EditText editTextValidityDays = ViewBindings.findChildViewById(rootView, id);
      if (editTextValidityDays == null) {
        break missingId;
      }

      id = R.id.editTextValueCode;
      EditText editTextValueCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextValueCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutBonusPoint;
      LinearLayout linearLayoutBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBonusPoint == null) {
        break missingId;
      }

      id = R.id.linearLayoutBonusPointOld;
      LinearLayout linearLayoutBonusPointOld = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBonusPointOld == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubsidy;
      LinearLayout linearLayoutSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubsidy == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubsidyOld;
      LinearLayout linearLayoutSubsidyOld = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubsidyOld == null) {
        break missingId;
      }

      id = R.id.marteAppDataScrollView;
      ScrollView marteAppDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (marteAppDataScrollView == null) {
        break missingId;
      }

      id = R.id.radioButtonBookkeeperStandard;
      RadioButton radioButtonBookkeeperStandard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBookkeeperStandard == null) {
        break missingId;
      }

      id = R.id.radioButtonBookkeeperStandardOld;
      RadioButton radioButtonBookkeeperStandardOld = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBookkeeperStandardOld == null) {
        break missingId;
      }

      id = R.id.radioButtonCashless1;
      RadioButton radioButtonCashless1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCashless1 == null) {
        break missingId;
      }

      id = R.id.radioButtonCashless1Old;
      RadioButton radioButtonCashless1Old = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCashless1Old == null) {
        break missingId;
      }

      id = R.id.radioButtonCashless2;
      RadioButton radioButtonCashless2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCashless2 == null) {
        break missingId;
      }

      id = R.id.radioButtonCashless2Old;
      RadioButton radioButtonCashless2Old = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCashless2Old == null) {
        break missingId;
      }

      id = R.id.radioButtonCashlessStandard;
      RadioButton radioButtonCashlessStandard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCashlessStandard == null) {
        break missingId;
      }

      id = R.id.radioButtonCashlessStandardOld;
      RadioButton radioButtonCashlessStandardOld = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCashlessStandardOld == null) {
        break missingId;
      }

      id = R.id.radioButtonExpDate;
      RadioButton radioButtonExpDate = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonExpDate == null) {
        break missingId;
      }

      id = R.id.radioButtonPercentage;
      RadioButton radioButtonPercentage = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPercentage == null) {
        break missingId;
      }

      id = R.id.radioButtonPercentageOld;
      RadioButton radioButtonPercentageOld = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPercentageOld == null) {
        break missingId;
      }

      id = R.id.radioButtonValidityDays;
      RadioButton radioButtonValidityDays = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonValidityDays == null) {
        break missingId;
      }

      id = R.id.radioGroupBookkeeper;
      RadioGroup radioGroupBookkeeper = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBookkeeper == null) {
        break missingId;
      }

      id = R.id.radioGroupBookkeeperOld;
      RadioGroup radioGroupBookkeeperOld = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBookkeeperOld == null) {
        break missingId;
      }

      id = R.id.radioGroupPriceTable;
      RadioGroup radioGroupPriceTable = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPriceTable == null) {
        break missingId;
      }

      id = R.id.radioGroupPriceTableOld;
      RadioGroup radioGroupPriceTableOld = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPriceTableOld == null) {
        break missingId;
      }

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

      id = R.id.textViewBonusFrequency;
      TextView textViewBonusFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusFrequency == null) {
        break missingId;
      }

      id = R.id.textViewBonusFrequencyOld;
      TextView textViewBonusFrequencyOld = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusFrequencyOld == null) {
        break missingId;
      }

      id = R.id.textViewBonusType;
      TextView textViewBonusType = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusType == null) {
        break missingId;
      }

      id = R.id.textViewBonusTypeOld;
      TextView textViewBonusTypeOld = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusTypeOld == null) {
        break missingId;
      }

      id = R.id.textViewBookkeeper;
      TextView textViewBookkeeper = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookkeeper == null) {
        break missingId;
      }

      id = R.id.textViewBookkeeperOld;
      TextView textViewBookkeeperOld = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookkeeperOld == null) {
        break missingId;
      }

      id = R.id.textViewCurrency;
      TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textViewInitialCredit;
      TextView textViewInitialCredit = ViewBindings.findChildViewById(rootView, id);
      if (textViewInitialCredit == null) {
        break missingId;
      }

      id = R.id.textViewNewAppData;
      TextView textViewNewAppData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewAppData == null) {
        break missingId;
      }

      id = R.id.textViewOldAppData;
      TextView textViewOldAppData = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldAppData == null) {
        break missingId;
      }

      id = R.id.textViewPriceTable;
      TextView textViewPriceTable = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceTable == null) {
        break missingId;
      }

      id = R.id.textViewPriceTableOld;
      TextView textViewPriceTableOld = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceTableOld == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every earlier check passed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after all child lookups succeed. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException instead of the missing-view
      // NullPointerException below.
      return new FragmentApplicationDataBinding((ConstraintLayout) rootView, btnConfirm,
          constrainLayoutNewAppData, constrainLayoutOldAppData, editTextBonusFrequency,
          editTextBonusFrequencyOld, editTextBonusPoints, editTextBonusPointsOld, editTextBonusType,
          editTextBonusTypeOld, editTextExpDate, editTextInitialCredit, editTextSubsidyNum,
          editTextSubsidyNumOld, editTextSubsidyValue, editTextSubsidyValueOld,
          editTextValidityDays, editTextValueCode, linearLayoutBonusPoint,
          linearLayoutBonusPointOld, linearLayoutSubsidy, linearLayoutSubsidyOld,
          marteAppDataScrollView, radioButtonBookkeeperStandard, radioButtonBookkeeperStandardOld,
          radioButtonCashless1, radioButtonCashless1Old, radioButtonCashless2,
          radioButtonCashless2Old, radioButtonCashlessStandard, radioButtonCashlessStandardOld,
          radioButtonExpDate, radioButtonPercentage, radioButtonPercentageOld,
          radioButtonValidityDays, radioGroupBookkeeper, radioGroupBookkeeperOld,
          radioGroupPriceTable, radioGroupPriceTableOld, statusBar, textViewAppData,
          textViewBonusFrequency, textViewBonusFrequencyOld, textViewBonusType,
          textViewBonusTypeOld, textViewBookkeeper, textViewBookkeeperOld, textViewCurrency,
          textViewInitialCredit, textViewNewAppData, textViewOldAppData, textViewPriceTable,
          textViewPriceTableOld, toolbar);
    }
    // Reached only through a break. getResourceName turns the stored int id back into its full
    // resource name in package:type/entry form, so a missing toolbar yields a message ending in
    // id/toolbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching only other exception types will not
    // intercept it. The message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
