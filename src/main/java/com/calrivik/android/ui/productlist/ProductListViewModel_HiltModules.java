/*
 * Registers ProductListViewModel with Hilt's ViewModel lookup in two parts. KeyModule puts a true
 * marker keyed by the ViewModel class into the activity-retained key set, and BindsModule binds
 * the instance into the ViewModel-component map under the same class key. Both keys must name the
 * same class for the lookup to find the binding.
 */
package com.calrivik.android.ui.productlist;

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
      // The value is only a presence marker; the key set entry, not this value, marks the
      // ViewModel as injectable.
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
