/*
 * Declares the method through which Hilt injects dependencies into MarteTelemetrySettingsFragment.
 */
package com.gartenix.matitech.feature.marte.additional_params.telemetry;

public interface MarteTelemetrySettingsFragment_GeneratedInjector {
  void injectMarteTelemetrySettingsFragment(
      MarteTelemetrySettingsFragment marteTelemetrySettingsFragment);
}
