/*
 * Registers EmptyViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * the ViewModelComponent, puts the EmptyViewModel into the ViewModel map under its class key.
 * KeyModule, installed in the ActivityRetainedComponent, adds an entry under the same class key to
 * the HiltViewModelMap key set. Both entries must use the same key for the class to be matched
 * across the two components.
 */
package com.cyrizo.a101.app.base.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EmptyViewModel.class
)
public final class EmptyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EmptyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmptyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmptyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns true on every call; the entry is keyed by EmptyViewModel's class.
      return true;
    }
  }
}
