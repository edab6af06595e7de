/*
 * Declares the member-injection hook that fills the injected fields of an
 * OperationsHistoryFragment.
 */
package com.gartenix.matitech.feature.operations_history;

public interface OperationsHistoryFragment_GeneratedInjector {
  void injectOperationsHistoryFragment(OperationsHistoryFragment operationsHistoryFragment);
}
