/*
 * Builds a KurbanInformationViewModel for Dagger from six providers: the saved state handle, the
 * agreement-policy use case and the get and upsert use cases for Kurban sales and donation info.
 * create() wraps the providers in a factory, get() pulls one value from each provider and passes
 * them to newInstance(), and newInstance() calls the view model constructor directly. The factory
 * keeps no state beyond its final provider fields, so every get() call builds a new view model.
 */
package com.calrivik.android.ui.compose.online.kurban;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;
import com.calrivik.android.domain.usecase.superapp.GetKurbanDonationInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.GetKurbanSalesInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.UpsertKurbanDonationInfoUseCase;
import com.calrivik.android.domain.usecase.superapp.UpsertKurbanSalesInfoUseCase;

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
    "cast"
})
public final class KurbanInformationViewModel_Factory implements Factory<KurbanInformationViewModel> {
  // Each provider field is final and set once in the constructor; get() asks every provider for a
  // value on each call, so the providers' own scoping decides whether use cases are shared between
  // view models.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public final Provider<UpsertKurbanSalesInfoUseCase> upsertKurbanSalesInfoUseCaseProvider;

  public final Provider<UpsertKurbanDonationInfoUseCase> upsertKurbanDonationInfoUseCaseProvider;

  public final Provider<GetKurbanDonationInfoUseCase> getKurbanDonationInfoUseCaseProvider;

  public final Provider<GetKurbanSalesInfoUseCase> getKurbanSalesInfoUseCaseProvider;

  // Only stores the providers without calling them, so no dependency is created until get() runs.
  public KurbanInformationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<UpsertKurbanSalesInfoUseCase> upsertKurbanSalesInfoUseCaseProvider,
      Provider<UpsertKurbanDonationInfoUseCase> upsertKurbanDonationInfoUseCaseProvider,
      Provider<GetKurbanDonationInfoUseCase> getKurbanDonationInfoUseCaseProvider,
      Provider<GetKurbanSalesInfoUseCase> getKurbanSalesInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
    this.upsertKurbanSalesInfoUseCaseProvider = upsertKurbanSalesInfoUseCaseProvider;
    this.upsertKurbanDonationInfoUseCaseProvider = upsertKurbanDonationInfoUseCaseProvider;
    this.getKurbanDonationInfoUseCaseProvider = getKurbanDonationInfoUseCaseProvider;
    this.getKurbanSalesInfoUseCaseProvider = getKurbanSalesInfoUseCaseProvider;
  }

  @Override
  public KurbanInformationViewModel get() {
    // Providers are queried once per call, in the same order as newInstance's parameters; every
    // parameter has a distinct type, so swapping two arguments would not compile.
    return newInstance(savedStateHandleProvider.get(), getAgreementPolicyUseCaseProvider.get(), upsertKurbanSalesInfoUseCaseProvider.get(), upsertKurbanDonationInfoUseCaseProvider.get(), getKurbanDonationInfoUseCaseProvider.get(), getKurbanSalesInfoUseCaseProvider.get());
  }

  // Forwards straight to the constructor with no validation or caching, so each call returns a new
  // factory.
  public static KurbanInformationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<UpsertKurbanSalesInfoUseCase> upsertKurbanSalesInfoUseCaseProvider,
      Provider<UpsertKurbanDonationInfoUseCase> upsertKurbanDonationInfoUseCaseProvider,
      Provider<GetKurbanDonationInfoUseCase> getKurbanDonationInfoUseCaseProvider,
      Provider<GetKurbanSalesInfoUseCase> getKurbanSalesInfoUseCaseProvider) {
    return new KurbanInformationViewModel_Factory(savedStateHandleProvider, getAgreementPolicyUseCaseProvider, upsertKurbanSalesInfoUseCaseProvider, upsertKurbanDonationInfoUseCaseProvider, getKurbanDonationInfoUseCaseProvider, getKurbanSalesInfoUseCaseProvider);
  }

  // Lets callers that already hold all six dependencies build the view model without providers;
  // get() also ends here, so both paths share this single constructor call.
  public static KurbanInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase,
      UpsertKurbanSalesInfoUseCase upsertKurbanSalesInfoUseCase,
      UpsertKurbanDonationInfoUseCase upsertKurbanDonationInfoUseCase,
      GetKurbanDonationInfoUseCase getKurbanDonationInfoUseCase,
      GetKurbanSalesInfoUseCase getKurbanSalesInfoUseCase) {
    return new KurbanInformationViewModel(savedStateHandle, getAgreementPolicyUseCase, upsertKurbanSalesInfoUseCase, upsertKurbanDonationInfoUseCase, getKurbanDonationInfoUseCase, getKurbanSalesInfoUseCase);
  }
}
