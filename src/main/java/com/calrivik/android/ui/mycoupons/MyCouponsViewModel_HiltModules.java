/*
 * Registers MyCouponsViewModel with Hilt's view model lookup through two modules. KeyModule, in
 * the activity-retained component, adds the class to the key set with a constant true.
 * BindsModule, in the view model component, binds the class into the ViewModel map so the Hilt
 * factory can build it by class key.
 */
package com.calrivik.android.ui.mycoupons;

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
    topLevelClass = MyCouponsViewModel.class
)
public final class MyCouponsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MyCouponsViewModel.class)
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
    @LazyClassKey(MyCouponsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyCouponsViewModel viewModel);
  }
}
