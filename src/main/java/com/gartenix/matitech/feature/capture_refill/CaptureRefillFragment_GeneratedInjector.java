/*
 * Declares the hook a component calls to inject dependencies into a CaptureRefillFragment.
 */
package com.gartenix.matitech.feature.capture_refill;

public interface CaptureRefillFragment_GeneratedInjector {
  void injectCaptureRefillFragment(CaptureRefillFragment captureRefillFragment);
}
