/*
 * Builds OnlineOrderReturnViewModel instances for Dagger. The constructor stores six providers,
 * and get() resolves them all and passes the values to newInstance() in a fixed order. The static
 * create() and newInstance() allow building the factory or the ViewModel directly.
 */
package com.calrivik.android.ui.compose.online.order.refund;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase;
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUploadImageUseCase;
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnlineOrderReturnViewModel_Factory implements Factory<OnlineOrderReturnViewModel> {
  /**
   * Supplies the use case passed as the ViewModel's first constructor argument.
   */
  public final Provider<GetOnlineOrderReturnIdUseCase> returnIdUseCaseProvider;

  /**
   * Supplies the use case that becomes the second argument.
   */
  public final Provider<OnlineOrderReturnUseCase> returnUseCaseProvider;

  /**
   * Supplies the image-upload use case, which is the third argument.
   */
  public final Provider<OnlineOrderReturnUploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * Supplies the agreement-policy use case, which is the fourth argument.
   */
  public final Provider<GetAgreementPolicyUseCase> agreementPolicyUseCaseProvider;

  /**
   * Supplies the analytics helper, which is the fifth argument.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Here the saved-state handle comes last, unlike the rating factory, where it comes first.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public OnlineOrderReturnViewModel_Factory(
      Provider<GetOnlineOrderReturnIdUseCase> returnIdUseCaseProvider,
      Provider<OnlineOrderReturnUseCase> returnUseCaseProvider,
      Provider<OnlineOrderReturnUploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> agreementPolicyUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.returnIdUseCaseProvider = returnIdUseCaseProvider;
    this.returnUseCaseProvider = returnUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.agreementPolicyUseCaseProvider = agreementPolicyUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnlineOrderReturnViewModel get() {
    // Each call resolves all six providers again, so each call yields a new ViewModel. Reordering
    // these arguments would compile only where types coincide, so the order must stay aligned with
    // newInstance().
    return newInstance(returnIdUseCaseProvider.get(), returnUseCaseProvider.get(), uploadImageUseCaseProvider.get(), agreementPolicyUseCaseProvider.get(), analyticsHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static OnlineOrderReturnViewModel_Factory create(
      Provider<GetOnlineOrderReturnIdUseCase> returnIdUseCaseProvider,
      Provider<OnlineOrderReturnUseCase> returnUseCaseProvider,
      Provider<OnlineOrderReturnUploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> agreementPolicyUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wraps the providers in a new factory on every call; no instance is shared here.
    return new OnlineOrderReturnViewModel_Factory(returnIdUseCaseProvider, returnUseCaseProvider, uploadImageUseCaseProvider, agreementPolicyUseCaseProvider, analyticsHelperProvider, savedStateHandleProvider);
  }

  public static OnlineOrderReturnViewModel newInstance(
      GetOnlineOrderReturnIdUseCase returnIdUseCase, OnlineOrderReturnUseCase returnUseCase,
      OnlineOrderReturnUploadImageUseCase uploadImageUseCase,
      GetAgreementPolicyUseCase agreementPolicyUseCase, FirebaseAnalyticsHelper analyticsHelper,
      SavedStateHandle savedStateHandle) {
    // Order is return id, return, upload image, agreement policy, analytics, saved state, which
    // matches the ViewModel constructor.
    return new OnlineOrderReturnViewModel(returnIdUseCase, returnUseCase, uploadImageUseCase, agreementPolicyUseCase, analyticsHelper, savedStateHandle);
  }
}
