/*
 * Holds typed references to the views of the fragment_refilled_detail layout: a save button, four
 * detail EditTexts, a parameter EditText with two TextViews, a RecyclerView, a NestedScrollView, a
 * toolbar and a bottom FrameLayout. Both inflate overloads end in bind, and callers with an
 * existing tree call bind directly. bind resolves each view by ID in a fixed order and builds the
 * binding only if all thirteen were found. Otherwise it throws, naming the first absent ID. The
 * fields are final, so a binding always points at the views found when it was built.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

@SuppressWarnings("ALL")
public final class FragmentRefilledDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it was given to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final EditText detailDescription;

  @NonNull
  public final EditText detailExpireTime;

  @NonNull
  public final EditText detailProductCode;

  @NonNull
  public final EditText detailQuantity;

  @NonNull
  public final EditText edtParam;

  @NonNull
  public final RecyclerView rvRfidList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtParamError;

  @NonNull
  public final TextView txtParamPrice;

  /**
   * Only bind calls this, so no argument can be null when it runs.
   */
  private FragmentRefilledDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull FrameLayout containerBottom,
      @NonNull EditText detailDescription, @NonNull EditText detailExpireTime,
      @NonNull EditText detailProductCode, @NonNull EditText detailQuantity,
      @NonNull EditText edtParam, @NonNull RecyclerView rvRfidList, @NonNull View statusBar,
      @NonNull NestedScrollView svMain, @NonNull Toolbar toolbar, @NonNull TextView txtParamError,
      @NonNull TextView txtParamPrice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.containerBottom = containerBottom;
    this.detailDescription = detailDescription;
    this.detailExpireTime = detailExpireTime;
    this.detailProductCode = detailProductCode;
    this.detailQuantity = detailQuantity;
    this.edtParam = edtParam;
    this.rvRfidList = rvRfidList;
    this.statusBar = statusBar;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.txtParamError = txtParamError;
    this.txtParamPrice = txtParamPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefilledDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached with no parent layout parameters. Use the
    // three-argument form when the root must size itself against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefilledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without attaching the root. Attaching happens in the next step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refilled_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRefilledDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, once the block is left early, it still holds the
    // ID that failed. If, for example, btn_save through rv_rfid_list resolve but statusBar does
    // not, the exception names statusBar and the later views are never looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.detail_description;
      EditText detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detail_expire_time;
      EditText detailExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (detailExpireTime == null) {
        break missingId;
      }

      id = R.id.detail_product_code;
      EditText detailProductCode = ViewBindings.findChildViewById(rootView, id);
      if (detailProductCode == null) {
        break missingId;
      }

      id = R.id.detail_quantity;
      EditText detailQuantity = ViewBindings.findChildViewById(rootView, id);
      if (detailQuantity == null) {
        break missingId;
      }

      id = R.id.edt_param;
      EditText edtParam = ViewBindings.findChildViewById(rootView, id);
      if (edtParam == null) {
        break missingId;
      }

      id = R.id.rv_rfid_list;
      RecyclerView rvRfidList = ViewBindings.findChildViewById(rootView, id);
      if (rvRfidList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup uses the resource name txt_paramError exactly as written; renaming it in the
      // layout means renaming it here too.
      id = R.id.txt_paramError;
      TextView txtParamError = ViewBindings.findChildViewById(rootView, id);
      if (txtParamError == null) {
        break missingId;
      }

      id = R.id.txt_paramPrice;
      TextView txtParamPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtParamPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // would throw ClassCastException instead of the missing-view exception.
      return new FragmentRefilledDetailBinding((ConstraintLayout) rootView, btnSave, containerBottom,
          detailDescription, detailExpireTime, detailProductCode, detailQuantity, edtParam,
          rvRfidList, statusBar, svMain, toolbar, txtParamError, txtParamPrice);
    }
    // Only reached through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
