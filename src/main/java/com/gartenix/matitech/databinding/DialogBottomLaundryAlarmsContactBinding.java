/*
 * Binds the dialog_bottom_laundry_alarms_contact layout to a button, a text view, an edit field
 * and the CardView root. inflate builds the tree, attaches it only on request and calls bind. The
 * card reference is the root itself rather than a looked-up child. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class DialogBottomLaundryAlarmsContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAddContact;

  @NonNull
  public final CardView cardviewAlarmContact;

  @NonNull
  public final TextView closeEmailEdit;

  @NonNull
  public final EditText editTextMail;

  /**
   * rootView and cardviewAlarmContact receive the same object from bind.
   */
  private DialogBottomLaundryAlarmsContactBinding(@NonNull CardView rootView,
      @NonNull Button buttonAddContact, @NonNull CardView cardviewAlarmContact,
      @NonNull TextView closeEmailEdit, @NonNull EditText editTextMail) {
    this.rootView = rootView;
    this.buttonAddContact = buttonAddContact;
    this.cardviewAlarmContact = cardviewAlarmContact;
    this.closeEmailEdit = closeEmailEdit;
    this.editTextMail = editTextMail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLaundryAlarmsContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLaundryAlarmsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_laundry_alarms_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomLaundryAlarmsContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, which reports its id.
    int id;
    missingId: {
      id = R.id.buttonAddContact;
      Button buttonAddContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddContact == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the card is taken by casting
      // rootView, with no lookup and no null check. A non-CardView root throws ClassCastException
      // here, before the remaining lookups.
      CardView cardviewAlarmContact = (CardView) rootView;

      id = R.id.closeEmailEdit;
      // This lookup searches only below the card.
      TextView closeEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (closeEmailEdit == null) {
        break missingId;
      }

      id = R.id.editTextMail;
      EditText editTextMail = ViewBindings.findChildViewById(rootView, id);
      if (editTextMail == null) {
        break missingId;
      }

      // The same rootView is cast again and passed twice, once as the root and once as the card
      // field.
      return new DialogBottomLaundryAlarmsContactBinding((CardView) rootView, buttonAddContact,
          cardviewAlarmContact, closeEmailEdit, editTextMail);
    }
    // If buttonAddContact and closeEmailEdit are found but editTextMail is not, id holds
    // R.id.editTextMail and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
