/*
 * Produces a ConsentRepository by passing the ConsentRemoteDataSource from its provider to
 * ConsentModule.provideConsentRepository. The module and provider are fixed at construction,
 * usually through create. get asks the provider once per call. No qualifier is recorded for this
 * binding.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.ConsentRemoteDataSource;
import com.cyrizo.a101.app.data.repository.ConsentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentModule_ProvideConsentRepositoryFactory implements Factory<ConsentRepository> {
  public final ConsentModule module;

  public final Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider;

  public ConsentModule_ProvideConsentRepositoryFactory(ConsentModule module,
      Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider) {
    this.module = module;
    this.consentRemoteDataSourceProvider = consentRemoteDataSourceProvider;
  }

  @Override
  public ConsentRepository get() {
    // The data source is requested anew on each get before the module is called.
    return provideConsentRepository(module, consentRemoteDataSourceProvider.get());
  }

  public static ConsentModule_ProvideConsentRepositoryFactory create(ConsentModule module,
      Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider) {
    return new ConsentModule_ProvideConsentRepositoryFactory(module, consentRemoteDataSourceProvider);
  }

  public static ConsentRepository provideConsentRepository(ConsentModule instance,
      ConsentRemoteDataSource consentRemoteDataSource) {
    // A null from the module method triggers a NullPointerException here rather than reaching the
    // requester.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentRepository(consentRemoteDataSource));
  }
}
