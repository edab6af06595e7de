/*
 * Declares the hook through which Hilt injects dependencies into UnlockFridgeFragment.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock;

public interface UnlockFridgeFragment_GeneratedInjector {
  void injectUnlockFridgeFragment(UnlockFridgeFragment unlockFridgeFragment);
}
