/*
 * Builds a QrCodeViewModel from three providers: the QR repository, PlusInterface and the
 * preference helper. get() resolves each provider once per call and passes the results to
 * newInstance. Every get() therefore yields a new ViewModel, and whether its dependencies are
 * shared depends on the providers' own scopes.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.QrRepository;
import com.cyrizo.a101.app.integration.PlusInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  public final Provider<QrRepository> repositoryProvider;

  public final Provider<PlusInterface> plusInterfaceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public QrCodeViewModel_Factory(Provider<QrRepository> repositoryProvider,
      Provider<PlusInterface> plusInterfaceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.plusInterfaceProvider = plusInterfaceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public QrCodeViewModel get() {
    // Providers are queried in constructor-argument order on every call.
    return newInstance(repositoryProvider.get(), plusInterfaceProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static QrCodeViewModel_Factory create(Provider<QrRepository> repositoryProvider,
      Provider<PlusInterface> plusInterfaceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new QrCodeViewModel_Factory(repositoryProvider, plusInterfaceProvider, preferenceHelperProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies already at hand, without touching any
   * provider.
   */
  public static QrCodeViewModel newInstance(QrRepository repository,
      PlusInterface plusInterface, PreferenceHelperImp preferenceHelper) {
    return new QrCodeViewModel(repository, plusInterface, preferenceHelper);
  }
}
