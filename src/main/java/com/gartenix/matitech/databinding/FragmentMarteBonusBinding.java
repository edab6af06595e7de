/*
 * Turns the fragment_marte_bonus layout into one object holding a typed, non-null reference for
 * every view it binds. inflate builds the tree and forwards its root to bind, which looks each id
 * up below the root in a fixed order and builds the object through the private constructor only
 * when every lookup succeeds. The first id not found aborts the whole binding with a
 * NullPointerException naming it, so callers never get a half-filled binding. The instance holds
 * only references into the inflated tree and keeps no state of its own.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Holds the views of the fragment_marte_bonus layout: the bonus type radio buttons, the daily,
 * weekly and monthly threshold, recharge and grant fields with their check boxes, and the confirm
 * button. Every field is required.
 */
public final class FragmentMarteBonusBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It is typed ConstraintLayout because bind casts
   * the layout root to that class, so a layout whose root is another class cannot be bound at all.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised because the field keeps the id name RadioBtnBonus as it stands, while snake-case
   * ids such as btn_confirm become camelCase fields. Renaming the id in the layout renames this
   * field, and code that reads it stops compiling.
   */
  @NonNull
  public final RadioButton RadioBtnBonus;

  /**
   * The binding holds no group object for the four radio buttons, so any selection logic has to
   * work on each button field on its own.
   */
  @NonNull
  public final RadioButton RadioBtnDailySubsidy;

  @NonNull
  public final RadioButton RadioBtnMonthlySubsidy;

  @NonNull
  public final RadioButton RadioBtnWeeklySubsidy;

  /**
   * Bound from id btn_confirm. The lookup finds it at any depth below the root, not only among the
   * root's direct children, because each child subtree is searched with findViewById.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * The Cumulative, Total and TotalOnlyTimestamp check boxes each come in Daily, Weekly and
   * Monthly variants, each bound to its own id. A layout change that drops one period's variant
   * makes bind throw for that id.
   */
  @NonNull
  public final CheckBox checkboxCumulativeDaily;

  @NonNull
  public final CheckBox checkboxCumulativeMonthly;

  @NonNull
  public final CheckBox checkboxCumulativeWeekly;

  /**
   * Daily, Weekly and Monthly each have CreditThreshold, Deposit, PointsThreshold and Selling
   * check boxes. All four per period are separate required fields, so no period can be left out of
   * the layout.
   */
  @NonNull
  public final CheckBox checkboxDailyCreditThreshold;

  @NonNull
  public final CheckBox checkboxDailyDeposit;

  @NonNull
  public final CheckBox checkboxDailyPointsThreshold;

  @NonNull
  public final CheckBox checkboxDailySelling;

  /**
   * Nothing in this binding links the grant check boxes to the grantsBlock layouts of the same
   * period. Any showing or hiding tied to them has to be done by the code that uses the binding.
   */
  @NonNull
  public final CheckBox checkboxGrantsDaily;

  @NonNull
  public final CheckBox checkboxGrantsMonthly;

  /**
   * Unlike the other grant check boxes, this one has no Daily, Weekly or Monthly variant.
   */
  @NonNull
  public final CheckBox checkboxGrantsMultiVend;

  @NonNull
  public final CheckBox checkboxGrantsWeekly;

  @NonNull
  public final CheckBox checkboxMonthlyCreditThreshold;

  @NonNull
  public final CheckBox checkboxMonthlyDeposit;

  @NonNull
  public final CheckBox checkboxMonthlyPointsThreshold;

  @NonNull
  public final CheckBox checkboxMonthlySelling;

  /**
   * checkboxRecoveryThreshold has no Daily suffix while its Weekly and Monthly siblings do, so use
   * the names exactly as bound.
   */
  @NonNull
  public final CheckBox checkboxRecoveryThreshold;

  @NonNull
  public final CheckBox checkboxRecoveryThresholdMonthly;

  @NonNull
  public final CheckBox checkboxRecoveryThresholdWeekly;

  @NonNull
  public final CheckBox checkboxTotalDaily;

  @NonNull
  public final CheckBox checkboxTotalMonthly;

  /**
   * The TotalOnlyTimestamp boxes are distinct from the Total boxes of the same period; both kinds
   * are required for every period.
   */
  @NonNull
  public final CheckBox checkboxTotalOnlyTimestampDaily;

  @NonNull
  public final CheckBox checkboxTotalOnlyTimestampMonthly;

  @NonNull
  public final CheckBox checkboxTotalOnlyTimestampWeekly;

  @NonNull
  public final CheckBox checkboxTotalWeekly;

  @NonNull
  public final CheckBox checkboxWeeklyCreditThreshold;

  @NonNull
  public final CheckBox checkboxWeeklyDeposit;

  @NonNull
  public final CheckBox checkboxWeeklyPointsThreshold;

  @NonNull
  public final CheckBox checkboxWeeklySelling;

  /**
   * Each credit threshold field has a Percent twin for the same period, so every period binds two
   * EditTexts. Both are required even if a caller reads only one.
   */
  @NonNull
  public final EditText edtDailyCreditThreshold;

  @NonNull
  public final EditText edtDailyCreditThresholdPercent;

  /**
   * edtDailyMaxGrantWeekly and edtDailyMaxGrantMonthly have different ids from edtMaxGrantWeekly
   * and edtMaxGrantMonthly. All four are bound, so mixing them up reads the wrong view without any
   * error.
   */
  @NonNull
  public final EditText edtDailyMaxGrantMonthly;

  @NonNull
  public final EditText edtDailyMaxGrantWeekly;

  @NonNull
  public final EditText edtDailyPointsThreshold;

  /**
   * Bound as EditText only. The binding neither parses nor checks its text, so any format rule for
   * this value has to be applied by the code that reads it.
   */
  @NonNull
  public final EditText edtGrantStartTime;

  @NonNull
  public final EditText edtMaxGrantDaily;

  @NonNull
  public final EditText edtMaxGrantMonthly;

  @NonNull
  public final EditText edtMaxGrantWeekly;

  @NonNull
  public final EditText edtMonthlyCreditThreshold;

  @NonNull
  public final EditText edtMonthlyCreditThresholdPercent;

  @NonNull
  public final EditText edtMonthlyPointsThreshold;

  /**
   * edtRechargeDaily, edtRechargeWeekly and edtRechargeMonthly are separate required views from
   * the edtRechargeGrant fields of the same periods.
   */
  @NonNull
  public final EditText edtRechargeDaily;

  @NonNull
  public final EditText edtRechargeGrantDaily;

  @NonNull
  public final EditText edtRechargeGrantMonthly;

  @NonNull
  public final EditText edtRechargeGrantWeekly;

  @NonNull
  public final EditText edtRechargeMonthly;

  /**
   * The numbered Daily fields 1 to 9 are nine separate fields, not an array, so code that walks
   * them must name each one. A tenth entry would need a new id and a new field.
   */
  @NonNull
  public final EditText edtRechargeMultipleGrantDaily1;

  @NonNull
  public final EditText edtRechargeMultipleGrantDaily2;

  @NonNull
  public final EditText edtRechargeMultipleGrantDaily3;

  @NonNull
  public final EditText edtRechargeMultipleGrantDaily4;

  @NonNull
  public final EditText edtRechargeMultipleGrantDaily5;

  @NonNull
  public final EditText edtRechargeMultipleGrantDaily6;

  @NonNull
  public final EditText edtRechargeMultipleGrantDaily7;

  @NonNull
  public final EditText edtRechargeMultipleGrantDaily8;

  @NonNull
  public final EditText edtRechargeMultipleGrantDaily9;

  /**
   * Same nine-field pattern for the Monthly period. An index reaches its field only by name, for
   * example 4 gives edtRechargeMultipleGrantMonthly4.
   */
  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly1;

  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly2;

  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly3;

  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly4;

  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly5;

  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly6;

  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly7;

  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly8;

  @NonNull
  public final EditText edtRechargeMultipleGrantMonthly9;

  /**
   * Weekly copy of the numbered series. With the Daily and Monthly ones that makes 27 numbered
   * EditTexts, each checked in bind before the object exists.
   */
  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly1;

  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly2;

  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly3;

  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly4;

  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly5;

  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly6;

  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly7;

  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly8;

  @NonNull
  public final EditText edtRechargeMultipleGrantWeekly9;

  @NonNull
  public final EditText edtRechargeWeekly;

  /**
   * edtValueGrant fields exist for Daily, Weekly and Monthly, alongside edtMaxGrant and
   * edtRechargeGrant for the same periods.
   */
  @NonNull
  public final EditText edtValueGrantDaily;

  @NonNull
  public final EditText edtValueGrantMonthly;

  @NonNull
  public final EditText edtValueGrantWeekly;

  @NonNull
  public final EditText edtWeeklyCreditThreshold;

  @NonNull
  public final EditText edtWeeklyCreditThresholdPercent;

  @NonNull
  public final EditText edtWeeklyPointsThreshold;

  /**
   * Typed LinearLayout, so the layout must declare these ids as LinearLayout or a subclass.
   * Otherwise the assignment in bind throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout grantsBlockDaily;

  @NonNull
  public final LinearLayout grantsBlockMonthly;

  @NonNull
  public final LinearLayout grantsBlockWeekly;

  /**
   * The multipleGrantsBlock layouts, one per period, are bound as their own fields, independent of
   * the grantsBlock ones.
   */
  @NonNull
  public final LinearLayout multipleGrantsBlockDaily;

  @NonNull
  public final LinearLayout multipleGrantsBlockMonthly;

  @NonNull
  public final LinearLayout multipleGrantsBlockWeekly;

  /**
   * Plain View type, so any widget with the statusBar id satisfies bind.
   */
  @NonNull
  public final View statusBar;

  /**
   * This is the androidx.appcompat Toolbar. A layout that declares the platform
   * android.widget.Toolbar under this id fails with ClassCastException in bind, since neither
   * class extends the other.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance. The parameters are positional and many
   * share a type, so swapping two EditTexts in the call would compile and silently cross the
   * fields.
   */
  private FragmentMarteBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton RadioBtnBonus, @NonNull RadioButton RadioBtnDailySubsidy,
      @NonNull RadioButton RadioBtnMonthlySubsidy, @NonNull RadioButton RadioBtnWeeklySubsidy,
      @NonNull Button btnConfirm, @NonNull CheckBox checkboxCumulativeDaily,
      @NonNull CheckBox checkboxCumulativeMonthly, @NonNull CheckBox checkboxCumulativeWeekly,
      @NonNull CheckBox checkboxDailyCreditThreshold, @NonNull CheckBox checkboxDailyDeposit,
      @NonNull CheckBox checkboxDailyPointsThreshold, @NonNull CheckBox checkboxDailySelling,
      @NonNull CheckBox checkboxGrantsDaily, @NonNull CheckBox checkboxGrantsMonthly,
      @NonNull CheckBox checkboxGrantsMultiVend, @NonNull CheckBox checkboxGrantsWeekly,
      @NonNull CheckBox checkboxMonthlyCreditThreshold, @NonNull CheckBox checkboxMonthlyDeposit,
      @NonNull CheckBox checkboxMonthlyPointsThreshold, @NonNull CheckBox checkboxMonthlySelling,
      @NonNull CheckBox checkboxRecoveryThreshold,
      @NonNull CheckBox checkboxRecoveryThresholdMonthly,
      @NonNull CheckBox checkboxRecoveryThresholdWeekly, @NonNull CheckBox checkboxTotalDaily,
      @NonNull CheckBox checkboxTotalMonthly, @NonNull CheckBox checkboxTotalOnlyTimestampDaily,
      @NonNull CheckBox checkboxTotalOnlyTimestampMonthly,
      @NonNull CheckBox checkboxTotalOnlyTimestampWeekly, @NonNull CheckBox checkboxTotalWeekly,
      @NonNull CheckBox checkboxWeeklyCreditThreshold, @NonNull CheckBox checkboxWeeklyDeposit,
      @NonNull CheckBox checkboxWeeklyPointsThreshold, @NonNull CheckBox checkboxWeeklySelling,
      @NonNull EditText edtDailyCreditThreshold, @NonNull EditText edtDailyCreditThresholdPercent,
      @NonNull EditText edtDailyMaxGrantMonthly, @NonNull EditText edtDailyMaxGrantWeekly,
      @NonNull EditText edtDailyPointsThreshold, @NonNull EditText edtGrantStartTime,
      @NonNull EditText edtMaxGrantDaily, @NonNull EditText edtMaxGrantMonthly,
      @NonNull EditText edtMaxGrantWeekly, @NonNull EditText edtMonthlyCreditThreshold,
      @NonNull EditText edtMonthlyCreditThresholdPercent,
      @NonNull EditText edtMonthlyPointsThreshold, @NonNull EditText edtRechargeDaily,
      @NonNull EditText edtRechargeGrantDaily, @NonNull EditText edtRechargeGrantMonthly,
      @NonNull EditText edtRechargeGrantWeekly, @NonNull EditText edtRechargeMonthly,
      @NonNull EditText edtRechargeMultipleGrantDaily1,
      @NonNull EditText edtRechargeMultipleGrantDaily2,
      @NonNull EditText edtRechargeMultipleGrantDaily3,
      @NonNull EditText edtRechargeMultipleGrantDaily4,
      @NonNull EditText edtRechargeMultipleGrantDaily5,
      @NonNull EditText edtRechargeMultipleGrantDaily6,
      @NonNull EditText edtRechargeMultipleGrantDaily7,
      @NonNull EditText edtRechargeMultipleGrantDaily8,
      @NonNull EditText edtRechargeMultipleGrantDaily9,
      @NonNull EditText edtRechargeMultipleGrantMonthly1,
      @NonNull EditText edtRechargeMultipleGrantMonthly2,
      @NonNull EditText edtRechargeMultipleGrantMonthly3,
      @NonNull EditText edtRechargeMultipleGrantMonthly4,
      @NonNull EditText edtRechargeMultipleGrantMonthly5,
      @NonNull EditText edtRechargeMultipleGrantMonthly6,
      @NonNull EditText edtRechargeMultipleGrantMonthly7,
      @NonNull EditText edtRechargeMultipleGrantMonthly8,
      @NonNull EditText edtRechargeMultipleGrantMonthly9,
      @NonNull EditText edtRechargeMultipleGrantWeekly1,
      @NonNull EditText edtRechargeMultipleGrantWeekly2,
      @NonNull EditText edtRechargeMultipleGrantWeekly3,
      @NonNull EditText edtRechargeMultipleGrantWeekly4,
      @NonNull EditText edtRechargeMultipleGrantWeekly5,
      @NonNull EditText edtRechargeMultipleGrantWeekly6,
      @NonNull EditText edtRechargeMultipleGrantWeekly7,
      @NonNull EditText edtRechargeMultipleGrantWeekly8,
      @NonNull EditText edtRechargeMultipleGrantWeekly9, @NonNull EditText edtRechargeWeekly,
      @NonNull EditText edtValueGrantDaily, @NonNull EditText edtValueGrantMonthly,
      @NonNull EditText edtValueGrantWeekly, @NonNull EditText edtWeeklyCreditThreshold,
      @NonNull EditText edtWeeklyCreditThresholdPercent, @NonNull EditText edtWeeklyPointsThreshold,
      @NonNull LinearLayout grantsBlockDaily, @NonNull LinearLayout grantsBlockMonthly,
      @NonNull LinearLayout grantsBlockWeekly, @NonNull LinearLayout multipleGrantsBlockDaily,
      @NonNull LinearLayout multipleGrantsBlockMonthly,
      @NonNull LinearLayout multipleGrantsBlockWeekly, @NonNull View statusBar,
      @NonNull Toolbar toolbar) {
    // Every field is final and set once here; binding a fresh view tree means creating a new
    // binding.
    this.rootView = rootView;
    this.RadioBtnBonus = RadioBtnBonus;
    this.RadioBtnDailySubsidy = RadioBtnDailySubsidy;
    this.RadioBtnMonthlySubsidy = RadioBtnMonthlySubsidy;
    this.RadioBtnWeeklySubsidy = RadioBtnWeeklySubsidy;
    this.btnConfirm = btnConfirm;
    this.checkboxCumulativeDaily = checkboxCumulativeDaily;
    this.checkboxCumulativeMonthly = checkboxCumulativeMonthly;
    this.checkboxCumulativeWeekly = checkboxCumulativeWeekly;
    this.checkboxDailyCreditThreshold = checkboxDailyCreditThreshold;
    this.checkboxDailyDeposit = checkboxDailyDeposit;
    this.checkboxDailyPointsThreshold = checkboxDailyPointsThreshold;
    this.checkboxDailySelling = checkboxDailySelling;
    this.checkboxGrantsDaily = checkboxGrantsDaily;
    this.checkboxGrantsMonthly = checkboxGrantsMonthly;
    this.checkboxGrantsMultiVend = checkboxGrantsMultiVend;
    this.checkboxGrantsWeekly = checkboxGrantsWeekly;
    this.checkboxMonthlyCreditThreshold = checkboxMonthlyCreditThreshold;
    this.checkboxMonthlyDeposit = checkboxMonthlyDeposit;
    this.checkboxMonthlyPointsThreshold = checkboxMonthlyPointsThreshold;
    this.checkboxMonthlySelling = checkboxMonthlySelling;
    this.checkboxRecoveryThreshold = checkboxRecoveryThreshold;
    this.checkboxRecoveryThresholdMonthly = checkboxRecoveryThresholdMonthly;
    this.checkboxRecoveryThresholdWeekly = checkboxRecoveryThresholdWeekly;
    this.checkboxTotalDaily = checkboxTotalDaily;
    this.checkboxTotalMonthly = checkboxTotalMonthly;
    this.checkboxTotalOnlyTimestampDaily = checkboxTotalOnlyTimestampDaily;
    this.checkboxTotalOnlyTimestampMonthly = checkboxTotalOnlyTimestampMonthly;
    this.checkboxTotalOnlyTimestampWeekly = checkboxTotalOnlyTimestampWeekly;
    this.checkboxTotalWeekly = checkboxTotalWeekly;
    this.checkboxWeeklyCreditThreshold = checkboxWeeklyCreditThreshold;
    this.checkboxWeeklyDeposit = checkboxWeeklyDeposit;
    this.checkboxWeeklyPointsThreshold = checkboxWeeklyPointsThreshold;
    this.checkboxWeeklySelling = checkboxWeeklySelling;
    this.edtDailyCreditThreshold = edtDailyCreditThreshold;
    this.edtDailyCreditThresholdPercent = edtDailyCreditThresholdPercent;
    this.edtDailyMaxGrantMonthly = edtDailyMaxGrantMonthly;
    this.edtDailyMaxGrantWeekly = edtDailyMaxGrantWeekly;
    this.edtDailyPointsThreshold = edtDailyPointsThreshold;
    this.edtGrantStartTime = edtGrantStartTime;
    this.edtMaxGrantDaily = edtMaxGrantDaily;
    this.edtMaxGrantMonthly = edtMaxGrantMonthly;
    this.edtMaxGrantWeekly = edtMaxGrantWeekly;
    this.edtMonthlyCreditThreshold = edtMonthlyCreditThreshold;
    this.edtMonthlyCreditThresholdPercent = edtMonthlyCreditThresholdPercent;
    this.edtMonthlyPointsThreshold = edtMonthlyPointsThreshold;
    this.edtRechargeDaily = edtRechargeDaily;
    this.edtRechargeGrantDaily = edtRechargeGrantDaily;
    this.edtRechargeGrantMonthly = edtRechargeGrantMonthly;
    this.edtRechargeGrantWeekly = edtRechargeGrantWeekly;
    this.edtRechargeMonthly = edtRechargeMonthly;
    this.edtRechargeMultipleGrantDaily1 = edtRechargeMultipleGrantDaily1;
    this.edtRechargeMultipleGrantDaily2 = edtRechargeMultipleGrantDaily2;
    this.edtRechargeMultipleGrantDaily3 = edtRechargeMultipleGrantDaily3;
    this.edtRechargeMultipleGrantDaily4 = edtRechargeMultipleGrantDaily4;
    this.edtRechargeMultipleGrantDaily5 = edtRechargeMultipleGrantDaily5;
    this.edtRechargeMultipleGrantDaily6 = edtRechargeMultipleGrantDaily6;
    this.edtRechargeMultipleGrantDaily7 = edtRechargeMultipleGrantDaily7;
    this.edtRechargeMultipleGrantDaily8 = edtRechargeMultipleGrantDaily8;
    this.edtRechargeMultipleGrantDaily9 = edtRechargeMultipleGrantDaily9;
    this.edtRechargeMultipleGrantMonthly1 = edtRechargeMultipleGrantMonthly1;
    this.edtRechargeMultipleGrantMonthly2 = edtRechargeMultipleGrantMonthly2;
    this.edtRechargeMultipleGrantMonthly3 = edtRechargeMultipleGrantMonthly3;
    this.edtRechargeMultipleGrantMonthly4 = edtRechargeMultipleGrantMonthly4;
    this.edtRechargeMultipleGrantMonthly5 = edtRechargeMultipleGrantMonthly5;
    this.edtRechargeMultipleGrantMonthly6 = edtRechargeMultipleGrantMonthly6;
    this.edtRechargeMultipleGrantMonthly7 = edtRechargeMultipleGrantMonthly7;
    this.edtRechargeMultipleGrantMonthly8 = edtRechargeMultipleGrantMonthly8;
    this.edtRechargeMultipleGrantMonthly9 = edtRechargeMultipleGrantMonthly9;
    this.edtRechargeMultipleGrantWeekly1 = edtRechargeMultipleGrantWeekly1;
    this.edtRechargeMultipleGrantWeekly2 = edtRechargeMultipleGrantWeekly2;
    this.edtRechargeMultipleGrantWeekly3 = edtRechargeMultipleGrantWeekly3;
    this.edtRechargeMultipleGrantWeekly4 = edtRechargeMultipleGrantWeekly4;
    this.edtRechargeMultipleGrantWeekly5 = edtRechargeMultipleGrantWeekly5;
    this.edtRechargeMultipleGrantWeekly6 = edtRechargeMultipleGrantWeekly6;
    this.edtRechargeMultipleGrantWeekly7 = edtRechargeMultipleGrantWeekly7;
    this.edtRechargeMultipleGrantWeekly8 = edtRechargeMultipleGrantWeekly8;
    this.edtRechargeMultipleGrantWeekly9 = edtRechargeMultipleGrantWeekly9;
    this.edtRechargeWeekly = edtRechargeWeekly;
    this.edtValueGrantDaily = edtValueGrantDaily;
    this.edtValueGrantMonthly = edtValueGrantMonthly;
    this.edtValueGrantWeekly = edtValueGrantWeekly;
    this.edtWeeklyCreditThreshold = edtWeeklyCreditThreshold;
    this.edtWeeklyCreditThresholdPercent = edtWeeklyCreditThresholdPercent;
    this.edtWeeklyPointsThreshold = edtWeeklyPointsThreshold;
    this.grantsBlockDaily = grantsBlockDaily;
    this.grantsBlockMonthly = grantsBlockMonthly;
    this.grantsBlockWeekly = grantsBlockWeekly;
    this.multipleGrantsBlockDaily = multipleGrantsBlockDaily;
    this.multipleGrantsBlockMonthly = multipleGrantsBlockMonthly;
    this.multipleGrantsBlockWeekly = multipleGrantsBlockWeekly;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast; each
   * call returns the same root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like inflate(inflater, null, false). The root is created without a parent, so it gets
   * no parent layout params and must be attached by the caller.
   */
  @NonNull
  public static FragmentMarteBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root. With true the inflater would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_marte_bonus, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is not found the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must be the layout root itself, because the
   * lookups search only below it.
   */
  @NonNull
  public static FragmentMarteBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, every lookup returns null, so this first id is the one
      // reported.
      id = R.id.RadioBtnBonus;
      RadioButton RadioBtnBonus = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnBonus == null) {
        break missingId;
      }

      // Each of the four radio lookups can fail on its own, and the first absent one, taken in
      // this order, is the one named.
      id = R.id.RadioBtnDailySubsidy;
      RadioButton RadioBtnDailySubsidy = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnDailySubsidy == null) {
        break missingId;
      }

      id = R.id.RadioBtnMonthlySubsidy;
      RadioButton RadioBtnMonthlySubsidy = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnMonthlySubsidy == null) {
        break missingId;
      }

      id = R.id.RadioBtnWeeklySubsidy;
      RadioButton RadioBtnWeeklySubsidy = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtnWeeklySubsidy == null) {
        break missingId;
      }

      // Lookups run in character order of the id names with capitals first, so the RadioBtn ids
      // come before btn_confirm. This order, not field order, decides which missing id is
      // reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Each assignment casts the found view to the declared type. A view of the wrong class under
      // an id fails here with ClassCastException before any later id is checked.
      id = R.id.checkboxCumulativeDaily;
      CheckBox checkboxCumulativeDaily = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCumulativeDaily == null) {
        break missingId;
      }

      id = R.id.checkboxCumulativeMonthly;
      CheckBox checkboxCumulativeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCumulativeMonthly == null) {
        break missingId;
      }

      id = R.id.checkboxCumulativeWeekly;
      CheckBox checkboxCumulativeWeekly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCumulativeWeekly == null) {
        break missingId;
      }

      id = R.id.checkboxDailyCreditThreshold;
      CheckBox checkboxDailyCreditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDailyCreditThreshold == null) {
        break missingId;
      }

      id = R.id.checkboxDailyDeposit;
      CheckBox checkboxDailyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDailyDeposit == null) {
        break missingId;
      }

      id = R.id.checkboxDailyPointsThreshold;
      CheckBox checkboxDailyPointsThreshold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDailyPointsThreshold == null) {
        break missingId;
      }

      id = R.id.checkboxDailySelling;
      CheckBox checkboxDailySelling = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDailySelling == null) {
        break missingId;
      }

      id = R.id.checkboxGrantsDaily;
      CheckBox checkboxGrantsDaily = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGrantsDaily == null) {
        break missingId;
      }

      id = R.id.checkboxGrantsMonthly;
      CheckBox checkboxGrantsMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGrantsMonthly == null) {
        break missingId;
      }

      // Lookups continue in name order: GrantsMonthly sorts before GrantsMultiVend because o
      // precedes u.
      id = R.id.checkboxGrantsMultiVend;
      CheckBox checkboxGrantsMultiVend = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGrantsMultiVend == null) {
        break missingId;
      }

      id = R.id.checkboxGrantsWeekly;
      CheckBox checkboxGrantsWeekly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGrantsWeekly == null) {
        break missingId;
      }

      id = R.id.checkboxMonthlyCreditThreshold;
      CheckBox checkboxMonthlyCreditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMonthlyCreditThreshold == null) {
        break missingId;
      }

      id = R.id.checkboxMonthlyDeposit;
      CheckBox checkboxMonthlyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMonthlyDeposit == null) {
        break missingId;
      }

      id = R.id.checkboxMonthlyPointsThreshold;
      CheckBox checkboxMonthlyPointsThreshold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMonthlyPointsThreshold == null) {
        break missingId;
      }

      id = R.id.checkboxMonthlySelling;
      CheckBox checkboxMonthlySelling = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMonthlySelling == null) {
        break missingId;
      }

      id = R.id.checkboxRecoveryThreshold;
      CheckBox checkboxRecoveryThreshold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRecoveryThreshold == null) {
        break missingId;
      }

      id = R.id.checkboxRecoveryThresholdMonthly;
      CheckBox checkboxRecoveryThresholdMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRecoveryThresholdMonthly == null) {
        break missingId;
      }

      id = R.id.checkboxRecoveryThresholdWeekly;
      CheckBox checkboxRecoveryThresholdWeekly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRecoveryThresholdWeekly == null) {
        break missingId;
      }

      id = R.id.checkboxTotalDaily;
      CheckBox checkboxTotalDaily = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTotalDaily == null) {
        break missingId;
      }

      id = R.id.checkboxTotalMonthly;
      CheckBox checkboxTotalMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTotalMonthly == null) {
        break missingId;
      }

      // TotalMonthly is checked before the TotalOnlyTimestamp ids because M sorts before O, and
      // TotalWeekly comes after them.
      id = R.id.checkboxTotalOnlyTimestampDaily;
      CheckBox checkboxTotalOnlyTimestampDaily = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTotalOnlyTimestampDaily == null) {
        break missingId;
      }

      id = R.id.checkboxTotalOnlyTimestampMonthly;
      CheckBox checkboxTotalOnlyTimestampMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTotalOnlyTimestampMonthly == null) {
        break missingId;
      }

      id = R.id.checkboxTotalOnlyTimestampWeekly;
      CheckBox checkboxTotalOnlyTimestampWeekly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTotalOnlyTimestampWeekly == null) {
        break missingId;
      }

      id = R.id.checkboxTotalWeekly;
      CheckBox checkboxTotalWeekly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTotalWeekly == null) {
        break missingId;
      }

      id = R.id.checkboxWeeklyCreditThreshold;
      CheckBox checkboxWeeklyCreditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWeeklyCreditThreshold == null) {
        break missingId;
      }

      id = R.id.checkboxWeeklyDeposit;
      CheckBox checkboxWeeklyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWeeklyDeposit == null) {
        break missingId;
      }

      id = R.id.checkboxWeeklyPointsThreshold;
      CheckBox checkboxWeeklyPointsThreshold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWeeklyPointsThreshold == null) {
        break missingId;
      }

      id = R.id.checkboxWeeklySelling;
      CheckBox checkboxWeeklySelling = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWeeklySelling == null) {
        break missingId;
      }

      // The EditText lookups begin here. If an id appears more than once below the root, the first
      // match found in the search is the one bound.
      id = R.id.edtDailyCreditThreshold;
      EditText edtDailyCreditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (edtDailyCreditThreshold == null) {
        break missingId;
      }

      id = R.id.edtDailyCreditThresholdPercent;
      EditText edtDailyCreditThresholdPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtDailyCreditThresholdPercent == null) {
        break missingId;
      }

      id = R.id.edtDailyMaxGrantMonthly;
      EditText edtDailyMaxGrantMonthly = ViewBindings.findChildViewById(rootView, id);
      if (edtDailyMaxGrantMonthly == null) {
        break missingId;
      }

      id = R.id.edtDailyMaxGrantWeekly;
      EditText edtDailyMaxGrantWeekly = ViewBindings.findChildViewById(rootView, id);
      if (edtDailyMaxGrantWeekly == null) {
        break missingId;
      }

      id = R.id.edtDailyPointsThreshold;
      EditText edtDailyPointsThreshold = ViewBindings.findChildViewById(rootView, id);
      if (edtDailyPointsThreshold == null) {
        break missingId;
      }

      id = R.id.edtGrantStartTime;
      EditText edtGrantStartTime = ViewBindings.findChildViewById(rootView, id);
      if (edtGrantStartTime == null) {
        break missingId;
      }

      id = R.id.edtMaxGrantDaily;
      EditText edtMaxGrantDaily = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxGrantDaily == null) {
        break missingId;
      }

      id = R.id.edtMaxGrantMonthly;
      EditText edtMaxGrantMonthly = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxGrantMonthly == null) {
        break missingId;
      }

      id = R.id.edtMaxGrantWeekly;
      EditText edtMaxGrantWeekly = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxGrantWeekly == null) {
        break missingId;
      }

      id = R.id.edtMonthlyCreditThreshold;
      EditText edtMonthlyCreditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (edtMonthlyCreditThreshold == null) {
        break missingId;
      }

      id = R.id.edtMonthlyCreditThresholdPercent;
      EditText edtMonthlyCreditThresholdPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtMonthlyCreditThresholdPercent == null) {
        break missingId;
      }

      id = R.id.edtMonthlyPointsThreshold;
      EditText edtMonthlyPointsThreshold = ViewBindings.findChildViewById(rootView, id);
      if (edtMonthlyPointsThreshold == null) {
        break missingId;
      }

      id = R.id.edtRechargeDaily;
      EditText edtRechargeDaily = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeDaily == null) {
        break missingId;
      }

      id = R.id.edtRechargeGrantDaily;
      EditText edtRechargeGrantDaily = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeGrantDaily == null) {
        break missingId;
      }

      id = R.id.edtRechargeGrantMonthly;
      EditText edtRechargeGrantMonthly = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeGrantMonthly == null) {
        break missingId;
      }

      id = R.id.edtRechargeGrantWeekly;
      EditText edtRechargeGrantWeekly = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeGrantWeekly == null) {
        break missingId;
      }

      id = R.id.edtRechargeMonthly;
      EditText edtRechargeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMonthly == null) {
        break missingId;
      }

      // The numbered series is checked in index order 1 to 9 for each period, Daily first, then
      // Monthly, then Weekly, which matches the character order of the names.
      id = R.id.edtRechargeMultipleGrantDaily1;
      EditText edtRechargeMultipleGrantDaily1 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily1 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantDaily2;
      EditText edtRechargeMultipleGrantDaily2 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily2 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantDaily3;
      EditText edtRechargeMultipleGrantDaily3 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily3 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantDaily4;
      EditText edtRechargeMultipleGrantDaily4 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily4 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantDaily5;
      EditText edtRechargeMultipleGrantDaily5 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily5 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantDaily6;
      EditText edtRechargeMultipleGrantDaily6 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily6 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantDaily7;
      EditText edtRechargeMultipleGrantDaily7 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily7 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantDaily8;
      EditText edtRechargeMultipleGrantDaily8 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily8 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantDaily9;
      EditText edtRechargeMultipleGrantDaily9 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantDaily9 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly1;
      EditText edtRechargeMultipleGrantMonthly1 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly1 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly2;
      EditText edtRechargeMultipleGrantMonthly2 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly2 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly3;
      EditText edtRechargeMultipleGrantMonthly3 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly3 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly4;
      EditText edtRechargeMultipleGrantMonthly4 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly4 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly5;
      EditText edtRechargeMultipleGrantMonthly5 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly5 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly6;
      EditText edtRechargeMultipleGrantMonthly6 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly6 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly7;
      EditText edtRechargeMultipleGrantMonthly7 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly7 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly8;
      EditText edtRechargeMultipleGrantMonthly8 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly8 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantMonthly9;
      EditText edtRechargeMultipleGrantMonthly9 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantMonthly9 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly1;
      EditText edtRechargeMultipleGrantWeekly1 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly1 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly2;
      EditText edtRechargeMultipleGrantWeekly2 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly2 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly3;
      EditText edtRechargeMultipleGrantWeekly3 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly3 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly4;
      EditText edtRechargeMultipleGrantWeekly4 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly4 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly5;
      EditText edtRechargeMultipleGrantWeekly5 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly5 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly6;
      EditText edtRechargeMultipleGrantWeekly6 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly6 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly7;
      EditText edtRechargeMultipleGrantWeekly7 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly7 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly8;
      EditText edtRechargeMultipleGrantWeekly8 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly8 == null) {
        break missingId;
      }

      id = R.id.edtRechargeMultipleGrantWeekly9;
      EditText edtRechargeMultipleGrantWeekly9 = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeMultipleGrantWeekly9 == null) {
        break missingId;
      }

      id = R.id.edtRechargeWeekly;
      EditText edtRechargeWeekly = ViewBindings.findChildViewById(rootView, id);
      if (edtRechargeWeekly == null) {
        break missingId;
      }

      id = R.id.edtValueGrantDaily;
      EditText edtValueGrantDaily = ViewBindings.findChildViewById(rootView, id);
      if (edtValueGrantDaily == null) {
        break missingId;
      }

      id = R.id.edtValueGrantMonthly;
      EditText edtValueGrantMonthly = ViewBindings.findChildViewById(rootView, id);
      if (edtValueGrantMonthly == null) {
        break missingId;
      }

      id = R.id.edtValueGrantWeekly;
      EditText edtValueGrantWeekly = ViewBindings.findChildViewById(rootView, id);
      if (edtValueGrantWeekly == null) {
        break missingId;
      }

      id = R.id.edtWeeklyCreditThreshold;
      EditText edtWeeklyCreditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (edtWeeklyCreditThreshold == null) {
        break missingId;
      }

      id = R.id.edtWeeklyCreditThresholdPercent;
      EditText edtWeeklyCreditThresholdPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtWeeklyCreditThresholdPercent == null) {
        break missingId;
      }

      id = R.id.edtWeeklyPointsThreshold;
      EditText edtWeeklyPointsThreshold = ViewBindings.findChildViewById(rootView, id);
      if (edtWeeklyPointsThreshold == null) {
        break missingId;
      }

      // The LinearLayout lookups come after every EditText. For example, a layout lacking both
      // edtRechargeWeekly and grantsBlockDaily reports only edtRechargeWeekly.
      id = R.id.grantsBlockDaily;
      LinearLayout grantsBlockDaily = ViewBindings.findChildViewById(rootView, id);
      if (grantsBlockDaily == null) {
        break missingId;
      }

      id = R.id.grantsBlockMonthly;
      LinearLayout grantsBlockMonthly = ViewBindings.findChildViewById(rootView, id);
      if (grantsBlockMonthly == null) {
        break missingId;
      }

      id = R.id.grantsBlockWeekly;
      LinearLayout grantsBlockWeekly = ViewBindings.findChildViewById(rootView, id);
      if (grantsBlockWeekly == null) {
        break missingId;
      }

      id = R.id.multipleGrantsBlockDaily;
      LinearLayout multipleGrantsBlockDaily = ViewBindings.findChildViewById(rootView, id);
      if (multipleGrantsBlockDaily == null) {
        break missingId;
      }

      id = R.id.multipleGrantsBlockMonthly;
      LinearLayout multipleGrantsBlockMonthly = ViewBindings.findChildViewById(rootView, id);
      if (multipleGrantsBlockMonthly == null) {
        break missingId;
      }

      id = R.id.multipleGrantsBlockWeekly;
      LinearLayout multipleGrantsBlockWeekly = ViewBindings.findChildViewById(rootView, id);
      if (multipleGrantsBlockWeekly == null) {
        break missingId;
      }

      // statusBar and toolbar are checked last, so reaching the constructor means every earlier
      // view was found.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // A toolbar of the wrong class fails at this assignment with ClassCastException, not with
      // the missing-view exception below.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMarteBonusBinding((ConstraintLayout) rootView, RadioBtnBonus,
          RadioBtnDailySubsidy, RadioBtnMonthlySubsidy, RadioBtnWeeklySubsidy, btnConfirm,
          checkboxCumulativeDaily, checkboxCumulativeMonthly, checkboxCumulativeWeekly,
          checkboxDailyCreditThreshold, checkboxDailyDeposit, checkboxDailyPointsThreshold,
          checkboxDailySelling, checkboxGrantsDaily, checkboxGrantsMonthly, checkboxGrantsMultiVend,
          checkboxGrantsWeekly, checkboxMonthlyCreditThreshold, checkboxMonthlyDeposit,
          checkboxMonthlyPointsThreshold, checkboxMonthlySelling, checkboxRecoveryThreshold,
          checkboxRecoveryThresholdMonthly, checkboxRecoveryThresholdWeekly, checkboxTotalDaily,
          checkboxTotalMonthly, checkboxTotalOnlyTimestampDaily, checkboxTotalOnlyTimestampMonthly,
          checkboxTotalOnlyTimestampWeekly, checkboxTotalWeekly, checkboxWeeklyCreditThreshold,
          checkboxWeeklyDeposit, checkboxWeeklyPointsThreshold, checkboxWeeklySelling,
          edtDailyCreditThreshold, edtDailyCreditThresholdPercent, edtDailyMaxGrantMonthly,
          edtDailyMaxGrantWeekly, edtDailyPointsThreshold, edtGrantStartTime, edtMaxGrantDaily,
          edtMaxGrantMonthly, edtMaxGrantWeekly, edtMonthlyCreditThreshold,
          edtMonthlyCreditThresholdPercent, edtMonthlyPointsThreshold, edtRechargeDaily,
          edtRechargeGrantDaily, edtRechargeGrantMonthly, edtRechargeGrantWeekly,
          edtRechargeMonthly, edtRechargeMultipleGrantDaily1, edtRechargeMultipleGrantDaily2,
          edtRechargeMultipleGrantDaily3, edtRechargeMultipleGrantDaily4,
          edtRechargeMultipleGrantDaily5, edtRechargeMultipleGrantDaily6,
          edtRechargeMultipleGrantDaily7, edtRechargeMultipleGrantDaily8,
          edtRechargeMultipleGrantDaily9, edtRechargeMultipleGrantMonthly1,
          edtRechargeMultipleGrantMonthly2, edtRechargeMultipleGrantMonthly3,
          edtRechargeMultipleGrantMonthly4, edtRechargeMultipleGrantMonthly5,
          edtRechargeMultipleGrantMonthly6, edtRechargeMultipleGrantMonthly7,
          edtRechargeMultipleGrantMonthly8, edtRechargeMultipleGrantMonthly9,
          edtRechargeMultipleGrantWeekly1, edtRechargeMultipleGrantWeekly2,
          edtRechargeMultipleGrantWeekly3, edtRechargeMultipleGrantWeekly4,
          edtRechargeMultipleGrantWeekly5, edtRechargeMultipleGrantWeekly6,
          edtRechargeMultipleGrantWeekly7, edtRechargeMultipleGrantWeekly8,
          edtRechargeMultipleGrantWeekly9, edtRechargeWeekly, edtValueGrantDaily,
          edtValueGrantMonthly, edtValueGrantWeekly, edtWeeklyCreditThreshold,
          edtWeeklyCreditThresholdPercent, edtWeeklyPointsThreshold, grantsBlockDaily,
          grantsBlockMonthly, grantsBlockWeekly, multipleGrantsBlockDaily,
          multipleGrantsBlockMonthly, multipleGrantsBlockWeekly, statusBar, toolbar);
    }
    // Turns the failing id into its resource name, of the form package:id/entry, so the message
    // shows the layout id rather than a number. For example, an absent toolbar gives a name ending
    // in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of inflate or bind never receive a binding with
    // absent views. A root already attached to parent by inflate stays attached when this is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
