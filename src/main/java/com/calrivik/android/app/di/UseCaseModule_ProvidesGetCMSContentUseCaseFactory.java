/*
 * Builds a GetCMSContentUseCase from a RioRepository through UseCaseModule.INSTANCE rather than
 * RepositoryModule. get() reads the repository from its Provider on every call and passes it to
 * the static provide method, which rejects a null result with NullPointerException. The
 * RioRepository factory in this package produces the same type this Provider supplies.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.getcmscontent.GetCMSContentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as metadata; nothing in this class stores the use case between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesGetCMSContentUseCaseFactory implements Factory<GetCMSContentUseCase> {
  public final Provider<RioRepository> rioRepositoryProvider;

  public UseCaseModule_ProvidesGetCMSContentUseCaseFactory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetCMSContentUseCase get() {
    return providesGetCMSContentUseCase(rioRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetCMSContentUseCaseFactory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UseCaseModule_ProvidesGetCMSContentUseCaseFactory(rioRepositoryProvider);
  }

  public static GetCMSContentUseCase providesGetCMSContentUseCase(RioRepository rioRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetCMSContentUseCase(rioRepository));
  }
}
