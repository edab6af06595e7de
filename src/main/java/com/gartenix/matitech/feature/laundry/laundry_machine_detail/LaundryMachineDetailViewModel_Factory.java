/*
 * Builds LaundryMachineDetailViewModel instances for Dagger from two providers, one for
 * LaundryUtil and one for SendCommandRepository. get fetches both and hands them to newInstance,
 * which passes them to the view model's constructor in that order. Since the constructor is
 * private, create is the only public way to get the factory.
 */
package com.gartenix.matitech.feature.laundry.laundry_machine_detail;

import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;
import com.gartenix.matitech.feature.send_command.SendCommandRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryMachineDetailViewModel_Factory implements Factory<LaundryMachineDetailViewModel> {
  private final Provider<LaundryUtil> laundryUtilProvider;

  private final Provider<SendCommandRepository> sendCommandRepositoryProvider;

  private LaundryMachineDetailViewModel_Factory(Provider<LaundryUtil> laundryUtilProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider) {
    this.laundryUtilProvider = laundryUtilProvider;
    this.sendCommandRepositoryProvider = sendCommandRepositoryProvider;
  }

  @Override
  public LaundryMachineDetailViewModel get() {
    // Both providers are queried on every call, LaundryUtil first. Whether the same instances are
    // reused across view models depends on their own bindings.
    return newInstance(laundryUtilProvider.get(), sendCommandRepositoryProvider.get());
  }

  public static LaundryMachineDetailViewModel_Factory create(
      Provider<LaundryUtil> laundryUtilProvider,
      Provider<SendCommandRepository> sendCommandRepositoryProvider) {
    return new LaundryMachineDetailViewModel_Factory(laundryUtilProvider, sendCommandRepositoryProvider);
  }

  public static LaundryMachineDetailViewModel newInstance(LaundryUtil laundryUtil,
      SendCommandRepository sendCommandRepository) {
    return new LaundryMachineDetailViewModel(laundryUtil, sendCommandRepository);
  }
}
