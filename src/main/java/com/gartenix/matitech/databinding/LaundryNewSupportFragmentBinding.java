/*
 * Holds final references to the root and eighteen child views of the laundry_new_support_fragment
 * layout, so a caller reaches each child through a field instead of an id lookup. Both inflate
 * overloads build the layout and hand its root to bind, and callers may also call bind directly on
 * a view that already exists. bind resolves every child in a fixed order and only then calls the
 * private constructor, so an instance exists only when all eighteen lookups succeeded, and no
 * field is ever null. A layout that lacks any of these ids makes bind throw rather than return a
 * partial object.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class LaundryNewSupportFragmentBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout; getRoot returns it, and every other
   * field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardAlarms;

  @NonNull
  public final ConstraintLayout cardFaq;

  @NonNull
  public final ConstraintLayout cardLogs;

  @NonNull
  public final ConstraintLayout cardSupportRequest;

  @NonNull
  public final ImageView chevronCurrencySummary;

  @NonNull
  public final ImageView chevronFaq;

  @NonNull
  public final ImageView chevronLogs;

  @NonNull
  public final ImageView chevronSupportRequest;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries the statusBar id in the
   * layout.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final TextView textSupportSupportRequest;

  @NonNull
  public final TextView textViewCurrencySummary;

  @NonNull
  public final TextView textViewFaq;

  @NonNull
  public final TextView textViewLogs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private so that bind is its only caller, which means each argument has already passed a null
   * check before it is stored.
   */
  private LaundryNewSupportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardAlarms, @NonNull ConstraintLayout cardFaq,
      @NonNull ConstraintLayout cardLogs, @NonNull ConstraintLayout cardSupportRequest,
      @NonNull ImageView chevronCurrencySummary, @NonNull ImageView chevronFaq,
      @NonNull ImageView chevronLogs, @NonNull ImageView chevronSupportRequest,
      @NonNull LinearLayout mainContainer, @NonNull ScrollView scrollview, @NonNull View statusBar,
      @NonNull ConstraintLayout test, @NonNull TextView textSupportSupportRequest,
      @NonNull TextView textViewCurrencySummary, @NonNull TextView textViewFaq,
      @NonNull TextView textViewLogs, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.cardAlarms = cardAlarms;
    this.cardFaq = cardFaq;
    this.cardLogs = cardLogs;
    this.cardSupportRequest = cardSupportRequest;
    this.chevronCurrencySummary = chevronCurrencySummary;
    this.chevronFaq = chevronFaq;
    this.chevronLogs = chevronLogs;
    this.chevronSupportRequest = chevronSupportRequest;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.statusBar = statusBar;
    this.test = test;
    this.textSupportSupportRequest = textSupportSupportRequest;
    this.textViewCurrencySummary = textViewCurrencySummary;
    this.textViewFaq = textViewFaq;
    this.textViewLogs = textViewLogs;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * Returns the root held since construction, so repeated calls give the same object rather than a
   * new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaundryNewSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundryNewSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from it while still
    // returning the inflated root; with true it would return parent, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.laundry_new_support_fragment, parent, false);
    // parent is dereferenced only here, so it may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a freshly inflated root and for a view inflated elsewhere; it requires only that
   * rootView is a ConstraintLayout and that every id below exists under it.
   */
  @NonNull
  public static LaundryNewSupportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null check leaves this block through break, which skips the constructor call; only a
    // run in which all eighteen views were found reaches the return inside it.
    missingId: {
      id = R.id.cardAlarms;
      // findChildViewById returns a type inferred from the assignment target, so a view of another
      // class under this id fails here with ClassCastException, not at the null check.
      ConstraintLayout cardAlarms = ViewBindings.findChildViewById(rootView, id);
      if (cardAlarms == null) {
        break missingId;
      }

      id = R.id.card_faq;
      ConstraintLayout cardFaq = ViewBindings.findChildViewById(rootView, id);
      if (cardFaq == null) {
        break missingId;
      }

      id = R.id.cardLogs;
      ConstraintLayout cardLogs = ViewBindings.findChildViewById(rootView, id);
      if (cardLogs == null) {
        break missingId;
      }

      id = R.id.card_support_request;
      ConstraintLayout cardSupportRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardSupportRequest == null) {
        break missingId;
      }

      id = R.id.chevronCurrencySummary;
      ImageView chevronCurrencySummary = ViewBindings.findChildViewById(rootView, id);
      if (chevronCurrencySummary == null) {
        break missingId;
      }

      id = R.id.chevronFaq;
      ImageView chevronFaq = ViewBindings.findChildViewById(rootView, id);
      if (chevronFaq == null) {
        break missingId;
      }

      id = R.id.chevronLogs;
      ImageView chevronLogs = ViewBindings.findChildViewById(rootView, id);
      if (chevronLogs == null) {
        break missingId;
      }

      id = R.id.chevronSupportRequest;
      ImageView chevronSupportRequest = ViewBindings.findChildViewById(rootView, id);
      if (chevronSupportRequest == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.test;
      ConstraintLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textSupportSupportRequest;
      TextView textSupportSupportRequest = ViewBindings.findChildViewById(rootView, id);
      if (textSupportSupportRequest == null) {
        break missingId;
      }

      id = R.id.textViewCurrencySummary;
      TextView textViewCurrencySummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrencySummary == null) {
        break missingId;
      }

      id = R.id.textViewFaq;
      TextView textViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaq == null) {
        break missingId;
      }

      id = R.id.textViewLogs;
      TextView textViewLogs = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Any root class other than ConstraintLayout fails this cast with ClassCastException, even
      // after all lookups have passed.
      return new LaundryNewSupportFragmentBinding((ConstraintLayout) rootView, cardAlarms, cardFaq,
          cardLogs, cardSupportRequest, chevronCurrencySummary, chevronFaq, chevronLogs,
          chevronSupportRequest, mainContainer, scrollview, statusBar, test,
          textSupportSupportRequest, textViewCurrencySummary, textViewFaq, textViewLogs, toolbar,
          toolbarText);
    }
    // id still holds the last value assigned before the break, which is the first missing view in
    // lookup order; for example, with cardAlarms and card_faq present but cardLogs absent, id is
    // R.id.cardLogs and the fifteen later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view by its layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
