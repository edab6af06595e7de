/*
 * Binds the scan_qr_add_tag_fragment layout, which holds a camera PreviewView, an animation view,
 * guidelines and scan-box views, to typed fields. inflate creates the tree and optionally attaches
 * it, then defers to bind. bind resolves twelve required views by ID, in a fixed order, before
 * calling the private constructor. The first view that cannot be found aborts binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gartenix.matitech.R;

/**
 * All view fields are final and non-null once constructed, because bind checks each one before
 * building the instance.
 */
public final class ScanQrAddTagFragmentBinding implements ViewBinding {
  /**
   * Concrete ConstraintLayout root, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LottieAnimationView codeVerified;

  @NonNull
  public final TextView descriptionTxt;

  /**
   * Guidelines are bound like any other child, so a layout without them fails binding even though
   * they only position other views.
   */
  @NonNull
  public final Guideline firstHorizontalGuide;

  @NonNull
  public final Guideline firstVerticalGuide;

  @NonNull
  public final View overlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout scanBoxLayout;

  @NonNull
  public final Guideline secondHorizontalGuide;

  @NonNull
  public final Guideline secondVerticalGuide;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ScanQrAddTagFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull LottieAnimationView codeVerified,
      @NonNull TextView descriptionTxt, @NonNull Guideline firstHorizontalGuide,
      @NonNull Guideline firstVerticalGuide, @NonNull View overlay,
      @NonNull PreviewView previewView, @NonNull ConstraintLayout scanBoxLayout,
      @NonNull Guideline secondHorizontalGuide, @NonNull Guideline secondVerticalGuide,
      @NonNull ProgressBar spinner, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.codeVerified = codeVerified;
    this.descriptionTxt = descriptionTxt;
    this.firstHorizontalGuide = firstHorizontalGuide;
    this.firstVerticalGuide = firstVerticalGuide;
    this.overlay = overlay;
    this.previewView = previewView;
    this.scanBoxLayout = scanBoxLayout;
    this.secondHorizontalGuide = secondHorizontalGuide;
    this.secondVerticalGuide = secondVerticalGuide;
    this.spinner = spinner;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ScanQrAddTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrAddTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot lets the inflater build matching layout params
    // while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.scan_qr_add_tag_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its ID in id. A null result breaks out of the labelled block,
   * skipping construction and going straight to the exception.
   */
  @NonNull
  public static ScanQrAddTagFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_img;
      // Searches the views below rootView. Assigning the result casts it, so a view with this ID
      // but of a different type raises ClassCastException instead of counting as missing.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.code_verified;
      LottieAnimationView codeVerified = ViewBindings.findChildViewById(rootView, id);
      if (codeVerified == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.firstHorizontal_guide;
      Guideline firstHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.firstVertical_guide;
      Guideline firstVerticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalGuide == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanBox_layout;
      ConstraintLayout scanBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanBoxLayout == null) {
        break missingId;
      }

      id = R.id.secondHorizontal_guide;
      Guideline secondHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (secondHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.secondVertical_guide;
      Guideline secondVerticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (secondVerticalGuide == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ScanQrAddTagFragmentBinding((ConstraintLayout) rootView, closeImg, codeVerified,
          descriptionTxt, firstHorizontalGuide, firstVerticalGuide, overlay, previewView,
          scanBoxLayout, secondHorizontalGuide, secondVerticalGuide, spinner, titleTxt);
    }
    // The message names only the first absent view. For example, if preview_view is missing, the
    // six lookups before it succeed and the message ends with id/preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
