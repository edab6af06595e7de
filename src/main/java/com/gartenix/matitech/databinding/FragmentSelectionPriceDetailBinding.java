/*
 * Binds the fragment_selection_price_detail layout by inflating or wrapping a view tree with a
 * LinearLayout root and exposing forty-four descendant views as final fields. Most children come
 * in repeating sets of minus and plus ImageViews, a ConstraintLayout, a TextView and an EditText,
 * alongside containers, a save Button, a NestedScrollView and a Toolbar with TextViews. Both
 * inflate overloads end in bind, which finds each field's view by resource ID in declaration order
 * and hands the results to the private constructor. A layout missing any of these IDs fails there
 * with one exception naming the first absent ID.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Instances exist only through bind or the inflate overloads, so each field is set once and is
 * non-null for the object's lifetime.
 */
public final class FragmentSelectionPriceDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the passed root to LinearLayout, so a
   * top-level view of another class cannot yield a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * appMinus through appValueText form one set of two ImageViews, a ConstraintLayout, a TextView
   * and an EditText. The nfc set has the same shape, while the cc, ext1 and ext2 sets add a second
   * ConstraintLayout with a PriceContainer suffix.
   */
  @NonNull
  public final ImageView appMinus;

  @NonNull
  public final ImageView appPlus;

  @NonNull
  public final ConstraintLayout appPrice;

  @NonNull
  public final TextView appPriceTextDetail;

  @NonNull
  public final EditText appValueText;

  @NonNull
  public final Button btnSave;

  /**
   * The cash set is named differently from the others. Its TextView and EditText are cashPriceText
   * and cashValueText, without the Detail suffix that ccPriceTextDetail carries, and it has its
   * own cashPriceContainer.
   */
  @NonNull
  public final ImageView cashMinus;

  @NonNull
  public final ImageView cashPlus;

  @NonNull
  public final ConstraintLayout cashPrice;

  @NonNull
  public final ConstraintLayout cashPriceContainer;

  @NonNull
  public final TextView cashPriceText;

  @NonNull
  public final EditText cashValueText;

  /**
   * cashless1PriceContainer and cashless2PriceContainer have no minus, plus, TextView or EditText
   * fields of their own in this binding, so only the containers are reachable.
   */
  @NonNull
  public final ConstraintLayout cashless1PriceContainer;

  @NonNull
  public final ConstraintLayout cashless2PriceContainer;

  @NonNull
  public final ImageView ccMinus;

  @NonNull
  public final ImageView ccPlus;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccPriceContainer;

  @NonNull
  public final TextView ccPriceTextDetail;

  @NonNull
  public final EditText ccValueTextDetail;

  /**
   * Bound as a FrameLayout. If the view carrying container_bottom has an unrelated class, the
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ImageView ext1Minus;

  @NonNull
  public final ImageView ext1Plus;

  @NonNull
  public final ConstraintLayout ext1Price;

  @NonNull
  public final ConstraintLayout ext1PriceContainer;

  @NonNull
  public final TextView ext1PriceTextDetail;

  @NonNull
  public final EditText ext1ValueTextDetail;

  @NonNull
  public final ImageView ext2Minus;

  @NonNull
  public final ImageView ext2Plus;

  @NonNull
  public final ConstraintLayout ext2Price;

  @NonNull
  public final ConstraintLayout ext2PriceContainer;

  @NonNull
  public final TextView ext2PriceTextDetail;

  @NonNull
  public final EditText ext2ValueTextDetail;

  @NonNull
  public final ImageView nfcMinus;

  @NonNull
  public final ImageView nfcPlus;

  @NonNull
  public final ConstraintLayout nfcPrice;

  @NonNull
  public final TextView nfcPriceTextDetail;

  @NonNull
  public final EditText nfcValueTextDetail;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID. Callers that need a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View statusBar;

  /**
   * A LinearLayout found beneath the root. It is separate from rootView, which is also a
   * LinearLayout but is never looked up by ID.
   */
  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar with the same ID
   * does not match this type and fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Many parameters share a type, including twelve ImageViews and twelve ConstraintLayouts. The
   * argument order in bind must therefore match this list exactly, because two swapped arguments
   * of the same type still compile but bind views to the wrong fields.
   */
  private FragmentSelectionPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appMinus, @NonNull ImageView appPlus, @NonNull ConstraintLayout appPrice,
      @NonNull TextView appPriceTextDetail, @NonNull EditText appValueText, @NonNull Button btnSave,
      @NonNull ImageView cashMinus, @NonNull ImageView cashPlus,
      @NonNull ConstraintLayout cashPrice, @NonNull ConstraintLayout cashPriceContainer,
      @NonNull TextView cashPriceText, @NonNull EditText cashValueText,
      @NonNull ConstraintLayout cashless1PriceContainer,
      @NonNull ConstraintLayout cashless2PriceContainer, @NonNull ImageView ccMinus,
      @NonNull ImageView ccPlus, @NonNull ConstraintLayout ccPrice,
      @NonNull ConstraintLayout ccPriceContainer, @NonNull TextView ccPriceTextDetail,
      @NonNull EditText ccValueTextDetail, @NonNull FrameLayout containerBottom,
      @NonNull ImageView ext1Minus, @NonNull ImageView ext1Plus,
      @NonNull ConstraintLayout ext1Price, @NonNull ConstraintLayout ext1PriceContainer,
      @NonNull TextView ext1PriceTextDetail, @NonNull EditText ext1ValueTextDetail,
      @NonNull ImageView ext2Minus, @NonNull ImageView ext2Plus,
      @NonNull ConstraintLayout ext2Price, @NonNull ConstraintLayout ext2PriceContainer,
      @NonNull TextView ext2PriceTextDetail, @NonNull EditText ext2ValueTextDetail,
      @NonNull ImageView nfcMinus, @NonNull ImageView nfcPlus, @NonNull ConstraintLayout nfcPrice,
      @NonNull TextView nfcPriceTextDetail, @NonNull EditText nfcValueTextDetail,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull LinearLayout test,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.appMinus = appMinus;
    this.appPlus = appPlus;
    this.appPrice = appPrice;
    this.appPriceTextDetail = appPriceTextDetail;
    this.appValueText = appValueText;
    this.btnSave = btnSave;
    this.cashMinus = cashMinus;
    this.cashPlus = cashPlus;
    this.cashPrice = cashPrice;
    this.cashPriceContainer = cashPriceContainer;
    this.cashPriceText = cashPriceText;
    this.cashValueText = cashValueText;
    this.cashless1PriceContainer = cashless1PriceContainer;
    this.cashless2PriceContainer = cashless2PriceContainer;
    this.ccMinus = ccMinus;
    this.ccPlus = ccPlus;
    this.ccPrice = ccPrice;
    this.ccPriceContainer = ccPriceContainer;
    this.ccPriceTextDetail = ccPriceTextDetail;
    this.ccValueTextDetail = ccValueTextDetail;
    this.containerBottom = containerBottom;
    this.ext1Minus = ext1Minus;
    this.ext1Plus = ext1Plus;
    this.ext1Price = ext1Price;
    this.ext1PriceContainer = ext1PriceContainer;
    this.ext1PriceTextDetail = ext1PriceTextDetail;
    this.ext1ValueTextDetail = ext1ValueTextDetail;
    this.ext2Minus = ext2Minus;
    this.ext2Plus = ext2Plus;
    this.ext2Price = ext2Price;
    this.ext2PriceContainer = ext2PriceContainer;
    this.ext2PriceTextDetail = ext2PriceTextDetail;
    this.ext2ValueTextDetail = ext2ValueTextDetail;
    this.nfcMinus = nfcMinus;
    this.nfcPlus = nfcPlus;
    this.nfcPrice = nfcPrice;
    this.nfcPriceTextDetail = nfcPriceTextDetail;
    this.nfcValueTextDetail = nfcValueTextDetail;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.test = test;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is built without parent layout params and left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // rather than the layout root that bind needs. parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_selection_price_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionPriceDetailBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when one fails it still holds the ID that was not
    // found, which the code after the block turns into the message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside is
    // reached only when all forty-four lookups succeed, so a partial binding is never returned.
    missingId: {
      id = R.id.appMinus;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has the ID. The generic result is checked against the declared
      // type on assignment.
      ImageView appMinus = ViewBindings.findChildViewById(rootView, id);
      if (appMinus == null) {
        break missingId;
      }

      id = R.id.appPlus;
      ImageView appPlus = ViewBindings.findChildViewById(rootView, id);
      if (appPlus == null) {
        break missingId;
      }

      id = R.id.appPrice;
      ConstraintLayout appPrice = ViewBindings.findChildViewById(rootView, id);
      if (appPrice == null) {
        break missingId;
      }

      id = R.id.appPriceTextDetail;
      TextView appPriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (appPriceTextDetail == null) {
        break missingId;
      }

      id = R.id.appValueText;
      EditText appValueText = ViewBindings.findChildViewById(rootView, id);
      if (appValueText == null) {
        break missingId;
      }

      // Resource names mix snake_case, as in btn_save, with camelCase, as in appMinus, and the
      // fields are camelCase either way, so the R.id constant cannot always be read off the field
      // name.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cash_minus;
      ImageView cashMinus = ViewBindings.findChildViewById(rootView, id);
      if (cashMinus == null) {
        break missingId;
      }

      id = R.id.cash_plus;
      ImageView cashPlus = ViewBindings.findChildViewById(rootView, id);
      if (cashPlus == null) {
        break missingId;
      }

      id = R.id.cash_price;
      ConstraintLayout cashPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashPrice == null) {
        break missingId;
      }

      id = R.id.cash_price_container;
      ConstraintLayout cashPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceContainer == null) {
        break missingId;
      }

      id = R.id.cash_price_text;
      TextView cashPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cashPriceText == null) {
        break missingId;
      }

      id = R.id.cash_value_text;
      EditText cashValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashValueText == null) {
        break missingId;
      }

      id = R.id.cashless1_price_container;
      ConstraintLayout cashless1PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashless1PriceContainer == null) {
        break missingId;
      }

      id = R.id.cashless2_price_container;
      ConstraintLayout cashless2PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashless2PriceContainer == null) {
        break missingId;
      }

      id = R.id.ccMinus;
      ImageView ccMinus = ViewBindings.findChildViewById(rootView, id);
      if (ccMinus == null) {
        break missingId;
      }

      id = R.id.ccPlus;
      ImageView ccPlus = ViewBindings.findChildViewById(rootView, id);
      if (ccPlus == null) {
        break missingId;
      }

      id = R.id.ccPrice;
      ConstraintLayout ccPrice = ViewBindings.findChildViewById(rootView, id);
      if (ccPrice == null) {
        break missingId;
      }

      // This set mixes both styles: the container uses cc_price_container while its neighbours use
      // ccPrice and ccPriceTextDetail.
      id = R.id.cc_price_container;
      ConstraintLayout ccPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ccPriceContainer == null) {
        break missingId;
      }

      id = R.id.ccPriceTextDetail;
      TextView ccPriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ccPriceTextDetail == null) {
        break missingId;
      }

      id = R.id.ccValueTextDetail;
      EditText ccValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ccValueTextDetail == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.ext1Minus;
      ImageView ext1Minus = ViewBindings.findChildViewById(rootView, id);
      if (ext1Minus == null) {
        break missingId;
      }

      id = R.id.ext1Plus;
      ImageView ext1Plus = ViewBindings.findChildViewById(rootView, id);
      if (ext1Plus == null) {
        break missingId;
      }

      id = R.id.ext1Price;
      ConstraintLayout ext1Price = ViewBindings.findChildViewById(rootView, id);
      if (ext1Price == null) {
        break missingId;
      }

      id = R.id.ext1_price_container;
      ConstraintLayout ext1PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ext1PriceContainer == null) {
        break missingId;
      }

      id = R.id.ext1PriceTextDetail;
      TextView ext1PriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext1PriceTextDetail == null) {
        break missingId;
      }

      id = R.id.ext1ValueTextDetail;
      EditText ext1ValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext1ValueTextDetail == null) {
        break missingId;
      }

      // Lookups keep to field order and stop at the first failure. For example, a layout missing
      // both ext2Minus and toolbar reports only ext2Minus.
      id = R.id.ext2Minus;
      ImageView ext2Minus = ViewBindings.findChildViewById(rootView, id);
      if (ext2Minus == null) {
        break missingId;
      }

      id = R.id.ext2Plus;
      ImageView ext2Plus = ViewBindings.findChildViewById(rootView, id);
      if (ext2Plus == null) {
        break missingId;
      }

      id = R.id.ext2Price;
      ConstraintLayout ext2Price = ViewBindings.findChildViewById(rootView, id);
      if (ext2Price == null) {
        break missingId;
      }

      id = R.id.ext2_price_container;
      ConstraintLayout ext2PriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (ext2PriceContainer == null) {
        break missingId;
      }

      id = R.id.ext2PriceTextDetail;
      TextView ext2PriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext2PriceTextDetail == null) {
        break missingId;
      }

      id = R.id.ext2ValueTextDetail;
      EditText ext2ValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (ext2ValueTextDetail == null) {
        break missingId;
      }

      id = R.id.nfcMinus;
      ImageView nfcMinus = ViewBindings.findChildViewById(rootView, id);
      if (nfcMinus == null) {
        break missingId;
      }

      id = R.id.nfcPlus;
      ImageView nfcPlus = ViewBindings.findChildViewById(rootView, id);
      if (nfcPlus == null) {
        break missingId;
      }

      id = R.id.nfcPrice;
      ConstraintLayout nfcPrice = ViewBindings.findChildViewById(rootView, id);
      if (nfcPrice == null) {
        break missingId;
      }

      id = R.id.nfcPriceTextDetail;
      TextView nfcPriceTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (nfcPriceTextDetail == null) {
        break missingId;
      }

      id = R.id.nfcValueTextDetail;
      EditText nfcValueTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (nfcValueTextDetail == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root is cast only after every child was found. A ViewGroup root of another class
      // therefore passes all lookups and fails here with ClassCastException rather than the
      // missing-view NullPointerException.
      return new FragmentSelectionPriceDetailBinding((LinearLayout) rootView, appMinus, appPlus,
          appPrice, appPriceTextDetail, appValueText, btnSave, cashMinus, cashPlus, cashPrice,
          cashPriceContainer, cashPriceText, cashValueText, cashless1PriceContainer,
          cashless2PriceContainer, ccMinus, ccPlus, ccPrice, ccPriceContainer, ccPriceTextDetail,
          ccValueTextDetail, containerBottom, ext1Minus, ext1Plus, ext1Price, ext1PriceContainer,
          ext1PriceTextDetail, ext1ValueTextDetail, ext2Minus, ext2Plus, ext2Price, ext2PriceContainer,
          ext2PriceTextDetail, ext2ValueTextDetail, nfcMinus, nfcPlus, nfcPrice, nfcPriceTextDetail,
          nfcValueTextDetail, scrollView, statusBar, test, title, toolbar, toolbarText);
    }
    // Example: if every lookup through ext1Price succeeds but ext1_price_container is absent, id
    // holds R.id.ext1_price_container. getResourceName returns it in
    // package:id/ext1_price_container form, which is appended to the message, and any later
    // missing IDs go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
