/*
 * Builds InAppBrowserViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * GetInformationFormUseCase and a GetAgreementPolicyUseCase. create stores the providers in a new
 * factory. Each get() call obtains one value from each provider and forwards them to newInstance,
 * which runs the view model constructor. The factory keeps no built instance, so repeated get()
 * calls give separate view models.
 */
package com.calrivik.android.ui.compose.online.webview;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.GetInformationFormUseCase;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InAppBrowserViewModel_Factory implements Factory<InAppBrowserViewModel> {
  // As a provider, the handle is looked up per construction, so each view model receives the
  // handle available at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public InAppBrowserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getInformationFormUseCaseProvider = getInformationFormUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
  }

  @Override
  public InAppBrowserViewModel get() {
    // The argument order is handle, information-form use case, then agreement-policy use case,
    // matching the constructor.
    return newInstance(savedStateHandleProvider.get(), getInformationFormUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get());
  }

  // Same effect as calling the constructor; this gives Dagger a static creation point.
  public static InAppBrowserViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    return new InAppBrowserViewModel_Factory(savedStateHandleProvider, getInformationFormUseCaseProvider, getAgreementPolicyUseCaseProvider);
  }

  // Lets callers construct the view model from ready values without providers. The parameter order
  // has to stay in step with get().
  public static InAppBrowserViewModel newInstance(SavedStateHandle savedStateHandle,
      GetInformationFormUseCase getInformationFormUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase) {
    return new InAppBrowserViewModel(savedStateHandle, getInformationFormUseCase, getAgreementPolicyUseCase);
  }
}
