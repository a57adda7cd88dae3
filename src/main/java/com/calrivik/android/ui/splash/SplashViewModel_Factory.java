/*
 * Dagger factory that builds SplashViewModel from nine dependencies. The constructor and create
 * store one provider per dependency, and get resolves every provider at call time and passes the
 * results to newInstance, which calls the view model constructor with the same nine arguments in
 * the same order. Because get asks each provider afresh, every call yields a new view model, and
 * whether the dependencies inside it are shared depends on how their providers are scoped.
 */
package com.calrivik.android.ui.splash;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.CheckUpdateUseCase;
import com.calrivik.android.domain.usecase.GetNonMemberUserTokenUseCase;
import com.calrivik.android.domain.usecase.GetUserStatusUseCase;
import com.calrivik.android.domain.usecase.SetFirebaseConstantsUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs.
   */
  public final Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider;

  public final Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider;

  public final Provider<SetFirebaseConstantsUseCase> setFirebaseConstantsUseCaseProvider;

  public final Provider<GetNonMemberUserTokenUseCase> getNonMemberUserTokenUseCaseProvider;

  public final Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider;

  /**
   * The repository is passed through like the use cases; the factory does not distinguish the two.
   */
  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<DataStoreHelper> dataStoreHelperProvider;

  /**
   * The same helper type is also field-injected into SplashFragment, but this provider feeds the
   * view model's constructor.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SplashViewModel_Factory(Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<SetFirebaseConstantsUseCase> setFirebaseConstantsUseCaseProvider,
      Provider<GetNonMemberUserTokenUseCase> getNonMemberUserTokenUseCaseProvider,
      Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Fields are assigned one-to-one from the parameters; nothing here checks them for null.
    this.getUserStatusUseCaseProvider = getUserStatusUseCaseProvider;
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.setFirebaseConstantsUseCaseProvider = setFirebaseConstantsUseCaseProvider;
    this.getNonMemberUserTokenUseCaseProvider = getNonMemberUserTokenUseCaseProvider;
    this.getOnlineDeepLinkUrlUseCaseProvider = getOnlineDeepLinkUrlUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved in argument order, once per call, so an exception from any of them
    // aborts construction before the view model exists.
    return newInstance(getUserStatusUseCaseProvider.get(), checkUpdateUseCaseProvider.get(), setFirebaseConstantsUseCaseProvider.get(), getNonMemberUserTokenUseCaseProvider.get(), getOnlineDeepLinkUrlUseCaseProvider.get(), rioRepositoryProvider.get(), analyticsTrackerProvider.get(), dataStoreHelperProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Forwards to the constructor, returning a new factory on each call.
   */
  public static SplashViewModel_Factory create(
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<SetFirebaseConstantsUseCase> setFirebaseConstantsUseCaseProvider,
      Provider<GetNonMemberUserTokenUseCase> getNonMemberUserTokenUseCaseProvider,
      Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SplashViewModel_Factory(getUserStatusUseCaseProvider, checkUpdateUseCaseProvider, setFirebaseConstantsUseCaseProvider, getNonMemberUserTokenUseCaseProvider, getOnlineDeepLinkUrlUseCaseProvider, rioRepositoryProvider, analyticsTrackerProvider, dataStoreHelperProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Lets a caller that already holds the nine values build the view model without providers; get
   * goes through it, so construction stays in one place.
   */
  public static SplashViewModel newInstance(GetUserStatusUseCase getUserStatusUseCase,
      CheckUpdateUseCase checkUpdateUseCase, SetFirebaseConstantsUseCase setFirebaseConstantsUseCase,
      GetNonMemberUserTokenUseCase getNonMemberUserTokenUseCase,
      GetOnlineDeepLinkUrlUseCase getOnlineDeepLinkUrlUseCase, RioRepository rioRepository,
      AnalyticsTracker analyticsTracker, DataStoreHelper dataStoreHelper,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new SplashViewModel(getUserStatusUseCase, checkUpdateUseCase, setFirebaseConstantsUseCase, getNonMemberUserTokenUseCase, getOnlineDeepLinkUrlUseCase, rioRepository, analyticsTracker, dataStoreHelper, firebaseAnalyticsHelper);
  }
}
