/*
 * Supplies an OnlineCollectionRepository by resolving a RioRepository and handing it to
 * RepositoryModule's provideOnlineCollectionRepository. The same dependency type feeds the
 * category and product detail factories, so their results can rest on one RioRepository when the
 * provider hands out a shared one.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.repository.wawlabs.online.OnlineCollectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideOnlineCollectionRepositoryFactory implements Factory<OnlineCollectionRepository> {
  public final Provider<RioRepository> rioRepositoryProvider;

  public RepositoryModule_ProvideOnlineCollectionRepositoryFactory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  // Resolution happens here, at request time; if the provider throws, this call throws too and the
  // module is never reached.
  @Override
  public OnlineCollectionRepository get() {
    return provideOnlineCollectionRepository(rioRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideOnlineCollectionRepositoryFactory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new RepositoryModule_ProvideOnlineCollectionRepositoryFactory(rioRepositoryProvider);
  }

  // Static variant for a RioRepository already in hand; a null from the module becomes
  // NullPointerException.
  public static OnlineCollectionRepository provideOnlineCollectionRepository(
      RioRepository rioRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOnlineCollectionRepository(rioRepository));
  }
}
