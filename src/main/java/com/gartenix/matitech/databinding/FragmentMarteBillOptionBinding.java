/*
 * Binds the seven child views of R.layout.fragment_marte_bill_option under a LinearLayout root:
 * three EditText, three TextView and one RecyclerView. inflate builds the view tree and hands it
 * to bind, which looks up each child in turn. bind calls the private constructor only once all
 * seven are found, so every public field is non-null. The binding keeps no other state.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentMarteBillOptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAllBills;

  @NonNull
  public final EditText editTextCCTALKBills;

  @NonNull
  public final EditText editTextOnlyWithCard;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter or layout manager on it, so the
   * caller must set them before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerViewMonete;

  @NonNull
  public final TextView textViewAllBills;

  @NonNull
  public final TextView textViewCCTALKBills;

  @NonNull
  public final TextView textViewOnlyWithCard;

  private FragmentMarteBillOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAllBills, @NonNull EditText editTextCCTALKBills,
      @NonNull EditText editTextOnlyWithCard, @NonNull RecyclerView recyclerViewMonete,
      @NonNull TextView textViewAllBills, @NonNull TextView textViewCCTALKBills,
      @NonNull TextView textViewOnlyWithCard) {
    this.rootView = rootView;
    this.editTextAllBills = editTextAllBills;
    this.editTextCCTALKBills = editTextCCTALKBills;
    this.editTextOnlyWithCard = editTextOnlyWithCard;
    this.recyclerViewMonete = recyclerViewMonete;
    this.textViewAllBills = textViewAllBills;
    this.textViewCCTALKBills = textViewCCTALKBills;
    this.textViewOnlyWithCard = textViewOnlyWithCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller must attach the
   * returned root.
   */
  @NonNull
  public static FragmentMarteBillOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteBillOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches. attachToParent is honoured by the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marte_bill_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteBillOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss in any lookup breaks out with id set to that view's id, so the message below names
    // the first absent view in lookup order.
    missingId: {
      id = R.id.editTextAllBills;
      EditText editTextAllBills = ViewBindings.findChildViewById(rootView, id);
      if (editTextAllBills == null) {
        break missingId;
      }

      id = R.id.editTextCCTALKBills;
      EditText editTextCCTALKBills = ViewBindings.findChildViewById(rootView, id);
      if (editTextCCTALKBills == null) {
        break missingId;
      }

      id = R.id.editTextOnlyWithCard;
      EditText editTextOnlyWithCard = ViewBindings.findChildViewById(rootView, id);
      if (editTextOnlyWithCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewMonete;
      RecyclerView recyclerViewMonete = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonete == null) {
        break missingId;
      }

      id = R.id.textViewAllBills;
      TextView textViewAllBills = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllBills == null) {
        break missingId;
      }

      id = R.id.textViewCCTALKBills;
      TextView textViewCCTALKBills = ViewBindings.findChildViewById(rootView, id);
      if (textViewCCTALKBills == null) {
        break missingId;
      }

      id = R.id.textViewOnlyWithCard;
      TextView textViewOnlyWithCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnlyWithCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // seven children were found.
      return new FragmentMarteBillOptionBinding((LinearLayout) rootView, editTextAllBills,
          editTextCCTALKBills, editTextOnlyWithCard, recyclerViewMonete, textViewAllBills,
          textViewCCTALKBills, textViewOnlyWithCard);
    }
    // This line is reached only through a break, so id is always one of the seven ids above and
    // resolves to its qualified layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
