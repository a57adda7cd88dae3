/*
 * Builds A101OnlineViewModel instances for dependency injection. It stores one Provider for each
 * of the nine constructor dependencies and resolves all of them each time an instance is
 * requested. Callers obtain the factory through create and then call get. newInstance is the final
 * step that turns resolved dependencies into a view model, and it can also be called directly. The
 * factory keeps no state besides the nine stored providers.
 */
package com.calrivik.android.ui.compose.online;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase;
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase;
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase;
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class A101OnlineViewModel_Factory implements Factory<A101OnlineViewModel> {
  /**
   * Supplies the SavedStateHandle that goes first to the constructor. The fields follow the
   * constructor's parameter order, and get forwards values by position in that order.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RioRepository> repositoryProvider;

  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider;

  public final Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider;

  public final Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider;

  public final Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider;

  public final Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Only stores the providers and calls none of them, so dependencies are resolved at each get
   * rather than when the factory is built.
   */
  public A101OnlineViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RioRepository> repositoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider,
      Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider,
      Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider,
      Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.locateWithChannelsUseCaseProvider = locateWithChannelsUseCaseProvider;
    this.getOnlineDeepLinkUrlUseCaseProvider = getOnlineDeepLinkUrlUseCaseProvider;
    this.getGeneralInfoUseCaseProvider = getGeneralInfoUseCaseProvider;
    this.getPolicyDetailUseCaseProvider = getPolicyDetailUseCaseProvider;
    this.setAgreementReadUseCaseProvider = setAgreementReadUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public A101OnlineViewModel get() {
    // Calls get on every provider exactly once, from left to right in constructor order, and
    // passes the results straight to newInstance. Each call therefore yields a new
    // A101OnlineViewModel. A null from a provider is not checked here and reaches the constructor
    // unchanged.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), getCartUseCaseProvider.get(), locateWithChannelsUseCaseProvider.get(), getOnlineDeepLinkUrlUseCaseProvider.get(), getGeneralInfoUseCaseProvider.get(), getPolicyDetailUseCaseProvider.get(), setAgreementReadUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. Every parameter has a
   * distinct type, so a misordered call fails to compile instead of wiring the wrong dependency.
   */
  public static A101OnlineViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RioRepository> repositoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider,
      Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider,
      Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider,
      Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new A101OnlineViewModel_Factory(savedStateHandleProvider, repositoryProvider, getCartUseCaseProvider, locateWithChannelsUseCaseProvider, getOnlineDeepLinkUrlUseCaseProvider, getGeneralInfoUseCaseProvider, getPolicyDetailUseCaseProvider, setAgreementReadUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Constructs the view model from already resolved values without touching any provider. The
   * argument order must match A101OnlineViewModel's constructor, since values are passed by
   * position.
   */
  public static A101OnlineViewModel newInstance(SavedStateHandle savedStateHandle,
      RioRepository repository, GetCartUseCase getCartUseCase,
      LocateWithChannelsUseCase locateWithChannelsUseCase,
      GetOnlineDeepLinkUrlUseCase getOnlineDeepLinkUrlUseCase,
      GetGeneralInfoUseCase getGeneralInfoUseCase,
      GetPolicyDetailUseCase getPolicyDetailUseCase,
      SetAgreementReadUseCase setAgreementReadUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new A101OnlineViewModel(savedStateHandle, repository, getCartUseCase, locateWithChannelsUseCase, getOnlineDeepLinkUrlUseCase, getGeneralInfoUseCase, getPolicyDetailUseCase, setAgreementReadUseCase, firebaseAnalyticsHelper);
  }
}
