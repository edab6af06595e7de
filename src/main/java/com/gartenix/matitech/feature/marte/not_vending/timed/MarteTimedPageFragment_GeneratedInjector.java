/*
 * Declares the member-injection method Hilt's component calls for the timed page fragment.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

public interface MarteTimedPageFragment_GeneratedInjector {
  void injectMarteTimedPageFragment(MarteTimedPageFragment marteTimedPageFragment);
}
