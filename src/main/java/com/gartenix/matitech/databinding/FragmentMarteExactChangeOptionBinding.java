/*
 * Binds the views of the fragment_marte_exact_change_option layout, a LinearLayout root with a
 * ScrollView, four EditText fields and two TextView labels, to typed final fields. inflate builds
 * the tree and hands it to bind. bind resolves each ID in a fixed order and throws a
 * NullPointerException naming the first one missing; only a tree with all seven views yields an
 * instance.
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

public final class FragmentMarteExactChangeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and the R.id entry share the name of the ScrollView class. Java tells the type and
   * the variable apart by context, so the declaration and the local in bind both compile.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final EditText editTextAcceptCash;

  @NonNull
  public final EditText editTextAlternativePayout;

  @NonNull
  public final EditText editTextLivelloTubi;

  @NonNull
  public final EditText editTextValore;

  @NonNull
  public final TextView textViewAcceptCash;

  @NonNull
  public final TextView textViewAlternativePayout;

  private FragmentMarteExactChangeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView ScrollView, @NonNull EditText editTextAcceptCash,
      @NonNull EditText editTextAlternativePayout, @NonNull EditText editTextLivelloTubi,
      @NonNull EditText editTextValore, @NonNull TextView textViewAcceptCash,
      @NonNull TextView textViewAlternativePayout) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.editTextAcceptCash = editTextAcceptCash;
    this.editTextAlternativePayout = editTextAlternativePayout;
    this.editTextLivelloTubi = editTextLivelloTubi;
    this.editTextValore = editTextValore;
    this.textViewAcceptCash = textViewAcceptCash;
    this.textViewAlternativePayout = textViewAlternativePayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarteExactChangeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root and is dereferenced only when attachToParent is
   * true, so it must be non-null in that case.
   */
  @NonNull
  public static FragmentMarteExactChangeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marte_exact_change_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteExactChangeOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ScrollView is checked first, so a tree missing every view is reported by this ID.
      id = R.id.ScrollView;
      // The local variable shadows nothing in type position, so ScrollView on the left still names
      // the android.widget class.
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.editTextAcceptCash;
      EditText editTextAcceptCash = ViewBindings.findChildViewById(rootView, id);
      if (editTextAcceptCash == null) {
        break missingId;
      }

      id = R.id.editTextAlternativePayout;
      EditText editTextAlternativePayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextAlternativePayout == null) {
        break missingId;
      }

      id = R.id.editTextLivelloTubi;
      EditText editTextLivelloTubi = ViewBindings.findChildViewById(rootView, id);
      if (editTextLivelloTubi == null) {
        break missingId;
      }

      id = R.id.editTextValore;
      EditText editTextValore = ViewBindings.findChildViewById(rootView, id);
      if (editTextValore == null) {
        break missingId;
      }

      id = R.id.textViewAcceptCash;
      TextView textViewAcceptCash = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcceptCash == null) {
        break missingId;
      }

      id = R.id.textViewAlternativePayout;
      TextView textViewAlternativePayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlternativePayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup succeeds, so passing a view whose
      // class differs throws ClassCastException at this point.
      return new FragmentMarteExactChangeOptionBinding((LinearLayout) rootView, ScrollView,
          editTextAcceptCash, editTextAlternativePayout, editTextLivelloTubi, editTextValore,
          textViewAcceptCash, textViewAlternativePayout);
    }
    // id still holds the ID of the lookup that broke out. Example: if editTextValore and
    // textViewAcceptCash are both absent, the message names editTextValore, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
