/*
 * Builds DashboardCorpRecommendationViewModel objects from two providers: a search-by-channel use
 * case and a SavedStateHandle. Nothing is resolved at construction. get() asks the use-case
 * provider first and the handle provider second, then newInstance() calls the view model
 * constructor, giving a new view model per call.
 */
package com.calrivik.android.ui.compose.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.superapp.SearchByChannelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardCorpRecommendationViewModel_Factory implements Factory<DashboardCorpRecommendationViewModel> {
  public final Provider<SearchByChannelUseCase> searchByChannelUseCaseProvider;

  /**
   * The handle is taken from its provider on every get(). Which handle a view model receives is
   * therefore decided by the supplied provider, not by this factory.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DashboardCorpRecommendationViewModel_Factory(
      Provider<SearchByChannelUseCase> searchByChannelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchByChannelUseCaseProvider = searchByChannelUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DashboardCorpRecommendationViewModel get() {
    return newInstance(searchByChannelUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static DashboardCorpRecommendationViewModel_Factory create(
      Provider<SearchByChannelUseCase> searchByChannelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DashboardCorpRecommendationViewModel_Factory(searchByChannelUseCaseProvider, savedStateHandleProvider);
  }

  public static DashboardCorpRecommendationViewModel newInstance(
      SearchByChannelUseCase searchByChannelUseCase, SavedStateHandle savedStateHandle) {
    // The two parameter types differ, so swapping their order fails to compile rather than passing
    // the wrong object.
    return new DashboardCorpRecommendationViewModel(searchByChannelUseCase, savedStateHandle);
  }
}
