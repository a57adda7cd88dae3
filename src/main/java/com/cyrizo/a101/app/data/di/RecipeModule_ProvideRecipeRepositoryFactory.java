/*
 * Yields a RecipeRepository by resolving a RecipeRemoteDataSource and passing it to
 * RecipeModule.provideRecipeRepository, with a non-null check on the result. Whether repeated
 * get() calls see one repository or several depends on the module method and the source provider,
 * since this class keeps no state beyond its two references.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.RecipeRemoteDataSource;
import com.cyrizo.a101.app.data.repository.RecipeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeModule_ProvideRecipeRepositoryFactory implements Factory<RecipeRepository> {
  public final RecipeModule module;

  public final Provider<RecipeRemoteDataSource> sourceProvider;

  public RecipeModule_ProvideRecipeRepositoryFactory(RecipeModule module,
      Provider<RecipeRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RecipeRepository get() {
    return provideRecipeRepository(module, sourceProvider.get());
  }

  public static RecipeModule_ProvideRecipeRepositoryFactory create(RecipeModule module,
      Provider<RecipeRemoteDataSource> sourceProvider) {
    return new RecipeModule_ProvideRecipeRepositoryFactory(module, sourceProvider);
  }

  /**
   * This method is static, so callers that already hold a data source can build the repository
   * without a factory instance.
   */
  public static RecipeRepository provideRecipeRepository(RecipeModule instance,
      RecipeRemoteDataSource source) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeRepository(source));
  }
}
