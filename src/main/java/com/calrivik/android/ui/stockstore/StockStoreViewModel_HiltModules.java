/*
 * Registers StockStoreViewModel with Hilt's view-model lookup in two parts. BindsModule, in the
 * view-model component, puts the view model into the map that Hilt's view-model factory reads,
 * keyed by its class. KeyModule, in the activity-retained component, adds the same class key to
 * the key set with the value true.
 */
package com.calrivik.android.ui.stockstore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StockStoreViewModel.class
)
public final class StockStoreViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StockStoreViewModel.class)
    public abstract ViewModel binds(StockStoreViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StockStoreViewModel.class)
    public static boolean provide() {
      // The entry's key is what registers the class, so the value is a constant.
      return true;
    }
  }
}
