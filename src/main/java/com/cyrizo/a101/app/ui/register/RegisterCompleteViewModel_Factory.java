/*
 * Builds RegisterCompleteViewModel for Dagger in two stages. First the four constructor
 * dependencies are pulled from their providers and passed to the constructor. Then EventTracker is
 * written into a field through RegisterCompleteViewModel_MembersInjector. Each get() asks every
 * provider again, so whether dependencies are shared between ViewModels depends on how those
 * providers are scoped, not on this class.
 */
package com.cyrizo.a101.app.ui.register;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.AccountRepository;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterCompleteViewModel_Factory implements Factory<RegisterCompleteViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreferenceHelperImp> preferenceHelperProvider;

  private final Provider<FirebaseInterface> firebaseInterfaceProvider;

  private final Provider<PlusInterface> plusInterfaceProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public RegisterCompleteViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<PlusInterface> plusInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    this.plusInterfaceProvider = plusInterfaceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RegisterCompleteViewModel get() {
    // Arguments follow the constructor's parameter order. The event tracker is not among them
    // because it is a field, not a constructor parameter.
    RegisterCompleteViewModel instance = newInstance(accountRepositoryProvider.get(), preferenceHelperProvider.get(), firebaseInterfaceProvider.get(), plusInterfaceProvider.get());
    // eventTracker is assigned only after the constructor returns, so it still holds its default
    // null value while the constructor runs.
    RegisterCompleteViewModel_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; none of them is resolved here.
   */
  public static RegisterCompleteViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<PlusInterface> plusInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new RegisterCompleteViewModel_Factory(accountRepositoryProvider, preferenceHelperProvider, firebaseInterfaceProvider, plusInterfaceProvider, eventTrackerProvider);
  }

  /**
   * Constructs without field injection. A caller that uses this instead of get() must call
   * RegisterCompleteViewModel_MembersInjector.injectEventTracker itself, or eventTracker stays
   * null.
   */
  public static RegisterCompleteViewModel newInstance(AccountRepository accountRepository,
      PreferenceHelperImp preferenceHelper, FirebaseInterface firebaseInterface,
      PlusInterface plusInterface) {
    return new RegisterCompleteViewModel(accountRepository, preferenceHelper, firebaseInterface, plusInterface);
  }
}
