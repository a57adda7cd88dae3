/*
 * Builds a ConsentRemoteDataSource by passing a ConsentService from its provider to
 * ConsentModule.provideConsentRemoteDataSource. Unlike the account and campaign data source
 * factories, it takes no preference helper. The binding carries the javax.inject.Named qualifier,
 * and get requests one service per call.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.ConsentService;
import com.cyrizo.a101.app.data.remote.service.source.ConsentRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentModule_ProvideConsentRemoteDataSourceFactory implements Factory<ConsentRemoteDataSource> {
  public final ConsentModule module;

  public final Provider<ConsentService> consentServiceProvider;

  public ConsentModule_ProvideConsentRemoteDataSourceFactory(ConsentModule module,
      Provider<ConsentService> consentServiceProvider) {
    this.module = module;
    this.consentServiceProvider = consentServiceProvider;
  }

  @Override
  public ConsentRemoteDataSource get() {
    // A single provider call per get; whatever service it returns goes straight to the module.
    return provideConsentRemoteDataSource(module, consentServiceProvider.get());
  }

  public static ConsentModule_ProvideConsentRemoteDataSourceFactory create(ConsentModule module,
      Provider<ConsentService> consentServiceProvider) {
    return new ConsentModule_ProvideConsentRemoteDataSourceFactory(module, consentServiceProvider);
  }

  public static ConsentRemoteDataSource provideConsentRemoteDataSource(ConsentModule instance,
      ConsentService consentService) {
    // Throws NullPointerException if the module returns null, so null is never handed out as a
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentRemoteDataSource(consentService));
  }
}
