/*
 * Declares the method Hilt calls to inject dependencies into a TransferFailedFragment.
 */
package com.gartenix.matitech.feature.transfer.failed;

public interface TransferFailedFragment_GeneratedInjector {
  void injectTransferFailedFragment(TransferFailedFragment transferFailedFragment);
}
