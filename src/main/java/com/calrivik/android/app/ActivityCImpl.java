/*
 * Serves as the per-activity dependency component, sitting between the app-wide singleton
 * component and the fragment, view and view-model components built beneath it. Its only state is
 * the two parent components passed in and a reference to itself. Each inject method reads scoped
 * providers from the singleton component at the moment it is called, so nothing is built when the
 * component itself is constructed. The view-model factory pairs the fixed set of Hilt view-model
 * keys with a fresh view-model component builder. Fragment and view builders receive all three
 * components, so child graphs reach every binding in the chain above them.
 */
package com.calrivik.android.app;

import android.app.Activity;
import com.calrivik.android.ui.MainActivity;
import com.calrivik.android.ui.MainActivity_MembersInjector;
import com.cyrizo.a101.app.base.activity.A101PlusBaseActivity_MembersInjector;
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.ui.common.A101PlusVideoActivity;
import com.cyrizo.a101.app.ui.markets.MarketActivity;
import com.cyrizo.a101.app.ui.markets.MarketActivity_MembersInjector;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipeCategoryActivity;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipeSearchActivity;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipesActivity;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipesActivity_MembersInjector;
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusReelsActivity;
import com.cyrizo.a101.app.ui.survey.A101PlusSurveyActivity;
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryActivity;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * The activity component: injects the app's activities, builds their fragment and view components, and
 * gives the view-model factory the keys of the Hilt view models and a builder of their component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityCImpl extends App_HiltComponents.ActivityC {
  // The app-wide component whose scoped providers every inject method reads. All activities
  // injected through this object share its instances, because those providers cache their first
  // result.
  public final SingletonComponentImpl singletonC;

  // The retained component this activity component hangs under. It is handed on unchanged to each
  // view-model, fragment and view builder, so those children resolve against the same retained
  // parent.
  public final ActivityRetainedComponentImpl activityRetainedC;

  // A reference to this component, passed to the fragment and view builders below so their graphs
  // can reach activity-level bindings.
  public final ActivityCImpl activityCImpl = this;

  // Only stores the parents and builds nothing here. Every binding is fetched from the singleton
  // component lazily, each time an inject method runs.
  public ActivityCImpl(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  // The main activity receives only a Gson instance.
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // gsonProvider is wrapped in DoubleCheck in the singleton component, so each call returns the
    // same Gson. The raw Provider needs this cast to reach the setter's type.
    MainActivity_MembersInjector.injectGson(mainActivity, (Gson) singletonC.gsonProvider.get());
  }

  // Uses the same three base-activity injections shared by the plus-area activities below, with
  // nothing added for this screen.
  @Override
  public void injectYearSummaryActivity(YearSummaryActivity yearSummaryActivity) {
    // The two preference fields are filled from one scoped provider, so both end up pointing at
    // the same object. The two get() calls create nothing new.
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(yearSummaryActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(yearSummaryActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    // The Firebase interface is not cached: getFirebaseInterface builds a new wrapper on every
    // injection, though each wrapper holds the single shared analytics helper.
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(yearSummaryActivity, SingletonComponentImpl.getFirebaseInterface(singletonC));
  }

  // Performs the base-activity injections and then adds an event tracker.
  @Override
  public void injectMarketActivity(MarketActivity marketActivity) {
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(marketActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(marketActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(marketActivity, SingletonComponentImpl.getFirebaseInterface(singletonC));
    // eventTracker() calls the module's factory on every injection rather than reading a scoped
    // provider, so repeated injections of this activity do not share a cached tracker from this
    // component.
    MarketActivity_MembersInjector.injectEventTracker(marketActivity, singletonC.eventTracker());
  }

  // Performs only the three base-activity injections, in the same order and from the same
  // providers as the other plus-area activities.
  @Override
  public void injectA101PlusRecipeCategoryActivity(A101PlusRecipeCategoryActivity a101PlusRecipeCategoryActivity) {
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(a101PlusRecipeCategoryActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(a101PlusRecipeCategoryActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(a101PlusRecipeCategoryActivity, SingletonComponentImpl.getFirebaseInterface(singletonC));
  }

  // Performs only the base-activity injections, matching the category screen above.
  @Override
  public void injectA101PlusRecipeSearchActivity(A101PlusRecipeSearchActivity a101PlusRecipeSearchActivity) {
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(a101PlusRecipeSearchActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(a101PlusRecipeSearchActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(a101PlusRecipeSearchActivity, SingletonComponentImpl.getFirebaseInterface(singletonC));
  }

  // Performs only the base-activity injections.
  @Override
  public void injectA101PlusReelsActivity(A101PlusReelsActivity a101PlusReelsActivity) {
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(a101PlusReelsActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(a101PlusReelsActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(a101PlusReelsActivity, SingletonComponentImpl.getFirebaseInterface(singletonC));
  }

  // Performs the base-activity injections and then adds the plus interface the recipes screen
  // takes.
  @Override
  public void injectA101PlusRecipesActivity(A101PlusRecipesActivity a101PlusRecipesActivity) {
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(a101PlusRecipesActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(a101PlusRecipesActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(a101PlusRecipesActivity, SingletonComponentImpl.getFirebaseInterface(singletonC));
    // plusInterfaceProvider is DoubleCheck-wrapped in the singleton component, so this activity
    // gets the same PlusInterface that eventTracker() passes to its factory.
    A101PlusRecipesActivity_MembersInjector.injectPlusInterface(a101PlusRecipesActivity, (PlusInterface) singletonC.plusInterfaceProvider.get());
  }

  // Performs only the base-activity injections, applied to the video screen.
  @Override
  public void injectA101PlusVideoActivity(A101PlusVideoActivity activity) {
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(activity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(activity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(activity, SingletonComponentImpl.getFirebaseInterface(singletonC));
  }

  // Performs only the base-activity injections.
  @Override
  public void injectA101PlusSurveyActivity(A101PlusSurveyActivity a101PlusSurveyActivity) {
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(a101PlusSurveyActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(a101PlusSurveyActivity, (PreferenceHelperImp) singletonC.preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(a101PlusSurveyActivity, SingletonComponentImpl.getFirebaseInterface(singletonC));
  }

  // Hilt's default view-model factory asks for this object. It decides whether a requested class
  // is a Hilt view model by its key, and builds those through a view-model component made by the
  // builder.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Both the key map and the builder are created anew on each call, and nothing is cached on
    // this component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
  }

  // Returns a new builder on each call, tied to the same two parent components as the one inside
  // the factory factory above.
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(singletonC, activityRetainedC);
  }

  /** The Hilt view models, the same keys as ViewModelComponentImpl.getHiltViewModelMap. */
  @Override
  public Map getViewModelKeys() {
    // Keys are full class-name strings in a LazyClassKeyMap, so no view-model class is loaded
    // until it is looked up. The Boolean.TRUE values only mark membership. Full names are required
    // because many simple names repeat across packages. For example, two HomeViewModel and three
    // HelpAndSupportViewModel entries differ only by package. ImmutableMap's build() rejects
    // duplicate keys, so adding an entry that is already present fails when this method runs. The
    // 133 only pre-sizes the builder and does not limit how many entries it accepts.
    return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(133)
        .put("com.calrivik.android.ui.compose.a101hadi.A101HadiViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.A101OnlineViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusBillViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.aboutus.AboutUsViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.addpromotion.AddPromotionViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.addressdetail.AddressDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.balance.BalanceDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.dashboard.banner.BannerViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.barcode.BarcodeViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.basket.BasketViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.campaigndetail.CampaignDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.campaignproductlist.CampaignProductListViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.campaigns.CampaignsViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.home.fragments.campaigns.CampaignsViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.deleteaccount.cancelotp.CancelDeleteAccountOtpViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.catalog.CatalogViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.checkout.CheckoutViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.collections.CollectionsViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.CommunicationPreferencesViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.dashboard.DashboardViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.deleteaccount.otp.DeleteAccountOtpViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.deleteaccount.reasondescription.DeleteAccountReasonDescriptionViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.deleteaccount.reasonlist.DeleteAccountReasonListViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinnerViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.base.viewmodel.EmptyViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.dashboard.giftcard.GiftCardViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.helpandsupport.HelpAndSupportViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.settings.helpandsupport.HelpAndSupportViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.home.HomeViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.home.HomeViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.webview.InAppBrowserViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.faq.KapidaFaqViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.kurban.KurbanInformationViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.legaltexts.LegalTextsViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.MainViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.map.MapViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.markets.MarketViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.myaddresses.MyAddressesViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.mycoupons.MyCouponsViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.myfavorites.MyFavoritesViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.myorders.MyOrdersViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.mysavedcards.MySavedCardsViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.home.NavigationToComposeViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.nearbystore.NearByStoreViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.note.NoteViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.onboarding.OnboardingViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.basket.coupons.OnlineCouponsScreenViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.faq.OnlineFaqViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.home.OnlineHomeViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.landing.OnlineLandingViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.profile.OnlineProfileViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.search.OnlineSearchViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.orderdetail.OrderDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.orderrate.OrderRateViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.order.summary.OrderSummaryViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.ordersummary.OrderSummaryViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.ordertracking.OrderTrackingViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.otpverify.OtpVerifyViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.otp.OtpViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.personalinfo.PersonalInfoViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.notification.PlusNotificationViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.plus.PlusViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.productdetail.ProductDetailViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.category.list.ProductListViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.productlist.ProductListViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.profile.ProfileViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.home.fragments.qrcode.QrCodeViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.returnselectproduct.ReturnSelectProductViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.root.RootViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.search.SearchViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.selectaddress.SelectAddressViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.faq.settings.SettingsFAQViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.settings.SettingsViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.settings.SettingsViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel", Boolean.TRUE)
        .put("com.calrivik.android.core.designsystem.component.SignInAlertDialogViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.signin.SignInViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.signup.SignUpViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.splash.SplashViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.splash.SplashViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.stockstore.StockStoreViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.storestock.StoreStockViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.survey.SurveyViewModel", Boolean.TRUE)
        .put("com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel", Boolean.TRUE)
        .put("com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewModel", Boolean.TRUE)
        .build());
  }

  // Fragments of this activity get a builder holding the singleton, retained and activity
  // components. A new builder is made on each call.
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonC, activityRetainedC, activityCImpl);
  }

  // Views of this activity get a builder over the same three components, again created fresh on
  // each call.
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewBuilderImpl(singletonC, activityRetainedC, activityCImpl);
  }
}
