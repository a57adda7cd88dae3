/*
 * Provides Dagger with RecipeRemoteDataSourceImpl objects made from a recipe service and the
 * preference helper, both obtained through stored providers. The factory holds no built object, so
 * each get call creates a new one.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.RecipeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeRemoteDataSourceImpl_Factory implements Factory<RecipeRemoteDataSourceImpl> {
  public final Provider<RecipeService> recipeServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public RecipeRemoteDataSourceImpl_Factory(
      Provider<RecipeService> recipeServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Providers are not validated; a null one triggers a NullPointerException only when get runs.
    this.recipeServiceProvider = recipeServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public RecipeRemoteDataSourceImpl get() {
    // The recipe service is resolved before the preference helper, per Java's left-to-right
    // argument evaluation.
    return newInstance(recipeServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static RecipeRemoteDataSourceImpl_Factory create(
      Provider<RecipeService> recipeServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new RecipeRemoteDataSourceImpl_Factory(recipeServiceProvider, preferenceHelperProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static RecipeRemoteDataSourceImpl newInstance(RecipeService recipeService,
      PreferenceHelperImp preferenceHelper) {
    return new RecipeRemoteDataSourceImpl(recipeService, preferenceHelper);
  }
}
