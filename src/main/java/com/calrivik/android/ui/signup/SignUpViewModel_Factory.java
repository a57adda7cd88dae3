/*
 * Dagger factory that builds the sign-up view model from eight providers: a repository, a saved
 * state handle, an analytics helper and five use cases. create() only stores the providers. get()
 * pulls one value from each in constructor order and passes them to newInstance, which calls the
 * view-model constructor directly. Nothing is resolved until get() runs.
 */
package com.calrivik.android.ui.signup;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.SignUpUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaAddSegmentUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase;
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
    "rawtypes"
})
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  // Providers are held instead of instances, so every get() asks each provider again; whether that
  // yields fresh objects depends on how each binding is scoped.
  public final Provider<RioRepository> repositoryProvider;

  public final Provider<SignUpUseCase> signUpUseCaseProvider;

  // SavedStateHandle is the same type that SignUpFragmentArgs reads from and writes to.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<PersonaSetProfileUseCase> setProfileUseCaseProvider;

  public final Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider;

  public final Provider<PersonaAddSegmentUseCase> addSegmentUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> agreementPolicyUseCaseProvider;

  public SignUpViewModel_Factory(Provider<RioRepository> repositoryProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaSetProfileUseCase> setProfileUseCaseProvider,
      Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider,
      Provider<PersonaAddSegmentUseCase> addSegmentUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> agreementPolicyUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.setProfileUseCaseProvider = setProfileUseCaseProvider;
    this.subscriptionsManageUseCaseProvider = subscriptionsManageUseCaseProvider;
    this.addSegmentUseCaseProvider = addSegmentUseCaseProvider;
    this.agreementPolicyUseCaseProvider = agreementPolicyUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // All eight parameters have distinct types, so an ordering mismatch with the constructor fails
    // to compile rather than wiring a dependency into the wrong slot.
    return newInstance(repositoryProvider.get(), signUpUseCaseProvider.get(), savedStateHandleProvider.get(), firebaseAnalyticsHelperProvider.get(), setProfileUseCaseProvider.get(), subscriptionsManageUseCaseProvider.get(), addSegmentUseCaseProvider.get(), agreementPolicyUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<RioRepository> repositoryProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaSetProfileUseCase> setProfileUseCaseProvider,
      Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider,
      Provider<PersonaAddSegmentUseCase> addSegmentUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> agreementPolicyUseCaseProvider) {
    // Only the providers are wrapped here; no provider is called.
    return new SignUpViewModel_Factory(repositoryProvider, signUpUseCaseProvider, savedStateHandleProvider, firebaseAnalyticsHelperProvider, setProfileUseCaseProvider, subscriptionsManageUseCaseProvider, addSegmentUseCaseProvider, agreementPolicyUseCaseProvider);
  }

  // This method is static, so code that already holds the eight values can build the view model
  // without any providers.
  public static SignUpViewModel newInstance(RioRepository repository, SignUpUseCase signUpUseCase,
      SavedStateHandle savedStateHandle, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      PersonaSetProfileUseCase setProfileUseCase,
      SubscriptionsManageUseCase subscriptionsManageUseCase,
      PersonaAddSegmentUseCase addSegmentUseCase,
      GetAgreementPolicyUseCase agreementPolicyUseCase) {
    return new SignUpViewModel(repository, signUpUseCase, savedStateHandle, firebaseAnalyticsHelper, setProfileUseCase, subscriptionsManageUseCase, addSegmentUseCase, agreementPolicyUseCase);
  }
}
