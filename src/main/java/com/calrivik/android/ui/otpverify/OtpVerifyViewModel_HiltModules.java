/*
 * Registers OtpVerifyViewModel with the view model map in two parts. KeyModule adds the class,
 * with the value true, to the key set in the activity-retained component. BindsModule binds the
 * view model into the ViewModel map in the view model component. Both use LazyClassKey on the same
 * class, so the two entries line up.
 */
package com.calrivik.android.ui.otpverify;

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
    topLevelClass = OtpVerifyViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpVerifyViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OtpVerifyViewModel.class)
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
    @HiltViewModelMap
    @LazyClassKey(OtpVerifyViewModel.class)
    public abstract ViewModel binds(OtpVerifyViewModel vm);
  }
}
