/*
 * Gives typed, non-null access to the views of the fragment_marte_special_row layout, whose root
 * is a ScrollView holding two buttons and twelve text fields. Both inflate overloads end in bind.
 * bind looks up every child by id in a fixed order, throws on the first one that is missing, and
 * only then builds the instance through the private constructor. Callers read the public final
 * fields directly, and the binding holds no other state.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * The private constructor means every instance came from bind, so no field is ever null.
 */
public final class FragmentMarteSpecialRowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonAnnulla;

  @NonNull
  public final Button buttonApplica;

  /**
   * Option fields come in two runs, 11 to 14 and 21 to 24, and text fields run 1 to 4. Each is a
   * separate required id, so adding a field means adding a lookup in bind and a constructor
   * parameter.
   */
  @NonNull
  public final EditText editTextOpzione11;

  @NonNull
  public final EditText editTextOpzione12;

  @NonNull
  public final EditText editTextOpzione13;

  @NonNull
  public final EditText editTextOpzione14;

  @NonNull
  public final EditText editTextOpzione21;

  @NonNull
  public final EditText editTextOpzione22;

  @NonNull
  public final EditText editTextOpzione23;

  @NonNull
  public final EditText editTextOpzione24;

  @NonNull
  public final EditText editTextTesto1;

  @NonNull
  public final EditText editTextTesto2;

  @NonNull
  public final EditText editTextTesto3;

  @NonNull
  public final EditText editTextTesto4;

  /**
   * Almost all parameters are EditText, so an order slip against the call in bind would compile
   * and silently swap fields.
   */
  private FragmentMarteSpecialRowBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonAnnulla, @NonNull Button buttonApplica,
      @NonNull EditText editTextOpzione11, @NonNull EditText editTextOpzione12,
      @NonNull EditText editTextOpzione13, @NonNull EditText editTextOpzione14,
      @NonNull EditText editTextOpzione21, @NonNull EditText editTextOpzione22,
      @NonNull EditText editTextOpzione23, @NonNull EditText editTextOpzione24,
      @NonNull EditText editTextTesto1, @NonNull EditText editTextTesto2,
      @NonNull EditText editTextTesto3, @NonNull EditText editTextTesto4) {
    this.rootView = rootView;
    this.buttonAnnulla = buttonAnnulla;
    this.buttonApplica = buttonApplica;
    this.editTextOpzione11 = editTextOpzione11;
    this.editTextOpzione12 = editTextOpzione12;
    this.editTextOpzione13 = editTextOpzione13;
    this.editTextOpzione14 = editTextOpzione14;
    this.editTextOpzione21 = editTextOpzione21;
    this.editTextOpzione22 = editTextOpzione22;
    this.editTextOpzione23 = editTextOpzione23;
    this.editTextOpzione24 = editTextOpzione24;
    this.editTextTesto1 = editTextTesto1;
    this.editTextTesto2 = editTextTesto2;
    this.editTextTesto3 = editTextTesto3;
    this.editTextTesto4 = editTextTesto4;
  }

  /**
   * Returns the view bind received, already typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarteSpecialRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteSpecialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done below, so bind
    // receives the ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.fragment_marte_special_row, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ScrollView. A view of the wrong class under
   * an id throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentMarteSpecialRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves id at the view that was not found, skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.buttonAnnulla;
      Button buttonAnnulla = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnnulla == null) {
        break missingId;
      }

      id = R.id.buttonApplica;
      Button buttonApplica = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplica == null) {
        break missingId;
      }

      id = R.id.editTextOpzione11;
      EditText editTextOpzione11 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpzione11 == null) {
        break missingId;
      }

      id = R.id.editTextOpzione12;
      EditText editTextOpzione12 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpzione12 == null) {
        break missingId;
      }

      id = R.id.editTextOpzione13;
      EditText editTextOpzione13 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpzione13 == null) {
        break missingId;
      }

      id = R.id.editTextOpzione14;
      EditText editTextOpzione14 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpzione14 == null) {
        break missingId;
      }

      id = R.id.editTextOpzione21;
      EditText editTextOpzione21 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpzione21 == null) {
        break missingId;
      }

      id = R.id.editTextOpzione22;
      EditText editTextOpzione22 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpzione22 == null) {
        break missingId;
      }

      id = R.id.editTextOpzione23;
      EditText editTextOpzione23 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpzione23 == null) {
        break missingId;
      }

      id = R.id.editTextOpzione24;
      EditText editTextOpzione24 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOpzione24 == null) {
        break missingId;
      }

      id = R.id.editTextTesto1;
      EditText editTextTesto1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTesto1 == null) {
        break missingId;
      }

      id = R.id.editTextTesto2;
      EditText editTextTesto2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTesto2 == null) {
        break missingId;
      }

      id = R.id.editTextTesto3;
      EditText editTextTesto3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTesto3 == null) {
        break missingId;
      }

      id = R.id.editTextTesto4;
      EditText editTextTesto4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTesto4 == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all lookups pass. A root of another type fails
      // here.
      return new FragmentMarteSpecialRowBinding((ScrollView) rootView, buttonAnnulla, buttonApplica,
          editTextOpzione11, editTextOpzione12, editTextOpzione13, editTextOpzione14,
          editTextOpzione21, editTextOpzione22, editTextOpzione23, editTextOpzione24,
          editTextTesto1, editTextTesto2, editTextTesto3, editTextTesto4);
    }
    // Example: if editTextTesto3 is missing, the lookups stop there and id is R.id.editTextTesto3.
    // The message ends with its full resource name, package:id/editTextTesto3, and editTextTesto4
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
