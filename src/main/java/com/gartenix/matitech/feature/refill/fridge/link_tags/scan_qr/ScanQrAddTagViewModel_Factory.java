/*
 * Builds ScanQrAddTagViewModel instances for Dagger from four providers: a future of the CameraX
 * ProcessCameraProvider, the tag-association repository, an executor and the permission manager.
 * create stores the providers once. Each get call then asks every provider for a value and passes
 * them to newInstance, which calls the view-model constructor in that fixed order.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsRepository;
import com.gartenix.matitech.managers.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class ScanQrAddTagViewModel_Factory implements Factory<ScanQrAddTagViewModel> {
  private final Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider;

  private final Provider<AssociateTagsRepository> repositoryProvider;

  private final Provider<Executor> mainExecutorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private ScanQrAddTagViewModel_Factory(
      Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider,
      Provider<AssociateTagsRepository> repositoryProvider,
      Provider<Executor> mainExecutorProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.cameraProviderFutureProvider = cameraProviderFutureProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ScanQrAddTagViewModel get() {
    // Providers are resolved on every call rather than at construction, so each provider's own
    // scoping decides whether a dependency is shared. A new view model is built on every call.
    return newInstance(cameraProviderFutureProvider.get(), repositoryProvider.get(), mainExecutorProvider.get(), permissionManagerProvider.get());
  }

  public static ScanQrAddTagViewModel_Factory create(
      Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider,
      Provider<AssociateTagsRepository> repositoryProvider,
      Provider<Executor> mainExecutorProvider, Provider<PermissionManager> permissionManagerProvider) {
    return new ScanQrAddTagViewModel_Factory(cameraProviderFutureProvider, repositoryProvider, mainExecutorProvider, permissionManagerProvider);
  }

  /**
   * The argument order must match the ScanQrAddTagViewModel constructor, so a change to that
   * constructor needs the same change here and in get.
   */
  public static ScanQrAddTagViewModel newInstance(
      ListenableFuture<ProcessCameraProvider> cameraProviderFuture,
      AssociateTagsRepository repository, Executor mainExecutor, PermissionManager permissionManager) {
    return new ScanQrAddTagViewModel(cameraProviderFuture, repository, mainExecutor, permissionManager);
  }
}
