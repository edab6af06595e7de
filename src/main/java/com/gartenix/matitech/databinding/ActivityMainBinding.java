/*
 * Gives typed access to the views of the activity_main layout. Both inflate overloads build the
 * tree from that layout, may add it to a parent, and pass it to bind. bind looks up five required
 * children by id and wraps them together with the root. The result is either a binding whose
 * fields are all non-null or a NullPointerException that names the first missing id.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartenix.matitech.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addModule;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BottomNavigationView bottomView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout loaderContainer;

  /**
   * The constructor is private, so every instance comes from bind after all five lookups have
   * succeeded.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addModule, @NonNull LottieAnimationView animationView,
      @NonNull BottomNavigationView bottomView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout loaderContainer) {
    this.rootView = rootView;
    this.addModule = addModule;
    this.animationView = animationView;
    this.bottomView = bottomView;
    this.fragmentContainer = fragmentContainer;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and the view is added
    // by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, which reports its id.
    int id;
    missingId: {
      id = R.id.addModule;
      // findChildViewById searches below the root, not the root itself, so each of these ids must
      // sit on a descendant.
      FloatingActionButton addModule = ViewBindings.findChildViewById(rootView, id);
      if (addModule == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      BottomNavigationView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type throws ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, addModule, animationView, bottomView,
          fragmentContainer, loaderContainer);
    }
    // id still holds the last id tried. For example, if addModule and animation_view are found but
    // bottom_view is not, the message names bottom_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
