/*
 * Dagger factory that builds a RecipesViewModel from three providers: a recipe repository, a
 * Firebase interface and a preference helper. get asks each provider for a value at call time and
 * passes the values to newInstance in constructor order. Each call therefore yields a new view
 * model built from whatever instances the providers hand out then.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.RecipeRepository;
import com.cyrizo.a101.app.integration.FirebaseInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipesViewModel_Factory implements Factory<RecipesViewModel> {
  public final Provider<RecipeRepository> recipeRepositoryProvider;

  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public RecipesViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public RecipesViewModel get() {
    // The providers are queried in the order repository, Firebase, preferences, and no result is
    // cached in this factory.
    return newInstance(recipeRepositoryProvider.get(), firebaseInterfaceProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * Static entry for wiring code; it only stores the providers and resolves nothing until get is
   * called.
   */
  public static RecipesViewModel_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new RecipesViewModel_Factory(recipeRepositoryProvider, firebaseInterfaceProvider, preferenceHelperProvider);
  }

  /**
   * Builds the view model directly from ready instances, without going through any provider.
   */
  public static RecipesViewModel newInstance(RecipeRepository recipeRepository,
      FirebaseInterface firebaseInterface, PreferenceHelperImp preferenceHelper) {
    return new RecipesViewModel(recipeRepository, firebaseInterface, preferenceHelper);
  }
}
