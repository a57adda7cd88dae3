/*
 * Registers SignUpViewModel with Hilt through two Dagger modules. BindsModule, in the view model
 * component, puts the view model into the ViewModel map under a lazy class key, and KeyModule, in
 * the activity-retained component, adds the same class key to the key set.
 */
package com.calrivik.android.ui.signup;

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
    topLevelClass = SignUpViewModel.class
)
public final class SignUpViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SignUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SignUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key of this entry matters to the key set; the boolean itself carries
      // nothing.
      return true;
    }
  }
}
