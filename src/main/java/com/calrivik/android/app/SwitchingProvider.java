/*
 * Builds objects for a Hilt singleton component on demand: one class covers 78 bindings, and the
 * integer given at construction picks which one get() produces. Each branch either calls a static
 * module factory method or a constructor, and reads its dependencies through the component's
 * provider fields. Asking for one object can therefore pull a chain of others, such as a
 * repository, its data source, its service and the Retrofit and OkHttpClient beneath it. All
 * shared state lives in the component passed in. This class keeps no cache of its own, so whether
 * a result is reused depends on how the component holds these providers.
 */
package com.calrivik.android.app;

import com.calrivik.android.app.di.A101HadiFrameworkModule_Companion_ProvideBuildVariantFactory;
import com.calrivik.android.app.di.AppModule_ProvideGsonFactory;
import com.calrivik.android.app.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import com.calrivik.android.app.di.HelperModule_ProvidesFirebaseAnalyticsHelperFactory;
import com.calrivik.android.app.di.NetworkModule_InitRemoteConfigFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideChuckInterceptorFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideHadiRetrofitFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideOkHttpClientFactory;
import com.calrivik.android.app.di.NetworkModule_ProvidePersonaRetrofitFactory;
import com.calrivik.android.app.di.NetworkModule_ProvidePlusOkHttpClientFactory;
import com.calrivik.android.app.di.NetworkModule_ProvidePlusQrRetrofitFactory;
import com.calrivik.android.app.di.NetworkModule_ProvidePlusTokenAuthenticatorFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideRIOFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideRIOManagerFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideWawLabsDashboardRetrofitFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideWawlabsBarcodeRetrofitFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideWawlabsKapidaEventRetrofitFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideWawlabsKapidaRetrofitFactory;
import com.calrivik.android.app.di.NetworkModule_ProvideWawlabsOnlineRetrofitFactory;
import com.calrivik.android.app.di.ProviderAnalytics_ProvideAnalyticsTrackerFactory;
import com.calrivik.android.app.di.ProviderModule_ProvideMasterPassProviderFactory;
import com.calrivik.android.app.di.ProviderModule_ProvideStringProviderFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesClearSelectedAddressUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesFindAddressUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesGetAddressesUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesGetCouponsUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesGetFavoritesProductsWithCartUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesGetUserFavoritesUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesIsLastAddressUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesRemoveAddressUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesReverseGeoCodeUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesSaveSelectedAddressUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesSendValidationEmailUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesSetContractPermissionsUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesSubscriptionsManageUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesUpdateItemsUseCaseFactory;
import com.calrivik.android.app.di.UseCaseModule_ProvidesUpsertAddressUseCaseFactory;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.data.local.DataStoreHelperImpl;
import com.calrivik.android.data.remote.persona.PersonaDataSourceImpl;
import com.calrivik.android.data.remote.persona.PersonaService;
import com.calrivik.android.data.remote.plus.hadi.HadiDataSourceImpl;
import com.calrivik.android.data.remote.plus.hadi.HadiService;
import com.calrivik.android.data.remote.plus.plusqr.PlusQrDataSourceImpl;
import com.calrivik.android.data.remote.plus.plusqr.PlusQrService;
import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventDataSourceImpl;
import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventService;
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchDataSourceImpl;
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchService;
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaDataSourceImpl;
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaService;
import com.calrivik.android.data.remote.wawlabs.online.OnlineFavoriteProductsDataSource;
import com.calrivik.android.data.remote.wawlabs.online.OnlineSearchDataSource;
import com.calrivik.android.data.remote.wawlabs.online.WawlabsBarcodeService;
import com.calrivik.android.data.remote.wawlabs.online.WawlabsOnlineService;
import com.calrivik.android.data.repository.CategoryRepositoryImpl;
import com.calrivik.android.data.repository.GetOnlineProductDetailImpl;
import com.calrivik.android.data.repository.PersonaRepositoryImpl;
import com.calrivik.android.data.repository.PromotionsRepositoryImpl;
import com.calrivik.android.data.repository.RioRepositoryImpl;
import com.calrivik.android.data.repository.StoryRepositoryImpl;
import com.calrivik.android.data.repository.plus.hadi.HadiRepositoryImpl;
import com.calrivik.android.data.repository.plus.qr.PlusQrRepositoryImpl;
import com.calrivik.android.data.repository.wawlabs.kapida.WawLabsDashboardSearchRepositoryImpl;
import com.calrivik.android.data.repository.wawlabs.kapida.WawlabsEventRepositoryImpl;
import com.calrivik.android.data.repository.wawlabs.kapida.WawlabsKapidaRepositoryImpl;
import com.calrivik.android.data.repository.wawlabs.online.BarcodeSearchRepositoryImpl;
import com.calrivik.android.data.repository.wawlabs.online.OnlineCollectionRepositoryImpl;
import com.calrivik.android.data.repository.wawlabs.online.OnlineFavoriteProductsRepositoryImpl;
import com.calrivik.android.data.repository.wawlabs.online.OnlineSearchRepositoryImpl;
import com.calrivik.android.data.util.RioManager;
import com.calrivik.android.domain.datasource.PersonaDataSource;
import com.calrivik.android.domain.datasource.PlusQrDataSource;
import com.calrivik.android.domain.datasource.WawLabsDashboardSearchDataSource;
import com.calrivik.android.domain.datasource.WawlabsKapidaDataSource;
import com.calrivik.android.domain.datasource.WawlabsKapidaEventDataSource;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.ui.compose.a101hadi.impl.PlusInterfaceImpl;
import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelperImpl;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideAccountServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideBaseUrlFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideCampaignBaseUrlFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideCampaignServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideConsentServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideFaqServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideHomepageServiceServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideInfoInterceptorFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvidePrefHelperForRealFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideProductServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvidePublicServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideQrServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideRecipeServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideRetrofitAuthFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideRetrofitCampaignFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideShoppingHistoryServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideStoreServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideStoryHistoryServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideSurveyServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideTransactionHistoryServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideUsageDetailSServiceFactory;
import com.cyrizo.a101.app.data.di.NetworkModule_ProvideYearSummaryServiceFactory;
import com.selradex.rio.Rio;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements Dagger's internal Provider, whose get() returns Object. That is why each branch casts
 * the values it reads from the component's provider fields to the parameter types the factories
 * expect. A field wired to an object of the wrong type fails with ClassCastException at that cast.
 */
