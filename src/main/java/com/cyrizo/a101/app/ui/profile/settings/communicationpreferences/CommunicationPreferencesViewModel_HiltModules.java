/*
 * Registers CommunicationPreferencesViewModel with Hilt's view-model lookup by class key:
 * BindsModule maps the class to its instance binding inside the view-model component, while
 * KeyModule, installed in the activity-retained component, adds the class to the key set that
 * marks it as a Hilt view model.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences;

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
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes the injected instance as a plain ViewModel without a method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunicationPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunicationPreferencesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CommunicationPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns true; only the map key matters.
      return true;
    }
  }
}
