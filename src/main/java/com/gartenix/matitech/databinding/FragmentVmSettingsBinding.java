/*
 * Wraps the fragment_vm_settings layout so its thirteen child views, including several
 * ConstraintLayout containers, two chevron images and a Button, are reachable as typed fields.
 * inflate creates the tree and passes its root to bind. bind checks each id in order, throws when
 * one is missing, and otherwise returns a binding built by the private constructor. Because fields
 * are final and set once, a binding keeps referring to the views of the tree it was built from.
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

public final class FragmentVmSettingsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot. bind casts the root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView configParam;

  @NonNull
  public final ConstraintLayout configParamCard;

  @NonNull
  public final ImageView configParamChevron;

  @NonNull
  public final ConstraintLayout configParamIc;

  @NonNull
  public final Button disable;

  @NonNull
  public final ImageView faqChevron;

  @NonNull
  public final ConstraintLayout sdResetCard;

  @NonNull
  public final ConstraintLayout sdResetCardIc;

  @NonNull
  public final TextView sdResetCardTxt;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * Several ids here, such as test, toolbar and statusBar, are also bound by
   * FragmentVmActionBinding. Each binding searches only its own root, so equal ids in another
   * layout do not collide.
   */
  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so bind is the only creator and every field holds a found view. Arguments are matched
   * by position, and several share a type, such as four ConstraintLayout parameters. Reordering
   * them compiles but points fields at the wrong views.
   */
  private FragmentVmSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configParam, @NonNull ConstraintLayout configParamCard,
      @NonNull ImageView configParamChevron, @NonNull ConstraintLayout configParamIc,
      @NonNull Button disable, @NonNull ImageView faqChevron,
      @NonNull ConstraintLayout sdResetCard, @NonNull ConstraintLayout sdResetCardIc,
      @NonNull TextView sdResetCardTxt, @NonNull View statusBar, @NonNull LinearLayout test,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.configParam = configParam;
    this.configParamCard = configParamCard;
    this.configParamChevron = configParamChevron;
    this.configParamIc = configParamIc;
    this.disable = disable;
    this.faqChevron = faqChevron;
    this.sdResetCard = sdResetCard;
    this.sdResetCardIc = sdResetCardIc;
    this.sdResetCardTxt = sdResetCardTxt;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; all child fields were found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentVmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. The
    // parent, if any, only supplies its LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_vm_settings, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVmSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // id always holds the id being searched, so a break leaves the missing one in it. The first
    // missing id in this order is the one reported; for example, if config_param and disable are
    // both missing, config_param is named.
    missingId: {
      id = R.id.config_param;
      // findChildViewById returns null for an id not found under rootView. The declared class is
      // enforced by a cast on assignment, so a mismatched view throws ClassCastException instead
      // of breaking out.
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

      id = R.id.config_param_ic;
      ConstraintLayout configParamIc = ViewBindings.findChildViewById(rootView, id);
      if (configParamIc == null) {
        break missingId;
      }

      id = R.id.disable;
      Button disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.faq_chevron;
      ImageView faqChevron = ViewBindings.findChildViewById(rootView, id);
      if (faqChevron == null) {
        break missingId;
      }

      id = R.id.sd_reset_card;
      ConstraintLayout sdResetCard = ViewBindings.findChildViewById(rootView, id);
      if (sdResetCard == null) {
        break missingId;
      }

      id = R.id.sd_reset_card_ic;
      ConstraintLayout sdResetCardIc = ViewBindings.findChildViewById(rootView, id);
      if (sdResetCardIc == null) {
        break missingId;
      }

      id = R.id.sd_reset_card_txt;
      TextView sdResetCardTxt = ViewBindings.findChildViewById(rootView, id);
      if (sdResetCardTxt == null) {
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

      // Reached only when all thirteen lookups succeeded. The cast requires a ConstraintLayout
      // root; any other root class throws ClassCastException here.
      return new FragmentVmSettingsBinding((ConstraintLayout) rootView, configParam,
          configParamCard, configParamChevron, configParamIc, disable, faqChevron, sdResetCard,
          sdResetCardIc, sdResetCardTxt, statusBar, test, toolbar, toolbarText);
    }
    // getResourceName gives the package:type/entry name of the missing id so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no partly filled object reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
