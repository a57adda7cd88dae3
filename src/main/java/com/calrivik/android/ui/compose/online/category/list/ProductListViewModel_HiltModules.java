/*
 * Registers ProductListViewModel with Hilt's view model lookup through two modules keyed by the
 * view model class. KeyModule, installed in the activity-retained component, adds the value true
 * to the map qualified as HiltViewModelMap.KeySet. BindsModule, installed in the view model
 * component, binds the injected ProductListViewModel as a ViewModel into the map qualified as
 * HiltViewModelMap, under the same class key.
 */
package com.calrivik.android.ui.compose.online.category.list;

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
    topLevelClass = ProductListViewModel.class
)
public final class ProductListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductListViewModel vm);
  }
}
