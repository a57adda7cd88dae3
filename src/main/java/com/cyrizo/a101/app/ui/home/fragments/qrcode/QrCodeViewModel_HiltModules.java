/*
 * Registers QrCodeViewModel with Hilt's ViewModel support in two maps, both keyed lazily by the
 * QrCodeViewModel class. KeyModule, installed on the activity-retained component, adds the class
 * to the key set. BindsModule, installed on the ViewModel component, maps that same key to the
 * ViewModel instance.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode;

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
    topLevelClass = QrCodeViewModel.class
)
public final class QrCodeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QrCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what registers the ViewModel.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QrCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QrCodeViewModel viewModel);
  }
}
