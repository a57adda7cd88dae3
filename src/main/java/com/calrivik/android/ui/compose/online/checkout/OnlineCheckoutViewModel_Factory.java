/*
 * Builds OnlineCheckoutViewModel instances for dependency injection. The constructor, or create(),
 * stores one Provider for each view model dependency. Each get() then pulls a current value from
 * every provider and passes them to newInstance(), which calls the view model constructor. The
 * fields, the constructor parameters, the get() calls and the newInstance() arguments all follow
 * one fixed order, from the SavedStateHandle to the analytics helper. Nothing is cached here, so
 * every get() returns a separate view model built from whatever the providers return at that
 * moment.
 */
package com.calrivik.android.ui.compose.online.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.common.provider.MasterPassProvider;
import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.BillingFailPaymentUseCase;
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase;
import com.calrivik.android.domain.usecase.CheckMasterPassUseCase;
import com.calrivik.android.domain.usecase.CommitPaymentUseCase;
import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase;
import com.calrivik.android.domain.usecase.CraftgateWebViewMediator;
import com.calrivik.android.domain.usecase.CreateOnlineOrderUseCase;
import com.calrivik.android.domain.usecase.DeleteCardUseCase;
import com.calrivik.android.domain.usecase.DirectPurchaseUseCase;
import com.calrivik.android.domain.usecase.GetAvailablePaymentsUseCase;
import com.calrivik.android.domain.usecase.GetCMSContentTypeUseCase;
import com.calrivik.android.domain.usecase.GetCardsUseCase;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase;
import com.calrivik.android.domain.usecase.GetInformationFormUseCase;
import com.calrivik.android.domain.usecase.GetLastOrderAddressUseCase;
import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase;
import com.calrivik.android.domain.usecase.GetMyLocationUseCase;
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase;
import com.calrivik.android.domain.usecase.GetPossibleInstallmentsUseCase;
import com.calrivik.android.domain.usecase.GetSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.GetUserStatusUseCase;
import com.calrivik.android.domain.usecase.GiftCardCommitPaymentUseCase;
import com.calrivik.android.domain.usecase.LinkCardToClientUseCase;
import com.calrivik.android.domain.usecase.PurchaseUseCase;
import com.calrivik.android.domain.usecase.ReSendOtpUseCase;
import com.calrivik.android.domain.usecase.RegisterAndPurchaseUseCase;
import com.calrivik.android.domain.usecase.SubscribeOnlineOrderUseCase;
import com.calrivik.android.domain.usecase.ValidateTransactionUseCase;
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase;
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record that this binding has no scope and that none of
 * its dependencies carries a qualifier, so each dependency is looked up by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineCheckoutViewModel_Factory implements Factory<OnlineCheckoutViewModel> {
  /**
   * All fields are final and written once by the constructor. Each holds a provider rather than
   * the dependency itself, so no dependency is obtained until get() runs. This one feeds the first
   * view model argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The name is doubled because the dependency type is itself StringProvider: the outer javax
   * Provider yields the StringProvider instance passed as the second argument.
   */
  public final Provider<StringProvider> stringProviderProvider;

  /**
   * This provider and the five after it, through the save-selected-address provider, supply
   * arguments three to eight in the same order.
   */
  public final Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider;

  public final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  /**
   * Imported from a subpackage of the use-case package, as is the save-selected-address use case;
   * this changes nothing about how it is supplied here.
   */
  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public final Provider<GetLastOrderAddressUseCase> getLastOrderAddressUseCaseProvider;

  public final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  public final Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider;

  /**
   * The cart provider supplies argument nine and opens the run of cart, gift-card and order
   * providers that fill arguments nine to fifteen.
   */
  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * The two gift-card balance providers sit side by side at arguments ten and eleven. Their
   * distinct types mean the compiler rejects a swap.
   */
  public final Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider;

  public final Provider<GetGiftCardBalanceUseCase> getGiftCardBalanceUseCaseProvider;

  public final Provider<CreateOnlineOrderUseCase> createOnlineOrderUseCaseProvider;

  public final Provider<GiftCardCommitPaymentUseCase> giftCardCommitPaymentUseCaseProvider;

  /**
   * The subscribe and get online-order providers fill arguments fourteen and fifteen, which closes
   * the group begun by the cart provider.
   */
  public final Provider<SubscribeOnlineOrderUseCase> subscribeOnlineOrderUseCaseProvider;

  public final Provider<GetOnlineOrderUseCase> getOnlineOrderUseCaseProvider;

  /**
   * The master-pass token use case fills argument sixteen, followed by the MasterPassProvider at
   * seventeen and the master-pass check at eighteen.
   */
  public final Provider<GetMasterPassTokenUseCase> getMasterPassTokenUseCaseProvider;

  /**
   * Doubly named for the same reason as the string provider: this javax Provider supplies a
   * MasterPassProvider instance.
   */
  public final Provider<MasterPassProvider> masterPassProviderProvider;

  public final Provider<CheckMasterPassUseCase> checkMasterPassUseCaseProvider;

  /**
   * The card and purchase providers, from the card list through card linking, fill arguments
   * nineteen to twenty-six in declared order.
   */
  public final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  public final Provider<RegisterAndPurchaseUseCase> registerAndPurchaseUseCaseProvider;

  public final Provider<DirectPurchaseUseCase> directPurchaseUseCaseProvider;

  /**
   * Register-and-purchase, direct purchase and purchase are three separate bindings. Each get()
   * reads all three, so every one must resolve before a view model can be built.
   */
  public final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  public final Provider<CommitPaymentUseCase> commitPaymentUseCaseProvider;

  public final Provider<BillingFailPaymentUseCase> billingFailPaymentUseCaseProvider;

  public final Provider<DeleteCardUseCase> deleteCardUseCaseProvider;

  public final Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider;

  /**
   * Transaction validation and OTP resend fill arguments twenty-seven and twenty-eight.
   */
  public final Provider<ValidateTransactionUseCase> validateTransactionUseCaseProvider;

  public final Provider<ReSendOtpUseCase> reSendOtpUseCaseProvider;

  /**
   * The two Craftgate providers fill arguments twenty-nine and thirty. The mediator's type is not
   * a use case, yet it is wired in the same way as the others.
   */
  public final Provider<CraftgateInitOnlineOrderUseCase> craftgateInitOnlineOrderUseCaseProvider;

  public final Provider<CraftgateWebViewMediator> craftgateWebViewMediatorProvider;

  /**
   * The installments, information form, agreement policy, CMS content type and available payments
   * providers fill arguments thirty-one to thirty-five.
   */
  public final Provider<GetPossibleInstallmentsUseCase> getPossibleInstallmentsUseCaseProvider;

  public final Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public final Provider<GetCMSContentTypeUseCase> getCMSContentTypeUseCaseProvider;

  public final Provider<GetAvailablePaymentsUseCase> getAvailablePaymentsUseCaseProvider;

  /**
   * RioRepository is the only dependency taken from the domain repository package rather than as a
   * use case or common provider; it is argument thirty-six.
   */
  public final Provider<RioRepository> rioRepositoryProvider;

  /**
   * The analytics helper is the thirty-seventh and last argument, and the last provider read in
   * get().
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Stores the 37 providers exactly as given, without null checks and without calling any of them;
   * a null provider shows up only as a NullPointerException once get() reaches it. Every parameter
   * has a distinct generic type, so passing providers in the wrong order fails to compile instead
   * of miswiring the view model.
   */
  public OnlineCheckoutViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetLastOrderAddressUseCase> getLastOrderAddressUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider,
      Provider<GetGiftCardBalanceUseCase> getGiftCardBalanceUseCaseProvider,
      Provider<CreateOnlineOrderUseCase> createOnlineOrderUseCaseProvider,
      Provider<GiftCardCommitPaymentUseCase> giftCardCommitPaymentUseCaseProvider,
      Provider<SubscribeOnlineOrderUseCase> subscribeOnlineOrderUseCaseProvider,
      Provider<GetOnlineOrderUseCase> getOnlineOrderUseCaseProvider,
      Provider<GetMasterPassTokenUseCase> getMasterPassTokenUseCaseProvider,
      Provider<MasterPassProvider> masterPassProviderProvider,
      Provider<CheckMasterPassUseCase> checkMasterPassUseCaseProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<RegisterAndPurchaseUseCase> registerAndPurchaseUseCaseProvider,
      Provider<DirectPurchaseUseCase> directPurchaseUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<CommitPaymentUseCase> commitPaymentUseCaseProvider,
      Provider<BillingFailPaymentUseCase> billingFailPaymentUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<ValidateTransactionUseCase> validateTransactionUseCaseProvider,
      Provider<ReSendOtpUseCase> reSendOtpUseCaseProvider,
      Provider<CraftgateInitOnlineOrderUseCase> craftgateInitOnlineOrderUseCaseProvider,
      Provider<CraftgateWebViewMediator> craftgateWebViewMediatorProvider,
      Provider<GetPossibleInstallmentsUseCase> getPossibleInstallmentsUseCaseProvider,
      Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<GetCMSContentTypeUseCase> getCMSContentTypeUseCaseProvider,
      Provider<GetAvailablePaymentsUseCase> getAvailablePaymentsUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Assignments follow parameter order. Adding a dependency means adding a field, a parameter
    // here and in create(), a get() call and a newInstance() parameter, all in the same position.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.getUserStatusUseCaseProvider = getUserStatusUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.getLastOrderAddressUseCaseProvider = getLastOrderAddressUseCaseProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.saveSelectedAddressUseCaseProvider = saveSelectedAddressUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.checkGiftCardBalanceUseCaseProvider = checkGiftCardBalanceUseCaseProvider;
    this.getGiftCardBalanceUseCaseProvider = getGiftCardBalanceUseCaseProvider;
    this.createOnlineOrderUseCaseProvider = createOnlineOrderUseCaseProvider;
    this.giftCardCommitPaymentUseCaseProvider = giftCardCommitPaymentUseCaseProvider;
    this.subscribeOnlineOrderUseCaseProvider = subscribeOnlineOrderUseCaseProvider;
    this.getOnlineOrderUseCaseProvider = getOnlineOrderUseCaseProvider;
    this.getMasterPassTokenUseCaseProvider = getMasterPassTokenUseCaseProvider;
    this.masterPassProviderProvider = masterPassProviderProvider;
    this.checkMasterPassUseCaseProvider = checkMasterPassUseCaseProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.registerAndPurchaseUseCaseProvider = registerAndPurchaseUseCaseProvider;
    this.directPurchaseUseCaseProvider = directPurchaseUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.commitPaymentUseCaseProvider = commitPaymentUseCaseProvider;
    this.billingFailPaymentUseCaseProvider = billingFailPaymentUseCaseProvider;
    this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
    this.linkCardToClientUseCaseProvider = linkCardToClientUseCaseProvider;
    this.validateTransactionUseCaseProvider = validateTransactionUseCaseProvider;
    this.reSendOtpUseCaseProvider = reSendOtpUseCaseProvider;
    this.craftgateInitOnlineOrderUseCaseProvider = craftgateInitOnlineOrderUseCaseProvider;
    this.craftgateWebViewMediatorProvider = craftgateWebViewMediatorProvider;
    this.getPossibleInstallmentsUseCaseProvider = getPossibleInstallmentsUseCaseProvider;
    this.getInformationFormUseCaseProvider = getInformationFormUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
    this.getCMSContentTypeUseCaseProvider = getCMSContentTypeUseCaseProvider;
    this.getAvailablePaymentsUseCaseProvider = getAvailablePaymentsUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    // Last assignment; the factory has no mutable state of its own, so its behaviour depends only
    // on what these providers return.
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Each call builds a new view model. Sharing across calls comes only from whatever the
   * individual providers choose to return.
   */
  @Override
  public OnlineCheckoutViewModel get() {
    // Java evaluates arguments left to right, so savedStateHandleProvider.get() runs first and
    // firebaseAnalyticsHelperProvider.get() runs last. If, say, the twentieth provider throws,
    // providers twenty-one to thirty-seven are never called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), stringProviderProvider.get(), getUserStatusUseCaseProvider.get(), getMyLocationUseCaseProvider.get(), getAddressesUseCaseProvider.get(), getLastOrderAddressUseCaseProvider.get(), getSelectedAddressUseCaseProvider.get(), saveSelectedAddressUseCaseProvider.get(), getCartUseCaseProvider.get(), checkGiftCardBalanceUseCaseProvider.get(), getGiftCardBalanceUseCaseProvider.get(), createOnlineOrderUseCaseProvider.get(), giftCardCommitPaymentUseCaseProvider.get(), subscribeOnlineOrderUseCaseProvider.get(), getOnlineOrderUseCaseProvider.get(), getMasterPassTokenUseCaseProvider.get(), masterPassProviderProvider.get(), checkMasterPassUseCaseProvider.get(), getCardsUseCaseProvider.get(), registerAndPurchaseUseCaseProvider.get(), directPurchaseUseCaseProvider.get(), purchaseUseCaseProvider.get(), commitPaymentUseCaseProvider.get(), billingFailPaymentUseCaseProvider.get(), deleteCardUseCaseProvider.get(), linkCardToClientUseCaseProvider.get(), validateTransactionUseCaseProvider.get(), reSendOtpUseCaseProvider.get(), craftgateInitOnlineOrderUseCaseProvider.get(), craftgateWebViewMediatorProvider.get(), getPossibleInstallmentsUseCaseProvider.get(), getInformationFormUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get(), getCMSContentTypeUseCaseProvider.get(), getAvailablePaymentsUseCaseProvider.get(), rioRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call,
   * unlike the key-module provide factory, which hands out one shared instance.
   */
  public static OnlineCheckoutViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<GetLastOrderAddressUseCase> getLastOrderAddressUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<CheckGiftCardBalanceUseCase> checkGiftCardBalanceUseCaseProvider,
      Provider<GetGiftCardBalanceUseCase> getGiftCardBalanceUseCaseProvider,
      Provider<CreateOnlineOrderUseCase> createOnlineOrderUseCaseProvider,
      Provider<GiftCardCommitPaymentUseCase> giftCardCommitPaymentUseCaseProvider,
      Provider<SubscribeOnlineOrderUseCase> subscribeOnlineOrderUseCaseProvider,
      Provider<GetOnlineOrderUseCase> getOnlineOrderUseCaseProvider,
      Provider<GetMasterPassTokenUseCase> getMasterPassTokenUseCaseProvider,
      Provider<MasterPassProvider> masterPassProviderProvider,
      Provider<CheckMasterPassUseCase> checkMasterPassUseCaseProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<RegisterAndPurchaseUseCase> registerAndPurchaseUseCaseProvider,
      Provider<DirectPurchaseUseCase> directPurchaseUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<CommitPaymentUseCase> commitPaymentUseCaseProvider,
      Provider<BillingFailPaymentUseCase> billingFailPaymentUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<ValidateTransactionUseCase> validateTransactionUseCaseProvider,
      Provider<ReSendOtpUseCase> reSendOtpUseCaseProvider,
      Provider<CraftgateInitOnlineOrderUseCase> craftgateInitOnlineOrderUseCaseProvider,
      Provider<CraftgateWebViewMediator> craftgateWebViewMediatorProvider,
      Provider<GetPossibleInstallmentsUseCase> getPossibleInstallmentsUseCaseProvider,
      Provider<GetInformationFormUseCase> getInformationFormUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<GetCMSContentTypeUseCase> getCMSContentTypeUseCaseProvider,
      Provider<GetAvailablePaymentsUseCase> getAvailablePaymentsUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Arguments mirror the parameter list one to one, so this line must change whenever a
    // dependency is added, removed or moved.
    return new OnlineCheckoutViewModel_Factory(savedStateHandleProvider, stringProviderProvider, getUserStatusUseCaseProvider, getMyLocationUseCaseProvider, getAddressesUseCaseProvider, getLastOrderAddressUseCaseProvider, getSelectedAddressUseCaseProvider, saveSelectedAddressUseCaseProvider, getCartUseCaseProvider, checkGiftCardBalanceUseCaseProvider, getGiftCardBalanceUseCaseProvider, createOnlineOrderUseCaseProvider, giftCardCommitPaymentUseCaseProvider, subscribeOnlineOrderUseCaseProvider, getOnlineOrderUseCaseProvider, getMasterPassTokenUseCaseProvider, masterPassProviderProvider, checkMasterPassUseCaseProvider, getCardsUseCaseProvider, registerAndPurchaseUseCaseProvider, directPurchaseUseCaseProvider, purchaseUseCaseProvider, commitPaymentUseCaseProvider, billingFailPaymentUseCaseProvider, deleteCardUseCaseProvider, linkCardToClientUseCaseProvider, validateTransactionUseCaseProvider, reSendOtpUseCaseProvider, craftgateInitOnlineOrderUseCaseProvider, craftgateWebViewMediatorProvider, getPossibleInstallmentsUseCaseProvider, getInformationFormUseCaseProvider, getAgreementPolicyUseCaseProvider, getCMSContentTypeUseCaseProvider, getAvailablePaymentsUseCaseProvider, rioRepositoryProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Constructs the view model from values already in hand, bypassing the providers entirely. get()
   * is a thin wrapper over this method, so any caller that already holds the 37 dependencies can
   * build the view model the same way.
   */
  public static OnlineCheckoutViewModel newInstance(SavedStateHandle savedStateHandle,
      StringProvider stringProvider, GetUserStatusUseCase getUserStatusUseCase,
      GetMyLocationUseCase getMyLocationUseCase, GetAddressesUseCase getAddressesUseCase,
      GetLastOrderAddressUseCase getLastOrderAddressUseCase,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      SaveSelectedAddressUseCase saveSelectedAddressUseCase, GetCartUseCase getCartUseCase,
      CheckGiftCardBalanceUseCase checkGiftCardBalanceUseCase,
      GetGiftCardBalanceUseCase getGiftCardBalanceUseCase,
      CreateOnlineOrderUseCase createOnlineOrderUseCase,
      GiftCardCommitPaymentUseCase giftCardCommitPaymentUseCase,
      SubscribeOnlineOrderUseCase subscribeOnlineOrderUseCase,
      GetOnlineOrderUseCase getOnlineOrderUseCase,
      GetMasterPassTokenUseCase getMasterPassTokenUseCase, MasterPassProvider masterPassProvider,
      CheckMasterPassUseCase checkMasterPassUseCase, GetCardsUseCase getCardsUseCase,
      RegisterAndPurchaseUseCase registerAndPurchaseUseCase,
      DirectPurchaseUseCase directPurchaseUseCase, PurchaseUseCase purchaseUseCase,
      CommitPaymentUseCase commitPaymentUseCase,
      BillingFailPaymentUseCase billingFailPaymentUseCase, DeleteCardUseCase deleteCardUseCase,
      LinkCardToClientUseCase linkCardToClientUseCase,
      ValidateTransactionUseCase validateTransactionUseCase, ReSendOtpUseCase reSendOtpUseCase,
      CraftgateInitOnlineOrderUseCase craftgateInitOnlineOrderUseCase,
      CraftgateWebViewMediator craftgateWebViewMediator,
      GetPossibleInstallmentsUseCase getPossibleInstallmentsUseCase,
      GetInformationFormUseCase getInformationFormUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase,
      GetCMSContentTypeUseCase getCMSContentTypeUseCase,
      GetAvailablePaymentsUseCase getAvailablePaymentsUseCase, RioRepository rioRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // No checks or defaults are applied; every argument, including a null, goes straight to the
    // OnlineCheckoutViewModel constructor in the same order.
    return new OnlineCheckoutViewModel(savedStateHandle, stringProvider, getUserStatusUseCase, getMyLocationUseCase, getAddressesUseCase, getLastOrderAddressUseCase, getSelectedAddressUseCase, saveSelectedAddressUseCase, getCartUseCase, checkGiftCardBalanceUseCase, getGiftCardBalanceUseCase, createOnlineOrderUseCase, giftCardCommitPaymentUseCase, subscribeOnlineOrderUseCase, getOnlineOrderUseCase, getMasterPassTokenUseCase, masterPassProvider, checkMasterPassUseCase, getCardsUseCase, registerAndPurchaseUseCase, directPurchaseUseCase, purchaseUseCase, commitPaymentUseCase, billingFailPaymentUseCase, deleteCardUseCase, linkCardToClientUseCase, validateTransactionUseCase, reSendOtpUseCase, craftgateInitOnlineOrderUseCase, craftgateWebViewMediator, getPossibleInstallmentsUseCase, getInformationFormUseCase, getAgreementPolicyUseCase, getCMSContentTypeUseCase, getAvailablePaymentsUseCase, rioRepository, firebaseAnalyticsHelper);
  }
}
