/*
 * Creates OtpViewModel instances. Each get resolves the transaction validation and OTP resend use
 * cases from their providers, then hands them to the constructor through newInstance in that
 * order. The factory holds only providers and caches nothing, so every get builds a new view model
 * and resolves both dependencies again.
 */
package com.calrivik.android.ui.otp;

import com.calrivik.android.domain.usecase.ReSendOtpUseCase;
import com.calrivik.android.domain.usecase.ValidateTransactionUseCase;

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
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  public final Provider<ValidateTransactionUseCase> validateTransactionUseCaseProvider;

  public final Provider<ReSendOtpUseCase> reSendOtpUseCaseProvider;

  public OtpViewModel_Factory(
      Provider<ValidateTransactionUseCase> validateTransactionUseCaseProvider,
      Provider<ReSendOtpUseCase> reSendOtpUseCaseProvider) {
    this.validateTransactionUseCaseProvider = validateTransactionUseCaseProvider;
    this.reSendOtpUseCaseProvider = reSendOtpUseCaseProvider;
  }

  @Override
  public OtpViewModel get() {
    return newInstance(validateTransactionUseCaseProvider.get(), reSendOtpUseCaseProvider.get());
  }

  // Only stores the providers; neither is called until get runs.
  public static OtpViewModel_Factory create(
      Provider<ValidateTransactionUseCase> validateTransactionUseCaseProvider,
      Provider<ReSendOtpUseCase> reSendOtpUseCaseProvider) {
    return new OtpViewModel_Factory(validateTransactionUseCaseProvider, reSendOtpUseCaseProvider);
  }

  // Builds the view model from use cases that are already resolved.
  public static OtpViewModel newInstance(ValidateTransactionUseCase validateTransactionUseCase,
      ReSendOtpUseCase reSendOtpUseCase) {
    return new OtpViewModel(validateTransactionUseCase, reSendOtpUseCase);
  }
}
