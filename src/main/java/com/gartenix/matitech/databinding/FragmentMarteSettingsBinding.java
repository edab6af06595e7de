/*
 * Gives typed, non-null access to the views of the fragment_marte_settings layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required child by id in a fixed order and throws on the first one that is absent. Only
 * when all lookups succeed does it call the private constructor, which stores the references.
 * Callers read the public final fields directly, and getRoot returns the view that was bound. Most
 * rows appear as a container, a label and a chevron image, and the binding holds no state besides
 * these references.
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
 * The constructor is private, so instances come only from bind, and every field below is non-null
 * once an instance exists.
 */
public final class FragmentMarteSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike most rows, here the plain name is the row container and the label is adeTv.
   * exportConfig follows the same pattern, while cashOptions, printer and the rest use the plain
   * name for the label and a Card suffix for the container.
   */
  @NonNull
  public final ConstraintLayout ade;

  @NonNull
  public final ImageView adeChevron;

  @NonNull
  public final TextView adeTv;

  @NonNull
  public final TextView cashOptions;

  @NonNull
  public final ConstraintLayout cashOptionsCard;

  @NonNull
  public final ImageView cashOptionsChevron;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final ConstraintLayout changePasswordCard;

  @NonNull
  public final ImageView changePasswordChevron;

  /**
   * The field is camelCase but its id is R.id.config_param. Fields bound from fw_update,
   * ota_request, scroll_view, toolbar_text, tube_status_card and export_config are renamed the
   * same way, so search the layout by the R.id name.
   */
  @NonNull
  public final TextView configParam;

  @NonNull
  public final ConstraintLayout configParamCard;

  @NonNull
  public final ImageView configParamChevron;

  @NonNull
  public final ConstraintLayout exportConfig;

  @NonNull
  public final ImageView exportConfigChevron;

  @NonNull
  public final TextView exportConfigTv;

  @NonNull
  public final TextView fwUpdate;

  @NonNull
  public final ConstraintLayout fwUpdateCard;

  @NonNull
  public final ImageView fwUpdateChevron;

  @NonNull
  public final TextView messages;

  @NonNull
  public final ConstraintLayout messagesCard;

  @NonNull
  public final ImageView messagesChevron;

  /**
   * This row's chevron uses the prefix ota, while its label and container use otaRequest.
   */
  @NonNull
  public final ImageView otaChevron;

  @NonNull
  public final TextView otaRequest;

  @NonNull
  public final ConstraintLayout otaRequestCard;

  @NonNull
  public final TextView printer;

  @NonNull
  public final ConstraintLayout printerCard;

  @NonNull
  public final ImageView printerChevron;

  /**
   * A required child looked up by id like the rows; it is not the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Singular in the container name but plural in specialRows and specialRowsChevron.
   */
  @NonNull
  public final ConstraintLayout specialRowCard;

  @NonNull
  public final TextView specialRows;

  @NonNull
  public final ImageView specialRowsChevron;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View statusBar;

  /**
   * Required by bind like every other field, so removing this LinearLayout from the layout makes
   * binding fail.
   */
  @NonNull
  public final LinearLayout test;

  /**
   * This is the androidx.appcompat Toolbar, so the view under this id must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ImageView tubeChevron;

  @NonNull
  public final ConstraintLayout tubeStatusCard;

  @NonNull
  public final TextView tubeTv;

  @NonNull
  public final TextView usb;

  @NonNull
  public final ConstraintLayout usbCard;

  @NonNull
  public final ImageView usbChevron;

  /**
   * Only stores references, because all checks happen in bind first. The arguments must follow the
   * same order as the call in bind. Many parameters share a type, so a swapped pair would still
   * compile and bind the wrong views.
   */
  private FragmentMarteSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ade, @NonNull ImageView adeChevron, @NonNull TextView adeTv,
      @NonNull TextView cashOptions, @NonNull ConstraintLayout cashOptionsCard,
      @NonNull ImageView cashOptionsChevron, @NonNull TextView changePassword,
      @NonNull ConstraintLayout changePasswordCard, @NonNull ImageView changePasswordChevron,
      @NonNull TextView configParam, @NonNull ConstraintLayout configParamCard,
      @NonNull ImageView configParamChevron, @NonNull ConstraintLayout exportConfig,
      @NonNull ImageView exportConfigChevron, @NonNull TextView exportConfigTv,
      @NonNull TextView fwUpdate, @NonNull ConstraintLayout fwUpdateCard,
      @NonNull ImageView fwUpdateChevron, @NonNull TextView messages,
      @NonNull ConstraintLayout messagesCard, @NonNull ImageView messagesChevron,
      @NonNull ImageView otaChevron, @NonNull TextView otaRequest,
      @NonNull ConstraintLayout otaRequestCard, @NonNull TextView printer,
      @NonNull ConstraintLayout printerCard, @NonNull ImageView printerChevron,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout specialRowCard,
      @NonNull TextView specialRows, @NonNull ImageView specialRowsChevron,
      @NonNull View statusBar, @NonNull LinearLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText, @NonNull ImageView tubeChevron,
      @NonNull ConstraintLayout tubeStatusCard, @NonNull TextView tubeTv, @NonNull TextView usb,
      @NonNull ConstraintLayout usbCard, @NonNull ImageView usbChevron) {
    this.rootView = rootView;
    this.ade = ade;
    this.adeChevron = adeChevron;
    this.adeTv = adeTv;
    this.cashOptions = cashOptions;
    this.cashOptionsCard = cashOptionsCard;
    this.cashOptionsChevron = cashOptionsChevron;
    this.changePassword = changePassword;
    this.changePasswordCard = changePasswordCard;
    this.changePasswordChevron = changePasswordChevron;
    this.configParam = configParam;
    this.configParamCard = configParamCard;
    this.configParamChevron = configParamChevron;
    this.exportConfig = exportConfig;
    this.exportConfigChevron = exportConfigChevron;
    this.exportConfigTv = exportConfigTv;
    this.fwUpdate = fwUpdate;
    this.fwUpdateCard = fwUpdateCard;
    this.fwUpdateChevron = fwUpdateChevron;
    this.messages = messages;
    this.messagesCard = messagesCard;
    this.messagesChevron = messagesChevron;
    this.otaChevron = otaChevron;
    this.otaRequest = otaRequest;
    this.otaRequestCard = otaRequestCard;
    this.printer = printer;
    this.printerCard = printerCard;
    this.printerChevron = printerChevron;
    this.scrollView = scrollView;
    this.specialRowCard = specialRowCard;
    this.specialRows = specialRows;
    this.specialRowsChevron = specialRowsChevron;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.tubeChevron = tubeChevron;
    this.tubeStatusCard = tubeStatusCard;
    this.tubeTv = tubeTv;
    this.usb = usb;
    this.usbCard = usbCard;
    this.usbChevron = usbChevron;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With a null parent, the
   * inflater has no container from which to build the root's layout params.
   */
  @NonNull
  public static FragmentMarteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is done
    // separately below, so bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_marte_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is resolved beneath rootView and assigned to a typed local. A view of the wrong class
   * under an id fails with ClassCastException and is not skipped.
   */
  @NonNull
  public static FragmentMarteSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves this block while id still holds the id that was not found, and control
    // falls through to the throw below. Only reaching the return avoids it.
    missingId: {
      id = R.id.ade;
      ConstraintLayout ade = ViewBindings.findChildViewById(rootView, id);
      if (ade == null) {
        // This is the first check in the order. If ade is missing, no other view is looked up.
        break missingId;
      }

      id = R.id.adeChevron;
      ImageView adeChevron = ViewBindings.findChildViewById(rootView, id);
      if (adeChevron == null) {
        break missingId;
      }

      id = R.id.adeTv;
      TextView adeTv = ViewBindings.findChildViewById(rootView, id);
      if (adeTv == null) {
        break missingId;
      }

      id = R.id.cashOptions;
      TextView cashOptions = ViewBindings.findChildViewById(rootView, id);
      if (cashOptions == null) {
        break missingId;
      }

      id = R.id.cashOptionsCard;
      ConstraintLayout cashOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (cashOptionsCard == null) {
        break missingId;
      }

      id = R.id.cashOptionsChevron;
      ImageView cashOptionsChevron = ViewBindings.findChildViewById(rootView, id);
      if (cashOptionsChevron == null) {
        break missingId;
      }

      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePasswordCard;
      ConstraintLayout changePasswordCard = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCard == null) {
        break missingId;
      }

      id = R.id.changePasswordChevron;
      ImageView changePasswordChevron = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordChevron == null) {
        break missingId;
      }

      id = R.id.config_param;
      TextView configParam = ViewBindings.findChildViewById(rootView, id);
      if (configParam == null) {
        break missingId;
      }

      id = R.id.config_param_card;
      ConstraintLayout configParamCard = ViewBindings.findChildViewById(rootView, id);
      if (configParamCard == null) {
        break missingId;
      }

      id = R.id.config_param_chevron;
      ImageView configParamChevron = ViewBindings.findChildViewById(rootView, id);
      if (configParamChevron == null) {
        break missingId;
      }

      id = R.id.export_config;
      ConstraintLayout exportConfig = ViewBindings.findChildViewById(rootView, id);
      if (exportConfig == null) {
        break missingId;
      }

      id = R.id.exportConfigChevron;
      ImageView exportConfigChevron = ViewBindings.findChildViewById(rootView, id);
      if (exportConfigChevron == null) {
        break missingId;
      }

      id = R.id.exportConfigTv;
      TextView exportConfigTv = ViewBindings.findChildViewById(rootView, id);
      if (exportConfigTv == null) {
        break missingId;
      }

      id = R.id.fw_update;
      TextView fwUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fwUpdate == null) {
        break missingId;
      }

      id = R.id.fw_update_card;
      ConstraintLayout fwUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (fwUpdateCard == null) {
        break missingId;
      }

      id = R.id.fw_update_chevron;
      ImageView fwUpdateChevron = ViewBindings.findChildViewById(rootView, id);
      if (fwUpdateChevron == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.messagesCard;
      ConstraintLayout messagesCard = ViewBindings.findChildViewById(rootView, id);
      if (messagesCard == null) {
        break missingId;
      }

      id = R.id.messagesChevron;
      ImageView messagesChevron = ViewBindings.findChildViewById(rootView, id);
      if (messagesChevron == null) {
        break missingId;
      }

      id = R.id.otaChevron;
      ImageView otaChevron = ViewBindings.findChildViewById(rootView, id);
      if (otaChevron == null) {
        break missingId;
      }

      id = R.id.ota_request;
      TextView otaRequest = ViewBindings.findChildViewById(rootView, id);
      if (otaRequest == null) {
        break missingId;
      }

      id = R.id.otaRequestCard;
      ConstraintLayout otaRequestCard = ViewBindings.findChildViewById(rootView, id);
      if (otaRequestCard == null) {
        break missingId;
      }

      id = R.id.printer;
      TextView printer = ViewBindings.findChildViewById(rootView, id);
      if (printer == null) {
        break missingId;
      }

      id = R.id.printerCard;
      ConstraintLayout printerCard = ViewBindings.findChildViewById(rootView, id);
      if (printerCard == null) {
        break missingId;
      }

      id = R.id.printerChevron;
      ImageView printerChevron = ViewBindings.findChildViewById(rootView, id);
      if (printerChevron == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.specialRowCard;
      ConstraintLayout specialRowCard = ViewBindings.findChildViewById(rootView, id);
      if (specialRowCard == null) {
        break missingId;
      }

      id = R.id.specialRows;
      TextView specialRows = ViewBindings.findChildViewById(rootView, id);
      if (specialRows == null) {
        break missingId;
      }

      id = R.id.specialRowsChevron;
      ImageView specialRowsChevron = ViewBindings.findChildViewById(rootView, id);
      if (specialRowsChevron == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.tubeChevron;
      ImageView tubeChevron = ViewBindings.findChildViewById(rootView, id);
      if (tubeChevron == null) {
        break missingId;
      }

      id = R.id.tube_status_card;
      ConstraintLayout tubeStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (tubeStatusCard == null) {
        break missingId;
      }

      id = R.id.tubeTv;
      TextView tubeTv = ViewBindings.findChildViewById(rootView, id);
      if (tubeTv == null) {
        break missingId;
      }

      id = R.id.usb;
      TextView usb = ViewBindings.findChildViewById(rootView, id);
      if (usb == null) {
        break missingId;
      }

      id = R.id.usbCard;
      ConstraintLayout usbCard = ViewBindings.findChildViewById(rootView, id);
      if (usbCard == null) {
        break missingId;
      }

      id = R.id.usbChevron;
      ImageView usbChevron = ViewBindings.findChildViewById(rootView, id);
      // This is the last lookup. The checks are sorted by field name, and that order decides which
      // view is reported when several are missing.
      if (usbChevron == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A layout whose root is not a
      // ConstraintLayout therefore passes all checks and fails here with ClassCastException.
      return new FragmentMarteSettingsBinding((ConstraintLayout) rootView, ade, adeChevron, adeTv,
          cashOptions, cashOptionsCard, cashOptionsChevron, changePassword, changePasswordCard,
          changePasswordChevron, configParam, configParamCard, configParamChevron, exportConfig,
          exportConfigChevron, exportConfigTv, fwUpdate, fwUpdateCard, fwUpdateChevron, messages,
          messagesCard, messagesChevron, otaChevron, otaRequest, otaRequestCard, printer,
          printerCard, printerChevron, scrollView, specialRowCard, specialRows, specialRowsChevron,
          statusBar, test, toolbar, toolbarText, tubeChevron, tubeStatusCard, tubeTv, usb, usbCard,
          usbChevron);
    }
    // Example: if printerCard is absent, the block exits with id equal to R.id.printerCard.
    // getResourceName gives its full name in package:id/printerCard form, and the message names
    // that view. Views after it in the order, such as printerChevron, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
