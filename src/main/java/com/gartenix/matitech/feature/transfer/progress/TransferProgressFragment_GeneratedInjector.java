/*
 * Declares the method Hilt calls to inject dependencies into a TransferProgressFragment.
 */
package com.gartenix.matitech.feature.transfer.progress;

public interface TransferProgressFragment_GeneratedInjector {
  void injectTransferProgressFragment(TransferProgressFragment transferProgressFragment);
}
