/*
 * Binds the views of the fragment_unlock_fridge layout to typed fields, so callers can reach each
 * child without their own findViewById calls. Either inflate overload loads the layout and hands
 * its root to bind. bind can also wrap a tree inflated elsewhere. It looks up twenty-one child ids
 * in a fixed order and builds the instance through the private constructor only when every lookup
 * succeeded, so each public field holds a non-null view for the life of the binding. A missing id
 * ends binding with a NullPointerException that names that id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach the inflated tree through
 * getRoot alone.
 */
public final class FragmentUnlockFridgeBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowList;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView icGreenLed;

  @NonNull
  public final ImageView icRefill;

  @NonNull
  public final ImageView icYellowLed;

  @NonNull
  public final ConstraintLayout ledContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout refillContainer;

  @NonNull
  public final ImageView second;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView third;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtGreenLed;

  @NonNull
  public final TextView txtGreenLedSubtitle;

  @NonNull
  public final TextView txtRefill;

  @NonNull
  public final TextView txtRefillSubtitle;

  @NonNull
  public final TextView txtYellowLed;

  @NonNull
  public final TextView txtYellowLedSubtitle;

  @NonNull
  public final ConstraintLayout yellowLedContainer;

  /**
   * Private, so bind is the only way to create an instance, and every field is filled with a view
   * that was actually found. Six parameters are ImageView and seven are TextView. Swapping two
   * arguments of the same type in bind or here would still compile but point a field at the wrong
   * view.
   */
  private FragmentUnlockFridgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShowList, @NonNull FrameLayout containerBottom,
      @NonNull ImageView first, @NonNull ImageView icGreenLed, @NonNull ImageView icRefill,
      @NonNull ImageView icYellowLed, @NonNull ConstraintLayout ledContainer,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout refillContainer,
      @NonNull ImageView second, @NonNull View statusBar, @NonNull ImageView third,
      @NonNull TextView titleTxt, @NonNull Toolbar toolbar, @NonNull TextView txtGreenLed,
      @NonNull TextView txtGreenLedSubtitle, @NonNull TextView txtRefill,
      @NonNull TextView txtRefillSubtitle, @NonNull TextView txtYellowLed,
      @NonNull TextView txtYellowLedSubtitle, @NonNull ConstraintLayout yellowLedContainer) {
    // Every field is final and set once here, so a binding never changes which views it refers to.
    this.rootView = rootView;
    this.btnShowList = btnShowList;
    this.containerBottom = containerBottom;
    this.first = first;
    this.icGreenLed = icGreenLed;
    this.icRefill = icRefill;
    this.icYellowLed = icYellowLed;
    this.ledContainer = ledContainer;
    this.mainContainer = mainContainer;
    this.refillContainer = refillContainer;
    this.second = second;
    this.statusBar = statusBar;
    this.third = third;
    this.titleTxt = titleTxt;
    this.toolbar = toolbar;
    this.txtGreenLed = txtGreenLed;
    this.txtGreenLedSubtitle = txtGreenLedSubtitle;
    this.txtRefill = txtRefill;
    this.txtRefillSubtitle = txtRefillSubtitle;
    this.txtYellowLed = txtYellowLed;
    this.txtYellowLedSubtitle = txtYellowLedSubtitle;
    this.yellowLedContainer = yellowLedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockFridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated with nothing to build its LayoutParams from. The
    // returned view is detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockFridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // LayoutParams for the root. Attaching is then done by hand below. This way the view handed to
    // bind is the layout's own root rather than the parent, which LayoutInflater would return if
    // it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_unlock_fridge, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockFridgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. When several views are missing, the earliest in this order is the one reported; for
    // example, if both btn_show_list and toolbar are absent, the error names btn_show_list.
    missingId: {
      id = R.id.btn_show_list;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. The assignment casts the result to the declared class, so a view of another class
      // with this id throws ClassCastException here instead of taking the null path.
      Button btnShowList = ViewBindings.findChildViewById(rootView, id);
      if (btnShowList == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.ic_green_led;
      ImageView icGreenLed = ViewBindings.findChildViewById(rootView, id);
      if (icGreenLed == null) {
        break missingId;
      }

      id = R.id.ic_refill;
      ImageView icRefill = ViewBindings.findChildViewById(rootView, id);
      if (icRefill == null) {
        break missingId;
      }

      id = R.id.ic_yellow_led;
      ImageView icYellowLed = ViewBindings.findChildViewById(rootView, id);
      if (icYellowLed == null) {
        break missingId;
      }

      id = R.id.ledContainer;
      ConstraintLayout ledContainer = ViewBindings.findChildViewById(rootView, id);
      if (ledContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.refillContainer;
      ConstraintLayout refillContainer = ViewBindings.findChildViewById(rootView, id);
      if (refillContainer == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_green_led;
      TextView txtGreenLed = ViewBindings.findChildViewById(rootView, id);
      if (txtGreenLed == null) {
        break missingId;
      }

      id = R.id.txt_green_led_subtitle;
      TextView txtGreenLedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGreenLedSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_refill;
      TextView txtRefill = ViewBindings.findChildViewById(rootView, id);
      if (txtRefill == null) {
        break missingId;
      }

      id = R.id.txt_refill_subtitle;
      TextView txtRefillSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_yellow_led;
      TextView txtYellowLed = ViewBindings.findChildViewById(rootView, id);
      if (txtYellowLed == null) {
        break missingId;
      }

      id = R.id.txt_yellow_led_subtitle;
      TextView txtYellowLedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYellowLedSubtitle == null) {
        break missingId;
      }

      id = R.id.yellowLedContainer;
      ConstraintLayout yellowLedContainer = ViewBindings.findChildViewById(rootView, id);
      if (yellowLedContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout; binding any other kind of root throws ClassCastException here even
      // though every child was found.
      return new FragmentUnlockFridgeBinding((ConstraintLayout) rootView, btnShowList,
          containerBottom, first, icGreenLed, icRefill, icYellowLed, ledContainer, mainContainer,
          refillContainer, second, statusBar, third, titleTxt, toolbar, txtGreenLed,
          txtGreenLedSubtitle, txtRefill, txtRefillSubtitle, txtYellowLed, txtYellowLedSubtitle,
          yellowLedContainer);
    }
    // getResourceName turns the int id into its full resource name in the form package:type/entry.
    // For a missing button, for instance, the message ends in id/btn_show_list rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. It is thrown before any
    // binding object exists, so no partly filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
