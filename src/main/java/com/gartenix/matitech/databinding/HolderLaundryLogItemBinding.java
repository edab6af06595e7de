/*
 * Binds the log item layout's root and its four required children, one card and three text views,
 * to final fields. inflate builds the tree, optionally adds it to a parent, and delegates to bind,
 * which looks each child up by id in a fixed order and either builds the binding or throws naming
 * the first absent view.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderLaundryLogItemBinding implements ViewBinding {
  /**
   * The tree root; the card and text views below are the views bind finds beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewAlarmItem;

  @NonNull
  public final TextView tvContentSource;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvTimestamp;

  private HolderLaundryLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewAlarmItem, @NonNull TextView tvContentSource,
      @NonNull TextView tvEventType, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.cardviewAlarmItem = cardviewAlarmItem;
    this.tvContentSource = tvContentSource;
    this.tvEventType = tvEventType;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLaundryLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLaundryLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only supplies layout params, and
    // attachment follows explicitly when requested.
    View root = inflater.inflate(R.layout.holder_laundry_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLaundryLogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a full set of views
    // returns from inside it.
    missingId: {
      id = R.id.cardviewAlarmItem;
      CardView cardviewAlarmItem = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAlarmItem == null) {
        break missingId;
      }

      id = R.id.tvContentSource;
      TextView tvContentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSource == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here rather than with
      // the missing-view message.
      return new HolderLaundryLogItemBinding((ConstraintLayout) rootView, cardviewAlarmItem,
          tvContentSource, tvEventType, tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
