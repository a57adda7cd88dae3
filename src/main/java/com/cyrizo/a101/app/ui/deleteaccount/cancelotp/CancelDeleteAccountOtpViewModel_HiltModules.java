/*
 * Registers CancelDeleteAccountOtpViewModel with Hilt's ViewModel support through two Dagger
 * modules. KeyModule, installed in the activity-retained component, adds the class to Hilt's set
 * of view model keys. BindsModule, installed in the ViewModel component, maps the same class key
 * to the instance Dagger builds.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp;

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
    topLevelClass = CancelDeleteAccountOtpViewModel.class
)
public final class CancelDeleteAccountOtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CancelDeleteAccountOtpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CancelDeleteAccountOtpViewModel.class)
    public abstract ViewModel binds(CancelDeleteAccountOtpViewModel vm);
  }
}
