/*
 * Registers KapidaFaqViewModel with Hilt's view model map in two parts. KeyModule, in the
 * activity-retained component, adds the view model's class to the HiltViewModelMap.KeySet map.
 * BindsModule, in the ViewModel component, binds the view model under the same class key as a
 * ViewModel, so Hilt's view model factory can build it by class. Both modules must use the same
 * key for the lookup to match.
 */
package com.calrivik.android.ui.faq;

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
    topLevelClass = KapidaFaqViewModel.class
)
public final class KapidaFaqViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KapidaFaqViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's key carries the registration; this boolean is its value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KapidaFaqViewModel.class)
    public abstract ViewModel binds(KapidaFaqViewModel vm);
  }
}
