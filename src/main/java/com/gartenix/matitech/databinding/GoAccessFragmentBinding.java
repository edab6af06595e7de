/*
 * Inflates the go_access_fragment layout, or wraps a view already inflated from it, and exposes
 * its ConstraintLayout root and twelve views found beneath it as typed final fields. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and then either builds
 * the holder or throws, naming the first id it could not resolve. The holder keeps no state
 * besides these references, and all of them are set once in the private constructor.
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

public final class GoAccessFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LottieAnimationView codeVerified;

  @NonNull
  public final TextView descriptionTxt;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; none of the final fields can be null afterwards.
   */
  private GoAccessFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull LottieAnimationView codeVerified, @NonNull TextView descriptionTxt,
      @NonNull Guideline firstHorizontalGuide, @NonNull Guideline firstVerticalGuide,
      @NonNull View overlay, @NonNull PreviewView previewView,
      @NonNull ConstraintLayout scanBoxLayout, @NonNull Guideline secondHorizontalGuide,
      @NonNull Guideline secondVerticalGuide, @NonNull ProgressBar spinner,
      @NonNull TextView titleTxt) {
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

  @NonNull
  public static GoAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent to build layout parameters
    // from, and the view is not attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, because LayoutInflater with true
    // returns the parent instead of the layout's root, and bind must receive the root; passing
    // parent still gives the root layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.go_access_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoAccessFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in the listed order, so only the first missing view is reported; with both
    // spinner and title_txt absent, id is R.id.spinner when the block is left.
    missingId: {
      id = R.id.close_img;
      // findChildViewById searches the views beneath rootView rather than rootView itself; a view
      // with this id but of another class fails at this assignment with ClassCastException.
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

      // Reached only when all twelve lookups returned non-null; the cast requires the layout's
      // root element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new GoAccessFragmentBinding((ConstraintLayout) rootView, closeImg, codeVerified,
          descriptionTxt, firstHorizontalGuide, firstVerticalGuide, overlay, previewView,
          scanBoxLayout, secondHorizontalGuide, secondVerticalGuide, spinner, titleTxt);
    }
    // getResourceName gives the full package:type/entry name, so a missing spinner yields a
    // message ending in ":id/spinner"; it throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial holder keeps every public field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
