/*
 * Supplies a QrRemoteDataSource by resolving a QrService and a PreferenceHelperImp from their
 * providers and passing both to QrModule.provideQrRemoteDataSource. The static provide method
 * holds the null check, so get() and any direct caller of that method follow one rule: a null from
 * the module throws NullPointerException instead of reaching an injection site.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.QrService;
import com.cyrizo.a101.app.data.remote.service.source.QrRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class QrModule_ProvideQrRemoteDataSourceFactory implements Factory<QrRemoteDataSource> {
  public final QrModule module;

  public final Provider<QrService> serviceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public QrModule_ProvideQrRemoteDataSourceFactory(QrModule module,
      Provider<QrService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public QrRemoteDataSource get() {
    // Java evaluates arguments left to right, so the service is resolved before the preference
    // helper, and a failure in the first means the second is never requested.
    return provideQrRemoteDataSource(module, serviceProvider.get(), preferenceHelperProvider.get());
  }

  public static QrModule_ProvideQrRemoteDataSourceFactory create(QrModule module,
      Provider<QrService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new QrModule_ProvideQrRemoteDataSourceFactory(module, serviceProvider, preferenceHelperProvider);
  }

  public static QrRemoteDataSource provideQrRemoteDataSource(QrModule instance,
      QrService service, PreferenceHelperImp preferenceHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrRemoteDataSource(service, preferenceHelper));
  }
}
