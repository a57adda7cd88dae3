package com.calrivik.android.ui.compose.online.home;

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

/**
 * This module is a Hilt generated module that can be installed into a Dagger component (e.g.
 * SingletonComponent, ActivityComponent etc.) to make the {@link ViewModel} available for injection
 * in that component.
 */
@OriginatingElement(
    topLevelClass = OnlineHomeViewModel.class
)
public final class OnlineHomeViewModel_HiltModules {
  /**
   * Binds OnlineHomeViewModel into the ViewModel map of ViewModelComponent, keyed by its class.
   * Callers see it only as ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineHomeViewModel vm);
  }

  /**
   * Registers the class in the key set of ActivityRetainedComponent. The boolean marks membership
   * only and is always true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
