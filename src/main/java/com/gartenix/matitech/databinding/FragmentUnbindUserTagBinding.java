/*
 * Binds the unbind-user-tag layout, whose root is a LinearLayout holding fifteen required
 * children: buttons, edit texts, text views, nested linear layouts, a toolbar and a status bar
 * view. inflate creates the tree and passes it to bind, which looks each child up by id in a fixed
 * order. The holder is built only when every lookup succeeds; otherwise bind throws with the
 * resource name of the first missing id. The fields are public and final, so the views are read
 * directly and never reassigned.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentUnbindUserTagBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout closeWrapper;

  @NonNull
  public final EditText edtParam;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final Button redoRefill;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout tagNumberContainer;

  /**
   * Looked up like every other child, so the layout must contain a view with id test or bind
   * throws.
   */
  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView txtParamDesc;

  @NonNull
  public final TextView unbindSubtitle;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentUnbindUserTagBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull TextView close, @NonNull LinearLayout closeWrapper, @NonNull EditText edtParam,
      @NonNull LinearLayout phoneNumberContainer, @NonNull EditText phoneNumberEdt,
      @NonNull TextView phoneNumberTitle, @NonNull Button redoRefill, @NonNull View statusBar,
      @NonNull LinearLayout tagNumberContainer, @NonNull LinearLayout test, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText, @NonNull TextView txtParamDesc,
      @NonNull TextView unbindSubtitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.close = close;
    this.closeWrapper = closeWrapper;
    this.edtParam = edtParam;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberEdt = phoneNumberEdt;
    this.phoneNumberTitle = phoneNumberTitle;
    this.redoRefill = redoRefill;
    this.statusBar = statusBar;
    this.tagNumberContainer = tagNumberContainer;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.txtParamDesc = txtParamDesc;
    this.unbindSubtitle = unbindSubtitle;
  }

  /**
   * Returns the LinearLayout passed to bind, the view to attach or use as the fragment's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnbindUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnbindUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root rather than the parent; the parent
    // is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_unbind_user_tag, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view throws after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUnbindUserTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup so a break leaves id at the missing view. If
    // tagNumberContainer is absent, the nine lookups before it pass, id becomes
    // R.id.tagNumberContainer and the block is left without building the holder.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeWrapper;
      LinearLayout closeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (closeWrapper == null) {
        break missingId;
      }

      // The edit text and the phone number edit text are separate views with separate ids; both
      // must be present.
      id = R.id.edt_param;
      EditText edtParam = ViewBindings.findChildViewById(rootView, id);
      if (edtParam == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdt;
      EditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.redoRefill;
      Button redoRefill = ViewBindings.findChildViewById(rootView, id);
      if (redoRefill == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tagNumberContainer;
      LinearLayout tagNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagNumberContainer == null) {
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

      id = R.id.txt_paramDesc;
      TextView txtParamDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtParamDesc == null) {
        break missingId;
      }

      id = R.id.unbind_subtitle;
      TextView unbindSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (unbindSubtitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentUnbindUserTagBinding((LinearLayout) rootView, btnApply, close,
          closeWrapper, edtParam, phoneNumberContainer, phoneNumberEdt, phoneNumberTitle,
          redoRefill, statusBar, tagNumberContainer, test, toolbar, toolbarText, txtParamDesc,
          unbindSubtitle);
    }
    // Converts the id to its package:id/entry name, so in the example above the message ends in
    // id/tagNumberContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a full holder or throws, and only the first
    // missing id is named even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
