/*
 * Builds OnlineCollectionRepositoryImpl on top of another repository, RioRepository, which it
 * receives through a provider. Each get call resolves RioRepository once and passes it to the
 * constructor, so the graph must be able to supply that binding before this repository can exist.
 */
package com.calrivik.android.data.repository.wawlabs.online;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineCollectionRepositoryImpl_Factory implements Factory<OnlineCollectionRepositoryImpl> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public OnlineCollectionRepositoryImpl_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public OnlineCollectionRepositoryImpl get() {
    // Resolving here rather than in the factory constructor defers RioRepository creation until a
    // repository is actually requested.
    return newInstance(rioRepositoryProvider.get());
  }

  public static OnlineCollectionRepositoryImpl_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new OnlineCollectionRepositoryImpl_Factory(rioRepositoryProvider);
  }

  public static OnlineCollectionRepositoryImpl newInstance(RioRepository rioRepository) {
    return new OnlineCollectionRepositoryImpl(rioRepository);
  }
}
