/*
 * Gives typed access to the twenty-three child views of the fragment_vm_action layout, from text
 * rows and LinearLayout groups to a RecyclerView, a ViewPager2 and a TabLayout. The two inflate
 * overloads create the view tree and pass its root to bind. bind can also wrap a tree inflated
 * elsewhere. It resolves each id in turn and constructs the object only once all are present, so
 * every public field is non-null while the binding is held. Nothing here sets listeners, adapters
 * or text; the fields only point at views for other code to fill in.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentVmActionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout type relies on the cast
   * performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout account;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView captureRefill;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ImageView findIcon;

  @NonNull
  public final TextView fwDes;

  @NonNull
  public final LinearLayout fwLayout;

  @NonNull
  public final TextView fwTitle;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final TextView lastUpdateDes;

  @NonNull
  public final LinearLayout lastUpdateLayout;

  @NonNull
  public final TextView lastUpdateTitle;

  /**
   * A LinearLayout in this layout, while FragmentUnlockFridgeBinding binds the same main_container
   * id as a ConstraintLayout. Code shared between the bindings cannot assume one class for this
   * id.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView officeDes;

  @NonNull
  public final LinearLayout officeLayout;

  @NonNull
  public final TextView officeTitle;

  /**
   * Only the view is bound here. No adapter is set and nothing links it to tab, so that wiring is
   * up to the code using the binding.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * This class sets neither an adapter nor a layout manager, and a RecyclerView shows no items
   * until both are set.
   */
  @NonNull
  public final RecyclerView rvActions;

  /**
   * Declared as plain View, so only View methods are available without a cast.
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

  /**
   * Only bind calls this constructor, which guarantees that each argument is a view already found.
   * The parameter list has long runs of TextView and LinearLayout. Arguments are matched purely by
   * position, so reordering them in either place compiles and silently cross-wires the fields.
   */
  private FragmentVmActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout account, @NonNull Button btnApply,
      @NonNull ImageView captureRefill, @NonNull FrameLayout containerBottom,
      @NonNull ImageView findIcon, @NonNull TextView fwDes, @NonNull LinearLayout fwLayout,
      @NonNull TextView fwTitle, @NonNull ImageView imgSettings, @NonNull TextView lastUpdateDes,
      @NonNull LinearLayout lastUpdateLayout, @NonNull TextView lastUpdateTitle,
      @NonNull LinearLayout mainContainer, @NonNull TextView officeDes,
      @NonNull LinearLayout officeLayout, @NonNull TextView officeTitle, @NonNull ViewPager2 pager,
      @NonNull RecyclerView rvActions, @NonNull View statusBar, @NonNull TabLayout tab,
      @NonNull LinearLayout test, @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.account = account;
    this.btnApply = btnApply;
    this.captureRefill = captureRefill;
    this.containerBottom = containerBottom;
    this.findIcon = findIcon;
    this.fwDes = fwDes;
    this.fwLayout = fwLayout;
    this.fwTitle = fwTitle;
    this.imgSettings = imgSettings;
    this.lastUpdateDes = lastUpdateDes;
    this.lastUpdateLayout = lastUpdateLayout;
    this.lastUpdateTitle = lastUpdateTitle;
    this.mainContainer = mainContainer;
    this.officeDes = officeDes;
    this.officeLayout = officeLayout;
    this.officeTitle = officeTitle;
    this.pager = pager;
    this.rvActions = rvActions;
    this.statusBar = statusBar;
    this.tab = tab;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged. Every bound child lies somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentVmActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVmActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root itself. Attaching through
    // LayoutInflater would instead return the parent. The parent, when present, still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_vm_action, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVmActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Before each lookup, id is set to the id about to be searched. If a lookup returns null and
    // breaks out, the throw after the block reports exactly that id. For example, if pager and tab
    // are both missing, pager is reported because it is checked first.
    missingId: {
      id = R.id.account;
      // findChildViewById searches below rootView, not rootView itself, and yields null for an
      // absent id. The result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException rather than breaking out.
      ConstraintLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.capture_refill;
      ImageView captureRefill = ViewBindings.findChildViewById(rootView, id);
      if (captureRefill == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.findIcon;
      ImageView findIcon = ViewBindings.findChildViewById(rootView, id);
      if (findIcon == null) {
        break missingId;
      }

      id = R.id.fwDes;
      TextView fwDes = ViewBindings.findChildViewById(rootView, id);
      if (fwDes == null) {
        break missingId;
      }

      id = R.id.fwLayout;
      LinearLayout fwLayout = ViewBindings.findChildViewById(rootView, id);
      if (fwLayout == null) {
        break missingId;
      }

      id = R.id.fwTitle;
      TextView fwTitle = ViewBindings.findChildViewById(rootView, id);
      if (fwTitle == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.lastUpdateDes;
      TextView lastUpdateDes = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateDes == null) {
        break missingId;
      }

      id = R.id.lastUpdateLayout;
      LinearLayout lastUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateLayout == null) {
        break missingId;
      }

      id = R.id.lastUpdateTitle;
      TextView lastUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTitle == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.officeDes;
      TextView officeDes = ViewBindings.findChildViewById(rootView, id);
      if (officeDes == null) {
        break missingId;
      }

      id = R.id.officeLayout;
      LinearLayout officeLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeLayout == null) {
        break missingId;
      }

      id = R.id.officeTitle;
      TextView officeTitle = ViewBindings.findChildViewById(rootView, id);
      if (officeTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      // ViewPager2, RecyclerView and TabLayout come from separate libraries but are found the same
      // way. The declared class must match the layout's element, or the assignment fails with
      // ClassCastException.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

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

      // Reached only when all twenty-three lookups returned a view. The root cast is not checked
      // in advance, so a root that is not a ConstraintLayout throws ClassCastException at this
      // point.
      return new FragmentVmActionBinding((ConstraintLayout) rootView, account, btnApply,
          captureRefill, containerBottom, findIcon, fwDes, fwLayout, fwTitle, imgSettings,
          lastUpdateDes, lastUpdateLayout, lastUpdateTitle, mainContainer, officeDes, officeLayout,
          officeTitle, pager, rvActions, statusBar, tab, test, toolbar, toolbarText);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException ends binding before any object is built, so callers never
    // receive a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
