/*
 * Builds RootViewModel instances for Dagger from seven providers, one per constructor parameter.
 * get() pulls a value from every provider on each call and passes them to newInstance, so each
 * call yields a new view model; whether its dependencies are shared depends on the bindings behind
 * the providers. create wraps providers into a factory, and newInstance lets callers build
 * directly from ready values.
 */
package com.calrivik.android.ui.root;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase;
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase;
import com.calrivik.android.domain.usecase.GetUserStatusUseCase;
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase;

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
public final class RootViewModel_Factory implements Factory<RootViewModel> {
  // Providers are stored, not resolved, so nothing is requested until get() runs.
  public final Provider<RioRepository> repositoryProvider;

  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider;

  public final Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider;

  public final Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider;

  public final Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider;

  // A null provider surfaces only as a NullPointerException once get() runs.
  public RootViewModel_Factory(Provider<RioRepository> repositoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider,
      Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider,
      Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserStatusUseCaseProvider = getUserStatusUseCaseProvider;
    this.getGeneralInfoUseCaseProvider = getGeneralInfoUseCaseProvider;
    this.getPolicyDetailUseCaseProvider = getPolicyDetailUseCaseProvider;
    this.setAgreementReadUseCaseProvider = setAgreementReadUseCaseProvider;
  }

  // Provider get() calls run in parameter order, repository first, so any side effects of building
  // dependencies follow that order.
  @Override
  public RootViewModel get() {
    // Argument order must match newInstance and the RootViewModel constructor; all seven parameter
    // types differ, so a swapped order fails to compile.
    return newInstance(repositoryProvider.get(), getCartUseCaseProvider.get(), savedStateHandleProvider.get(), getUserStatusUseCaseProvider.get(), getGeneralInfoUseCaseProvider.get(), getPolicyDetailUseCaseProvider.get(), setAgreementReadUseCaseProvider.get());
  }

  // Returns a new factory on each call, holding only the providers given.
  public static RootViewModel_Factory create(Provider<RioRepository> repositoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider,
      Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider,
      Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider) {
    return new RootViewModel_Factory(repositoryProvider, getCartUseCaseProvider, savedStateHandleProvider, getUserStatusUseCaseProvider, getGeneralInfoUseCaseProvider, getPolicyDetailUseCaseProvider, setAgreementReadUseCaseProvider);
  }

  // Takes ready dependencies instead of providers; get() funnels through here too.
  public static RootViewModel newInstance(RioRepository repository, GetCartUseCase getCartUseCase,
      SavedStateHandle savedStateHandle, GetUserStatusUseCase getUserStatusUseCase,
      GetGeneralInfoUseCase getGeneralInfoUseCase,
      GetPolicyDetailUseCase getPolicyDetailUseCase,
      SetAgreementReadUseCase setAgreementReadUseCase) {
    return new RootViewModel(repository, getCartUseCase, savedStateHandle, getUserStatusUseCase, getGeneralInfoUseCase, getPolicyDetailUseCase, setAgreementReadUseCase);
  }
}
