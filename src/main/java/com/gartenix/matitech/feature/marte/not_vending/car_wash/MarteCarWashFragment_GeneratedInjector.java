/*
 * Declares the member-injection method Hilt's component calls for the car wash fragment.
 */
package com.gartenix.matitech.feature.marte.not_vending.car_wash;

public interface MarteCarWashFragment_GeneratedInjector {
  void injectMarteCarWashFragment(MarteCarWashFragment marteCarWashFragment);
}
