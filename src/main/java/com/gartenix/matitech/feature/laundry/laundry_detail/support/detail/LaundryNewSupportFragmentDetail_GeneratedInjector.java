/*
 * Declares one method that injects dependencies into a given LaundryNewSupportFragmentDetail
 * instance.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail;

public interface LaundryNewSupportFragmentDetail_GeneratedInjector {
  void injectLaundryNewSupportFragmentDetail(
      LaundryNewSupportFragmentDetail laundryNewSupportFragmentDetail);
}
