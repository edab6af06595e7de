/*
 * Binds the views of the laundry functionality screen, a toolbar plus scrolling content with
 * summary and log cards, to typed final fields. inflate builds
 * R.layout.fragment_laundry_functionality and passes its root to bind, and bind may also be called
 * on a view already inflated from that layout. bind fetches fourteen children by id in a fixed
 * order and throws on the first that is missing. Only when all are found does it call the private
 * constructor, so a binding never holds a null view.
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

/**
 * Holds no state besides the view references; each field points into the single tree that bind
 * received, and getRoot returns that tree's top.
 */
public final class FragmentLaundryFunctionalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView captureRefill;

  /**
   * The two cards are bound as whole containers, so visibility a caller sets on them also covers
   * the chevrons and text views laid out inside.
   */
  @NonNull
  public final ConstraintLayout cardAlarms;

  @NonNull
  public final ConstraintLayout cardLogs;

  @NonNull
  public final ImageView chevronCurrencySummary;

  @NonNull
  public final ImageView chevronLogs;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * This is android.widget.ScrollView, unlike the NestedScrollView that the support detail binding
   * uses under a differently cased id.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout puts under this
   * id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final TextView textViewCurrencySummary;

  @NonNull
  public final TextView textViewLogs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private FragmentLaundryFunctionalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView captureRefill, @NonNull ConstraintLayout cardAlarms,
      @NonNull ConstraintLayout cardLogs, @NonNull ImageView chevronCurrencySummary,
      @NonNull ImageView chevronLogs, @NonNull ImageView imgSettings,
      @NonNull LinearLayout mainContainer, @NonNull ScrollView scrollview, @NonNull View statusBar,
      @NonNull ConstraintLayout test, @NonNull TextView textViewCurrencySummary,
      @NonNull TextView textViewLogs, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.captureRefill = captureRefill;
    this.cardAlarms = cardAlarms;
    this.cardLogs = cardLogs;
    this.chevronCurrencySummary = chevronCurrencySummary;
    this.chevronLogs = chevronLogs;
    this.imgSettings = imgSettings;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.statusBar = statusBar;
    this.test = test;
    this.textViewCurrencySummary = textViewCurrencySummary;
    this.textViewLogs = textViewLogs;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentLaundryFunctionalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaundryFunctionalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself; parent is
    // still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_laundry_functionality, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaundryFunctionalityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // turned into a name below.
    int id;
    // Views are checked in this sequence and the block is left at the first null; with both
    // cardLogs and toolbar absent, only cardLogs is reported.
    missingId: {
      id = R.id.capture_refill;
      // The generic lookup result is cast to ImageView on assignment, so a different view class
      // under this id throws ClassCastException instead of breaking out.
      ImageView captureRefill = ViewBindings.findChildViewById(rootView, id);
      if (captureRefill == null) {
        break missingId;
      }

      id = R.id.cardAlarms;
      ConstraintLayout cardAlarms = ViewBindings.findChildViewById(rootView, id);
      if (cardAlarms == null) {
        break missingId;
      }

      id = R.id.cardLogs;
      ConstraintLayout cardLogs = ViewBindings.findChildViewById(rootView, id);
      if (cardLogs == null) {
        break missingId;
      }

      id = R.id.chevronCurrencySummary;
      ImageView chevronCurrencySummary = ViewBindings.findChildViewById(rootView, id);
      if (chevronCurrencySummary == null) {
        break missingId;
      }

      id = R.id.chevronLogs;
      ImageView chevronLogs = ViewBindings.findChildViewById(rootView, id);
      if (chevronLogs == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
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

      id = R.id.textViewCurrencySummary;
      TextView textViewCurrencySummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrencySummary == null) {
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

      // The root cast is reached only after all fourteen lookups succeed; a root of another class
      // fails here with ClassCastException.
      return new FragmentLaundryFunctionalityBinding((ConstraintLayout) rootView, captureRefill,
          cardAlarms, cardLogs, chevronCurrencySummary, chevronLogs, imgSettings, mainContainer,
          scrollview, statusBar, test, textViewCurrencySummary, textViewLogs, toolbar, toolbarText);
    }
    // Only reached by a break. Example message: "Missing required view with ID:
    // com.gartenix.matitech:id/test".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
