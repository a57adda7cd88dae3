/*
 * Supplies the reverse geocoding use case. get() resolves a repository from its provider, and
 * providesReverseGeoCodeUseCase hands that repository to UseCaseModule.INSTANCE. A null from the
 * module causes a NullPointerException. create() and the static method allow construction without
 * going through an instance.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.reversegeocode.ReverseGeoCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesReverseGeoCodeUseCaseFactory implements Factory<ReverseGeoCodeUseCase> {
  /**
   * The provider is held rather than resolved at construction, and get() calls it each time.
   */
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesReverseGeoCodeUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReverseGeoCodeUseCase get() {
    return providesReverseGeoCodeUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesReverseGeoCodeUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesReverseGeoCodeUseCaseFactory(repositoryProvider);
  }

  public static ReverseGeoCodeUseCase providesReverseGeoCodeUseCase(RioRepository repository) {
    // The null check makes a null from the module fail here, at injection, rather than later where
    // the use case is used.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesReverseGeoCodeUseCase(repository));
  }
}
