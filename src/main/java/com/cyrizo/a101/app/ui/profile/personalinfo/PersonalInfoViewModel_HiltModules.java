/*
 * Registers PersonalInfoViewModel with Hilt's view-model lookup through two modules that use the
 * same lazy class key. KeyModule adds the class to the key set in the activity-retained component.
 * BindsModule maps that key to the actual instance in the view-model component. Both must share
 * the key for the class to be found.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo;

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
    topLevelClass = PersonalInfoViewModel.class
)
public final class PersonalInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PersonalInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; the class key placed in the set is what counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the concrete view model as ViewModel under its class key, so a lookup by that class
     * returns this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PersonalInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalInfoViewModel viewModel);
  }
}
