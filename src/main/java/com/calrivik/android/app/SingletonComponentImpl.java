/*
 * Builds the app-wide dependency graph and hands its single, cached instances to the activity
 * components and the app. During construction, initialize() wraps every binding in a DoubleCheck
 * around a SwitchingProvider with a numeric id, so nothing is built until the first get() and
 * later gets return that same object. Two fields are aliases that copy existing providers after
 * they are assigned. Static accessors and helper methods expose particular providers and compose a
 * few objects that are not cached: the Firebase interface wrapper, the event tracker and the set
 * of app initializers. The builder methods start the retained and service components from this
 * root.
 */
package com.calrivik.android.app;

import com.calrivik.android.app.di.InitializerModule_ProvideAdjustInitializerFactory;
import com.calrivik.android.app.di.InitializerModule_ProvideFirebaseInitializerFactory;
import com.calrivik.android.app.di.InitializerModule_ProvidePersonaClickInitializerFactory;
import com.calrivik.android.app.di.InitializerModule_ProvideTimberInitializerFactory;
import com.calrivik.android.app.initializers.AppInitializers;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.compose.a101hadi.impl.A101HadiFirebaseInterfaceImpl;
import com.cyrizo.a101.app.data.di.EventModule_ProvideEventTrackerFactory;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import java.util.Set;
import javax.inject.Provider;

