/*
 * Produces a SurveyRepository by passing a SurveyRemoteDataSource, resolved from its provider, to
 * SurveyModule.provideSurveyRepository and rejecting a null result. This class holds only the
 * module and provider references, so it neither caches the repository nor controls how many data
 * sources are created.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.SurveyRemoteDataSource;
import com.cyrizo.a101.app.data.repository.SurveyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  public final SurveyModule module;

  public final Provider<SurveyRemoteDataSource> sourceProvider;

  public SurveyModule_ProvideSurveyRepositoryFactory(SurveyModule module,
      Provider<SurveyRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SurveyRepository get() {
    // Each call resolves the source again and calls the module again, so two injection sites may
    // receive different repositories if neither side caches them.
    return provideSurveyRepository(module, sourceProvider.get());
  }

  public static SurveyModule_ProvideSurveyRepositoryFactory create(SurveyModule module,
      Provider<SurveyRemoteDataSource> sourceProvider) {
    return new SurveyModule_ProvideSurveyRepositoryFactory(module, sourceProvider);
  }

  public static SurveyRepository provideSurveyRepository(SurveyModule instance,
      SurveyRemoteDataSource source) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRepository(source));
  }
}
