/*
 * Holds typed references to the five required child views of the marte_conversion_rate_fragment
 * layout: a ScrollView, two EditTexts and two TextViews under a LinearLayout root. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each child by ID, stops at the
 * first missing one, and otherwise builds the binding through the private constructor.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class MarteConversionRateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named ScrollView like its type. Where a type is expected, the simple name still
   * resolves to the imported android.widget.ScrollView, so the declaration in bind compiles.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final EditText editTextConversionRate;

  @NonNull
  public final EditText editTextRoundType;

  @NonNull
  public final TextView textViewConversionRate;

  @NonNull
  public final TextView textViewRoundType;

  private MarteConversionRateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView ScrollView, @NonNull EditText editTextConversionRate,
      @NonNull EditText editTextRoundType, @NonNull TextView textViewConversionRate,
      @NonNull TextView textViewRoundType) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.editTextConversionRate = editTextConversionRate;
    this.editTextRoundType = editTextRoundType;
    this.textViewConversionRate = textViewConversionRate;
    this.textViewRoundType = textViewRoundType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarteConversionRateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarteConversionRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so it is added at most once, by the branch
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.marte_conversion_rate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarteConversionRateFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.editTextConversionRate;
      EditText editTextConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (editTextConversionRate == null) {
        break missingId;
      }

      id = R.id.editTextRoundType;
      // If a view with this ID exists but is not an EditText, the assignment casts the generic
      // result and throws ClassCastException rather than breaking out.
      EditText editTextRoundType = ViewBindings.findChildViewById(rootView, id);
      if (editTextRoundType == null) {
        break missingId;
      }

      id = R.id.textViewConversionRate;
      TextView textViewConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewConversionRate == null) {
        break missingId;
      }

      id = R.id.textViewRoundType;
      TextView textViewRoundType = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoundType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The two EditTexts and the two TextViews must stay
      // in parameter order, since swapping same-typed arguments still compiles.
      return new MarteConversionRateFragmentBinding((LinearLayout) rootView, ScrollView,
          editTextConversionRate, editTextRoundType, textViewConversionRate, textViewRoundType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
