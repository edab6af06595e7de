/*
 * Dagger factory for PayContactlessViewModel. It holds providers for the PayRepository and the NFC
 * manager, and each get draws one value from each and passes them, in that order, to the
 * PayContactlessViewModel constructor.
 */
package com.gartenix.matitech.feature.pay_action.pay_contactless;

import com.gartenix.matitech.feature.pay_action.PayRepository;
import com.gartenix.matitech.managers.NfcManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayContactlessViewModel_Factory implements Factory<PayContactlessViewModel> {
  private final Provider<PayRepository> repositoryProvider;

  private final Provider<NfcManager> nfcManagerProvider;

  private PayContactlessViewModel_Factory(Provider<PayRepository> repositoryProvider,
      Provider<NfcManager> nfcManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.nfcManagerProvider = nfcManagerProvider;
  }

  @Override
  public PayContactlessViewModel get() {
    // Dependencies are drawn per call, so a failure in either provider surfaces when a view model
    // is built, not when the factory is created.
    return newInstance(repositoryProvider.get(), nfcManagerProvider.get());
  }

  public static PayContactlessViewModel_Factory create(Provider<PayRepository> repositoryProvider,
      Provider<NfcManager> nfcManagerProvider) {
    return new PayContactlessViewModel_Factory(repositoryProvider, nfcManagerProvider);
  }

  public static PayContactlessViewModel newInstance(PayRepository repository,
      NfcManager nfcManager) {
    return new PayContactlessViewModel(repository, nfcManager);
  }
}
