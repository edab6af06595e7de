/*
 * Holds typed references to the twelve required child views of the fragment_dashboard layout,
 * whose root is a ConstraintLayout. Code that already has the root calls bind; otherwise an
 * inflate overload inflates the layout and then calls bind itself. bind looks up each child by ID
 * in a fixed order and passes them to the private constructor only when every one was found, so a
 * constructed binding has no null fields. When a view is missing, the lookup stops there and a
 * NullPointerException carrying that view's resource name is thrown.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseWallet;

  @NonNull
  public final ImageView chooseWalletWhenText;

  /**
   * Both Guidelines are required even though they draw nothing; deleting one from the layout makes
   * bind fail.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guidelineLogo;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final ImageView mainAppImage;

  @NonNull
  public final TextView mainAppTitle;

  @NonNull
  public final ImageView news;

  @NonNull
  public final ConstraintLayout newsCounter;

  /**
   * The binding keeps only the RecyclerView reference; the caller must attach an adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseWallet, @NonNull ImageView chooseWalletWhenText,
      @NonNull Guideline guideline6, @NonNull Guideline guidelineLogo,
      @NonNull TextView itemAmount, @NonNull ImageView mainAppImage,
      @NonNull TextView mainAppTitle, @NonNull ImageView news,
      @NonNull ConstraintLayout newsCounter, @NonNull RecyclerView rv, @NonNull View statusBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseWallet = chooseWallet;
    this.chooseWalletWhenText = chooseWalletWhenText;
    this.guideline6 = guideline6;
    this.guidelineLogo = guidelineLogo;
    this.itemAmount = itemAmount;
    this.mainAppImage = mainAppImage;
    this.mainAppTitle = mainAppTitle;
    this.news = news;
    this.newsCounter = newsCounter;
    this.rv = rv;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller adds the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root for bind; parent only
    // shapes its layout parameters unless attachToParent is true, in which case parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every lookup sets id before searching, so a break leaves the failing ID in id; for example,
    // a layout without newsCounter and rv reports newsCounter, since rv is checked after it.
    missingId: {
      id = R.id.choose_wallet;
      ImageView chooseWallet = ViewBindings.findChildViewById(rootView, id);
      if (chooseWallet == null) {
        break missingId;
      }

      id = R.id.choose_wallet_when_text;
      ImageView chooseWalletWhenText = ViewBindings.findChildViewById(rootView, id);
      if (chooseWalletWhenText == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guidelineLogo;
      Guideline guidelineLogo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogo == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.main_app_image;
      ImageView mainAppImage = ViewBindings.findChildViewById(rootView, id);
      if (mainAppImage == null) {
        break missingId;
      }

      id = R.id.main_app_title;
      TextView mainAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainAppTitle == null) {
        break missingId;
      }

      id = R.id.news;
      ImageView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.newsCounter;
      ConstraintLayout newsCounter = ViewBindings.findChildViewById(rootView, id);
      if (newsCounter == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Reached only when all twelve views were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, chooseWallet,
          chooseWalletWhenText, guideline6, guidelineLogo, itemAmount, mainAppImage, mainAppTitle,
          news, newsCounter, rv, statusBar, toolbar);
    }
    // Converts the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
