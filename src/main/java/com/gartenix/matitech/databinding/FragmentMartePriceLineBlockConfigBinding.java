/*
 * Gives typed access to the views of the fragment_marte_price_line_block_config layout, so callers
 * use fields instead of repeated ID lookups. A caller either uses inflate to build the hierarchy
 * or passes an existing root to bind. Either way, bind looks up every required child by ID and
 * only then builds the instance through the private constructor. A layout lacking any of those IDs
 * makes bind throw instead of producing a binding. All fields are final and are set once, so a
 * binding never changes which views it points at.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Instances come only from bind, directly or through inflate, so every instance has passed the
 * full set of ID lookups.
 */
public final class FragmentMartePriceLineBlockConfigBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is kept private while the child views are
   * public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final LinearLayout customizeLineLayout;

  @NonNull
  public final EditText editTextAggiungiPercentuale;

  @NonNull
  public final EditText editTextAggiungiValore;

  @NonNull
  public final EditText editTextRimuoviPercentuale;

  @NonNull
  public final EditText editTextRimuoviValore;

  @NonNull
  public final LinearLayout fromLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RadioButton radioButtonAggiungiPercentuale;

  @NonNull
  public final RadioButton radioButtonAggiungiValore;

  @NonNull
  public final RadioButton radioButtonColonna;

  @NonNull
  public final RadioButton radioButtonRiga;

  @NonNull
  public final RadioButton radioButtonRimuoviPercentuale;

  @NonNull
  public final RadioButton radioButtonRimuoviValore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerA;

  @NonNull
  public final Spinner spinnerDa;

  /**
   * Typed as plain View, so anything beyond View methods on the status bar needs a cast by the
   * caller.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewDa;

  @NonNull
  public final LinearLayout toLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  private FragmentMartePriceLineBlockConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull FrameLayout containerBottom,
      @NonNull LinearLayout customizeLineLayout, @NonNull EditText editTextAggiungiPercentuale,
      @NonNull EditText editTextAggiungiValore, @NonNull EditText editTextRimuoviPercentuale,
      @NonNull EditText editTextRimuoviValore, @NonNull LinearLayout fromLayout,
      @NonNull LinearLayout linearLayout4, @NonNull RadioButton radioButtonAggiungiPercentuale,
      @NonNull RadioButton radioButtonAggiungiValore, @NonNull RadioButton radioButtonColonna,
      @NonNull RadioButton radioButtonRiga, @NonNull RadioButton radioButtonRimuoviPercentuale,
      @NonNull RadioButton radioButtonRimuoviValore, @NonNull NestedScrollView scrollView,
      @NonNull Spinner spinnerA, @NonNull Spinner spinnerDa, @NonNull View statusBar,
      @NonNull LinearLayout test, @NonNull TextView textViewA, @NonNull TextView textViewDa,
      @NonNull LinearLayout toLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.containerBottom = containerBottom;
    this.customizeLineLayout = customizeLineLayout;
    this.editTextAggiungiPercentuale = editTextAggiungiPercentuale;
    this.editTextAggiungiValore = editTextAggiungiValore;
    this.editTextRimuoviPercentuale = editTextRimuoviPercentuale;
    this.editTextRimuoviValore = editTextRimuoviValore;
    this.fromLayout = fromLayout;
    this.linearLayout4 = linearLayout4;
    this.radioButtonAggiungiPercentuale = radioButtonAggiungiPercentuale;
    this.radioButtonAggiungiValore = radioButtonAggiungiValore;
    this.radioButtonColonna = radioButtonColonna;
    this.radioButtonRiga = radioButtonRiga;
    this.radioButtonRimuoviPercentuale = radioButtonRimuoviPercentuale;
    this.radioButtonRimuoviValore = radioButtonRimuoviValore;
    this.scrollView = scrollView;
    this.spinnerA = spinnerA;
    this.spinnerDa = spinnerDa;
    this.statusBar = statusBar;
    this.test = test;
    this.textViewA = textViewA;
    this.textViewDa = textViewDa;
    this.toLayout = toLayout;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than the View declared by
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMartePriceLineBlockConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes have no
    // parent to resolve against; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMartePriceLineBlockConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so that its
    // LayoutParams type is applied to the root.
    View root = inflater.inflate(R.layout.fragment_marte_price_line_block_config, parent, false);
    // The root is added as the last child of parent only after inflation, which is equivalent to
    // attachToRoot true but keeps the layout root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentMartePriceLineBlockConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so control falls through to the throw below. The only way to leave the block
    // normally is the return at its end.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several IDs are absent only
      // the earliest one in this sequence is reported.
      id = R.id.btn_save;
      // findChildViewById returns null when no view with the ID is found. The target type is
      // inferred from the variable, so a view of another class under this ID fails with
      // ClassCastException rather than being reported as missing.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.customizeLineLayout;
      LinearLayout customizeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (customizeLineLayout == null) {
        break missingId;
      }

      id = R.id.editTextAggiungiPercentuale;
      EditText editTextAggiungiPercentuale = ViewBindings.findChildViewById(rootView, id);
      if (editTextAggiungiPercentuale == null) {
        break missingId;
      }

      id = R.id.editTextAggiungiValore;
      EditText editTextAggiungiValore = ViewBindings.findChildViewById(rootView, id);
      if (editTextAggiungiValore == null) {
        break missingId;
      }

      id = R.id.editTextRimuoviPercentuale;
      EditText editTextRimuoviPercentuale = ViewBindings.findChildViewById(rootView, id);
      if (editTextRimuoviPercentuale == null) {
        break missingId;
      }

      id = R.id.editTextRimuoviValore;
      EditText editTextRimuoviValore = ViewBindings.findChildViewById(rootView, id);
      if (editTextRimuoviValore == null) {
        break missingId;
      }

      id = R.id.fromLayout;
      LinearLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.radioButtonAggiungiPercentuale;
      RadioButton radioButtonAggiungiPercentuale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAggiungiPercentuale == null) {
        break missingId;
      }

      id = R.id.radioButtonAggiungiValore;
      RadioButton radioButtonAggiungiValore = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAggiungiValore == null) {
        break missingId;
      }

      id = R.id.radioButtonColonna;
      RadioButton radioButtonColonna = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonColonna == null) {
        break missingId;
      }

      id = R.id.radioButtonRiga;
      RadioButton radioButtonRiga = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRiga == null) {
        break missingId;
      }

      id = R.id.radioButtonRimuoviPercentuale;
      RadioButton radioButtonRimuoviPercentuale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRimuoviPercentuale == null) {
        break missingId;
      }

      id = R.id.radioButtonRimuoviValore;
      RadioButton radioButtonRimuoviValore = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRimuoviValore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerA;
      Spinner spinnerA = ViewBindings.findChildViewById(rootView, id);
      if (spinnerA == null) {
        break missingId;
      }

      id = R.id.spinnerDa;
      Spinner spinnerDa = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDa == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Only existence is checked here; any view class is accepted under this ID because the
      // variable is a plain View.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textViewA;
      TextView textViewA = ViewBindings.findChildViewById(rootView, id);
      if (textViewA == null) {
        break missingId;
      }

      id = R.id.textViewDa;
      TextView textViewDa = ViewBindings.findChildViewById(rootView, id);
      if (textViewDa == null) {
        break missingId;
      }

      id = R.id.toLayout;
      LinearLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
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

      // The cast runs after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException only when every child ID is present.
      return new FragmentMartePriceLineBlockConfigBinding((LinearLayout) rootView, btnSave,
          containerBottom, customizeLineLayout, editTextAggiungiPercentuale,
          editTextAggiungiValore, editTextRimuoviPercentuale, editTextRimuoviValore, fromLayout,
          linearLayout4, radioButtonAggiungiPercentuale, radioButtonAggiungiValore,
          radioButtonColonna, radioButtonRiga, radioButtonRimuoviPercentuale,
          radioButtonRimuoviValore, scrollView, spinnerA, spinnerDa, statusBar, test, textViewA,
          textViewDa, toLayout, toolbar, toolbarText);
    }
    // Turns the numeric ID into its readable package:type/entry name, for example an entry of
    // toolbar for R.id.toolbar, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means no caller ever receives a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
