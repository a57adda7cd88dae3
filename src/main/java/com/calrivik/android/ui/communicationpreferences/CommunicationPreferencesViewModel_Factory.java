/*
 * Creates CommunicationPreferencesViewModel instances for dependency injection. It holds one
 * provider for each of the five use cases the view model takes. get reads a value from every
 * provider and passes them to newInstance, which calls the constructor with a fixed argument
 * order. The constructor and create only store providers, so no use case is resolved until get
 * runs, and each get call builds a new view model.
 */
package com.calrivik.android.ui.communicationpreferences;

import com.calrivik.android.domain.usecase.getcontractpermission.GetContractPermissionsUseCase;
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCase;
import com.calrivik.android.domain.usecase.setcontractpermissions.SetContractPermissionsUseCase;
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
public final class CommunicationPreferencesViewModel_Factory implements Factory<CommunicationPreferencesViewModel> {
  public final Provider<GetContractPermissionsUseCase> getContractPermissionsUseCaseProvider;

  public final Provider<SetContractPermissionsUseCase> setContractPermissionsUseCaseProvider;

  public final Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider;

  public final Provider<SendValidationEmailUseCase> sendValidationEmailUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public CommunicationPreferencesViewModel_Factory(
      Provider<GetContractPermissionsUseCase> getContractPermissionsUseCaseProvider,
      Provider<SetContractPermissionsUseCase> setContractPermissionsUseCaseProvider,
      Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider,
      Provider<SendValidationEmailUseCase> sendValidationEmailUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    this.getContractPermissionsUseCaseProvider = getContractPermissionsUseCaseProvider;
    this.setContractPermissionsUseCaseProvider = setContractPermissionsUseCaseProvider;
    this.subscriptionsManageUseCaseProvider = subscriptionsManageUseCaseProvider;
    this.sendValidationEmailUseCaseProvider = sendValidationEmailUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
  }

  @Override
  public CommunicationPreferencesViewModel get() {
    // Providers are read in constructor order: get contract permissions, set contract permissions,
    // subscriptions manage, send validation email, agreement policy. The five parameter types all
    // differ, so swapping two arguments would not compile.
    return newInstance(getContractPermissionsUseCaseProvider.get(), setContractPermissionsUseCaseProvider.get(), subscriptionsManageUseCaseProvider.get(), sendValidationEmailUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get());
  }

  /**
   * Wraps the providers without reading any of them; resolving the use cases is left to get.
   */
  public static CommunicationPreferencesViewModel_Factory create(
      Provider<GetContractPermissionsUseCase> getContractPermissionsUseCaseProvider,
      Provider<SetContractPermissionsUseCase> setContractPermissionsUseCaseProvider,
      Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider,
      Provider<SendValidationEmailUseCase> sendValidationEmailUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    return new CommunicationPreferencesViewModel_Factory(getContractPermissionsUseCaseProvider, setContractPermissionsUseCaseProvider, subscriptionsManageUseCaseProvider, sendValidationEmailUseCaseProvider, getAgreementPolicyUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases that are already resolved; get goes through it,
   * so construction stays in one place.
   */
  public static CommunicationPreferencesViewModel newInstance(
      GetContractPermissionsUseCase getContractPermissionsUseCase,
      SetContractPermissionsUseCase setContractPermissionsUseCase,
      SubscriptionsManageUseCase subscriptionsManageUseCase,
      SendValidationEmailUseCase sendValidationEmailUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase) {
    return new CommunicationPreferencesViewModel(getContractPermissionsUseCase, setContractPermissionsUseCase, subscriptionsManageUseCase, sendValidationEmailUseCase, getAgreementPolicyUseCase);
  }
}
