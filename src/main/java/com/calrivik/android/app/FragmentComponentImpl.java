/*
 * Injects dependencies into the app's fragments. A Hilt fragment passes itself to its matching
 * inject method, and that method writes values from the shared singleton component into the
 * fragment's fields through the per-class members injectors. There are two families of receivers.
 * Plus-prefixed fragments get a preference helper, a Firebase interface, a plus interface and an
 * event tracker, while their bottom sheets get fewer. The other screens mostly get a
 * FirebaseAnalyticsHelper, and the splash screen also gets remote config and a data-store helper.
 * The only state is the two parent component references set at construction, and every value is
 * fetched anew on each inject call.
 */
package com.calrivik.android.app;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.ui.aboutus.AboutUsFragment;
import com.calrivik.android.ui.aboutus.AboutUsFragment_MembersInjector;
import com.calrivik.android.ui.addpromotion.AddPromotionFragment;
import com.calrivik.android.ui.addressdetail.AddressDetailFragment;
import com.calrivik.android.ui.addressdetail.AddressDetailFragment_MembersInjector;
import com.calrivik.android.ui.addressdetail.SelectCityDistrictNeighborhoodFragment;
import com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsFragment;
import com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsFragment_MembersInjector;
import com.calrivik.android.ui.availableslots.AvailableSlotsFragment;
import com.calrivik.android.ui.availableslots.AvailableSlotsFragment_MembersInjector;
import com.calrivik.android.ui.availableslotspreview.AvailableSlotsPreviewFragment;
import com.calrivik.android.ui.availableslotspreview.AvailableSlotsPreviewFragment_MembersInjector;
import com.calrivik.android.ui.barcode.BarcodeFragment;
import com.calrivik.android.ui.barcode.BarcodeFragment_MembersInjector;
import com.calrivik.android.ui.base.BaseDialogFragment_MembersInjector;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;
import com.calrivik.android.ui.basket.BasketFragment;
import com.calrivik.android.ui.basket.BasketFragment_MembersInjector;
import com.calrivik.android.ui.campaigndetail.CampaignDetailFragment;
import com.calrivik.android.ui.campaigndetail.CampaignDetailFragment_MembersInjector;
import com.calrivik.android.ui.campaignproductlist.CampaignProductListFragment;
import com.calrivik.android.ui.campaignproductlist.CampaignProductListFragment_MembersInjector;
import com.calrivik.android.ui.campaigns.CampaignsFragment;
import com.calrivik.android.ui.campaigns.CampaignsFragment_MembersInjector;
import com.calrivik.android.ui.catalog.CatalogFragment;
import com.calrivik.android.ui.catalog.CatalogFragment_MembersInjector;
import com.calrivik.android.ui.checkout.CheckoutFragment;
import com.calrivik.android.ui.checkout.CheckoutFragment_MembersInjector;
import com.calrivik.android.ui.checkout.TomPayBottomSheet;
import com.calrivik.android.ui.checkout.TomPayBottomSheet_MembersInjector;
import com.calrivik.android.ui.collections.CollectionsFragment;
import com.calrivik.android.ui.collections.CollectionsFragment_MembersInjector;
import com.calrivik.android.ui.communication.CommunicationFragment;
import com.calrivik.android.ui.communication.CommunicationFragment_MembersInjector;
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesFragment;
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesFragment_MembersInjector;
import com.calrivik.android.ui.compose.ComposeFragment;
import com.calrivik.android.ui.compose.ComposeFragment_MembersInjector;
import com.calrivik.android.ui.datepicker.DatePickerFragment;
import com.calrivik.android.ui.datepicker.DatePickerFragment_MembersInjector;
import com.calrivik.android.ui.faq.KapidaFaqFragment;
import com.calrivik.android.ui.faq.KapidaFaqFragment_MembersInjector;
import com.calrivik.android.ui.fullscreenimage.FullScreenImageFragment;
import com.calrivik.android.ui.fullscreenimage.FullScreenImageFragment_MembersInjector;
import com.calrivik.android.ui.helpandsupport.HelpAndSupportFragment;
import com.calrivik.android.ui.helpandsupport.HelpAndSupportFragment_MembersInjector;
import com.calrivik.android.ui.home.HomeFragment;
import com.calrivik.android.ui.home.HomeFragment_MembersInjector;
import com.calrivik.android.ui.inappbrowser.InAppBrowserFragment;
import com.calrivik.android.ui.inappbrowser.InAppBrowserFragment_MembersInjector;
import com.calrivik.android.ui.info.InfoFragment;
import com.calrivik.android.ui.info.InfoFragment_MembersInjector;
import com.calrivik.android.ui.legaltexts.LegalTextsFragment;
import com.calrivik.android.ui.legaltexts.LegalTextsFragment_MembersInjector;
import com.calrivik.android.ui.map.MapFragment;
import com.calrivik.android.ui.map.MapFragment_MembersInjector;
import com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserFragment;
import com.calrivik.android.ui.masterpassbrowser.MasterPassBrowserFragment_MembersInjector;
import com.calrivik.android.ui.myaddresses.MyAddressesFragment;
import com.calrivik.android.ui.myaddresses.MyAddressesFragment_MembersInjector;
import com.calrivik.android.ui.mycoupons.MyCouponsFragment;
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoFragment;
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoFragment_MembersInjector;
import com.calrivik.android.ui.myfavorites.MyFavoritesFragment;
import com.calrivik.android.ui.myfavorites.MyFavoritesFragment_MembersInjector;
import com.calrivik.android.ui.myorders.MyOrdersFragment;
import com.calrivik.android.ui.myorders.MyOrdersFragment_MembersInjector;
import com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoFragment;
import com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoFragment_MembersInjector;
import com.calrivik.android.ui.mysavedcards.MySavedCardsFragment;
import com.calrivik.android.ui.mysavedcards.MySavedCardsFragment_MembersInjector;
import com.calrivik.android.ui.note.NoteFragment;
import com.calrivik.android.ui.note.NoteFragment_MembersInjector;
import com.calrivik.android.ui.onboarding.OnboardingFragment;
import com.calrivik.android.ui.onboarding.OnboardingFragment_MembersInjector;
import com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinner;
import com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinner_MembersInjector;
import com.calrivik.android.ui.orderdetail.InvoiceBottomSheet;
import com.calrivik.android.ui.orderdetail.OrderDetailFragment;
import com.calrivik.android.ui.orderdetail.OrderDetailFragment_MembersInjector;
import com.calrivik.android.ui.orderrate.OrderRateFragment;
import com.calrivik.android.ui.orderrate.OrderRateFragment_MembersInjector;
import com.calrivik.android.ui.ordersummary.OrderSummaryFragment;
import com.calrivik.android.ui.ordersummary.OrderSummaryFragment_MembersInjector;
import com.calrivik.android.ui.ordertracking.OrderTrackingFragment;
import com.calrivik.android.ui.ordertracking.OrderTrackingFragment_MembersInjector;
import com.calrivik.android.ui.otp.OtpFragment;
import com.calrivik.android.ui.otp.OtpFragment_MembersInjector;
import com.calrivik.android.ui.otpverify.OtpVerifyFragment;
import com.calrivik.android.ui.otpverify.OtpVerifyFragment_MembersInjector;
import com.calrivik.android.ui.productdetail.ProductDetailAttrFragment;
import com.calrivik.android.ui.productdetail.ProductDetailFragment;
import com.calrivik.android.ui.productdetail.ProductDetailFragment_MembersInjector;
import com.calrivik.android.ui.productlist.ProductListFragment;
import com.calrivik.android.ui.productlist.ProductListFragment_MembersInjector;
import com.calrivik.android.ui.profile.ProfileFragment;
import com.calrivik.android.ui.profile.ProfileFragment_MembersInjector;
import com.calrivik.android.ui.removeditems.RemovedItemsFragment;
import com.calrivik.android.ui.removeditems.RemovedItemsFragment_MembersInjector;
import com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoFragment;
import com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoFragment_MembersInjector;
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductFragment;
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductFragment_MembersInjector;
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductSheetFragment;
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductSheetFragment_MembersInjector;
import com.calrivik.android.ui.returnselectreason.ReturnSelectReasonFragment;
import com.calrivik.android.ui.returnselectreason.ReturnSelectReasonFragment_MembersInjector;
import com.calrivik.android.ui.root.RootFragment;
import com.calrivik.android.ui.root.RootFragment_MembersInjector;
import com.calrivik.android.ui.salesAgreement.SalesAgreementFragment;
import com.calrivik.android.ui.search.SearchFragment;
import com.calrivik.android.ui.search.SearchFragment_MembersInjector;
import com.calrivik.android.ui.selectaddress.SelectAddressFragment;
import com.calrivik.android.ui.selectaddress.SelectAddressFragment_MembersInjector;
import com.calrivik.android.ui.settings.SettingsFragment;
import com.calrivik.android.ui.settings.SettingsFragment_MembersInjector;
import com.calrivik.android.ui.signin.SignInFragment;
import com.calrivik.android.ui.signin.SignInFragment_MembersInjector;
import com.calrivik.android.ui.signup.SignUpFragment;
import com.calrivik.android.ui.signup.SignUpFragment_MembersInjector;
import com.calrivik.android.ui.splash.SplashFragment;
import com.calrivik.android.ui.splash.SplashFragment_MembersInjector;
import com.calrivik.android.ui.stockstore.StockStoreFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cyrizo.a101.app.base.bottomsheet.A101PlusBaseBottomSheetDialogFragment_MembersInjector;
import com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment_MembersInjector;
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.ui.balance.BalanceDetailFragment;
import com.cyrizo.a101.app.ui.campaigndetail.A101PlusCampaignDetailFragment;
import com.cyrizo.a101.app.ui.campaigndetail.A101PlusCampaignDetailFragment_MembersInjector;
import com.cyrizo.a101.app.ui.campaigndetail.A101PlusImageCampaignFragment;
import com.cyrizo.a101.app.ui.deleteaccount.A101PlusDeleteAccountStartFragment;
import com.cyrizo.a101.app.ui.deleteaccount.A101PlusDeleteAccountWarningFragment;
import com.cyrizo.a101.app.ui.deleteaccount.cancelotp.A101PlusCancelDeleteAccountOtpFragment;
import com.cyrizo.a101.app.ui.deleteaccount.otp.A101PlusDeleteAccountOtpFragment;
import com.cyrizo.a101.app.ui.deleteaccount.reasondescription.A101PlusDeleteAccountReasonDescriptionFragment;
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.A101PlusDeleteAccountReasonListFragment;
import com.cyrizo.a101.app.ui.hadilegaltext.A101PlusHadiLegalTextFragment;
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment;
import com.cyrizo.a101.app.ui.home.fragments.campaigns.A101PlusCampaignsFragment;
import com.cyrizo.a101.app.ui.home.fragments.main.A101PlusMainFragment;
import com.cyrizo.a101.app.ui.home.fragments.main.dynamicslider.A101PlusDynamicSliderItemFragment;
import com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail.A101PlusStepCampaignDetailFragment;
import com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail.A101PlusStepCampaignDetailFragment_MembersInjector;
import com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment;
import com.cyrizo.a101.app.ui.home.fragments.qrcode.A101PlusQrCodeFragment;
import com.cyrizo.a101.app.ui.markets.A101PlusLocationPermissionErrorFragment;
import com.cyrizo.a101.app.ui.product.A101PlusMepProductDetailFragment;
import com.cyrizo.a101.app.ui.product.A101PlusMepProductDetailFragment_MembersInjector;
import com.cyrizo.a101.app.ui.product.A101PlusMepProductListFragment;
import com.cyrizo.a101.app.ui.profile.A101PlusBlackListFragment;
import com.cyrizo.a101.app.ui.profile.favoriterecipes.A101PlusFavoriteRecipesFragment;
import com.cyrizo.a101.app.ui.profile.notification.A101PlusNotificationFragment;
import com.cyrizo.a101.app.ui.profile.personalinfo.A101PlusPersonalInfoFragment;
import com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.A101PlusLegalDocApprovalFragment;
import com.cyrizo.a101.app.ui.profile.plus.A101PlusGladPlusFragment;
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusAllTimesFragment;
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisMonthFragment;
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisYearFragment;
import com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment;
import com.cyrizo.a101.app.ui.profile.settings.communicationpreferences.A101PlusCommunicationPreferencesFragment;
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.A101PlusHelpAndSupportFragment;
import com.cyrizo.a101.app.ui.profile.settings.legaltext.A101PlusLegalTextFragment;
import com.cyrizo.a101.app.ui.profile.settings.ourstory.A101PlusOurStoryFragment;
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusShoppingFragment;
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionFragment;
import com.cyrizo.a101.app.ui.profile.transactions.fragment.A101PlusTransactionHistoryFragment;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusBillFragment;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusShoppingDetailFragment;
import com.cyrizo.a101.app.ui.recipe.fragment.A101PlusRecipesFragment;
import com.cyrizo.a101.app.ui.register.A101PlusRegisterCompleteFragment;
import com.cyrizo.a101.app.ui.showcontract.A101PlusShowContractDialogFragment;
import com.cyrizo.a101.app.ui.showcontract.A101PlusShowContractFragment;
import com.cyrizo.a101.app.ui.splash.A101PlusSplashFragment;
import com.cyrizo.a101.app.ui.survey.fragment.A101PlusStartFragment;
import com.cyrizo.a101.app.ui.survey.fragment.A101PlusSurveyStartFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteCategoryFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteProductFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryFavoriteRecipeFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableDateFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableDayFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableMonthFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryMostProfitableMonthsFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryShoppingCountFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummarySinglePurchaseFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryTotalSavingAmountFragment;
import com.cyrizo.a101.app.ui.yearsummary.screens.A101PlusYearSummaryTotalSavingRatioFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Implements the fragment-level contract declared by App_HiltComponents.FragmentC. Hilt creates
 * one instance per fragment, so the methods below are called by the Hilt machinery rather than by
 * screen code. Within each inject method, base-class members injectors run before subclass
 * injectors, which matches how Dagger orders superclass and subclass fields.
 */
