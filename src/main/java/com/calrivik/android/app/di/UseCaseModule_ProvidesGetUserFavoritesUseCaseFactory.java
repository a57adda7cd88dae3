/*
 * Turns a repository provider into a user-favorites use case. get() resolves the repository, and
 * providesGetUserFavoritesUseCase delegates to the module object. A null result fails with a
 * NullPointerException instead of being passed on.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations describe the binding. The class holds no cached instance, so
 * each get() reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesGetUserFavoritesUseCaseFactory implements Factory<GetUserFavoritesUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesGetUserFavoritesUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserFavoritesUseCase get() {
    return providesGetUserFavoritesUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetUserFavoritesUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    // Equivalent to calling the public constructor, and the provider is stored as given.
    return new UseCaseModule_ProvidesGetUserFavoritesUseCaseFactory(repositoryProvider);
  }

  public static GetUserFavoritesUseCase providesGetUserFavoritesUseCase(RioRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetUserFavoritesUseCase(repository));
  }
}
