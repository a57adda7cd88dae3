/*
 * Registers MyOrdersViewModel in Hilt's ViewModel map through two Dagger modules. KeyModule, in
 * the activity-retained component, places the class key in the key set. BindsModule, in the
 * ViewModel component, binds the concrete ViewModel as a ViewModel under the same key.
 */
package com.calrivik.android.ui.myorders;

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
    topLevelClass = MyOrdersViewModel.class
)
public final class MyOrdersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyOrdersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence matters; the constant true marks the class key as present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MyOrdersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyOrdersViewModel vm);
  }
}
