/*
 * Binds the views of the marte_timed_page_fragment layout to typed, non-null fields, so callers
 * can reach 95 child views without doing their own ID lookups. Either inflate overload inflates
 * that layout and passes the root to bind. bind looks up each required child by ID in a fixed
 * order, stops at the first one that is absent, and throws a NullPointerException that names it.
 * Only when every lookup succeeds does bind cast the root to ConstraintLayout and pass all the
 * views to the private constructor, which stores them in final fields. The object holds no other
 * state, and getRoot returns the root it was built from.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * The class is final and its constructor is private, so the only way to get an instance is through
 * bind, either directly or via inflate; an instance therefore exists only when all 95 child views
 * were found. Fields, constructor parameters, assignments and bind lookups all follow the same
 * ascending order of layout ID names, with upper-case IDs such as RadioBtnKPM sorting before
 * lower-case ones. Keeping that order when adding a view makes the long argument lists easy to
 * check.
 */
public final class MarteTimedPageFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the very view given to bind, cast to
   * ConstraintLayout, so a layout whose root is another type fails at that cast and not when the
   * field is assigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four RadioBtn fields are bound from IDs with exactly these names. Their upper-case first
   * letter is copied from the IDs, so they differ from the lower-camel naming of most other fields
   * here.
   */
  @NonNull
  public final RadioButton RadioBtnKPM;

  @NonNull
  public final RadioButton RadioBtnMiniKPD;

  @NonNull
  public final RadioButton RadioBtnNone;

  @NonNull
  public final RadioButton RadioBtnRIO;

  /**
   * Typed as RadioGroup, so the view with ID RadioGroupInterface must be a RadioGroup or a
   * subclass of it. A different widget with this ID would fail with a ClassCastException inside
   * bind.
   */
  @NonNull
  public final RadioGroup RadioGroupInterface;

  /**
   * Named after its ID ScrollView but typed as the androidx NestedScrollView. The layout must use
   * that class, because a plain android.widget.ScrollView with this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final NestedScrollView ScrollView;

  /**
   * Bound from ask_change_language_line. Like every field here, it holds the live widget found in
   * the inflated tree, so text read through it reflects the screen at the moment of reading, not a
   * value taken at bind time.
   */
  @NonNull
  public final EditText askChangeLanguageLine;

  @NonNull
  public final TextView askChangeLine0MeansTxt;

  /**
   * Bound from ask_change_line_1 and typed EditText, unlike askChangeLine1Txt, which is a
   * TextView. Because EditText extends TextView, code that accepts a TextView compiles with either
   * one, so check the suffix.
   */
  @NonNull
  public final EditText askChangeLine1;

  /**
   * Bound from ask_change_line_1_0_means_txt. The field name drops the underscores and capitalizes
   * each following part, so the ID's 1_0 becomes 10. It does not mean a tenth line, and
   * askChangeLine20MeansTxt and askChangeLine30MeansTxt follow the same rule.
   */
  @NonNull
  public final TextView askChangeLine10MeansTxt;

  @NonNull
  public final TextView askChangeLine1Txt;

  @NonNull
  public final EditText askChangeLine2;

  @NonNull
  public final TextView askChangeLine20MeansTxt;

  @NonNull
  public final TextView askChangeLine2Txt;

  @NonNull
  public final EditText askChangeLine3;

  @NonNull
  public final TextView askChangeLine30MeansTxt;

  @NonNull
  public final TextView askChangeLine3Txt;

  @NonNull
  public final TextView askChangeLineTxt;

  @NonNull
  public final EditText askReceiptLanguageLine;

  @NonNull
  public final TextView askReceiptLine0MeansTxt;

  @NonNull
  public final TextView askReceiptLineTxt;

  /**
   * Container IDs such as binaryOutputContainer are already camel case, so the field name and the
   * ID match exactly. Each container lookup expects a ConstraintLayout, so swapping the layout
   * element for another layout type would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout binaryOutputContainer;

  @NonNull
  public final TextView bitMaskTxt;

  /**
   * Mirrors its ID bit_mast_edt letter for letter, while the neighbouring TextView comes from
   * bit_mask_txt. A search for one spelling will not find the other.
   */
  @NonNull
  public final EditText bitMastEdt;

  /**
   * The three Button fields are bound from btn_bonus_table, btn_change_table and btn_confirm. bind
   * attaches no listeners to them, so any click handling has to be set by the code that holds this
   * binding.
   */
  @NonNull
  public final Button btnBonusTable;

  @NonNull
  public final Button btnChangeTable;

  @NonNull
  public final Button btnConfirm;

  /**
   * The coin14, coin15 and coin16 containers are bound separately from the radioButtonCoin fields.
   * bind only checks that each ID exists somewhere under the root, not that the radio buttons sit
   * inside the matching container.
   */
  @NonNull
  public final ConstraintLayout coin14Container;

  @NonNull
  public final ConstraintLayout coin15Container;

  @NonNull
  public final ConstraintLayout coin16Container;

  /**
   * Bound from count_line_0_means_txt. The 0 stays as a digit in the field name, which is the
   * pattern for every field ending in 0MeansTxt.
   */
  @NonNull
  public final TextView countLine0MeansTxt;

  @NonNull
  public final TextView countLineTxt;

  @NonNull
  public final TextView creditLine0MeansTxt;

  @NonNull
  public final TextView creditLineTxt;

  @NonNull
  public final ConstraintLayout disableIfErrorContainer;

  /**
   * The edt fields are all EditText, bound from IDs that start with edt_. Each lookup checks only
   * presence and type, so input type, length limits and allowed characters come from the layout or
   * from calling code, not from this binding.
   */
  @NonNull
  public final EditText edtCountLine;

  @NonNull
  public final EditText edtCreditLine;

  @NonNull
  public final EditText edtLanguageLine;

  @NonNull
  public final EditText edtMenuLine;

  @NonNull
  public final EditText edtMinimumValueLine;

  @NonNull
  public final EditText edtPauseLine;

  @NonNull
  public final EditText edtPauseTime;

  @NonNull
  public final EditText edtPrealarmTime;

  @NonNull
  public final EditText edtSellsDelay;

  /**
   * Bound from edt_timer_lines_active. The TextViews timerLinesActiveTxt and timerLinesTotalTxt
   * are separate views, and this binding creates no link between this input and those labels.
   */
  @NonNull
  public final EditText edtTimerLinesActive;

  @NonNull
  public final ConstraintLayout globalInhibitContainer;

  @NonNull
  public final ConstraintLayout keyboardContainer;

  @NonNull
  public final TextView languageLine0MeansTxt;

  @NonNull
  public final TextView languageLineTxt;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView menuLine0MeansTxt;

  @NonNull
  public final TextView menuLineTxt;

  @NonNull
  public final TextView minimumValueLine0MeansTxt;

  @NonNull
  public final TextView minimumValueLineTxt;

  @NonNull
  public final ConstraintLayout multilineContainer;

  @NonNull
  public final TextView pauseLine0MeansTxt;

  @NonNull
  public final TextView pauseLineTxt;

  /**
   * A TextView bound from pause_time, distinct from the EditText edtPauseTime bound from
   * edt_pause_time. Both exist at the same time, so writing to the wrong one changes a label
   * instead of the input, or the other way round.
   */
  @NonNull
  public final TextView pauseTime;

  @NonNull
  public final TextView pauseTimeCount;

  @NonNull
  public final TextView prealarmTime;

  @NonNull
  public final TextView prealarmTimeCount;

  @NonNull
  public final ConstraintLayout printReportContainer;

  /**
   * Each setting has a pair of radio buttons ending in Active and Disactive, bound from IDs with
   * exactly those names. bind sets neither checked state, so which one starts selected comes from
   * the layout or from later code.
   */
  @NonNull
  public final RadioButton radioButtonBinaryOutputActive;

  @NonNull
  public final RadioButton radioButtonBinaryOutputDisactive;

  @NonNull
  public final RadioButton radioButtonCoin14Active;

  @NonNull
  public final RadioButton radioButtonCoin14Disactive;

  @NonNull
  public final RadioButton radioButtonCoin15Active;

  @NonNull
  public final RadioButton radioButtonCoin15Disactive;

  @NonNull
  public final RadioButton radioButtonCoin16Active;

  @NonNull
  public final RadioButton radioButtonCoin16Disactive;

  @NonNull
  public final RadioButton radioButtonDisableIfErrorActive;

  @NonNull
  public final RadioButton radioButtonDisableIfErrorDisactive;

  @NonNull
  public final RadioButton radioButtonGlobalInhibitActive;

  @NonNull
  public final RadioButton radioButtonGlobalInhibitDisactive;

  @NonNull
  public final RadioButton radioButtonKeyboardActive;

  @NonNull
  public final RadioButton radioButtonKeyboardDisactive;

  @NonNull
  public final RadioButton radioButtonMultilineActive;

  @NonNull
  public final RadioButton radioButtonMultilineDisactive;

  @NonNull
  public final RadioButton radioButtonPrintReportActive;

  @NonNull
  public final RadioButton radioButtonPrintReportDisactive;

  @NonNull
  public final RadioButton radioButtonRussianActive;

  @NonNull
  public final RadioButton radioButtonRussianDisactive;

  @NonNull
  public final ConstraintLayout russianContainer;

  @NonNull
  public final TextView sellsDelayCount;

  @NonNull
  public final TextView sellsDelayTxt;

  /**
   * separator, separatorError and statusBar are typed as plain View, so a widget of any class with
   * those IDs satisfies bind. Callers get only View methods on them, such as visibility changes,
   * unless they cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorError;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView timerLinesActiveTxt;

  @NonNull
  public final TextView timerLinesTotalTxt;

  /**
   * Bound as a RecyclerView. bind sets no adapter or layout manager on it, so whatever is needed
   * to show rows must come from the layout or from the code using this binding.
   */
  @NonNull
  public final RecyclerView timerRecycler;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout element with ID
   * toolbar must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Bound from txt_paramError. Its mixed-case ID becomes txtParamError by dropping the underscore
   * and capitalizing the next letter, while R.id keeps the original spelling.
   */
  @NonNull
  public final TextView txtParamError;

  /**
   * Last field in the ascending ID order. A new view whose ID sorts after type_txt goes below it
   * in all four lists: fields, constructor parameters, assignments and bind lookups.
   */
  @NonNull
  public final TextView typeTxt;

  /**
   * Takes the root plus 95 views by position, in the same order as the fields. Many parameters
   * share a type, and an EditText also fits a TextView slot, so swapping two arguments still
   * compiles but binds the wrong widgets; the argument order in bind must match this list exactly.
   */
  private MarteTimedPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton RadioBtnKPM, @NonNull RadioButton RadioBtnMiniKPD,
      @NonNull RadioButton RadioBtnNone, @NonNull RadioButton RadioBtnRIO,
      @NonNull RadioGroup RadioGroupInterface, @NonNull NestedScrollView ScrollView,
      @NonNull EditText askChangeLanguageLine, @NonNull TextView askChangeLine0MeansTxt,
      @NonNull EditText askChangeLine1, @NonNull TextView askChangeLine10MeansTxt,
      @NonNull TextView askChangeLine1Txt, @NonNull EditText askChangeLine2,
      @NonNull TextView askChangeLine20MeansTxt, @NonNull TextView askChangeLine2Txt,
      @NonNull EditText askChangeLine3, @NonNull TextView askChangeLine30MeansTxt,
      @NonNull TextView askChangeLine3Txt, @NonNull TextView askChangeLineTxt,
      @NonNull EditText askReceiptLanguageLine, @NonNull TextView askReceiptLine0MeansTxt,
      @NonNull TextView askReceiptLineTxt, @NonNull ConstraintLayout binaryOutputContainer,
      @NonNull TextView bitMaskTxt, @NonNull EditText bitMastEdt, @NonNull Button btnBonusTable,
      @NonNull Button btnChangeTable, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout coin14Container, @NonNull ConstraintLayout coin15Container,
      @NonNull ConstraintLayout coin16Container, @NonNull TextView countLine0MeansTxt,
      @NonNull TextView countLineTxt, @NonNull TextView creditLine0MeansTxt,
      @NonNull TextView creditLineTxt, @NonNull ConstraintLayout disableIfErrorContainer,
      @NonNull EditText edtCountLine, @NonNull EditText edtCreditLine,
      @NonNull EditText edtLanguageLine, @NonNull EditText edtMenuLine,
      @NonNull EditText edtMinimumValueLine, @NonNull EditText edtPauseLine,
      @NonNull EditText edtPauseTime, @NonNull EditText edtPrealarmTime,
      @NonNull EditText edtSellsDelay, @NonNull EditText edtTimerLinesActive,
      @NonNull ConstraintLayout globalInhibitContainer, @NonNull ConstraintLayout keyboardContainer,
      @NonNull TextView languageLine0MeansTxt, @NonNull TextView languageLineTxt,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView menuLine0MeansTxt,
      @NonNull TextView menuLineTxt, @NonNull TextView minimumValueLine0MeansTxt,
      @NonNull TextView minimumValueLineTxt, @NonNull ConstraintLayout multilineContainer,
      @NonNull TextView pauseLine0MeansTxt, @NonNull TextView pauseLineTxt,
      @NonNull TextView pauseTime, @NonNull TextView pauseTimeCount, @NonNull TextView prealarmTime,
      @NonNull TextView prealarmTimeCount, @NonNull ConstraintLayout printReportContainer,
      @NonNull RadioButton radioButtonBinaryOutputActive,
      @NonNull RadioButton radioButtonBinaryOutputDisactive,
      @NonNull RadioButton radioButtonCoin14Active, @NonNull RadioButton radioButtonCoin14Disactive,
      @NonNull RadioButton radioButtonCoin15Active, @NonNull RadioButton radioButtonCoin15Disactive,
      @NonNull RadioButton radioButtonCoin16Active, @NonNull RadioButton radioButtonCoin16Disactive,
      @NonNull RadioButton radioButtonDisableIfErrorActive,
      @NonNull RadioButton radioButtonDisableIfErrorDisactive,
      @NonNull RadioButton radioButtonGlobalInhibitActive,
      @NonNull RadioButton radioButtonGlobalInhibitDisactive,
      @NonNull RadioButton radioButtonKeyboardActive,
      @NonNull RadioButton radioButtonKeyboardDisactive,
      @NonNull RadioButton radioButtonMultilineActive,
      @NonNull RadioButton radioButtonMultilineDisactive,
      @NonNull RadioButton radioButtonPrintReportActive,
      @NonNull RadioButton radioButtonPrintReportDisactive,
      @NonNull RadioButton radioButtonRussianActive,
      @NonNull RadioButton radioButtonRussianDisactive,
      @NonNull ConstraintLayout russianContainer, @NonNull TextView sellsDelayCount,
      @NonNull TextView sellsDelayTxt, @NonNull View separator, @NonNull View separatorError,
      @NonNull View statusBar, @NonNull TextView timerLinesActiveTxt,
      @NonNull TextView timerLinesTotalTxt, @NonNull RecyclerView timerRecycler,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText, @NonNull TextView txtParamError,
      @NonNull TextView typeTxt) {
    // These are plain reference assignments with no checks. Non-null values are guaranteed only
    // because bind never reaches the constructor when any lookup fails.
    this.rootView = rootView;
    this.RadioBtnKPM = RadioBtnKPM;
    this.RadioBtnMiniKPD = RadioBtnMiniKPD;
    this.RadioBtnNone = RadioBtnNone;
    this.RadioBtnRIO = RadioBtnRIO;
    this.RadioGroupInterface = RadioGroupInterface;
    this.ScrollView = ScrollView;
    this.askChangeLanguageLine = askChangeLanguageLine;
    this.askChangeLine0MeansTxt = askChangeLine0MeansTxt;
    this.askChangeLine1 = askChangeLine1;
    this.askChangeLine10MeansTxt = askChangeLine10MeansTxt;
    this.askChangeLine1Txt = askChangeLine1Txt;
    this.askChangeLine2 = askChangeLine2;
    this.askChangeLine20MeansTxt = askChangeLine20MeansTxt;
    this.askChangeLine2Txt = askChangeLine2Txt;
    this.askChangeLine3 = askChangeLine3;
    this.askChangeLine30MeansTxt = askChangeLine30MeansTxt;
    this.askChangeLine3Txt = askChangeLine3Txt;
    this.askChangeLineTxt = askChangeLineTxt;
    this.askReceiptLanguageLine = askReceiptLanguageLine;
    this.askReceiptLine0MeansTxt = askReceiptLine0MeansTxt;
    this.askReceiptLineTxt = askReceiptLineTxt;
    this.binaryOutputContainer = binaryOutputContainer;
    this.bitMaskTxt = bitMaskTxt;
    this.bitMastEdt = bitMastEdt;
    this.btnBonusTable = btnBonusTable;
    this.btnChangeTable = btnChangeTable;
    this.btnConfirm = btnConfirm;
    this.coin14Container = coin14Container;
    this.coin15Container = coin15Container;
    this.coin16Container = coin16Container;
    this.countLine0MeansTxt = countLine0MeansTxt;
    this.countLineTxt = countLineTxt;
    this.creditLine0MeansTxt = creditLine0MeansTxt;
    this.creditLineTxt = creditLineTxt;
    this.disableIfErrorContainer = disableIfErrorContainer;
    this.edtCountLine = edtCountLine;
    this.edtCreditLine = edtCreditLine;
    this.edtLanguageLine = edtLanguageLine;
    this.edtMenuLine = edtMenuLine;
    this.edtMinimumValueLine = edtMinimumValueLine;
    this.edtPauseLine = edtPauseLine;
    this.edtPauseTime = edtPauseTime;
    this.edtPrealarmTime = edtPrealarmTime;
    this.edtSellsDelay = edtSellsDelay;
    this.edtTimerLinesActive = edtTimerLinesActive;
    this.globalInhibitContainer = globalInhibitContainer;
    this.keyboardContainer = keyboardContainer;
    this.languageLine0MeansTxt = languageLine0MeansTxt;
    this.languageLineTxt = languageLineTxt;
    this.mainContainer = mainContainer;
    this.menuLine0MeansTxt = menuLine0MeansTxt;
    this.menuLineTxt = menuLineTxt;
    this.minimumValueLine0MeansTxt = minimumValueLine0MeansTxt;
    this.minimumValueLineTxt = minimumValueLineTxt;
    this.multilineContainer = multilineContainer;
    this.pauseLine0MeansTxt = pauseLine0MeansTxt;
    this.pauseLineTxt = pauseLineTxt;
    this.pauseTime = pauseTime;
    this.pauseTimeCount = pauseTimeCount;
    this.prealarmTime = prealarmTime;
    this.prealarmTimeCount = prealarmTimeCount;
    this.printReportContainer = printReportContainer;
    this.radioButtonBinaryOutputActive = radioButtonBinaryOutputActive;
    this.radioButtonBinaryOutputDisactive = radioButtonBinaryOutputDisactive;
    this.radioButtonCoin14Active = radioButtonCoin14Active;
    this.radioButtonCoin14Disactive = radioButtonCoin14Disactive;
    this.radioButtonCoin15Active = radioButtonCoin15Active;
    this.radioButtonCoin15Disactive = radioButtonCoin15Disactive;
    this.radioButtonCoin16Active = radioButtonCoin16Active;
    this.radioButtonCoin16Disactive = radioButtonCoin16Disactive;
    this.radioButtonDisableIfErrorActive = radioButtonDisableIfErrorActive;
    this.radioButtonDisableIfErrorDisactive = radioButtonDisableIfErrorDisactive;
    this.radioButtonGlobalInhibitActive = radioButtonGlobalInhibitActive;
    this.radioButtonGlobalInhibitDisactive = radioButtonGlobalInhibitDisactive;
    this.radioButtonKeyboardActive = radioButtonKeyboardActive;
    this.radioButtonKeyboardDisactive = radioButtonKeyboardDisactive;
    this.radioButtonMultilineActive = radioButtonMultilineActive;
    this.radioButtonMultilineDisactive = radioButtonMultilineDisactive;
    this.radioButtonPrintReportActive = radioButtonPrintReportActive;
    this.radioButtonPrintReportDisactive = radioButtonPrintReportDisactive;
    this.radioButtonRussianActive = radioButtonRussianActive;
    this.radioButtonRussianDisactive = radioButtonRussianDisactive;
    this.russianContainer = russianContainer;
    this.sellsDelayCount = sellsDelayCount;
    this.sellsDelayTxt = sellsDelayTxt;
    this.separator = separator;
    this.separatorError = separatorError;
    this.statusBar = statusBar;
    this.timerLinesActiveTxt = timerLinesActiveTxt;
    this.timerLinesTotalTxt = timerLinesTotalTxt;
    this.timerRecycler = timerRecycler;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.txtParamError = txtParamError;
    // Last of the assignments. Every field is final, so after construction the binding keeps
    // pointing at the same view objects, even if those views are later removed from the tree under
    // the root.
    this.typeTxt = typeTxt;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return type, so callers get
   * layout-specific methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and without attaching. The returned root has no
   * parent, so adding it to a view hierarchy is up to the caller.
   */
  @NonNull
  public static MarteTimedPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating to the three-argument overload keeps a single inflation path, so the missing-view
    // check in bind runs for this overload too.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates marte_timed_page_fragment and binds it. When attachToParent is true, parent must not
   * be null, because it is then used to add the root; when attachToParent is false, parent may be
   * null.
   */
  @NonNull
  public static MarteTimedPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted, so that inflate
    // returns the layout's own root rather than parent, which is what bind needs. A non-null
    // parent still lets the inflater give the root layout params that match parent's class.
    View root = inflater.inflate(R.layout.marte_timed_page_fragment, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation has the same effect as attaching during inflation.
      // addView places the root after parent's existing children.
      parent.addView(root);
    }
    // The result of bind is returned unchanged. If bind throws, the addView above has already run,
    // so an attached root stays in parent.
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding. rootView must contain every one of the 95 IDs
   * below it and must itself be a ConstraintLayout. The children are checked first, so a missing
   * child is reported as a NullPointerException before a wrong root type can show up as a
   * ClassCastException.
   */
  @NonNull
  public static MarteTimedPageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labelled block gives failure a single exit. Each failed check breaks out to the code
    // after the block, skipping the return, while the local id still holds the ID being looked up.
    // A successful run never falls out of the block, because it returns from inside.
    missingId: {
      // id is assigned before each lookup, so at any break it names exactly the view that was not
      // found.
      id = R.id.RadioBtnKPM;
      // findChildViewById is generic, so assigning its result to a RadioButton local casts the
      // found view. A view with this ID but a different class throws ClassCastException here
      // instead of taking the missing-view path, and a null result means the ID was not found
      // under rootView.
      RadioButton RadioBtnKPM = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnKPM == null) {
        break missingId;
      }

      id = R.id.RadioBtnMiniKPD;
      RadioButton RadioBtnMiniKPD = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnMiniKPD == null) {
        break missingId;
      }

      id = R.id.RadioBtnNone;
      RadioButton RadioBtnNone = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnNone == null) {
        break missingId;
      }

      id = R.id.RadioBtnRIO;
      RadioButton RadioBtnRIO = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnRIO == null) {
        break missingId;
      }

      id = R.id.RadioGroupInterface;
      RadioGroup RadioGroupInterface = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupInterface == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      NestedScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.ask_change_language_line;
      EditText askChangeLanguageLine = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLanguageLine == null) {
        break missingId;
      }

      id = R.id.ask_change_line_0_means_txt;
      TextView askChangeLine0MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine0MeansTxt == null) {
        break missingId;
      }

      id = R.id.ask_change_line_1;
      EditText askChangeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine1 == null) {
        break missingId;
      }

      id = R.id.ask_change_line_1_0_means_txt;
      TextView askChangeLine10MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine10MeansTxt == null) {
        break missingId;
      }

      id = R.id.ask_change_line_1_txt;
      TextView askChangeLine1Txt = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine1Txt == null) {
        break missingId;
      }

      id = R.id.ask_change_line_2;
      EditText askChangeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine2 == null) {
        break missingId;
      }

      id = R.id.ask_change_line_2_0_means_txt;
      TextView askChangeLine20MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine20MeansTxt == null) {
        break missingId;
      }

      id = R.id.ask_change_line_2_txt;
      TextView askChangeLine2Txt = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine2Txt == null) {
        break missingId;
      }

      id = R.id.ask_change_line_3;
      EditText askChangeLine3 = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine3 == null) {
        break missingId;
      }

      id = R.id.ask_change_line_3_0_means_txt;
      TextView askChangeLine30MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine30MeansTxt == null) {
        break missingId;
      }

      id = R.id.ask_change_line_3_txt;
      TextView askChangeLine3Txt = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLine3Txt == null) {
        break missingId;
      }

      id = R.id.ask_change_line_txt;
      TextView askChangeLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (askChangeLineTxt == null) {
        break missingId;
      }

      id = R.id.ask_receipt_language_line;
      EditText askReceiptLanguageLine = ViewBindings.findChildViewById(rootView, id);
      if (askReceiptLanguageLine == null) {
        break missingId;
      }

      id = R.id.ask_receipt_line_0_means_txt;
      TextView askReceiptLine0MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (askReceiptLine0MeansTxt == null) {
        break missingId;
      }

      id = R.id.ask_receipt_line_txt;
      TextView askReceiptLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (askReceiptLineTxt == null) {
        break missingId;
      }

      id = R.id.binaryOutputContainer;
      ConstraintLayout binaryOutputContainer = ViewBindings.findChildViewById(rootView, id);
      if (binaryOutputContainer == null) {
        break missingId;
      }

      id = R.id.bit_mask_txt;
      TextView bitMaskTxt = ViewBindings.findChildViewById(rootView, id);
      if (bitMaskTxt == null) {
        break missingId;
      }

      id = R.id.bit_mast_edt;
      EditText bitMastEdt = ViewBindings.findChildViewById(rootView, id);
      if (bitMastEdt == null) {
        break missingId;
      }

      id = R.id.btn_bonus_table;
      Button btnBonusTable = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusTable == null) {
        break missingId;
      }

      id = R.id.btn_change_table;
      Button btnChangeTable = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTable == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.coin14Container;
      ConstraintLayout coin14Container = ViewBindings.findChildViewById(rootView, id);
      if (coin14Container == null) {
        break missingId;
      }

      id = R.id.coin15Container;
      ConstraintLayout coin15Container = ViewBindings.findChildViewById(rootView, id);
      if (coin15Container == null) {
        break missingId;
      }

      id = R.id.coin16Container;
      ConstraintLayout coin16Container = ViewBindings.findChildViewById(rootView, id);
      if (coin16Container == null) {
        break missingId;
      }

      id = R.id.count_line_0_means_txt;
      TextView countLine0MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (countLine0MeansTxt == null) {
        break missingId;
      }

      id = R.id.count_line_txt;
      TextView countLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (countLineTxt == null) {
        break missingId;
      }

      id = R.id.credit_line_0_means_txt;
      TextView creditLine0MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditLine0MeansTxt == null) {
        break missingId;
      }

      id = R.id.credit_line_txt;
      TextView creditLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditLineTxt == null) {
        break missingId;
      }

      id = R.id.disableIfErrorContainer;
      ConstraintLayout disableIfErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableIfErrorContainer == null) {
        break missingId;
      }

      id = R.id.edt_count_line;
      EditText edtCountLine = ViewBindings.findChildViewById(rootView, id);
      if (edtCountLine == null) {
        break missingId;
      }

      id = R.id.edt_credit_line;
      EditText edtCreditLine = ViewBindings.findChildViewById(rootView, id);
      if (edtCreditLine == null) {
        break missingId;
      }

      id = R.id.edt_language_line;
      EditText edtLanguageLine = ViewBindings.findChildViewById(rootView, id);
      if (edtLanguageLine == null) {
        break missingId;
      }

      id = R.id.edt_menu_line;
      EditText edtMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (edtMenuLine == null) {
        break missingId;
      }

      id = R.id.edt_minimum_value_line;
      EditText edtMinimumValueLine = ViewBindings.findChildViewById(rootView, id);
      if (edtMinimumValueLine == null) {
        break missingId;
      }

      id = R.id.edt_pause_line;
      EditText edtPauseLine = ViewBindings.findChildViewById(rootView, id);
      if (edtPauseLine == null) {
        break missingId;
      }

      id = R.id.edt_pause_time;
      EditText edtPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (edtPauseTime == null) {
        break missingId;
      }

      id = R.id.edt_prealarm_time;
      EditText edtPrealarmTime = ViewBindings.findChildViewById(rootView, id);
      if (edtPrealarmTime == null) {
        break missingId;
      }

      id = R.id.edt_sells_delay;
      EditText edtSellsDelay = ViewBindings.findChildViewById(rootView, id);
      if (edtSellsDelay == null) {
        break missingId;
      }

      id = R.id.edt_timer_lines_active;
      EditText edtTimerLinesActive = ViewBindings.findChildViewById(rootView, id);
      if (edtTimerLinesActive == null) {
        break missingId;
      }

      id = R.id.globalInhibitContainer;
      ConstraintLayout globalInhibitContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalInhibitContainer == null) {
        break missingId;
      }

      id = R.id.keyboardContainer;
      ConstraintLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.language_line_0_means_txt;
      TextView languageLine0MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageLine0MeansTxt == null) {
        break missingId;
      }

      id = R.id.language_line_txt;
      TextView languageLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageLineTxt == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu_line_0_means_txt;
      TextView menuLine0MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuLine0MeansTxt == null) {
        break missingId;
      }

      id = R.id.menu_line_txt;
      TextView menuLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuLineTxt == null) {
        break missingId;
      }

      id = R.id.minimum_value_line_0_means_txt;
      TextView minimumValueLine0MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (minimumValueLine0MeansTxt == null) {
        break missingId;
      }

      id = R.id.minimum_value_line_txt;
      TextView minimumValueLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (minimumValueLineTxt == null) {
        break missingId;
      }

      id = R.id.multilineContainer;
      ConstraintLayout multilineContainer = ViewBindings.findChildViewById(rootView, id);
      if (multilineContainer == null) {
        break missingId;
      }

      id = R.id.pause_line_0_means_txt;
      TextView pauseLine0MeansTxt = ViewBindings.findChildViewById(rootView, id);
      if (pauseLine0MeansTxt == null) {
        break missingId;
      }

      id = R.id.pause_line_txt;
      TextView pauseLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (pauseLineTxt == null) {
        break missingId;
      }

      id = R.id.pause_time;
      TextView pauseTime = ViewBindings.findChildViewById(rootView, id);
      if (pauseTime == null) {
        break missingId;
      }

      id = R.id.pause_time_count;
      TextView pauseTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (pauseTimeCount == null) {
        break missingId;
      }

      id = R.id.prealarm_time;
      TextView prealarmTime = ViewBindings.findChildViewById(rootView, id);
      if (prealarmTime == null) {
        break missingId;
      }

      id = R.id.prealarm_time_count;
      TextView prealarmTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (prealarmTimeCount == null) {
        break missingId;
      }

      id = R.id.printReportContainer;
      ConstraintLayout printReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (printReportContainer == null) {
        break missingId;
      }

      id = R.id.radioButtonBinaryOutputActive;
      RadioButton radioButtonBinaryOutputActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBinaryOutputActive == null) {
        break missingId;
      }

      id = R.id.radioButtonBinaryOutputDisactive;
      RadioButton radioButtonBinaryOutputDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBinaryOutputDisactive == null) {
        break missingId;
      }

      id = R.id.radioButtonCoin14Active;
      RadioButton radioButtonCoin14Active = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCoin14Active == null) {
        break missingId;
      }

      id = R.id.radioButtonCoin14Disactive;
      RadioButton radioButtonCoin14Disactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCoin14Disactive == null) {
        break missingId;
      }

      id = R.id.radioButtonCoin15Active;
      RadioButton radioButtonCoin15Active = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCoin15Active == null) {
        break missingId;
      }

      id = R.id.radioButtonCoin15Disactive;
      RadioButton radioButtonCoin15Disactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCoin15Disactive == null) {
        break missingId;
      }

      id = R.id.radioButtonCoin16Active;
      RadioButton radioButtonCoin16Active = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCoin16Active == null) {
        break missingId;
      }

      id = R.id.radioButtonCoin16Disactive;
      RadioButton radioButtonCoin16Disactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCoin16Disactive == null) {
        break missingId;
      }

      id = R.id.radioButtonDisableIfErrorActive;
      RadioButton radioButtonDisableIfErrorActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDisableIfErrorActive == null) {
        break missingId;
      }

      id = R.id.radioButtonDisableIfErrorDisactive;
      RadioButton radioButtonDisableIfErrorDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDisableIfErrorDisactive == null) {
        break missingId;
      }

      id = R.id.radioButtonGlobalInhibitActive;
      RadioButton radioButtonGlobalInhibitActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGlobalInhibitActive == null) {
        break missingId;
      }

      id = R.id.radioButtonGlobalInhibitDisactive;
      RadioButton radioButtonGlobalInhibitDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGlobalInhibitDisactive == null) {
        break missingId;
      }

      id = R.id.radioButtonKeyboardActive;
      RadioButton radioButtonKeyboardActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonKeyboardActive == null) {
        break missingId;
      }

      id = R.id.radioButtonKeyboardDisactive;
      RadioButton radioButtonKeyboardDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonKeyboardDisactive == null) {
        break missingId;
      }

      id = R.id.radioButtonMultilineActive;
      RadioButton radioButtonMultilineActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMultilineActive == null) {
        break missingId;
      }

      id = R.id.radioButtonMultilineDisactive;
      RadioButton radioButtonMultilineDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMultilineDisactive == null) {
        break missingId;
      }

      id = R.id.radioButtonPrintReportActive;
      RadioButton radioButtonPrintReportActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrintReportActive == null) {
        break missingId;
      }

      id = R.id.radioButtonPrintReportDisactive;
      RadioButton radioButtonPrintReportDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrintReportDisactive == null) {
        break missingId;
      }

      id = R.id.radioButtonRussianActive;
      RadioButton radioButtonRussianActive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRussianActive == null) {
        break missingId;
      }

      id = R.id.radioButtonRussianDisactive;
      RadioButton radioButtonRussianDisactive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRussianDisactive == null) {
        break missingId;
      }

      id = R.id.russianContainer;
      ConstraintLayout russianContainer = ViewBindings.findChildViewById(rootView, id);
      if (russianContainer == null) {
        break missingId;
      }

      id = R.id.sells_delay_count;
      TextView sellsDelayCount = ViewBindings.findChildViewById(rootView, id);
      if (sellsDelayCount == null) {
        break missingId;
      }

      id = R.id.sells_delay_txt;
      TextView sellsDelayTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellsDelayTxt == null) {
        break missingId;
      }

      // Looked up as a plain View, so this check only requires that the ID exists; a widget of any
      // type passes.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorError;
      View separatorError = ViewBindings.findChildViewById(rootView, id);
      if (separatorError == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.timer_lines_active_txt;
      TextView timerLinesActiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerLinesActiveTxt == null) {
        break missingId;
      }

      id = R.id.timer_lines_total_txt;
      TextView timerLinesTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerLinesTotalTxt == null) {
        break missingId;
      }

      id = R.id.timer_recycler;
      RecyclerView timerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timerRecycler == null) {
        break missingId;
      }

      // Checks run in ascending ID order, so when several views are missing only the first in that
      // order is reported. For example, if both toolbar and type_txt are absent, the break happens
      // here, the message names toolbar, and type_txt is never looked up.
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

      id = R.id.txt_paramError;
      TextView txtParamError = ViewBindings.findChildViewById(rootView, id);
      if (txtParamError == null) {
        break missingId;
      }

      // Last check. Getting past it means all 95 lookups returned non-null views.
      id = R.id.type_txt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all the lookups. The arguments
      // follow the constructor's parameter order, which is also the lookup order above.
      return new MarteTimedPageFragmentBinding((ConstraintLayout) rootView, RadioBtnKPM,
          RadioBtnMiniKPD, RadioBtnNone, RadioBtnRIO, RadioGroupInterface, ScrollView,
          askChangeLanguageLine, askChangeLine0MeansTxt, askChangeLine1, askChangeLine10MeansTxt,
          askChangeLine1Txt, askChangeLine2, askChangeLine20MeansTxt, askChangeLine2Txt,
          askChangeLine3, askChangeLine30MeansTxt, askChangeLine3Txt, askChangeLineTxt,
          askReceiptLanguageLine, askReceiptLine0MeansTxt, askReceiptLineTxt, binaryOutputContainer,
          bitMaskTxt, bitMastEdt, btnBonusTable, btnChangeTable, btnConfirm, coin14Container,
          coin15Container, coin16Container, countLine0MeansTxt, countLineTxt, creditLine0MeansTxt,
          creditLineTxt, disableIfErrorContainer, edtCountLine, edtCreditLine, edtLanguageLine,
          edtMenuLine, edtMinimumValueLine, edtPauseLine, edtPauseTime, edtPrealarmTime,
          edtSellsDelay, edtTimerLinesActive, globalInhibitContainer, keyboardContainer,
          languageLine0MeansTxt, languageLineTxt, mainContainer, menuLine0MeansTxt, menuLineTxt,
          minimumValueLine0MeansTxt, minimumValueLineTxt, multilineContainer, pauseLine0MeansTxt,
          pauseLineTxt, pauseTime, pauseTimeCount, prealarmTime, prealarmTimeCount,
          printReportContainer, radioButtonBinaryOutputActive, radioButtonBinaryOutputDisactive,
          radioButtonCoin14Active, radioButtonCoin14Disactive, radioButtonCoin15Active,
          radioButtonCoin15Disactive, radioButtonCoin16Active, radioButtonCoin16Disactive,
          radioButtonDisableIfErrorActive, radioButtonDisableIfErrorDisactive,
          radioButtonGlobalInhibitActive, radioButtonGlobalInhibitDisactive,
          radioButtonKeyboardActive, radioButtonKeyboardDisactive, radioButtonMultilineActive,
          radioButtonMultilineDisactive, radioButtonPrintReportActive,
          radioButtonPrintReportDisactive, radioButtonRussianActive, radioButtonRussianDisactive,
          russianContainer, sellsDelayCount, sellsDelayTxt, separator, separatorError, statusBar,
          timerLinesActiveTxt, timerLinesTotalTxt, timerRecycler, toolbar, toolbarText,
          txtParamError, typeTxt);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so
    // if bit_mask_txt is the first missing view, every lookup from RadioBtnKPM through
    // binaryOutputContainer has succeeded and the message ends in id/bit_mask_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a partly bound object and its
    // result needs no null check. A layout that lacks one of these IDs shows up as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
