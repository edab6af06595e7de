/*
 * Holds the two Dagger modules that register SendEmailViewModel with Hilt's view model lookup.
 * BindsModule maps the class key to the view model binding, and KeyModule adds the same key to the
 * key set with a true marker. Both use a lazy class-name key.
 */
package com.gartenix.matitech.reset_password.send_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendEmailViewModel_HiltModules {
  private SendEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SendEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a fixed marker.
      return true;
    }
  }
}
