/*
 * Exposes the views of holder_news_item through final fields filled once by bind. inflate creates
 * the tree and calls bind; bind finds seven descendants by id, three image views, three text views
 * and an inner ConstraintLayout, and only builds the object once all are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike in the cash-option binding, this is a separate ConstraintLayout found beneath the root
   * by the container_holder id.
   */
  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView readAlert;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private HolderNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHolder, @NonNull ImageView dot,
      @NonNull ImageView imageView3, @NonNull ImageView readAlert, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.containerHolder = containerHolder;
    this.dot = dot;
    this.imageView3 = imageView3;
    this.readAlert = readAlert;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which would return the parent instead of the root;
    // the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is container_holder, dot, imageView3, read_alert, time, title, type; with dot and
    // title both absent, dot is reported and title is never searched.
    missingId: {
      id = R.id.container_holder;
      ConstraintLayout containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.read_alert;
      ImageView readAlert = ViewBindings.findChildViewById(rootView, id);
      if (readAlert == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Casting without a check requires the root to be a ConstraintLayout or subclass.
      return new HolderNewsItemBinding((ConstraintLayout) rootView, containerHolder, dot,
          imageView3, readAlert, time, title, type);
    }
    // The exception carries the full resource name, such as com.gartenix.matitech:id/read_alert,
    // of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
