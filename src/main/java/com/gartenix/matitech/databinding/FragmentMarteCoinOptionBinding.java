/*
 * Binds the fragment_marte_coin_option layout, a LinearLayout holding three text inputs, three
 * labels and a list, to typed fields. Both inflate overloads end in bind, which checks seven child
 * ids in a fixed order and either builds the binding or throws naming the first id it could not
 * find.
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

public final class FragmentMarteCoinOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAllCoins;

  @NonNull
  public final EditText editTextEnableToken;

  @NonNull
  public final EditText editTextOnlyWithCard;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it, so the caller has to.
   */
  @NonNull
  public final RecyclerView recyclerViewMonete;

  @NonNull
  public final TextView textViewAllCoins;

  @NonNull
  public final TextView textViewEnableToken;

  @NonNull
  public final TextView textViewOnlyWithCard;

  private FragmentMarteCoinOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAllCoins, @NonNull EditText editTextEnableToken,
      @NonNull EditText editTextOnlyWithCard, @NonNull RecyclerView recyclerViewMonete,
      @NonNull TextView textViewAllCoins, @NonNull TextView textViewEnableToken,
      @NonNull TextView textViewOnlyWithCard) {
    this.rootView = rootView;
    this.editTextAllCoins = editTextAllCoins;
    this.editTextEnableToken = editTextEnableToken;
    this.editTextOnlyWithCard = editTextOnlyWithCard;
    this.recyclerViewMonete = recyclerViewMonete;
    this.textViewAllCoins = textViewAllCoins;
    this.textViewEnableToken = textViewEnableToken;
    this.textViewOnlyWithCard = textViewOnlyWithCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarteCoinOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout parameters are not applied, and the caller attaches
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteCoinOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the new root as the return value; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_marte_coin_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteCoinOptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out here, skipping the return, with id left on the view that failed.
    missingId: {
      id = R.id.editTextAllCoins;
      EditText editTextAllCoins = ViewBindings.findChildViewById(rootView, id);
      if (editTextAllCoins == null) {
        break missingId;
      }

      id = R.id.editTextEnableToken;
      EditText editTextEnableToken = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnableToken == null) {
        break missingId;
      }

      id = R.id.editTextOnlyWithCard;
      EditText editTextOnlyWithCard = ViewBindings.findChildViewById(rootView, id);
      if (editTextOnlyWithCard == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // instead of counting as missing.
      id = R.id.recyclerViewMonete;
      RecyclerView recyclerViewMonete = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonete == null) {
        break missingId;
      }

      id = R.id.textViewAllCoins;
      TextView textViewAllCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllCoins == null) {
        break missingId;
      }

      id = R.id.textViewEnableToken;
      TextView textViewEnableToken = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnableToken == null) {
        break missingId;
      }

      id = R.id.textViewOnlyWithCard;
      TextView textViewOnlyWithCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnlyWithCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMarteCoinOptionBinding((LinearLayout) rootView, editTextAllCoins,
          editTextEnableToken, editTextOnlyWithCard, recyclerViewMonete, textViewAllCoins,
          textViewEnableToken, textViewOnlyWithCard);
    }
    // Turns the failing id into a name of the form package:id/entry so the error shows which view
    // is absent, for instance one ending in id/recyclerViewMonete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
