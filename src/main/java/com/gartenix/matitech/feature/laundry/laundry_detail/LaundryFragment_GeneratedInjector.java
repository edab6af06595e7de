/*
 * Lets Dagger inject members into the LaundryFragment passed to injectLaundryFragment.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail;

public interface LaundryFragment_GeneratedInjector {
  void injectLaundryFragment(LaundryFragment laundryFragment);
}
