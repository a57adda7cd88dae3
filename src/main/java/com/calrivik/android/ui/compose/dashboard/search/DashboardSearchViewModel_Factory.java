/*
 * Builds DashboardSearchViewModel objects for dependency injection from eight providers covering
 * the repository, four keyword use cases for saving, removing, clearing and reading online search
 * keywords, an analytics helper and two search use cases. get() pulls one value from each provider
 * and forwards them to newInstance, which calls the view model constructor with the same eight
 * arguments in the same order. create() wraps a given set of providers in a new factory. Nothing
 * is cached, so every get() call builds a new view model.
 */
package com.calrivik.android.ui.compose.dashboard.search;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.ClearOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.GetOnlineSearchKeywordsUseCase;
import com.calrivik.android.domain.usecase.RemoveOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.SaveOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.wawlabs.dashboard.WawLabsDashboardSearchUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardSearchViewModel_Factory implements Factory<DashboardSearchViewModel> {
  /**
   * Each field keeps a provider rather than a resolved value, so dependencies are fetched only
   * when get() is called and again on every later call.
   */
  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<SaveOnlineSearchKeywordUseCase> saveOnlineSearchKeywordUseCaseProvider;

  public final Provider<RemoveOnlineSearchKeywordUseCase> removeOnlineSearchKeywordUseCaseProvider;

  public final Provider<ClearOnlineSearchKeywordUseCase> clearOnlineSearchKeywordUseCaseProvider;

  public final Provider<GetOnlineSearchKeywordsUseCase> getOnlineSearchKeywordsUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<WawLabsDashboardSearchUseCase> wawLabsDashboardSearchUseCaseProvider;

  public final Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider;

  /**
   * The constructor only stores the providers; it calls none of them, so building the factory has
   * no effect on the dependencies until get() runs.
   */
  public DashboardSearchViewModel_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<SaveOnlineSearchKeywordUseCase> saveOnlineSearchKeywordUseCaseProvider,
      Provider<RemoveOnlineSearchKeywordUseCase> removeOnlineSearchKeywordUseCaseProvider,
      Provider<ClearOnlineSearchKeywordUseCase> clearOnlineSearchKeywordUseCaseProvider,
      Provider<GetOnlineSearchKeywordsUseCase> getOnlineSearchKeywordsUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<WawLabsDashboardSearchUseCase> wawLabsDashboardSearchUseCaseProvider,
      Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider) {
    // Assignment order does not matter here; only the argument order in get() ties each provider
    // to its constructor slot.
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.saveOnlineSearchKeywordUseCaseProvider = saveOnlineSearchKeywordUseCaseProvider;
    this.removeOnlineSearchKeywordUseCaseProvider = removeOnlineSearchKeywordUseCaseProvider;
    this.clearOnlineSearchKeywordUseCaseProvider = clearOnlineSearchKeywordUseCaseProvider;
    this.getOnlineSearchKeywordsUseCaseProvider = getOnlineSearchKeywordsUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.wawLabsDashboardSearchUseCaseProvider = wawLabsDashboardSearchUseCaseProvider;
    this.wawlabsKapidaSearchProductEventUseCaseProvider = wawlabsKapidaSearchProductEventUseCaseProvider;
  }

  @Override
  public DashboardSearchViewModel get() {
    // Providers are queried left to right in field order; if one throws, the later ones are not
    // queried and no view model is built.
    return newInstance(rioRepositoryProvider.get(), saveOnlineSearchKeywordUseCaseProvider.get(), removeOnlineSearchKeywordUseCaseProvider.get(), clearOnlineSearchKeywordUseCaseProvider.get(), getOnlineSearchKeywordsUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), wawLabsDashboardSearchUseCaseProvider.get(), wawlabsKapidaSearchProductEventUseCaseProvider.get());
  }

  /**
   * Static entry point taking the providers in the same order as the constructor; each call
   * returns a new factory, since this one holds per-binding providers and cannot be shared like
   * the key-module factory.
   */
  public static DashboardSearchViewModel_Factory create(Provider<RioRepository> rioRepositoryProvider,
      Provider<SaveOnlineSearchKeywordUseCase> saveOnlineSearchKeywordUseCaseProvider,
      Provider<RemoveOnlineSearchKeywordUseCase> removeOnlineSearchKeywordUseCaseProvider,
      Provider<ClearOnlineSearchKeywordUseCase> clearOnlineSearchKeywordUseCaseProvider,
      Provider<GetOnlineSearchKeywordsUseCase> getOnlineSearchKeywordsUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<WawLabsDashboardSearchUseCase> wawLabsDashboardSearchUseCaseProvider,
      Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider) {
    return new DashboardSearchViewModel_Factory(rioRepositoryProvider, saveOnlineSearchKeywordUseCaseProvider, removeOnlineSearchKeywordUseCaseProvider, clearOnlineSearchKeywordUseCaseProvider, getOnlineSearchKeywordsUseCaseProvider, firebaseAnalyticsHelperProvider, wawLabsDashboardSearchUseCaseProvider, wawlabsKapidaSearchProductEventUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so code that holds them can build the view model without
   * any providers; the argument order mirrors the constructor of DashboardSearchViewModel.
   */
  public static DashboardSearchViewModel newInstance(RioRepository rioRepository,
      SaveOnlineSearchKeywordUseCase saveOnlineSearchKeywordUseCase,
      RemoveOnlineSearchKeywordUseCase removeOnlineSearchKeywordUseCase,
      ClearOnlineSearchKeywordUseCase clearOnlineSearchKeywordUseCase,
      GetOnlineSearchKeywordsUseCase getOnlineSearchKeywordsUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      WawLabsDashboardSearchUseCase wawLabsDashboardSearchUseCase,
      WawlabsKapidaSearchProductEventUseCase wawlabsKapidaSearchProductEventUseCase) {
    // All eight arguments pass through unchanged, so the view model's constructor receives the
    // same references.
    return new DashboardSearchViewModel(rioRepository, saveOnlineSearchKeywordUseCase, removeOnlineSearchKeywordUseCase, clearOnlineSearchKeywordUseCase, getOnlineSearchKeywordsUseCase, firebaseAnalyticsHelper, wawLabsDashboardSearchUseCase, wawlabsKapidaSearchProductEventUseCase);
  }
}
