/*
 * Binds the fragment_splash layout, whose ConstraintLayout root holds a logo ImageView, a
 * ProgressBar, a title TextView and a plain View. Both inflate overloads build the tree and pass
 * its root to bind. bind resolves the four children by id and constructs the binding only when all
 * of them exist; otherwise it throws NullPointerException naming the missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar pbSplash;

  @NonNull
  public final TextView txtSplashTitle;

  @NonNull
  public final View view;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ProgressBar pbSplash, @NonNull TextView txtSplashTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.pbSplash = pbSplash;
    this.txtSplashTitle = txtSplashTitle;
    this.view = view;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so inflate returns it rather than parent, while parent
    // still provides layout params; callers asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the lookup that failed. Example: if only txt_splashTitle is missing,
    // img_logo and pb_splash are found, the third lookup returns null, and the message names
    // txt_splashTitle.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.pb_splash;
      ProgressBar pbSplash = ViewBindings.findChildViewById(rootView, id);
      if (pbSplash == null) {
        break missingId;
      }

      id = R.id.txt_splashTitle;
      TextView txtSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSplashTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type throws ClassCastException here instead of the missing-view message.
      return new FragmentSplashBinding((ConstraintLayout) rootView, imgLogo, pbSplash,
          txtSplashTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