public final class FragmentComponentImpl extends App_HiltComponents.FragmentC {
  /**
   * Root component that every inject method reads from. It holds the providers (preference helper,
   * plus interface, analytics helper, remote config, data store) and the event-tracker and
   * Firebase-interface getters, so it must be non-null before any fragment is injected.
   */
  public final SingletonComponentImpl singletonComponentImpl;

  /**
   * Parent activity component. Here it is used only to answer view-model factory requests, so a
   * fragment's view-model setup comes from the same source as its host activity's.
   */
  public final ActivityCImpl activityCImpl;

  /**
   * Receives all three ancestor components but stores only the singleton and activity ones,
   * because those are the only two the methods below read. Both fields are final, so a given
   * fragment component stays tied to one activity for its whole life.
   */
  public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
    // Assigned before any inject method can run. If null were passed, construction would still
    // succeed, and the failure would appear as a NullPointerException on the first fragment
    // injection.
    this.singletonComponentImpl = singletonComponentImpl;
    // Kept so that getHiltInternalFactoryFactory can forward to it; without it, fragments would
    // have no route to the activity's factory source.
    this.activityCImpl = activityCImpl;
  }

  /**
   * Returns exactly what the activity component returns and adds nothing on top. A fragment and
   * its host activity therefore resolve default view-model factories from one internal source, and
   * the result changes only if the activity component's answer does.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Forwarding at call time, not caching in a field, means each request reads the activity
    // component's current answer.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Fills the four fields reached through the Plus base-fragment injector, in this order:
   * preference helper, Firebase interface, plus interface, event tracker. Each call makes four
   * lookups (two provider get() calls, one static getter and one instance getter), so attaching
   * this screen twice costs eight lookups.
   */
  @Override
  public void injectA101PlusBillFragment(A101PlusBillFragment a101PlusBillFragment) {
    // The provider's result is cast to PreferenceHelperImp before assignment. If the provider
    // yields another type, the cast throws ClassCastException and the three fields after it stay
    // unset, because the calls run strictly in sequence.
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusBillFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    // getFirebaseInterface is static and takes the component as an argument, whereas
    // getEventTracker below is called on the instance. Both draw from the same singleton
    // component.
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusBillFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    // Like the preference helper, the plus interface arrives through a cast of the provider's
    // get() result, so a type mismatch fails here, at injection, and not later at first use.
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusBillFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    // This is the last of the four steps. An exception in any earlier line leaves this field
    // unset.
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusBillFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Uses the same four base-fragment assignments as the bill screen, from the same singleton
   * sources and in the same order. No subclass injector is called for this type.
   */
  @Override
  public void injectA101PlusBlackListFragment(A101PlusBlackListFragment a101PlusBlackListFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusBlackListFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusBlackListFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusBlackListFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusBlackListFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Treated as a bottom sheet, not a base fragment. The sheet base injector sets only the event
   * tracker, and the class's own injector then sets the Firebase interface. No preference helper
   * or plus interface is supplied through this method.
   */
  @Override
  public void injectA101PlusCampaignDetailFragment(
      A101PlusCampaignDetailFragment a101PlusCampaignDetailFragment) {
    // The base-sheet field is set first, following the rule that superclass members are injected
    // before subclass members.
    A101PlusBaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(a101PlusCampaignDetailFragment, singletonComponentImpl.getEventTracker());
    // The sheet base injector receives only the event tracker in this component, so the Firebase
    // interface reaches this type through its own members injector instead.
    A101PlusCampaignDetailFragment_MembersInjector.injectFirebaseInterface(a101PlusCampaignDetailFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
  }

  /**
   * Standard four-step base-fragment wiring with no subclass injector. The finished fragment holds
   * a preference helper, a Firebase interface, a plus interface and an event tracker, each freshly
   * looked up.
   */
  @Override
  public void injectA101PlusCampaignsFragment(A101PlusCampaignsFragment a101PlusCampaignsFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusCampaignsFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusCampaignsFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusCampaignsFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusCampaignsFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Receives the standard Plus base set of four values. The casts on the two provider reads mean a
   * wrongly typed provider fails when this fragment is injected, not when it first touches the
   * field.
   */
  @Override
  public void injectA101PlusCancelDeleteAccountOtpFragment(
      A101PlusCancelDeleteAccountOtpFragment a101PlusCancelDeleteAccountOtpFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusCancelDeleteAccountOtpFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusCancelDeleteAccountOtpFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusCancelDeleteAccountOtpFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusCancelDeleteAccountOtpFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * This Plus communication preferences screen goes through the base-fragment injector with four
   * values. The other CommunicationPreferencesFragment further down instead receives the
   * FirebaseAnalyticsHelper twice.
   */
  @Override
  public void injectA101PlusCommunicationPreferencesFragment(
      A101PlusCommunicationPreferencesFragment a101PlusCommunicationPreferencesFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusCommunicationPreferencesFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusCommunicationPreferencesFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusCommunicationPreferencesFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusCommunicationPreferencesFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Wired the same way as the cancel counterpart above. The preference helper and plus interface
   * come from providers with casts, and the Firebase interface and event tracker come from
   * singleton getters.
   */
  @Override
  public void injectA101PlusDeleteAccountOtpFragment(
      A101PlusDeleteAccountOtpFragment a101PlusDeleteAccountOtpFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusDeleteAccountOtpFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusDeleteAccountOtpFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusDeleteAccountOtpFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusDeleteAccountOtpFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base-fragment assignments. Nothing from the activity component is read, so this injection
   * depends only on the singleton component being fully built.
   */
  @Override
  public void injectA101PlusDeleteAccountReasonDescriptionFragment(
      A101PlusDeleteAccountReasonDescriptionFragment
      a101PlusDeleteAccountReasonDescriptionFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusDeleteAccountReasonDescriptionFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusDeleteAccountReasonDescriptionFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusDeleteAccountReasonDescriptionFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusDeleteAccountReasonDescriptionFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Receives the same four kinds of object as the description screen above. Whether the two
   * screens end up holding the same instances depends on what the singleton providers return,
   * which is settled outside this component.
   */
  @Override
  public void injectA101PlusDeleteAccountReasonListFragment(
      A101PlusDeleteAccountReasonListFragment a101PlusDeleteAccountReasonListFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusDeleteAccountReasonListFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusDeleteAccountReasonListFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusDeleteAccountReasonListFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusDeleteAccountReasonListFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Base-fragment injection in four ordered calls. Any subclass-specific injection for this type
   * would have to follow these lines so that base fields stay first.
   */
  @Override
  public void injectA101PlusDeleteAccountStartFragment(
      A101PlusDeleteAccountStartFragment a101PlusDeleteAccountStartFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusDeleteAccountStartFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusDeleteAccountStartFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusDeleteAccountStartFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusDeleteAccountStartFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * The plus interface is looked up on this call, so it reflects whatever the provider returns
   * when this fragment is injected, not when the component was constructed.
   */
  @Override
  public void injectA101PlusDeleteAccountWarningFragment(
      A101PlusDeleteAccountWarningFragment a101PlusDeleteAccountWarningFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusDeleteAccountWarningFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusDeleteAccountWarningFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusDeleteAccountWarningFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusDeleteAccountWarningFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Slider item fragments get the same four-field base injection as full screens. If n items are
   * attached, this method runs n times and makes 4n lookups; for example, 3 items cost 12.
   */
  @Override
  public void injectA101PlusDynamicSliderItemFragment(
      A101PlusDynamicSliderItemFragment a101PlusDynamicSliderItemFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusDynamicSliderItemFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusDynamicSliderItemFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusDynamicSliderItemFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusDynamicSliderItemFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base-fragment values, set in the usual order. A failure in the first cast stops the
   * method before the Firebase interface, plus interface or event tracker are written.
   */
  @Override
  public void injectA101PlusFavoriteRecipesFragment(
      A101PlusFavoriteRecipesFragment a101PlusFavoriteRecipesFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusFavoriteRecipesFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusFavoriteRecipesFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusFavoriteRecipesFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusFavoriteRecipesFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * One of three GladPlus period fragments (all times, this month, this year) with identical
   * four-field wiring. The three methods differ only in the fragment type they receive.
   */
  @Override
  public void injectA101PlusGladPlusAllTimesFragment(
      A101PlusGladPlusAllTimesFragment a101PlusGladPlusAllTimesFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusGladPlusAllTimesFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusGladPlusAllTimesFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusGladPlusAllTimesFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusGladPlusAllTimesFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Wired like the three period fragments, and each of those runs its own inject method and its
   * own lookups, so none of them receives objects through this fragment.
   */
  @Override
  public void injectA101PlusGladPlusFragment(A101PlusGladPlusFragment a101PlusGladPlusFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusGladPlusFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusGladPlusFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusGladPlusFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusGladPlusFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * This-month period fragment. Its four lookups repeat those of the all-times fragment, so
   * injecting both costs 8 lookups, and 12 with the this-year fragment as well.
   */
  @Override
  public void injectA101PlusGladPlusThisMonthFragment(
      A101PlusGladPlusThisMonthFragment a101PlusGladPlusThisMonthFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusGladPlusThisMonthFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusGladPlusThisMonthFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusGladPlusThisMonthFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusGladPlusThisMonthFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * This-year period fragment, with the same four base assignments as its two siblings and no
   * subclass injector.
   */
  @Override
  public void injectA101PlusGladPlusThisYearFragment(
      A101PlusGladPlusThisYearFragment a101PlusGladPlusThisYearFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusGladPlusThisYearFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusGladPlusThisYearFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusGladPlusThisYearFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusGladPlusThisYearFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Plus base set of four. This legal-text screen gets no FirebaseAnalyticsHelper, unlike
   * LegalTextsFragment further down, which receives one through both its base and its own
   * injector.
   */
  @Override
  public void injectA101PlusHadiLegalTextFragment(
      A101PlusHadiLegalTextFragment a101PlusHadiLegalTextFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusHadiLegalTextFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusHadiLegalTextFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusHadiLegalTextFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusHadiLegalTextFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * The Plus help-and-support screen takes the four base-fragment values. HelpAndSupportFragment,
   * handled later, gets two analytics-helper assignments instead, so the two screens share no
   * injected field types.
   */
  @Override
  public void injectA101PlusHelpAndSupportFragment(
      A101PlusHelpAndSupportFragment a101PlusHelpAndSupportFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusHelpAndSupportFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusHelpAndSupportFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusHelpAndSupportFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusHelpAndSupportFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Plus home screen, wired with the four base values. It is separate from injectHomeFragment,
   * which serves a different fragment type with analytics-helper injection.
   */
  @Override
  public void injectA101PlusHomeFragment(A101PlusHomeFragment a101PlusHomeFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusHomeFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusHomeFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusHomeFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusHomeFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Gets full base-fragment wiring, in contrast to the campaign detail sheet above, which gets
   * only an event tracker and a Firebase interface.
   */
  @Override
  public void injectA101PlusImageCampaignFragment(
      A101PlusImageCampaignFragment a101PlusImageCampaignFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusImageCampaignFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusImageCampaignFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusImageCampaignFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusImageCampaignFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base assignments in fixed order: cast preference helper, static-getter Firebase
   * interface, cast plus interface, instance-getter event tracker.
   */
  @Override
  public void injectA101PlusLegalDocApprovalFragment(
      A101PlusLegalDocApprovalFragment a101PlusLegalDocApprovalFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusLegalDocApprovalFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusLegalDocApprovalFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusLegalDocApprovalFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusLegalDocApprovalFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Base-fragment injection of the same four values. No subclass injector runs, so any other field
   * the type declares is left for the fragment itself to set.
   */
  @Override
  public void injectA101PlusLegalTextFragment(A101PlusLegalTextFragment a101PlusLegalTextFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusLegalTextFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusLegalTextFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusLegalTextFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusLegalTextFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * This error screen also receives all four base values, because it goes through the same
   * base-fragment injector as the full feature screens.
   */
  @Override
  public void injectA101PlusLocationPermissionErrorFragment(
      A101PlusLocationPermissionErrorFragment a101PlusLocationPermissionErrorFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusLocationPermissionErrorFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusLocationPermissionErrorFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusLocationPermissionErrorFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusLocationPermissionErrorFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Plus main fragment with four base assignments. Its siblings (campaigns, profile, QR code) are
   * wired identically through their own methods, and each call makes its own lookups.
   */
  @Override
  public void injectA101PlusMainFragment(A101PlusMainFragment a101PlusMainFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusMainFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusMainFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusMainFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusMainFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Bottom-sheet wiring with two values: the event tracker through the sheet base injector first,
   * then the Firebase interface through the class's own injector.
   */
  @Override
  public void injectA101PlusMepProductDetailFragment(
      A101PlusMepProductDetailFragment a101PlusMepProductDetailFragment) {
    // Superclass field first. The subclass step below does not read this field here, but the
    // base-then-subclass order is kept throughout this component.
    A101PlusBaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(a101PlusMepProductDetailFragment, singletonComponentImpl.getEventTracker());
    // This is the only route by which the Firebase interface reaches this sheet; the sheet base
    // injector carries only the event tracker.
    A101PlusMepProductDetailFragment_MembersInjector.injectFirebaseInterface(a101PlusMepProductDetailFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
  }

  /**
   * Wired as a base fragment with four values, unlike the product detail sheet above, which gets
   * two.
   */
  @Override
  public void injectA101PlusMepProductListFragment(
      A101PlusMepProductListFragment a101PlusMepProductListFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusMepProductListFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusMepProductListFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusMepProductListFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusMepProductListFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base-fragment values. The preference helper and plus interface are cast from provider
   * results, and the other two come through getters that return typed values directly.
   */
  @Override
  public void injectA101PlusNotificationFragment(
      A101PlusNotificationFragment a101PlusNotificationFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusNotificationFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusNotificationFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusNotificationFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusNotificationFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Standard Plus base injection. Nothing screen-specific is supplied, so the fragment receives
   * exactly the objects every other four-step Plus screen receives.
   */
  @Override
  public void injectA101PlusOurStoryFragment(A101PlusOurStoryFragment a101PlusOurStoryFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusOurStoryFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusOurStoryFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusOurStoryFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusOurStoryFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Plus personal info screen, wired through the base-fragment injector with four values.
   * MyPersonalInfoFragment further down is a separate type that gets the analytics helper twice.
   */
  @Override
  public void injectA101PlusPersonalInfoFragment(
      A101PlusPersonalInfoFragment a101PlusPersonalInfoFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusPersonalInfoFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusPersonalInfoFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusPersonalInfoFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusPersonalInfoFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Plus profile screen with four base values. ProfileFragment, injected later, takes a different
   * path through BaseFragment_MembersInjector and its own injector.
   */
  @Override
  public void injectA101PlusProfileFragment(A101PlusProfileFragment a101PlusProfileFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusProfileFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusProfileFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusProfileFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusProfileFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four ordered base-fragment assignments. Each call to this method repeats all four lookups, so
   * re-attaching the fragment re-reads every provider.
   */
  @Override
  public void injectA101PlusQrCodeFragment(A101PlusQrCodeFragment a101PlusQrCodeFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusQrCodeFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusQrCodeFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusQrCodeFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusQrCodeFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Base-fragment wiring for recipes. The favorite recipes screen above gets the same four values
   * through its own separate call.
   */
  @Override
  public void injectA101PlusRecipesFragment(A101PlusRecipesFragment a101PlusRecipesFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusRecipesFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusRecipesFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusRecipesFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusRecipesFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base values, fetched at injection time, so changes a provider makes between two
   * injections can show up in later fragments but not in ones already injected.
   */
  @Override
  public void injectA101PlusRegisterCompleteFragment(
      A101PlusRegisterCompleteFragment a101PlusRegisterCompleteFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusRegisterCompleteFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusRegisterCompleteFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusRegisterCompleteFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusRegisterCompleteFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Plus settings screen, wired with four base values. It is not related to SettingsFragment's
   * injection, which uses the analytics helper.
   */
  @Override
  public void injectA101PlusSettingsFragment(A101PlusSettingsFragment a101PlusSettingsFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusSettingsFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusSettingsFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusSettingsFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusSettingsFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base assignments. The bill fragment, the first method in this class, receives the
   * identical set.
   */
  @Override
  public void injectA101PlusShoppingDetailFragment(
      A101PlusShoppingDetailFragment a101PlusShoppingDetailFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusShoppingDetailFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusShoppingDetailFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusShoppingDetailFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusShoppingDetailFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Standard four-step injection for the shopping list fragment. It is one of three
   * transaction-area types (shopping, transaction, transaction history) wired the same way.
   */
  @Override
  public void injectA101PlusShoppingFragment(A101PlusShoppingFragment a101PlusShoppingFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusShoppingFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusShoppingFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusShoppingFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusShoppingFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * The smallest Plus injection here: a single event tracker set through the bottom-sheet base
   * injector. No Firebase interface, preference helper or plus interface reaches this dialog from
   * this component.
   */
  @Override
  public void injectA101PlusShowContractDialogFragment(
      A101PlusShowContractDialogFragment a101PlusShowContractDialogFragment) {
    A101PlusBaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(a101PlusShowContractDialogFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * The non-dialog contract screen gets the full four base values, unlike the dialog form above,
   * which gets only the event tracker.
   */
  @Override
  public void injectA101PlusShowContractFragment(
      A101PlusShowContractFragment a101PlusShowContractFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusShowContractFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusShowContractFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusShowContractFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusShowContractFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Plus splash screen with the usual four base values. SplashFragment, handled later,
   * additionally receives remote config and a data-store helper, which this type does not get
   * here.
   */
  @Override
  public void injectA101PlusSplashFragment(A101PlusSplashFragment a101PlusSplashFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusSplashFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusSplashFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusSplashFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusSplashFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base-fragment assignments. A ClassCastException in the first step leaves all four fields
   * unset, since the preference helper is written first.
   */
  @Override
  public void injectA101PlusStartFragment(A101PlusStartFragment a101PlusStartFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusStartFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusStartFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusStartFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusStartFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Bottom-sheet wiring that mirrors the campaign detail and product detail sheets: event tracker
   * from the sheet base, then Firebase interface from the class's own injector.
   */
  @Override
  public void injectA101PlusStepCampaignDetailFragment(
      A101PlusStepCampaignDetailFragment a101PlusStepCampaignDetailFragment) {
    // Base-sheet field set before the subclass field, the same order used by the other sheets.
    A101PlusBaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(a101PlusStepCampaignDetailFragment, singletonComponentImpl.getEventTracker());
    // Goes through this type's own members injector, because the sheet base path supplies only the
    // event tracker.
    A101PlusStepCampaignDetailFragment_MembersInjector.injectFirebaseInterface(a101PlusStepCampaignDetailFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
  }

  /**
   * Survey start screen with four base values, identical in wiring to the start fragment above,
   * and each has its own call.
   */
  @Override
  public void injectA101PlusSurveyStartFragment(
      A101PlusSurveyStartFragment a101PlusSurveyStartFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusSurveyStartFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusSurveyStartFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusSurveyStartFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusSurveyStartFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base assignments. This type shares its wiring with the shopping and transaction-history
   * fragments.
   */
  @Override
  public void injectA101PlusTransactionFragment(
      A101PlusTransactionFragment a101PlusTransactionFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusTransactionFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusTransactionFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusTransactionFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusTransactionFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Standard Plus base injection; the plus interface and preference helper are looked up again
   * here rather than shared with the transaction fragment's call.
   */
  @Override
  public void injectA101PlusTransactionHistoryFragment(
      A101PlusTransactionHistoryFragment a101PlusTransactionHistoryFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusTransactionHistoryFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusTransactionHistoryFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusTransactionHistoryFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusTransactionHistoryFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * The first of eleven year-summary screens, all wired with the same four base-fragment
   * assignments. Injecting all eleven makes 44 lookups (11 × 4).
   */
  @Override
  public void injectA101PlusYearSummaryFavoriteCategoryFragment(
      A101PlusYearSummaryFavoriteCategoryFragment a101PlusYearSummaryFavoriteCategoryFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryFavoriteCategoryFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryFavoriteCategoryFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryFavoriteCategoryFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryFavoriteCategoryFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Year-summary screen with the standard four base values. No subclass injector runs.
   */
  @Override
  public void injectA101PlusYearSummaryFavoriteProductFragment(
      A101PlusYearSummaryFavoriteProductFragment a101PlusYearSummaryFavoriteProductFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryFavoriteProductFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryFavoriteProductFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryFavoriteProductFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryFavoriteProductFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Same four assignments as the other year-summary screens. Each of the eleven makes its own
   * lookups, so none depends on another having been injected first.
   */
  @Override
  public void injectA101PlusYearSummaryFavoriteRecipeFragment(
      A101PlusYearSummaryFavoriteRecipeFragment a101PlusYearSummaryFavoriteRecipeFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryFavoriteRecipeFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryFavoriteRecipeFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryFavoriteRecipeFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryFavoriteRecipeFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Year-summary screen. A provider failure here affects only this fragment's injection; its
   * sibling screens run their own methods.
   */
  @Override
  public void injectA101PlusYearSummaryMostProfitableDateFragment(
      A101PlusYearSummaryMostProfitableDateFragment a101PlusYearSummaryMostProfitableDateFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryMostProfitableDateFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryMostProfitableDateFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryMostProfitableDateFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryMostProfitableDateFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base values in the usual order for this year-summary screen, with the preference helper
   * first and the event tracker last.
   */
  @Override
  public void injectA101PlusYearSummaryMostProfitableDayFragment(
      A101PlusYearSummaryMostProfitableDayFragment a101PlusYearSummaryMostProfitableDayFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryMostProfitableDayFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryMostProfitableDayFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryMostProfitableDayFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryMostProfitableDayFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Year-summary month screen with standard base wiring. The plural-months screen below is a
   * separate type with an identical injection sequence.
   */
  @Override
  public void injectA101PlusYearSummaryMostProfitableMonthFragment(
      A101PlusYearSummaryMostProfitableMonthFragment a101PlusYearSummaryMostProfitableMonthFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryMostProfitableMonthFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryMostProfitableMonthFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryMostProfitableMonthFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryMostProfitableMonthFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Plural-months year-summary screen, injected with exactly the same four calls as its singular
   * counterpart above.
   */
  @Override
  public void injectA101PlusYearSummaryMostProfitableMonthsFragment(
      A101PlusYearSummaryMostProfitableMonthsFragment a101PlusYearSummaryMostProfitableMonthsFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryMostProfitableMonthsFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryMostProfitableMonthsFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryMostProfitableMonthsFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryMostProfitableMonthsFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Year-summary screen with four base values. The two provider reads are cast, and the two getter
   * results are used as returned.
   */
  @Override
  public void injectA101PlusYearSummaryShoppingCountFragment(
      A101PlusYearSummaryShoppingCountFragment a101PlusYearSummaryShoppingCountFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryShoppingCountFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryShoppingCountFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryShoppingCountFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryShoppingCountFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Four base-fragment assignments for this year-summary screen, fetched fresh on the call.
   */
  @Override
  public void injectA101PlusYearSummarySinglePurchaseFragment(
      A101PlusYearSummarySinglePurchaseFragment a101PlusYearSummarySinglePurchaseFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummarySinglePurchaseFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummarySinglePurchaseFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummarySinglePurchaseFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummarySinglePurchaseFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Year-summary screen. It is wired identically to the ratio screen below; the two differ only in
   * fragment type.
   */
  @Override
  public void injectA101PlusYearSummaryTotalSavingAmountFragment(
      A101PlusYearSummaryTotalSavingAmountFragment a101PlusYearSummaryTotalSavingAmountFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryTotalSavingAmountFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryTotalSavingAmountFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryTotalSavingAmountFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryTotalSavingAmountFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Last of the eleven year-summary screens, with the same four-step base-fragment wiring.
   */
  @Override
  public void injectA101PlusYearSummaryTotalSavingRatioFragment(
      A101PlusYearSummaryTotalSavingRatioFragment a101PlusYearSummaryTotalSavingRatioFragment) {
    A101PlusBaseFragment_MembersInjector.injectPreferenceHelperImp(a101PlusYearSummaryTotalSavingRatioFragment, (PreferenceHelperImp) singletonComponentImpl.preferenceHelperImpProvider.get());
    A101PlusBaseFragment_MembersInjector.injectFirebaseInterface(a101PlusYearSummaryTotalSavingRatioFragment, SingletonComponentImpl.getFirebaseInterface(singletonComponentImpl));
    A101PlusBaseFragment_MembersInjector.injectPlusInterface(a101PlusYearSummaryTotalSavingRatioFragment, (PlusInterface) singletonComponentImpl.plusInterfaceProvider.get());
    A101PlusBaseFragment_MembersInjector.injectEventTracker(a101PlusYearSummaryTotalSavingRatioFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Sets two fields, both of type FirebaseAnalyticsHelper: the base fragment's analyticsHelper
   * first, then this class's own firebaseAnalyticsHelper. Each line calls get() separately, so the
   * two fields hold one object only if the provider returns the same instance twice.
   */
  @Override
  public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    // The base-class field is written first, matching the superclass-before-subclass order.
    BaseFragment_MembersInjector.injectAnalyticsHelper(aboutUsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    // A second get() on the same provider. One injection of this screen therefore costs two
    // provider calls, and three injections cost six.
    AboutUsFragment_MembersInjector.injectFirebaseAnalyticsHelper(aboutUsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Uses the dialog base injector, not the fragment one, and sets one analytics helper. No
   * subclass injector runs for this type.
   */
  @Override
  public void injectAddPromotionFragment(AddPromotionFragment addPromotionFragment) {
    BaseDialogFragment_MembersInjector.injectAnalyticsHelper(addPromotionFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields, base first and then subclass, each filled by its own provider
   * get() call.
   */
  @Override
  public void injectAddressDetailFragment(AddressDetailFragment addressDetailFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(addressDetailFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    AddressDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(addressDetailFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Only the class's own injector is called, with one analytics helper. There is no base-fragment
   * call, so no BaseFragment analyticsHelper is set from here.
   */
  @Override
  public void injectAllInstallmentOptionsFragment(
      AllInstallmentOptionsFragment allInstallmentOptionsFragment) {
    AllInstallmentOptionsFragment_MembersInjector.injectFirebaseAnalyticsHelper(allInstallmentOptionsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Single analytics-helper assignment through the class's own injector, with no base-fragment
   * step.
   */
  @Override
  public void injectAvailableSlotsFragment(AvailableSlotsFragment availableSlotsFragment) {
    AvailableSlotsFragment_MembersInjector.injectFirebaseAnalyticsHelper(availableSlotsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Same one-field wiring as the available slots fragment above: one provider get() and one cast
   * per injection.
   */
  @Override
  public void injectAvailableSlotsPreviewFragment(
      AvailableSlotsPreviewFragment availableSlotsPreviewFragment) {
    AvailableSlotsPreviewFragment_MembersInjector.injectFirebaseAnalyticsHelper(availableSlotsPreviewFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Despite the lack of a Plus prefix in its name, this type goes through the Plus bottom-sheet
   * base injector and receives only the event tracker.
   */
  @Override
  public void injectBalanceDetailFragment(BalanceDetailFragment balanceDetailFragment) {
    A101PlusBaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(balanceDetailFragment, singletonComponentImpl.getEventTracker());
  }

  /**
   * Base then subclass analytics-helper fields, each filled by a separate get() on the same
   * provider.
   */
  @Override
  public void injectBarcodeFragment(BarcodeFragment barcodeFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(barcodeFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    BarcodeFragment_MembersInjector.injectFirebaseAnalyticsHelper(barcodeFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper assignments, base first. Both casts target FirebaseAnalyticsHelper, so a
   * wrongly typed provider fails on the first line and leaves both fields unset.
   */
  @Override
  public void injectBasketFragment(BasketFragment basketFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(basketFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    BasketFragment_MembersInjector.injectFirebaseAnalyticsHelper(basketFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base-fragment analytics helper, then the class's own. This is the non-Plus campaign detail,
   * wired quite differently from the Plus campaign detail sheet.
   */
  @Override
  public void injectCampaignDetailFragment(CampaignDetailFragment campaignDetailFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(campaignDetailFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    CampaignDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(campaignDetailFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields from two get() calls, in base-then-subclass order.
   */
  @Override
  public void injectCampaignProductListFragment(
      CampaignProductListFragment campaignProductListFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(campaignProductListFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    CampaignProductListFragment_MembersInjector.injectFirebaseAnalyticsHelper(campaignProductListFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The non-Plus campaigns screen, wired with the analytics helper twice. The Plus campaigns
   * fragment above gets the four base values instead.
   */
  @Override
  public void injectCampaignsFragment(CampaignsFragment campaignsFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(campaignsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    CampaignsFragment_MembersInjector.injectFirebaseAnalyticsHelper(campaignsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base and subclass analytics helpers, set in that order from the singleton provider.
   */
  @Override
  public void injectCatalogFragment(CatalogFragment catalogFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(catalogFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    CatalogFragment_MembersInjector.injectFirebaseAnalyticsHelper(catalogFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper injections. Nothing else, such as remote config or a data-store helper,
   * is supplied to this screen by this component.
   */
  @Override
  public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(checkoutFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    CheckoutFragment_MembersInjector.injectFirebaseAnalyticsHelper(checkoutFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base-fragment analytics helper first, then the class's own field, each from a separate
   * provider call.
   */
  @Override
  public void injectCollectionsFragment(CollectionsFragment collectionsFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(collectionsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    CollectionsFragment_MembersInjector.injectFirebaseAnalyticsHelper(collectionsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields in superclass-then-subclass order.
   */
  @Override
  public void injectCommunicationFragment(CommunicationFragment communicationFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(communicationFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    CommunicationFragment_MembersInjector.injectFirebaseAnalyticsHelper(communicationFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Non-Plus communication preferences screen: the analytics helper is set on the base fragment
   * and again on the subclass field.
   */
  @Override
  public void injectCommunicationPreferencesFragment(
      CommunicationPreferencesFragment communicationPreferencesFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(communicationPreferencesFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    CommunicationPreferencesFragment_MembersInjector.injectFirebaseAnalyticsHelper(communicationPreferencesFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * A single call through the class's own injector. Its method is named injectAnalyticsHelper, not
   * injectFirebaseAnalyticsHelper, so the field it fills differs in name from the one filled on
   * most other screens here.
   */
  @Override
  public void injectComposeFragment(ComposeFragment composeFragment) {
    ComposeFragment_MembersInjector.injectAnalyticsHelper(composeFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * One analytics-helper assignment through the class's own injector; there is no base-fragment
   * step.
   */
  @Override
  public void injectDatePickerFragment(DatePickerFragment datePickerFragment) {
    DatePickerFragment_MembersInjector.injectFirebaseAnalyticsHelper(datePickerFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Dialog base injector first, then the class's own injector. Both receive a
   * FirebaseAnalyticsHelper from separate get() calls.
   */
  @Override
  public void injectDialogFragmentWithSpinner(
      DialogFragmentWithSpinner dialogFragmentWithSpinner) {
    BaseDialogFragment_MembersInjector.injectAnalyticsHelper(dialogFragmentWithSpinner, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    DialogFragmentWithSpinner_MembersInjector.injectFirebaseAnalyticsHelper(dialogFragmentWithSpinner, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper assignments, base first, from the singleton provider.
   */
  @Override
  public void injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(fullScreenImageFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    FullScreenImageFragment_MembersInjector.injectFirebaseAnalyticsHelper(fullScreenImageFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Non-Plus help and support screen, wired with the base and subclass analytics helpers. The Plus
   * variant above takes four different values.
   */
  @Override
  public void injectHelpAndSupportFragment(HelpAndSupportFragment helpAndSupportFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(helpAndSupportFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    HelpAndSupportFragment_MembersInjector.injectFirebaseAnalyticsHelper(helpAndSupportFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base-fragment analytics helper, then the class's own. Two get() calls per injection.
   */
  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(homeFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    HomeFragment_MembersInjector.injectFirebaseAnalyticsHelper(homeFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields, written in base-then-subclass order.
   */
  @Override
  public void injectInAppBrowserFragment(InAppBrowserFragment inAppBrowserFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(inAppBrowserFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    InAppBrowserFragment_MembersInjector.injectFirebaseAnalyticsHelper(inAppBrowserFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Single analytics-helper assignment through the class's own injector, with no base-fragment
   * call.
   */
  @Override
  public void injectInfoFragment(InfoFragment infoFragment) {
    InfoFragment_MembersInjector.injectFirebaseAnalyticsHelper(infoFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base then subclass analytics helpers, each from its own provider get().
   */
  @Override
  public void injectKapidaFaqFragment(KapidaFaqFragment kapidaFaqFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(kapidaFaqFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    KapidaFaqFragment_MembersInjector.injectFirebaseAnalyticsHelper(kapidaFaqFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper injections in base-then-subclass order. The Plus legal text screens above
   * receive four other values instead.
   */
  @Override
  public void injectLegalTextsFragment(LegalTextsFragment legalTextsFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(legalTextsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    LegalTextsFragment_MembersInjector.injectFirebaseAnalyticsHelper(legalTextsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Analytics helper set on the base fragment, then on the subclass field; a failed cast on the
   * first line stops both.
   */
  @Override
  public void injectMapFragment(MapFragment mapFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(mapFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    MapFragment_MembersInjector.injectFirebaseAnalyticsHelper(mapFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base and subclass analytics helpers, two provider calls per injection.
   */
  @Override
  public void injectMasterPassBrowserFragment(
      MasterPassBrowserFragment masterPassBrowserFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(masterPassBrowserFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    MasterPassBrowserFragment_MembersInjector.injectFirebaseAnalyticsHelper(masterPassBrowserFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields, superclass first.
   */
  @Override
  public void injectMyAddressesFragment(MyAddressesFragment myAddressesFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(myAddressesFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    MyAddressesFragment_MembersInjector.injectFirebaseAnalyticsHelper(myAddressesFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Only the base-fragment analytics helper is set. No subclass injector runs for this type.
   */
  @Override
  public void injectMyCouponsFragment(MyCouponsFragment myCouponsFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(myCouponsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base then subclass analytics helper, two separate get() calls.
   */
  @Override
  public void injectMyDeliveryInfoFragment(MyDeliveryInfoFragment myDeliveryInfoFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(myDeliveryInfoFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    MyDeliveryInfoFragment_MembersInjector.injectFirebaseAnalyticsHelper(myDeliveryInfoFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper assignments in the usual order.
   */
  @Override
  public void injectMyFavoritesFragment(MyFavoritesFragment myFavoritesFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(myFavoritesFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    MyFavoritesFragment_MembersInjector.injectFirebaseAnalyticsHelper(myFavoritesFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base-fragment analytics helper, then the class's own field.
   */
  @Override
  public void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(myOrdersFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    MyOrdersFragment_MembersInjector.injectFirebaseAnalyticsHelper(myOrdersFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Non-Plus personal info screen: analytics helper set twice, base first.
   */
  @Override
  public void injectMyPersonalInfoFragment(MyPersonalInfoFragment myPersonalInfoFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(myPersonalInfoFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    MyPersonalInfoFragment_MembersInjector.injectFirebaseAnalyticsHelper(myPersonalInfoFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * One analytics helper, through the class's own injector only.
   */
  @Override
  public void injectMySavedCardsFragment(MySavedCardsFragment mySavedCardsFragment) {
    MySavedCardsFragment_MembersInjector.injectFirebaseAnalyticsHelper(mySavedCardsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Single assignment through the class's own injector; the base-fragment analyticsHelper is not
   * set from here.
   */
  @Override
  public void injectNoteFragment(NoteFragment noteFragment) {
    NoteFragment_MembersInjector.injectFirebaseAnalyticsHelper(noteFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base then subclass analytics helpers from the singleton provider.
   */
  @Override
  public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(onboardingFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    OnboardingFragment_MembersInjector.injectFirebaseAnalyticsHelper(onboardingFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields, base first. Injecting this screen five times makes ten provider
   * calls.
   */
  @Override
  public void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(orderDetailFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    OrderDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(orderDetailFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base-fragment and subclass analytics helpers, two get() calls.
   */
  @Override
  public void injectOrderRateFragment(OrderRateFragment orderRateFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(orderRateFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    OrderRateFragment_MembersInjector.injectFirebaseAnalyticsHelper(orderRateFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper assignments, superclass before subclass.
   */
  @Override
  public void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(orderSummaryFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    OrderSummaryFragment_MembersInjector.injectFirebaseAnalyticsHelper(orderSummaryFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Analytics helper on the base fragment, then on the class's own field.
   */
  @Override
  public void injectOrderTrackingFragment(OrderTrackingFragment orderTrackingFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(orderTrackingFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    OrderTrackingFragment_MembersInjector.injectFirebaseAnalyticsHelper(orderTrackingFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * One analytics helper through the class's own injector. The verify screen below also sets the
   * base-fragment field.
   */
  @Override
  public void injectOtpFragment(OtpFragment otpFragment) {
    OtpFragment_MembersInjector.injectFirebaseAnalyticsHelper(otpFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base then subclass analytics helpers. The OTP fragment above gets only the subclass one.
   */
  @Override
  public void injectOtpVerifyFragment(OtpVerifyFragment otpVerifyFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(otpVerifyFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    OtpVerifyFragment_MembersInjector.injectFirebaseAnalyticsHelper(otpVerifyFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Only the base-fragment analytics helper is set; no subclass injector is called. The product
   * detail fragment below gets both.
   */
  @Override
  public void injectProductDetailAttrFragment(ProductDetailAttrFragment productDetailAttrFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(productDetailAttrFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields, base first, from two provider calls.
   */
  @Override
  public void injectProductDetailFragment(ProductDetailFragment productDetailFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(productDetailFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    ProductDetailFragment_MembersInjector.injectFirebaseAnalyticsHelper(productDetailFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base then subclass analytics helpers.
   */
  @Override
  public void injectProductListFragment(ProductListFragment productListFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(productListFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    ProductListFragment_MembersInjector.injectFirebaseAnalyticsHelper(productListFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Non-Plus profile screen with two analytics-helper assignments; unrelated to the Plus profile
   * wiring above.
   */
  @Override
  public void injectProfileFragment(ProfileFragment profileFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(profileFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    ProfileFragment_MembersInjector.injectFirebaseAnalyticsHelper(profileFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Single analytics-helper assignment through the class's own injector.
   */
  @Override
  public void injectRemovedItemsFragment(RemovedItemsFragment removedItemsFragment) {
    RemovedItemsFragment_MembersInjector.injectFirebaseAnalyticsHelper(removedItemsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base-fragment analytics helper, then the class's own, each freshly fetched.
   */
  @Override
  public void injectReturnDeliveryInfoFragment(
      ReturnDeliveryInfoFragment returnDeliveryInfoFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(returnDeliveryInfoFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    ReturnDeliveryInfoFragment_MembersInjector.injectFirebaseAnalyticsHelper(returnDeliveryInfoFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields. The sheet variant below gets only its own injector's field.
   */
  @Override
  public void injectReturnSelectProductFragment(
      ReturnSelectProductFragment returnSelectProductFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(returnSelectProductFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    ReturnSelectProductFragment_MembersInjector.injectFirebaseAnalyticsHelper(returnSelectProductFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * One analytics helper, through the class's own injector only.
   */
  @Override
  public void injectReturnSelectProductSheetFragment(
      ReturnSelectProductSheetFragment returnSelectProductSheetFragment) {
    ReturnSelectProductSheetFragment_MembersInjector.injectFirebaseAnalyticsHelper(returnSelectProductSheetFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Single analytics-helper assignment through the class's own injector, with no base step.
   */
  @Override
  public void injectReturnSelectReasonFragment(
      ReturnSelectReasonFragment returnSelectReasonFragment) {
    ReturnSelectReasonFragment_MembersInjector.injectFirebaseAnalyticsHelper(returnSelectReasonFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base then subclass analytics helpers, two get() calls per injection.
   */
  @Override
  public void injectRootFragment(RootFragment rootFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(rootFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    RootFragment_MembersInjector.injectFirebaseAnalyticsHelper(rootFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Analytics helper on the base fragment, then on the subclass field.
   */
  @Override
  public void injectSearchFragment(SearchFragment searchFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(searchFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    SearchFragment_MembersInjector.injectFirebaseAnalyticsHelper(searchFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * One analytics helper through the class's own injector; the base-fragment field is not set
   * here.
   */
  @Override
  public void injectSelectAddressFragment(SelectAddressFragment selectAddressFragment) {
    SelectAddressFragment_MembersInjector.injectFirebaseAnalyticsHelper(selectAddressFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Non-Plus settings screen: base and subclass analytics helpers, in that order.
   */
  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(settingsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    SettingsFragment_MembersInjector.injectFirebaseAnalyticsHelper(settingsFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Two analytics-helper fields, superclass first.
   */
  @Override
  public void injectSignInFragment(SignInFragment signInFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(signInFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    SignInFragment_MembersInjector.injectFirebaseAnalyticsHelper(signInFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Base then subclass analytics helpers from separate provider calls.
   */
  @Override
  public void injectSignUpFragment(SignUpFragment signUpFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(signUpFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    SignUpFragment_MembersInjector.injectFirebaseAnalyticsHelper(signUpFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The widest non-Plus injection: four assignments from three providers. The base analytics
   * helper comes first, then this class's remote config, analytics helper and data-store helper.
   * The analytics provider is called twice, so one injection makes four get() calls.
   */
  @Override
  public void injectSplashFragment(SplashFragment splashFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(splashFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    // Remote config is cast from the provider result. If the type is wrong, the cast throws here,
    // after the base field is set but before the analytics helper and data-store helper are.
    SplashFragment_MembersInjector.injectRemoteConfig(splashFragment, (FirebaseRemoteConfig) singletonComponentImpl.remoteConfigProvider.get());
    SplashFragment_MembersInjector.injectFirebaseAnalyticsHelper(splashFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
    // The data-store helper is set last. None of the three subclass fields reads another during
    // injection, so their relative order matters only when a cast fails.
    SplashFragment_MembersInjector.injectDataStoreHelper(splashFragment, (DataStoreHelper) singletonComponentImpl.dataStoreHelperProvider.get());
  }

  /**
   * Only the base-fragment analytics helper is set; no subclass injector runs.
   */
  @Override
  public void injectStockStoreFragment(StockStoreFragment stockStoreFragment) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(stockStoreFragment, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Single analytics-helper assignment through the class's own injector, with no base-fragment or
   * dialog base step.
   */
  @Override
  public void injectTomPayBottomSheet(TomPayBottomSheet tomPayBottomSheet) {
    TomPayBottomSheet_MembersInjector.injectFirebaseAnalyticsHelper(tomPayBottomSheet, (FirebaseAnalyticsHelper) singletonComponentImpl.firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Returns a new builder on every call, so each view that needs a view-with-fragment component
   * starts from a fresh builder rather than a shared one.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // The builder is created with no arguments here; a caller receives a distinct instance each
    // time.
    return new ViewWithFragmentCBuilder();
  }

  /**
   * Takes nothing from this component; the call returns with the sheet's fields as they were.
   */
  @Override
  public void injectInvoiceBottomSheet(InvoiceBottomSheet invoiceBottomSheet) {
  }

  /**
   * Empty body: this component writes no fields into the agreement fragment.
   */
  @Override
  public void injectSalesAgreementFragment(SalesAgreementFragment salesAgreementFragment) {
  }

  /**
   * Nothing is injected, so the fragment keeps whatever values its own code gives its fields.
   */
  @Override
  public void injectSelectCityDistrictNeighborhoodFragment(
      SelectCityDistrictNeighborhoodFragment selectCityDistrictNeighborhoodFragment) {
  }
}
