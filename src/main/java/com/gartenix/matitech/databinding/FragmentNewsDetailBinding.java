/*
 * Binds the fragment_news_detail layout, whose root is a ConstraintLayout, to four fields: a
 * WebView, a Toolbar, a FrameLayout and a plain View named statusBar. inflate builds the tree and
 * calls bind. bind looks up newsDetail, statusBar, toolbar and webViewContainer in that order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * newsDetail and webViewContainer are separate lookups; the binding does not check whether one
   * sits inside the other.
   */
  @NonNull
  public final WebView newsDetail;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout webViewContainer;

  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull WebView newsDetail,
      @NonNull View statusBar, @NonNull Toolbar toolbar, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.newsDetail = newsDetail;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent afterwards when asked; attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.newsDetail;
      // A view under R.id.newsDetail that is not a WebView makes this assignment throw
      // ClassCastException rather than break out.
      WebView newsDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsDetail == null) {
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

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView, newsDetail, statusBar,
          toolbar, webViewContainer);
    }
    // The message shows the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
