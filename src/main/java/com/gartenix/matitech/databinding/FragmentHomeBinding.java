/*
 * Wraps the home screen layout, fragment_home, in an object that holds typed references to its
 * views, so callers read fields instead of looking views up themselves. Callers get an instance
 * from one of the static inflate methods, which create the layout and pass its root to bind, or
 * from bind directly on a root that is already inflated. bind finds each required child by id and
 * stops at the first id it cannot find, naming it in the exception. Otherwise it passes all the
 * views to the private constructor, which only stores them; getRoot returns the layout root so
 * callers can place it in a view hierarchy.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Every field is final and set once in the constructor, so an instance keeps referring to the
 * views it was bound with; it holds those references and no other state.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind also passes this same object as containerMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnMarteReset;

  @NonNull
  public final LinearLayout containerBottom;

  /**
   * Same object as rootView: bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final Button downloadConf;

  @NonNull
  public final EditText edtMarteSerial;

  @NonNull
  public final EditText edtSerial;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final LinearLayout marteConnectionLayout;

  @NonNull
  public final LinearLayout marteTitleContainer;

  @NonNull
  public final TextView marteTitleContainerText;

  @NonNull
  public final ImageView news;

  @NonNull
  public final ConstraintLayout newsBlock;

  @NonNull
  public final ConstraintLayout newsCounter;

  @NonNull
  public final Button sendConf;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout serialContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor itself only stores its arguments.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnConnect, @NonNull Button btnMarteReset,
      @NonNull LinearLayout containerBottom, @NonNull ConstraintLayout containerMain,
      @NonNull Button downloadConf, @NonNull EditText edtMarteSerial, @NonNull EditText edtSerial,
      @NonNull ImageView imgSettings, @NonNull ImageView imgSupport, @NonNull TextView itemAmount,
      @NonNull LinearLayout marteConnectionLayout, @NonNull LinearLayout marteTitleContainer,
      @NonNull TextView marteTitleContainerText, @NonNull ImageView news,
      @NonNull ConstraintLayout newsBlock, @NonNull ConstraintLayout newsCounter,
      @NonNull Button sendConf, @NonNull View separator, @NonNull LinearLayout serialContainer,
      @NonNull View statusBar, @NonNull LinearLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConnect = btnConnect;
    this.btnMarteReset = btnMarteReset;
    this.containerBottom = containerBottom;
    this.containerMain = containerMain;
    this.downloadConf = downloadConf;
    this.edtMarteSerial = edtMarteSerial;
    this.edtSerial = edtSerial;
    this.imgSettings = imgSettings;
    this.imgSupport = imgSupport;
    this.itemAmount = itemAmount;
    this.marteConnectionLayout = marteConnectionLayout;
    this.marteTitleContainer = marteTitleContainer;
    this.marteTitleContainerText = marteTitleContainerText;
    this.news = news;
    this.newsBlock = newsBlock;
    this.newsCounter = newsCounter;
    this.sendConf = sendConf;
    this.separator = separator;
    this.serialContainer = serialContainer;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as its concrete ConstraintLayout type, which bind's cast guarantees.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The root is added by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: each break jumps past the return to the error code below, with id still
    // holding the id that failed.
    missingId: {
      // id is set before each lookup so that a failed lookup reports this exact id.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_marte_reset;
      Button btnMarteReset = ViewBindings.findChildViewById(rootView, id);
      if (btnMarteReset == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, and that happens before the remaining lookups run.
      ConstraintLayout containerMain = (ConstraintLayout) rootView;

      id = R.id.downloadConf;
      Button downloadConf = ViewBindings.findChildViewById(rootView, id);
      if (downloadConf == null) {
        break missingId;
      }

      id = R.id.edt_marte_serial;
      EditText edtMarteSerial = ViewBindings.findChildViewById(rootView, id);
      if (edtMarteSerial == null) {
        break missingId;
      }

      id = R.id.edt_serial;
      EditText edtSerial = ViewBindings.findChildViewById(rootView, id);
      if (edtSerial == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.marteConnectionLayout;
      LinearLayout marteConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (marteConnectionLayout == null) {
        break missingId;
      }

      id = R.id.marteTitleContainer;
      LinearLayout marteTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (marteTitleContainer == null) {
        break missingId;
      }

      id = R.id.marteTitleContainerText;
      TextView marteTitleContainerText = ViewBindings.findChildViewById(rootView, id);
      if (marteTitleContainerText == null) {
        break missingId;
      }

      id = R.id.news;
      ImageView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.news_block;
      ConstraintLayout newsBlock = ViewBindings.findChildViewById(rootView, id);
      if (newsBlock == null) {
        break missingId;
      }

      id = R.id.newsCounter;
      ConstraintLayout newsCounter = ViewBindings.findChildViewById(rootView, id);
      if (newsCounter == null) {
        break missingId;
      }

      id = R.id.sendConf;
      Button sendConf = ViewBindings.findChildViewById(rootView, id);
      if (sendConf == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.serialContainer;
      LinearLayout serialContainer = ViewBindings.findChildViewById(rootView, id);
      if (serialContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The id test is bound here as a LinearLayout; FragmentLaundryAlarmsBinding binds the same
      // id as a ConstraintLayout, so the expected type depends on the layout.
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

      // Reached only when every lookup above returned a view, so the constructor never receives
      // null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnConfirm, btnConnect,
          btnMarteReset, containerBottom, containerMain, downloadConf, edtMarteSerial, edtSerial,
          imgSettings, imgSupport, itemAmount, marteConnectionLayout, marteTitleContainer,
          marteTitleContainerText, news, newsBlock, newsCounter, sendConf, separator,
          serialContainer, statusBar, test, toolbar, toolbarText);
    }
    // getResourceName gives the full name, of the form package:type/entry, such as one ending in
    // id/btn_confirm when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null. Only the first missing view in lookup order is
    // reported: if btn_connect and toolbar are both absent, the message names btn_connect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
