/*
 * Holds typed references to the sixteen required child views of the laundry_support_fragment
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID in a fixed order and stops at the first one it
 * cannot find. Otherwise it hands every view, with the root, to the private constructor. Callers
 * then read the public final fields, whose references never change after construction.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartenix.matitech.R;

public final class LaundrySupportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardFaq;

  @NonNull
  public final ConstraintLayout cardPdfDownload;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView faqChevron;

  @NonNull
  public final LinearLayout linearLayoutFAQ;

  @NonNull
  public final ConstraintLayout mainIc;

  @NonNull
  public final ConstraintLayout mainIcPdf;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rvParams;

  /**
   * This field is declared as a plain View, so the lookup in bind accepts whatever view type
   * carries R.id.statusBar.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView txtFaqAction;

  @NonNull
  public final TextView txtPdfDownloadAction;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private LaundrySupportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardFaq, @NonNull ConstraintLayout cardPdfDownload,
      @NonNull ImageView chevron, @NonNull ImageView faqChevron,
      @NonNull LinearLayout linearLayoutFAQ, @NonNull ConstraintLayout mainIc,
      @NonNull ConstraintLayout mainIcPdf, @NonNull ViewPager2 pager,
      @NonNull RecyclerView rvParams, @NonNull View statusBar, @NonNull TabLayout tab,
      @NonNull LinearLayout test, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull TextView txtFaqAction, @NonNull TextView txtPdfDownloadAction) {
    this.rootView = rootView;
    this.cardFaq = cardFaq;
    this.cardPdfDownload = cardPdfDownload;
    this.chevron = chevron;
    this.faqChevron = faqChevron;
    this.linearLayoutFAQ = linearLayoutFAQ;
    this.mainIc = mainIc;
    this.mainIcPdf = mainIcPdf;
    this.pager = pager;
    this.rvParams = rvParams;
    this.statusBar = statusBar;
    this.tab = tab;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.txtFaqAction = txtFaqAction;
    this.txtPdfDownloadAction = txtPdfDownloadAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaundrySupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent: the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaundrySupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params for the root. false keeps the inflater
    // from attaching it, so any attaching happens once, in the branch below.
    View root = inflater.inflate(R.layout.laundry_support_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaundrySupportFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_faq;
      // findChildViewById returns its result through a generic type. If a view with this ID exists
      // but is not a ConstraintLayout, the assignment throws ClassCastException instead of taking
      // the break.
      ConstraintLayout cardFaq = ViewBindings.findChildViewById(rootView, id);
      if (cardFaq == null) {
        break missingId;
      }

      id = R.id.card_pdf_download;
      ConstraintLayout cardPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardPdfDownload == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.faq_chevron;
      ImageView faqChevron = ViewBindings.findChildViewById(rootView, id);
      if (faqChevron == null) {
        break missingId;
      }

      id = R.id.linearLayoutFAQ;
      LinearLayout linearLayoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFAQ == null) {
        break missingId;
      }

      id = R.id.main_ic;
      ConstraintLayout mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.main_ic_pdf;
      ConstraintLayout mainIcPdf = ViewBindings.findChildViewById(rootView, id);
      if (mainIcPdf == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rv_params;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are absent. If both chevron and
      // tab are missing, chevron fails first and is the one named in the message.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.txt_faq_action;
      TextView txtFaqAction = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqAction == null) {
        break missingId;
      }

      id = R.id.txt_pdf_download_action;
      TextView txtPdfDownloadAction = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfDownloadAction == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several arguments share a type
      // (four ConstraintLayouts and three TextViews), so a swap would still compile but bind
      // fields to the wrong views.
      return new LaundrySupportFragmentBinding((LinearLayout) rootView, cardFaq, cardPdfDownload,
          chevron, faqChevron, linearLayoutFAQ, mainIc, mainIcPdf, pager, rvParams, statusBar, tab,
          test, toolbar, toolbarText, txtFaqAction, txtPdfDownloadAction);
    }
    // This is only reached by a break, so id is the ID of the failed lookup. getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
