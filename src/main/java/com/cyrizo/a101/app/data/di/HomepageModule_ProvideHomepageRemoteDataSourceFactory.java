/*
 * Produces a HomepageRemoteDataSource from two inputs, a HomepageService and a
 * PreferenceHelperImp, each drawn from its own provider when get() runs. Both values and the held
 * HomepageModule go to the static provideHomepageRemoteDataSource. That method calls the module
 * and turns a null result into an exception.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.HomepageService;
import com.cyrizo.a101.app.data.remote.service.source.HomepageRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomepageModule_ProvideHomepageRemoteDataSourceFactory implements Factory<HomepageRemoteDataSource> {
  public final HomepageModule module;

  public final Provider<HomepageService> serviceProvider;

  // Typed to the concrete PreferenceHelperImp, not the PreferenceHelper interface, so the binding
  // it needs is the one for the implementation class.
  public final Provider<PreferenceHelperImp> preferenceHelperImpProvider;

  public HomepageModule_ProvideHomepageRemoteDataSourceFactory(HomepageModule module,
      Provider<HomepageService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperImpProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferenceHelperImpProvider = preferenceHelperImpProvider;
  }

  @Override
  public HomepageRemoteDataSource get() {
    // The service provider is queried first and the preference helper second, following Java's
    // left-to-right argument evaluation, and the module receives them in that order.
    return provideHomepageRemoteDataSource(module, serviceProvider.get(), preferenceHelperImpProvider.get());
  }

  public static HomepageModule_ProvideHomepageRemoteDataSourceFactory create(HomepageModule module,
      Provider<HomepageService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperImpProvider) {
    return new HomepageModule_ProvideHomepageRemoteDataSourceFactory(module, serviceProvider, preferenceHelperImpProvider);
  }

  public static HomepageRemoteDataSource provideHomepageRemoteDataSource(HomepageModule instance,
      HomepageService service, PreferenceHelperImp preferenceHelper) {
    // Throws a NullPointerException when the module returns null, instead of handing null to
    // whatever injected the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideHomepageRemoteDataSource(service, preferenceHelper));
  }
}
