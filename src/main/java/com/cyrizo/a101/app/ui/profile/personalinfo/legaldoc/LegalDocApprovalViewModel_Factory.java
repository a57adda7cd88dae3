/*
 * Dagger factory for LegalDocApprovalViewModel, which takes three dependencies:
 * ChangeUserToHadiUserUseCase, UpdateCustomerContractConsentUseCase and PlusInterface. create()
 * and the constructor only store one provider for each. Nothing is resolved until get() is called.
 * get() then asks every provider for an instance and passes the results, in constructor order, to
 * newInstance. newInstance calls the view model's constructor directly. Each get() therefore
 * builds a new view model. Whether its dependencies are shared with other objects depends on how
 * each provider is scoped.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc;

import com.cyrizo.a101.app.domain.usecase.profile.ChangeUserToHadiUserUseCase;
import com.cyrizo.a101.app.domain.usecase.profile.UpdateCustomerContractConsentUseCase;
import com.cyrizo.a101.app.integration.PlusInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalDocApprovalViewModel_Factory implements Factory<LegalDocApprovalViewModel> {
  public final Provider<ChangeUserToHadiUserUseCase> changeUserToHadiUserUseCaseProvider;

  /**
   * The field name drops "Customer", but it holds the UpdateCustomerContractConsentUseCase
   * provider, which is passed second.
   */
  public final Provider<UpdateCustomerContractConsentUseCase> updateContractConsentUseCaseProvider;

  public final Provider<PlusInterface> plusInterfaceProvider;

  public LegalDocApprovalViewModel_Factory(
      Provider<ChangeUserToHadiUserUseCase> changeUserToHadiUserUseCaseProvider,
      Provider<UpdateCustomerContractConsentUseCase> updateContractConsentUseCaseProvider,
      Provider<PlusInterface> plusInterfaceProvider) {
    this.changeUserToHadiUserUseCaseProvider = changeUserToHadiUserUseCaseProvider;
    this.updateContractConsentUseCaseProvider = updateContractConsentUseCaseProvider;
    this.plusInterfaceProvider = plusInterfaceProvider;
  }

  @Override
  public LegalDocApprovalViewModel get() {
    // Arguments are resolved left to right, in the order the view-model constructor expects;
    // swapping the two use cases would not compile, since their types differ.
    return newInstance(changeUserToHadiUserUseCaseProvider.get(), updateContractConsentUseCaseProvider.get(), plusInterfaceProvider.get());
  }

  public static LegalDocApprovalViewModel_Factory create(
      Provider<ChangeUserToHadiUserUseCase> changeUserToHadiUserUseCaseProvider,
      Provider<UpdateCustomerContractConsentUseCase> updateContractConsentUseCaseProvider,
      Provider<PlusInterface> plusInterfaceProvider) {
    return new LegalDocApprovalViewModel_Factory(changeUserToHadiUserUseCaseProvider, updateContractConsentUseCaseProvider, plusInterfaceProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without any
   * providers.
   */
  public static LegalDocApprovalViewModel newInstance(
      ChangeUserToHadiUserUseCase changeUserToHadiUserUseCase,
      UpdateCustomerContractConsentUseCase updateContractConsentUseCase,
      PlusInterface plusInterface) {
    return new LegalDocApprovalViewModel(changeUserToHadiUserUseCase, updateContractConsentUseCase, plusInterface);
  }
}