public final class SwitchingProvider implements Provider {
  /**
   * Source of every dependency a branch needs. get() reads its provider fields and
   * applicationContextModule at call time, not at construction, so those fields only have to be
   * set before the first get() that uses them.
   */
  public final SingletonComponentImpl component;

  /**
   * Selects the branch in get(). Valid values are 0 to 77, and any other value makes get() throw
   * AssertionError.
   */
  public final int switchId;

  /**
   * Stores both values without checking them, so a bad id shows up only when get() runs. A null
   * component causes a NullPointerException only in branches that read it: cases 0, 4, 10 and 19
   * never do.
   */
  public SwitchingProvider(SingletonComponentImpl component, int switchId) {
    this.component=component; this.switchId=switchId; 
  }

  @Override
  public final Object get() {
    // Dispatches on switchId. Each branch computes a value anew on every call, so two calls with
    // switchId 19 yield two distinct ProductDetailVariantHelperImpl objects. Branches that read
    // component providers get whatever those providers return at that moment.
    switch (switchId) {
      // Gson takes no dependencies. This branch, like 4, 10 and 19, works without touching the
      // component.
      case 0: // com.calrivik.android.app.di.AppModule_ProvideGsonFactory 
      return AppModule_ProvideGsonFactory.provideGson(); 

      case 1: // com.cyrizo.a101.app.data.di.NetworkModule_ProvidePrefHelperForRealFactory 
      // Passes the Context taken from the component's applicationContextModule. The same lookup
      // feeds cases 2, 5, 8, 16, 21 and 40, and the cyrizo info interceptors in 30 and 38.
      return NetworkModule_ProvidePrefHelperForRealFactory.providePrefHelperForReal(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)); 

      case 2: // com.calrivik.android.app.di.HelperModule_ProvidesFirebaseAnalyticsHelperFactory 
      return HelperModule_ProvidesFirebaseAnalyticsHelperFactory.providesFirebaseAnalyticsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)); 

      case 3: // com.calrivik.android.ui.compose.a101hadi.impl.PlusInterfaceImpl 
      // The GetPlusQrUseCase is created inline on every call, so each PlusInterfaceImpl gets its
      // own use case. The PlusQrRepository inside it comes from plusQrRepositoryProvider instead.
      return new PlusInterfaceImpl(new com.calrivik.android.domain.usecase.plus.GetPlusQrUseCase((com.calrivik.android.domain.repository.plus.qr.PlusQrRepository) component.plusQrRepositoryProvider.get())); 

      case 4: // com.calrivik.android.app.di.NetworkModule_InitRemoteConfigFactory 
      return NetworkModule_InitRemoteConfigFactory.initRemoteConfig(); 

      case 5: // com.calrivik.android.data.local.DataStoreHelperImpl 
      // Reads gsonProvider, the same field StoryRepositoryImpl reads in case 65, so the data store
      // helper and the story repository use whatever Gson that provider hands out.
      return new DataStoreHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (Gson) component.gsonProvider.get()); 

      case 6: // com.calrivik.android.data.repository.RioRepositoryImpl 
      // Java evaluates the four provider calls left to right. If one of them throws, the later
      // ones are not called and no repository is built.
      return new RioRepositoryImpl((RioManager) component.rioManagerProvider.get(), (Rio) component.rioProvider.get(), (CoroutineScope) component.coroutineScopeProvider.get(), (DataStoreHelper) component.dataStoreHelperProvider.get()); 

      case 7: // com.calrivik.android.app.di.NetworkModule_ProvideRIOManagerFactory 
      // Reads rioProvider, which case 6 also reads directly, so the manager and the repository
      // take the Rio client from the same provider field.
      return NetworkModule_ProvideRIOManagerFactory.provideRIOManager((Rio) component.rioProvider.get(), (FirebaseAnalyticsHelper) component.analyticsHelperProvider.get()); 

      case 8: // com.calrivik.android.app.di.NetworkModule_ProvideRIOFactory 
      // Rio gets the interceptor from chuckerInterceptorProvider, the field that cases 14 and 52
      // also read, so these clients use whatever interceptor that provider returns.
      return NetworkModule_ProvideRIOFactory.provideRIO((ChuckerInterceptor) component.chuckerInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)); 

      case 9: // com.calrivik.android.app.di.NetworkModule_ProvideChuckInterceptorFactory 
      // Unlike the Context-based branches, this one takes the Application object from
      // applicationContextModule.
      return NetworkModule_ProvideChuckInterceptorFactory.provideChuckInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)); 

      case 10: // com.calrivik.android.app.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory 
      return CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(); 

      // The persona repository reads personaDataSourceProvider, and its data source in case 12
      // reads personaServiceProvider. The persona Retrofit in case 13 is built on
      // okHttpClientProvider.
      case 11: // com.calrivik.android.data.repository.PersonaRepositoryImpl 
      return new PersonaRepositoryImpl((PersonaDataSource) component.personaDataSourceProvider.get()); 

      case 12: // com.calrivik.android.data.remote.persona.PersonaDataSourceImpl 
      return new PersonaDataSourceImpl((PersonaService) component.personaServiceProvider.get()); 

      case 13: // com.calrivik.android.app.di.NetworkModule_ProvidePersonaRetrofitFactory 
      return NetworkModule_ProvidePersonaRetrofitFactory.providePersonaRetrofit((OkHttpClient) component.okHttpClientProvider.get()); 

      case 14: // com.calrivik.android.app.di.NetworkModule_ProvideOkHttpClientFactory 
      // This client receives only the Chucker interceptor. The Plus client in case 52 also
      // receives an Authenticator, and the cyrizo clients built inline in 30 and 38 also receive
      // an info interceptor.
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient((ChuckerInterceptor) component.chuckerInterceptorProvider.get()); 

      // Cases 15, 17, 18, 20, 22 to 28, 33, 34, 39, 41, 43, 53, 60 and 61 all read
      // rioRepositoryProvider, so a change to what that field returns affects every one of them.
      case 15: // com.calrivik.android.app.di.UseCaseModule_ProvidesClearSelectedAddressUseCaseFactory 
      return UseCaseModule_ProvidesClearSelectedAddressUseCaseFactory.providesClearSelectedAddressUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 16: // com.calrivik.android.app.di.ProviderModule_ProvideStringProviderFactory 
      return ProviderModule_ProvideStringProviderFactory.provideStringProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)); 

      case 17: // com.calrivik.android.app.di.UseCaseModule_ProvidesUpdateItemsUseCaseFactory 
      // This is the only branch that reads stringProvider. It passes the provider alongside the
      // Rio repository.
      return UseCaseModule_ProvidesUpdateItemsUseCaseFactory.providesUpdateItemsUseCase((RioRepository) component.rioRepositoryProvider.get(), (StringProvider) component.stringProvider.get()); 

      case 18: // com.calrivik.android.data.repository.GetOnlineProductDetailImpl 
      return new GetOnlineProductDetailImpl((RioRepository) component.rioRepositoryProvider.get()); 

      case 19: // com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelperImpl 
      // Has no dependencies, so each call returns a fresh helper that is unrelated to the
      // component.
      return new ProductDetailVariantHelperImpl(); 

      case 20: // com.calrivik.android.app.di.UseCaseModule_ProvidesGetUserFavoritesUseCaseFactory 
      return UseCaseModule_ProvidesGetUserFavoritesUseCaseFactory.providesGetUserFavoritesUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 21: // com.calrivik.android.app.di.ProviderAnalytics_ProvideAnalyticsTrackerFactory 
      // Built separately from the FirebaseAnalyticsHelper of case 2, although both come from the
      // same Context lookup.
      return ProviderAnalytics_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)); 

      case 22: // com.calrivik.android.app.di.UseCaseModule_ProvidesUpsertAddressUseCaseFactory 
      return UseCaseModule_ProvidesUpsertAddressUseCaseFactory.providesUpsertAddressUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 23: // com.calrivik.android.app.di.UseCaseModule_ProvidesRemoveAddressUseCaseFactory 
      return UseCaseModule_ProvidesRemoveAddressUseCaseFactory.providesRemoveAddressUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 24: // com.calrivik.android.app.di.UseCaseModule_ProvidesGetAddressesUseCaseFactory 
      return UseCaseModule_ProvidesGetAddressesUseCaseFactory.providesGetAddressesUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 25: // com.calrivik.android.app.di.UseCaseModule_ProvidesSaveSelectedAddressUseCaseFactory 
      return UseCaseModule_ProvidesSaveSelectedAddressUseCaseFactory.providesSaveSelectedAddressUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 26: // com.calrivik.android.app.di.UseCaseModule_ProvidesReverseGeoCodeUseCaseFactory 
      return UseCaseModule_ProvidesReverseGeoCodeUseCaseFactory.providesReverseGeoCodeUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 27: // com.calrivik.android.app.di.UseCaseModule_ProvidesFindAddressUseCaseFactory 
      return UseCaseModule_ProvidesFindAddressUseCaseFactory.providesFindAddressUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 28: // com.calrivik.android.app.di.UseCaseModule_ProvidesIsLastAddressUseCaseFactory 
      return UseCaseModule_ProvidesIsLastAddressUseCaseFactory.providesIsLastAddressUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      // The Retrofit comes from the component's retrofitProvider field, not from case 30 or 38
      // directly. Which Retrofit that field holds is decided by the component.
      case 29: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideFaqServiceFactory 
      return NetworkModule_ProvideFaqServiceFactory.provideFaqService((Retrofit) component.retrofitProvider.get()); 

      // The campaign Retrofit does not take its client from a component provider. Each call builds
      // a fresh OkHttpClient, info interceptor and Chucker interceptor from the cyrizo
      // NetworkModule. The fully qualified names are required because the imported
      // NetworkModule_ProvideOkHttpClientFactory and NetworkModule_ProvideChuckInterceptorFactory
      // are the calrivik classes with the same simple names. The base URL is picked from the
      // build variant.
      case 30: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideRetrofitCampaignFactory 
      // Arguments are evaluated in this order: Context, info interceptor, Application, Chucker
      // interceptor, OkHttpClient, then the build variant and its campaign base URL. Only after
      // all of these does the Retrofit itself get built.
      return NetworkModule_ProvideRetrofitCampaignFactory.provideRetrofitCampaign(com.cyrizo.a101.app.data.di.NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(NetworkModule_ProvideInfoInterceptorFactory.provideInfoInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), com.cyrizo.a101.app.data.di.NetworkModule_ProvideChuckInterceptorFactory.provideChuckInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule))), NetworkModule_ProvideCampaignBaseUrlFactory.provideCampaignBaseUrl(A101HadiFrameworkModule_Companion_ProvideBuildVariantFactory.provideBuildVariant())); 

      case 31: // com.calrivik.android.data.repository.wawlabs.online.BarcodeSearchRepositoryImpl 
      // The barcode repository takes the service directly with no data source layer, unlike the
      // persona, dashboard, event and Kapida chains.
      return new BarcodeSearchRepositoryImpl((WawlabsBarcodeService) component.wawlabsBarcodeServiceProvider.get()); 

      case 32: // com.calrivik.android.app.di.NetworkModule_ProvideWawlabsBarcodeRetrofitFactory 
      return NetworkModule_ProvideWawlabsBarcodeRetrofitFactory.provideWawlabsBarcodeRetrofit((OkHttpClient) component.okHttpClientProvider.get()); 

      case 33: // com.calrivik.android.app.di.UseCaseModule_ProvidesGetCouponsUseCaseFactory 
      return UseCaseModule_ProvidesGetCouponsUseCaseFactory.providesGetCouponsUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 34: // com.calrivik.android.data.repository.PromotionsRepositoryImpl 
      return new PromotionsRepositoryImpl((RioRepository) component.rioRepositoryProvider.get()); 

      case 35: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideCampaignServiceFactory 
      return NetworkModule_ProvideCampaignServiceFactory.provideCampaignService((Retrofit) component.retrofitProvider.get()); 

      case 36: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideStoryHistoryServiceFactory 
      return NetworkModule_ProvideStoryHistoryServiceFactory.provideStoryHistoryService((Retrofit) component.retrofitProvider.get()); 

      // The account, store (59), consent (75) and public (76) services read
      // retrofitSecondaryProvider, and the other cyrizo services read retrofitProvider. Switching
      // a service to the other field changes which Retrofit instance creates it.
      case 37: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideAccountServiceFactory 
      return NetworkModule_ProvideAccountServiceFactory.provideAccountService((Retrofit) component.retrofitSecondaryProvider.get()); 

      case 38: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideRetrofitAuthFactory 
      // Builds a new client chain on every call, just like case 30. The only difference is that
      // the base URL comes from provideBaseUrl instead of provideCampaignBaseUrl, with both fed
      // the same build variant.
      return NetworkModule_ProvideRetrofitAuthFactory.provideRetrofitAuth(com.cyrizo.a101.app.data.di.NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(NetworkModule_ProvideInfoInterceptorFactory.provideInfoInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), com.cyrizo.a101.app.data.di.NetworkModule_ProvideChuckInterceptorFactory.provideChuckInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule))), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(A101HadiFrameworkModule_Companion_ProvideBuildVariantFactory.provideBuildVariant())); 

      case 39: // com.calrivik.android.data.repository.CategoryRepositoryImpl 
      return new CategoryRepositoryImpl((RioRepository) component.rioRepositoryProvider.get()); 

      case 40: // com.calrivik.android.app.di.ProviderModule_ProvideMasterPassProviderFactory 
      return ProviderModule_ProvideMasterPassProviderFactory.provideMasterPassProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)); 

      case 41: // com.calrivik.android.app.di.UseCaseModule_ProvidesSetContractPermissionsUseCaseFactory 
      return UseCaseModule_ProvidesSetContractPermissionsUseCaseFactory.providesSetContractPermissionsUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 42: // com.calrivik.android.app.di.UseCaseModule_ProvidesSubscriptionsManageUseCaseFactory 
      // The only use case in this switch that is built on personaRepositoryProvider instead of the
      // Rio repository.
      return UseCaseModule_ProvidesSubscriptionsManageUseCaseFactory.providesSubscriptionsManageUseCase((PersonaRepository) component.personaRepositoryProvider.get()); 

      case 43: // com.calrivik.android.app.di.UseCaseModule_ProvidesSendValidationEmailUseCaseFactory 
      return UseCaseModule_ProvidesSendValidationEmailUseCaseFactory.providesSendValidationEmailUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      // Dashboard search chain through case 46: the repository reads the data source provider, the
      // data source reads the service provider, and the dashboard Retrofit is built on
      // okHttpClientProvider.
      case 44: // com.calrivik.android.data.repository.wawlabs.kapida.WawLabsDashboardSearchRepositoryImpl 
      return new WawLabsDashboardSearchRepositoryImpl((WawLabsDashboardSearchDataSource) component.wawLabsDashboardSearchDataSourceProvider.get()); 

      case 45: // com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchDataSourceImpl 
      return new WawLabsDashboardSearchDataSourceImpl((WawLabsDashboardSearchService) component.wawLabsDashboardSearchServiceProvider.get()); 

      case 46: // com.calrivik.android.app.di.NetworkModule_ProvideWawLabsDashboardRetrofitFactory 
      return NetworkModule_ProvideWawLabsDashboardRetrofitFactory.provideWawLabsDashboardRetrofit((OkHttpClient) component.okHttpClientProvider.get()); 

      // Kapida event chain through case 49, layered the same way as the dashboard search:
      // repository, data source, then a Retrofit on okHttpClientProvider.
      case 47: // com.calrivik.android.data.repository.wawlabs.kapida.WawlabsEventRepositoryImpl 
      return new WawlabsEventRepositoryImpl((WawlabsKapidaEventDataSource) component.wawlabsKapidaEventDataSourceProvider.get()); 

      case 48: // com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventDataSourceImpl 
      return new WawlabsKapidaEventDataSourceImpl((WawlabsKapidaEventService) component.wawlabsKapidaEventServiceProvider.get()); 

      case 49: // com.calrivik.android.app.di.NetworkModule_ProvideWawlabsKapidaEventRetrofitFactory 
      return NetworkModule_ProvideWawlabsKapidaEventRetrofitFactory.provideWawlabsKapidaEventRetrofit((OkHttpClient) component.okHttpClientProvider.get()); 

      case 50: // com.calrivik.android.data.repository.plus.hadi.HadiRepositoryImpl 
      // HadiDataSourceImpl is constructed inline, not taken from a provider. Every repository
      // built here therefore owns its own data source wrapping whatever hadiServiceProvider
      // returns.
      return new HadiRepositoryImpl(new HadiDataSourceImpl((HadiService) component.hadiServiceProvider.get())); 

      case 51: // com.calrivik.android.app.di.NetworkModule_ProvideHadiRetrofitFactory 
      // Hadi and Plus QR (68) are the only Retrofits here built on plusHttpClientProvider. The
      // persona, barcode, dashboard, Kapida event, online and Kapida Retrofits use
      // okHttpClientProvider.
      return NetworkModule_ProvideHadiRetrofitFactory.provideHadiRetrofit((OkHttpClient) component.plusHttpClientProvider.get()); 

      case 52: // com.calrivik.android.app.di.NetworkModule_ProvidePlusOkHttpClientFactory 
      // Combines the Chucker interceptor with the Authenticator from authenticatorProvider. OkHttp
      // calls an Authenticator when a response demands authentication, so it can supply a retried
      // request.
      return NetworkModule_ProvidePlusOkHttpClientFactory.providePlusOkHttpClient((ChuckerInterceptor) component.chuckerInterceptorProvider.get(), (Authenticator) component.authenticatorProvider.get()); 

      case 53: // com.calrivik.android.app.di.NetworkModule_ProvidePlusTokenAuthenticatorFactory 
      // Needs both the Rio repository and the DataStoreHelper. It is the only network-layer branch
      // here that depends on a repository.
      return NetworkModule_ProvidePlusTokenAuthenticatorFactory.providePlusTokenAuthenticator((RioRepository) component.rioRepositoryProvider.get(), (DataStoreHelper) component.dataStoreHelperProvider.get()); 

      // Recipe, survey, homepage, product and year summary services (54 to 58) all come from
      // retrofitProvider, so they share whatever Retrofit, base URL and client that field
      // supplies.
      case 54: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideRecipeServiceFactory 
      return NetworkModule_ProvideRecipeServiceFactory.provideRecipeService((Retrofit) component.retrofitProvider.get()); 

      case 55: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideSurveyServiceFactory 
      return NetworkModule_ProvideSurveyServiceFactory.provideSurveyService((Retrofit) component.retrofitProvider.get()); 

      case 56: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideHomepageServiceServiceFactory 
      return NetworkModule_ProvideHomepageServiceServiceFactory.provideHomepageServiceService((Retrofit) component.retrofitProvider.get()); 

      case 57: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideProductServiceFactory 
      return NetworkModule_ProvideProductServiceFactory.provideProductService((Retrofit) component.retrofitProvider.get()); 

      case 58: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideYearSummaryServiceFactory 
      return NetworkModule_ProvideYearSummaryServiceFactory.provideYearSummaryService((Retrofit) component.retrofitProvider.get()); 

      case 59: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideStoreServiceFactory 
      return NetworkModule_ProvideStoreServiceFactory.provideStoreService((Retrofit) component.retrofitSecondaryProvider.get()); 

      case 60: // com.calrivik.android.app.di.UseCaseModule_ProvidesGetFavoritesProductsWithCartUseCaseFactory 
      return UseCaseModule_ProvidesGetFavoritesProductsWithCartUseCaseFactory.providesGetFavoritesProductsWithCartUseCase((RioRepository) component.rioRepositoryProvider.get()); 

      case 61: // com.calrivik.android.data.repository.wawlabs.online.OnlineCollectionRepositoryImpl 
      return new OnlineCollectionRepositoryImpl((RioRepository) component.rioRepositoryProvider.get()); 

      case 62: // com.calrivik.android.data.repository.wawlabs.online.OnlineSearchRepositoryImpl 
      // Reads wawlabsOnlineServiceProvider twice: once for the repository and once for the inline
      // OnlineSearchDataSource. The two arguments are the same object only if that provider
      // returns the same instance on each call.
      return new OnlineSearchRepositoryImpl((WawlabsOnlineService) component.wawlabsOnlineServiceProvider.get(), new OnlineSearchDataSource((WawlabsOnlineService) component.wawlabsOnlineServiceProvider.get())); 

      case 63: // com.calrivik.android.app.di.NetworkModule_ProvideWawlabsOnlineRetrofitFactory 
      return NetworkModule_ProvideWawlabsOnlineRetrofitFactory.provideWawlabsOnlineRetrofit((OkHttpClient) component.okHttpClientProvider.get()); 

      case 64: // com.calrivik.android.data.repository.wawlabs.online.OnlineFavoriteProductsRepositoryImpl 
      // Only the data source receives the service here, and OnlineFavoriteProductsDataSource is
      // created fresh on every call.
      return new OnlineFavoriteProductsRepositoryImpl(new OnlineFavoriteProductsDataSource((WawlabsOnlineService) component.wawlabsOnlineServiceProvider.get())); 

      case 65: // com.calrivik.android.data.repository.StoryRepositoryImpl 
      // StoryRepositoryImpl uses the data store and Gson directly and has no network dependency in
      // this switch.
      return new StoryRepositoryImpl((DataStoreHelper) component.dataStoreHelperProvider.get(), (Gson) component.gsonProvider.get()); 

      case 66: // com.calrivik.android.data.repository.plus.qr.PlusQrRepositoryImpl 
      // Combines the remote data source with the local DataStoreHelper. Case 3 reaches a
      // PlusQrRepository through plusQrRepositoryProvider.
      return new PlusQrRepositoryImpl((PlusQrDataSource) component.plusQrDataSourceProvider.get(), (DataStoreHelper) component.dataStoreHelperProvider.get()); 

      case 67: // com.calrivik.android.data.remote.plus.plusqr.PlusQrDataSourceImpl 
      return new PlusQrDataSourceImpl((PlusQrService) component.plusQrServiceProvider.get()); 

      case 68: // com.calrivik.android.app.di.NetworkModule_ProvidePlusQrRetrofitFactory 
      // Built on plusHttpClientProvider like the Hadi Retrofit in case 51, so both Plus services
      // use whichever client that field returns.
      return NetworkModule_ProvidePlusQrRetrofitFactory.providePlusQrRetrofit((OkHttpClient) component.plusHttpClientProvider.get()); 

      case 69: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideUsageDetailSServiceFactory 
      return NetworkModule_ProvideUsageDetailSServiceFactory.provideUsageDetailSService((Retrofit) component.retrofitProvider.get()); 

      case 70: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideQrServiceFactory 
      return NetworkModule_ProvideQrServiceFactory.provideQrService((Retrofit) component.retrofitProvider.get()); 

      case 71: // com.calrivik.android.data.repository.wawlabs.kapida.WawlabsKapidaRepositoryImpl 
      // Kapida search chain through case 73: repository over the data source provider, data source
      // over the service provider, and a Retrofit on okHttpClientProvider.
      return new WawlabsKapidaRepositoryImpl((WawlabsKapidaDataSource) component.wawlabsKapidaDataSourceProvider.get()); 

      case 72: // com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaDataSourceImpl 
      return new WawlabsKapidaDataSourceImpl((WawlabsKapidaService) component.wawlabsKapidaServiceProvider.get()); 

      case 73: // com.calrivik.android.app.di.NetworkModule_ProvideWawlabsKapidaRetrofitFactory 
      return NetworkModule_ProvideWawlabsKapidaRetrofitFactory.provideWawlabsKapidaRetrofit((OkHttpClient) component.okHttpClientProvider.get()); 

      case 74: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideTransactionHistoryServiceFactory 
      return NetworkModule_ProvideTransactionHistoryServiceFactory.provideTransactionHistoryService((Retrofit) component.retrofitProvider.get()); 

      case 75: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideConsentServiceFactory 
      return NetworkModule_ProvideConsentServiceFactory.provideConsentService((Retrofit) component.retrofitSecondaryProvider.get()); 

      case 76: // com.cyrizo.a101.app.data.di.NetworkModule_ProvidePublicServiceFactory 
      return NetworkModule_ProvidePublicServiceFactory.providePublicService((Retrofit) component.retrofitSecondaryProvider.get()); 

      case 77: // com.cyrizo.a101.app.data.di.NetworkModule_ProvideShoppingHistoryServiceFactory 
      return NetworkModule_ProvideShoppingHistoryServiceFactory.provideShoppingHistoryService((Retrofit) component.retrofitProvider.get()); 

      // Reached for any switchId outside 0 to 77. The AssertionError's message is the offending
      // id.
      default: throw new AssertionError(switchId);
    }
  }
}
