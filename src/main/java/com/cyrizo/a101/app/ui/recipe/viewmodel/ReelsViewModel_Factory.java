/*
 * Dagger factory that builds a ReelsViewModel from a recipe repository provider. get fetches the
 * repository when called and passes it to newInstance, so each call makes a new view model.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel;

import com.cyrizo.a101.app.data.repository.RecipeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelsViewModel_Factory implements Factory<ReelsViewModel> {
  public final Provider<RecipeRepository> recipeRepositoryProvider;

  public ReelsViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public ReelsViewModel get() {
    return newInstance(recipeRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static ReelsViewModel_Factory create(Provider<RecipeRepository> recipeRepositoryProvider) {
    return new ReelsViewModel_Factory(recipeRepositoryProvider);
  }

  public static ReelsViewModel newInstance(RecipeRepository recipeRepository) {
    return new ReelsViewModel(recipeRepository);
  }
}
