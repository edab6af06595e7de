/*
 * Holds typed references to the views of the fragment_refill_scan layout, which include a camera
 * PreviewView, a BarcodeView, a toolbar and several plain overlay views. A caller gets an instance
 * in one of two ways: it calls an inflate method, which builds the tree and passes its root to
 * bind, or it calls bind directly on a root it already has. bind looks up every child by ID and
 * gives them all to the private constructor, so an instance exists only when every required view
 * was found. All fields are final and set once.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.gartenix.matitech.R;

@SuppressWarnings("ALL")
public final class FragmentRefillScanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomOverlay;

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
  public final PreviewView viewFinder;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private FragmentRefillScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomOverlay, @NonNull View leftOverlay, @NonNull View rightOverlay,
      @NonNull View squareView, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull View topOverlay, @NonNull View view3, @NonNull PreviewView viewFinder,
      @NonNull BarcodeView zxingBarcodeSurface) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.squareView = squareView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.topOverlay = topOverlay;
    this.view3 = view3;
    this.viewFinder = viewFinder;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the new root gets no layout parameters from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. The addView below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refill_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first view,
    // in this order, that was not found. For example, if bottom_overlay through top_overlay are
    // present but view3 is absent, id ends holding the view3 ID.
    missingId: {
      id = R.id.bottom_overlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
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

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentRefillScanBinding((ConstraintLayout) rootView, bottomOverlay, leftOverlay,
          rightOverlay, squareView, statusBar, toolbar, topOverlay, view3, viewFinder,
          zxingBarcodeSurface);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
