/*
 * Wraps the view tree of the fragment_laundry_cashier_desk layout, exposing each required child
 * view through a typed final field. inflate builds the tree from the layout, optionally adds it to
 * a parent, then passes it to bind; bind can also be called directly on a tree that already
 * exists. bind looks up all thirty-three ids in a fixed order and throws on the first that is
 * absent. Otherwise it passes every view to the private constructor. The instance holds only these
 * references, and getRoot hands back the top view.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * A ViewBinding implementation, so code working against the interface can get this tree's root
 * from getRoot without knowing the concrete class.
 */
public final class FragmentLaundryCashierDeskBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; a tree whose root has another type
   * cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are set once in the constructor and never change; each is non-null because
   * bind refuses to build an instance if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout account;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView errorChip;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ConstraintLayout events;

  @NonNull
  public final ImageView eventsChevron;

  @NonNull
  public final TextView eventsText;

  @NonNull
  public final ConstraintLayout rebootCashpoint;

  /**
   * The only Button in this binding; it is typed as Button so Button methods can be called on it
   * without a cast.
   */
  @NonNull
  public final Button redoRefill;

  @NonNull
  public final ConstraintLayout salesData;

  @NonNull
  public final ImageView salesDataChevron;

  @NonNull
  public final TextView salesDataText;

  @NonNull
  public final ConstraintLayout serialNumberBlock;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final TextView serialNumberValue;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final ImageView settingsChevron;

  @NonNull
  public final TextView settingsText;

  /**
   * Declared as plain View, so the binding places no constraint on its class beyond being a View.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  /**
   * Read from R.id.test as a LinearLayout, while the laundry binding reads the same id as a
   * ConstraintLayout; this field type must match the class used for that id in this layout.
   */
  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ConstraintLayout tubeStatus;

  @NonNull
  public final ImageView tubeStatusChevron;

  @NonNull
  public final TextView tubeStatusText;

  @NonNull
  public final ConstraintLayout versionCode;

  @NonNull
  public final TextView versionCodeText;

  @NonNull
  public final TextView versionCodeValue;

  /**
   * Reachable only from bind, which has null-checked all thirty-three views first, so the body
   * just stores references in parameter order. Adding a view means adding it to the fields, to
   * this constructor and to bind's lookups in step.
   */
  private FragmentLaundryCashierDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout account, @NonNull LinearLayout container,
      @NonNull TextView errorChip, @NonNull ConstraintLayout errorContainer,
      @NonNull ImageView errorImage, @NonNull ConstraintLayout events,
      @NonNull ImageView eventsChevron, @NonNull TextView eventsText,
      @NonNull ConstraintLayout rebootCashpoint, @NonNull Button redoRefill,
      @NonNull ConstraintLayout salesData, @NonNull ImageView salesDataChevron,
      @NonNull TextView salesDataText, @NonNull ConstraintLayout serialNumberBlock,
      @NonNull TextView serialNumberText, @NonNull TextView serialNumberValue,
      @NonNull ConstraintLayout settings, @NonNull ImageView settingsChevron,
      @NonNull TextView settingsText, @NonNull View statusBar, @NonNull TextView statusChip,
      @NonNull ConstraintLayout statusContainer, @NonNull ImageView statusImage,
      @NonNull TextView statusText, @NonNull LinearLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText, @NonNull ConstraintLayout tubeStatus,
      @NonNull ImageView tubeStatusChevron, @NonNull TextView tubeStatusText,
      @NonNull ConstraintLayout versionCode, @NonNull TextView versionCodeText,
      @NonNull TextView versionCodeValue) {
    this.rootView = rootView;
    this.account = account;
    this.container = container;
    this.errorChip = errorChip;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.events = events;
    this.eventsChevron = eventsChevron;
    this.eventsText = eventsText;
    this.rebootCashpoint = rebootCashpoint;
    this.redoRefill = redoRefill;
    this.salesData = salesData;
    this.salesDataChevron = salesDataChevron;
    this.salesDataText = salesDataText;
    this.serialNumberBlock = serialNumberBlock;
    this.serialNumberText = serialNumberText;
    this.serialNumberValue = serialNumberValue;
    this.settings = settings;
    this.settingsChevron = settingsChevron;
    this.settingsText = settingsText;
    this.statusBar = statusBar;
    this.statusChip = statusChip;
    this.statusContainer = statusContainer;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.tubeStatus = tubeStatus;
    this.tubeStatusChevron = tubeStatusChevron;
    this.tubeStatusText = tubeStatusText;
    this.versionCode = versionCode;
    this.versionCodeText = versionCodeText;
    this.versionCodeValue = versionCodeValue;
  }

  /**
   * Same object on every call: the root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentLaundryCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentLaundryCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can create layout params for the root.
    // Because attachToRoot is false, the returned view is the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_laundry_cashier_desk, parent, false);
    // Attaching afterwards, rather than through the inflater, keeps root as the layout's top view
    // that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any other tree, so a layout missing
    // an id fails here rather than later.
    return bind(root);
  }

  /**
   * Binds an existing tree rooted at rootView, searching beneath that root; the method either
   * returns a fully populated binding or throws.
   */
  @NonNull
  public static FragmentLaundryCashierDeskBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // Lookups stop at the first miss, so only one absent id is reported per call. For example, if
    // error_container and error_image were both absent, error_container would be named because it
    // comes first.
    missingId: {
      id = R.id.account;
      // A null result means no view under rootView has this id. A view found with the id but of an
      // incompatible class fails on this assignment with a ClassCastException, not with the
      // missing-view message.
      ConstraintLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorChip;
      TextView errorChip = ViewBindings.findChildViewById(rootView, id);
      if (errorChip == null) {
        break missingId;
      }

      id = R.id.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.events;
      ConstraintLayout events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.events_chevron;
      ImageView eventsChevron = ViewBindings.findChildViewById(rootView, id);
      if (eventsChevron == null) {
        break missingId;
      }

      id = R.id.events_text;
      TextView eventsText = ViewBindings.findChildViewById(rootView, id);
      if (eventsText == null) {
        break missingId;
      }

      id = R.id.reboot_cashpoint;
      ConstraintLayout rebootCashpoint = ViewBindings.findChildViewById(rootView, id);
      if (rebootCashpoint == null) {
        break missingId;
      }

      id = R.id.redoRefill;
      // Button is the declared type, so a view carrying redoRefill that is not a Button fails at
      // this assignment.
      Button redoRefill = ViewBindings.findChildViewById(rootView, id);
      if (redoRefill == null) {
        break missingId;
      }

      id = R.id.sales_data;
      ConstraintLayout salesData = ViewBindings.findChildViewById(rootView, id);
      if (salesData == null) {
        break missingId;
      }

      id = R.id.sales_data_chevron;
      ImageView salesDataChevron = ViewBindings.findChildViewById(rootView, id);
      if (salesDataChevron == null) {
        break missingId;
      }

      id = R.id.sales_data_text;
      TextView salesDataText = ViewBindings.findChildViewById(rootView, id);
      if (salesDataText == null) {
        break missingId;
      }

      id = R.id.serialNumberBlock;
      ConstraintLayout serialNumberBlock = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberBlock == null) {
        break missingId;
      }

      id = R.id.serialNumberText;
      TextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.serialNumberValue;
      TextView serialNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberValue == null) {
        break missingId;
      }

      id = R.id.settings;
      ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_chevron;
      ImageView settingsChevron = ViewBindings.findChildViewById(rootView, id);
      if (settingsChevron == null) {
        break missingId;
      }

      id = R.id.settings_text;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.statusChip;
      TextView statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.status_container;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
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

      id = R.id.tube_status;
      ConstraintLayout tubeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tubeStatus == null) {
        break missingId;
      }

      id = R.id.tube_status_chevron;
      ImageView tubeStatusChevron = ViewBindings.findChildViewById(rootView, id);
      if (tubeStatusChevron == null) {
        break missingId;
      }

      id = R.id.tube_status_text;
      TextView tubeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tubeStatusText == null) {
        break missingId;
      }

      id = R.id.versionCode;
      ConstraintLayout versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.versionCodeText;
      TextView versionCodeText = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeText == null) {
        break missingId;
      }

      id = R.id.versionCodeValue;
      TextView versionCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeValue == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups returned views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLaundryCashierDeskBinding((ConstraintLayout) rootView, account, container,
          errorChip, errorContainer, errorImage, events, eventsChevron, eventsText,
          rebootCashpoint, redoRefill, salesData, salesDataChevron, salesDataText,
          serialNumberBlock, serialNumberText, serialNumberValue, settings, settingsChevron,
          settingsText, statusBar, statusChip, statusContainer, statusImage, statusText, test,
          toolbar, toolbarText, tubeStatus, tubeStatusChevron, tubeStatusText, versionCode,
          versionCodeText, versionCodeValue);
    }
    // getResourceName gives the package:type/entry form of the numeric id, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this is thrown; the message names the resolved id so the
    // layout can be checked for that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
