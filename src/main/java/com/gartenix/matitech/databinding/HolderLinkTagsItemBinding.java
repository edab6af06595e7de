/*
 * Binds the tag item layout's root ConstraintLayout and nine required children, containers,
 * images, a plain View and text views, to final fields. inflate creates the tree, optionally
 * attaches it, and passes the root to bind, which looks up each child by id in field order. The
 * binding is built only when every lookup succeeds; otherwise bind throws naming the first id it
 * could not find, and later ids are not checked.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderLinkTagsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerBarcode;

  /**
   * Not the root: bind finds this CardView as a child under container_holder.
   */
  @NonNull
  public final CardView containerHolder;

  @NonNull
  public final FrameLayout containerSelected;

  /**
   * Declared as ImageFilterView, so the view under img_barcode must be one; another type fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final ImageFilterView imgBarcode;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Typed as plain View, so any widget under semi_bg satisfies the lookup.
   */
  @NonNull
  public final View semiBg;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSelection;

  @NonNull
  public final TextView txtSupplier;

  private HolderLinkTagsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBarcode, @NonNull CardView containerHolder,
      @NonNull FrameLayout containerSelected, @NonNull ImageFilterView imgBarcode,
      @NonNull ImageView imgSelected, @NonNull View semiBg, @NonNull TextView txtDescription,
      @NonNull TextView txtSelection, @NonNull TextView txtSupplier) {
    this.rootView = rootView;
    this.containerBarcode = containerBarcode;
    this.containerHolder = containerHolder;
    this.containerSelected = containerSelected;
    this.imgBarcode = imgBarcode;
    this.imgSelected = imgSelected;
    this.semiBg = semiBg;
    this.txtDescription = txtDescription;
    this.txtSelection = txtSelection;
    this.txtSupplier = txtSupplier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLinkTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLinkTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; attaching is done by hand below, and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.holder_link_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLinkTagsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nine lookups run in order; a null result breaks out with id naming that view. If img_barcode
    // and txt_supplier were both missing, the message would name img_barcode only.
    missingId: {
      id = R.id.container_barcode;
      FrameLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.container_holder;
      CardView containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.container_selected;
      FrameLayout containerSelected = ViewBindings.findChildViewById(rootView, id);
      if (containerSelected == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageFilterView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.semi_bg;
      View semiBg = ViewBindings.findChildViewById(rootView, id);
      if (semiBg == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_selection;
      TextView txtSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection == null) {
        break missingId;
      }

      id = R.id.txt_supplier;
      TextView txtSupplier = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplier == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HolderLinkTagsItemBinding((ConstraintLayout) rootView, containerBarcode,
          containerHolder, containerSelected, imgBarcode, imgSelected, semiBg, txtDescription,
          txtSelection, txtSupplier);
    }
    // Resolves the id to a name like com.gartenix.matitech:id/img_barcode; an id these resources
    // do not know makes getResourceName throw before the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
