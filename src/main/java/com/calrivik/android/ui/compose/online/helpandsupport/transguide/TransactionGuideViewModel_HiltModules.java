package com.calrivik.android.ui.compose.online.helpandsupport.transguide;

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
    topLevelClass = TransactionGuideViewModel.class
)
public final class TransactionGuideViewModel_HiltModules {
  /**
   * Binds the view model into the ViewModel map for ViewModelComponent, keyed by class. Callers
   * receive it typed as ViewModel, not as the concrete class.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TransactionGuideViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionGuideViewModel vm);
  }

  /**
   * Adds the class to the ActivityRetainedComponent key set. The value true marks membership only,
   * and no other value is ever produced.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TransactionGuideViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
