/*
 * Builds SupportDownloadElementsViewModel instances for Dagger from three providers: a support
 * repository, a permission manager and a DownloadedElement. create stores the providers, and each
 * get call draws one value from each and hands them to newInstance in constructor order.
 */
package com.gartenix.matitech.feature.support.support_download_elements;

import com.gartenix.matitech.feature.support.SupportRepository;
import com.gartenix.matitech.managers.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportDownloadElementsViewModel_Factory implements Factory<SupportDownloadElementsViewModel> {
  private final Provider<SupportRepository> repositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // DownloadedElement has its own provider, so the view model receives whatever instance that
  // binding yields at get time.
  private final Provider<DownloadedElement> downloadedElementProvider;

  private SupportDownloadElementsViewModel_Factory(Provider<SupportRepository> repositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DownloadedElement> downloadedElementProvider) {
    this.repositoryProvider = repositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.downloadedElementProvider = downloadedElementProvider;
  }

  @Override
  public SupportDownloadElementsViewModel get() {
    // Draws all three dependencies on each call, repository first, then permission manager, then
    // downloaded element; every call builds a new view model, while sharing of each dependency
    // rests with its provider's scope.
    return newInstance(repositoryProvider.get(), permissionManagerProvider.get(), downloadedElementProvider.get());
  }

  public static SupportDownloadElementsViewModel_Factory create(
      Provider<SupportRepository> repositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DownloadedElement> downloadedElementProvider) {
    return new SupportDownloadElementsViewModel_Factory(repositoryProvider, permissionManagerProvider, downloadedElementProvider);
  }

  // Takes ready values instead of providers, so code already holding all three dependencies can
  // build the view model directly.
  public static SupportDownloadElementsViewModel newInstance(SupportRepository repository,
      PermissionManager permissionManager, DownloadedElement downloadedElement) {
    return new SupportDownloadElementsViewModel(repository, permissionManager, downloadedElement);
  }
}
