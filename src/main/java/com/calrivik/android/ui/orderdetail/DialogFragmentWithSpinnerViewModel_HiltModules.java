/*
 * Hilt modules that register DialogFragmentWithSpinnerViewModel with Hilt's view model factory.
 * BindsModule, in the view model component, puts the view model into a map keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class key to a key set with the
 * value true. That key set tells the Hilt factory which classes it builds.
 */
package com.calrivik.android.ui.orderdetail;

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
    topLevelClass = DialogFragmentWithSpinnerViewModel.class
)
public final class DialogFragmentWithSpinnerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DialogFragmentWithSpinnerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DialogFragmentWithSpinnerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DialogFragmentWithSpinnerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for the key set; true simply fills the map entry.
      return true;
    }
  }
}
