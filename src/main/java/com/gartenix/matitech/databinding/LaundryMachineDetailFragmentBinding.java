/*
 * Binds the laundry_machine_detail_fragment layout so callers reach its 34 child views through
 * typed final fields instead of repeated id lookups. Both inflate overloads inflate the layout and
 * then call bind. bind looks up each required id under the root and stops at the first one it
 * cannot find, throwing with that id's resource name. When every lookup succeeds, it hands all the
 * views to the private constructor. The object holds no other state, and its fields never change
 * after bind returns.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Implements ViewBinding, whose only contract here is getRoot. Code that only knows the interface
 * can therefore attach or detach the layout root without knowing the 34 typed fields.
 */
public final class LaundryMachineDetailFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed ConstraintLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with the type android.widget.ScrollView. In an expression such as
   * binding.ScrollView it is the field, and inside this class a bare ScrollView used as a value
   * resolves to the field, not the type.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final TextView cardAmount;

  @NonNull
  public final ConstraintLayout dateBtn1;

  @NonNull
  public final TextView dateBtn1Txt;

  @NonNull
  public final ConstraintLayout dateBtn2;

  @NonNull
  public final TextView dateBtn2Txt;

  @NonNull
  public final ConstraintLayout deviceCard;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconCard;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final ImageView iconWallet;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout priceConfigCard;

  @NonNull
  public final ImageView pricesChevron;

  @NonNull
  public final TextView pricesUpdate;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final ConstraintLayout remoteControlCard;

  @NonNull
  public final ImageView remoteControlChevron;

  @NonNull
  public final TextView settings;

  @NonNull
  public final ConstraintLayout settingsCard;

  @NonNull
  public final ImageView settingsChevron;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final ConstraintLayout statPageCard;

  @NonNull
  public final ImageView statPageChevron;

  @NonNull
  public final TextView statPageText;

  @NonNull
  public final ConstraintLayout stateTag;

  @NonNull
  public final TextView stateTagText;

  @NonNull
  public final ImageView statsChevron;

  @NonNull
  public final TextView statsUpdate;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ConstraintLayout tubeStatusCard;

  @NonNull
  public final TextView walletAmount;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional, and many
   * neighbours share a type, such as dateBtn1Txt and dateBtn2Txt. A swap in the call inside bind
   * would therefore compile and silently bind the wrong view to a field.
   */
  private LaundryMachineDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView ScrollView, @NonNull TextView cardAmount,
      @NonNull ConstraintLayout dateBtn1, @NonNull TextView dateBtn1Txt,
      @NonNull ConstraintLayout dateBtn2, @NonNull TextView dateBtn2Txt,
      @NonNull ConstraintLayout deviceCard, @NonNull TextView deviceName,
      @NonNull ImageView iconCard, @NonNull ImageView iconDevice, @NonNull ImageView iconWallet,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout priceConfigCard,
      @NonNull ImageView pricesChevron, @NonNull TextView pricesUpdate,
      @NonNull ImageButton refresh, @NonNull ConstraintLayout remoteControlCard,
      @NonNull ImageView remoteControlChevron, @NonNull TextView settings,
      @NonNull ConstraintLayout settingsCard, @NonNull ImageView settingsChevron,
      @NonNull TextView settingsText, @NonNull ConstraintLayout statPageCard,
      @NonNull ImageView statPageChevron, @NonNull TextView statPageText,
      @NonNull ConstraintLayout stateTag, @NonNull TextView stateTagText,
      @NonNull ImageView statsChevron, @NonNull TextView statsUpdate, @NonNull View statusBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull ConstraintLayout tubeStatusCard, @NonNull TextView walletAmount) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.cardAmount = cardAmount;
    this.dateBtn1 = dateBtn1;
    this.dateBtn1Txt = dateBtn1Txt;
    this.dateBtn2 = dateBtn2;
    this.dateBtn2Txt = dateBtn2Txt;
    this.deviceCard = deviceCard;
    this.deviceName = deviceName;
    this.iconCard = iconCard;
    this.iconDevice = iconDevice;
    this.iconWallet = iconWallet;
    this.mainContainer = mainContainer;
    this.priceConfigCard = priceConfigCard;
    this.pricesChevron = pricesChevron;
    this.pricesUpdate = pricesUpdate;
    this.refresh = refresh;
    this.remoteControlCard = remoteControlCard;
    this.remoteControlChevron = remoteControlChevron;
    this.settings = settings;
    this.settingsCard = settingsCard;
    this.settingsChevron = settingsChevron;
    this.settingsText = settingsText;
    this.statPageCard = statPageCard;
    this.statPageChevron = statPageChevron;
    this.statPageText = statPageText;
    this.stateTag = stateTag;
    this.stateTagText = stateTagText;
    this.statsChevron = statsChevron;
    this.statsUpdate = statsUpdate;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.tubeStatusCard = tubeStatusCard;
    this.walletAmount = walletAmount;
  }

  /**
   * Returns the same view that was passed to bind, or the freshly inflated layout root when
   * created through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to resolve the root's layout_
   * attributes against; the caller attaches the root later.
   */
  @NonNull
  public static LaundryMachineDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundryMachineDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root. The parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.laundry_machine_detail_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that has already been inflated. The tree must contain every id below, and
   * its root must be a ConstraintLayout.
   */
  @NonNull
  public static LaundryMachineDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the ASCII order of the id names, with uppercase ScrollView first and
    // wallet_amount last. When several views are absent, the id reported is the first one missing
    // in this order, not necessarily the first in the layout.
    missingId: {
      id = R.id.ScrollView;
      // findChildViewById returns null when the id is absent, which leads to break. Its result is
      // generic, so a view with this id but of another class fails with ClassCastException at this
      // assignment rather than reaching the missing-id path.
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.card_amount;
      TextView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.date_btn_1;
      ConstraintLayout dateBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn1 == null) {
        break missingId;
      }

      id = R.id.date_btn_1_txt;
      TextView dateBtn1Txt = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn1Txt == null) {
        break missingId;
      }

      id = R.id.date_btn_2;
      ConstraintLayout dateBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn2 == null) {
        break missingId;
      }

      id = R.id.date_btn_2_txt;
      TextView dateBtn2Txt = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn2Txt == null) {
        break missingId;
      }

      id = R.id.deviceCard;
      ConstraintLayout deviceCard = ViewBindings.findChildViewById(rootView, id);
      if (deviceCard == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.icon_card;
      ImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_device;
      ImageView iconDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconDevice == null) {
        break missingId;
      }

      id = R.id.icon_wallet;
      ImageView iconWallet = ViewBindings.findChildViewById(rootView, id);
      if (iconWallet == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.price_config_card;
      ConstraintLayout priceConfigCard = ViewBindings.findChildViewById(rootView, id);
      if (priceConfigCard == null) {
        break missingId;
      }

      id = R.id.prices_chevron;
      ImageView pricesChevron = ViewBindings.findChildViewById(rootView, id);
      if (pricesChevron == null) {
        break missingId;
      }

      id = R.id.prices_update;
      TextView pricesUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pricesUpdate == null) {
        break missingId;
      }

      // The declared type is ImageButton, so the refresh id must belong to an ImageButton or a
      // subclass of it; a plain ImageView with this id fails the implicit cast.
      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.remote_control_card;
      ConstraintLayout remoteControlCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlCard == null) {
        break missingId;
      }

      id = R.id.remote_control_chevron;
      ImageView remoteControlChevron = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlChevron == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_card;
      ConstraintLayout settingsCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsCard == null) {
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

      id = R.id.stat_page_card;
      ConstraintLayout statPageCard = ViewBindings.findChildViewById(rootView, id);
      if (statPageCard == null) {
        break missingId;
      }

      id = R.id.stat_page_chevron;
      ImageView statPageChevron = ViewBindings.findChildViewById(rootView, id);
      if (statPageChevron == null) {
        break missingId;
      }

      id = R.id.stat_page_text;
      TextView statPageText = ViewBindings.findChildViewById(rootView, id);
      if (statPageText == null) {
        break missingId;
      }

      id = R.id.state_tag;
      ConstraintLayout stateTag = ViewBindings.findChildViewById(rootView, id);
      if (stateTag == null) {
        break missingId;
      }

      id = R.id.state_tag_text;
      TextView stateTagText = ViewBindings.findChildViewById(rootView, id);
      if (stateTagText == null) {
        break missingId;
      }

      id = R.id.stats_chevron;
      ImageView statsChevron = ViewBindings.findChildViewById(rootView, id);
      if (statsChevron == null) {
        break missingId;
      }

      id = R.id.stats_update;
      TextView statsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (statsUpdate == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.tube_status_card;
      ConstraintLayout tubeStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (tubeStatusCard == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      // This return is inside the labelled block, so the code after the block runs only after a
      // break. The cast throws ClassCastException if the root given to bind is not a
      // ConstraintLayout.
      return new LaundryMachineDetailFragmentBinding((ConstraintLayout) rootView, ScrollView,
          cardAmount, dateBtn1, dateBtn1Txt, dateBtn2, dateBtn2Txt, deviceCard, deviceName,
          iconCard, iconDevice, iconWallet, mainContainer, priceConfigCard, pricesChevron,
          pricesUpdate, refresh, remoteControlCard, remoteControlChevron, settings, settingsCard,
          settingsChevron, settingsText, statPageCard, statPageChevron, statPageText, stateTag,
          stateTagText, statsChevron, statsUpdate, statusBar, toolbar, toolbarText, tubeStatusCard,
          walletAmount);
    }
    // id still holds the value set just before the failed lookup. If refresh were missing,
    // getResourceName would yield the package name followed by :id/refresh, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout that lacks a
    // required view fails as soon as it is bound, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
