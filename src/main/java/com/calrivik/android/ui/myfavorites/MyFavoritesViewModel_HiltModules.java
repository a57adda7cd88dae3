/*
 * Registers MyFavoritesViewModel with Hilt's ViewModel map through two Dagger modules. KeyModule,
 * installed in the activity-retained component, adds the class key to the key set. BindsModule,
 * installed in the ViewModel component, binds the concrete ViewModel as a ViewModel under that
 * same class key.
 */
package com.calrivik.android.ui.myfavorites;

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
    topLevelClass = MyFavoritesViewModel.class
)
public final class MyFavoritesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyFavoritesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the entry exists so that the class key appears in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyFavoritesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyFavoritesViewModel vm);
  }
}
