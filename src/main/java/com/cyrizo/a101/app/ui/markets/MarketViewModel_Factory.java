/*
 * Builds MarketViewModel instances for Dagger: get() pulls a StoreRepository from the provider and
 * passes it to newInstance, so each call makes a new view model. create() only wraps the provider.
 */
package com.cyrizo.a101.app.ui.markets;

import com.cyrizo.a101.app.data.repository.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  public final Provider<StoreRepository> repositoryProvider;

  public MarketViewModel_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarketViewModel_Factory create(Provider<StoreRepository> repositoryProvider) {
    return new MarketViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can construct the view model without a
   * provider.
   */
  public static MarketViewModel newInstance(StoreRepository repository) {
    return new MarketViewModel(repository);
  }
}
