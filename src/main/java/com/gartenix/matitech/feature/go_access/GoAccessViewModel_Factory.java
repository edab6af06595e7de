/*
 * Dagger factory that builds a GoAccessViewModel from four dependencies: a future for the CameraX
 * ProcessCameraProvider, an Executor, a PermissionManager and a GoAccessRepository. create stores
 * one provider for each, get asks each provider for a value and passes them to newInstance, and
 * newInstance calls the constructor directly. Each get call yields a new view model. Whether the
 * dependencies are shared between view models depends only on the providers passed to create.
 */
package com.gartenix.matitech.feature.go_access;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.gartenix.matitech.managers.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class GoAccessViewModel_Factory implements Factory<GoAccessViewModel> {
  /**
   * Supplies the future itself rather than a resolved ProcessCameraProvider, so the view model
   * receives the still-pending result.
   */
  private final Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider;

  private final Provider<Executor> mainExecutorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GoAccessRepository> repositoryProvider;

  /**
   * The constructor is private, so instances come only from create. The four final fields are set
   * once here.
   */
  private GoAccessViewModel_Factory(
      Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider,
      Provider<Executor> mainExecutorProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<GoAccessRepository> repositoryProvider) {
    this.cameraProviderFutureProvider = cameraProviderFutureProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoAccessViewModel get() {
    // Resolves the four providers in parameter order on every call. If any provider throws, no
    // view model is built.
    return newInstance(cameraProviderFutureProvider.get(), mainExecutorProvider.get(), permissionManagerProvider.get(), repositoryProvider.get());
  }

  public static GoAccessViewModel_Factory create(
      Provider<ListenableFuture<ProcessCameraProvider>> cameraProviderFutureProvider,
      Provider<Executor> mainExecutorProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<GoAccessRepository> repositoryProvider) {
    return new GoAccessViewModel_Factory(cameraProviderFutureProvider, mainExecutorProvider, permissionManagerProvider, repositoryProvider);
  }

  /**
   * Static path that get uses and that callers may use with values they have already resolved. It
   * adds nothing beyond calling the GoAccessViewModel constructor with the arguments in the same
   * order.
   */
  public static GoAccessViewModel newInstance(
      ListenableFuture<ProcessCameraProvider> cameraProviderFuture, Executor mainExecutor,
      PermissionManager permissionManager, GoAccessRepository repository) {
    return new GoAccessViewModel(cameraProviderFuture, mainExecutor, permissionManager, repository);
  }
}
