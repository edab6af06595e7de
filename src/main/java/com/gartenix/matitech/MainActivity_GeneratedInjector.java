/*
 * Declares one method that takes a MainActivity instance, and nothing else.
 */
package com.gartenix.matitech;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