/**
 * The application (singleton) component: one scoped provider per binding of the singleton graph,
 * each a SwitchingProvider with the id of its case there, built on first use and then kept.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
  // Assigned in the constructor before initialize() runs, so it is already set by the time any
  // provider is first asked for a value.
  public final ApplicationContextModule applicationContextModule;

  // A reference to this component that is passed into every SwitchingProvider, so the provider can
  // reach the component's other bindings when it builds its value.
  public final SingletonComponentImpl singletonComponentImpl = this;

  // These fields use the raw Provider type, so callers cast what get() returns, as ActivityCImpl
  // does. They are not final because they are assigned in initialize(), not in their declarations.
  public Provider gsonProvider;
  public Provider preferenceHelperImpProvider;
  public Provider firebaseAnalyticsHelperProvider;
  public Provider plusInterfaceProvider;
  public Provider remoteConfigProvider;
  public Provider dataStoreHelperProvider;
  public Provider rioRepositoryProvider;
  public Provider rioManagerProvider;
  public Provider rioProvider;
  public Provider chuckerInterceptorProvider;
  public Provider coroutineScopeProvider;
  public Provider personaRepositoryProvider;
  public Provider personaDataSourceProvider;
  public Provider personaServiceProvider;
  public Provider okHttpClientProvider;
  public Provider clearSelectedAddressUseCaseProvider;
  public Provider stringProviderProvider;
  public Provider updateItemsUseCaseProvider;
  public Provider getOnlineProductDetailRepositoryProvider;
  public Provider productDetailVariantHelperProvider;
  public Provider getUserFavoritesUseCaseProvider;
  public Provider analyticsTrackerProvider;
  public Provider upsertAddressUseCaseProvider;
  public Provider removeAddressUseCaseProvider;
  public Provider getAddressesUseCaseProvider;
  public Provider saveSelectedAddressUseCaseProvider;
  public Provider reverseGeoCodeUseCaseProvider;
  public Provider findAddressUseCaseProvider;
  public Provider isLastAddressUseCaseProvider;
  public Provider faqServiceProvider;
  public Provider retrofitProvider;
  public Provider barcodeSearchRepositoryProvider;
  public Provider wawlabsBarcodeServiceProvider;
  public Provider getCouponsUseCaseProvider;
  public Provider promotionsRepositoryProvider;
  public Provider campaignServiceProvider;
  public Provider storyServiceProvider;
  public Provider accountServiceProvider;
  public Provider retrofitSecondaryProvider;
  public Provider categoryRepositoryProvider;
  public Provider masterPassProviderProvider;
  public Provider setContractPermissionsUseCaseProvider;
  public Provider subscriptionsManageUseCaseProvider;
  public Provider sendValidationEmailUseCaseProvider;
  public Provider wawLabsDashboardSearchRepositoryProvider;
  public Provider wawLabsDashboardSearchDataSourceProvider;
  public Provider wawLabsDashboardSearchServiceProvider;
  public Provider wawlabsEventRepositoryProvider;
  public Provider wawlabsKapidaEventDataSourceProvider;
  public Provider wawlabsKapidaEventServiceProvider;
  public Provider hadiRepositoryProvider;
  public Provider hadiServiceProvider;
  public Provider plusHttpClientProvider;
  public Provider authenticatorProvider;
  public Provider recipeServiceProvider;
  public Provider surveyServiceProvider;
  public Provider homepageServiceProvider;
  public Provider productServiceProvider;
  public Provider yearSummaryServiceProvider;
  public Provider storeServiceProvider;
  public Provider getFavoriteProductsWithCartUseCaseProvider;
  public Provider onlineCollectionRepositoryProvider;
  public Provider onlineSearchRepositoryProvider;
  public Provider wawlabsOnlineServiceProvider;
  public Provider onlineFavoriteProductsRepositoryProvider;
  public Provider storyRepositoryProvider;
  public Provider plusQrRepositoryProvider;
  public Provider plusQrDataSourceProvider;
  public Provider plusQrServiceProvider;
  public Provider usageDetailServiceProvider;
  public Provider qrServiceProvider;
  public Provider wawlabsKapidaRepositoryProvider;
  public Provider wawlabsKapidaDataSourceProvider;
  public Provider wawlabsKapidaServiceProvider;
  public Provider transactionHistoryServiceProvider;
  public Provider consentServiceProvider;
  public Provider publicServiceProvider;
  public Provider shoppingHistoryServiceProvider;

  /** Older names of three bindings above. */
  public Provider analyticsHelperProvider;

  // An alias that holds the same object as stringProviderProvider once initialize() has finished,
  // so either field yields the same cached value.
  public Provider stringProvider;

  // The order matters: the module is stored first, then every provider is wired. Constructing the
  // component builds no bindings, only the provider wrappers.
  public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    initialize();
  }

  // Each field gets DoubleCheck.provider around a SwitchingProvider whose id picks the binding to
  // build, running through 0 to 77 in this list. DoubleCheck caches the first result. For example,
  // the first gsonProvider.get() runs case 0 and stores the Gson, and every later get() returns
  // that stored Gson. Because building is lazy, the order of these lines does not decide when
  // objects are created, but each id must match its field's type. A wrong id would hand back
  // another type and fail at the caller's cast.
  private void initialize() {
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 0));
    this.preferenceHelperImpProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 1));
    this.firebaseAnalyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 2));
    this.plusInterfaceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 3));
    this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 4));
    this.dataStoreHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 5));
    this.rioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 6));
    this.rioManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 7));
    this.rioProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 8));
    this.chuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 9));
    this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 10));
    this.personaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 11));
    this.personaDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 12));
    this.personaServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 13));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 14));
    this.clearSelectedAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 15));
    this.stringProviderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 16));
    this.updateItemsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 17));
    this.getOnlineProductDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 18));
    this.productDetailVariantHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 19));
    this.getUserFavoritesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 20));
    this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 21));
    this.upsertAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 22));
    this.removeAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 23));
    this.getAddressesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 24));
    this.saveSelectedAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 25));
    this.reverseGeoCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 26));
    this.findAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 27));
    this.isLastAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 28));
    this.faqServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 29));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 30));
    this.barcodeSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 31));
    this.wawlabsBarcodeServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 32));
    this.getCouponsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 33));
    this.promotionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 34));
    this.campaignServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 35));
    this.storyServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 36));
    this.accountServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 37));
    this.retrofitSecondaryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 38));
    this.categoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 39));
    this.masterPassProviderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 40));
    this.setContractPermissionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 41));
    this.subscriptionsManageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 42));
    this.sendValidationEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 43));
    this.wawLabsDashboardSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 44));
    this.wawLabsDashboardSearchDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 45));
    this.wawLabsDashboardSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 46));
    this.wawlabsEventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 47));
    this.wawlabsKapidaEventDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 48));
    this.wawlabsKapidaEventServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 49));
    this.hadiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 50));
    this.hadiServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 51));
    this.plusHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 52));
    this.authenticatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 53));
    this.recipeServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 54));
    this.surveyServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 55));
    this.homepageServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 56));
    this.productServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 57));
    this.yearSummaryServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 58));
    this.storeServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 59));
    this.getFavoriteProductsWithCartUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 60));
    this.onlineCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 61));
    this.onlineSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 62));
    this.wawlabsOnlineServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 63));
    this.onlineFavoriteProductsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 64));
    this.storyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 65));
    this.plusQrRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 66));
    this.plusQrDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 67));
    this.plusQrServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 68));
    this.usageDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 69));
    this.qrServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 70));
    this.wawlabsKapidaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 71));
    this.wawlabsKapidaDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 72));
    this.wawlabsKapidaServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 73));
    this.transactionHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 74));
    this.consentServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 75));
    this.publicServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 76));
    this.shoppingHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 77));
    // These two aliases must run after the fields they copy are assigned. If they ran earlier they
    // would copy null, and the aliased providers would fail when used.
    this.analyticsHelperProvider = this.firebaseAnalyticsHelperProvider;
    this.stringProvider = this.stringProviderProvider;
  }

  // Returns the scoped provider itself rather than a new one, so a caller shares this component's
  // single cached instance.
  public static Provider accessAnalyticsTrackerProvider(SingletonComponentImpl instance) {
    return instance.analyticsTrackerProvider;
  }

  // Returns the same provider that analyticsHelperProvider aliases, so it yields the single cached
  // analytics helper.
  public static Provider accessFirebaseAnalyticsHelperProvider(SingletonComponentImpl instance) {
    return instance.firebaseAnalyticsHelperProvider;
  }

  public static Provider accessGetFavoriteProductsWithCartUseCaseProvider(SingletonComponentImpl instance) {
    return instance.getFavoriteProductsWithCartUseCaseProvider;
  }

  public static Provider accessGetUserFavoritesUseCaseProvider(SingletonComponentImpl instance) {
    return instance.getUserFavoritesUseCaseProvider;
  }

  // Returns the scoped provider for the is-last-address use case, following the same pattern as
  // the accessors above.
  public static Provider accessIsLastAddressUseCaseProvider(SingletonComponentImpl instance) {
    return instance.isLastAddressUseCaseProvider;
  }

  public static Provider accessPersonaRepositoryProvider(SingletonComponentImpl instance) {
    return instance.personaRepositoryProvider;
  }

  public static Provider accessProductDetailVariantHelperProvider(SingletonComponentImpl instance) {
    return instance.productDetailVariantHelperProvider;
  }

  public static Provider accessRemoveAddressUseCaseProvider(SingletonComponentImpl instance) {
    return instance.removeAddressUseCaseProvider;
  }

  public static Provider accessReverseGeoCodeUseCaseProvider(SingletonComponentImpl instance) {
    return instance.reverseGeoCodeUseCaseProvider;
  }

  public static Provider accessRioRepositoryProvider(SingletonComponentImpl instance) {
    return instance.rioRepositoryProvider;
  }

  public static Provider accessSetContractPermissionsUseCaseProvider(SingletonComponentImpl instance) {
    return instance.setContractPermissionsUseCaseProvider;
  }

  public static Provider accessStoryRepositoryProvider(SingletonComponentImpl instance) {
    return instance.storyRepositoryProvider;
  }

  // Returns the original provider field. The stringProvider alias holds this same object.
  public static Provider accessStringProviderProvider(SingletonComponentImpl instance) {
    return instance.stringProviderProvider;
  }

  public static Provider accessUpdateItemsUseCaseProvider(SingletonComponentImpl instance) {
    return instance.updateItemsUseCaseProvider;
  }

  // Returns the scoped provider for the upsert-address use case.
  public static Provider accessUpsertAddressUseCaseProvider(SingletonComponentImpl instance) {
    return instance.upsertAddressUseCaseProvider;
  }

  // Creates a new wrapper on every call around the one cached analytics helper. Two calls
  // therefore return different wrappers that share the same helper.
  public static A101HadiFirebaseInterfaceImpl a101HadiFirebaseInterfaceImpl(SingletonComponentImpl instance) {
    return new A101HadiFirebaseInterfaceImpl((FirebaseAnalyticsHelper) instance.firebaseAnalyticsHelperProvider.get());
  }

  /** The plus area's analytics interface, answered by the main app's analytics helper. */
  public static FirebaseInterface getFirebaseInterface(SingletonComponentImpl instance) {
    // The plus area's activities receive this wrapper through their base-activity injector. A
    // fresh wrapper is made for each injection, as described above.
    return a101HadiFirebaseInterfaceImpl(instance);
  }

  // No scoped provider stands behind this method, so the module factory runs on every call. Only
  // the PlusInterface it is given comes from the shared cached instance.
  public EventTracker eventTracker() {
    return EventModule_ProvideEventTrackerFactory.provideEventTracker((PlusInterface) plusInterfaceProvider.get());
  }

  // Delegates to eventTracker(), so it follows the same rule of calling the factory each time.
  public EventTracker getEventTracker() {
    return eventTracker();
  }

  /** The event tracker that SessionManagerImpl takes besides its two providers. */
  public EventTracker sessionManagerDependency() {
    // Also delegates to eventTracker(), so it gets no separately cached tracker.
    return eventTracker();
  }

  // Builds a new set of four initializers on each call. ImmutableSet iterates in the order the
  // initializers are listed here. It would also silently drop any initializer equal to one already
  // added, leaving fewer than four.
  private Set setOfAppInitializer() {
    return ImmutableSet.of(InitializerModule_ProvideAdjustInitializerFactory.provideAdjustInitializer(),
        InitializerModule_ProvideFirebaseInitializerFactory.provideFirebaseInitializer(),
        InitializerModule_ProvideTimberInitializerFactory.provideTimberInitializer(),
        InitializerModule_ProvidePersonaClickInitializerFactory.providePersonaClickInitializer());
  }

  @Override
  public void injectApp(App app) {
    // The app gets a new AppInitializers holding the set built above, so each call to injectApp
    // builds the initializers again.
    App_MembersInjector.injectInitializers(app, new AppInitializers(setOfAppInitializer()));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set, so no value is supplied for this Hilt flag.
    return ImmutableSet.of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each retained component gets a new builder that holds only this component, its parent.
    return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a new service builder on each call. Unlike the retained builder above, it is not
    // given this component.
    return new ServiceComponentBuilderImpl();
  }
}
