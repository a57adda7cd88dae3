/*
 * Provides the favorites-with-cart use case to the injection graph in two steps. First, get()
 * resolves a repository from repositoryProvider. Then the static
 * providesGetFavoritesProductsWithCartUseCase passes it to UseCaseModule.INSTANCE and throws a
 * NullPointerException if the module returns null. create() wraps a provider in a new factory.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.getfavoriteproductswithcart.GetFavoriteProductsWithCartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesGetFavoritesProductsWithCartUseCaseFactory implements Factory<GetFavoriteProductsWithCartUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesGetFavoritesProductsWithCartUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoriteProductsWithCartUseCase get() {
    // The repository is requested on every get(), so only the provider decides whether the same
    // repository is reused.
    return providesGetFavoritesProductsWithCartUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetFavoritesProductsWithCartUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesGetFavoritesProductsWithCartUseCaseFactory(repositoryProvider);
  }

  /**
   * Can be called directly with a ready repository, skipping the provider.
   */
  public static GetFavoriteProductsWithCartUseCase providesGetFavoritesProductsWithCartUseCase(
      RioRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetFavoritesProductsWithCartUseCase(repository));
  }
}
