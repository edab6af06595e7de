/*
 * Declares the method Hilt calls to inject dependencies into a TransferCompleteFragment.
 */
package com.gartenix.matitech.feature.transfer.complete;

public interface TransferCompleteFragment_GeneratedInjector {
  void injectTransferCompleteFragment(TransferCompleteFragment transferCompleteFragment);
}
