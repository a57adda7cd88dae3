/*
 * Supplies GetCampaignDetailsUseCase instances whose repository comes from a Provider that is
 * queried inside get(), not when the factory is created.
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
public final class GetCampaignDetailsUseCase_Factory implements Factory<GetCampaignDetailsUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetCampaignDetailsUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetCampaignDetailsUseCase get() {
    // Resolves the repository and constructs a new use case; no result is reused across calls.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetCampaignDetailsUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetCampaignDetailsUseCase_Factory(rioRepositoryProvider);
  }

  public static GetCampaignDetailsUseCase newInstance(RioRepository rioRepository) {
    // Also usable directly by code that already has a repository, bypassing the provider.
    return new GetCampaignDetailsUseCase(rioRepository);
  }
}
