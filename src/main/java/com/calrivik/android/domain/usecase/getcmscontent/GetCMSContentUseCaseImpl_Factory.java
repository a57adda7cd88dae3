/*
 * Creates GetCMSContentUseCaseImpl objects for Dagger. Its only dependency, a RioRepository, comes
 * from the stored Provider when get is called and goes through newInstance to the constructor, so
 * each get returns a new use case.
 */
package com.calrivik.android.domain.usecase.getcmscontent;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCMSContentUseCaseImpl_Factory implements Factory<GetCMSContentUseCaseImpl> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetCMSContentUseCaseImpl_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetCMSContentUseCaseImpl get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetCMSContentUseCaseImpl_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetCMSContentUseCaseImpl_Factory(rioRepositoryProvider);
  }

  /**
   * Static entry that builds the use case from a repository already in hand, without any Provider.
   */
  public static GetCMSContentUseCaseImpl newInstance(RioRepository rioRepository) {
    return new GetCMSContentUseCaseImpl(rioRepository);
  }
}
