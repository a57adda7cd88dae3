/*
 * Registers CommunicationPreferencesViewModel with Hilt's view model support through two modules
 * keyed by the view model class. KeyModule, installed in the activity-retained component, adds the
 * class to the key set that marks it as a Hilt view model. BindsModule, installed in the view
 * model component, binds the concrete view model into the map of ViewModel instances.
 */
package com.calrivik.android.ui.communicationpreferences;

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
    topLevelClass = CommunicationPreferencesViewModel.class
)
public final class CommunicationPreferencesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CommunicationPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning of its own; what counts is that the class key is present in
      // the set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CommunicationPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunicationPreferencesViewModel vm);
  }
}
