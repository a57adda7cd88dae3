/*
 * Registers A101HadiViewModel with Hilt's view-model lookup through two map entries keyed by its
 * class. KeyModule, installed in the activity-retained component, adds a true entry to the key set
 * that marks the class as Hilt-injectable. BindsModule, installed in the view-model component,
 * maps the same key to the concrete view model typed as ViewModel.
 */
package com.calrivik.android.ui.compose.a101hadi;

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
    topLevelClass = A101HadiViewModel.class
)
public final class A101HadiViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(A101HadiViewModel.class)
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
    @LazyClassKey(A101HadiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(A101HadiViewModel vm);
  }
}
