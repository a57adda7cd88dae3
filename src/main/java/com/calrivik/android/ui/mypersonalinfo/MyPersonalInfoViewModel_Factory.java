/*
 * Builds MyPersonalInfoViewModel from seven providers: six use cases and a RioRepository. get
 * pulls one value from each provider at call time and passes them to newInstance, so a new view
 * model is built on every call. The factory itself keeps no state besides the providers. create
 * wraps the constructor, and newInstance lets callers that already hold the dependencies skip the
 * providers.
 */
package com.calrivik.android.ui.mypersonalinfo;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.DeleteAccountUseCase;
import com.calrivik.android.domain.usecase.GetProfileUseCase;
import com.calrivik.android.domain.usecase.UpdateProfileUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCase;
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
public final class MyPersonalInfoViewModel_Factory implements Factory<MyPersonalInfoViewModel> {
  // Each provider is stored as given and is only queried when get runs, not at construction.
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public final Provider<SendValidationEmailUseCase> sendValidationEmailUseCaseProvider;

  public final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public final Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public MyPersonalInfoViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SendValidationEmailUseCase> sendValidationEmailUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.sendValidationEmailUseCaseProvider = sendValidationEmailUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.personaSetProfileUseCaseProvider = personaSetProfileUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public MyPersonalInfoViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order.
    // If one throws, the providers after it are not called and no view model is built.
    return newInstance(getProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get(), sendValidationEmailUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), personaSetProfileUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get(), rioRepositoryProvider.get());
  }

  // Same as the constructor. It returns a new factory on every call.
  public static MyPersonalInfoViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SendValidationEmailUseCase> sendValidationEmailUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider) {
    return new MyPersonalInfoViewModel_Factory(getProfileUseCaseProvider, updateProfileUseCaseProvider, sendValidationEmailUseCaseProvider, deleteAccountUseCaseProvider, personaSetProfileUseCaseProvider, getAgreementPolicyUseCaseProvider, rioRepositoryProvider);
  }

  public static MyPersonalInfoViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase,
      SendValidationEmailUseCase sendValidationEmailUseCase,
      DeleteAccountUseCase deleteAccountUseCase,
      PersonaSetProfileUseCase personaSetProfileUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase, RioRepository rioRepository) {
    // The argument order must match the view model constructor's parameter order, since several
    // parameters could not be told apart by position alone if reordered.
    return new MyPersonalInfoViewModel(getProfileUseCase, updateProfileUseCase, sendValidationEmailUseCase, deleteAccountUseCase, personaSetProfileUseCase, getAgreementPolicyUseCase, rioRepository);
  }
}
