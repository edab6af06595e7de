/*
 * Gives typed access to the four child views of the dialog_modify_tag_price layout: two buttons,
 * an EditText and a TextView. inflate creates the view tree and passes its root to bind. bind
 * resolves each id under that root, so the binding exists only when every view is present.
 * Otherwise bind throws a NullPointerException that names the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class DialogModifyTagPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrimaryDialog;

  @NonNull
  public final Button btnSecondaryDialog;

  @NonNull
  public final EditText edtParam;

  @NonNull
  public final TextView txtParamPrice;

  private DialogModifyTagPriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrimaryDialog, @NonNull Button btnSecondaryDialog,
      @NonNull EditText edtParam, @NonNull TextView txtParamPrice) {
    this.rootView = rootView;
    this.btnPrimaryDialog = btnPrimaryDialog;
    this.btnSecondaryDialog = btnSecondaryDialog;
    this.edtParam = edtParam;
    this.txtParamPrice = txtParamPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyTagPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyTagPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_modify_tag_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyTagPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_primaryDialog;
      Button btnPrimaryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryDialog == null) {
        break missingId;
      }

      id = R.id.btn_secondaryDialog;
      Button btnSecondaryDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryDialog == null) {
        break missingId;
      }

      // edt_param is checked before txt_paramPrice, so if both are absent only edt_param appears
      // in the message.
      id = R.id.edt_param;
      EditText edtParam = ViewBindings.findChildViewById(rootView, id);
      if (edtParam == null) {
        break missingId;
      }

      id = R.id.txt_paramPrice;
      TextView txtParamPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtParamPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top element fails here with
      // ClassCastException even when all four children were found.
      return new DialogModifyTagPriceBinding((LinearLayout) rootView, btnPrimaryDialog,
          btnSecondaryDialog, edtParam, txtParamPrice);
    }
    // For example, a layout that lacks only txt_paramPrice passes three lookups, leaves that id in
    // id, and has its resource name reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
