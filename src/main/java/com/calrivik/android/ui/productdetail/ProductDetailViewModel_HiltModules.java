/*
 * Registers ProductDetailViewModel with Hilt's view model lookup through two modules. BindsModule,
 * in ViewModelComponent, adds the view model to the map of ViewModel bindings keyed by its class.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to a key set, so the class can
 * be recognised as a Hilt view model before a ViewModelComponent exists.
 */
package com.calrivik.android.ui.productdetail;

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
    topLevelClass = ProductDetailViewModel.class
)
public final class ProductDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProductDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProductDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the entry; Hilt reads which class keys are in the set.
      return true;
    }
  }
}
