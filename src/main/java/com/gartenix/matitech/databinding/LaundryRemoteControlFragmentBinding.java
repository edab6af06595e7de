/*
 * Binds the remote-control screen's layout to typed fields: its slot list, the status and
 * purchasable switches, the start button, cards and toolbar. inflate builds the view tree from
 * R.layout.laundry_remote_control_fragment and hands the root to bind. bind resolves each required
 * view by id in field order. It throws on the first view it cannot find, so any binding it returns
 * has no null fields.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartenix.matitech.R;

/**
 * Instances come only from bind or inflate, because the constructor is private and stores whatever
 * bind has already checked.
 */
public final class LaundryRemoteControlFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field is named ScrollView but holds an androidx NestedScrollView. Code written against
     * this binding must use NestedScrollView methods, whatever the name suggests.
     */
    @NonNull
    public final NestedScrollView ScrollView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final TextView inService;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ConstraintLayout purchasableCard;

    @NonNull
    public final LinearLayout recycleContainer;

    @NonNull
    public final TextView settings;

    @NonNull
    public final RecyclerView slotRecycle;

    @NonNull
    public final ConstraintLayout slotsBlockCard;

    @NonNull
    public final TextView slotsTitle;

    @NonNull
    public final View statusBar;

    @NonNull
    public final SwitchCompat switchPurchasable;

    @NonNull
    public final SwitchCompat switchStatus;

    @NonNull
    public final ConstraintLayout takenCard;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarText;

    private LaundryRemoteControlFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView ScrollView, @NonNull Button btnStart,
            @NonNull TextView inService, @NonNull ConstraintLayout mainContainer,
            @NonNull ConstraintLayout purchasableCard, @NonNull LinearLayout recycleContainer,
            @NonNull TextView settings, @NonNull RecyclerView slotRecycle,
            @NonNull ConstraintLayout slotsBlockCard, @NonNull TextView slotsTitle,
            @NonNull View statusBar, @NonNull SwitchCompat switchPurchasable,
            @NonNull SwitchCompat switchStatus, @NonNull ConstraintLayout takenCard,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarText) {
        this.rootView = rootView;
        this.ScrollView = ScrollView;
        this.btnStart = btnStart;
        this.inService = inService;
        this.mainContainer = mainContainer;
        this.purchasableCard = purchasableCard;
        this.recycleContainer = recycleContainer;
        this.settings = settings;
        this.slotRecycle = slotRecycle;
        this.slotsBlockCard = slotsBlockCard;
        this.slotsTitle = slotsTitle;
        this.statusBar = statusBar;
        this.switchPurchasable = switchPurchasable;
        this.switchStatus = switchStatus;
        this.takenCard = takenCard;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaundryRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The caller places getRoot() in the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaundryRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the layout's own root. Any parent supplies only
        // LayoutParams. Passing attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.laundry_remote_control_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaundryRemoteControlFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, keeping its id for the error below.
        int id;
        // Each lookup sets id first, so a break leaves id naming the first view that was not
        // found. For example, if slot_recycle is missing, the lookups before it succeed and the
        // error names slot_recycle.
        missingId: {
            id = R.id.ScrollView;
            // The generic lookup returns the type of the variable being assigned. A view with this
            // id that is not a NestedScrollView throws ClassCastException here rather than giving
            // null.
            NestedScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
            if (ScrollView == null) {
                break missingId;
            }

            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.in_service;
            TextView inService = ViewBindings.findChildViewById(rootView, id);
            if (inService == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.purchasable_card;
            ConstraintLayout purchasableCard = ViewBindings.findChildViewById(rootView, id);
            if (purchasableCard == null) {
                break missingId;
            }

            id = R.id.recycle_container;
            LinearLayout recycleContainer = ViewBindings.findChildViewById(rootView, id);
            if (recycleContainer == null) {
                break missingId;
            }

            id = R.id.settings;
            TextView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.slot_recycle;
            RecyclerView slotRecycle = ViewBindings.findChildViewById(rootView, id);
            if (slotRecycle == null) {
                break missingId;
            }

            id = R.id.slots_block_card;
            ConstraintLayout slotsBlockCard = ViewBindings.findChildViewById(rootView, id);
            if (slotsBlockCard == null) {
                break missingId;
            }

            id = R.id.slots_title;
            TextView slotsTitle = ViewBindings.findChildViewById(rootView, id);
            if (slotsTitle == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.switchPurchasable;
            SwitchCompat switchPurchasable = ViewBindings.findChildViewById(rootView, id);
            if (switchPurchasable == null) {
                break missingId;
            }

            id = R.id.switchStatus;
            SwitchCompat switchStatus = ViewBindings.findChildViewById(rootView, id);
            if (switchStatus == null) {
                break missingId;
            }

            id = R.id.taken_card;
            ConstraintLayout takenCard = ViewBindings.findChildViewById(rootView, id);
            if (takenCard == null) {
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

            // The root is cast to ConstraintLayout only after all sixteen children were found. A
            // different root type fails here with ClassCastException.
            return new LaundryRemoteControlFragmentBinding((ConstraintLayout) rootView, ScrollView,
                    btnStart, inService, mainContainer, purchasableCard, recycleContainer, settings,
                    slotRecycle, slotsBlockCard, slotsTitle, statusBar, switchPurchasable,
                    switchStatus, takenCard, toolbar, toolbarText);
        }
        // Only the break path reaches this point. getResourceName turns the failing id into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
