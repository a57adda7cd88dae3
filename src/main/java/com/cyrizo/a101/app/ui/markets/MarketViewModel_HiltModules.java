/*
 * Registers MarketViewModel with Hilt's ViewModel lookup through two modules. BindsModule adds it
 * to the ViewModel map in the ViewModel component, keyed lazily by class. KeyModule adds the same
 * class key to the key set in the activity-retained component.
 */
package com.cyrizo.a101.app.ui.markets;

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
    topLevelClass = MarketViewModel.class
)
public final class MarketViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MarketViewModel.class)
    public abstract ViewModel binds(MarketViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MarketViewModel.class)
    public static boolean provide() {
      // The value is only a marker, and what counts is that the key is present in the set.
      return true;
    }
  }
}
