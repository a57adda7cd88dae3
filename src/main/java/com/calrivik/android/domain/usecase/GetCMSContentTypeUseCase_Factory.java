/*
 * Makes GetCMSContentTypeUseCase objects for Dagger: the factory keeps a repository Provider,
 * get() resolves it on each call and delegates construction to newInstance(), and create() offers
 * a static way to build the factory.
 */
package com.calrivik.android.domain.usecase;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCMSContentTypeUseCase_Factory implements Factory<GetCMSContentTypeUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetCMSContentTypeUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    // Stored as given; nothing is resolved yet.
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetCMSContentTypeUseCase get() {
    // Repeated calls produce separate instances, since neither this method nor newInstance() keeps
    // a reference.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetCMSContentTypeUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetCMSContentTypeUseCase_Factory(rioRepositoryProvider);
  }

  public static GetCMSContentTypeUseCase newInstance(RioRepository rioRepository) {
    return new GetCMSContentTypeUseCase(rioRepository);
  }
}
