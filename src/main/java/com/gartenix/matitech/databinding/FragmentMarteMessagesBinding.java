/*
 * Holds typed references to the 16 required views of the fragment_marte_messages layout, whose top
 * element is a ScrollView. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by id. It either builds the instance or throws a
 * NullPointerException that names the first id it could not find. The constructor is private, so
 * instances come only from bind, and every public field is set once and is non-null; callers read
 * the views directly and use getRoot as the view to place on screen.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * All references are final and fixed when bind runs, so an instance stays tied to one inflated
 * tree; inflating again gives a new instance rather than updating this one.
 */
public final class FragmentMarteMessagesBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the view it is given to ScrollView, so
   * the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnScegliPercorso;

  @NonNull
  public final EditText etPercorsoFile;

  @NonNull
  public final EditText etValuta;

  /**
   * Bound as a TextView, so callers get only the TextView API. The layout element with this id
   * must be a TextView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView languageSpinner;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RadioButton rbDataOraAttivo;

  @NonNull
  public final RadioButton rbDataOraDisattivo;

  @NonNull
  public final RadioButton rbDisplayAttivo;

  @NonNull
  public final RadioButton rbDisplayDisattivo;

  @NonNull
  public final RadioGroup rgDataOra;

  @NonNull
  public final RadioGroup rgDisplay;

  /**
   * Typed as plain View, so any element class carrying this id is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Only bind calls this, after every argument has been checked for null; it stores them in the
   * same order bind looked them up.
   */
  private FragmentMarteMessagesBinding(@NonNull ScrollView rootView, @NonNull Button btnApply,
      @NonNull Button btnScegliPercorso, @NonNull EditText etPercorsoFile,
      @NonNull EditText etValuta, @NonNull TextView languageSpinner,
      @NonNull LinearLayout layoutRoot, @NonNull RadioButton rbDataOraAttivo,
      @NonNull RadioButton rbDataOraDisattivo, @NonNull RadioButton rbDisplayAttivo,
      @NonNull RadioButton rbDisplayDisattivo, @NonNull RadioGroup rgDataOra,
      @NonNull RadioGroup rgDisplay, @NonNull View statusBar, @NonNull LinearLayout test,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnScegliPercorso = btnScegliPercorso;
    this.etPercorsoFile = etPercorsoFile;
    this.etValuta = etValuta;
    this.languageSpinner = languageSpinner;
    this.layoutRoot = layoutRoot;
    this.rbDataOraAttivo = rbDataOraAttivo;
    this.rbDataOraDisattivo = rbDataOraDisattivo;
    this.rbDisplayAttivo = rbDisplayAttivo;
    this.rbDisplayDisattivo = rbDisplayDisattivo;
    this.rgDataOra = rgDataOra;
    this.rgDisplay = rgDisplay;
    this.statusBar = statusBar;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no container to
   * resolve against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMarteMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarteMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and LayoutInflater returns
    // the layout's own root rather than the parent, which bind needs in order to cast it to
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_marte_messages, parent, false);
    // Adding the view here keeps root pointing at the layout root; with attachToParent true the
    // parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarteMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds the failing id for the message. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.btn_apply;
      // Searches the descendants of rootView for this id; a null result means the tree lacks it
      // and ends the block at once.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnScegliPercorso;
      Button btnScegliPercorso = ViewBindings.findChildViewById(rootView, id);
      if (btnScegliPercorso == null) {
        break missingId;
      }

      id = R.id.etPercorsoFile;
      EditText etPercorsoFile = ViewBindings.findChildViewById(rootView, id);
      if (etPercorsoFile == null) {
        break missingId;
      }

      id = R.id.etValuta;
      EditText etValuta = ViewBindings.findChildViewById(rootView, id);
      if (etValuta == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      TextView languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.rbDataOraAttivo;
      RadioButton rbDataOraAttivo = ViewBindings.findChildViewById(rootView, id);
      if (rbDataOraAttivo == null) {
        break missingId;
      }

      id = R.id.rbDataOraDisattivo;
      RadioButton rbDataOraDisattivo = ViewBindings.findChildViewById(rootView, id);
      if (rbDataOraDisattivo == null) {
        break missingId;
      }

      id = R.id.rbDisplayAttivo;
      RadioButton rbDisplayAttivo = ViewBindings.findChildViewById(rootView, id);
      if (rbDisplayAttivo == null) {
        break missingId;
      }

      id = R.id.rbDisplayDisattivo;
      RadioButton rbDisplayDisattivo = ViewBindings.findChildViewById(rootView, id);
      if (rbDisplayDisattivo == null) {
        break missingId;
      }

      id = R.id.rgDataOra;
      RadioGroup rgDataOra = ViewBindings.findChildViewById(rootView, id);
      if (rgDataOra == null) {
        break missingId;
      }

      id = R.id.rgDisplay;
      RadioGroup rgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rgDisplay == null) {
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

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ScrollView, so bind must be given the layout's root, not one of its children.
      return new FragmentMarteMessagesBinding((ScrollView) rootView, btnApply, btnScegliPercorso,
          etPercorsoFile, etValuta, languageSpinner, layoutRoot, rbDataOraAttivo,
          rbDataOraDisattivo, rbDisplayAttivo, rbDisplayDisattivo, rgDataOra, rgDisplay, statusBar,
          test, toolbar, toolbarText);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.gartenix.matitech:id/btn_apply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
