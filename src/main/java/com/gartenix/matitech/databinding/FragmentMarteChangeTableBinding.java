/*
 * Binds the fragment_marte_change_table layout to typed fields so callers reach its widgets
 * without searching by id each time. Either inflate overload builds the hierarchy, and both funnel
 * into bind, which looks up 43 child views by id and hands them to the private constructor. bind
 * either returns a binding with every field set or throws naming the first view it could not find.
 * The binding exposes the ScrollView root through getRoot, and its public fields point at the
 * buttons, the editTextHopper and editTextValue inputs, and the button row inside that root.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class FragmentMarteChangeTableBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding stays tied to the
   * one hierarchy it was built from; inflating again needs a new binding.
   */
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonCancel;

  /**
   * The Hopper fields sort by name as text, so editTextHopper110 comes right after
   * editTextHopper11 rather than after editTextHopper19; the constructor parameters and the
   * lookups in bind follow this same order.
   */
  @NonNull
  public final EditText editTextHopper11;

  @NonNull
  public final EditText editTextHopper110;

  @NonNull
  public final EditText editTextHopper12;

  @NonNull
  public final EditText editTextHopper13;

  @NonNull
  public final EditText editTextHopper14;

  @NonNull
  public final EditText editTextHopper15;

  @NonNull
  public final EditText editTextHopper16;

  @NonNull
  public final EditText editTextHopper17;

  @NonNull
  public final EditText editTextHopper18;

  @NonNull
  public final EditText editTextHopper19;

  @NonNull
  public final EditText editTextHopper21;

  @NonNull
  public final EditText editTextHopper210;

  @NonNull
  public final EditText editTextHopper22;

  @NonNull
  public final EditText editTextHopper23;

  @NonNull
  public final EditText editTextHopper24;

  @NonNull
  public final EditText editTextHopper25;

  @NonNull
  public final EditText editTextHopper26;

  @NonNull
  public final EditText editTextHopper27;

  @NonNull
  public final EditText editTextHopper28;

  @NonNull
  public final EditText editTextHopper29;

  @NonNull
  public final EditText editTextHopper31;

  @NonNull
  public final EditText editTextHopper310;

  @NonNull
  public final EditText editTextHopper32;

  @NonNull
  public final EditText editTextHopper33;

  @NonNull
  public final EditText editTextHopper34;

  @NonNull
  public final EditText editTextHopper35;

  @NonNull
  public final EditText editTextHopper36;

  @NonNull
  public final EditText editTextHopper37;

  @NonNull
  public final EditText editTextHopper38;

  @NonNull
  public final EditText editTextHopper39;

  /**
   * Same text ordering as the Hopper fields: editTextValue10 sits between editTextValue1 and
   * editTextValue2.
   */
  @NonNull
  public final EditText editTextValue1;

  @NonNull
  public final EditText editTextValue10;

  @NonNull
  public final EditText editTextValue2;

  @NonNull
  public final EditText editTextValue3;

  @NonNull
  public final EditText editTextValue4;

  @NonNull
  public final EditText editTextValue5;

  @NonNull
  public final EditText editTextValue6;

  @NonNull
  public final EditText editTextValue7;

  @NonNull
  public final EditText editTextValue8;

  @NonNull
  public final EditText editTextValue9;

  /**
   * Required like every other field: bind fails if the layout has no view with this id.
   */
  @NonNull
  public final LinearLayout linearLayoutButtons;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument before calling here.
   */
  private FragmentMarteChangeTableBinding(@NonNull ScrollView rootView, @NonNull Button buttonApply,
      @NonNull Button buttonCancel, @NonNull EditText editTextHopper11,
      @NonNull EditText editTextHopper110, @NonNull EditText editTextHopper12,
      @NonNull EditText editTextHopper13, @NonNull EditText editTextHopper14,
      @NonNull EditText editTextHopper15, @NonNull EditText editTextHopper16,
      @NonNull EditText editTextHopper17, @NonNull EditText editTextHopper18,
      @NonNull EditText editTextHopper19, @NonNull EditText editTextHopper21,
      @NonNull EditText editTextHopper210, @NonNull EditText editTextHopper22,
      @NonNull EditText editTextHopper23, @NonNull EditText editTextHopper24,
      @NonNull EditText editTextHopper25, @NonNull EditText editTextHopper26,
      @NonNull EditText editTextHopper27, @NonNull EditText editTextHopper28,
      @NonNull EditText editTextHopper29, @NonNull EditText editTextHopper31,
      @NonNull EditText editTextHopper310, @NonNull EditText editTextHopper32,
      @NonNull EditText editTextHopper33, @NonNull EditText editTextHopper34,
      @NonNull EditText editTextHopper35, @NonNull EditText editTextHopper36,
      @NonNull EditText editTextHopper37, @NonNull EditText editTextHopper38,
      @NonNull EditText editTextHopper39, @NonNull EditText editTextValue1,
      @NonNull EditText editTextValue10, @NonNull EditText editTextValue2,
      @NonNull EditText editTextValue3, @NonNull EditText editTextValue4,
      @NonNull EditText editTextValue5, @NonNull EditText editTextValue6,
      @NonNull EditText editTextValue7, @NonNull EditText editTextValue8,
      @NonNull EditText editTextValue9, @NonNull LinearLayout linearLayoutButtons) {
    // Arguments are matched by position only, and 40 of them are EditText, so swapping two in
    // bind's call would still compile but point a field at the wrong widget.
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.editTextHopper11 = editTextHopper11;
    this.editTextHopper110 = editTextHopper110;
    this.editTextHopper12 = editTextHopper12;
    this.editTextHopper13 = editTextHopper13;
    this.editTextHopper14 = editTextHopper14;
    this.editTextHopper15 = editTextHopper15;
    this.editTextHopper16 = editTextHopper16;
    this.editTextHopper17 = editTextHopper17;
    this.editTextHopper18 = editTextHopper18;
    this.editTextHopper19 = editTextHopper19;
    this.editTextHopper21 = editTextHopper21;
    this.editTextHopper210 = editTextHopper210;
    this.editTextHopper22 = editTextHopper22;
    this.editTextHopper23 = editTextHopper23;
    this.editTextHopper24 = editTextHopper24;
    this.editTextHopper25 = editTextHopper25;
    this.editTextHopper26 = editTextHopper26;
    this.editTextHopper27 = editTextHopper27;
    this.editTextHopper28 = editTextHopper28;
    this.editTextHopper29 = editTextHopper29;
    this.editTextHopper31 = editTextHopper31;
    this.editTextHopper310 = editTextHopper310;
    this.editTextHopper32 = editTextHopper32;
    this.editTextHopper33 = editTextHopper33;
    this.editTextHopper34 = editTextHopper34;
    this.editTextHopper35 = editTextHopper35;
    this.editTextHopper36 = editTextHopper36;
    this.editTextHopper37 = editTextHopper37;
    this.editTextHopper38 = editTextHopper38;
    this.editTextHopper39 = editTextHopper39;
    this.editTextValue1 = editTextValue1;
    this.editTextValue10 = editTextValue10;
    this.editTextValue2 = editTextValue2;
    this.editTextValue3 = editTextValue3;
    this.editTextValue4 = editTextValue4;
    this.editTextValue5 = editTextValue5;
    this.editTextValue6 = editTextValue6;
    this.editTextValue7 = editTextValue7;
    this.editTextValue8 = editTextValue8;
    this.editTextValue9 = editTextValue9;
    this.linearLayoutButtons = linearLayoutButtons;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarteChangeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against a
    // container, and the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, otherwise the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentMarteChangeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching is left false because
    // inflating with true would return the parent instead of the new root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_marte_change_table, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child.
      parent.addView(root);
    }
    // Both overloads end here, so a hierarchy inflated by this class gets the same checks as one
    // bound from outside.
    return bind(root);
  }

  /**
   * Works on a hierarchy that already exists, such as a fragment's view, and requires that view to
   * be a ScrollView holding every child id listed below.
   */
  @NonNull
  public static FragmentMarteChangeTableBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return at its end, so the
    // code after the block runs only when some view is missing.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed; for
      // example, if editTextHopper11 and editTextHopper110 are found but editTextHopper12 is not,
      // id is R.id.editTextHopper12 when the error is built.
      id = R.id.buttonApply;
      // The generic result is cast to the declared type on assignment, so a view that exists under
      // this id but is not a Button throws ClassCastException rather than being treated as
      // missing.
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so only that one is reported even if later ids are
      // absent too.
      id = R.id.editTextHopper11;
      EditText editTextHopper11 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper11 == null) {
        break missingId;
      }

      id = R.id.editTextHopper110;
      EditText editTextHopper110 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper110 == null) {
        break missingId;
      }

      id = R.id.editTextHopper12;
      EditText editTextHopper12 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper12 == null) {
        break missingId;
      }

      id = R.id.editTextHopper13;
      EditText editTextHopper13 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper13 == null) {
        break missingId;
      }

      id = R.id.editTextHopper14;
      EditText editTextHopper14 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper14 == null) {
        break missingId;
      }

      id = R.id.editTextHopper15;
      EditText editTextHopper15 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper15 == null) {
        break missingId;
      }

      id = R.id.editTextHopper16;
      EditText editTextHopper16 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper16 == null) {
        break missingId;
      }

      id = R.id.editTextHopper17;
      EditText editTextHopper17 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper17 == null) {
        break missingId;
      }

      id = R.id.editTextHopper18;
      EditText editTextHopper18 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper18 == null) {
        break missingId;
      }

      id = R.id.editTextHopper19;
      EditText editTextHopper19 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper19 == null) {
        break missingId;
      }

      id = R.id.editTextHopper21;
      EditText editTextHopper21 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper21 == null) {
        break missingId;
      }

      id = R.id.editTextHopper210;
      EditText editTextHopper210 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper210 == null) {
        break missingId;
      }

      id = R.id.editTextHopper22;
      EditText editTextHopper22 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper22 == null) {
        break missingId;
      }

      id = R.id.editTextHopper23;
      EditText editTextHopper23 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper23 == null) {
        break missingId;
      }

      id = R.id.editTextHopper24;
      EditText editTextHopper24 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper24 == null) {
        break missingId;
      }

      id = R.id.editTextHopper25;
      EditText editTextHopper25 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper25 == null) {
        break missingId;
      }

      id = R.id.editTextHopper26;
      EditText editTextHopper26 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper26 == null) {
        break missingId;
      }

      id = R.id.editTextHopper27;
      EditText editTextHopper27 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper27 == null) {
        break missingId;
      }

      id = R.id.editTextHopper28;
      EditText editTextHopper28 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper28 == null) {
        break missingId;
      }

      id = R.id.editTextHopper29;
      EditText editTextHopper29 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper29 == null) {
        break missingId;
      }

      id = R.id.editTextHopper31;
      EditText editTextHopper31 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper31 == null) {
        break missingId;
      }

      id = R.id.editTextHopper310;
      EditText editTextHopper310 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper310 == null) {
        break missingId;
      }

      id = R.id.editTextHopper32;
      EditText editTextHopper32 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper32 == null) {
        break missingId;
      }

      id = R.id.editTextHopper33;
      EditText editTextHopper33 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper33 == null) {
        break missingId;
      }

      id = R.id.editTextHopper34;
      EditText editTextHopper34 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper34 == null) {
        break missingId;
      }

      id = R.id.editTextHopper35;
      EditText editTextHopper35 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper35 == null) {
        break missingId;
      }

      id = R.id.editTextHopper36;
      EditText editTextHopper36 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper36 == null) {
        break missingId;
      }

      id = R.id.editTextHopper37;
      EditText editTextHopper37 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper37 == null) {
        break missingId;
      }

      id = R.id.editTextHopper38;
      EditText editTextHopper38 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper38 == null) {
        break missingId;
      }

      id = R.id.editTextHopper39;
      EditText editTextHopper39 = ViewBindings.findChildViewById(rootView, id);
      if (editTextHopper39 == null) {
        break missingId;
      }

      // The Value lookups begin only after all thirty Hopper lookups have succeeded.
      id = R.id.editTextValue1;
      EditText editTextValue1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue1 == null) {
        break missingId;
      }

      id = R.id.editTextValue10;
      EditText editTextValue10 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue10 == null) {
        break missingId;
      }

      id = R.id.editTextValue2;
      EditText editTextValue2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue2 == null) {
        break missingId;
      }

      id = R.id.editTextValue3;
      EditText editTextValue3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue3 == null) {
        break missingId;
      }

      id = R.id.editTextValue4;
      EditText editTextValue4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue4 == null) {
        break missingId;
      }

      id = R.id.editTextValue5;
      EditText editTextValue5 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue5 == null) {
        break missingId;
      }

      id = R.id.editTextValue6;
      EditText editTextValue6 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue6 == null) {
        break missingId;
      }

      id = R.id.editTextValue7;
      EditText editTextValue7 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue7 == null) {
        break missingId;
      }

      id = R.id.editTextValue8;
      EditText editTextValue8 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue8 == null) {
        break missingId;
      }

      id = R.id.editTextValue9;
      EditText editTextValue9 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue9 == null) {
        break missingId;
      }

      // Last of the 43 lookups; passing this check means every field can be set.
      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView; the argument
      // list must keep the constructor's parameter order.
      return new FragmentMarteChangeTableBinding((ScrollView) rootView, buttonApply, buttonCancel,
          editTextHopper11, editTextHopper110, editTextHopper12, editTextHopper13, editTextHopper14,
          editTextHopper15, editTextHopper16, editTextHopper17, editTextHopper18, editTextHopper19,
          editTextHopper21, editTextHopper210, editTextHopper22, editTextHopper23, editTextHopper24,
          editTextHopper25, editTextHopper26, editTextHopper27, editTextHopper28, editTextHopper29,
          editTextHopper31, editTextHopper310, editTextHopper32, editTextHopper33, editTextHopper34,
          editTextHopper35, editTextHopper36, editTextHopper37, editTextHopper38, editTextHopper39,
          editTextValue1, editTextValue10, editTextValue2, editTextValue3, editTextValue4,
          editTextValue5, editTextValue6, editTextValue7, editTextValue8, editTextValue9,
          linearLayoutButtons);
    }
    // Reached only through a break; getResources().getResourceName turns the numeric id into a
    // readable name of the form package:id/entry, and declaring a local with the same name as the
    // label is legal because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // With the earlier example, the message ends in id/editTextHopper12, so the missing view can
    // be found in the layout without decoding the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
