/*
 * Holds typed references to the views of the fragment_sales_data_details layout: four
 * ComposedChartViews, a ChipGroup, six Chips numbered month1 to month6, and a bottom FrameLayout.
 * Callers reach bind either through an inflate overload or directly with an existing root. bind
 * looks up each ID from the root in a fixed order and builds the binding only if all twelve views
 * resolve. The fields are final and public, so a caller reads them straight from the binding to
 * set up charts and chips.
 */
package com.gartenix.matitech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gartenix.matitech.R;
import com.patrykandpatrick.vico.views.chart.ComposedChartView;

@SuppressWarnings("ALL")
public final class FragmentSalesDataDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposedChartView channelChartView;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ChipGroup filters;

  @NonNull
  public final Chip month1;

  @NonNull
  public final Chip month2;

  @NonNull
  public final Chip month3;

  @NonNull
  public final Chip month4;

  @NonNull
  public final Chip month5;

  @NonNull
  public final Chip month6;

  @NonNull
  public final ComposedChartView monthlyVendChart;

  @NonNull
  public final ComposedChartView rechargeChartView;

  @NonNull
  public final ComposedChartView vendChart;

  /**
   * Private and called only from bind, so every argument has already been checked for null.
   */
  private FragmentSalesDataDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposedChartView channelChartView, @NonNull FrameLayout containerBottom,
      @NonNull ChipGroup filters, @NonNull Chip month1, @NonNull Chip month2, @NonNull Chip month3,
      @NonNull Chip month4, @NonNull Chip month5, @NonNull Chip month6,
      @NonNull ComposedChartView monthlyVendChart, @NonNull ComposedChartView rechargeChartView,
      @NonNull ComposedChartView vendChart) {
    this.rootView = rootView;
    this.channelChartView = channelChartView;
    this.containerBottom = containerBottom;
    this.filters = filters;
    this.month1 = month1;
    this.month2 = month2;
    this.month3 = month3;
    this.month4 = month4;
    this.month5 = month5;
    this.month6 = month6;
    this.monthlyVendChart = monthlyVendChart;
    this.rechargeChartView = rechargeChartView;
    this.vendChart = vendChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent layout parameters; callers that
    // need those use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only provides layout parameters. The
    // addView below attaches the root, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sales_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesDataDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so a break leaves id naming the first view, in
    // this order, that returned null. For example, if channel_chart_view through month3 resolve
    // but month4 does not, the message names month4 and month5 onward are not searched.
    missingId: {
      id = R.id.channel_chart_view;
      ComposedChartView channelChartView = ViewBindings.findChildViewById(rootView, id);
      if (channelChartView == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.filters;
      ChipGroup filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      // The chips are looked up from the root, not from filters, so each is found wherever it sits
      // under the root.
      id = R.id.month1;
      Chip month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.month2;
      Chip month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.month3;
      Chip month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.month4;
      Chip month4 = ViewBindings.findChildViewById(rootView, id);
      if (month4 == null) {
        break missingId;
      }

      id = R.id.month5;
      Chip month5 = ViewBindings.findChildViewById(rootView, id);
      if (month5 == null) {
        break missingId;
      }

      id = R.id.month6;
      Chip month6 = ViewBindings.findChildViewById(rootView, id);
      if (month6 == null) {
        break missingId;
      }

      id = R.id.monthly_vend_chart;
      ComposedChartView monthlyVendChart = ViewBindings.findChildViewById(rootView, id);
      if (monthlyVendChart == null) {
        break missingId;
      }

      id = R.id.recharge_chart_view;
      ComposedChartView rechargeChartView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeChartView == null) {
        break missingId;
      }

      id = R.id.vend_chart;
      ComposedChartView vendChart = ViewBindings.findChildViewById(rootView, id);
      if (vendChart == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element; any other root throws
      // ClassCastException here.
      return new FragmentSalesDataDetailsBinding((ConstraintLayout) rootView, channelChartView,
          containerBottom, filters, month1, month2, month3, month4, month5, month6,
          monthlyVendChart, rechargeChartView, vendChart);
    }
    // Reached only through a break; getResourceName gives the resource name of the failing ID for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
