/*
 * Declares the method that takes a LaundryNewSupportFragmentDetailList so an implementing
 * component can inject it.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list;

public interface LaundryNewSupportFragmentDetailList_GeneratedInjector {
  void injectLaundryNewSupportFragmentDetailList(
      LaundryNewSupportFragmentDetailList laundryNewSupportFragmentDetailList);
}
