/*
 * Registers RootViewModel with Hilt's view model machinery through two modules: one binds the
 * instance into the ViewModel map of the view model component, and the other adds its class key to
 * the key set of the activity-retained component.
 */
package com.calrivik.android.ui.root;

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
    topLevelClass = RootViewModel.class
)
public final class RootViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RootViewModel.class)
    public abstract ViewModel binds(RootViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RootViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry is keyed by the class, and its value is always true.
      return true;
    }
  }
}
