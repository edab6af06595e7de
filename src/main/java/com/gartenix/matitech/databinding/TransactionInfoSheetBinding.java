/*
 * Binds the transaction_info_sheet layout to typed fields: a LinearLayout root, seventeen
 * TextViews and one ImageView for closing. Callers either call an inflate overload, which builds
 * the view tree and passes it on, or call bind on a tree they already have. bind looks up every
 * child id in a fixed order and only then calls the private constructor. Because the constructor
 * is reachable only from bind, every field of a returned binding refers to a view that was found
 * in the tree. A missing view fails with an exception instead of leaving a null field.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class TransactionInfoSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPer;

  @NonNull
  public final TextView erpMessageId;

  @NonNull
  public final TextView erpSentStatus;

  @NonNull
  public final TextView erpSystem;

  @NonNull
  public final TextView erpTime;

  @NonNull
  public final TextView fiscalAmount;

  @NonNull
  public final TextView fiscalCheckQueue;

  @NonNull
  public final TextView fiscalReqId;

  @NonNull
  public final TextView fiscalSentInfo;

  @NonNull
  public final TextView fiscalSys;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView prodCod;

  @NonNull
  public final TextView prodDes;

  @NonNull
  public final TextView pvCod;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView vmSelection;

  @NonNull
  public final TextView vmSerial;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance; it
   * only stores the references it receives.
   */
  private TransactionInfoSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView discountPer,
      @NonNull TextView erpMessageId, @NonNull TextView erpSentStatus, @NonNull TextView erpSystem,
      @NonNull TextView erpTime, @NonNull TextView fiscalAmount,
      @NonNull TextView fiscalCheckQueue, @NonNull TextView fiscalReqId,
      @NonNull TextView fiscalSentInfo, @NonNull TextView fiscalSys, @NonNull ImageView imgClose,
      @NonNull TextView prodCod, @NonNull TextView prodDes, @NonNull TextView pvCod,
      @NonNull TextView txtHeader, @NonNull TextView userId, @NonNull TextView vmSelection,
      @NonNull TextView vmSerial) {
    this.rootView = rootView;
    this.discountPer = discountPer;
    this.erpMessageId = erpMessageId;
    this.erpSentStatus = erpSentStatus;
    this.erpSystem = erpSystem;
    this.erpTime = erpTime;
    this.fiscalAmount = fiscalAmount;
    this.fiscalCheckQueue = fiscalCheckQueue;
    this.fiscalReqId = fiscalReqId;
    this.fiscalSentInfo = fiscalSentInfo;
    this.fiscalSys = fiscalSys;
    this.imgClose = imgClose;
    this.prodCod = prodCod;
    this.prodDes = prodDes;
    this.pvCod = pvCod;
    this.txtHeader = txtHeader;
    this.userId = userId;
    this.vmSelection = vmSelection;
    this.vmSerial = vmSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionInfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to turn the root's layout_ attributes into layout
    // parameters against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, while a given parent still supplies layout parameters. Attaching is done by hand
    // below, so attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.transaction_info_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same root is bound, so getRoot returns the sheet's LinearLayout and
    // never the parent.
    return bind(root);
  }

  /**
   * Requires a view tree built from this layout with a LinearLayout root. A tree lacking any of
   * the eighteen child ids throws, and a root of another type throws ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static TransactionInfoSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break carries the id that failed. Lookups
      // run in field order, so if both discountPer and vmSerial are missing, the error names
      // discountPer.
      id = R.id.discountPer;
      TextView discountPer = ViewBindings.findChildViewById(rootView, id);
      if (discountPer == null) {
        break missingId;
      }

      id = R.id.erpMessageId;
      TextView erpMessageId = ViewBindings.findChildViewById(rootView, id);
      if (erpMessageId == null) {
        break missingId;
      }

      id = R.id.erpSentStatus;
      TextView erpSentStatus = ViewBindings.findChildViewById(rootView, id);
      if (erpSentStatus == null) {
        break missingId;
      }

      id = R.id.erpSystem;
      TextView erpSystem = ViewBindings.findChildViewById(rootView, id);
      if (erpSystem == null) {
        break missingId;
      }

      id = R.id.erpTime;
      TextView erpTime = ViewBindings.findChildViewById(rootView, id);
      if (erpTime == null) {
        break missingId;
      }

      id = R.id.fiscalAmount;
      TextView fiscalAmount = ViewBindings.findChildViewById(rootView, id);
      if (fiscalAmount == null) {
        break missingId;
      }

      id = R.id.fiscalCheckQueue;
      TextView fiscalCheckQueue = ViewBindings.findChildViewById(rootView, id);
      if (fiscalCheckQueue == null) {
        break missingId;
      }

      id = R.id.fiscalReqId;
      TextView fiscalReqId = ViewBindings.findChildViewById(rootView, id);
      if (fiscalReqId == null) {
        break missingId;
      }

      id = R.id.fiscalSentInfo;
      TextView fiscalSentInfo = ViewBindings.findChildViewById(rootView, id);
      if (fiscalSentInfo == null) {
        break missingId;
      }

      id = R.id.fiscalSys;
      TextView fiscalSys = ViewBindings.findChildViewById(rootView, id);
      if (fiscalSys == null) {
        break missingId;
      }

      // The close icon's resource id is img_close while its field is imgClose; txt_header and
      // txtHeader differ in the same way.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.prodCod;
      TextView prodCod = ViewBindings.findChildViewById(rootView, id);
      if (prodCod == null) {
        break missingId;
      }

      id = R.id.prodDes;
      TextView prodDes = ViewBindings.findChildViewById(rootView, id);
      if (prodDes == null) {
        break missingId;
      }

      id = R.id.pvCod;
      TextView pvCod = ViewBindings.findChildViewById(rootView, id);
      if (pvCod == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.vmSelection;
      TextView vmSelection = ViewBindings.findChildViewById(rootView, id);
      if (vmSelection == null) {
        break missingId;
      }

      id = R.id.vmSerial;
      TextView vmSerial = ViewBindings.findChildViewById(rootView, id);
      if (vmSerial == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast is the last step, so a
      // wrong root type is reported only after the children were found.
      return new TransactionInfoSheetBinding((LinearLayout) rootView, discountPer, erpMessageId,
          erpSentStatus, erpSystem, erpTime, fiscalAmount, fiscalCheckQueue, fiscalReqId,
          fiscalSentInfo, fiscalSys, imgClose, prodCod, prodDes, pvCod, txtHeader, userId,
          vmSelection, vmSerial);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
