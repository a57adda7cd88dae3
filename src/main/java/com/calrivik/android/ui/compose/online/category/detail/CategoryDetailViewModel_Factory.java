/*
 * Builds CategoryDetailViewModel instances for Dagger from two providers. get() pulls a fresh
 * SavedStateHandle and GetTreeUseCase from its providers and hands them to newInstance, which
 * calls the view model constructor directly. create() is the static way to build the factory from
 * the providers, and newInstance lets a caller that already holds both dependencies skip the
 * providers.
 */
package com.calrivik.android.ui.compose.online.category.detail;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.superapp.GetTreeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryDetailViewModel_Factory implements Factory<CategoryDetailViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetTreeUseCase> getTreeUseCaseProvider;

  public CategoryDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetTreeUseCase> getTreeUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getTreeUseCaseProvider = getTreeUseCaseProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    // Each call resolves both providers again and returns a new view model, and nothing is cached
    // here.
    return newInstance(handleProvider.get(), getTreeUseCaseProvider.get());
  }

  public static CategoryDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<GetTreeUseCase> getTreeUseCaseProvider) {
    return new CategoryDetailViewModel_Factory(handleProvider, getTreeUseCaseProvider);
  }

  public static CategoryDetailViewModel newInstance(SavedStateHandle handle,
      GetTreeUseCase getTreeUseCase) {
    return new CategoryDetailViewModel(handle, getTreeUseCase);
  }
}
