/*
 * Holds typed references to the views of the fragment_capture_refill layout so callers can reach
 * them without repeated lookups. Callers either pass an already inflated root to bind or call an
 * inflate overload, which inflates the layout and hands the new root to bind. bind looks up all
 * eleven required child views, and only when every one is found does it call the private
 * constructor, which stores them in public final fields beside the LinearLayout root that getRoot
 * returns. The first absent view stops construction with a NullPointerException naming its ID.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentCaptureRefillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final View leftOverlay;

  @NonNull
  public final View rightOverlay;

  @NonNull
  public final View squareView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topOverlay;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * viewFinder is a CameraX PreviewView; like every field here it is set once in the constructor
   * and is never null on a constructed binding, because bind refuses to build one with a view
   * missing.
   */
  @NonNull
  public final PreviewView viewFinder;

  private FragmentCaptureRefillBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomOverlay, @NonNull ImageButton btnCapture, @NonNull View leftOverlay,
      @NonNull View rightOverlay, @NonNull View squareView, @NonNull View statusBar,
      @NonNull Toolbar toolbar, @NonNull View topOverlay, @NonNull View view3,
      @NonNull View view5, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.btnCapture = btnCapture;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.squareView = squareView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.topOverlay = topOverlay;
    this.view3 = view3;
    this.view5 = view5;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_* attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that parent, but attach is
    // always false because inflating with attach true returns the parent rather than the new root,
    // and bind needs the root itself; when attachToParent is true, parent must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_capture_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureRefillBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, with id
    // still holding the ID that failed; for example, if both btn_capture and toolbar are absent,
    // the search stops at btn_capture and only that name is reported.
    missingId: {
      id = R.id.bottom_overlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      View leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      View rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.square_view;
      View squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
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

      id = R.id.top_overlay;
      View topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view exception.
      return new FragmentCaptureRefillBinding((LinearLayout) rootView, bottomOverlay, btnCapture,
          leftOverlay, rightOverlay, squareView, statusBar, toolbar, topOverlay, view3, view5,
          viewFinder);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
