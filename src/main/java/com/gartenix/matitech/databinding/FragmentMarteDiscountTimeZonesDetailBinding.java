/*
 * Binds the views of the fragment_marte_discount_time_zones_detail layout to typed final fields,
 * so callers reach each widget without their own findViewById calls. A caller gets an instance
 * from inflate, which builds the tree from the layout and hands it to bind, or calls bind directly
 * on a tree it already has. bind looks up every required ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, and only when all are present does it
 * pass the views to the private constructor. The object holds no other state, and getRoot returns
 * the LinearLayout at the top of the tree.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Every field is final and set once by the constructor, so an instance reflects exactly the tree
 * given to bind. Inflating again yields a new instance with new widget references and leaves an
 * older one pointing at the old views.
 */
public final class FragmentMarteDiscountTimeZonesDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as ViewBinding requires; bind fills it by casting the
   * passed view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The seven checkBox fields are looked up one by one in bind, so a layout missing any of them is
   * reported by that checkbox's own ID rather than by a shared one.
   */
  @NonNull
  public final CheckBox checkBoxDomenica;

  @NonNull
  public final CheckBox checkBoxGiovedi;

  @NonNull
  public final CheckBox checkBoxLunedi;

  @NonNull
  public final CheckBox checkBoxMartedi;

  @NonNull
  public final CheckBox checkBoxMercoledi;

  @NonNull
  public final CheckBox checkBoxSabato;

  @NonNull
  public final CheckBox checkBoxVenerdi;

  /**
   * Typed as FrameLayout here, while FragmentMarteEditParamsBinding types the same
   * R.id.container_bottom as ConstraintLayout; each binding follows its own layout, so changing
   * the element in this layout means changing this type too.
   */
  @NonNull
  public final FrameLayout containerBottom;

  /**
   * editTextFine and editTextInizio are plain EditText fields; nothing in this class restricts or
   * parses their input, so any format rules must come from the layout or the calling code.
   */
  @NonNull
  public final EditText editTextFine;

  @NonNull
  public final EditText editTextInizio;

  @NonNull
  public final EditText editTextPercentualeCashless1;

  @NonNull
  public final EditText editTextPercentualeCashless2;

  @NonNull
  public final EditText editTextPercentualeCashlessStandard;

  @NonNull
  public final EditText editTextPercentualeContanti;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so only View methods are available here; any widget class carrying
   * this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  /**
   * These are android.widget.Switch, not an AppCompat or Material switch, so their API is the
   * framework one.
   */
  @NonNull
  public final Switch switchAttivoCashless1;

  @NonNull
  public final Switch switchAttivoCashless2;

  @NonNull
  public final Switch switchAttivoCashlessStandard;

  @NonNull
  public final Switch switchAttivoPercentualeContanti;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView textViewPercentualeCashless1;

  @NonNull
  public final TextView textViewPercentualeCashless2;

  @NonNull
  public final TextView textViewPercentualeCashlessStandard;

  @NonNull
  public final TextView textViewPercentualeContanti;

  /**
   * This is the androidx.appcompat Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts; the framework setActionBar takes
   * android.widget.Toolbar instead.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so instances come only from bind, which passes it every argument only after checking
   * each for null.
   */
  private FragmentMarteDiscountTimeZonesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull CheckBox checkBoxDomenica, @NonNull CheckBox checkBoxGiovedi,
      @NonNull CheckBox checkBoxLunedi, @NonNull CheckBox checkBoxMartedi,
      @NonNull CheckBox checkBoxMercoledi, @NonNull CheckBox checkBoxSabato,
      @NonNull CheckBox checkBoxVenerdi, @NonNull FrameLayout containerBottom,
      @NonNull EditText editTextFine, @NonNull EditText editTextInizio,
      @NonNull EditText editTextPercentualeCashless1,
      @NonNull EditText editTextPercentualeCashless2,
      @NonNull EditText editTextPercentualeCashlessStandard,
      @NonNull EditText editTextPercentualeContanti, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull Switch switchAttivoCashless1,
      @NonNull Switch switchAttivoCashless2, @NonNull Switch switchAttivoCashlessStandard,
      @NonNull Switch switchAttivoPercentualeContanti, @NonNull LinearLayout test,
      @NonNull TextView textViewPercentualeCashless1,
      @NonNull TextView textViewPercentualeCashless2,
      @NonNull TextView textViewPercentualeCashlessStandard,
      @NonNull TextView textViewPercentualeContanti, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkBoxDomenica = checkBoxDomenica;
    this.checkBoxGiovedi = checkBoxGiovedi;
    this.checkBoxLunedi = checkBoxLunedi;
    this.checkBoxMartedi = checkBoxMartedi;
    this.checkBoxMercoledi = checkBoxMercoledi;
    this.checkBoxSabato = checkBoxSabato;
    this.checkBoxVenerdi = checkBoxVenerdi;
    this.containerBottom = containerBottom;
    this.editTextFine = editTextFine;
    this.editTextInizio = editTextInizio;
    this.editTextPercentualeCashless1 = editTextPercentualeCashless1;
    this.editTextPercentualeCashless2 = editTextPercentualeCashless2;
    this.editTextPercentualeCashlessStandard = editTextPercentualeCashlessStandard;
    this.editTextPercentualeContanti = editTextPercentualeContanti;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.switchAttivoCashless1 = switchAttivoCashless1;
    this.switchAttivoCashless2 = switchAttivoCashless2;
    this.switchAttivoCashlessStandard = switchAttivoCashlessStandard;
    this.switchAttivoPercentualeContanti = switchAttivoPercentualeContanti;
    this.test = test;
    this.textViewPercentualeCashless1 = textViewPercentualeCashless1;
    this.textViewPercentualeCashless2 = textViewPercentualeCashless2;
    this.textViewPercentualeCashlessStandard = textViewPercentualeCashlessStandard;
    this.textViewPercentualeContanti = textViewPercentualeContanti;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent the inflater has nothing to build the
   * root's layout params from, so the root's layout_width and layout_height attributes are not
   * applied until it is added to a container.
   */
  @NonNull
  public static FragmentMarteDiscountTimeZonesDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteDiscountTimeZonesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the attach to the next step, so root is the layout's own top view
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_marte_discount_time_zones_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an ID is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, for example a fragment view created elsewhere.
   * The lookups search beneath rootView; rootView itself is only cast at the end.
   */
  @NonNull
  public static FragmentMarteDiscountTimeZonesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, and reaching the
    // return means every view was found. Example: if both checkBoxLunedi and toolbar are absent,
    // the block is left at checkBoxLunedi because its lookup comes first, so only that ID appears
    // in the message.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById is generic, so a view with the right ID but a different class fails here
      // with ClassCastException rather than with the missing-view message.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkBoxDomenica;
      CheckBox checkBoxDomenica = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDomenica == null) {
        break missingId;
      }

      id = R.id.checkBoxGiovedi;
      CheckBox checkBoxGiovedi = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGiovedi == null) {
        break missingId;
      }

      id = R.id.checkBoxLunedi;
      CheckBox checkBoxLunedi = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLunedi == null) {
        break missingId;
      }

      id = R.id.checkBoxMartedi;
      CheckBox checkBoxMartedi = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMartedi == null) {
        break missingId;
      }

      id = R.id.checkBoxMercoledi;
      CheckBox checkBoxMercoledi = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMercoledi == null) {
        break missingId;
      }

      id = R.id.checkBoxSabato;
      CheckBox checkBoxSabato = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSabato == null) {
        break missingId;
      }

      id = R.id.checkBoxVenerdi;
      CheckBox checkBoxVenerdi = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVenerdi == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.editTextFine;
      EditText editTextFine = ViewBindings.findChildViewById(rootView, id);
      if (editTextFine == null) {
        break missingId;
      }

      id = R.id.editTextInizio;
      EditText editTextInizio = ViewBindings.findChildViewById(rootView, id);
      if (editTextInizio == null) {
        break missingId;
      }

      id = R.id.editTextPercentualeCashless1;
      EditText editTextPercentualeCashless1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentualeCashless1 == null) {
        break missingId;
      }

      id = R.id.editTextPercentualeCashless2;
      EditText editTextPercentualeCashless2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentualeCashless2 == null) {
        break missingId;
      }

      id = R.id.editTextPercentualeCashlessStandard;
      EditText editTextPercentualeCashlessStandard = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentualeCashlessStandard == null) {
        break missingId;
      }

      id = R.id.editTextPercentualeContanti;
      EditText editTextPercentualeContanti = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentualeContanti == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.switchAttivoCashless1;
      Switch switchAttivoCashless1 = ViewBindings.findChildViewById(rootView, id);
      if (switchAttivoCashless1 == null) {
        break missingId;
      }

      id = R.id.switchAttivoCashless2;
      Switch switchAttivoCashless2 = ViewBindings.findChildViewById(rootView, id);
      if (switchAttivoCashless2 == null) {
        break missingId;
      }

      id = R.id.switchAttivoCashlessStandard;
      Switch switchAttivoCashlessStandard = ViewBindings.findChildViewById(rootView, id);
      if (switchAttivoCashlessStandard == null) {
        break missingId;
      }

      id = R.id.switchAttivoPercentualeContanti;
      Switch switchAttivoPercentualeContanti = ViewBindings.findChildViewById(rootView, id);
      if (switchAttivoPercentualeContanti == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textViewPercentualeCashless1;
      TextView textViewPercentualeCashless1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentualeCashless1 == null) {
        break missingId;
      }

      id = R.id.textViewPercentualeCashless2;
      TextView textViewPercentualeCashless2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentualeCashless2 == null) {
        break missingId;
      }

      id = R.id.textViewPercentualeCashlessStandard;
      TextView textViewPercentualeCashlessStandard = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentualeCashlessStandard == null) {
        break missingId;
      }

      id = R.id.textViewPercentualeContanti;
      TextView textViewPercentualeContanti = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentualeContanti == null) {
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

      // The LinearLayout cast runs only after every lookup has succeeded, so a tree whose top view
      // is another class passes all the ID checks and then throws ClassCastException here.
      return new FragmentMarteDiscountTimeZonesDetailBinding((LinearLayout) rootView, btnSave,
          checkBoxDomenica, checkBoxGiovedi, checkBoxLunedi, checkBoxMartedi, checkBoxMercoledi,
          checkBoxSabato, checkBoxVenerdi, containerBottom, editTextFine, editTextInizio,
          editTextPercentualeCashless1, editTextPercentualeCashless2,
          editTextPercentualeCashlessStandard, editTextPercentualeContanti, scrollView, statusBar,
          switchAttivoCashless1, switchAttivoCashless2, switchAttivoCashlessStandard,
          switchAttivoPercentualeContanti, test, textViewPercentualeCashless1,
          textViewPercentualeCashless2, textViewPercentualeCashlessStandard,
          textViewPercentualeContanti, toolbar, toolbarText);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with
    // something like <package>:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
