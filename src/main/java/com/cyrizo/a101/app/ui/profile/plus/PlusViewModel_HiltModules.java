/*
 * Registers PlusViewModel in Hilt's ViewModel maps in two places. KeyModule adds a true entry to
 * the key set in the activity-retained component, and BindsModule binds the class as a ViewModel
 * in the ViewModel component. Both use the same lazy class key, so the entries match.
 */
package com.cyrizo.a101.app.ui.profile.plus;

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
    topLevelClass = PlusViewModel.class
)
public final class PlusViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PlusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PlusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlusViewModel vm);
  }
}
