/*
 * Registers DeleteAccountOtpViewModel with Hilt's view model map in two halves. KeyModule, in the
 * activity-retained component, adds the class to the key set so the fragment's default factory
 * knows Hilt can build it. BindsModule, in the view model component, maps the same class key to
 * the injectable instance, so both halves must use the same key.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp;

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
    topLevelClass = DeleteAccountOtpViewModel.class
)
public final class DeleteAccountOtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeleteAccountOtpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker for the key set; the class key is what is looked up.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeleteAccountOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountOtpViewModel vm);
  }
}
