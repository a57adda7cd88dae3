/*
 * Builds OtvInformationScreenViewModel instances from four providers: saved state, the
 * get-identity and add-identity use cases, and the agreement policy use case. create stores the
 * providers in a new factory. get resolves each one per call and passes the results to
 * newInstance, which calls the constructor in the same argument order.
 */
package com.calrivik.android.ui.compose.online.otvinformation;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.superapp.AddIdentityInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;
import com.calrivik.android.domain.usecase.superapp.GetIdentityInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtvInformationScreenViewModel_Factory implements Factory<OtvInformationScreenViewModel> {
  /**
   * Providers are held instead of instances, so each use case is obtained only when get runs, not
   * when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetIdentityInfoUseCase> getIdentityInfoUseCaseProvider;

  public final Provider<AddIdentityInfoUseCase> addIdentityInfoUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public OtvInformationScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIdentityInfoUseCase> getIdentityInfoUseCaseProvider,
      Provider<AddIdentityInfoUseCase> addIdentityInfoUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getIdentityInfoUseCaseProvider = getIdentityInfoUseCaseProvider;
    this.addIdentityInfoUseCaseProvider = addIdentityInfoUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
  }

  @Override
  public OtvInformationScreenViewModel get() {
    // Java evaluates the four arguments left to right, matching the constructor's parameter order.
    // If a provider throws, the build stops before later providers are asked, and each successful
    // call returns a fresh view model.
    return newInstance(savedStateHandleProvider.get(), getIdentityInfoUseCaseProvider.get(), addIdentityInfoUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get());
  }

  /**
   * Static entry point taking the providers in constructor order. It returns a new factory each
   * time rather than a shared one, because each factory keeps its own providers.
   */
  public static OtvInformationScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIdentityInfoUseCase> getIdentityInfoUseCaseProvider,
      Provider<AddIdentityInfoUseCase> addIdentityInfoUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    return new OtvInformationScreenViewModel_Factory(savedStateHandleProvider, getIdentityInfoUseCaseProvider, addIdentityInfoUseCaseProvider, getAgreementPolicyUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding their own instances can build the view
   * model without providers.
   */
  public static OtvInformationScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      GetIdentityInfoUseCase getIdentityInfoUseCase,
      AddIdentityInfoUseCase addIdentityInfoUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase) {
    return new OtvInformationScreenViewModel(savedStateHandle, getIdentityInfoUseCase, addIdentityInfoUseCase, getAgreementPolicyUseCase);
  }
}
