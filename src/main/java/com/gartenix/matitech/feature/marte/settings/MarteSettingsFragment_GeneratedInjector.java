/*
 * Declares the hook through which Hilt fills MarteSettingsFragment's injected dependencies.
 */
package com.gartenix.matitech.feature.marte.settings;

public interface MarteSettingsFragment_GeneratedInjector {
  void injectMarteSettingsFragment(MarteSettingsFragment marteSettingsFragment);
}
