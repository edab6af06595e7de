/*
 * Gives typed, direct access to the views of the marte_timer_detail_fragment layout, so callers
 * read fields instead of searching the tree themselves. Control runs one way: the one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout, optionally adds it
 * to a parent and passes its root to bind. bind looks up every required view by id and hands them
 * all to the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so a binding object only exists with every field
 * non-null.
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

import com.gartenix.matitech.R;

/**
 * Each instance wraps one inflated view tree, and its fields point into that tree. Separate
 * inflate calls therefore produce bindings that share no views, while calling bind twice on the
 * same root yields two objects pointing at the same views. All fields are final and assigned once
 * in the constructor, and bind guarantees none of them is null. Fields are public and read
 * directly; getRoot is the only accessor.
 */
public final class MarteTimerDetailFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout there. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each RadioButton field holds the view found under the R.id of the same name. Which RadioGroup
   * contains which button is decided by the layout alone. Nothing in this class links a button to
   * a group, so membership can only be learned from the layout or by walking the view tree.
   */
  @NonNull
  public final RadioButton RadioBtnAutoTax;

  @NonNull
  public final RadioButton RadioBtnAutoTaxTotalizer;

  @NonNull
  public final RadioButton RadioBtnButtonDisabled;

  @NonNull
  public final RadioButton RadioBtnButtonDisabledTotalizer;

  @NonNull
  public final RadioButton RadioBtnButtonEconomizer;

  @NonNull
  public final RadioButton RadioBtnButtonEconomizerPause;

  @NonNull
  public final RadioButton RadioBtnButtonMultivend;

  @NonNull
  public final RadioButton RadioBtnButtonPlusMinus;

  @NonNull
  public final RadioButton RadioBtnButtonStandard;

  @NonNull
  public final RadioButton RadioBtnButtonStandardTotalizer;

  @NonNull
  public final RadioButton RadioBtnButtonTokenMultivend;

  @NonNull
  public final RadioButton RadioBtnButtonTokenPlusMinus;

  @NonNull
  public final RadioButton RadioBtnButtonTokenStandard;

  @NonNull
  public final RadioButton RadioBtnCashButtonActive;

  @NonNull
  public final RadioButton RadioBtnCashButtonDisactive;

  @NonNull
  public final RadioButton RadioBtnInhibitNoInhibit;

  @NonNull
  public final RadioButton RadioBtnInhibitRest;

  @NonNull
  public final RadioButton RadioBtnInhibitStandard;

  @NonNull
  public final RadioButton RadioBtnInhibitStop;

  @NonNull
  public final RadioButton RadioBtnInternalResetActive;

  @NonNull
  public final RadioButton RadioBtnInternalResetDisactive;

  @NonNull
  public final RadioButton RadioBtnInvertedActive;

  @NonNull
  public final RadioButton RadioBtnInvertedDisactive;

  @NonNull
  public final RadioButton RadioBtnMin;

  @NonNull
  public final RadioButton RadioBtnModeDisabled;

  @NonNull
  public final RadioButton RadioBtnModeFreeSettings;

  @NonNull
  public final RadioButton RadioBtnModeImpulseTotalizer;

  @NonNull
  public final RadioButton RadioBtnModeKeycard;

  @NonNull
  public final RadioButton RadioBtnModeTimed;

  @NonNull
  public final RadioButton RadioBtnModeToken;

  @NonNull
  public final RadioButton RadioBtnModeTotalizer;

  @NonNull
  public final RadioButton RadioBtnMs;

  @NonNull
  public final RadioButton RadioBtnMultivendingActive;

  @NonNull
  public final RadioButton RadioBtnMultivendingDisactive;

  @NonNull
  public final RadioButton RadioBtnPrinterActive;

  @NonNull
  public final RadioButton RadioBtnPrinterDisactive;

  @NonNull
  public final RadioButton RadioBtnPulseActive;

  @NonNull
  public final RadioButton RadioBtnPulseDisactive;

  @NonNull
  public final RadioButton RadioBtnRelease;

  @NonNull
  public final RadioButton RadioBtnReleaseTotalizer;

  @NonNull
  public final RadioButton RadioBtnSec;

  @NonNull
  public final RadioButton RadioBtnVisualisationDecrement;

  @NonNull
  public final RadioButton RadioBtnVisualisationImpulseNone;

  @NonNull
  public final RadioButton RadioBtnVisualisationImpulseStandard;

  @NonNull
  public final RadioButton RadioBtnVisualisationIncrement;

  @NonNull
  public final RadioButton RadioBtnVisualisationNone;

  @NonNull
  public final RadioButton RadioBtnVisualisationOnDemandActive;

  @NonNull
  public final RadioButton RadioBtnVisualisationOnDemandDisactive;

  @NonNull
  public final RadioButton RadioBtnVisualisationStandard;

  /**
   * RadioGroup fields are looked up by their own ids, independently of the buttons above. bind
   * checks only that each id resolves to a non-null view. A group that exists but holds none of
   * these buttons therefore still binds without error.
   */
  @NonNull
  public final RadioGroup RadioGroupButton;

  @NonNull
  public final RadioGroup RadioGroupButtonToken;

  @NonNull
  public final RadioGroup RadioGroupButtonTotalizer;

  @NonNull
  public final RadioGroup RadioGroupCashButton;

  @NonNull
  public final RadioGroup RadioGroupInhibitReset;

  @NonNull
  public final RadioGroup RadioGroupInternalReset;

  @NonNull
  public final RadioGroup RadioGroupInverted;

  @NonNull
  public final RadioGroup RadioGroupMode;

  @NonNull
  public final RadioGroup RadioGroupMultivending;

  @NonNull
  public final RadioGroup RadioGroupPrinter;

  @NonNull
  public final RadioGroup RadioGroupPulse;

  @NonNull
  public final RadioGroup RadioGroupUnit;

  @NonNull
  public final RadioGroup RadioGroupVisualisation;

  @NonNull
  public final RadioGroup RadioGroupVisualisationImpulse;

  @NonNull
  public final RadioGroup RadioGroupVisualisationOnDemand;

  /**
   * The field name equals its type name, and Java separates the two by context. That is why the
   * local declaration of a ScrollView named ScrollView in bind compiles. Inside this class, an
   * unqualified ScrollView used in an expression means this field, not the class.
   */
  @NonNull
  public final ScrollView ScrollView;

  /**
   * EditText fields are the editable inputs. The binding stores no listeners, values or input
   * rules, so reading, converting and checking their text happens wherever the binding is used.
   */
  @NonNull
  public final EditText alarmLineEdit;

  @NonNull
  public final TextView alarmLineHintTxt;

  @NonNull
  public final TextView alarmLineTxt;

  /**
   * Found under R.id.bit_mask_txt. Fields whose ids use underscores take camel-case names, so
   * searching the layout for the field name will not find the id. The same holds for btnConfirm,
   * buttonTxt and the other fields whose lookups in bind name snake_case ids.
   */
  @NonNull
  public final TextView bitMaskTxt;

  /**
   * Declared as android.widget.Button. A subclass of Button in the layout still satisfies the
   * assignment in bind, but any other view class under that id fails there with
   * ClassCastException.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView buttonTxt;

  @NonNull
  public final TextView cashButtonTxt;

  /**
   * convertedReleOffTimeTxt, convertedReleOnTimeTxt and convertedServiceTimeTxt are plain
   * TextViews here. Any text they show is set from outside; this class computes nothing.
   */
  @NonNull
  public final TextView convertedReleOffTimeTxt;

  @NonNull
  public final TextView convertedReleOnTimeTxt;

  @NonNull
  public final TextView convertedServiceTimeTxt;

  @NonNull
  public final EditText impulsesEdit;

  @NonNull
  public final TextView impulsesTxt;

  @NonNull
  public final TextView inhibitInvertedTxt;

  @NonNull
  public final TextView inhibitResetTxt;

  @NonNull
  public final TextView internalResetModeTxt;

  /**
   * A ConstraintLayout found below the root and distinct from rootView itself. bind requires it
   * just like the leaf views, so removing it from the layout makes every bind call throw.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView marteTimedAlarmLineWarning;

  @NonNull
  public final TextView multivendingTxt;

  @NonNull
  public final TextView printerTxt;

  @NonNull
  public final TextView pulseModeTxt;

  @NonNull
  public final EditText releOffEdit;

  @NonNull
  public final TextView releOffTxt;

  @NonNull
  public final EditText releOnEdit;

  @NonNull
  public final TextView releOnTxt;

  /**
   * The separators and statusBar are typed as plain View. Any view class in the layout satisfies
   * their lookups, and callers get only View methods on them without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorButton;

  @NonNull
  public final View separatorInhibit;

  @NonNull
  public final View separatorVisualisation;

  /**
   * A nested ConstraintLayout like mainContainer and tokenContainer. Its id is
   * R.id.serviceTimeBlock, while tokenContainer's is R.id.token_container, so both id styles are
   * used side by side.
   */
  @NonNull
  public final ConstraintLayout serviceTimeBlock;

  @NonNull
  public final EditText serviceTimeEdit;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout tokenContainer;

  /**
   * The two token edit fields are spelled differently, tokenNr1Edit and tokenNumber2Edit, because
   * each mirrors its own id exactly. Renaming only the field without updating bind and the
   * constructor would break compilation.
   */
  @NonNull
  public final EditText tokenNr1Edit;

  @NonNull
  public final TextView tokenNumber1Txt;

  @NonNull
  public final EditText tokenNumber2Edit;

  @NonNull
  public final TextView tokenNumber2Txt;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must declare
   * the appcompat class or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView typeTxt;

  @NonNull
  public final TextView visualisationOnDemandTxt;

  @NonNull
  public final TextView visualisationTxt;

  /**
   * Private, so bind is the only way to build a binding. Parameters are positional and many share
   * a type. Passing two RadioButtons in swapped order would compile and silently bind each field
   * to the other's view, so the argument list in bind must track this parameter list exactly.
   */
  private MarteTimerDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton RadioBtnAutoTax, @NonNull RadioButton RadioBtnAutoTaxTotalizer,
      @NonNull RadioButton RadioBtnButtonDisabled,
      @NonNull RadioButton RadioBtnButtonDisabledTotalizer,
      @NonNull RadioButton RadioBtnButtonEconomizer,
      @NonNull RadioButton RadioBtnButtonEconomizerPause,
      @NonNull RadioButton RadioBtnButtonMultivend, @NonNull RadioButton RadioBtnButtonPlusMinus,
      @NonNull RadioButton RadioBtnButtonStandard,
      @NonNull RadioButton RadioBtnButtonStandardTotalizer,
      @NonNull RadioButton RadioBtnButtonTokenMultivend,
      @NonNull RadioButton RadioBtnButtonTokenPlusMinus,
      @NonNull RadioButton RadioBtnButtonTokenStandard,
      @NonNull RadioButton RadioBtnCashButtonActive,
      @NonNull RadioButton RadioBtnCashButtonDisactive,
      @NonNull RadioButton RadioBtnInhibitNoInhibit, @NonNull RadioButton RadioBtnInhibitRest,
      @NonNull RadioButton RadioBtnInhibitStandard, @NonNull RadioButton RadioBtnInhibitStop,
      @NonNull RadioButton RadioBtnInternalResetActive,
      @NonNull RadioButton RadioBtnInternalResetDisactive,
      @NonNull RadioButton RadioBtnInvertedActive,
      @NonNull RadioButton RadioBtnInvertedDisactive, @NonNull RadioButton RadioBtnMin,
      @NonNull RadioButton RadioBtnModeDisabled, @NonNull RadioButton RadioBtnModeFreeSettings,
      @NonNull RadioButton RadioBtnModeImpulseTotalizer,
      @NonNull RadioButton RadioBtnModeKeycard, @NonNull RadioButton RadioBtnModeTimed,
      @NonNull RadioButton RadioBtnModeToken, @NonNull RadioButton RadioBtnModeTotalizer,
      @NonNull RadioButton RadioBtnMs, @NonNull RadioButton RadioBtnMultivendingActive,
      @NonNull RadioButton RadioBtnMultivendingDisactive,
      @NonNull RadioButton RadioBtnPrinterActive,
      @NonNull RadioButton RadioBtnPrinterDisactive, @NonNull RadioButton RadioBtnPulseActive,
      @NonNull RadioButton RadioBtnPulseDisactive, @NonNull RadioButton RadioBtnRelease,
      @NonNull RadioButton RadioBtnReleaseTotalizer, @NonNull RadioButton RadioBtnSec,
      @NonNull RadioButton RadioBtnVisualisationDecrement,
      @NonNull RadioButton RadioBtnVisualisationImpulseNone,
      @NonNull RadioButton RadioBtnVisualisationImpulseStandard,
      @NonNull RadioButton RadioBtnVisualisationIncrement,
      @NonNull RadioButton RadioBtnVisualisationNone,
      @NonNull RadioButton RadioBtnVisualisationOnDemandActive,
      @NonNull RadioButton RadioBtnVisualisationOnDemandDisactive,
      @NonNull RadioButton RadioBtnVisualisationStandard,
      @NonNull RadioGroup RadioGroupButton, @NonNull RadioGroup RadioGroupButtonToken,
      @NonNull RadioGroup RadioGroupButtonTotalizer, @NonNull RadioGroup RadioGroupCashButton,
      @NonNull RadioGroup RadioGroupInhibitReset, @NonNull RadioGroup RadioGroupInternalReset,
      @NonNull RadioGroup RadioGroupInverted, @NonNull RadioGroup RadioGroupMode,
      @NonNull RadioGroup RadioGroupMultivending, @NonNull RadioGroup RadioGroupPrinter,
      @NonNull RadioGroup RadioGroupPulse, @NonNull RadioGroup RadioGroupUnit,
      @NonNull RadioGroup RadioGroupVisualisation,
      @NonNull RadioGroup RadioGroupVisualisationImpulse,
      @NonNull RadioGroup RadioGroupVisualisationOnDemand, @NonNull ScrollView ScrollView,
      @NonNull EditText alarmLineEdit, @NonNull TextView alarmLineHintTxt,
      @NonNull TextView alarmLineTxt, @NonNull TextView bitMaskTxt, @NonNull Button btnConfirm,
      @NonNull TextView buttonTxt, @NonNull TextView cashButtonTxt,
      @NonNull TextView convertedReleOffTimeTxt, @NonNull TextView convertedReleOnTimeTxt,
      @NonNull TextView convertedServiceTimeTxt, @NonNull EditText impulsesEdit,
      @NonNull TextView impulsesTxt, @NonNull TextView inhibitInvertedTxt,
      @NonNull TextView inhibitResetTxt, @NonNull TextView internalResetModeTxt,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView marteTimedAlarmLineWarning,
      @NonNull TextView multivendingTxt, @NonNull TextView printerTxt,
      @NonNull TextView pulseModeTxt, @NonNull EditText releOffEdit,
      @NonNull TextView releOffTxt, @NonNull EditText releOnEdit, @NonNull TextView releOnTxt,
      @NonNull View separator, @NonNull View separatorButton, @NonNull View separatorInhibit,
      @NonNull View separatorVisualisation, @NonNull ConstraintLayout serviceTimeBlock,
      @NonNull EditText serviceTimeEdit, @NonNull View statusBar,
      @NonNull ConstraintLayout tokenContainer, @NonNull EditText tokenNr1Edit,
      @NonNull TextView tokenNumber1Txt, @NonNull EditText tokenNumber2Edit,
      @NonNull TextView tokenNumber2Txt, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull TextView typeTxt, @NonNull TextView visualisationOnDemandTxt,
      @NonNull TextView visualisationTxt) {
    // Plain assignments with no checks of their own. Non-null values are ensured by bind before
    // this runs, and the order of the assignments has no effect.
    this.rootView = rootView;
    this.RadioBtnAutoTax = RadioBtnAutoTax;
    this.RadioBtnAutoTaxTotalizer = RadioBtnAutoTaxTotalizer;
    this.RadioBtnButtonDisabled = RadioBtnButtonDisabled;
    this.RadioBtnButtonDisabledTotalizer = RadioBtnButtonDisabledTotalizer;
    this.RadioBtnButtonEconomizer = RadioBtnButtonEconomizer;
    this.RadioBtnButtonEconomizerPause = RadioBtnButtonEconomizerPause;
    this.RadioBtnButtonMultivend = RadioBtnButtonMultivend;
    this.RadioBtnButtonPlusMinus = RadioBtnButtonPlusMinus;
    this.RadioBtnButtonStandard = RadioBtnButtonStandard;
    this.RadioBtnButtonStandardTotalizer = RadioBtnButtonStandardTotalizer;
    this.RadioBtnButtonTokenMultivend = RadioBtnButtonTokenMultivend;
    this.RadioBtnButtonTokenPlusMinus = RadioBtnButtonTokenPlusMinus;
    this.RadioBtnButtonTokenStandard = RadioBtnButtonTokenStandard;
    this.RadioBtnCashButtonActive = RadioBtnCashButtonActive;
    this.RadioBtnCashButtonDisactive = RadioBtnCashButtonDisactive;
    this.RadioBtnInhibitNoInhibit = RadioBtnInhibitNoInhibit;
    this.RadioBtnInhibitRest = RadioBtnInhibitRest;
    this.RadioBtnInhibitStandard = RadioBtnInhibitStandard;
    this.RadioBtnInhibitStop = RadioBtnInhibitStop;
    this.RadioBtnInternalResetActive = RadioBtnInternalResetActive;
    this.RadioBtnInternalResetDisactive = RadioBtnInternalResetDisactive;
    this.RadioBtnInvertedActive = RadioBtnInvertedActive;
    this.RadioBtnInvertedDisactive = RadioBtnInvertedDisactive;
    this.RadioBtnMin = RadioBtnMin;
    this.RadioBtnModeDisabled = RadioBtnModeDisabled;
    this.RadioBtnModeFreeSettings = RadioBtnModeFreeSettings;
    this.RadioBtnModeImpulseTotalizer = RadioBtnModeImpulseTotalizer;
    this.RadioBtnModeKeycard = RadioBtnModeKeycard;
    this.RadioBtnModeTimed = RadioBtnModeTimed;
    this.RadioBtnModeToken = RadioBtnModeToken;
    this.RadioBtnModeTotalizer = RadioBtnModeTotalizer;
    this.RadioBtnMs = RadioBtnMs;
    this.RadioBtnMultivendingActive = RadioBtnMultivendingActive;
    this.RadioBtnMultivendingDisactive = RadioBtnMultivendingDisactive;
    this.RadioBtnPrinterActive = RadioBtnPrinterActive;
    this.RadioBtnPrinterDisactive = RadioBtnPrinterDisactive;
    this.RadioBtnPulseActive = RadioBtnPulseActive;
    this.RadioBtnPulseDisactive = RadioBtnPulseDisactive;
    this.RadioBtnRelease = RadioBtnRelease;
    this.RadioBtnReleaseTotalizer = RadioBtnReleaseTotalizer;
    this.RadioBtnSec = RadioBtnSec;
    this.RadioBtnVisualisationDecrement = RadioBtnVisualisationDecrement;
    this.RadioBtnVisualisationImpulseNone = RadioBtnVisualisationImpulseNone;
    this.RadioBtnVisualisationImpulseStandard = RadioBtnVisualisationImpulseStandard;
    this.RadioBtnVisualisationIncrement = RadioBtnVisualisationIncrement;
    this.RadioBtnVisualisationNone = RadioBtnVisualisationNone;
    this.RadioBtnVisualisationOnDemandActive = RadioBtnVisualisationOnDemandActive;
    this.RadioBtnVisualisationOnDemandDisactive = RadioBtnVisualisationOnDemandDisactive;
    this.RadioBtnVisualisationStandard = RadioBtnVisualisationStandard;
    this.RadioGroupButton = RadioGroupButton;
    this.RadioGroupButtonToken = RadioGroupButtonToken;
    this.RadioGroupButtonTotalizer = RadioGroupButtonTotalizer;
    this.RadioGroupCashButton = RadioGroupCashButton;
    this.RadioGroupInhibitReset = RadioGroupInhibitReset;
    this.RadioGroupInternalReset = RadioGroupInternalReset;
    this.RadioGroupInverted = RadioGroupInverted;
    this.RadioGroupMode = RadioGroupMode;
    this.RadioGroupMultivending = RadioGroupMultivending;
    this.RadioGroupPrinter = RadioGroupPrinter;
    this.RadioGroupPulse = RadioGroupPulse;
    this.RadioGroupUnit = RadioGroupUnit;
    this.RadioGroupVisualisation = RadioGroupVisualisation;
    this.RadioGroupVisualisationImpulse = RadioGroupVisualisationImpulse;
    this.RadioGroupVisualisationOnDemand = RadioGroupVisualisationOnDemand;
    this.ScrollView = ScrollView;
    this.alarmLineEdit = alarmLineEdit;
    this.alarmLineHintTxt = alarmLineHintTxt;
    this.alarmLineTxt = alarmLineTxt;
    this.bitMaskTxt = bitMaskTxt;
    this.btnConfirm = btnConfirm;
    this.buttonTxt = buttonTxt;
    this.cashButtonTxt = cashButtonTxt;
    this.convertedReleOffTimeTxt = convertedReleOffTimeTxt;
    this.convertedReleOnTimeTxt = convertedReleOnTimeTxt;
    this.convertedServiceTimeTxt = convertedServiceTimeTxt;
    this.impulsesEdit = impulsesEdit;
    this.impulsesTxt = impulsesTxt;
    this.inhibitInvertedTxt = inhibitInvertedTxt;
    this.inhibitResetTxt = inhibitResetTxt;
    this.internalResetModeTxt = internalResetModeTxt;
    this.mainContainer = mainContainer;
    this.marteTimedAlarmLineWarning = marteTimedAlarmLineWarning;
    this.multivendingTxt = multivendingTxt;
    this.printerTxt = printerTxt;
    this.pulseModeTxt = pulseModeTxt;
    this.releOffEdit = releOffEdit;
    this.releOffTxt = releOffTxt;
    this.releOnEdit = releOnEdit;
    this.releOnTxt = releOnTxt;
    this.separator = separator;
    this.separatorButton = separatorButton;
    this.separatorInhibit = separatorInhibit;
    this.separatorVisualisation = separatorVisualisation;
    this.serviceTimeBlock = serviceTimeBlock;
    this.serviceTimeEdit = serviceTimeEdit;
    this.statusBar = statusBar;
    this.tokenContainer = tokenContainer;
    this.tokenNr1Edit = tokenNr1Edit;
    this.tokenNumber1Txt = tokenNumber1Txt;
    this.tokenNumber2Edit = tokenNumber2Edit;
    this.tokenNumber2Txt = tokenNumber2Txt;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.typeTxt = typeTxt;
    this.visualisationOnDemandTxt = visualisationOnDemandTxt;
    this.visualisationTxt = visualisationTxt;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, as a covariant override of ViewBinding.getRoot,
   * which is declared to return View. Every call returns the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. LayoutInflater then creates no LayoutParams from the root element,
   * so its layout_width, layout_height and similar attributes are not applied. The view is never
   * attached.
   */
  @NonNull
  public static MarteTimerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, LayoutInflater builds the root's LayoutParams through that parent, so
   * the root's layout_* attributes take effect. The view is added to the parent only when
   * attachToParent is true.
   */
  @NonNull
  public static MarteTimerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching, when requested, is done by hand just below. This way bind always receives
    // the ConstraintLayout root, which it casts, instead of the parent.
    View root = inflater.inflate(R.layout.marte_timer_detail_fragment, parent, false);
    // Setting attachToParent to true needs a non-null parent. With a null parent, parent.addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a lookup then fails, the inflated view is already inside the
    // parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, which must be this layout's root. The cast to
   * ConstraintLayout comes last, so a root of another type throws ClassCastException only after
   * every lookup has passed. Lookups run in a fixed order and stop at the first missing id, so one
   * exception reports one absent view even when several are missing.
   */
  @NonNull
  public static MarteTimerDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw after the block. The return at its end is the only way to leave the block
    // without a break.
    missingId: {
      id = R.id.RadioBtnAutoTax;
      // findChildViewById is generic, so the cast to RadioButton happens at this assignment. If
      // another view class carries this id, the assignment throws ClassCastException rather than
      // returning null. A null result means the id was not found in rootView's tree.
      RadioButton RadioBtnAutoTax = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnAutoTax == null) {
        break missingId;
      }

      // Every remaining lookup repeats the same three steps: record the id, look the view up,
      // break on null. Adding a view takes such a step plus a field, a constructor parameter and
      // an argument, each in matching position.
      id = R.id.RadioBtnAutoTaxTotalizer;
      RadioButton RadioBtnAutoTaxTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnAutoTaxTotalizer == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonDisabled;
      RadioButton RadioBtnButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonDisabled == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonDisabledTotalizer;
      RadioButton RadioBtnButtonDisabledTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonDisabledTotalizer == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonEconomizer;
      RadioButton RadioBtnButtonEconomizer = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonEconomizer == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonEconomizerPause;
      RadioButton RadioBtnButtonEconomizerPause = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonEconomizerPause == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonMultivend;
      RadioButton RadioBtnButtonMultivend = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonMultivend == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonPlusMinus;
      RadioButton RadioBtnButtonPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonPlusMinus == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonStandard;
      RadioButton RadioBtnButtonStandard = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonStandard == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonStandardTotalizer;
      RadioButton RadioBtnButtonStandardTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonStandardTotalizer == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonTokenMultivend;
      RadioButton RadioBtnButtonTokenMultivend = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonTokenMultivend == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonTokenPlusMinus;
      RadioButton RadioBtnButtonTokenPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonTokenPlusMinus == null) {
        break missingId;
      }

      id = R.id.RadioBtnButtonTokenStandard;
      RadioButton RadioBtnButtonTokenStandard = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnButtonTokenStandard == null) {
        break missingId;
      }

      id = R.id.RadioBtnCashButtonActive;
      RadioButton RadioBtnCashButtonActive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnCashButtonActive == null) {
        break missingId;
      }

      id = R.id.RadioBtnCashButtonDisactive;
      RadioButton RadioBtnCashButtonDisactive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnCashButtonDisactive == null) {
        break missingId;
      }

      id = R.id.RadioBtnInhibitNoInhibit;
      RadioButton RadioBtnInhibitNoInhibit = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnInhibitNoInhibit == null) {
        break missingId;
      }

      id = R.id.RadioBtnInhibitRest;
      RadioButton RadioBtnInhibitRest = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnInhibitRest == null) {
        break missingId;
      }

      id = R.id.RadioBtnInhibitStandard;
      RadioButton RadioBtnInhibitStandard = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnInhibitStandard == null) {
        break missingId;
      }

      id = R.id.RadioBtnInhibitStop;
      RadioButton RadioBtnInhibitStop = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnInhibitStop == null) {
        break missingId;
      }

      id = R.id.RadioBtnInternalResetActive;
      RadioButton RadioBtnInternalResetActive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnInternalResetActive == null) {
        break missingId;
      }

      id = R.id.RadioBtnInternalResetDisactive;
      RadioButton RadioBtnInternalResetDisactive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnInternalResetDisactive == null) {
        break missingId;
      }

      id = R.id.RadioBtnInvertedActive;
      RadioButton RadioBtnInvertedActive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnInvertedActive == null) {
        break missingId;
      }

      id = R.id.RadioBtnInvertedDisactive;
      RadioButton RadioBtnInvertedDisactive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnInvertedDisactive == null) {
        break missingId;
      }

      // R.id constants come from the app's resources. An id that no resource declares makes its
      // R.id reference fail to compile. An id that is declared elsewhere but absent from this
      // layout still compiles and only fails here at run time.
      id = R.id.RadioBtnMin;
      RadioButton RadioBtnMin = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnMin == null) {
        break missingId;
      }

      id = R.id.RadioBtnModeDisabled;
      RadioButton RadioBtnModeDisabled = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnModeDisabled == null) {
        break missingId;
      }

      id = R.id.RadioBtnModeFreeSettings;
      RadioButton RadioBtnModeFreeSettings = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnModeFreeSettings == null) {
        break missingId;
      }

      id = R.id.RadioBtnModeImpulseTotalizer;
      RadioButton RadioBtnModeImpulseTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnModeImpulseTotalizer == null) {
        break missingId;
      }

      id = R.id.RadioBtnModeKeycard;
      RadioButton RadioBtnModeKeycard = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnModeKeycard == null) {
        break missingId;
      }

      id = R.id.RadioBtnModeTimed;
      RadioButton RadioBtnModeTimed = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnModeTimed == null) {
        break missingId;
      }

      id = R.id.RadioBtnModeToken;
      RadioButton RadioBtnModeToken = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnModeToken == null) {
        break missingId;
      }

      id = R.id.RadioBtnModeTotalizer;
      RadioButton RadioBtnModeTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnModeTotalizer == null) {
        break missingId;
      }

      id = R.id.RadioBtnMs;
      RadioButton RadioBtnMs = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnMs == null) {
        break missingId;
      }

      id = R.id.RadioBtnMultivendingActive;
      RadioButton RadioBtnMultivendingActive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnMultivendingActive == null) {
        break missingId;
      }

      id = R.id.RadioBtnMultivendingDisactive;
      RadioButton RadioBtnMultivendingDisactive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnMultivendingDisactive == null) {
        break missingId;
      }

      id = R.id.RadioBtnPrinterActive;
      RadioButton RadioBtnPrinterActive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnPrinterActive == null) {
        break missingId;
      }

      id = R.id.RadioBtnPrinterDisactive;
      RadioButton RadioBtnPrinterDisactive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnPrinterDisactive == null) {
        break missingId;
      }

      id = R.id.RadioBtnPulseActive;
      RadioButton RadioBtnPulseActive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnPulseActive == null) {
        break missingId;
      }

      id = R.id.RadioBtnPulseDisactive;
      RadioButton RadioBtnPulseDisactive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnPulseDisactive == null) {
        break missingId;
      }

      id = R.id.RadioBtnRelease;
      RadioButton RadioBtnRelease = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnRelease == null) {
        break missingId;
      }

      id = R.id.RadioBtnReleaseTotalizer;
      RadioButton RadioBtnReleaseTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnReleaseTotalizer == null) {
        break missingId;
      }

      id = R.id.RadioBtnSec;
      RadioButton RadioBtnSec = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnSec == null) {
        break missingId;
      }

      id = R.id.RadioBtnVisualisationDecrement;
      RadioButton RadioBtnVisualisationDecrement = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnVisualisationDecrement == null) {
        break missingId;
      }

      id = R.id.RadioBtnVisualisationImpulseNone;
      RadioButton RadioBtnVisualisationImpulseNone = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnVisualisationImpulseNone == null) {
        break missingId;
      }

      id = R.id.RadioBtnVisualisationImpulseStandard;
      RadioButton RadioBtnVisualisationImpulseStandard = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnVisualisationImpulseStandard == null) {
        break missingId;
      }

      id = R.id.RadioBtnVisualisationIncrement;
      RadioButton RadioBtnVisualisationIncrement = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnVisualisationIncrement == null) {
        break missingId;
      }

      id = R.id.RadioBtnVisualisationNone;
      RadioButton RadioBtnVisualisationNone = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnVisualisationNone == null) {
        break missingId;
      }

      id = R.id.RadioBtnVisualisationOnDemandActive;
      RadioButton RadioBtnVisualisationOnDemandActive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnVisualisationOnDemandActive == null) {
        break missingId;
      }

      id = R.id.RadioBtnVisualisationOnDemandDisactive;
      RadioButton RadioBtnVisualisationOnDemandDisactive = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnVisualisationOnDemandDisactive == null) {
        break missingId;
      }

      id = R.id.RadioBtnVisualisationStandard;
      RadioButton RadioBtnVisualisationStandard = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnVisualisationStandard == null) {
        break missingId;
      }

      // From here on the lookups find the RadioGroups. As with the buttons, a group is accepted as
      // soon as it is non-null; its checked button and its children are not inspected.
      id = R.id.RadioGroupButton;
      RadioGroup RadioGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupButton == null) {
        break missingId;
      }

      id = R.id.RadioGroupButtonToken;
      RadioGroup RadioGroupButtonToken = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupButtonToken == null) {
        break missingId;
      }

      id = R.id.RadioGroupButtonTotalizer;
      RadioGroup RadioGroupButtonTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupButtonTotalizer == null) {
        break missingId;
      }

      id = R.id.RadioGroupCashButton;
      RadioGroup RadioGroupCashButton = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupCashButton == null) {
        break missingId;
      }

      id = R.id.RadioGroupInhibitReset;
      RadioGroup RadioGroupInhibitReset = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupInhibitReset == null) {
        break missingId;
      }

      id = R.id.RadioGroupInternalReset;
      RadioGroup RadioGroupInternalReset = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupInternalReset == null) {
        break missingId;
      }

      id = R.id.RadioGroupInverted;
      RadioGroup RadioGroupInverted = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupInverted == null) {
        break missingId;
      }

      id = R.id.RadioGroupMode;
      RadioGroup RadioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupMode == null) {
        break missingId;
      }

      id = R.id.RadioGroupMultivending;
      RadioGroup RadioGroupMultivending = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupMultivending == null) {
        break missingId;
      }

      id = R.id.RadioGroupPrinter;
      RadioGroup RadioGroupPrinter = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupPrinter == null) {
        break missingId;
      }

      id = R.id.RadioGroupPulse;
      RadioGroup RadioGroupPulse = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupPulse == null) {
        break missingId;
      }

      id = R.id.RadioGroupUnit;
      RadioGroup RadioGroupUnit = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupUnit == null) {
        break missingId;
      }

      id = R.id.RadioGroupVisualisation;
      RadioGroup RadioGroupVisualisation = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupVisualisation == null) {
        break missingId;
      }

      id = R.id.RadioGroupVisualisationImpulse;
      RadioGroup RadioGroupVisualisationImpulse = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupVisualisationImpulse == null) {
        break missingId;
      }

      id = R.id.RadioGroupVisualisationOnDemand;
      RadioGroup RadioGroupVisualisationOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupVisualisationOnDemand == null) {
        break missingId;
      }

      // The first ScrollView in this declaration names the type and the second names a new local
      // variable. After this line, ScrollView in an expression within bind refers to the local.
      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      // alarmLineEdit follows ScrollView because lookups, parameters and arguments are all ordered
      // by the character codes of the field names, and every capital letter sorts before every
      // lower-case one. Keeping that order in all three lists is one way to keep them aligned.
      id = R.id.alarmLineEdit;
      EditText alarmLineEdit = ViewBindings.findChildViewById(rootView, id);
      if (alarmLineEdit == null) {
        break missingId;
      }

      id = R.id.alarmLineHintTxt;
      TextView alarmLineHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (alarmLineHintTxt == null) {
        break missingId;
      }

      id = R.id.alarmLineTxt;
      TextView alarmLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (alarmLineTxt == null) {
        break missingId;
      }

      // The id here is bit_mask_txt while the local and the field are bitMaskTxt. After renaming
      // an id in the layout, this R.id reference is what must change.
      id = R.id.bit_mask_txt;
      TextView bitMaskTxt = ViewBindings.findChildViewById(rootView, id);
      if (bitMaskTxt == null) {
        break missingId;
      }

      // The id is btn_confirm and the field is btnConfirm. The check below is against null only,
      // so a button that is present but disabled or hidden still binds.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_txt;
      TextView buttonTxt = ViewBindings.findChildViewById(rootView, id);
      if (buttonTxt == null) {
        break missingId;
      }

      id = R.id.cash_button_txt;
      TextView cashButtonTxt = ViewBindings.findChildViewById(rootView, id);
      if (cashButtonTxt == null) {
        break missingId;
      }

      id = R.id.converted_rele_off_time_txt;
      TextView convertedReleOffTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (convertedReleOffTimeTxt == null) {
        break missingId;
      }

      id = R.id.converted_rele_on_time_txt;
      TextView convertedReleOnTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (convertedReleOnTimeTxt == null) {
        break missingId;
      }

      id = R.id.converted_service_time_txt;
      TextView convertedServiceTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (convertedServiceTimeTxt == null) {
        break missingId;
      }

      // impulsesEdit keeps camel case, while the next lookup's id, impulses_txt, uses underscores.
      // Each lookup names the exact id spelling used in the layout, whatever the field is called.
      id = R.id.impulsesEdit;
      EditText impulsesEdit = ViewBindings.findChildViewById(rootView, id);
      if (impulsesEdit == null) {
        break missingId;
      }

      id = R.id.impulses_txt;
      TextView impulsesTxt = ViewBindings.findChildViewById(rootView, id);
      if (impulsesTxt == null) {
        break missingId;
      }

      id = R.id.inhibit_inverted_txt;
      TextView inhibitInvertedTxt = ViewBindings.findChildViewById(rootView, id);
      if (inhibitInvertedTxt == null) {
        break missingId;
      }

      id = R.id.inhibit_reset_txt;
      TextView inhibitResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (inhibitResetTxt == null) {
        break missingId;
      }

      id = R.id.internal_reset_mode_txt;
      TextView internalResetModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (internalResetModeTxt == null) {
        break missingId;
      }

      // mainContainer must be found under rootView as a separate view. The root is never returned
      // by these lookups in its place, and it is passed to the constructor on its own.
      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.marteTimedAlarmLineWarning;
      TextView marteTimedAlarmLineWarning = ViewBindings.findChildViewById(rootView, id);
      if (marteTimedAlarmLineWarning == null) {
        break missingId;
      }

      id = R.id.multivending_txt;
      TextView multivendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (multivendingTxt == null) {
        break missingId;
      }

      id = R.id.printer_txt;
      TextView printerTxt = ViewBindings.findChildViewById(rootView, id);
      if (printerTxt == null) {
        break missingId;
      }

      id = R.id.pulse_mode_txt;
      TextView pulseModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (pulseModeTxt == null) {
        break missingId;
      }

      // As with impulsesEdit, the edit id releOffEdit is camel case while its label, rele_off_txt,
      // uses underscores. The same split repeats for releOnEdit and rele_on_txt.
      id = R.id.releOffEdit;
      EditText releOffEdit = ViewBindings.findChildViewById(rootView, id);
      if (releOffEdit == null) {
        break missingId;
      }

      id = R.id.rele_off_txt;
      TextView releOffTxt = ViewBindings.findChildViewById(rootView, id);
      if (releOffTxt == null) {
        break missingId;
      }

      id = R.id.releOnEdit;
      EditText releOnEdit = ViewBindings.findChildViewById(rootView, id);
      if (releOnEdit == null) {
        break missingId;
      }

      id = R.id.rele_on_txt;
      TextView releOnTxt = ViewBindings.findChildViewById(rootView, id);
      if (releOnTxt == null) {
        break missingId;
      }

      // Typed as View, so this lookup fails only on absence, never on a mismatched class. The same
      // holds for the other separators and statusBar.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorButton;
      View separatorButton = ViewBindings.findChildViewById(rootView, id);
      if (separatorButton == null) {
        break missingId;
      }

      id = R.id.separator_inhibit;
      View separatorInhibit = ViewBindings.findChildViewById(rootView, id);
      if (separatorInhibit == null) {
        break missingId;
      }

      id = R.id.separator_visualisation;
      View separatorVisualisation = ViewBindings.findChildViewById(rootView, id);
      if (separatorVisualisation == null) {
        break missingId;
      }

      // A container block and the EditText after it are looked up separately. serviceTimeEdit is
      // found from rootView directly rather than through serviceTimeBlock, so the binding does not
      // depend on how the two are nested.
      id = R.id.serviceTimeBlock;
      ConstraintLayout serviceTimeBlock = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeBlock == null) {
        break missingId;
      }

      id = R.id.serviceTimeEdit;
      EditText serviceTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeEdit == null) {
        break missingId;
      }

      // statusBar is found like any other child view. Nothing here links it to the system status
      // bar; it is just a View with this id.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The id token_container maps to the field tokenContainer, following the same snake-to-camel
      // pattern as the text labels.
      id = R.id.token_container;
      ConstraintLayout tokenContainer = ViewBindings.findChildViewById(rootView, id);
      if (tokenContainer == null) {
        break missingId;
      }

      // The edit ids use tokenNr1Edit and tokenNumber2Edit, while the label ids use
      // token_number_1_txt and token_number_2_txt. Each line must name the exact spelling.
      id = R.id.tokenNr1Edit;
      EditText tokenNr1Edit = ViewBindings.findChildViewById(rootView, id);
      if (tokenNr1Edit == null) {
        break missingId;
      }

      id = R.id.token_number_1_txt;
      TextView tokenNumber1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tokenNumber1Txt == null) {
        break missingId;
      }

      id = R.id.tokenNumber2Edit;
      EditText tokenNumber2Edit = ViewBindings.findChildViewById(rootView, id);
      if (tokenNumber2Edit == null) {
        break missingId;
      }

      id = R.id.token_number_2_txt;
      TextView tokenNumber2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tokenNumber2Txt == null) {
        break missingId;
      }

      // The local is the appcompat Toolbar imported above. A layout declaring the platform Toolbar
      // would throw ClassCastException at this assignment.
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

      id = R.id.type_txt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      id = R.id.visualisation_on_demand_txt;
      TextView visualisationOnDemandTxt = ViewBindings.findChildViewById(rootView, id);
      if (visualisationOnDemandTxt == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required id resolved to a
      // view of the declared class.
      id = R.id.visualisation_txt;
      TextView visualisationTxt = ViewBindings.findChildViewById(rootView, id);
      if (visualisationTxt == null) {
        break missingId;
      }

      // The root is cast here, after all lookups have succeeded. The arguments are positional, and
      // their order must match the constructor's parameters exactly, since same-typed views
      // swapped here would bind to the wrong fields without any error.
      return new MarteTimerDetailFragmentBinding((ConstraintLayout) rootView, RadioBtnAutoTax,
          RadioBtnAutoTaxTotalizer, RadioBtnButtonDisabled, RadioBtnButtonDisabledTotalizer,
          RadioBtnButtonEconomizer, RadioBtnButtonEconomizerPause, RadioBtnButtonMultivend,
          RadioBtnButtonPlusMinus, RadioBtnButtonStandard, RadioBtnButtonStandardTotalizer,
          RadioBtnButtonTokenMultivend, RadioBtnButtonTokenPlusMinus, RadioBtnButtonTokenStandard,
          RadioBtnCashButtonActive, RadioBtnCashButtonDisactive, RadioBtnInhibitNoInhibit,
          RadioBtnInhibitRest, RadioBtnInhibitStandard, RadioBtnInhibitStop,
          RadioBtnInternalResetActive, RadioBtnInternalResetDisactive, RadioBtnInvertedActive,
          RadioBtnInvertedDisactive, RadioBtnMin, RadioBtnModeDisabled, RadioBtnModeFreeSettings,
          RadioBtnModeImpulseTotalizer, RadioBtnModeKeycard, RadioBtnModeTimed, RadioBtnModeToken,
          RadioBtnModeTotalizer, RadioBtnMs, RadioBtnMultivendingActive,
          RadioBtnMultivendingDisactive, RadioBtnPrinterActive, RadioBtnPrinterDisactive,
          RadioBtnPulseActive, RadioBtnPulseDisactive, RadioBtnRelease, RadioBtnReleaseTotalizer,
          RadioBtnSec, RadioBtnVisualisationDecrement, RadioBtnVisualisationImpulseNone,
          RadioBtnVisualisationImpulseStandard, RadioBtnVisualisationIncrement,
          RadioBtnVisualisationNone, RadioBtnVisualisationOnDemandActive,
          RadioBtnVisualisationOnDemandDisactive, RadioBtnVisualisationStandard, RadioGroupButton,
          RadioGroupButtonToken, RadioGroupButtonTotalizer, RadioGroupCashButton,
          RadioGroupInhibitReset, RadioGroupInternalReset, RadioGroupInverted, RadioGroupMode,
          RadioGroupMultivending, RadioGroupPrinter, RadioGroupPulse, RadioGroupUnit,
          RadioGroupVisualisation, RadioGroupVisualisationImpulse,
          RadioGroupVisualisationOnDemand, ScrollView, alarmLineEdit, alarmLineHintTxt,
          alarmLineTxt, bitMaskTxt, btnConfirm, buttonTxt, cashButtonTxt, convertedReleOffTimeTxt,
          convertedReleOnTimeTxt, convertedServiceTimeTxt, impulsesEdit, impulsesTxt,
          inhibitInvertedTxt, inhibitResetTxt, internalResetModeTxt, mainContainer,
          marteTimedAlarmLineWarning, multivendingTxt, printerTxt, pulseModeTxt, releOffEdit,
          releOffTxt, releOnEdit, releOnTxt, separator, separatorButton, separatorInhibit,
          separatorVisualisation, serviceTimeBlock, serviceTimeEdit, statusBar, tokenContainer,
          tokenNr1Edit, tokenNumber1Txt, tokenNumber2Edit, tokenNumber2Txt, toolbar, toolbarText,
          typeTxt, visualisationOnDemandTxt, visualisationTxt);
    }
    // This line is reached only through a break, so id still holds the id of the lookup that
    // failed. getResourceName returns it in the form package:type/entry. For example, a missing
    // alarmLineEdit gives a name ending in id/alarmLineEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads "Missing required view with ID: " followed by that name. The
    // exception is unchecked and not caught by either inflate overload, so it reaches whoever
    // asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
