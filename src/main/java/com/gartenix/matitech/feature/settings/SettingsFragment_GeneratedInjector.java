/*
 * Declares the one member-injection entry point that supplies a SettingsFragment's dependencies.
 */
package com.gartenix.matitech.feature.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
