/*
 * Binds the fragment_support layout and exposes fourteen required children under a LinearLayout
 * root: ConstraintLayout containers, ImageView chevrons and TextViews, plus a status bar view and
 * a Toolbar. The inflate overloads create the tree and delegate to bind, which fetches the
 * children by id one after another. A binding is built only after every lookup succeeds, so
 * callers never see a null field. The first failed lookup ends bind with a NullPointerException
 * carrying that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, which narrows ViewBinding's View return
   * type.
   */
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
  public final ConstraintLayout mainIc;

  @NonNull
  public final ConstraintLayout mainIcPdf;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFaqAction;

  @NonNull
  public final TextView txtPdfDownloadAction;

  @NonNull
  public final ImageView unbindChevron;

  @NonNull
  public final ConstraintLayout unbindIcon;

  @NonNull
  public final ConstraintLayout unbindNfcUserTag;

  @NonNull
  public final TextView unbindText;

  /**
   * Private, so bind is the only way to get an instance; its fourteen view parameters follow the
   * same order as the lookups there.
   */
  private FragmentSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardFaq, @NonNull ConstraintLayout cardPdfDownload,
      @NonNull ImageView chevron, @NonNull ImageView faqChevron, @NonNull ConstraintLayout mainIc,
      @NonNull ConstraintLayout mainIcPdf, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView txtFaqAction, @NonNull TextView txtPdfDownloadAction,
      @NonNull ImageView unbindChevron, @NonNull ConstraintLayout unbindIcon,
      @NonNull ConstraintLayout unbindNfcUserTag, @NonNull TextView unbindText) {
    this.rootView = rootView;
    this.cardFaq = cardFaq;
    this.cardPdfDownload = cardPdfDownload;
    this.chevron = chevron;
    this.faqChevron = faqChevron;
    this.mainIc = mainIc;
    this.mainIcPdf = mainIcPdf;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.txtFaqAction = txtFaqAction;
    this.txtPdfDownloadAction = txtPdfDownloadAction;
    this.unbindChevron = unbindChevron;
    this.unbindIcon = unbindIcon;
    this.unbindNfcUserTag = unbindNfcUserTag;
    this.unbindText = unbindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root
    // gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root rather than parent, which bind
    // needs; a parent passed in still supplies layout params. When attachToParent is true, a
    // non-null parent must be given because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still set to its value. Example: if unbind_icon is
    // missing, the first eleven lookups return views, the twelfth returns null, and the message
    // names unbind_icon.
    missingId: {
      id = R.id.card_faq;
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

      id = R.id.unbind_chevron;
      ImageView unbindChevron = ViewBindings.findChildViewById(rootView, id);
      if (unbindChevron == null) {
        break missingId;
      }

      id = R.id.unbind_icon;
      ConstraintLayout unbindIcon = ViewBindings.findChildViewById(rootView, id);
      if (unbindIcon == null) {
        break missingId;
      }

      id = R.id.unbind_nfc_user_tag;
      ConstraintLayout unbindNfcUserTag = ViewBindings.findChildViewById(rootView, id);
      if (unbindNfcUserTag == null) {
        break missingId;
      }

      id = R.id.unbind_text;
      TextView unbindText = ViewBindings.findChildViewById(rootView, id);
      if (unbindText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen children are found, so a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new FragmentSupportBinding((LinearLayout) rootView, cardFaq, cardPdfDownload, chevron,
          faqChevron, mainIc, mainIcPdf, statusBar, toolbar, txtFaqAction, txtPdfDownloadAction,
          unbindChevron, unbindIcon, unbindNfcUserTag, unbindText);
    }
    // Runs only after a break; getResourceName converts the failed id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
