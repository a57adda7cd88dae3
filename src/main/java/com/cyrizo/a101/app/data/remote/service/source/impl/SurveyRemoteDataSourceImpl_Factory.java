/*
 * Creates SurveyRemoteDataSourceImpl objects for Dagger from a survey service and the preference
 * helper, both resolved through providers held in fields. Because nothing is cached, every get
 * call builds a distinct data source.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.SurveyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyRemoteDataSourceImpl_Factory implements Factory<SurveyRemoteDataSourceImpl> {
  public final Provider<SurveyService> surveyServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public SurveyRemoteDataSourceImpl_Factory(
      Provider<SurveyService> surveyServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Stored as passed; a null provider is noticed only when get dereferences it and throws a
    // NullPointerException.
    this.surveyServiceProvider = surveyServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SurveyRemoteDataSourceImpl get() {
    // Java's left-to-right argument order means the survey service is obtained before the
    // preference helper on each call.
    return newInstance(surveyServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static SurveyRemoteDataSourceImpl_Factory create(
      Provider<SurveyService> surveyServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new SurveyRemoteDataSourceImpl_Factory(surveyServiceProvider, preferenceHelperProvider);
  }

  /**
   * Builds directly from resolved values, keeping the same argument order.
   */
  public static SurveyRemoteDataSourceImpl newInstance(SurveyService surveyService,
      PreferenceHelperImp preferenceHelper) {
    return new SurveyRemoteDataSourceImpl(surveyService, preferenceHelper);
  }
}
