package com.calrivik.android.ui.compose.online.helpandsupport;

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
    topLevelClass = HelpAndSupportViewModel.class
)
public final class HelpAndSupportViewModel_HiltModules {
  /**
   * Binds the view model into the ViewModel map of ViewModelComponent, keyed by its class, so it
   * can be built for each view model owner.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HelpAndSupportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HelpAndSupportViewModel vm);
  }

  /**
   * Adds the class to the key set in ActivityRetainedComponent. The value true only marks
   * membership and is never read as a flag.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HelpAndSupportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
