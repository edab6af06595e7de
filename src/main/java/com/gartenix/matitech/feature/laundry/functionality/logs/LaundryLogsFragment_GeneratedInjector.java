/*
 * Lets Dagger inject members into the LaundryLogsFragment passed to injectLaundryLogsFragment.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs;

public interface LaundryLogsFragment_GeneratedInjector {
  void injectLaundryLogsFragment(LaundryLogsFragment laundryLogsFragment);
}
