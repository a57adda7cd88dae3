package com.calrivik.android.ui.compose.online.helpandsupport.livesupport;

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
    topLevelClass = LiveSupportViewModel.class
)
public final class LiveSupportViewModel_HiltModules {
  /**
   * Puts the view model into the ViewModel map of ViewModelComponent, keyed by class. The map type
   * is ViewModel, so only that supertype is exposed.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LiveSupportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveSupportViewModel vm);
  }

  /**
   * Registers the class in the ActivityRetainedComponent key set. The boolean is only a presence
   * marker, and provide() always returns true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LiveSupportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
