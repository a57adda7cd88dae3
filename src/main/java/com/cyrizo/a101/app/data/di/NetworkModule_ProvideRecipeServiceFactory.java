/*
 * Produces a RecipeService from whichever Retrofit its provider returns, handing the construction
 * to NetworkModule.provideRecipeService through the module's INSTANCE.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.RecipeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideRecipeServiceFactory implements Factory<RecipeService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRecipeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecipeService get() {
    // Every call re-reads the provider and calls the module again; this factory keeps no copy of
    // an earlier RecipeService.
    return provideRecipeService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRecipeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRecipeServiceFactory(retrofitProvider);
  }

  /**
   * Static, so code that already holds a Retrofit can get the service without building a factory.
   * A null from the module raises NullPointerException.
   */
  public static RecipeService provideRecipeService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRecipeService(retrofit));
  }
}
