/*
 * Supplies a CategoryRepository built by RepositoryModule's provideCategoryRepository from a
 * RioRepository. The same RioRepository dependency also feeds the online product detail and online
 * collection factories, so the instance the provider hands out may be shared across all three.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.CategoryRepository;
import com.calrivik.android.domain.repository.RioRepository;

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
public final class RepositoryModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  public final Provider<RioRepository> rioRepositoryProvider;

  public RepositoryModule_ProvideCategoryRepositoryFactory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public CategoryRepository get() {
    // The RioRepository is resolved at this call, not when the factory is created.
    return provideCategoryRepository(rioRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideCategoryRepositoryFactory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new RepositoryModule_ProvideCategoryRepositoryFactory(rioRepositoryProvider);
  }

  // Static form for use when the dependency is already at hand; it returns the module's result
  // after a non-null check.
  public static CategoryRepository provideCategoryRepository(RioRepository rioRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCategoryRepository(rioRepository));
  }
}
