/*
 * Declares the one method that takes a TransactionListFragment to inject.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list;

public interface TransactionListFragment_GeneratedInjector {
  void injectTransactionListFragment(TransactionListFragment transactionListFragment);
}
