/*
 * Supplies OnlineFavoriteProductsUseCase objects by pairing a stored
 * OnlineFavoriteProductsRepository provider with the use case constructor. get() resolves the
 * provider and forwards the result to newInstance, so each call yields a new use case. create() is
 * the static entry point that only stores the provider.
 */
package com.calrivik.android.domain.usecase.wawlabs.online;

import com.calrivik.android.domain.repository.wawlabs.online.OnlineFavoriteProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnlineFavoriteProductsUseCase_Factory implements Factory<OnlineFavoriteProductsUseCase> {
  private final Provider<OnlineFavoriteProductsRepository> onlineFavoriteProductsRepositoryProvider;

  public OnlineFavoriteProductsUseCase_Factory(
      Provider<OnlineFavoriteProductsRepository> onlineFavoriteProductsRepositoryProvider) {
    this.onlineFavoriteProductsRepositoryProvider = onlineFavoriteProductsRepositoryProvider;
  }

  @Override
  public OnlineFavoriteProductsUseCase get() {
    // The repository is resolved here on each call rather than once in the constructor. A scoped
    // provider would hand back the same repository every time, and an unscoped one a new
    // repository each time.
    return newInstance(onlineFavoriteProductsRepositoryProvider.get());
  }

  public static OnlineFavoriteProductsUseCase_Factory create(
      Provider<OnlineFavoriteProductsRepository> onlineFavoriteProductsRepositoryProvider) {
    return new OnlineFavoriteProductsUseCase_Factory(onlineFavoriteProductsRepositoryProvider);
  }

  // The single parameter must match the use case constructor. A new dependency there needs a
  // matching provider field and get() argument in this factory.
  public static OnlineFavoriteProductsUseCase newInstance(
      OnlineFavoriteProductsRepository onlineFavoriteProductsRepository) {
    return new OnlineFavoriteProductsUseCase(onlineFavoriteProductsRepository);
  }
}
