/*
 * Builds A101HadiViewModel objects from fourteen injected providers. The constructor and create()
 * only store the providers, and nothing is resolved until get() runs. get() asks each provider for
 * its object in constructor order and passes the results to newInstance(), which calls the view
 * model constructor, so each get() yields a new view model. Whether the dependencies themselves
 * are shared depends on the providers passed in. newInstance() can also be called directly with
 * objects the caller already holds, skipping the providers.
 */
package com.calrivik.android.ui.compose.a101hadi;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetA101ArtiOnboardingUseCase;
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase;
import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase;
import com.calrivik.android.domain.usecase.SetAgreementReadUseCase;
import com.calrivik.android.domain.usecase.UserSignOutUseCase;
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.personanotifications.GetPersonaNotificationsUseCase;
import com.calrivik.android.domain.usecase.personanotifications.SetNotificationClickedUseCase;
import com.calrivik.android.domain.usecase.personanotifications.SetNotificationReceivedUseCase;
import com.calrivik.android.domain.usecase.plus.GetPlusTokenUseCase;
import com.cyrizo.a101.app.integration.PlusInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class A101HadiViewModel_Factory implements Factory<A101HadiViewModel> {
  /**
   * There is one provider per view-model constructor parameter, declared in that constructor's
   * parameter order. The fields, the constructor, create(), get() and newInstance() all rely on
   * the same positional order, so adding or moving a dependency means changing all five together.
   */
  public final Provider<PlusInterface> plusInterfaceProvider;

  public final Provider<DataStoreHelper> dataStoreHelperProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<GetPlusTokenUseCase> getPlusTokenUseCaseProvider;

  public final Provider<GetPersonaNotificationsUseCase> getPersonaNotificationsUseCaseProvider;

  public final Provider<SetNotificationClickedUseCase> setNotificationClickedUseCaseProvider;

  public final Provider<SetNotificationReceivedUseCase> setNotificationReceivedUseCaseProvider;

  /**
   * The same type is the only dependency of A101HadiFirebaseInterfaceImpl_Factory. Here it goes
   * straight to the view model as its eighth argument.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider;

  public final Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider;

  public final Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider;

  public final Provider<UserSignOutUseCase> userSignOutUseCaseProvider;

  public final Provider<GetA101ArtiOnboardingUseCase> getA101ArtiOnboardingUseCaseProvider;

  public final Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider;

  /**
   * Stores the providers without calling them and without null checks. A null provider therefore
   * only shows up as a NullPointerException the first time get() dereferences it.
   */
  public A101HadiViewModel_Factory(Provider<PlusInterface> plusInterfaceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<GetPlusTokenUseCase> getPlusTokenUseCaseProvider,
      Provider<GetPersonaNotificationsUseCase> getPersonaNotificationsUseCaseProvider,
      Provider<SetNotificationClickedUseCase> setNotificationClickedUseCaseProvider,
      Provider<SetNotificationReceivedUseCase> setNotificationReceivedUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider,
      Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider,
      Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider,
      Provider<UserSignOutUseCase> userSignOutUseCaseProvider,
      Provider<GetA101ArtiOnboardingUseCase> getA101ArtiOnboardingUseCaseProvider,
      Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider) {
    this.plusInterfaceProvider = plusInterfaceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.getPlusTokenUseCaseProvider = getPlusTokenUseCaseProvider;
    this.getPersonaNotificationsUseCaseProvider = getPersonaNotificationsUseCaseProvider;
    this.setNotificationClickedUseCaseProvider = setNotificationClickedUseCaseProvider;
    this.setNotificationReceivedUseCaseProvider = setNotificationReceivedUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.getGeneralInfoUseCaseProvider = getGeneralInfoUseCaseProvider;
    this.getPolicyDetailUseCaseProvider = getPolicyDetailUseCaseProvider;
    this.setAgreementReadUseCaseProvider = setAgreementReadUseCaseProvider;
    this.userSignOutUseCaseProvider = userSignOutUseCaseProvider;
    this.getA101ArtiOnboardingUseCaseProvider = getA101ArtiOnboardingUseCaseProvider;
    this.clearSelectedAddressUseCaseProvider = clearSelectedAddressUseCaseProvider;
  }

  /**
   * Resolves every dependency on each call. Java evaluates arguments left to right, so
   * PlusInterface is requested first and ClearSelectedAddressUseCase last. If any provider throws,
   * the providers after it are not asked, no view model is created, and the exception reaches the
   * caller.
   */
  @Override
  public A101HadiViewModel get() {
    // Example: calling get() twice makes fourteen provider requests each time, twenty-eight in
    // all, and returns two distinct view model objects.
    return newInstance(plusInterfaceProvider.get(), dataStoreHelperProvider.get(), rioRepositoryProvider.get(), getPlusTokenUseCaseProvider.get(), getPersonaNotificationsUseCaseProvider.get(), setNotificationClickedUseCaseProvider.get(), setNotificationReceivedUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), getGeneralInfoUseCaseProvider.get(), getPolicyDetailUseCaseProvider.get(), setAgreementReadUseCaseProvider.get(), userSignOutUseCaseProvider.get(), getA101ArtiOnboardingUseCaseProvider.get(), clearSelectedAddressUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no checks or caching. Two calls with the same
   * providers give two independent factories over those providers.
   */
  public static A101HadiViewModel_Factory create(
      Provider<PlusInterface> plusInterfaceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<GetPlusTokenUseCase> getPlusTokenUseCaseProvider,
      Provider<GetPersonaNotificationsUseCase> getPersonaNotificationsUseCaseProvider,
      Provider<SetNotificationClickedUseCase> setNotificationClickedUseCaseProvider,
      Provider<SetNotificationReceivedUseCase> setNotificationReceivedUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<GetGeneralInfoUseCase> getGeneralInfoUseCaseProvider,
      Provider<GetPolicyDetailUseCase> getPolicyDetailUseCaseProvider,
      Provider<SetAgreementReadUseCase> setAgreementReadUseCaseProvider,
      Provider<UserSignOutUseCase> userSignOutUseCaseProvider,
      Provider<GetA101ArtiOnboardingUseCase> getA101ArtiOnboardingUseCaseProvider,
      Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider) {
    return new A101HadiViewModel_Factory(plusInterfaceProvider, dataStoreHelperProvider, rioRepositoryProvider, getPlusTokenUseCaseProvider, getPersonaNotificationsUseCaseProvider, setNotificationClickedUseCaseProvider, setNotificationReceivedUseCaseProvider, firebaseAnalyticsHelperProvider, getGeneralInfoUseCaseProvider, getPolicyDetailUseCaseProvider, setAgreementReadUseCaseProvider, userSignOutUseCaseProvider, getA101ArtiOnboardingUseCaseProvider, clearSelectedAddressUseCaseProvider);
  }

  /**
   * Takes already-resolved objects instead of providers, so a caller holding the instances can
   * build the view model directly. All fourteen parameter types differ, so passing them in the
   * wrong order fails to compile rather than silently swapping dependencies.
   */
  public static A101HadiViewModel newInstance(PlusInterface plusInterface,
      DataStoreHelper dataStoreHelper, RioRepository rioRepository,
      GetPlusTokenUseCase getPlusTokenUseCase,
      GetPersonaNotificationsUseCase getPersonaNotificationsUseCase,
      SetNotificationClickedUseCase setNotificationClickedUseCase,
      SetNotificationReceivedUseCase setNotificationReceivedUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, GetGeneralInfoUseCase getGeneralInfoUseCase,
      GetPolicyDetailUseCase getPolicyDetailUseCase,
      SetAgreementReadUseCase setAgreementReadUseCase, UserSignOutUseCase userSignOutUseCase,
      GetA101ArtiOnboardingUseCase getA101ArtiOnboardingUseCase,
      ClearSelectedAddressUseCase clearSelectedAddressUseCase) {
    // Uses new on every call, so no view model is reused between calls. This argument list must
    // match the view model constructor's parameter order exactly.
    return new A101HadiViewModel(plusInterface, dataStoreHelper, rioRepository, getPlusTokenUseCase, getPersonaNotificationsUseCase, setNotificationClickedUseCase, setNotificationReceivedUseCase, firebaseAnalyticsHelper, getGeneralInfoUseCase, getPolicyDetailUseCase, setAgreementReadUseCase, userSignOutUseCase, getA101ArtiOnboardingUseCase, clearSelectedAddressUseCase);
  }
}
