/*
 * Binds the views of the laundry dashboard layout to typed fields so callers reach them without
 * repeated lookups. An instance comes either from inflate, which builds
 * R.layout.fragment_laundry_dashboard and hands the new root to bind, or from calling bind
 * directly on a view already inflated from that layout. bind looks up fifteen child views by id
 * and stops at the first one that is absent. When all are present, it passes them to the private
 * constructor, which stores each in a final field for the life of the binding.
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

/**
 * Every field is final and set once in the constructor, so the references stay tied to the view
 * tree that bind was given and are never swapped for another inflation.
 */
public final class FragmentLaundryDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's outermost element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseWallet;

  @NonNull
  public final ImageView chooseWalletWhenText;

  /**
   * Both guidelines are ConstraintLayout positioning helpers, yet bind still treats them as
   * required, so deleting either from the layout makes bind throw.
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
  public final TextView myLaundryText;

  @NonNull
  public final ImageView news;

  @NonNull
  public final ConstraintLayout newsCounter;

  /**
   * Both lists are held by reference only; nothing in this class sets their adapters or contents.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCashierOffice;

  /**
   * Declared as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout supportBlock;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null before calling.
   */
  private FragmentLaundryDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseWallet, @NonNull ImageView chooseWalletWhenText,
      @NonNull Guideline guideline6, @NonNull Guideline guidelineLogo,
      @NonNull TextView itemAmount, @NonNull ImageView mainAppImage,
      @NonNull TextView mainAppTitle, @NonNull TextView myLaundryText,
      @NonNull ImageView news, @NonNull ConstraintLayout newsCounter,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCashierOffice, @NonNull View statusBar,
      @NonNull ConstraintLayout supportBlock, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseWallet = chooseWallet;
    this.chooseWalletWhenText = chooseWalletWhenText;
    this.guideline6 = guideline6;
    this.guidelineLogo = guidelineLogo;
    this.itemAmount = itemAmount;
    this.mainAppImage = mainAppImage;
    this.mainAppTitle = mainAppTitle;
    this.myLaundryText = myLaundryText;
    this.news = news;
    this.newsCounter = newsCounter;
    this.rv = rv;
    this.rvCashierOffice = rvCashierOffice;
    this.statusBar = statusBar;
    this.supportBlock = supportBlock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from and nothing is
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentLaundryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaundryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so the call returns the layout's own root and not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_laundry_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaundryDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Lookups run in this order and stop at the first null: if both news and toolbar were absent,
    // the exception would name only news.
    missingId: {
      id = R.id.choose_wallet;
      // findChildViewById is generic, so its result is cast to ImageView on assignment; a view of
      // some other class under this id throws ClassCastException instead of reaching the break.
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

      id = R.id.my_laundry_text;
      TextView myLaundryText = ViewBindings.findChildViewById(rootView, id);
      if (myLaundryText == null) {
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

      id = R.id.rv_cashier_office;
      RecyclerView rvCashierOffice = ViewBindings.findChildViewById(rootView, id);
      if (rvCashierOffice == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.support_block;
      ConstraintLayout supportBlock = ViewBindings.findChildViewById(rootView, id);
      if (supportBlock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentLaundryDashboardBinding((ConstraintLayout) rootView, chooseWallet,
          chooseWalletWhenText, guideline6, guidelineLogo, itemAmount, mainAppImage, mainAppTitle,
          myLaundryText, news, newsCounter, rv, rvCashierOffice, statusBar, supportBlock, toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, such as
    // com.gartenix.matitech:id/news, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
