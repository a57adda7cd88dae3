/*
 * Provides a RecipeRemoteDataSource by fetching a RecipeService and a PreferenceHelperImp from
 * injected providers and feeding them to RecipeModule.provideRecipeRemoteDataSource. Construction
 * only stores references, and no dependency is resolved until get() runs, so the graph can be
 * wired before its parts exist.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.RecipeService;
import com.cyrizo.a101.app.data.remote.service.source.RecipeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RecipeModule_ProvideRecipeRemoteDataSourceFactory implements Factory<RecipeRemoteDataSource> {
  /**
   * This module instance does the actual construction; a null here shows up only as a
   * NullPointerException on the first get().
   */
  public final RecipeModule module;

  public final Provider<RecipeService> serviceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public RecipeModule_ProvideRecipeRemoteDataSourceFactory(RecipeModule module,
      Provider<RecipeService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public RecipeRemoteDataSource get() {
    return provideRecipeRemoteDataSource(module, serviceProvider.get(), preferenceHelperProvider.get());
  }

  /**
   * This does the same as the constructor: it stores the three references and resolves nothing.
   */
  public static RecipeModule_ProvideRecipeRemoteDataSourceFactory create(RecipeModule module,
      Provider<RecipeService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new RecipeModule_ProvideRecipeRemoteDataSourceFactory(module, serviceProvider, preferenceHelperProvider);
  }

  public static RecipeRemoteDataSource provideRecipeRemoteDataSource(RecipeModule instance,
      RecipeService service, PreferenceHelperImp preferenceHelper) {
    // A null from the module becomes a NullPointerException here instead of being handed to
    // whoever asked for the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeRemoteDataSource(service, preferenceHelper));
  }
}
