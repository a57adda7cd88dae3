/*
 * Builds OtpVerifyViewModel instances from seven providers: a repository, OTP send and validate
 * use cases, an analytics helper, a profile use case, an agreement-policy use case, and the
 * SavedStateHandle. The providers are stored once, through the constructor or create(). Each get()
 * asks every provider for a value and passes the values in order to newInstance, which calls the
 * view model constructor directly. Because nothing is cached, every get() yields a separate view
 * model. newInstance can also be used on its own when the caller already holds the dependencies.
 */
package com.calrivik.android.ui.otpverify;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.SendOtpUseCase;
import com.calrivik.android.domain.usecase.ValidateOtpUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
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
public final class OtpVerifyViewModel_Factory implements Factory<OtpVerifyViewModel> {
  public final Provider<RioRepository> repositoryProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OtpVerifyViewModel_Factory(Provider<RioRepository> repositoryProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.personaSetProfileUseCaseProvider = personaSetProfileUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OtpVerifyViewModel get() {
    // Values are resolved in field order and passed by position. All seven types are distinct, so
    // a swap fails to compile, but adding a constructor parameter means updating the fields, the
    // constructor, create() and newInstance() together.
    return newInstance(repositoryProvider.get(), validateOtpUseCaseProvider.get(), sendOtpUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), personaSetProfileUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // Equivalent to the constructor: it only stores the providers and calls none of them, so no
  // dependency is created until get().
  public static OtpVerifyViewModel_Factory create(Provider<RioRepository> repositoryProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OtpVerifyViewModel_Factory(repositoryProvider, validateOtpUseCaseProvider, sendOtpUseCaseProvider, firebaseAnalyticsHelperProvider, personaSetProfileUseCaseProvider, getAgreementPolicyUseCaseProvider, savedStateHandleProvider);
  }

  public static OtpVerifyViewModel newInstance(RioRepository repository,
      ValidateOtpUseCase validateOtpUseCase, SendOtpUseCase sendOtpUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      PersonaSetProfileUseCase personaSetProfileUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase, SavedStateHandle savedStateHandle) {
    // Calls the constructor with no caching, so every call returns a new view model.
    return new OtpVerifyViewModel(repository, validateOtpUseCase, sendOtpUseCase, firebaseAnalyticsHelper, personaSetProfileUseCase, getAgreementPolicyUseCase, savedStateHandle);
  }
}
