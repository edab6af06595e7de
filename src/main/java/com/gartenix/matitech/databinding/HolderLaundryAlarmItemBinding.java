/*
 * Gives typed access to the views of the alarm item layout. Both inflate overloads build the tree
 * and pass its root to bind, which finds each required child by id, in field order, and hands them
 * to the private constructor; bind can also be used on a tree inflated elsewhere. A binding exists
 * only once all seven children were found, and its final fields never change after that.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderLaundryAlarmItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same ConstraintLayout object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewAlarmItem;

  @NonNull
  public final ImageView imageViewAlarmDeleteContact;

  @NonNull
  public final ImageView imageViewAlarmSetContact;

  @NonNull
  public final TextView textViewAlarmMail;

  @NonNull
  public final TextView textViewAlarmNotes;

  @NonNull
  public final TextView textViewAlarmTitle;

  @NonNull
  public final TextView textViewSpacer;

  private HolderLaundryAlarmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewAlarmItem, @NonNull ImageView imageViewAlarmDeleteContact,
      @NonNull ImageView imageViewAlarmSetContact, @NonNull TextView textViewAlarmMail,
      @NonNull TextView textViewAlarmNotes, @NonNull TextView textViewAlarmTitle,
      @NonNull TextView textViewSpacer) {
    this.rootView = rootView;
    this.cardviewAlarmItem = cardviewAlarmItem;
    this.imageViewAlarmDeleteContact = imageViewAlarmDeleteContact;
    this.imageViewAlarmSetContact = imageViewAlarmSetContact;
    this.textViewAlarmMail = textViewAlarmMail;
    this.textViewAlarmNotes = textViewAlarmNotes;
    this.textViewAlarmTitle = textViewAlarmTitle;
    this.textViewSpacer = textViewSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLaundryAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLaundryAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it yet; a null parent leaves the root without such params.
    View root = inflater.inflate(R.layout.holder_laundry_alarm_item, parent, false);
    // Attaching happens here instead, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLaundryAlarmItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the missing view, skipping the return below;
    // the code after the block therefore runs only on failure.
    missingId: {
      // Checks stop at the first miss: if textViewAlarmMail and textViewSpacer are both absent,
      // only textViewAlarmMail is reported.
      id = R.id.cardviewAlarmItem;
      CardView cardviewAlarmItem = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAlarmItem == null) {
        break missingId;
      }

      id = R.id.imageViewAlarmDeleteContact;
      ImageView imageViewAlarmDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlarmDeleteContact == null) {
        break missingId;
      }

      id = R.id.imageViewAlarmSetContact;
      ImageView imageViewAlarmSetContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlarmSetContact == null) {
        break missingId;
      }

      id = R.id.textViewAlarmMail;
      TextView textViewAlarmMail = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmMail == null) {
        break missingId;
      }

      id = R.id.textViewAlarmNotes;
      TextView textViewAlarmNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmNotes == null) {
        break missingId;
      }

      id = R.id.textViewAlarmTitle;
      TextView textViewAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmTitle == null) {
        break missingId;
      }

      id = R.id.textViewSpacer;
      TextView textViewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpacer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // every child was found.
      return new HolderLaundryAlarmItemBinding((ConstraintLayout) rootView, cardviewAlarmItem,
          imageViewAlarmDeleteContact, imageViewAlarmSetContact, textViewAlarmMail,
          textViewAlarmNotes, textViewAlarmTitle, textViewSpacer);
    }
    // Resolves the id to a name such as com.gartenix.matitech:id/textViewAlarmMail for the
    // message; an id unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
