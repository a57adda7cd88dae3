/*
 * Creates LegalTextsViewModel instances with their agreement policy use case. get pulls a use case
 * from the provider and hands it to newInstance, which calls the constructor. create only wraps a
 * provider, and nothing is built until get is called.
 */
package com.calrivik.android.ui.legaltexts;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalTextsViewModel_Factory implements Factory<LegalTextsViewModel> {
  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public LegalTextsViewModel_Factory(
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
  }

  @Override
  public LegalTextsViewModel get() {
    // Builds a new view model on every call. Nothing is cached here.
    return newInstance(getAgreementPolicyUseCaseProvider.get());
  }

  public static LegalTextsViewModel_Factory create(
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    return new LegalTextsViewModel_Factory(getAgreementPolicyUseCaseProvider);
  }

  public static LegalTextsViewModel newInstance(
      GetAgreementPolicyUseCase getAgreementPolicyUseCase) {
    // Tests or other code can use this to build the view model with a use case they already hold.
    return new LegalTextsViewModel(getAgreementPolicyUseCase);
  }
}
