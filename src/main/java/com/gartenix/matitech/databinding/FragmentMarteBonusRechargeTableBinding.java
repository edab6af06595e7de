/*
 * Binds ten child views of R.layout.fragment_marte_bonus_recharge_table under a ScrollView root:
 * two buttons and eight EditText fields, with four threshold and four percentage slots numbered 1
 * to 4. inflate builds the tree and passes it to bind, which checks every child and only then
 * calls the private constructor. As a result, a returned binding has no null field. The class only
 * exposes the views; it does not read, parse or check anything typed into the fields.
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

public final class FragmentMarteBonusRechargeTableBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it. A ScrollView holds one direct child, so
   * the bound views sit below that child and are found by searching the tree under the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonCancel;

  /**
   * The numeric suffix is the only link between a percentage field and a threshold field; this
   * class keeps no pairing between them.
   */
  @NonNull
  public final EditText editTextPercentage1;

  @NonNull
  public final EditText editTextPercentage2;

  @NonNull
  public final EditText editTextPercentage3;

  @NonNull
  public final EditText editTextPercentage4;

  @NonNull
  public final EditText editTextThreshold1;

  @NonNull
  public final EditText editTextThreshold2;

  @NonNull
  public final EditText editTextThreshold3;

  @NonNull
  public final EditText editTextThreshold4;

  /**
   * Private, so bind is the only caller and every argument has passed a null check first.
   */
  private FragmentMarteBonusRechargeTableBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonApply, @NonNull Button buttonCancel,
      @NonNull EditText editTextPercentage1, @NonNull EditText editTextPercentage2,
      @NonNull EditText editTextPercentage3, @NonNull EditText editTextPercentage4,
      @NonNull EditText editTextThreshold1, @NonNull EditText editTextThreshold2,
      @NonNull EditText editTextThreshold3, @NonNull EditText editTextThreshold4) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.editTextPercentage1 = editTextPercentage1;
    this.editTextPercentage2 = editTextPercentage2;
    this.editTextPercentage3 = editTextPercentage3;
    this.editTextPercentage4 = editTextPercentage4;
    this.editTextThreshold1 = editTextThreshold1;
    this.editTextThreshold2 = editTextThreshold2;
    this.editTextThreshold3 = editTextThreshold3;
    this.editTextThreshold4 = editTextThreshold4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static FragmentMarteBonusRechargeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteBonusRechargeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The attach, when requested, is the addView below, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marte_bonus_recharge_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteBonusRechargeTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id; reaching the return
    // inside the block means all ten views were found.
    missingId: {
      // The buttons are checked first, so a layout missing both buttonCancel and
      // editTextThreshold4 reports buttonCancel.
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.editTextPercentage1;
      EditText editTextPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentage1 == null) {
        break missingId;
      }

      id = R.id.editTextPercentage2;
      EditText editTextPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentage2 == null) {
        break missingId;
      }

      id = R.id.editTextPercentage3;
      EditText editTextPercentage3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentage3 == null) {
        break missingId;
      }

      id = R.id.editTextPercentage4;
      EditText editTextPercentage4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentage4 == null) {
        break missingId;
      }

      id = R.id.editTextThreshold1;
      EditText editTextThreshold1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextThreshold1 == null) {
        break missingId;
      }

      id = R.id.editTextThreshold2;
      EditText editTextThreshold2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextThreshold2 == null) {
        break missingId;
      }

      id = R.id.editTextThreshold3;
      EditText editTextThreshold3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextThreshold3 == null) {
        break missingId;
      }

      id = R.id.editTextThreshold4;
      EditText editTextThreshold4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextThreshold4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentMarteBonusRechargeTableBinding((ScrollView) rootView, buttonApply,
          buttonCancel, editTextPercentage1, editTextPercentage2, editTextPercentage3,
          editTextPercentage4, editTextThreshold1, editTextThreshold2, editTextThreshold3,
          editTextThreshold4);
    }
    // The message carries the qualified resource name, for example
    // "com.gartenix.matitech:id/editTextThreshold3".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller can never get a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
