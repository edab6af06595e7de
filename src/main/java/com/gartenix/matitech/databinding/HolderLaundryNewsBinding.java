/*
 * Binds the news holder layout, whose root FrameLayout is itself exposed as containerHolder, to
 * typed fields. inflate creates the tree and delegates to bind; bind takes the root as
 * containerHolder without any lookup, then finds the four other views by id in order, throwing
 * with the name of the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class HolderLaundryNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind stores the root under both names.
   */
  @NonNull
  public final FrameLayout containerHolder;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout newsCounter;

  @NonNull
  public final TextView txtLaundryAddress;

  @NonNull
  public final TextView txtLaundryName;

  private HolderLaundryNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerHolder, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout newsCounter, @NonNull TextView txtLaundryAddress,
      @NonNull TextView txtLaundryName) {
    this.rootView = rootView;
    this.containerHolder = containerHolder;
    this.imageView3 = imageView3;
    this.newsCounter = newsCounter;
    this.txtLaundryAddress = txtLaundryAddress;
    this.txtLaundryName = txtLaundryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLaundryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLaundryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_laundry_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLaundryNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    FrameLayout containerHolder = (FrameLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even if children are missing.
    int id;
    // Each null result breaks out with id naming the missing view; with imageView3 and
    // txt_laundry_name both absent, only imageView3 is reported.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.newsCounter;
      ConstraintLayout newsCounter = ViewBindings.findChildViewById(rootView, id);
      if (newsCounter == null) {
        break missingId;
      }

      id = R.id.txt_laundry_address;
      TextView txtLaundryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLaundryAddress == null) {
        break missingId;
      }

      id = R.id.txt_laundry_name;
      TextView txtLaundryName = ViewBindings.findChildViewById(rootView, id);
      if (txtLaundryName == null) {
        break missingId;
      }

      return new HolderLaundryNewsBinding((FrameLayout) rootView, containerHolder, imageView3,
          newsCounter, txtLaundryAddress, txtLaundryName);
    }
    // Builds the message from the id's resource name, for example
    // com.gartenix.matitech:id/newsCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
