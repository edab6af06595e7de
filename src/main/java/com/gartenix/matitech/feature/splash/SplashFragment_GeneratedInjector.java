/*
 * Declares the one member-injection entry point that supplies a SplashFragment's dependencies.
 */
package com.gartenix.matitech.feature.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
