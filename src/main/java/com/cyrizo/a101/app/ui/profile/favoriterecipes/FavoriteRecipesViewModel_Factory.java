/*
 * Builds FavoriteRecipesViewModel instances for Dagger. The constructor and create() only store
 * the repository provider. Each get() call then asks that provider for a RecipeRepository and
 * passes it to newInstance, so every get() builds a new view model. No repository is requested
 * until get() runs.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes;

import com.cyrizo.a101.app.data.repository.RecipeRepository;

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
public final class FavoriteRecipesViewModel_Factory implements Factory<FavoriteRecipesViewModel> {
  public final Provider<RecipeRepository> repositoryProvider;

  public FavoriteRecipesViewModel_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoriteRecipesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FavoriteRecipesViewModel_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new FavoriteRecipesViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a repository the caller already has, with no provider
  // involved.
  public static FavoriteRecipesViewModel newInstance(RecipeRepository repository) {
    return new FavoriteRecipesViewModel(repository);
  }
}
