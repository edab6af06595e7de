/*
 * Looks up the child views of the laundry_settings_fragment layout once and keeps them in typed
 * final fields on a binding rooted at a ConstraintLayout. inflate builds the tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and constructs the binding only if
 * all are present. Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class LaundrySettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type. Java keeps variable and type names apart, but where a
   * name could be read as either, the variable wins. In this class, ScrollView in an expression
   * therefore means this field, not the widget class.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout cashless1Container;

  @NonNull
  public final TextView cashless1Text;

  @NonNull
  public final TextView cashless1ValueText;

  @NonNull
  public final ConstraintLayout cashless2Container;

  @NonNull
  public final TextView cashless2Text;

  @NonNull
  public final TextView cashless2ValueText;

  @NonNull
  public final CheckBox checkboxActiveCashless1;

  @NonNull
  public final CheckBox checkboxActiveCashless2;

  @NonNull
  public final CheckBox checkboxAlwaysIdle;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Private, so instances come only from bind. Its parameters are already checked non-null in the
   * order bind looked them up.
   */
  private LaundrySettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView ScrollView, @NonNull Button btnSave,
      @NonNull ConstraintLayout cashless1Container, @NonNull TextView cashless1Text,
      @NonNull TextView cashless1ValueText, @NonNull ConstraintLayout cashless2Container,
      @NonNull TextView cashless2Text, @NonNull TextView cashless2ValueText,
      @NonNull CheckBox checkboxActiveCashless1, @NonNull CheckBox checkboxActiveCashless2,
      @NonNull CheckBox checkboxAlwaysIdle, @NonNull ConstraintLayout mainContainer,
      @NonNull View statusBar, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.btnSave = btnSave;
    this.cashless1Container = cashless1Container;
    this.cashless1Text = cashless1Text;
    this.cashless1ValueText = cashless1ValueText;
    this.cashless2Container = cashless2Container;
    this.cashless2Text = cashless2Text;
    this.cashless2ValueText = cashless2ValueText;
    this.checkboxActiveCashless1 = checkboxActiveCashless1;
    this.checkboxActiveCashless2 = checkboxActiveCashless2;
    this.checkboxAlwaysIdle = checkboxAlwaysIdle;
    this.mainContainer = mainContainer;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * Returns the ConstraintLayout root with its concrete type, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout sizing attributes are
   * applied only once a container adds it.
   */
  @NonNull
  public static LaundrySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the addView call below is made
   * on parent.
   */
  @NonNull
  public static LaundrySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns root rather than parent, while parent
    // still supplies matching layout params. Attachment, if requested, follows explicitly before
    // bind.
    View root = inflater.inflate(R.layout.laundry_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated view tree. It returns a full binding or throws for the first absent
   * id, and never returns null.
   */
  @NonNull
  public static LaundrySettingsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ScrollView;
      // The first ScrollView is read as the type and the second as the new local's name. A view of
      // another type under this id throws ClassCastException on assignment rather than reaching
      // the missing-view path.
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cashless_1_container;
      ConstraintLayout cashless1Container = ViewBindings.findChildViewById(rootView, id);
      if (cashless1Container == null) {
        break missingId;
      }

      id = R.id.cashless_1_text;
      TextView cashless1Text = ViewBindings.findChildViewById(rootView, id);
      if (cashless1Text == null) {
        break missingId;
      }

      id = R.id.cashless_1_value_text;
      TextView cashless1ValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashless1ValueText == null) {
        break missingId;
      }

      id = R.id.cashless_2_container;
      ConstraintLayout cashless2Container = ViewBindings.findChildViewById(rootView, id);
      if (cashless2Container == null) {
        break missingId;
      }

      id = R.id.cashless_2_text;
      TextView cashless2Text = ViewBindings.findChildViewById(rootView, id);
      if (cashless2Text == null) {
        break missingId;
      }

      id = R.id.cashless_2_value_text;
      TextView cashless2ValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashless2ValueText == null) {
        break missingId;
      }

      id = R.id.checkboxActiveCashless1;
      CheckBox checkboxActiveCashless1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxActiveCashless1 == null) {
        break missingId;
      }

      id = R.id.checkboxActiveCashless2;
      CheckBox checkboxActiveCashless2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxActiveCashless2 == null) {
        break missingId;
      }

      id = R.id.checkboxAlwaysIdle;
      CheckBox checkboxAlwaysIdle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAlwaysIdle == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      // Reached only when every lookup above succeeded. The view given to bind must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LaundrySettingsFragmentBinding((ConstraintLayout) rootView, ScrollView, btnSave,
          cashless1Container, cashless1Text, cashless1ValueText, cashless2Container, cashless2Text,
          cashless2ValueText, checkboxActiveCashless1, checkboxActiveCashless2, checkboxAlwaysIdle,
          mainContainer, statusBar, toolbar, toolbarText);
    }
    // Converts the id of the failed lookup into a readable package:type/entry name, for example
    // com.gartenix.matitech:id/btn_save if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
