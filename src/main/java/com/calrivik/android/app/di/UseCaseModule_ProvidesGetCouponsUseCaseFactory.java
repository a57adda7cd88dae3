/*
 * Builds the coupons use case for injection. get() asks repositoryProvider for a repository and
 * hands it to providesGetCouponsUseCase. That method calls the module's INSTANCE method and throws
 * a NullPointerException if it returns null.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only, because nothing in this class stores the built use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesGetCouponsUseCaseFactory implements Factory<GetCouponsUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesGetCouponsUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponsUseCase get() {
    // Each call fetches the repository and invokes the module again.
    return providesGetCouponsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetCouponsUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesGetCouponsUseCaseFactory(repositoryProvider);
  }

  public static GetCouponsUseCase providesGetCouponsUseCase(RioRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetCouponsUseCase(repository));
  }
}
