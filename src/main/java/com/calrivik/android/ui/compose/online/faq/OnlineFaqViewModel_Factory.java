/*
 * Dagger factory for OnlineFaqViewModel that stores a GetCollectionUseCase provider; each get call
 * takes a use case from it and passes that to newInstance, which runs the view model constructor,
 * while create just wraps a provider in a new factory.
 */
package com.calrivik.android.ui.compose.online.faq;

import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineFaqViewModel_Factory implements Factory<OnlineFaqViewModel> {
  public final Provider<GetCollectionUseCase> getCollectionUseCaseProvider;

  public OnlineFaqViewModel_Factory(
      Provider<GetCollectionUseCase> getCollectionUseCaseProvider) {
    this.getCollectionUseCaseProvider = getCollectionUseCaseProvider;
  }

  @Override
  public OnlineFaqViewModel get() {
    // The provider is asked on every call, so each view model gets whatever that provider returns
    // at that moment.
    return newInstance(getCollectionUseCaseProvider.get());
  }

  public static OnlineFaqViewModel_Factory create(
      Provider<GetCollectionUseCase> getCollectionUseCaseProvider) {
    return new OnlineFaqViewModel_Factory(getCollectionUseCaseProvider);
  }

  public static OnlineFaqViewModel newInstance(GetCollectionUseCase getCollectionUseCase) {
    return new OnlineFaqViewModel(getCollectionUseCase);
  }
}
