/*
 * Supplies Dagger with ConsentRemoteDataSourceImpl objects, each wrapping the consent service its
 * one provider returns at call time.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.remote.service.api.ConsentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentRemoteDataSourceImpl_Factory implements Factory<ConsentRemoteDataSourceImpl> {
  public final Provider<ConsentService> consentServiceProvider;

  public ConsentRemoteDataSourceImpl_Factory(Provider<ConsentService> consentServiceProvider) {
    this.consentServiceProvider = consentServiceProvider;
  }

  @Override
  public ConsentRemoteDataSourceImpl get() {
    // Queries the provider on each call and builds a new data source, so this factory holds no
    // instance of its own.
    return newInstance(consentServiceProvider.get());
  }

  public static ConsentRemoteDataSourceImpl_Factory create(
      Provider<ConsentService> consentServiceProvider) {
    return new ConsentRemoteDataSourceImpl_Factory(consentServiceProvider);
  }

  /**
   * Lets callers that already hold a service build the data source without any provider.
   */
  public static ConsentRemoteDataSourceImpl newInstance(ConsentService consentService) {
    return new ConsentRemoteDataSourceImpl(consentService);
  }
}
