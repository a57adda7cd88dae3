/*
 * Provides a SurveyRemoteDataSource from a SurveyService and a PreferenceHelperImp, both resolved
 * in get() and handed to SurveyModule.provideSurveyRemoteDataSource. The static provide method
 * does the non-null check, so the factory path and any direct static caller fail the same way when
 * the module returns null.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.SurveyService;
import com.cyrizo.a101.app.data.remote.service.source.SurveyRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names javax.inject.Named; no matching on that name is done inside this
 * class.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SurveyModule_ProvideSurveyRemoteDataSourceFactory implements Factory<SurveyRemoteDataSource> {
  public final SurveyModule module;

  public final Provider<SurveyService> serviceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public SurveyModule_ProvideSurveyRemoteDataSourceFactory(SurveyModule module,
      Provider<SurveyService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SurveyRemoteDataSource get() {
    // Java evaluates arguments left to right, so the service is resolved before the preference
    // helper, and an exception from the service provider means the helper is never requested.
    return provideSurveyRemoteDataSource(module, serviceProvider.get(), preferenceHelperProvider.get());
  }

  public static SurveyModule_ProvideSurveyRemoteDataSourceFactory create(SurveyModule module,
      Provider<SurveyService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new SurveyModule_ProvideSurveyRemoteDataSourceFactory(module, serviceProvider, preferenceHelperProvider);
  }

  public static SurveyRemoteDataSource provideSurveyRemoteDataSource(SurveyModule instance,
      SurveyService service, PreferenceHelperImp preferenceHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRemoteDataSource(service, preferenceHelper));
  }
}
