/*
 * Holds the two Dagger modules that register CreateNewPasswordViewModel with Hilt's view model
 * lookup. BindsModule maps the view model's class key to the view model binding. KeyModule adds
 * the same class key to the key set with a true marker. Both use a lazy class key, whose
 * class-name string is kept in the matching LazyMapKey classes.
 */
package com.gartenix.matitech.reset_password.create_new_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateNewPasswordViewModel_HiltModules {
  private CreateNewPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateNewPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateNewPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateNewPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a fixed marker.
      return true;
    }
  }
}
