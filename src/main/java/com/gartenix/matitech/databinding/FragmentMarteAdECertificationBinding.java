/*
 * Holds typed references to twenty-two child views of R.layout.fragment_marte_ad_e_certification
 * under a ConstraintLayout root, so callers use fields instead of repeated findViewById lookups.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated root to bind directly. bind looks up each child in a fixed
 * order and throws on the first one that is absent. It calls the private constructor only after
 * all lookups succeed, so a returned binding never has a null field. The fields are final and set
 * once, so one binding describes one fixed view tree for its whole life.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentMarteAdECertificationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForceSendCert;

  @NonNull
  public final Button btnInviaCorrispettivi;

  @NonNull
  public final Button btnSaveMatricola;

  @NonNull
  public final Button btnSendCert;

  @NonNull
  public final EditText etCodiceFiscale;

  @NonNull
  public final EditText etMatricolaDa;

  @NonNull
  public final EditText etPartitaIva;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RadioGroup radioGroupFrequenzaInvio;

  @NonNull
  public final RadioButton rbGiornaliera;

  @NonNull
  public final RadioButton rbMensile;

  @NonNull
  public final RadioButton rbSettimanale;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tvCertificazioneLabel;

  @NonNull
  public final TextView tvCodiceFiscaleLabel;

  @NonNull
  public final TextView tvFrequenzaInvioLabel;

  @NonNull
  public final TextView tvLastSent;

  @NonNull
  public final TextView tvMatricolaDaLabel;

  @NonNull
  public final TextView tvPartitaIvaLabel;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed a null
   * check before it arrives here.
   */
  private FragmentMarteAdECertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForceSendCert, @NonNull Button btnInviaCorrispettivi,
      @NonNull Button btnSaveMatricola, @NonNull Button btnSendCert,
      @NonNull EditText etCodiceFiscale, @NonNull EditText etMatricolaDa,
      @NonNull EditText etPartitaIva, @NonNull LinearLayout layoutRoot,
      @NonNull RadioGroup radioGroupFrequenzaInvio, @NonNull RadioButton rbGiornaliera,
      @NonNull RadioButton rbMensile, @NonNull RadioButton rbSettimanale, @NonNull View statusBar,
      @NonNull LinearLayout test, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull TextView tvCertificazioneLabel, @NonNull TextView tvCodiceFiscaleLabel,
      @NonNull TextView tvFrequenzaInvioLabel, @NonNull TextView tvLastSent,
      @NonNull TextView tvMatricolaDaLabel, @NonNull TextView tvPartitaIvaLabel) {
    this.rootView = rootView;
    this.btnForceSendCert = btnForceSendCert;
    this.btnInviaCorrispettivi = btnInviaCorrispettivi;
    this.btnSaveMatricola = btnSaveMatricola;
    this.btnSendCert = btnSendCert;
    this.etCodiceFiscale = etCodiceFiscale;
    this.etMatricolaDa = etMatricolaDa;
    this.etPartitaIva = etPartitaIva;
    this.layoutRoot = layoutRoot;
    this.radioGroupFrequenzaInvio = radioGroupFrequenzaInvio;
    this.rbGiornaliera = rbGiornaliera;
    this.rbMensile = rbMensile;
    this.rbSettimanale = rbSettimanale;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.tvCertificazioneLabel = tvCertificazioneLabel;
    this.tvCodiceFiscaleLabel = tvCodiceFiscaleLabel;
    this.tvFrequenzaInvioLabel = tvFrequenzaInvioLabel;
    this.tvLastSent = tvLastSent;
    this.tvMatricolaDaLabel = tvMatricolaDaLabel;
    this.tvPartitaIvaLabel = tvPartitaIvaLabel;
  }

  /**
   * Returns the exact view that was handed to bind, not a copy, so it is the view to attach to a
   * container or show as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * detached; the caller must attach it.
   */
  @NonNull
  public static FragmentMarteAdECertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated from it,
   * and false always stops the inflater from attaching. Attaching is done by addView, and only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentMarteAdECertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marte_ad_e_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, not only one from inflate. rootView must
   * be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMarteAdECertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that finds nothing jumps out of this labelled block with id still holding the
    // failed id. The return at the end of the block is the only success path.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both btnForceSendCert and
      // tvLastSent are absent, the message names only btnForceSendCert.
      id = R.id.btnForceSendCert;
      Button btnForceSendCert = ViewBindings.findChildViewById(rootView, id);
      if (btnForceSendCert == null) {
        break missingId;
      }

      id = R.id.btnInviaCorrispettivi;
      Button btnInviaCorrispettivi = ViewBindings.findChildViewById(rootView, id);
      if (btnInviaCorrispettivi == null) {
        break missingId;
      }

      id = R.id.btnSaveMatricola;
      Button btnSaveMatricola = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMatricola == null) {
        break missingId;
      }

      id = R.id.btnSendCert;
      Button btnSendCert = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCert == null) {
        break missingId;
      }

      id = R.id.etCodiceFiscale;
      EditText etCodiceFiscale = ViewBindings.findChildViewById(rootView, id);
      if (etCodiceFiscale == null) {
        break missingId;
      }

      id = R.id.etMatricolaDa;
      EditText etMatricolaDa = ViewBindings.findChildViewById(rootView, id);
      if (etMatricolaDa == null) {
        break missingId;
      }

      id = R.id.etPartitaIva;
      EditText etPartitaIva = ViewBindings.findChildViewById(rootView, id);
      if (etPartitaIva == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.radioGroupFrequenzaInvio;
      RadioGroup radioGroupFrequenzaInvio = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFrequenzaInvio == null) {
        break missingId;
      }

      id = R.id.rbGiornaliera;
      RadioButton rbGiornaliera = ViewBindings.findChildViewById(rootView, id);
      if (rbGiornaliera == null) {
        break missingId;
      }

      id = R.id.rbMensile;
      RadioButton rbMensile = ViewBindings.findChildViewById(rootView, id);
      if (rbMensile == null) {
        break missingId;
      }

      id = R.id.rbSettimanale;
      RadioButton rbSettimanale = ViewBindings.findChildViewById(rootView, id);
      if (rbSettimanale == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // The layout id is toolbar_text while the field is toolbarText, so searching the layout for
      // the field name alone will not find this entry.
      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tvCertificazioneLabel;
      TextView tvCertificazioneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificazioneLabel == null) {
        break missingId;
      }

      id = R.id.tvCodiceFiscaleLabel;
      TextView tvCodiceFiscaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodiceFiscaleLabel == null) {
        break missingId;
      }

      id = R.id.tvFrequenzaInvioLabel;
      TextView tvFrequenzaInvioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequenzaInvioLabel == null) {
        break missingId;
      }

      id = R.id.tvLastSent;
      TextView tvLastSent = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSent == null) {
        break missingId;
      }

      id = R.id.tvMatricolaDaLabel;
      TextView tvMatricolaDaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMatricolaDaLabel == null) {
        break missingId;
      }

      id = R.id.tvPartitaIvaLabel;
      TextView tvPartitaIvaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPartitaIvaLabel == null) {
        break missingId;
      }

      // Nothing earlier checks the root's type, so a root of another class fails here, after all
      // twenty-two lookups have already succeeded.
      return new FragmentMarteAdECertificationBinding((ConstraintLayout) rootView, btnForceSendCert,
          btnInviaCorrispettivi, btnSaveMatricola, btnSendCert, etCodiceFiscale, etMatricolaDa,
          etPartitaIva, layoutRoot, radioGroupFrequenzaInvio, rbGiornaliera, rbMensile,
          rbSettimanale, statusBar, test, toolbar, toolbarText, tvCertificazioneLabel,
          tvCodiceFiscaleLabel, tvFrequenzaInvioLabel, tvLastSent, tvMatricolaDaLabel,
          tvPartitaIvaLabel);
    }
    // getResourceName gives the qualified name, for example "com.gartenix.matitech:id/tvLastSent",
    // so the message points at the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
