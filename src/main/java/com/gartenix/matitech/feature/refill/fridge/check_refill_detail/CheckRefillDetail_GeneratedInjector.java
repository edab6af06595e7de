/*
 * Declares the single method through which a CheckRefillDetail object receives its injected
 * members.
 */
package com.gartenix.matitech.feature.refill.fridge.check_refill_detail;

public interface CheckRefillDetail_GeneratedInjector {
  void injectCheckRefillDetail(CheckRefillDetail checkRefillDetail);
}
