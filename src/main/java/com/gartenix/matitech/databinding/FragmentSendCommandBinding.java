/*
 * Holds typed references to the views of the fragment_send_command layout: a LinearLayout root
 * with a RecyclerView, a status bar view and a Toolbar. Either inflate overload creates the layout
 * and passes its root to bind. bind looks up each child by id and builds the instance only when
 * all three are found; otherwise it throws NullPointerException naming the missing id. Once built,
 * an instance's fields never change.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

public final class FragmentSendCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommands;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSendCommandBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCommands,
      @NonNull View statusBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCommands = rvCommands;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than parent, while
    // parent still supplies layout params; attaching is then done by hand with addView. A caller
    // passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCommandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_commands;
      RecyclerView rvCommands = ViewBindings.findChildViewById(rootView, id);
      if (rvCommands == null) {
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

      return new FragmentSendCommandBinding((LinearLayout) rootView, rvCommands, statusBar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
