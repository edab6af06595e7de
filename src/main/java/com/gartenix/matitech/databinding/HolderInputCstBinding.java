/*
 * Binds the holder_input_cst layout, a label and an edit field inside an inner container, to typed
 * fields. Either inflate overload inflates the layout and calls bind. bind looks up the three
 * children by id in order and constructs the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderInputCstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * noteContainer is a child found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final EditText valueNote;

  private HolderInputCstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noteContainer, @NonNull TextView text,
      @NonNull EditText valueNote) {
    this.rootView = rootView;
    this.noteContainer = noteContainer;
    this.text = text;
    this.valueNote = valueNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInputCstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned view is unattached and carries only its own layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInputCstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's root with the parent's
    // layout params; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.holder_input_cst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInputCstBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.note_container;
      // The order of lookups decides which id is reported when more than one view is missing.
      ConstraintLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.value_note;
      EditText valueNote = ViewBindings.findChildViewById(rootView, id);
      if (valueNote == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new HolderInputCstBinding((ConstraintLayout) rootView, noteContainer, text, valueNote);
    }
    // Example: with note_container and text found but value_note missing, id holds
    // R.id.value_note, so the message names that edit field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
