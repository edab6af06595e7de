/*
 * Declares the member-injection method Hilt's component calls for the change table fragment.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

public interface MarteChangeTableFragment_GeneratedInjector {
  void injectMarteChangeTableFragment(MarteChangeTableFragment marteChangeTableFragment);
}
