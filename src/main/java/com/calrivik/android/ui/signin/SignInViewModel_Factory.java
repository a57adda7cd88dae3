/*
 * Builds SignInViewModel instances from five providers. get asks each provider for a value in
 * constructor order: OTP use case, repository, non-member token use case, agreement policy use
 * case, then analytics helper. It passes those values to newInstance. create wraps a set of
 * providers in a factory, and newInstance builds the view model directly from values the caller
 * already has. Nothing is cached, so every get call produces a new SignInViewModel and asks all
 * five providers again.
 */
package com.calrivik.android.ui.signin;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetNonMemberUserTokenUseCase;
import com.calrivik.android.domain.usecase.SendOtpUseCase;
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
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  // All five providers are kept unresolved until get, so construction cost and any provider
  // failure occur per get call.
  public final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  public final Provider<RioRepository> repositoryProvider;

  public final Provider<GetNonMemberUserTokenUseCase> getNonMemberUserTokenUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  // The same helper type is also injected into SignInFragment; whether the two get one instance
  // depends on the provider.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public SignInViewModel_Factory(Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<RioRepository> repositoryProvider,
      Provider<GetNonMemberUserTokenUseCase> getNonMemberUserTokenUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getNonMemberUserTokenUseCaseProvider = getNonMemberUserTokenUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SignInViewModel get() {
    // The argument order must match the SignInViewModel constructor. The providers are called in
    // this order, so a failing provider prevents the later ones from being called.
    return newInstance(sendOtpUseCaseProvider.get(), repositoryProvider.get(), getNonMemberUserTokenUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<RioRepository> repositoryProvider,
      Provider<GetNonMemberUserTokenUseCase> getNonMemberUserTokenUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    // Same as the constructor; it adds no caching or scoping.
    return new SignInViewModel_Factory(sendOtpUseCaseProvider, repositoryProvider, getNonMemberUserTokenUseCaseProvider, getAgreementPolicyUseCaseProvider, analyticsHelperProvider);
  }

  // Skips the providers, so callers must supply every dependency themselves, in constructor order.
  public static SignInViewModel newInstance(SendOtpUseCase sendOtpUseCase,
      RioRepository repository, GetNonMemberUserTokenUseCase getNonMemberUserTokenUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase,
      FirebaseAnalyticsHelper analyticsHelper) {
    return new SignInViewModel(sendOtpUseCase, repository, getNonMemberUserTokenUseCase, getAgreementPolicyUseCase, analyticsHelper);
  }
}
