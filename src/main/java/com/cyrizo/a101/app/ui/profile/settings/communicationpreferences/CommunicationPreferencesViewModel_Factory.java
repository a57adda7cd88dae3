/*
 * Builds CommunicationPreferencesViewModel from three providers: preference helper, account
 * repository and event tracker. create only stores the providers, so nothing is resolved until get
 * runs, which fetches all three and passes them to newInstance.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.AccountRepository;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationPreferencesViewModel_Factory implements Factory<CommunicationPreferencesViewModel> {
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  /**
   * The providers are stored as given and are not called here.
   */
  public CommunicationPreferencesViewModel_Factory(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CommunicationPreferencesViewModel get() {
    // Arguments are evaluated left to right, so the preference helper is obtained first; each call
    // asks every provider anew, so sharing depends on their scoping.
    return newInstance(preferenceHelperProvider.get(), accountRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static CommunicationPreferencesViewModel_Factory create(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new CommunicationPreferencesViewModel_Factory(preferenceHelperProvider, accountRepositoryProvider, eventTrackerProvider);
  }

  /**
   * Static constructor call that can be used without a factory when the three dependencies are
   * already at hand; get routes through it too.
   */
  public static CommunicationPreferencesViewModel newInstance(PreferenceHelperImp preferenceHelper,
      AccountRepository accountRepository, EventTracker eventTracker) {
    return new CommunicationPreferencesViewModel(preferenceHelper, accountRepository, eventTracker);
  }
}
