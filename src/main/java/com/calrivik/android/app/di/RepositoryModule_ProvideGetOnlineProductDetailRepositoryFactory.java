/*
 * Supplies a GetOnlineProductDetailRepository that RepositoryModule's
 * provideGetOnlineProductDetailRepository builds from a RioRepository. create() stores the
 * provider; get() resolves the RioRepository and then calls the static method, which forwards to
 * the module and rejects a null result.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.GetOnlineProductDetailRepository;
import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only; there is no instance field here to cache a result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideGetOnlineProductDetailRepositoryFactory implements Factory<GetOnlineProductDetailRepository> {
  // Held as a provider so the RioRepository is looked up lazily, on each get().
  public final Provider<RioRepository> rioRepositoryProvider;

  public RepositoryModule_ProvideGetOnlineProductDetailRepositoryFactory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetOnlineProductDetailRepository get() {
    return provideGetOnlineProductDetailRepository(rioRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideGetOnlineProductDetailRepositoryFactory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new RepositoryModule_ProvideGetOnlineProductDetailRepositoryFactory(rioRepositoryProvider);
  }

  public static GetOnlineProductDetailRepository provideGetOnlineProductDetailRepository(
      RioRepository rioRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGetOnlineProductDetailRepository(rioRepository));
  }
}
