/*
 * Binds the holder_marte_cash_option layout, whose root is a FrameLayout, to final typed fields.
 * The inflate overloads create the tree and delegate to bind, which looks up six child views by id
 * and treats the root itself as the container. Lookups stop at the first missing view, whose name
 * goes into the exception message; otherwise every field is set and the instance is returned.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderMarteCashOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonDisabilita;

  @NonNull
  public final Button buttonSecondValue;

  /**
   * Refers to the same object as rootView and getRoot; bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final FrameLayout containerHolder;

  @NonNull
  public final EditText editTextValore;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textViewIndice;

  private HolderMarteCashOptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonDisabilita, @NonNull Button buttonSecondValue,
      @NonNull FrameLayout containerHolder, @NonNull EditText editTextValore,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView textViewIndice) {
    this.rootView = rootView;
    this.buttonDisabilita = buttonDisabilita;
    this.buttonSecondValue = buttonSecondValue;
    this.containerHolder = containerHolder;
    this.editTextValore = editTextValore;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.textViewIndice = textViewIndice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMarteCashOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMarteCashOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below so that bind runs on the
    // inflated root rather than on the parent the inflater would return. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_marte_cash_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMarteCashOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonDisabilita;
      Button buttonDisabilita = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisabilita == null) {
        break missingId;
      }

      id = R.id.buttonSecondValue;
      Button buttonSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondValue == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is cast and used directly;
      // it needs no missing-id check.
      FrameLayout containerHolder = (FrameLayout) rootView;

      id = R.id.editTextValore;
      EditText editTextValore = ViewBindings.findChildViewById(rootView, id);
      if (editTextValore == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view; a layout without both guideline ids fails
      // the bind.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textViewIndice;
      TextView textViewIndice = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndice == null) {
        break missingId;
      }

      return new HolderMarteCashOptionBinding((FrameLayout) rootView, buttonDisabilita,
          buttonSecondValue, containerHolder, editTextValore, guideline1, guideline2,
          textViewIndice);
    }
    // The failing id becomes its full resource name, of the form package:id/name, for example
    // com.gartenix.matitech:id/editTextValore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
